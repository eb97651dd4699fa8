package com.galmeVik.cibn_otttv.libs.event;

import retrofit.RetrofitError;

/**
 * Bus event for a request that failed on the network.
 */
public class NetworkErrorEvent {
    private RetrofitError cause;

    /**
     * cause is stored as given; null is not rejected.
     */
    public NetworkErrorEvent(RetrofitError cause) {
        this.cause = cause;
    }

    public RetrofitError getCause() {
        return cause;
    }
}
