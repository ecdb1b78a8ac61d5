/*
 * Stand-in for PRDownloader's error (see com.downloader.PRDownloader): a server reply other than
 * 2xx, or a connection or file failure.
 */
package com.downloader;

public class Error {
    private final boolean serverError;
    private final String message;

    Error(boolean serverError, String message) {
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return !serverError;
    }

    public String getMessage() {
        return message;
    }
}
