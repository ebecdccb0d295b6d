// Stand-in for Play services' BaseGmsClient, the client of a bound service: it makes the service
// interface over the binder it was given.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseGmsClient {
    private final IBinder binder;
    private IInterface service;

    protected BaseGmsClient(IBinder binder) {
        this.binder = binder;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    public final synchronized IInterface getService() {
        if (service == null) {
            service = createServiceInterface(binder);
        }
        return service;
    }
}
