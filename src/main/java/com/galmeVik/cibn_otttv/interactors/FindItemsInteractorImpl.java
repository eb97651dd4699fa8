/*
 * Loads the pet list asynchronously through MyApi.getPets and forwards a successful list to the
 * caller's OnFinishedListener.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.MyApi;
import com.galmeVik.cibn_otttv.models.PetModel;
import com.galmeVik.cibn_otttv.ui.main.OnFinishedListener;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FindItemsInteractorImpl implements FindItemsInteractor {

    /**
     * Set once from the injected constructor; this class makes every request through it.
     */
    MyApi getPetsApi;

    @Inject
    public FindItemsInteractorImpl(MyApi getPetsApi) {
        this.getPetsApi = getPetsApi;
    }

    @Override
    public void findItems(final OnFinishedListener listener) {
        // Returns at once; the listener is called later, from Retrofit's callback.
        getPetsApi.getPets(new Callback<List<PetModel>>() {
            @Override
            public void success(List<PetModel> pets, Response response) {
                // Passes the list as Retrofit decoded it, with no null or empty check.
                listener.onFinished(pets);
            }

            // Errors are swallowed: the listener is not called.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
