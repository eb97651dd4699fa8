/*
 * Implements BrowserComponent as linked Provider objects. The browser module supplies the fragment
 * and, from the parent's service, the browser-data interactor. The presenter is made from those
 * two, and the bus comes straight from the parent AppComponent. The Builder must be given both the
 * module and the parent before build(). initialize() links the providers so each exists before it
 * is passed on. Nothing here caches, so every get() goes to the module factories or the parent
 * again.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.BrowserModule;
import com.galmeVik.cibn_otttv.modules.BrowserModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.BrowserModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.BrowserModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.browser.GetBrowserDataInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerBrowserComponent implements BrowserComponent {
  private Provider<BrowserFragment> providecibnMyAddressFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetBrowserDataInteractor> providegetAddressDataInteractorProvider;

  private Provider<BrowserPresenter> providePresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<BrowserFragment> browserFragmentMembersInjector;

  private DaggerBrowserComponent(Builder builder) {
    // Active only with JVM assertions enabled; build() is the sole caller and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providecibnMyAddressFragmentProvider =
        BrowserModule_ProvidecibnMyAddressFragmentFactory.create(builder.browserModule);

    // Looks up builder.appComponent on every get(), not at build time, so changing the builder's
    // parent later changes this component's output. A null from the parent throws
    // NullPointerException here.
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

    // Receives the field's value as it stands, so getServiceProvider must be assigned first or the
    // factory would get null.
    this.providegetAddressDataInteractorProvider =
        BrowserModule_ProvidegetAddressDataInteractorFactory.create(
            builder.browserModule, getServiceProvider);

    // Built last in the presenter chain because it consumes the fragment and interactor providers
    // above.
    this.providePresenterProvider =
        BrowserModule_ProvidePresenterFactory.create(
            builder.browserModule,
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

    // The noOp() supertype injector means only the fragment's own presenter and bus fields are
    // filled.
    this.browserFragmentMembersInjector =
        BrowserFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(BrowserFragment fragment) {
    browserFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public BrowserPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private BrowserModule browserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either input is missing, before any provider is built.
     */
    public BrowserComponent build() {
      if (browserModule == null) {
        throw new IllegalStateException("browserModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerBrowserComponent(this);
    }

    /**
     * Null is refused immediately; a second call overwrites the module used by subsequent build()
     * calls.
     */
    public Builder browserModule(BrowserModule browserModule) {
      if (browserModule == null) {
        throw new NullPointerException("browserModule");
      }
      this.browserModule = browserModule;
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
