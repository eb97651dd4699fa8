/*
 * Builds an InvoicePresenter on each get() by pulling an InvoiceFragment and a
 * GetInvoiceDataInteractor from their providers and passing both to
 * InvoiceModule.providePresenter, which returns a new CibnInvoicePresenterImpl. The module and
 * both providers are set once at construction, directly or through create.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.ui.fragment.invoice.GetInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoicePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceModule_ProvidePresenterFactory implements Factory<InvoicePresenter> {
	private final InvoiceModule module;
	private final Provider<InvoiceFragment> fragmentProvider;
	private final Provider<GetInvoiceDataInteractor> homeRecommendProvider;

	public InvoiceModule_ProvidePresenterFactory(InvoiceModule module, Provider<InvoiceFragment> fragmentProvider,
			Provider<GetInvoiceDataInteractor> homeRecommendProvider) {
		// These asserts check only when assertions are enabled; otherwise a null is stored and
		// get() throws a NullPointerException later.
		assert module != null;

		this.module = module;
		assert fragmentProvider != null;
		this.fragmentProvider = fragmentProvider;
		assert homeRecommendProvider != null;
		this.homeRecommendProvider = homeRecommendProvider;
	}

	@Override
	public InvoicePresenter get() {
		// Arguments are evaluated left to right, so the fragment is fetched before the interactor,
		// and both providers are asked again on each call.
		InvoicePresenter provided = module.providePresenter(fragmentProvider.get(), homeRecommendProvider.get());
		// A null from the module becomes an immediate NullPointerException, so callers never
		// receive a null presenter.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<InvoicePresenter> create(InvoiceModule module, Provider<InvoiceFragment> fragmentProvider,
			Provider<GetInvoiceDataInteractor> homeRecommendProvider) {
		return new InvoiceModule_ProvidePresenterFactory(module, fragmentProvider, homeRecommendProvider);
	}
}
