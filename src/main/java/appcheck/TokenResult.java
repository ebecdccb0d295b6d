package appcheck;

import errors.TokenError;

/** An App Check token, with the error that made it a placeholder, if any. */
public final class TokenResult {
    public final String token;
    public final TokenError error;

    public TokenResult(String token, TokenError error) {
        this.token = token;
        this.error = error;
    }
}
