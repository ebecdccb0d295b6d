package components;

import inject.Provider;

/**
 * A provider whose real provider arrives later, at most once: until then it provides null, and its
 * handler is told when the real one arrives. Java, so that its fields are platform-typed for the
 * Kotlin caller that clears the handler and then calls it.
 */
public class OptionalProvider<T> implements Provider<T> {
    public static final Provider<Object> EMPTY = () -> null;

    public Handler<T> handler;
    @SuppressWarnings("unchecked")
    public volatile Provider<T> delegate = (Provider<T>) (Provider<?>) EMPTY;

    public OptionalProvider(Handler<T> handler) {
        this.handler = handler;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    /** Told of the real provider once it arrives. */
    public interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
