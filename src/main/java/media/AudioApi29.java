package media;

import android.media.AudioAttributes;

/** AudioAttributes calls that exist from API 29 on. */
public final class AudioApi29 {
    public static void applyCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
