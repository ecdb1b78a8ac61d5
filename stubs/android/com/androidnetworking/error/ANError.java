/*
 * Stand-in for Fast Android Networking's ANError (see com.androidnetworking.AndroidNetworking): a
 * failed connection, a non-2xx reply (with its code and body) or a reply that could not be parsed.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private int errorCode;
    private String errorBody;

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode + ": " + errorBody);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
