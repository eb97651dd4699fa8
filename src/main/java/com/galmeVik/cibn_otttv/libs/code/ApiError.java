package com.galmeVik.cibn_otttv.libs.code;

/**
 * Error body of a failed request, read by Gson.
 */
public class ApiError {
    /**
     * Stays 0 when the body has no code field.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
