/*
 * Implements HomeFragmentComponent with a chain of Provider objects. The home-fragment module
 * supplies the CibnHomeFragment and, from the parent AppComponent's service, a
 * getHomeDataInteractor. The module combines both into the RecommendPresenter, while the bus is
 * fetched from the parent. The Builder must be given both the module and the parent before
 * build(). initialize() links providers in dependency order, and since none caches, each get()
 * reaches the module factories or the parent anew.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule_ProvidecibnHomeFragmentFactory;
import com.galmeVik.cibn_otttv.modules.HomeFragmentModule_ProvidegetHomeDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.CibnHomeFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.RecommendPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.recomment.getHomeDataInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private Provider<CibnHomeFragment> providecibnHomeFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<getHomeDataInteractor> providegetHomeDataInteractorProvider;

  private Provider<RecommendPresenter> providePresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<CibnHomeFragment> cibnHomeFragmentMembersInjector;

  private DaggerHomeFragmentComponent(Builder builder) {
    // Checked only under enabled assertions; build() always supplies this builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providecibnHomeFragmentProvider =
        HomeFragmentModule_ProvidecibnHomeFragmentFactory.create(builder.homeFragmentModule);

    // Resolves builder.appComponent on every get(), so the parent is looked up lazily and builder
    // changes after build() leak into this component. A null service becomes a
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

    // Receives getServiceProvider as currently assigned, which is why that assignment must precede
    // this one.
    this.providegetHomeDataInteractorProvider =
        HomeFragmentModule_ProvidegetHomeDataInteractorFactory.create(
            builder.homeFragmentModule, getServiceProvider);

    // Built after the fragment and interactor providers it consumes.
    this.providePresenterProvider =
        HomeFragmentModule_ProvidePresenterFactory.create(
            builder.homeFragmentModule,
            providecibnHomeFragmentProvider,
            providegetHomeDataInteractorProvider);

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

    // noOp() stands for the supertype injector, so only the fragment's own presenter and bus
    // fields are filled.
    this.cibnHomeFragmentMembersInjector =
        CibnHomeFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(CibnHomeFragment fragment) {
    cibnHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public RecommendPresenter getPresenter() {
    // Goes through the module's presenter factory on each call; no caching provider is placed in
    // front of it here.
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or parent fails here with IllegalStateException instead of later inside a
     * provider.
     */
    public HomeFragmentComponent build() {
      if (homeFragmentModule == null) {
        throw new IllegalStateException("homeFragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }

    /**
     * Null throws at once; a later call replaces the module for subsequent build() calls.
     */
    public Builder homeFragmentModule(HomeFragmentModule homeFragmentModule) {
      if (homeFragmentModule == null) {
        throw new NullPointerException("homeFragmentModule");
      }
      this.homeFragmentModule = homeFragmentModule;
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
