package bytes;

/** Takes each value a parser emits. */
public interface Receiver<T> {
    void accept(T value);
}
