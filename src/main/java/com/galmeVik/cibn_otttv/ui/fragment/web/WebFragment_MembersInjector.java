/*
 * Fills a WebFragment's injected fields for Dagger: the base fragment's members first through the
 * supertype injector, then the event bus and web presenter from their providers. The asserts
 * reject null collaborators only when assertions are enabled.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<WebPresenter> presenterProvider;

  public WebFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<WebPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebFragment instance) {  
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    // Each injection asks the providers anew, so whether the fragment gets a shared or fresh
    // presenter depends on the providers' scoping.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WebFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Bus> busProvider, Provider<WebPresenter> presenterProvider) {  
    return new WebFragment_MembersInjector(supertypeInjector, busProvider, presenterProvider);
  }
}
