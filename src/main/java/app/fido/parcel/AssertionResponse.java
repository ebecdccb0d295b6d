/*
 * Holds an authenticator's assertion answer as five byte arrays, and its CREATOR rebuilds one from
 * a parcel.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** Authenticator response to an assertion request, as five byte strings. */
public final class AssertionResponse {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AssertionResponse> CREATOR = new TypedParcelCreator(12);

    public final byte[] cose1;
    public final byte[] cose2;
    public final byte[] cose3;
    public final byte[] cose4;
    public final byte[] cose5;

    public AssertionResponse(final byte[] cose1, final byte[] cose2, final byte[] cose3, final byte[] cose4,
            final byte[] cose5) {
        // Each array is kept by reference, not copied, so later changes to the caller's array show
        // here; null is stored unchanged.
        this.cose1 = cose1;
        this.cose2 = cose2;
        this.cose3 = cose3;
        this.cose4 = cose4;
        this.cose5 = cose5;
    }
}
