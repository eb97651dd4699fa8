/*
 * Wraps the two HomeService invoice calls behind the interactor interface: a save map goes to
 * getUpdataInvoicedata and an id goes to getDeteleInvoicedata, each with its own Retrofit
 * callback. A successful save reaches onFinished, a successful delete reaches onDeteleFinished,
 * and either failure reaches onError, so the listener can tell which request finished.
 */
package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the invoice save and delete requests through HomeService and reports their responses and
 * failures to the listener.
 */
public class GetUpdataInvoiceDataInteractorImpl implements GetUpdataInvoiceDataInteractor {

	HomeService homeService;
	
	@Inject
	public GetUpdataInvoiceDataInteractorImpl(HomeService homeService) {
		super();
		this.homeService = homeService;
	}

	@Override
	public void findData(Map<String, String> saveData,final OnUpdataInvoceFinishedListener listener) {
		// The call returns at once and Retrofit later runs success or failure, so the listener
		// must still be usable when one of them arrives.
		homeService.getUpdataInvoicedata(saveData, new Callback<InvoiceInfo>() {
			
			@Override
			public void success(InvoiceInfo invoiceInfo, Response response) {
				listener.onFinished(invoiceInfo);
				
			}
			
			@Override
			public void failure(RetrofitError error) {
				listener.onError(error);
			}
		});
	}

	@Override
	public void findData(String id, final OnUpdataInvoceFinishedListener listener) {
		homeService.getDeteleInvoicedata(id, new Callback<InvoiceInfo>() {
			
			@Override
			public void failure(RetrofitError error) {
				listener.onError(error);
			}

			@Override
			public void success(InvoiceInfo invoiceInfo,
					Response response) {
				listener.onDeteleFinished(invoiceInfo);
			}
		});
	}

}
