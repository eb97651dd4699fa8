/*
 * Supplies SearchFragment's dependencies from a SearchModule and an AppComponent supplied to
 * Builder. initialize builds a HomeService provider that reads the AppComponent, feeds it into the
 * GetSearchDataInteractor provider, and combines that with the module's fragment provider into a
 * SearchPresenter provider. inject passes only that presenter provider to the fragment's injector,
 * and getPresenter draws from it too. No bus is provided in this component, and no provider is
 * wrapped in a cache.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.SearchModule;
import com.galmeVik.cibn_otttv.modules.SearchModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.SearchModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.SearchModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.search.GetSearchDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.search.SearchPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchFragment> providecibnMyAddressFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetSearchDataInteractor> providegetAddressDataInteractorProvider;
  private Provider<SearchPresenter> providePresenterProvider;
  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  /**
   * Reached only from Builder.build, after both inputs have been checked.
   */
  private DaggerSearchComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // Assigned first because the presenter provider below takes this field's value when it is
    // created.
    this.providecibnMyAddressFragmentProvider =
        SearchModule_ProvidecibnMyAddressFragmentFactory.create(builder.searchModule);

    // Looks up the service through the captured builder on each get(), and throws
    // NullPointerException if the AppComponent returns null.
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

    // Placed after getServiceProvider so the factory receives a non-null provider rather than an
    // unassigned field.
    this.providegetAddressDataInteractorProvider =
        SearchModule_ProvidegetAddressDataInteractorFactory.create(
            builder.searchModule, getServiceProvider);

    this.providePresenterProvider =
        SearchModule_ProvidePresenterFactory.create(
            builder.searchModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

    // Only the no-op injector and the presenter provider are passed, so the fragment receives just
    // the presenter here.
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(SearchFragment searchFragment) {  
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public SearchPresenter getPresenter() {  
    // Goes through the module factory on each call; nothing in this class caches the presenter.
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private SearchModule searchModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * When both are unset, the searchModule message is reported first.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException("searchModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }
  
    /**
     * Null throws at once; a repeat call overwrites the earlier module.
     */
    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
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
