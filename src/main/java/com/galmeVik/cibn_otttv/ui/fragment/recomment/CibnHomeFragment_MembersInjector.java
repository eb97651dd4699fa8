/*
 * Fills the injected fields of a CibnHomeFragment from Dagger providers. injectMembers runs the
 * CibnBaseFragment injector first, then sets presenter from the RecommendPresenter provider and
 * bus from the Bus provider. create simply calls the constructor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CibnHomeFragment_MembersInjector implements MembersInjector<CibnHomeFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<RecommendPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public CibnHomeFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<RecommendPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // The asserts only check the providers when assertions are enabled, so without them a null
    // provider shows up as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(CibnHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are injected before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<CibnHomeFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<RecommendPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new CibnHomeFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
