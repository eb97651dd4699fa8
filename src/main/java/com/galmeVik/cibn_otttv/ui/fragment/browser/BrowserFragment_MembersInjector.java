/*
 * Injects a BrowserFragment. It first runs the CibnBaseFragment injector, then sets presenter and
 * bus from their providers.
 */
package com.galmeVik.cibn_otttv.ui.fragment.browser;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<BrowserPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public BrowserFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<BrowserPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These asserts are checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(BrowserFragment instance) {  
    // A null instance fails here with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields. Each get() result is whatever
    // the provider's binding supplies.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<BrowserFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<BrowserPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    return new BrowserFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
