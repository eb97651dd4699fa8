/*
 * Fills the injected fields of a PicTextShopFragment from Dagger providers. injectMembers first
 * lets the CibnBaseFragment injector set the inherited members. It then takes a Bus and a
 * WebPresenter from their providers and stores them in the fragment's bus and presenter fields.
 * create is a static shortcut to the constructor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pictext;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicTextShopFragment_MembersInjector implements MembersInjector<PicTextShopFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<Bus> busProvider;
  private final Provider<WebPresenter> presenterProvider;

  public PicTextShopFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<WebPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PicTextShopFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PicTextShopFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<Bus> busProvider,
      Provider<WebPresenter> presenterProvider) {
    return new PicTextShopFragment_MembersInjector(supertypeInjector, busProvider, presenterProvider);
  }
}
