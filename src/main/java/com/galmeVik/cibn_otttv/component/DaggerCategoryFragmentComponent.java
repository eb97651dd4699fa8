/*
 * Implements CategoryFragmentComponent with linked Provider objects. The home-category module
 * supplies the fragment and, from the parent AppComponent's service, the category interactor, and
 * both feed the presenter. Unlike the sibling components, this one neither pulls nor exposes a
 * bus, so injection sets only the presenter. Both Builder inputs are required, and no provider
 * caches, so each get() goes back to the module factories or the parent.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule_ProvidecibncategoryFragmentFactory;
import com.galmeVik.cibn_otttv.modules.HomeCategoryModule_ProvidegetCategoryInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.category.CategoryPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.category.GetCategoryInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCategoryFragmentComponent implements CategoryFragmentComponent {
  private Provider<CategoryFragment> providecibncategoryFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetCategoryInteractor> providegetCategoryInteractorProvider;

  private Provider<CategoryPresenter> providePresenterProvider;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  private DaggerCategoryFragmentComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providecibncategoryFragmentProvider =
        HomeCategoryModule_ProvidecibncategoryFragmentFactory.create(builder.homeCategoryModule);

    // Reads builder.appComponent per call, so the parent is resolved lazily and a later change on
    // the builder shows through. A null service throws here rather than reaching the interactor.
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

    // Takes getServiceProvider's current value, which is why that field is assigned first.
    this.providegetCategoryInteractorProvider =
        HomeCategoryModule_ProvidegetCategoryInteractorFactory.create(
            builder.homeCategoryModule, getServiceProvider);

    // Depends on the two providers above, so their assignment order must stay ahead of this.
    this.providePresenterProvider =
        HomeCategoryModule_ProvidePresenterFactory.create(
            builder.homeCategoryModule,
            providecibncategoryFragmentProvider,
            providegetCategoryInteractorProvider);

    // With noOp() for the supertype, only the fragment's own presenter field is injected; there is
    // no bus argument here.
    this.categoryFragmentMembersInjector =
        CategoryFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    categoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public CategoryPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private HomeCategoryModule homeCategoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; a missing one throws IllegalStateException before the component
     * exists.
     */
    public CategoryFragmentComponent build() {
      if (homeCategoryModule == null) {
        throw new IllegalStateException("homeCategoryModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCategoryFragmentComponent(this);
    }

    /**
     * Null throws at once; calling again replaces the module for later build() calls.
     */
    public Builder homeCategoryModule(HomeCategoryModule homeCategoryModule) {
      if (homeCategoryModule == null) {
        throw new NullPointerException("homeCategoryModule");
      }
      this.homeCategoryModule = homeCategoryModule;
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
