/*
 * Wraps the telemetry service's binder in a TelemetryService when the base client asks for its
 * service interface.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

/** The client bound to the telemetry service. */
public final class TelemetryClient extends BaseGmsClient {
    public TelemetryClient(IBinder binder) {
        super(binder);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Builds a new wrapper around the given binder on each call.
        return new TelemetryService(binder);
    }
}
