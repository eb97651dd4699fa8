/*
 * Fills a CibnMyInfoFragment's injected fields for Dagger: base-class members first through the
 * supertype injector, then presenter and bus, each taken from its provider at injection time.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CibnMyInfoFragment_MembersInjector implements MembersInjector<CibnMyInfoFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<MyInfoPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public CibnMyInfoFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<MyInfoPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(CibnMyInfoFragment instance) {
    // A null fragment fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<CibnMyInfoFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<MyInfoPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    return new CibnMyInfoFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
