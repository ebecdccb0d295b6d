package helpers;

/** Fails on a state that the code does not allow. */
public final class Failures {
    public static void fail(String format, Object... args) {
        throw new AssertionError("Internal assertion failed: " + String.format(format, args));
    }
}
