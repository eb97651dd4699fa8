/*
 * Implements AddressComponent as a chain of Provider objects. The module yields the fragment, and
 * the parent AppComponent yields the service and the bus. The service feeds the address-data
 * interactor, and the fragment and interactor together feed the presenter. A Builder must receive
 * both the module and the parent before build(), and initialize() then links the providers in
 * dependency order. No provider here is wrapped to cache, so inject() and each getter call reach
 * the module factories or the parent again.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.AddressModule;
import com.galmeVik.cibn_otttv.modules.AddressModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.AddressModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.AddressModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.address.AddressPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.address.GetAddressDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment;
import com.galmeVik.cibn_otttv.ui.fragment.address.MyAddressFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAddressComponent implements AddressComponent {
  private Provider<MyAddressFragment> providecibnMyAddressFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetAddressDataInteractor> providegetAddressDataInteractorProvider;

  private Provider<AddressPresenter> providePresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<MyAddressFragment> myAddressFragmentMembersInjector;

  private DaggerAddressComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the private constructor is reached
    // only through Builder.build(), which passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providecibnMyAddressFragmentProvider =
        AddressModule_ProvidecibnMyAddressFragmentFactory.create(builder.addressModule);

    // Reads builder.appComponent on each get() rather than once, so the builder stays referenced
    // and a later appComponent(...) call on it changes what this component returns. A null from
    // the parent becomes a NullPointerException here instead of a null dependency.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The field's current value is handed to the factory, so getServiceProvider must already be
    // assigned; swapping the order would pass null.
    this.providegetAddressDataInteractorProvider =
        AddressModule_ProvidegetAddressDataInteractorFactory.create(
            builder.addressModule, getServiceProvider);

    // Needs both the fragment and interactor providers, so it comes after both.
    this.providePresenterProvider =
        AddressModule_ProvidePresenterFactory.create(
            builder.addressModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          @Override
          public Bus get() {
            Bus provided = builder.appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // noOp() fills the supertype injector slot, so only the fragment's own fields, the presenter
    // and the bus, are set.
    this.myAddressFragmentMembersInjector =
        MyAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(MyAddressFragment fragment) {
    myAddressFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public AddressPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private AddressModule addressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both values are required; a missing one fails here with IllegalStateException rather than
     * later inside a provider.
     */
    public AddressComponent build() {
      if (addressModule == null) {
        throw new IllegalStateException("addressModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAddressComponent(this);
    }

    /**
     * Rejects null at once; calling it again replaces the earlier module for the next build().
     */
    public Builder addressModule(AddressModule addressModule) {
      if (addressModule == null) {
        throw new NullPointerException("addressModule");
      }
      this.addressModule = addressModule;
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
