package overlays;

/** A step of the local store that can run and be reset. */
public interface Resettable extends Runnable {
    void reset();
}
