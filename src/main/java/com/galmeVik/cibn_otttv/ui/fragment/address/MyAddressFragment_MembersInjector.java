/*
 * Fills a MyAddressFragment's injectable fields: the supertype injector handles CibnBaseFragment's
 * members first, then presenter and bus are taken from their providers. The constructor and create
 * only store the three collaborators.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<AddressPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public MyAddressFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<AddressPresenter> presenterProvider, Provider<Bus> busProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(MyAddressFragment instance) {  
    // A null instance is rejected at once, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields, so anything the base class sets
    // up is in place first.
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers anew, so whether the same objects come back depends on how they
    // are scoped.
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<MyAddressFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<AddressPresenter> presenterProvider, Provider<Bus> busProvider) {    
    return new MyAddressFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
