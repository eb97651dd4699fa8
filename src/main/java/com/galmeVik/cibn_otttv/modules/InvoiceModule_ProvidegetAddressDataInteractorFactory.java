/*
 * Produces a GetInvoiceDataInteractor on each get() by fetching a HomeService from its provider
 * and passing it to InvoiceModule.providegetAddressDataInteractor. That method wraps the service
 * in a new GetInvoiceDataInteractorImpl, so every call returns a separate instance.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.GetInvoiceDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceModule_ProvidegetAddressDataInteractorFactory implements Factory<GetInvoiceDataInteractor> {
	private final InvoiceModule module;
	private final Provider<HomeService> homeServiceProvider;

	public InvoiceModule_ProvidegetAddressDataInteractorFactory(InvoiceModule module,
			Provider<HomeService> homeServiceProvider) {
		// These asserts check only when assertions are enabled; without them a null is stored and
		// surfaces in get() as a NullPointerException.
		assert module != null;

		this.module = module;
		assert homeServiceProvider != null;
		this.homeServiceProvider = homeServiceProvider;
	}

	@Override
	public GetInvoiceDataInteractor get() {
		GetInvoiceDataInteractor provided = module.providegetAddressDataInteractor(homeServiceProvider.get());
		// A null from the module becomes a NullPointerException instead of being returned.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<GetInvoiceDataInteractor> create(InvoiceModule module,
			Provider<HomeService> homeServiceProvider) {
		return new InvoiceModule_ProvidegetAddressDataInteractorFactory(module, homeServiceProvider);
	}
}
