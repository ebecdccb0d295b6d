package cue;

import android.text.Layout;

/** Collects a cue's text and placement, then builds the Cue. */
public final class CueBuilder {
    public CharSequence text = "";
    public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    public float line = Cue.DIMEN_UNSET;
    public boolean snapToLines = true;
    public float position = Cue.DIMEN_UNSET;
    public float size = 1f;

    public Cue build() {
        return new Cue(text, textAlignment, line, snapToLines, position, size);
    }
}
