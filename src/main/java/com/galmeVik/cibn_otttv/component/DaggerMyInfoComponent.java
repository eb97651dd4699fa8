/*
 * Puts together the my-info fragment's dependencies from a MyInfoModule and an AppComponent held
 * by the nested Builder. Providers are chained: the module's fragment provider and a service
 * provider that queries the AppComponent feed the interactor provider. That interactor provider
 * joins the fragment provider in feeding the presenter provider. The members injector pairs the
 * presenter provider with a bus provider, and inject applies it to a CibnMyInfoFragment.
 * getPresenter and getBus read from the same providers.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.MyInfoModule;
import com.galmeVik.cibn_otttv.modules.MyInfoModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.MyInfoModule_ProvidecibnloginFragmentFactory;
import com.galmeVik.cibn_otttv.modules.MyInfoModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.CibnMyInfoFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.GetHomeMyInfoDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.myinfo.MyInfoPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMyInfoComponent implements MyInfoComponent {
  private MembersInjector<CibnMyInfoFragment> cibnMyInfoFragmentMembersInjector;
  private Provider<Bus> getBusProvider;
  private Provider<CibnMyInfoFragment> providecibnloginFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetHomeMyInfoDataInteractor> providegetTvShoppingDataInteractorProvider;

  private Provider<MyInfoPresenter> providePresenterProvider;
  private DaggerMyInfoComponent(Builder builder) {
    // Skipped when assertions are disabled; a null builder would then fail on the first field read
    // in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create copies the provider references present when it is called, so each provider must be
   * assigned before those built from it. The bus provider can come last because only the members
   * injector uses it.
   */
  private void initialize(final Builder builder) {

    this.providecibnloginFragmentProvider =
        MyInfoModule_ProvidecibnloginFragmentFactory.create(builder.myInfoModule);

    // Reads the service lazily from the builder's AppComponent on each get(). Nothing is stored
    // here, so repeated calls return what the AppComponent returns each time.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            // Fails fast on a null service rather than letting it reach the interactor.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providegetTvShoppingDataInteractorProvider =
        MyInfoModule_ProvidegetTvShoppingDataInteractorFactory.create(
            builder.myInfoModule, getServiceProvider);

    this.providePresenterProvider =
        MyInfoModule_ProvidePresenterFactory.create(
            builder.myInfoModule,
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

    // The no-op injector leaves the supertype step empty, so the presenter and the bus are the
    // only injected members.
    this.cibnMyInfoFragmentMembersInjector =
        CibnMyInfoFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(CibnMyInfoFragment cibnMyFragment) {
    cibnMyInfoFragmentMembersInjector.injectMembers(cibnMyFragment);
  }

  @Override
  public MyInfoPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private MyInfoModule myInfoModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order, so a builder missing both parts reports myInfoModule first.
     */
    public MyInfoComponent build() {
      if (myInfoModule == null) {
        throw new IllegalStateException("myInfoModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyInfoComponent(this);
    }

    public Builder myInfoModule(MyInfoModule myInfoModule) {
      if (myInfoModule == null) {
        throw new NullPointerException("myInfoModule");
      }
      this.myInfoModule = myInfoModule;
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
