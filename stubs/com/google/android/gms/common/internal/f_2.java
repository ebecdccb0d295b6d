// Stand-in for Play services' client of a bound service (common.internal f_2): it makes the service
// interface over the binder it was given.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class f_2 {
    private final IBinder binder;
    private IInterface service;

    protected f_2(IBinder binder) {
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
