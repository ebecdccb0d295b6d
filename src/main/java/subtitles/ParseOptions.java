package subtitles;

/** Options of a parse; the MP4 WebVTT parser reads none, and parseAll hands it ALL. */
public final class ParseOptions {
    public static final ParseOptions ALL = new ParseOptions();
}
