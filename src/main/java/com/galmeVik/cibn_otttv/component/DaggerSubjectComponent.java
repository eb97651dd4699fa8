/*
 * Assembles SubjectFragment's dependencies from a SubjectModule and an AppComponent given to
 * Builder. initialize builds a HomeService provider from the AppComponent, feeds it into the
 * GetSubjectDataInteractor provider, and pairs that with the fragment provider to form the
 * SubjectPresenter provider; a Bus provider, also backed by the AppComponent, is made afterwards.
 * inject hands the presenter and bus providers to the fragment's injector, and getPresenter and
 * getBus expose those providers directly.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.SubjectModule;
import com.galmeVik.cibn_otttv.modules.SubjectModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.SubjectModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.SubjectModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.subject.GetSubjectDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSubjectComponent implements SubjectComponent {
  private Provider<SubjectFragment> providecibnMyAddressFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetSubjectDataInteractor> providegetAddressDataInteractorProvider;
  private Provider<SubjectPresenter> providePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<SubjectFragment> subjectFragmentMembersInjector;

  /**
   * Private so construction goes through Builder.build, which guarantees both inputs are set
   * before initialize reads them.
   */
  private DaggerSubjectComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // The module is bound into the factory now, while the AppComponent is reached later through
    // the captured builder.
    this.providecibnMyAddressFragmentProvider =
        SubjectModule_ProvidecibnMyAddressFragmentFactory.create(builder.subjectModule);

    // Reads builder.appComponent at each get(), so the builder stays referenced by this component;
    // a null service throws at that moment.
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

    // Must follow getServiceProvider, since create takes that field's current value and would
    // otherwise get null.
    this.providegetAddressDataInteractorProvider =
        SubjectModule_ProvidegetAddressDataInteractorFactory.create(
            builder.subjectModule, getServiceProvider);

    // The bus is not needed by the presenter, so assigning the bus provider after this line is
    // safe; only the injector below needs both.
    this.providePresenterProvider =
        SubjectModule_ProvidePresenterFactory.create(
            builder.subjectModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

    // Bus lookups also go through the captured builder on every call and throw if the AppComponent
    // returns null.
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

    // Argument order here is presenter then bus, the reverse of the other fragments' injectors,
    // and must match SubjectFragment_MembersInjector.create.
    this.subjectFragmentMembersInjector =
        SubjectFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(SubjectFragment subjectFragment) {  
    subjectFragmentMembersInjector.injectMembers(subjectFragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public SubjectPresenter getPresenter() {  
    // Each call goes back through the presenter factory; this class stores no presenter.
    return providePresenterProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bus getBus() {  
    // Delegates to the AppComponent on every call.
    return getBusProvider.get();
  }

  public static final class Builder {
    private SubjectModule subjectModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * The subjectModule check runs first, so it is the one reported when both inputs are missing.
     */
    public SubjectComponent build() {
      if (subjectModule == null) {
        throw new IllegalStateException("subjectModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSubjectComponent(this);
    }
  
    /**
     * Rejects null immediately; calling again replaces the stored module.
     */
    public Builder subjectModule(SubjectModule subjectModule) {
      if (subjectModule == null) {
        throw new NullPointerException("subjectModule");
      }
      this.subjectModule = subjectModule;
      return this;
    }
  
    /**
     * Rejects null at once; since providers read this field lazily, setting it again after build()
     * changes what the built component returns.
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
