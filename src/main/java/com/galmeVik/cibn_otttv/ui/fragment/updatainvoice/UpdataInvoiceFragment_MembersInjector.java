/*
 * Fills the injected fields of an UpdataInvoiceFragment. injectMembers rejects a null target, runs
 * the base-class injector, and then sets the presenter field from its provider. create is a static
 * factory that keeps both collaborators for every later injection.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdataInvoiceFragment_MembersInjector implements MembersInjector<UpdataInvoiceFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<UpdataPresenter> presenterProvider;

  public UpdataInvoiceFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<UpdataPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; with them off, a null argument is stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UpdataInvoiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether fragments share one presenter
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UpdataInvoiceFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<UpdataPresenter> presenterProvider) {
    return new UpdataInvoiceFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
