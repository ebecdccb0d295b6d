package webvtt;

import android.text.Layout;

import cue.Cue;
import cue.CueBuilder;

/** A WebVTT cue's text and settings as written: percentages, line numbers and align keywords. */
public final class CueInfoBuilder {
    public CharSequence text = "";
    public String align = "center";
    public float line = Cue.DIMEN_UNSET;
    public boolean lineIsPercent;
    public float position = Cue.DIMEN_UNSET;
    public float size = 100f;

    /** Turns percentages into fractions and the align keyword into a layout alignment. */
    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.textAlignment = switch (align) {
            case "start", "left" -> Layout.Alignment.ALIGN_NORMAL;
            case "end", "right" -> Layout.Alignment.ALIGN_OPPOSITE;
            default -> Layout.Alignment.ALIGN_CENTER;
        };
        builder.snapToLines = !lineIsPercent;
        builder.line = lineIsPercent ? line / 100f : line;
        builder.position = position == Cue.DIMEN_UNSET ? position : position / 100f;
        builder.size = size / 100f;
        return builder;
    }
}
