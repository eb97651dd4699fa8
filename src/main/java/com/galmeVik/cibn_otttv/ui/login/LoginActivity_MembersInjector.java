/*
 * Fills a LoginActivity's injected members. The BaseActivity injector runs first, then the bus
 * field is set from the provider, which is asked again on every call. create is a static shortcut
 * for the constructor.
 */
package com.galmeVik.cibn_otttv.ui.login;

import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> busProvider;

  public LoginActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> busProvider) {  
    // These asserts only check the arguments when Java assertions are enabled. Otherwise a null
    // provider fails later, at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Bus> busProvider) {  
    return new LoginActivity_MembersInjector(supertypeInjector, busProvider);
  }
}
