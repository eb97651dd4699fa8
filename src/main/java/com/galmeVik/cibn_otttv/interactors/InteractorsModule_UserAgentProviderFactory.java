/*
 * Supplies the UserAgentProvider returned by InteractorsModule.userAgentProvider() and rejects a
 * null result.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.libs.code.UserAgentProvider;

import dagger.internal.Factory;

/**
 * Builds a new UserAgentProvider on each get().
 */
public final class InteractorsModule_UserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final InteractorsModule module;

  public InteractorsModule_UserAgentProviderFactory(InteractorsModule module) {
    // Assertions are off unless enabled, so a null module usually surfaces later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public UserAgentProvider get() {
    // Nothing is cached here; each get() calls the module again.
    UserAgentProvider provided = module.userAgentProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserAgentProvider> create(InteractorsModule module) {
    return new InteractorsModule_UserAgentProviderFactory(module);
  }
}
