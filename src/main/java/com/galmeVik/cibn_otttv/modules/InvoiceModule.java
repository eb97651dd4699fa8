/*
 * Wires the invoice screen. The InvoiceFragment given to the constructor is returned as its own
 * binding, a HomeService is wrapped in a GetInvoiceDataInteractorImpl, and the fragment plus that
 * interactor build a CibnInvoicePresenterImpl exposed as InvoicePresenter.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.CibnInvoicePresenterImpl;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.GetInvoiceDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.GetInvoiceDataInteractorImpl;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoiceFragment;
import com.galmeVik.cibn_otttv.ui.fragment.invoice.InvoicePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceModule {
	private InvoiceFragment fragment;

	public InvoiceModule(InvoiceFragment fragment) {
		this.fragment = fragment;
	}

	@Provides
	InvoiceFragment providecibnMyAddressFragment() {
		return fragment;
	}

	@Provides
	public GetInvoiceDataInteractor providegetAddressDataInteractor(HomeService homeService) {
		return new GetInvoiceDataInteractorImpl(homeService);
	}

	@Provides
	public InvoicePresenter providePresenter(InvoiceFragment fragment, GetInvoiceDataInteractor homeRecommend) {
		return new CibnInvoicePresenterImpl(fragment, homeRecommend);
	}


}
