/*
 * Dagger members injector for OrderListFragment. injectMembers rejects null and runs the
 * CibnBaseFragment injector first, so inherited fields are set. It then fetches a presenter and a
 * bus from their providers and assigns them. Each call asks the providers again, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.galmeVik.cibn_otttv.ui.fragment.order;

import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final MembersInjector<CibnBaseFragment> supertypeInjector;
  private final Provider<OrderPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public OrderListFragment_MembersInjector(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<OrderPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<OrderListFragment> create(
      MembersInjector<CibnBaseFragment> supertypeInjector,
      Provider<OrderPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new OrderListFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
