/*
 * Dagger members injector for PayFragment: it runs the CibnBaseFragment injector first, then sets
 * bus and presenter from their providers. Each injectMembers call takes new values from the
 * providers. A null instance throws NullPointerException before any field is written.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<PayPresenter> presenterProvider;

  public PayFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<PayPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(PayFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's fields are set.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PayFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<PayPresenter> presenterProvider) {  
      return new PayFragment_MembersInjector(supertypeInjector, busProvider, presenterProvider);
  }
}
