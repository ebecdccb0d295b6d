/*
 * Checks that TypedParcelCreator, chosen by an integer kind, turns a parcel into the matching
 * value: bare strings or ints become enum constants, and field-tagged objects written with
 * SafeParcelWriter become nested records. Each case goes through read, which builds the parcel
 * through a callback, decodes it with a fresh creator, and checks that every byte was consumed and
 * that newArray makes arrays of the decoded class. The second test covers field rules: unknown
 * field numbers are skipped, ints narrow to shorts, empty fields give null, and unknown enum
 * values fail with a typed cause.
 */
package app.fido.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import parcel.creators.AuthOptions;
import parcel.creators.SignInInfo;
import parcel.creators.SignInRecord;
import safeparcel.SafeParcelWriter;
import u2f.AuthOptionsType;
import u2f.ProtocolVersion;
import u2f.RegisterRequest;
import u2f.UnsupportedAuthOptionsTypeException;
import u2f.UnsupportedProtocolException;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * Both checks run on every decoded value, so a reader that stops short of the end of an
     * object, or a creator whose newArray disagrees with createFromParcel, fails here even when
     * the field asserts would pass.
     */
    private static Object read(int kind, Consumer<SafeParcelWriter> write) {
        SafeParcelWriter w = new SafeParcelWriter();
        write.accept(w);
        Parcel parcel = w.done();
        Object built = new TypedParcelCreator(kind).createFromParcel(parcel);
        assertEquals("whole parcel read", parcel.dataSize(), parcel.dataPosition());
        assertSame(built.getClass(), new TypedParcelCreator(kind).newArray(1).getClass().getComponentType());
        return built;
    }

    /**
     * Kinds that map to a plain constant are read with no object header, so the raw value goes
     * straight into the parcel: a String as a string, anything else as an int.
     */
    private static void writeBare(Parcel parcel, Object value) {
        if (value instanceof String s) parcel.writeString(s); else parcel.writeInt((Integer) value);
    }

    /**
     * Writes a version-2 record with one byte, a URL and two transports; the kind-26 case uses it
     * alone, and the kind -3 case nests it in field 2 of a list item.
     */
    private static void signInInfo(SafeParcelWriter w) {
        w.begin().int4(1, 2).bytes(2, new byte[] {7}).string(3, "https://a.example");
        // Field 4 is declared as a two-element list, and each element follows as an int 1 then the
        // transport name; the two end calls close the list and then the object.
        w.list(4, 2);
        w.parcel.writeInt(1);
        w.parcel.writeString("usb");
        w.parcel.writeInt(1);
        w.parcel.writeString("hybrid");
        w.end().end();
    }

    @Test
    public void buildsEachKindWithNestedObjects() {
        // Each row holds kind, raw value and the constant it must yield, compared by identity; for
        // example kind 18 turns the int -257 into AlgorithmIdentifier.RS256.
        Object[][] bare = {
            {0, "public-key", CredentialType.PUBLIC_KEY}, {3, "preferred", UserVerificationRequirement.PREFERRED},
            {5, "cross-platform", Attachment.CROSS_PLATFORM}, {18, -257, AlgorithmIdentifier.RS256},
            {22, 35, ErrorCode.NOT_ALLOWED_ERR}, {24, 2, AuthOptionsType.OBJECT}, {27, "U2F_V2", ProtocolVersion.V2},
        };
        for (Object[] c : bare) {
            assertSame(c[2], read((Integer) c[0], w -> writeBare(w.parcel, c[1])));
        }

        IdNamePair pair = (IdNamePair) read(1, w -> w.begin().string(2, "rp.example").string(3, "RP").end());
        assertEquals("rp.example", pair.uid);
        assertEquals("RP", pair.name);

        ExtensionOutputs outputs = (ExtensionOutputs) read(7, w -> {
            // Field 1 wraps a one-item list whose entry holds the ints 2, 3 and 4; field 2 is
            // never written, so devicePublicKey must stay null, and fields 3 and 4 carry the
            // credProps flag and the prf flag with its token.
            w.begin().open(1).begin().list(1, 1).item().int4(1, 2).int4(2, 3).int4(3, 4).end().end().end().end();
            w.open(3).begin().int4(1, 1).end().end();
            w.open(4).begin().int4(1, 1).bytes(2, new byte[] {9}).end().end().end();
        });
        UvmEntry entry = outputs.uvm.val.get(0);
        assertEquals(List.of(2, (short) 3, (short) 4), List.of(entry.alg, entry.offset, entry.length));
        assertNull(outputs.devicePublicKey);
        assertTrue(outputs.credProps.val);
        assertTrue(outputs.prf.require);
        assertArrayEquals(new byte[] {9}, outputs.prf.credToken);

        Extensions extensions = (Extensions) read(8, w -> {
            w.begin().open(2).begin().string(2, "https://u2f.example").end().end();
            // Field 3 holds a one-item list of a long and bytes, and field 11 is read into prf,
            // while no uvm field is written, so that value stays null.
            w.open(3).begin().list(1, 1).item().long8(1, 5L).bytes(2, new byte[] {1}).end().end().end().end();
            w.open(11).begin().string(1, "eval").end().end().end();
        });
        assertEquals("https://u2f.example", extensions.appId.mode);
        assertEquals(5L, extensions.cable.list.get(0).ts);
        assertArrayEquals(new byte[] {1}, extensions.cable.list.get(0).cred);
        assertNotNull(extensions.prf);
        assertNull(extensions.uvm);

        SignInInfo info = (SignInInfo) read(26, TypedParcelCreatorTest::signInInfo);
        assertEquals(2, info.version);
        assertEquals("https://a.example", info.url);
        assertEquals(List.of(Transport.USB, Transport.HYBRID), info.transports);

        // Kind -3 nests most other readers: field 3 is empty and reads as a null origin, field 4
        // holds a Uri written by its own writeToParcel, fields 5 and 6 are lists of request and
        // record objects, and field 7 is an options object whose int 1 comes back as its type.
        RegisterRequestParams params = (RegisterRequestParams) read(-3, w -> {
            w.begin().int4(2, 30).empty(3).open(4);
            Uri.writeToParcel(w.parcel, Uri.parse("https://app.example"));
            w.end().list(5, 1).item().int4(1, 2).string(2, "challenge").bytes(3, new byte[] {4}).string(4, "app");
            w.end().end();
            w.list(6, 1).item().open(2);
            signInInfo(w);
            w.end().string(3, "session").end().end();
            w.open(7).begin().int4(2, 1).string(3, "sum").end().end().string(8, "dns").end();
        });
        assertEquals(Integer.valueOf(30), params.timeout);
        assertNull(params.origin);
        assertEquals(Uri.parse("https://app.example"), params.checksum);
        RegisterRequest request = params.list1.get(0);
        assertEquals(List.of(2, "challenge", "app"), List.of(request.version, request.credId, request.pubKey));
        assertArrayEquals(new byte[] {4}, request.rpid);
        SignInRecord record = params.list2.get(0);
        assertEquals(List.of(Transport.USB, Transport.HYBRID), record.account.transports);
        assertEquals("session", record.sessionId);
        AuthOptions options = params.options;
        assertEquals(List.of("sum", 1), List.of(options.checksum, options.type));
        assertEquals("dns", params.dns);
    }

    @Test
    public void followsFieldRules() {
        // Fields are written out of order and include number 9, which the reader skips, and number
        // 1, whose int shows up in neither uid nor name.
        IdNamePair pair = (IdNamePair) read(1, w -> w.begin().string(2, "id").string(9, "x").int4(1, 7).string(3, "n").end());
        assertEquals(List.of("id", "n"), List.of(pair.uid, pair.name));

        // The ints are narrowed to short: 70000 - 65536 = 4464 and 40000 - 65536 = -25536, so
        // out-of-range values wrap rather than fail.
        UvmEntry entry = (UvmEntry) read(6, w -> w.begin().int4(2, 70000).int4(3, 40000).end());
        assertEquals(List.of((short) 4464, (short) -25536), List.of(entry.offset, entry.length));

        // An empty field 3 yields a null Boolean, while a nonzero int such as 2 reads as true.
        assertNull(((SelectionCriteria) read(15, w -> w.begin().empty(3).end())).isNull);
        assertEquals(true, ((SelectionCriteria) read(15, w -> w.begin().int4(3, 2).end())).isNull);

        Object[][] unknown = {
            {0, "password", UnsupportedCredentialTypeException.class}, {3, "sometimes", UserVerificationException.class},
            {5, "remote", UnsupportedAttachmentException.class}, {18, 1, UnsupportedAlgorithmException.class},
            {24, 3, UnsupportedAuthOptionsTypeException.class}, {27, "U2F_V3", UnsupportedProtocolException.class},
            {22, 1, UnsupportedErrorCodeException.class},
        };
        for (Object[] c : unknown) {
            SafeParcelWriter w = new SafeParcelWriter();
            writeBare(w.parcel, c[1]);
            Parcel parcel = w.done();
            TypedParcelCreator creator = new TypedParcelCreator((Integer) c[0]);
            RuntimeException e = assertThrows(RuntimeException.class, () -> creator.createFromParcel(parcel));
            // Only kind 22 raises an IllegalArgumentException; the other kinds throw a bare
            // RuntimeException, and in every row the cause is the kind's own unsupported-value
            // exception.
            assertSame(c[0].equals(22) ? IllegalArgumentException.class : RuntimeException.class, e.getClass());
            assertSame(c[2], e.getCause().getClass());
        }
    }
}
