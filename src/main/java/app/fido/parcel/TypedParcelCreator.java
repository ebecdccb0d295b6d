/*
 * Builds instances and arrays of a fixed set of FIDO and WebAuthn related types from an Android
 * Parcel, with the type picked by an integer kind fixed at construction. newArray and
 * createFromParcel switch on the same kind, so each number maps to one type in both, and any
 * number outside 0 to 28 falls to RegisterRequestParams. Some kinds read one bare string or int
 * and match it to a constant, turning a miss into an unchecked exception. The rest read a header
 * giving the object's end, loop over tagged fields through ParcelReader until that end, then call
 * finishHeader and construct the object.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

import grpc.credentials.ParcelReader;
import parcel.creators.AuthOptions;
import u2f.AuthOptionsType;
import u2f.ProtocolVersion;
import u2f.RegisterRequest;
import parcel.creators.SignInInfo;
import parcel.creators.SignInRecord;
import u2f.UnsupportedAuthOptionsTypeException;
import u2f.UnsupportedProtocolException;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers must cast to
 * whichever type kind selects.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the type for both methods and never changes, so one instance always produces the
     * same type; values 0 to 28 have their own cases and any other value, negatives included,
     * takes the default branch.
     */
    public final int kind;

    public TypedParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(final int size) {
        return switch (kind) {
            case 0  -> new CredentialType[size];
            case 1  -> new IdNamePair[size];
            case 2  -> new UvmExtension[size];
            case 3  -> new UserVerificationRequirement[size];
            case 4  -> new UvmEntries[size];
            case 5  -> new Attachment[size];
            case 6  -> new UvmEntry[size];
            case 7  -> new ExtensionOutputs[size];
            case 8  -> new Extensions[size];
            case 9  -> new CredPropsOutput[size];
            case 10 -> new DevicePublicKeyOutput[size];
            case 11 -> new PrfOutput[size];
            case 12 -> new AssertionResponse[size];
            case 13 -> new AttestationResponse[size];
            case 14 -> new ErrorResponse[size];
            case 15 -> new SelectionCriteria[size];
            case 16 -> new BrowserCreationOptions[size];
            case 17 -> new BrowserRequestOptions[size];
            case 18 -> new AlgorithmIdentifier[size];
            case 19 -> new CableData[size];
            case 20 -> new CableExtension[size];
            case 21 -> new DevicePublicKeyExtension[size];
            case 22 -> new ErrorCode[size];
            case 23 -> new AppIdExtension[size];
            case 24 -> new AuthOptionsType[size];
            case 25 -> new AuthOptions[size];
            case 26 -> new SignInInfo[size];
            case 27 -> new ProtocolVersion[size];
            case 28 -> new RegisterRequest[size];
            // Every kind not listed above, negative ones included, gets a RegisterRequestParams
            // array, matching the default branch of createFromParcel.
            default -> new RegisterRequestParams[size];
        };
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            case 0 -> {
                // Bare string with no header, compared by equals against each constant's value
                // field; a miss throws UnsupportedCredentialTypeException, which is wrapped in
                // RuntimeException because createFromParcel declares no checked exceptions.
                final var val = parcel.readString();
                try {
                    for (final var attachment : CredentialType.values()) {
                        if (val.equals(attachment.value)) return attachment;
                    }
                    throw new UnsupportedCredentialTypeException(val);
                }
                catch (final UnsupportedCredentialTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 1 -> {
                // Both stay null when the Parcel omits their field, so the constructor can receive
                // nulls.
                String uid  = null;
                String name = null;

                // readHeader returns the position where this object's data ends; the loop reads
                // fields until dataPosition reaches it.
                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    // Each field starts with an int tag; the char cast keeps only its low 16 bits
                    // as the field number while the full tag goes to the reader, so a tag of
                    // 0x00080002 selects field 2.
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { uid  = ParcelReader.readString(param, parcel); }
                        case 3 -> { name = ParcelReader.readString(param, parcel); }
                        // Unrecognised field numbers, including 1 here, are passed over rather
                        // than rejected, so a writer with extra fields still parses.
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                // Called with the end position once the loop has reached it, closing this object
                // before it is built.
                ParcelReader.finishHeader(header, parcel);

                // uid comes from field 2 and name from field 3.
                return new IdNamePair(uid, name);
            }
            case 2 -> {
                // Stays false when field 1 is absent.
                boolean val = false;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { val = ParcelReader.readBoolean(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new UvmExtension(val);
            }
            case 3 -> {
                final var type = parcel.readString();
                try {
                    // fromString maps the bare string; its checked exception is rethrown
                    // unchecked.
                    return UserVerificationRequirement.fromString(type);
                }
                catch (final UserVerificationException e) {
                    throw new RuntimeException(e);
                }
            }
            case 4 -> {
                ArrayList<UvmEntry> val = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        // Elements are built by UvmEntry.CREATOR; val stays null, not an empty
                        // list, when field 1 is missing.
                        case 1 -> { val = ParcelReader.readTypedList(parcel, param, UvmEntry.CREATOR); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new UvmEntries(val);
            }
            case 5 -> {
                // Same scheme as kind 0: bare string matched on each constant's value field, with
                // a miss wrapped as RuntimeException.
                final var hint = parcel.readString();
                try {
                    for (final var attachment : Attachment.values()) {
                        if (hint.equals(attachment.value)) return attachment;
                    }
                    throw new UnsupportedAttachmentException(hint);
                }
                catch (final UnsupportedAttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            case 6 -> {
                // All three default to 0 when their fields are absent.
                int  alg = 0;
                short offset = 0;
                short length = 0;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { alg    = ParcelReader.readInt(param, parcel); }
                        // enforceSize is given 4, the width of the raw readInt that follows; the
                        // int is then narrowed to short, keeping its low 16 bits, so 70000
                        // (0x11170) becomes 4464 (0x1170) and 40000 becomes -25536.
                        case 2 -> { ParcelReader.enforceSize(parcel, param, 4); offset = (short) parcel.readInt(); }
                        // Same narrowing as offset.
                        case 3 -> { ParcelReader.enforceSize(parcel, param, 4); length = (short) parcel.readInt(); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                // Returns even when no fields arrived, giving UvmEntry(0, 0, 0).
                return new UvmEntry(alg, offset, length);
            }
            case 7 -> {
                // Each nested output stays null if its field is absent; fields 1 to 4 fill the
                // constructor arguments in order.
                UvmEntries            uvm = null;
                DevicePublicKeyOutput devicePublicKey = null;
                CredPropsOutput       credProps = null;
                PrfOutput             prf = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        // readParcelable is handed the nested type's CREATOR, which builds that
                        // object from the same Parcel.
                        case 1 -> { uvm = ParcelReader.readParcelable(parcel, param, UvmEntries.CREATOR); }
                        case 2 -> { devicePublicKey = ParcelReader.readParcelable(parcel, param, DevicePublicKeyOutput.CREATOR); }
                        case 3 -> { credProps = ParcelReader.readParcelable(parcel, param, CredPropsOutput.CREATOR);  }
                        case 4 -> { prf = ParcelReader.readParcelable(parcel, param, PrfOutput.CREATOR); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new ExtensionOutputs(uvm, devicePublicKey, credProps, prf);
            }
            case 8 -> {
                // Ten optional extensions on fields 2 to 11, each null when absent; field 1 has no
                // case and is skipped.
                AppIdExtension appId = null;
                CableExtension cable = null;
                UvmExtension uvm = null;
                MultiAssertionExtension multiAssertion = null;
                SessionIdExtension sessionId = null;
                SilentVerificationExtension silentVerification = null;
                DevicePublicKeyExtension devicePublicKey = null;
                TunnelServerIdExtension tunnelServerId = null;
                ThirdPartyPaymentExtension thirdPartyPayment = null;
                PrfExtension prf = null;
                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2  -> appId = ParcelReader.readParcelable(parcel, param, AppIdExtension.CREATOR);
                        case 3  -> cable = ParcelReader.readParcelable(parcel, param, CableExtension.CREATOR);
                        case 4  -> uvm = ParcelReader.readParcelable(parcel, param, UvmExtension.CREATOR);
                        case 5  -> multiAssertion = ParcelReader.readParcelable(parcel, param, MultiAssertionExtension.CREATOR);
                        case 6  -> sessionId = ParcelReader.readParcelable(parcel, param, SessionIdExtension.CREATOR);
                        case 7  -> silentVerification = ParcelReader.readParcelable(parcel, param, SilentVerificationExtension.CREATOR);
                        case 8  -> devicePublicKey = ParcelReader.readParcelable(parcel, param, DevicePublicKeyExtension.CREATOR);
                        case 9 -> tunnelServerId = ParcelReader.readParcelable(parcel, param, TunnelServerIdExtension.CREATOR);
                        case 10 -> thirdPartyPayment = ParcelReader.readParcelable(parcel, param, ThirdPartyPaymentExtension.CREATOR);
                        case 11 -> prf = ParcelReader.readParcelable(parcel, param, PrfExtension.CREATOR);
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                // Arguments follow field numbers 2 to 11 in order.
                return new Extensions(appId, cable, uvm, multiAssertion, sessionId, silentVerification, devicePublicKey, tunnelServerId, thirdPartyPayment, prf);
            }
            case 9 -> {
                boolean val = false;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { val = ParcelReader.readBoolean(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new CredPropsOutput(val);
            }
            case 10 -> {
                // credId comes from field 1 and pubKey from field 2; either stays null if absent.
                byte[] credId = null;
                byte[] pubKey = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { credId = ParcelReader.readByteArray(param, parcel); }
                        case 2 -> { pubKey = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new DevicePublicKeyOutput(credId, pubKey);
            }
            case 11 -> {
                // require stays false and credToken null when their fields are absent.
                boolean require  = false;
                byte[] credToken = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { require  = ParcelReader.readBoolean(param, parcel); }
                        case 2 -> { credToken = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new PrfOutput(require, credToken);
            }
            case 12 -> {
                // Fields 2 to 6 fill cose1 to cose5 in order; field 1 has no case.
                byte[] cose1 = null;
                byte[] cose2 = null;
                byte[] cose3 = null;
                byte[] cose4 = null;
                byte[] cose5 = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { cose1 = ParcelReader.readByteArray(param, parcel); }
                        case 3 -> { cose2 = ParcelReader.readByteArray(param, parcel); }
                        case 4 -> { cose3 = ParcelReader.readByteArray(param, parcel); }
                        case 5 -> { cose4 = ParcelReader.readByteArray(param, parcel); }
                        case 6 -> { cose5 = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new AssertionResponse(cose1, cose2, cose3, cose4, cose5);
            }
            case 13 -> {
                // Fields 2 to 4 are byte arrays and field 5 a String array, passed to the
                // constructor in that order.
                byte[] id       = null;
                byte[] privKey  = null;
                byte[] pubKey   = null;
                String[] certs  = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { id       = ParcelReader.readByteArray(param, parcel); }
                        case 3 -> { privKey  = ParcelReader.readByteArray(param, parcel); }
                        case 4 -> { pubKey   = ParcelReader.readByteArray(param, parcel); }
                        case 5 -> { certs    = ParcelReader.readStringArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new AttestationResponse(id, privKey, pubKey, certs);
            }
            case 14 -> {
                // Locals are declared id, alg, type but the constructor takes id, type, alg,
                // matching fields 2, 3 and 4.
                int id = 0;
                int alg = 0;
                String type = null;
                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> id = ParcelReader.readInt(param, parcel);
                        case 3 -> type = ParcelReader.readString(param, parcel);
                        case 4 -> alg = ParcelReader.readInt(param, parcel);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new ErrorResponse(id, type, alg);
            }
            case 15 -> {
                String data = null;
                // Boxed so the field has three states: absent or zero-size stays null, otherwise
                // true or false.
                Boolean isNull = null;
                String prompt = null;
                String sub = null;
                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> data = ParcelReader.readString(param, parcel);
                        case 3 -> {
                            // readSize gives the field's declared length; 0 encodes null,
                            // otherwise enforceSizeAt requires 4 and any non-zero int means true,
                            // so 2 gives true and 0 gives false.
                            final var readSize = ParcelReader.readSize(param, parcel);
                            if (readSize == 0) {
                                isNull = null;
                            } else {
                                ParcelReader.enforceSizeAt(parcel, readSize, 4);
                                isNull = parcel.readInt() != 0;
                            }
                        }
                        case 4 -> prompt = ParcelReader.readString(param, parcel);
                        case 5 -> sub = ParcelReader.readString(param, parcel);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);
                return new SelectionCriteria(data, isNull, prompt, sub);
            }
            case 16 -> {
                // Fields 2, 3 and 4 fill par, rpid and uhtyp; rpid is rebuilt by Uri.CREATOR.
                CreationOptions par = null;
                Uri rpid = null;
                byte[] uhtyp = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { par = ParcelReader.readParcelable(parcel, param, CreationOptions.CREATOR); }
                        case 3 -> { rpid = ParcelReader.readParcelable(parcel, param, Uri.CREATOR); }
                        case 4 -> { uhtyp = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new BrowserCreationOptions(par, rpid, uhtyp);
            }
            case 17 -> {
                // Same layout as kind 16, with RequestOptions in field 2.
                RequestOptions usr = null;
                Uri rpid = null;
                byte[] uhinf = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { usr = ParcelReader.readParcelable(parcel, param, RequestOptions.CREATOR); }
                        case 3 -> { rpid = ParcelReader.readParcelable(parcel, param, Uri.CREATOR); }
                        case 4 -> { uhinf = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new BrowserRequestOptions(usr, rpid, uhinf);
            }
            case 18 -> {
                // Bare int with no header; fromCode maps it and its checked exception surfaces as
                // RuntimeException.
                final var code = parcel.readInt();
                try {
                    return AlgorithmIdentifier.fromCode(code);
                }
                catch (final UnsupportedAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
            case 19 -> {
                // ts is read as a long from field 1 and stays 0 when absent.
                long ts = 0;
                byte[] cred = null;
                byte[] data = null;
                byte[] sig = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { ts   = ParcelReader.readLong(param, parcel); }
                        case 2 -> { cred = ParcelReader.readByteArray(param, parcel); }
                        case 3 -> { data = ParcelReader.readByteArray(param, parcel); }
                        case 4 -> { sig  = ParcelReader.readByteArray(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                // Arguments follow field order 1 to 4.
                return new CableData(ts, cred, data, sig);
            }
            case 20 -> {
                // Mirrors kind 4: one typed list in field 1 built with CableData.CREATOR, null
                // when absent.
                ArrayList<CableData> list = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { list = ParcelReader.readTypedList(parcel, param, CableData.CREATOR); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new CableExtension(list);
            }
            case 21 -> {
                boolean val = false;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> { val = ParcelReader.readBoolean(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new DevicePublicKeyExtension(val);
            }
            case 22 -> {
                // Bare int compared with each constant's code field; a miss is wrapped in
                // IllegalArgumentException, unlike the RuntimeException the other bare-value kinds
                // use.
                final var code = parcel.readInt();
                try {
                    for (final var errorCode : ErrorCode.values()) {
                        if (code == errorCode.code) return errorCode;
                    }
                    throw new UnsupportedErrorCodeException(code);
                }
                catch (final UnsupportedErrorCodeException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            case 23 -> {
                String mode = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> { mode = ParcelReader.readString(param, parcel); }
                        default -> { ParcelReader.skipUnknownField(param, parcel); }
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new AppIdExtension(mode);
            }
            case 24 -> {
                final var code = parcel.readInt();
                try {
                    // touches AuthOptions so that its class is initialised first
                    final Parcelable.Creator<AuthOptions> creator = AuthOptions.CREATOR;
                    // Matched on each constant's code field; a miss throws
                    // UnsupportedAuthOptionsTypeException, rethrown as RuntimeException.
                    for (final var type : AuthOptionsType.values()) {
                        if (code == type.code) return type;
                    }
                    throw new UnsupportedAuthOptionsTypeException(code);
                }
                catch (final UnsupportedAuthOptionsTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 25 -> {
                String checksum = null;
                // Fields arrive as 2 type, 3 checksum, 4 typeHint, while the constructor takes
                // checksum, type, typeHint.
                int type = 0;
                String typeHint = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> type = ParcelReader.readInt(param, parcel);
                        case 3 -> checksum = ParcelReader.readString(param, parcel);
                        case 4 -> typeHint = ParcelReader.readString(param, parcel);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new AuthOptions(checksum, type, typeHint);
            }
            case 26 -> {
                // Fields 1 to 4 fill version, info, url and transports in order; transports is
                // built by Transport.CREATOR and stays null if absent.
                int version = 0;
                byte[] info = null;
                String url = null;
                ArrayList<Transport> transports = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> version = ParcelReader.readInt(param, parcel);
                        case 2 -> info = ParcelReader.readByteArray(param, parcel);
                        case 3 -> url = ParcelReader.readString(param, parcel);
                        case 4 -> transports = ParcelReader.readTypedList(parcel, param, Transport.CREATOR);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new SignInInfo(version, info, url, transports);
            }
            case 27 -> {
                // Bare string mapped by ProtocolVersion.fromString; an unsupported value becomes
                // RuntimeException.
                final var level = parcel.readString();
                try {
                    return ProtocolVersion.fromString(level);
                }
                catch (final UnsupportedProtocolException ex) {
                    throw new RuntimeException(ex);
                }
            }
            case 28 -> {
                // Field 3 is rpid and field 4 pubKey, yet the constructor takes version, credId,
                // pubKey, rpid, so argument order differs from field order.
                int version = 0;
                String credId = null;
                String pubKey = null;
                byte[] rpid = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 1 -> version = ParcelReader.readInt(param, parcel);
                        case 2 -> credId = ParcelReader.readString(param, parcel);
                        case 3 -> rpid = ParcelReader.readByteArray(param, parcel);
                        case 4 -> pubKey = ParcelReader.readString(param, parcel);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);

                return new RegisterRequest(version, credId, pubKey, rpid);
            }
            default -> {
                // All seven fields are optional; timeout and origin are boxed, so an absent field
                // stays null rather than 0.
                String DNS = null;
                Integer timeout = null;
                Double origin = null;
                Uri checksum = null;
                ArrayList<RegisterRequest> list1 = null;
                ArrayList<SignInRecord> list2 = null;
                AuthOptions options = null;

                final var header = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < header) {
                    final int param = parcel.readInt();
                    switch ((char) param) {
                        case 2 -> timeout = ParcelReader.readInteger(param, parcel);
                        case 3 -> origin = ParcelReader.readDouble(param, parcel);
                        case 4 -> checksum = ParcelReader.readParcelable(parcel, param, Uri.CREATOR);
                        case 5 -> list1 = ParcelReader.readTypedList(parcel, param, RegisterRequest.CREATOR);
                        case 6 -> list2 = ParcelReader.readTypedList(parcel, param, SignInRecord.CREATOR);
                        case 7 -> options = ParcelReader.readParcelable(parcel, param, AuthOptions.CREATOR);
                        // DNS comes from field 8 but is passed last; fields 2 to 7 fill the
                        // earlier constructor arguments in order.
                        case 8 -> DNS = ParcelReader.readString(param, parcel);
                        default -> ParcelReader.skipUnknownField(param, parcel);
                    }
                }
                ParcelReader.finishHeader(header, parcel);
                return new RegisterRequestParams(timeout, origin, checksum, list1, list2, options, DNS);
            }
        }
    }
}
