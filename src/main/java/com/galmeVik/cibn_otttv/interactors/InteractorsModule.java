/*
 * Dagger module wiring the network layer: one Retrofit RestAdapter, configured with the base
 * endpoint, error handler, request interceptor and a Gson-backed converter, backs the MyApi,
 * HomeService and CibnService bindings. Only the Bus and the RestAdapter are @Singleton, so within
 * a singleton-scoped component the adapter is built once and shares one event bus with the error
 * handler and converter. Every other binding here is rebuilt on each request, so Gson,
 * UserAgentProvider and the interceptor come fresh for whatever asks for them.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.api.MyApi;
import com.galmeVik.cibn_otttv.libs.code.PostFromAnyThreadBus;
import com.galmeVik.cibn_otttv.libs.code.UserAgentProvider;
import com.galmeVik.cibn_otttv.models.CibnService;
import com.galmeVik.cibn_otttv.models.XzjConverter;
import com.galmeVik.cibn_otttv.models.XzjErrorHandler;
import com.galmeVik.cibn_otttv.models.XzjRequestInterceptor;
import com.galmeVik.cibn_otttv.utils.Constants;
import com.galmeVik.cibn_otttv.utils.RetrofitHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.Client;

@dagger.Module
public class InteractorsModule {

    @Provides
    public FindItemsInteractor provideFindItemsInteractor(MyApi myApi) {
        return new FindItemsInteractorImpl(myApi);
    }

    @Provides
    public MyApi provideMyApi(RestAdapter restAdapter){
        // Each call makes a new MyApi proxy from the shared adapter, because this binding is
        // unscoped.
        return restAdapter.create(MyApi.class);
    }

    @Provides
    public HomeService provideMyApiService(RestAdapter restAdapter){
        return restAdapter.create(HomeService.class);
    }

    @Provides @Singleton
    public Bus provideOttoBus() {
        // One bus instance is shared by every consumer in the singleton component, and it is the
        // same one passed to the error handler and converter below.
        return new PostFromAnyThreadBus();
    }

    @Provides
    public Gson provideGson() {
        // Dates map to the yyyy-MM-dd pattern, so any time-of-day part is not written out.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create();
    }

    @Provides
    public XzjErrorHandler provideRestErrorHandler(Bus bus) {
        return new XzjErrorHandler(bus);
    }

    @Provides
    public UserAgentProvider userAgentProvider() {
        return new UserAgentProvider();
    }

    @Provides
    public XzjRequestInterceptor provideRestAdapterRequestInterceptor(UserAgentProvider userAgentProvider) {
        return new XzjRequestInterceptor(userAgentProvider);
    }

    @Provides
    CibnService provideXzjService(RestAdapter restAdapter) {
        return new CibnService(restAdapter);
    }


    @Provides @Singleton
    public RestAdapter provideRestAdapter(XzjErrorHandler restErrorHandler, XzjRequestInterceptor restRequestInterceptor, Gson gson, Bus bus) {

        Client client = new RetrofitHttpClient();
        RestAdapter.Builder res = new RestAdapter.Builder()
                .setEndpoint(Constants.URL_BASE)
                .setErrorHandler(restErrorHandler)
                .setRequestInterceptor(restRequestInterceptor)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setClient(client)
                .setConverter(new XzjConverter(gson,bus));
       return res.build();
    }

}
