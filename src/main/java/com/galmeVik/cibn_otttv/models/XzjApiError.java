package com.galmeVik.cibn_otttv.models;

/**
 * A response whose code is not 0: the server's code and its msg. Thrown inside a
 * ConversionException and also posted on the bus.
 */
public class XzjApiError extends RuntimeException {
    private int code;
    private String error;

    public XzjApiError(int code, String error) {
        // The same text goes to super, so getMessage() and getError() agree.
        super(error);
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
