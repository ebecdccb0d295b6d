package errors;

/** Why an App Check token could not be had. */
public final class TokenError extends Exception {
    public TokenError(String message) {
        super(message);
    }
}
