/*
 * Wires PicTextShopFragment from a PicTextModule and an AppComponent given to Builder. initialize
 * makes Bus and HomeService providers that read the AppComponent, passes the service into the
 * module's GetWebDataInteractor provider, and combines that with the fragment provider to form a
 * WebPresenter provider. The presenter reaches the fragment only through inject, because this
 * component exposes getBus but no presenter accessor. Every provider is recreated through its
 * factory on each get(), with no caching layer added here.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.PicTextModule;
import com.galmeVik.cibn_otttv.modules.PicTextModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.PicTextModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.PicTextModule_ProvidegetTvShoppingDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment;
import com.galmeVik.cibn_otttv.ui.fragment.pictext.PicTextShopFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPicTextComponent implements PicTextComponent {
  private Provider<PicTextShopFragment> providecibnMyAddressFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetWebDataInteractor> providegetTvShoppingDataInteractorProvider;
  private Provider<WebPresenter> providePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<PicTextShopFragment> picTextShopFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are known to be set.
   */
  private DaggerPicTextComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // The captured builder is read on each get(), so the component keeps it alive; a null bus from
    // the AppComponent throws NullPointerException at this point.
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

    // The module reference is fixed into the factory here, while the AppComponent stays behind the
    // builder reference.
    this.providecibnMyAddressFragmentProvider =
        PicTextModule_ProvidecibnMyAddressFragmentFactory.create(builder.picTextModule);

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

    // Depends on getServiceProvider already being assigned, because create receives that field's
    // value now rather than the field itself.
    this.providegetTvShoppingDataInteractorProvider =
        PicTextModule_ProvidegetTvShoppingDataInteractorFactory.create(
            builder.picTextModule, getServiceProvider);

    // The presenter provider combines the fragment provider and the web-data interactor provider,
    // so both must be set above this line.
    this.providePresenterProvider =
        PicTextModule_ProvidePresenterFactory.create(
            builder.picTextModule,
            providecibnMyAddressFragmentProvider,
            providegetTvShoppingDataInteractorProvider);

    // Order is the no-op injector, bus, then presenter, and has to match the parameter order of
    // PicTextShopFragment_MembersInjector.create.
    this.picTextShopFragmentMembersInjector =
        PicTextShopFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBusProvider, providePresenterProvider);
  }

  @Override
  public void inject(PicTextShopFragment fragment) {  
    picTextShopFragmentMembersInjector.injectMembers(fragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public Bus getBus() {  
    return getBusProvider.get();
  }

  public static final class Builder {
    private PicTextModule picTextModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * With neither input set, the picTextModule message is the one reported.
     */
    public PicTextComponent build() {
      if (picTextModule == null) {
        throw new IllegalStateException("picTextModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPicTextComponent(this);
    }
  
    /**
     * Null is refused with an immediate NullPointerException, and repeated calls keep only the
     * last module.
     */
    public Builder picTextModule(PicTextModule picTextModule) {
      if (picTextModule == null) {
        throw new NullPointerException("picTextModule");
      }
      this.picTextModule = picTextModule;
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
