// Stand-in for the platform channel's reply handle: i sends a result back to the other side.
package com.google.android.gms.common.internal;

public interface r_2 {
    void i(Object reply);
}
