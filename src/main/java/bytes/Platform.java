package bytes;

import android.os.Build;

/** The platform API level that version-gated calls check. */
public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
