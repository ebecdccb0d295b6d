/*
 * An IOException for content that could not be parsed, keeping its cause; malformed is a static
 * shorthand for the constructor.
 */
package media;

import java.io.IOException;

/** Content that could not be parsed. */
public final class ParseFailure extends IOException {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseFailure malformed(String message, Throwable cause) {
        return new ParseFailure(message, cause);
    }
}
