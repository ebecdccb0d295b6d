package counters;

/** Something that reports a count. */
public interface CountSource {
    int getCount();
}
