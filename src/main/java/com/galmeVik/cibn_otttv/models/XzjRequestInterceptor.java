/*
 * Adds two fixed headers to every Retrofit request. "Connection: close" asks the server to close
 * the connection after each response, and "Cache-Control" sets a max-age of 640000 seconds.
 * intercept reads neither the user agent provider nor the random generator.
 */
package com.galmeVik.cibn_otttv.models;

import com.galmeVik.cibn_otttv.libs.code.UserAgentProvider;

import java.util.Random;

import retrofit.RequestInterceptor;

public class XzjRequestInterceptor implements RequestInterceptor {

    private static final Random random = new Random();
    private UserAgentProvider userAgentProvider;

    public XzjRequestInterceptor(UserAgentProvider userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }


    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Connection","close");
        request.addHeader("Cache-Control", "max-age=640000");
    }
}
