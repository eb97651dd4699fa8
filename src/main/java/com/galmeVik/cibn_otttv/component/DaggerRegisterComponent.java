/*
 * Puts together RegisterFragment's dependencies from a RegisterModule and an AppComponent passed
 * in via Builder. initialize creates Bus and HomeService providers backed by the AppComponent,
 * feeds the service into the GetRegisterDataInteractor provider, and joins that with the module's
 * fragment provider to make the RegisterPresenter provider. inject hands the bus and presenter
 * providers to the fragment's members injector, and getPresenter and getBus read from the same
 * providers. Build both inputs first: Builder.build refuses to create the component otherwise.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.RegisterModule;
import com.galmeVik.cibn_otttv.modules.RegisterModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.RegisterModule_ProvidecibnregisterFragmentFactory;
import com.galmeVik.cibn_otttv.modules.RegisterModule_ProvidegetRegisterDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.login.register.GetRegisterDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.login.register.RegisterPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterFragment> providecibnregisterFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<Bus> getBusProvider;
  private Provider<GetRegisterDataInteractor> providegetRegisterDataInteractorProvider;
  private Provider<RegisterPresenter> providePresenterProvider;
  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Private so the only path in is Builder.build, which checks the module and AppComponent before
   * this runs.
   */
  private DaggerRegisterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // The AppComponent is fetched from the captured builder on each get(), so calling
    // appComponent(...) on that builder again after build() redirects this provider; a null bus
    // throws here.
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

    // The module is passed by value into the factory now; later changes to builder.registerModule
    // do not reach it.
    this.providecibnregisterFragmentProvider =
        RegisterModule_ProvidecibnregisterFragmentFactory.create(builder.registerModule);

    // Same lazy lookup as the bus provider, but for HomeService; the null check turns a missing
    // service into an exception at get() time.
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

    // Needs getServiceProvider assigned above, since create takes its current value and a null
    // here would surface only when the interactor is requested.
    this.providegetRegisterDataInteractorProvider =
        RegisterModule_ProvidegetRegisterDataInteractorFactory.create(
            builder.registerModule, getServiceProvider);

    this.providePresenterProvider =
        RegisterModule_ProvidePresenterFactory.create(
            builder.registerModule,
            providecibnregisterFragmentProvider,
            providegetRegisterDataInteractorProvider);

    // The no-op injector comes first, then bus, then presenter, in the positional order
    // RegisterFragment_MembersInjector.create takes.
    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBusProvider, providePresenterProvider);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {  
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public RegisterPresenter getPresenter() {  
    // Each call runs the presenter factory again; this class keeps no cached presenter.
    return providePresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bus getBus() {  
    // Returns whatever the AppComponent gives on this call, not a copy held here.
    return getBusProvider.get();
  }

  public static final class Builder {
    private RegisterModule registerModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * The registerModule check runs first, so it is the one reported when both inputs are missing.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException("registerModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  
    /**
     * Null is rejected immediately; calling again replaces the stored module.
     */
    public Builder registerModule(RegisterModule registerModule) {
      if (registerModule == null) {
        throw new NullPointerException("registerModule");
      }
      this.registerModule = registerModule;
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
