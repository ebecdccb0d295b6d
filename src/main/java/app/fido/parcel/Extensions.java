/*
 * Groups the ten extension inputs of one request, each stored exactly as passed, with null meaning
 * that input is absent. Six of them (multiAssertion, sessionId, silentVerification,
 * tunnelServerId, thirdPartyPayment and prf) are types with no fields of their own, so for those
 * only whether the field is null carries anything.
 */
package app.fido.parcel;

import android.os.Parcelable;

/** Client extension inputs of a WebAuthn request. */
public final class Extensions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Extensions> CREATOR = new TypedParcelCreator(8);

    public final AppIdExtension appId;
    public final CableExtension cable;
    public final UvmExtension uvm;
    public final MultiAssertionExtension multiAssertion;
    public final SessionIdExtension sessionId;
    public final SilentVerificationExtension silentVerification;
    public final DevicePublicKeyExtension devicePublicKey;
    public final TunnelServerIdExtension tunnelServerId;
    public final ThirdPartyPaymentExtension thirdPartyPayment;
    public final PrfExtension prf;

    /**
     * All ten parameter types differ, so putting the arguments in the wrong order fails to compile
     * unless null is passed.
     */
    public Extensions(final AppIdExtension appId, final CableExtension cable, final UvmExtension uvm,
            final MultiAssertionExtension multiAssertion, final SessionIdExtension sessionId,
            final SilentVerificationExtension silentVerification, final DevicePublicKeyExtension devicePublicKey,
            final TunnelServerIdExtension tunnelServerId, final ThirdPartyPaymentExtension thirdPartyPayment,
            final PrfExtension prf) {
        // No field is checked or copied, and cable keeps the caller's list object itself.
        this.appId = appId;
        this.cable = cable;
        this.uvm = uvm;
        this.multiAssertion = multiAssertion;
        this.sessionId = sessionId;
        this.silentVerification = silentVerification;
        this.devicePublicKey = devicePublicKey;
        this.tunnelServerId = tunnelServerId;
        this.thirdPartyPayment = thirdPartyPayment;
        this.prf = prf;
    }
}
