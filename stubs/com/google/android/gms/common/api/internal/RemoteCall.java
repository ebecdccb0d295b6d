// Stand-in for Play services' RemoteCall: runs against a client and completes a task source.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object source);
}
