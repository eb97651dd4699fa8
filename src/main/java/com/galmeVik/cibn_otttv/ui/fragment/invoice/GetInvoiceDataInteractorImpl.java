/*
 * Fetches invoice data through the injected HomeService with a Retrofit callback and hands each
 * successful result to the listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.invoice;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.Invoice;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetInvoiceDataInteractorImpl implements GetInvoiceDataInteractor{
	HomeService homeService;
	@Inject
	public GetInvoiceDataInteractorImpl(HomeService homeService) {
		this.homeService = homeService;
	}

	@Override
	public void findData(String id,final OnInvoiceFinishedListener listener) {
		homeService.getInvoicedata(id,new Callback<Invoice>() {

			@Override
			public void success(Invoice invoice, Response arg1) {
				listener.OnFinished(invoice);
			}

			@Override
			public void failure(RetrofitError arg0) {
			}
		});
	}

}
