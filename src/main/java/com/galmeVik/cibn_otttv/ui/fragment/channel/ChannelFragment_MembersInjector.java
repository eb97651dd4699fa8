/*
 * Fills the @Inject fields of a ChannelFragment. injectMembers first runs the CibnBaseFragment
 * injector, then takes a ChannelPresenter and a Bus from their providers. create is a static
 * factory over the constructor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<ChannelPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public ChannelFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<ChannelPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise null providers are stored
    // and fail later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // A null fragment is rejected before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ChannelFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<ChannelPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    return new ChannelFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
