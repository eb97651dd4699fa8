/*
 * Builds the objects an UpdataInvoiceFragment needs from an UpdataInvoiceModule and an
 * AppComponent, and exposes an UpdataPresenter from them. A Builder gathers both parts, and
 * build() constructs the component, running initialize once to chain the providers. The service
 * from the AppComponent reaches the GetUpdataInvoiceDataInteractor factory. The presenter factory
 * combines that interactor with the module's fragment provider, and inject() and getPresenter()
 * both use the resulting provider.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule_ProvidePresenterFactory;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule_ProvidecibnMyAddressFragmentFactory;
import com.galmeVik.cibn_otttv.modules.UpdataInvoiceModule_ProvidegetAddressDataInteractorFactory;
import com.galmeVik.cibn_otttv.ui.fragment.updataddress.UpdataPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.GetUpdataInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.updatainvoice.UpdataInvoiceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerUpdataInvoiceComponent implements UpdataInvoiceComponent {
	private Provider<UpdataInvoiceFragment> providecibnMyAddressFragmentProvider;
	private Provider<HomeService> getServiceProvider;
	private Provider<GetUpdataInvoiceDataInteractor> providegetAddressDataInteractorProvider;
	private Provider<UpdataPresenter> providePresenterProvider;
	private MembersInjector<UpdataInvoiceFragment>updataInvoiceFragmentMembersInjector;

	private DaggerUpdataInvoiceComponent(Builder builder) {
		// Active only when assertions are enabled; build() guarantees that both parts are set.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The order follows the dependencies: the fragment and service providers exist before the
	 * interactor factory, and the interactor before the presenter, because each create keeps the
	 * reference it gets at that moment.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.providecibnMyAddressFragmentProvider = UpdataInvoiceModule_ProvidecibnMyAddressFragmentFactory.create(builder.updataInvoiceModule);
		// The service lookup happens on each get() through the captured builder, not once here,
		// and a null service stops with a NullPointerException.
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
		this.providegetAddressDataInteractorProvider = UpdataInvoiceModule_ProvidegetAddressDataInteractorFactory.create(builder.updataInvoiceModule, getServiceProvider);

		this.providePresenterProvider = UpdataInvoiceModule_ProvidePresenterFactory.create(builder.updataInvoiceModule, providecibnMyAddressFragmentProvider, providegetAddressDataInteractorProvider);
		// The noOp injector handles a supertype with nothing to inject, so only the presenter
		// provider feeds the fragment's injection.
		this.updataInvoiceFragmentMembersInjector = UpdataInvoiceFragment_MembersInjector.create(MembersInjectors.noOp(), this.providePresenterProvider);
	}

	@Override
	public void inject(UpdataInvoiceFragment updataInvoiceFragment) {
		updataInvoiceFragmentMembersInjector.injectMembers(updataInvoiceFragment);
	}

	@Override
	public UpdataPresenter getPresenter() {
		// No caching wrapper is applied, so each call reaches the module's presenter factory
		// again.
		return providePresenterProvider.get();
	}


	/**
	 * Null arguments to either setter fail immediately with a NullPointerException; an unset part
	 * fails at build() with IllegalStateException, where the module is checked before
	 * appComponent.
	 */
	public static final class Builder {
		private UpdataInvoiceModule updataInvoiceModule;
		private AppComponent appComponent;

		private Builder() {
		}

		public UpdataInvoiceComponent build() {
			if (updataInvoiceModule == null) {
				throw new IllegalStateException("updataInvoiceModule must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException("appComponent must be set");
			}
			return new DaggerUpdataInvoiceComponent(this);
		}

		public Builder updataInvoiceModule(UpdataInvoiceModule updataInvoiceModule) {
			if (updataInvoiceModule == null) {
				throw new NullPointerException("updataInvoiceModule");
			}
			this.updataInvoiceModule = updataInvoiceModule;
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
