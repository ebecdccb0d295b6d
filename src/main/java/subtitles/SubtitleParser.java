package subtitles;

import bytes.Receiver;

/** Parses subtitle data into timed cues. */
public interface SubtitleParser {
    void parse(byte[] bytes, int offset, int length, ParseOptions options, Receiver<TimedCues> output);

    Subtitle parseToSubtitle(byte[] bytes, int offset, int length);

    /** How new cues replace the ones shown before them. */
    int replacementBehavior();
}
