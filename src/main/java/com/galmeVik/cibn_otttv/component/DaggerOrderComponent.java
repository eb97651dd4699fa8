/*
 * Wires the order list fragment's dependencies from an OrderModule and an AppComponent supplied
 * through the nested Builder. initialize builds providers in dependency order. First comes the
 * fragment provider from the module, then a service provider that asks the AppComponent, then an
 * interactor provider built from those. Last comes the presenter provider, built from the fragment
 * and interactor providers. A bus provider and the presenter provider go into the members
 * injector, which inject applies to an OrderListFragment; getPresenter and getBus return from the
 * same providers.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.OrderModule;
import com.galmeVik.cibn_otttv.modules.OrderModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.OrderModule_ProvidecibnloginFragmentFactory;
import com.galmeVik.cibn_otttv.modules.OrderModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.order.GetOrderDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOrderComponent implements OrderComponent {
  private Provider<Bus> getBusProvider;
  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;
  private Provider<OrderListFragment> providecibnloginFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetOrderDataInteractor> providegetTvShoppingDataInteractorProvider;

  private Provider<OrderPresenter> providePresenterProvider;
  private DaggerOrderComponent(Builder builder) {
    // This is an assert only, so without assertions enabled, a null builder is caught by the first
    // field access in initialize instead.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The fragment provider comes first because the presenter step below takes it as an argument,
    // and create keeps the value current at that point.
    this.providecibnloginFragmentProvider =
        OrderModule_ProvidecibnloginFragmentFactory.create(builder.orderModule);

    // The factory keeps the builder reachable and calls getService on its AppComponent for every
    // get(). A later appComponent call on the same builder would therefore change what this
    // returns.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            // A null from the AppComponent stops here with a NullPointerException.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providegetTvShoppingDataInteractorProvider =
        OrderModule_ProvidegetTvShoppingDataInteractorFactory.create(
            builder.orderModule, getServiceProvider);

    this.providePresenterProvider =
        OrderModule_ProvidePresenterFactory.create(
            builder.orderModule,
            providecibnloginFragmentProvider,
            providegetTvShoppingDataInteractorProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          @Override
          public Bus get() {
            Bus provided = builder.appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Passing the no-op injector as the supertype step means the fragment receives only the
    // presenter and the bus.
    this.orderListFragmentMembersInjector =
        OrderListFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    orderListFragmentMembersInjector.injectMembers(orderListFragment);
  }

  @Override
  public OrderPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private OrderModule orderModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both parts; for example, a builder given only appComponent throws
     * IllegalStateException naming orderModule.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException("orderModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModule(OrderModule orderModule) {
      if (orderModule == null) {
        throw new NullPointerException("orderModule");
      }
      this.orderModule = orderModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
