/*
 * Dagger members injector for BraleTorShoppingFragment. It fills the inherited fields through the
 * supertype injector and then sets presenter from its provider. create is a static factory that
 * only wraps the constructor.
 */
package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.common.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BraleTorShoppingFragment_MembersInjector implements MembersInjector<BraleTorShoppingFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<Presenter> presenterProvider;

  public BraleTorShoppingFragment_MembersInjector(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Presenter> presenterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BraleTorShoppingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // The field is typed as the Presenter interface, so the fragment calls whatever implementation
    // the provider binds.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BraleTorShoppingFragment> create(MembersInjector<CibnBaseFragment> supertypeInjector, Provider<Presenter> presenterProvider) {
    return new BraleTorShoppingFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
