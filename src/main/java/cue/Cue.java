package cue;

import android.text.Layout;

/** One cue: its text and its placement, as fractions of the viewport or DIMEN_UNSET. */
public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    /** A line number when snapToLines, else a fraction of the height. */
    public final float line;
    public final boolean snapToLines;
    public final float position;
    public final float size;

    public Cue(CharSequence text, Layout.Alignment textAlignment, float line, boolean snapToLines, float position, float size) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.line = line;
        this.snapToLines = snapToLines;
        this.position = position;
        this.size = size;
    }
}
