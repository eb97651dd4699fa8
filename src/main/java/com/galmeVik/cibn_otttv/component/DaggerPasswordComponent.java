/*
 * Builds the objects PasswordFragment needs from a PasswordModule and an AppComponent, both handed
 * in through Builder. initialize chains providers: the HomeService from the AppComponent feeds the
 * GetPasswordDataInteractor provider, which joins the module's fragment provider to feed the
 * PasswordPresenter provider. inject passes that presenter provider to the fragment's members
 * injector, and getPresenter draws from the same provider. None of the providers is wrapped in a
 * caching layer, so each get() goes back through the module factories.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.PasswordModule;
import com.galmeVik.cibn_otttv.modules.PasswordModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.PasswordModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.PasswordModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.password.GetPasswordDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.password.PasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPasswordComponent implements PasswordComponent {
  private Provider<PasswordFragment> providecibnMyAddressFragmentProvider;
  private Provider<HomeService> getServiceProvider;
  private Provider<GetPasswordDataInteractor> providegetAddressDataInteractorProvider;
  private Provider<PasswordPresenter> providePresenterProvider;
  private MembersInjector<PasswordFragment> passwordFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs; the
   * assert only runs when Java assertions are enabled.
   */
  private DaggerPasswordComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {  
    // Fields are assigned in dependency order because each create call receives the field's value
    // at that moment; moving a line below its consumer would hand null to that factory.
    this.providecibnMyAddressFragmentProvider =
        PasswordModule_ProvidecibnMyAddressFragmentFactory.create(builder.passwordModule);

    // Reads builder.appComponent on every get(), not once here, so the builder stays referenced
    // and a later appComponent(...) call on the same builder changes what this provider returns; a
    // null service fails at get() time, not at build().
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

    this.providegetAddressDataInteractorProvider =
        PasswordModule_ProvidegetAddressDataInteractorFactory.create(
            builder.passwordModule, getServiceProvider);

    this.providePresenterProvider =
        PasswordModule_ProvidePresenterFactory.create(
            builder.passwordModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

    // The no-op injector passed first injects nothing, and the raw cast lets it fit the typed
    // parameter, which is why rawtypes is suppressed above.
    this.passwordFragmentMembersInjector =
        PasswordFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider);
  }

  @Override
  public void inject(PasswordFragment passwordFragment) {  
    passwordFragmentMembersInjector.injectMembers(passwordFragment);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public PasswordPresenter getPresenter() {  
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private PasswordModule passwordModule;
    private AppComponent appComponent;
  
    private Builder() {
    }
  
    /**
     * Both inputs are required and checked in this order, so with neither set the message names
     * passwordModule.
     */
    public PasswordComponent build() {
      if (passwordModule == null) {
        throw new IllegalStateException("passwordModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPasswordComponent(this);
    }
  
    /**
     * Null is rejected at once, so build() only ever finds fields left unset; calling this again
     * replaces the earlier module.
     */
    public Builder passwordModule(PasswordModule passwordModule) {
      if (passwordModule == null) {
        throw new NullPointerException("passwordModule");
      }
      this.passwordModule = passwordModule;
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
