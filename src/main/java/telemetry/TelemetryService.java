package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/** The telemetry service's interface over its binder. */
public final class TelemetryService extends zaa {
    public static final String DESCRIPTOR = "telemetry.TelemetryService";

    public TelemetryService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
