// Stand-in for the app's REST server: an error answer (HTTP status, error_code and the message the app shows).
package stubserver;

/** Thrown by a handler to answer with {"error_code": code, "message": message} under the given HTTP status. */
final class ApiError extends Exception {
    final int status;
    final int code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** An error the app reads from the body: HTTP 200, so Retrofit hands it to onNext with its error_code. */
    static ApiError fail(int code, String message) {
        return new ApiError(200, code, message);
    }
}
