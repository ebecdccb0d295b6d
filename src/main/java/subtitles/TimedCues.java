package subtitles;

import collect.FixedList;

import cue.Cue;

import java.util.List;

/** Cues that show together from startTime until endTime; Long.MIN_VALUE + 1 leaves a time unset. */
public final class TimedCues {
    public final FixedList<Cue> cues;
    public final long startTime;
    public final long endTime;

    public TimedCues(List<Cue> cues, long startTime, long endTime) {
        this.cues = FixedList.SUPPORT.copyOf(cues);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
