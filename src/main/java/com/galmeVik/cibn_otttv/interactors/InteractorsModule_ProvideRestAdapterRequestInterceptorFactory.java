/*
 * Factory for the XzjRequestInterceptor binding: each get asks the UserAgentProvider provider for
 * an instance and passes it to InteractorsModule.provideRestAdapterRequestInterceptor, returning
 * the result unless it is null.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.libs.code.UserAgentProvider;
import com.galmeVik.cibn_otttv.models.XzjRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRestAdapterRequestInterceptorFactory implements Factory<XzjRequestInterceptor> {
  private final InteractorsModule module;
  private final Provider<UserAgentProvider> userAgentProvider;

  public InteractorsModule_ProvideRestAdapterRequestInterceptorFactory(InteractorsModule module, Provider<UserAgentProvider> userAgentProvider) {  
    assert module != null;
    this.module = module;
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public XzjRequestInterceptor get() {  
    // When the module's unscoped userAgentProvider binding supplies the argument, each interceptor
    // built here gets its own new UserAgentProvider.
    XzjRequestInterceptor provided = module.provideRestAdapterRequestInterceptor(userAgentProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<XzjRequestInterceptor> create(InteractorsModule module, Provider<UserAgentProvider> userAgentProvider) {  
    return new InteractorsModule_ProvideRestAdapterRequestInterceptorFactory(module, userAgentProvider);
  }
}
