/*
 * Wraps the Retrofit RestAdapter passed to the constructor and returns it from getRestAdapter; the
 * no-argument constructor leaves it null, and no member here sets it later.
 */
package com.galmeVik.cibn_otttv.models;

import retrofit.RestAdapter;

public class CibnService {
  private RestAdapter restAdapter;

  public CibnService() {
  }

  public CibnService(RestAdapter restAdapter) {
    this.restAdapter = restAdapter;
  }

  public RestAdapter getRestAdapter() {
    return restAdapter;
  }


}
