/*
 * Gives Java callers argument checks that throw at once; the null and empty checks forward to the
 * Kotlin Checks object.
 */
package checks;

/** Argument checks for Java callers; each fails at once. */
public final class Check {
    /**
     * Null and "" both throw IllegalArgumentException, through Kotlin's require in Checks.
     */
    public static void requireNotEmpty(String value) {
        Checks.requireNonEmpty(value);
    }

    public static void requireNotNull(Object value) {
        Checks.requireNonNull(value);
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireMessage(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
