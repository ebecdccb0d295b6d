// Stand-in for protobuf's shared empty instance (l_2.b).
package com.google.protobuf;

public final class l_2 {
    public static final l_2 b = new l_2();
}
