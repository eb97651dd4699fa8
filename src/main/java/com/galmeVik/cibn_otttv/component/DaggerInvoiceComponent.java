/*
 * Builds the invoice fragment's dependencies from an InvoiceModule and an AppComponent gathered by
 * the nested Builder. initialize links providers in a chain. The module's fragment provider and a
 * service provider read from the AppComponent feed the interactor provider, and those two feed the
 * presenter provider. A members injector then takes the presenter provider and a bus provider, so
 * inject sets both on a fragment. getPresenter and getBus draw from those same providers.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.InvoiceModule;
import com.galmeVik.cibn_otttv.modules.InvoiceModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.InvoiceModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.InvoiceModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.GetInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment_MembersInjector;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoicePresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerInvoiceComponent implements InvoiceComponent {
  private MembersInjector<InvoiceFragment> invoiceFragmentMembersInjector;
  private Provider<Bus> getBusProvider;
  private Provider<InvoiceFragment> providecibnMyAddressFragmentProvider;

  private Provider<HomeService> getServiceProvider;

  private Provider<GetInvoiceDataInteractor> providegetAddressDataInteractorProvider;

  private Provider<InvoicePresenter> providePresenterProvider;
  private DaggerInvoiceComponent(Builder builder) {
    // Runs only with assertions enabled; without them, a null builder fails at its first field
    // read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values current at that moment, so a provider must be
   * assigned before any provider built from it; swapping two steps would hand a dependent a null.
   */
  private void initialize(final Builder builder) {

    this.providecibnMyAddressFragmentProvider =
        InvoiceModule_ProvidecibnMyAddressFragmentFactory.create(builder.invoiceModule);

    // builder.appComponent is read on every get(), not once, so the component keeps the builder
    // alive and always asks the AppComponent afresh.
    this.getServiceProvider =
        new Factory<HomeService>() {
          @Override
          public HomeService get() {
            HomeService provided = builder.appComponent.getService();
            // Turns a null from the AppComponent into an immediate failure instead of passing it
            // on to the interactor.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.providegetAddressDataInteractorProvider =
        InvoiceModule_ProvidegetAddressDataInteractorFactory.create(
            builder.invoiceModule, getServiceProvider);

    this.providePresenterProvider =
        InvoiceModule_ProvidePresenterFactory.create(
            builder.invoiceModule,
            providecibnMyAddressFragmentProvider,
            providegetAddressDataInteractorProvider);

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

    // The no-op injector fills the supertype step, so the fragment receives only the presenter and
    // the bus.
    this.invoiceFragmentMembersInjector =
        InvoiceFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), providePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(InvoiceFragment invoiceFragment) {
    invoiceFragmentMembersInjector.injectMembers(invoiceFragment);
  }

  @Override
  public InvoicePresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Bus getBus() {
    return getBusProvider.get();
  }

  public static final class Builder {
    private InvoiceModule invoiceModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set; builder().invoiceModule(m).build() with no appComponent throws
     * IllegalStateException before any provider is made.
     */
    public InvoiceComponent build() {
      if (invoiceModule == null) {
        throw new IllegalStateException("invoiceModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerInvoiceComponent(this);
    }

    public Builder invoiceModule(InvoiceModule invoiceModule) {
      if (invoiceModule == null) {
        throw new NullPointerException("invoiceModule");
      }
      this.invoiceModule = invoiceModule;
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
