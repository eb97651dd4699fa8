/*
 * Wraps a RetrofitError and reaches two cause levels down to get the XzjApiError that XzjConverter
 * puts inside a ConversionException.
 */
package com.galmeVik.cibn_otttv.models;

import retrofit.RetrofitError;

public class XzjApiErrorEvent {
    private RetrofitError cause;

    public XzjApiErrorEvent(RetrofitError cause) {
        this.cause = cause;
    }

    public RetrofitError getCause() {
        return cause;
    }

    /**
     * Requires the chain RetrofitError, then ConversionException, then XzjApiError; any other
     * chain, such as a network error, fails here with NullPointerException or ClassCastException.
     */
    public XzjApiError getApiError() {
        return (XzjApiError)cause.getCause().getCause();
    }

}
