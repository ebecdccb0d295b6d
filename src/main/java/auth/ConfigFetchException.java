package auth;

/** The reCAPTCHA config could not be fetched. */
public final class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        super(message);
    }
}
