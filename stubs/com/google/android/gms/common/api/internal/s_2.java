// Stand-in for Play services' remote call (common.api.internal s_2): runs against a client and completes a task source.
package com.google.android.gms.common.api.internal;

public interface s_2 {
    void accept(Object client, Object source);
}
