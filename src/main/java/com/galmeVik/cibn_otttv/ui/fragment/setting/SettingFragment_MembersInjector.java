/*
 * Dagger members injector for SettingFragment: it holds the base-class injector and providers for
 * presenter and bus, and fills those fields on a given fragment. create is a static factory that
 * only calls the constructor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment's members first, then presenter and bus from their providers.
 */
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<SettingPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public SettingFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<SettingPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before presenter and bus, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again; whether that yields a new object depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<SettingFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<SettingPresenter> presenterProvider,
      Provider<Bus> busProvider) {  
    return new SettingFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
