/*
 * Dagger members injector that fills InvoiceFragment's injected fields. injectMembers first runs
 * the CibnBaseFragment injector, then sets presenter and bus from their providers. It reads each
 * provider once per call.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<InvoicePresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public InvoiceFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<InvoicePresenter> presenterProvider, Provider<Bus> busProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider fails at
    // injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the base class's state is in place before this
    // class's fields are set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<InvoiceFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<InvoicePresenter> presenterProvider, Provider<Bus> busProvider) {   
    return new InvoiceFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
