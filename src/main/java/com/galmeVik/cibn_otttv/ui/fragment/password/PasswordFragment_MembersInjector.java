/*
 * Injects a PasswordFragment after construction: base-class fields come from the CibnBaseFragment
 * injector, then the presenter field gets a PasswordPresenter taken from the provider.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<PasswordPresenter> presenterProvider;

  /**
   * These asserts apply only with assertions enabled; a null let in here fails on the first
   * injectMembers call.
   */
  public PasswordFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<PasswordPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // A null target throws before any injection work, so no half-injected object is left.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static shortcut, equivalent to the two-argument constructor.
   */
  public static MembersInjector<PasswordFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<PasswordPresenter> presenterProvider) {
    return new PasswordFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
