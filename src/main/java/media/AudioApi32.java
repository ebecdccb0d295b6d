package media;

import android.media.AudioAttributes;

/** AudioAttributes calls that exist from API 32 on. */
public final class AudioApi32 {
    public static void applySpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
