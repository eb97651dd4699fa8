/*
 * Asynchronous form of ApiService's pet request: the call returns at once, and the parsed list
 * arrives in the Callback.
 */
package com.galmeVik.cibn_otttv.api;

import com.galmeVik.cibn_otttv.models.PetModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Headers;

public interface MyApi {
    @GET("/pet/findByStatus?status=available")
    @Headers("Content-type: application/json")
    void getPets(Callback<List<PetModel>> callback);
};
