package timeline;

import collect.FixedList;

import subtitles.TimedCues;

/** Timed cues kept in start order, asked what shows at a time and when that changes. */
public interface CueTimeline {
    boolean addCues(TimedCues entry, long timeUs);

    FixedList cuesAt(long timeUs);

    long nextChangeTime(long timeUs);

    long previousChangeTime(long timeUs);

    void discardBefore(long timeUs);

    void clear();
}
