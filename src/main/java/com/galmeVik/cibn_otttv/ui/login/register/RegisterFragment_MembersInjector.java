/*
 * Dagger member injector for RegisterFragment. It first runs the CibnBaseFragment injector on the
 * instance, then sets bus and presenter from their providers, with one get() call on each provider
 * per injection.
 */
package com.galmeVik.cibn_otttv.ui.login.register;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RegisterPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment fails here with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so they are in place before this class's own fields are
    // set.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegisterFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<RegisterPresenter> presenterProvider) {    
    return new RegisterFragment_MembersInjector(supertypeInjector, busProvider, presenterProvider);
  }
}
