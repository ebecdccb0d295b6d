package util;

/** A target shared under a name; users lock the holder and check that it is still open. */
public final class SharedHolder {
    public final String name;
    public final Object target;
    public volatile boolean closed;

    public SharedHolder(String name, Object target) {
        this.name = name;
        this.target = target;
    }

    public void ensureActive() {
        if (closed) {
            throw new IllegalStateException("The holder of " + name + " has already been closed");
        }
    }
}
