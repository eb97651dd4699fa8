package com.galmeVik.cibn_otttv.utils;

import retrofit.client.OkClient;

/**
 * Retrofit client over OkHttp; a failed connection is thrown as an IOException, which Retrofit
 * reports as a network error.
 */
public class RetrofitHttpClient extends OkClient {

    public RetrofitHttpClient() {
        // Nothing is configured here, so OkClient's defaults apply.
        super();
    }
}
