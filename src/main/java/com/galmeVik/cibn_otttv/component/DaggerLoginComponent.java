/*
 * Assembles the login fragment's dependencies from a LoginModule and an AppComponent held by the
 * nested Builder. The module's fragment provider and a service provider that asks the AppComponent
 * feed the providegetTvShoppingDataInteractorProvider. That provider and the fragment provider
 * feed the presenter provider. The members injector combines the presenter provider with a bus
 * provider, and inject applies it to a fragment. getPresenter and getBus return whatever those
 * providers yield at the moment of the call.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.LoginModule;
import com.galmeVik.cibn_otttv.modules.LoginModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.LoginModule_ProvidecibnloginFragmentFactory;
import com.galmeVik.cibn_otttv.modules.LoginModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.login.login.GetLoginDataInteractor;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment;
import com.galmeVik.cibn_otttv.ui.login.login.LoginFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.login.login.LoginPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private Provider<LoginFragment> providecibnloginFragmentProvider;
  private Provider<Bus> getBusProvider;
  private Provider<HomeService> getServiceProvider;

  private Provider<GetLoginDataInteractor> providegetTvShoppingDataInteractorProvider;

  private Provider<LoginPresenter> providePresenterProvider;
  private DaggerLoginComponent(Builder builder) {
    // This is a plain assert, so it is skipped unless the JVM enables assertions; the private
    // constructor is reached only through Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order: the fragment and service providers exist before the interactor,
   * and both exist before the presenter. create receives the fields' current values, so a later
   * assignment would leave the dependent holding null.
   */
  private void initialize(final Builder builder) {

    this.providecibnloginFragmentProvider =
        LoginModule_ProvidecibnloginFragmentFactory.create(builder.loginModule);

    // The anonymous factory captures the builder, so each get() calls getService on the
    // AppComponent set there; nothing is cached here.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            // A null service is refused at once, which keeps nulls out of the interactor and the
            // presenter.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providegetTvShoppingDataInteractorProvider =
        LoginModule_ProvidegetTvShoppingDataInteractorFactory.create(
            builder.loginModule, getServiceProvider);

    this.providePresenterProvider =
        LoginModule_ProvidePresenterFactory.create(
            builder.loginModule,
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

    // The no-op injector is cast to the raw type, and the unchecked suppression covers that cast.
    // It makes the supertype step do nothing, so only the presenter and the bus are injected.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public LoginPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    /**
     * Rejects null immediately; calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
