/*
 * Fills LoginFragment's injected fields for Dagger. It first delegates to the CibnBaseFragment
 * injector and then sets presenter and bus from their providers. The constructor only stores its
 * three collaborators, asserting that each is non-null, and create is a static factory for it.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<LoginPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null instance fails at once with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class members are in place before this class's
    // fields are set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<LoginPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
