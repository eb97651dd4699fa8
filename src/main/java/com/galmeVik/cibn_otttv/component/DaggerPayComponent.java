/*
 * Assembles PayFragment's dependencies from a PayModule and an AppComponent supplied to Builder.
 * initialize builds a Bus provider and a HomeService provider that both read from the
 * AppComponent; the service feeds the GetPayDataInteractor provider, and that provider plus the
 * module's fragment provider feed the PayPresenter provider. inject gives the fragment both the
 * bus and presenter providers, while getPresenter and getBus expose the same providers directly.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.PayModule;
import com.galmeVik.cibn_otttv.modules.PayModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.PayModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.PayModule_ProvidegetRegisterDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.pay.GetPayDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {
  private Provider<PayFragment> providecibnMyAddressFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetPayDataInteractor> providegetRegisterDataInteractorProvider;
  private Provider<PayPresenter> providePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<PayFragment> payFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has rejected a missing module or AppComponent before
   * this runs.
   */
  private DaggerPayComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // Looks up the bus from the AppComponent on each get(); a null bus throws here rather than at
    // build time.
    this.getBusProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The module is read now and passed into the factory, unlike the AppComponent, which the
    // anonymous providers read lazily through the captured builder.
    this.providecibnMyAddressFragmentProvider =
        PayModule_ProvidecibnMyAddressFragmentFactory.create(builder.payModule);

    this.getServiceProvider = new Factory<HomeService>() {
      @Override
      public HomeService get() {
        HomeService provided = builder.appComponent.getService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Must come after getServiceProvider is assigned, since create takes that field's current
    // value; swapping the two would pass null.
    this.providegetRegisterDataInteractorProvider =
        PayModule_ProvidegetRegisterDataInteractorFactory.create(
            builder.payModule, getServiceProvider);

    this.providePresenterProvider =
        PayModule_ProvidePresenterFactory.create(
            builder.payModule,
            providecibnMyAddressFragmentProvider,
            providegetRegisterDataInteractorProvider);

    // Arguments are positional: the no-op injector, then bus, then presenter, matching the order
    // PayFragment_MembersInjector.create expects.
    this.payFragmentMembersInjector =
        PayFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBusProvider, providePresenterProvider);
  }

  @Override
  public void inject(PayFragment payFragment) {  
    payFragmentMembersInjector.injectMembers(payFragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public PayPresenter getPresenter() {  
    return providePresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bus getBus() {  
    return getBusProvider.get();
  }

  public static final class Builder {
    private PayModule payModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * If both inputs are missing, the payModule check fires first.
     */
    public PayComponent build() {
      if (payModule == null) {
        throw new IllegalStateException("payModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPayComponent(this);
    }
  
    /**
     * Null throws NullPointerException immediately; a second call overwrites the stored module.
     */
    public Builder payModule(PayModule payModule) {
      if (payModule == null) {
        throw new NullPointerException("payModule");
      }
      this.payModule = payModule;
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
