package overlays;

/** Reads a font's style. */
public interface StyleExtractor {
    int weightOf(Object font);

    boolean isItalic(Object font);
}
