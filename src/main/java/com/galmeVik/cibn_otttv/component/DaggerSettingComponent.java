/*
 * Wires the setting fragment's graph. The fragment is provided by SettingModule and handed to the
 * presenter as its view. The HomeService is pulled from AppComponent and used to build
 * GetSettingDataInteractor, which also goes to the presenter. The members injector puts the
 * presenter and the bus into the fragment passed to inject.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.SettingModule;
import com.galmeVik.cibn_otttv.modules.SettingModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.SettingModule_ProvidecibnSettingFragmentFactory;
import com.galmeVik.cibn_otttv.modules.SettingModule_ProvidegetSettingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.setting.GetSettingDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.setting.SettingPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component wiring for the setting fragment: its module and the app component must both be set.
 */
@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Unscoped like every provider here, so each get() returns whatever the module supplies at that
   * moment.
   */
  private Provider<SettingFragment> providecibnSettingFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetSettingDataInteractor> providegetSettingDataInteractorProvider;
  private Provider<SettingPresenter> providePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<SettingFragment> settingFragmentMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter's fragment comes from the module, not from the instance passed to inject, so
    // the module must hold the same fragment for the two to match.
    this.providecibnSettingFragmentProvider =
        SettingModule_ProvidecibnSettingFragmentFactory.create(builder.settingModule);

    // Reads appComponent lazily and rejects null, so a missing service fails at presenter
    // creation, not at build.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Each interactor request also fetches the service again from the app component.
    this.providegetSettingDataInteractorProvider =
        SettingModule_ProvidegetSettingDataInteractorFactory.create(
            builder.settingModule, getServiceProvider);

    // Built from the module's fragment and a new interactor request each time get() is called.
    this.providePresenterProvider =
        SettingModule_ProvidePresenterFactory.create(
            builder.settingModule,
            providecibnSettingFragmentProvider,
            providegetSettingDataInteractorProvider);

    // Delegates to the app-wide scoped bus.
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

    // Argument order is presenter provider then bus provider, the reverse of the main component.
    // It must match SettingFragment_MembersInjector.create, or the generics break.
    this.settingFragmentMembersInjector =
        SettingFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(SettingFragment fragment) {
    // Sets the fragment's presenter and bus fields; call it before the fragment uses them.
    settingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public SettingPresenter getPresenter() {
    // A separate request from the one made during inject.
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private SettingModule settingModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either dependency was never set.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException("settingModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * Rejects null at the call, so a null module is caught before build.
     */
    public Builder settingModule(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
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
