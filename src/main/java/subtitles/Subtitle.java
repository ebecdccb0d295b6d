package subtitles;

import java.util.List;

/** A whole subtitle: every group of cues that its parse emitted, in order. */
public final class Subtitle {
    public final List<TimedCues> cues;

    public Subtitle(List<TimedCues> cues) {
        this.cues = cues;
    }
}
