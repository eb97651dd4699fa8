/*
 * Builds the app-wide object graph. initialize creates providers in dependency order, each factory
 * taking earlier providers as arguments, and the accessors just call get() on them. The network
 * chain runs from the bus and user agent, through the error handler, request interceptor and Gson,
 * into one RestAdapter. HomeService, MyApi and FindItemsInteractor are made from that adapter.
 * Screen components receive this component and pull the bus, the service and the interactor
 * through its accessors.
 */
package com.galmeVik.cibn_otttv.component;

import android.app.Application;

import com.galmeVik.cibn_otttv.App;
import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.api.MyApi;
import com.galmeVik.cibn_otttv.domain.AnalyticsManager;
import com.galmeVik.cibn_otttv.domain.DomainModule;
import com.galmeVik.cibn_otttv.domain.DomainModule_ProvideAnalyticsManagerFactory;
import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideFindItemsInteractorFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideGsonFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideMyApiFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideMyApiServiceFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideOttoBusFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideRestAdapterFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideRestAdapterRequestInterceptorFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_ProvideRestErrorHandlerFactory;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule_UserAgentProviderFactory;
import com.galmeVik.cibn_otttv.libs.code.UserAgentProvider;
import com.galmeVik.cibn_otttv.models.XzjErrorHandler;
import com.galmeVik.cibn_otttv.models.XzjRequestInterceptor;
import com.galmeVik.cibn_otttv.modules.AppModule;
import com.galmeVik.cibn_otttv.modules.AppModule_ProvideApplicationFactory;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * The app-wide component. The @Singleton bindings (Application, AnalyticsManager, Bus, RestAdapter)
 * are held in ScopedProviders, so every screen component that asks for them gets the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is assigned once in initialize and not reassigned afterwards.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<Bus> provideOttoBusProvider;
  private Provider<XzjErrorHandler> provideRestErrorHandlerProvider;
  private Provider<UserAgentProvider> userAgentProvider;
  private Provider<XzjRequestInterceptor> provideRestAdapterRequestInterceptorProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * Scoped below, so every HomeService and MyApi is built on the same RestAdapter.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;
  private Provider<HomeService> provideMyApiServiceProvider;
  private Provider<MyApi> provideMyApiProvider;
  private Provider<FindItemsInteractor> provideFindItemsInteractorProvider;
  private MembersInjector<App> appMembersInjector;

  /**
   * The assert runs only when assertions are enabled; build always passes this builder.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider field must already be set before it is passed to a later create
   * call. The factories store the reference they are given, and a null one would trip their assert
   * or fail on get().
   */
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first result, so the Application is looked up once.
    this.provideApplicationProvider =
        ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideAnalyticsManagerProvider =
        ScopedProvider.create(
            DomainModule_ProvideAnalyticsManagerFactory.create(
                builder.domainModule, provideApplicationProvider));

    // One bus for the whole app: every screen's getBus() ends here.
    this.provideOttoBusProvider =
        ScopedProvider.create(InteractorsModule_ProvideOttoBusFactory.create(builder.interactorsModule));

    // Unscoped, but only the scoped RestAdapter factory reads it, so it is asked for once, when
    // that adapter is first built.
    this.provideRestErrorHandlerProvider =
        InteractorsModule_ProvideRestErrorHandlerFactory.create(
            builder.interactorsModule, provideOttoBusProvider);

    // The user agent feeds only the interceptor, which feeds only the RestAdapter, so both follow
    // the adapter's single creation.
    this.userAgentProvider =
        InteractorsModule_UserAgentProviderFactory.create(builder.interactorsModule);

    this.provideRestAdapterRequestInterceptorProvider =
        InteractorsModule_ProvideRestAdapterRequestInterceptorFactory.create(
            builder.interactorsModule, userAgentProvider);

    // Gson is unscoped, but its only consumer is the RestAdapter factory.
    this.provideGsonProvider = InteractorsModule_ProvideGsonFactory.create(builder.interactorsModule);

    // The adapter receives the same scoped bus that getBus hands to screens.
    this.provideRestAdapterProvider =
        ScopedProvider.create(
            InteractorsModule_ProvideRestAdapterFactory.create(
                builder.interactorsModule,
                provideRestErrorHandlerProvider,
                provideRestAdapterRequestInterceptorProvider,
                provideGsonProvider,
                provideOttoBusProvider));

    // Unscoped: each getService call asks the module again, always with the shared adapter.
    this.provideMyApiServiceProvider =
        InteractorsModule_ProvideMyApiServiceFactory.create(
            builder.interactorsModule, provideRestAdapterProvider);

    this.provideMyApiProvider =
        InteractorsModule_ProvideMyApiFactory.create(builder.interactorsModule, provideRestAdapterProvider);

    // Unscoped: each getFindItemsInteractor call asks the module again, passing a freshly
    // requested MyApi.
    this.provideFindItemsInteractorProvider =
        InteractorsModule_ProvideFindItemsInteractorFactory.create(
            builder.interactorsModule, provideMyApiProvider);

    // App declares no @Inject fields, so there is nothing to inject into it.
    this.appMembersInjector = MembersInjectors.noOp();
  }

  @Override
  public void inject(App app) {
    // Does nothing, since the injector is a no-op.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public Bus getBus() {
    // Returns the cached bus, so every caller posts to and subscribes on one instance.
    return provideOttoBusProvider.get();
  }

  @Override
  public HomeService getService() {
    // Screen components reach this through their own getService delegating factories.
    return provideMyApiServiceProvider.get();
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public FindItemsInteractor getFindItemsInteractor() {
    return provideFindItemsInteractorProvider.get();
  }

  /**
   * Holds the modules until build copies them into providers.
   */
  public static final class Builder {
    private AppModule appModule;
    private DomainModule domainModule;
    private InteractorsModule interactorsModule;

    private Builder() {
    }

    /**
     * appModule must be set; the two modules with a no-arg constructor are created when absent.
     */
    public AppComponent build() {
      // AppModule has no default because it needs the Application, which App passes in as new
      // AppModule(this).
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * The setters reject null right away with NullPointerException, while build reports only a
     * missing module.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      if (domainModule == null) {
        throw new NullPointerException("domainModule");
      }
      this.domainModule = domainModule;
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      if (interactorsModule == null) {
        throw new NullPointerException("interactorsModule");
      }
      this.interactorsModule = interactorsModule;
      return this;
    }
  }
}
