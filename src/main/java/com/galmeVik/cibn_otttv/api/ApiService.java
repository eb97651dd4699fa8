/*
 * Retrofit interface with one blocking GET that returns the available pets as a parsed list.
 */
package com.galmeVik.cibn_otttv.api;

import com.galmeVik.cibn_otttv.models.PetModel;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Headers;

public interface ApiService {
    @GET("/pet/findByStatus?status=available")
    @Headers("Content-type: application/json")
     List<PetModel> getPets();
};
