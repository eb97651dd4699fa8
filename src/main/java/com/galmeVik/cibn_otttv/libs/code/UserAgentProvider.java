package com.galmeVik.cibn_otttv.libs.code;

/**
 * Handed to the request interceptor, which keeps it but sends no User-Agent of its own.
 */
public class UserAgentProvider {

    /**
     * Holds no state, so any two instances are interchangeable.
     */
    public UserAgentProvider() {
    }
}
