// Stand-in for the request-metadata applier that the credentials of an outside RPC library hand
// in: G fails the call with a status, s applies the headers.
package kotlin.jvm.internal;

import grpc.credentials.CallStatus;
import grpc.credentials.Headers;

public abstract class i_2 {
    public abstract void G(CallStatus status);

    public abstract void s(Headers headers);
}
