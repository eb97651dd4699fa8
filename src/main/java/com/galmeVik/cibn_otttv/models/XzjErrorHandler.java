/*
 * Retrofit error hook that posts a NetworkErrorEvent on the Otto bus for connection-level failures
 * and returns the same RetrofitError, so callers still receive it. The private checks inspect
 * either the cause chain XzjConverter builds (RetrofitError, ConversionException, XzjApiError) or
 * an HTTP 404 body; handleError calls none of them.
 */
package com.galmeVik.cibn_otttv.models;

import com.galmeVik.cibn_otttv.libs.code.ApiError;
import com.galmeVik.cibn_otttv.libs.event.NetworkErrorEvent;
import com.squareup.otto.Bus;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class XzjErrorHandler implements ErrorHandler {
    public final static int HTTP_NOT_FOUND = 404;
    public final static int INVALID_LOGIN_PARAMETERS = 101;
    private Bus bus;

    public XzjErrorHandler(Bus bus) {
        this.bus = bus;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        // A null cause is returned as null; non-network failures such as conversion errors pass
        // through without any event.
        if (cause != null) {
            if (cause.isNetworkError()) {
                bus.post(new NetworkErrorEvent(cause));
            }
        }
        return cause;
    }

    private boolean isXzjTokenExpired(RetrofitError cause) {
        Throwable throwable = cause.getCause();
        if (throwable != null) {
           throwable = throwable.getCause();
           // Only codes -3 and -4 count as expired; any other code, or a chain without an
           // XzjApiError two levels down, gives false.
           if(throwable != null && throwable instanceof XzjApiError) {
               return ((XzjApiError) throwable).getCode() == -3 || ((XzjApiError) throwable).getCode() == -4;
           }
        }
        return false;
    }

    private boolean isXzjApiError(RetrofitError cause) {
        Throwable throwable = cause.getCause();
        if (throwable != null) {
            throwable = throwable.getCause();
            if(throwable != null && throwable instanceof XzjApiError) {
                return true;
            }
        }
        return false;
    }

    private boolean isUnAuthorized(RetrofitError cause) {
        // A null response, as with network failures, gives false; otherwise both a 404 status and
        // a decoded ApiError with code 101 are needed.
        if (cause.getResponse() != null && cause.getResponse().getStatus() == HTTP_NOT_FOUND) {
            ApiError errorResult = (ApiError)cause.getBodyAs(ApiError.class);
            if (errorResult!= null && errorResult.getCode() == INVALID_LOGIN_PARAMETERS) {
                return true;
            }
        }
        return false;
    }



}
