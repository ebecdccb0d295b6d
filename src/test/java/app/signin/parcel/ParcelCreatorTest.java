/*
 * Feeds hand-built SafeParcel bytes, or bytes from a real writeToParcel, into the CREATOR of
 * several sign-in and common types and checks each decoded field, including nested lists,
 * accounts, binders and bundles. The second test covers the reader's edge rules: a field number it
 * does not know is skipped, an empty binder field decodes as null, and an object header whose
 * length ends inside a field makes the read fail with IllegalStateException.
 */
package app.signin.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cache.CacheEntryData;
import safeparcel.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    @Test
    public void buildsEachTypeWithNestedObjects() {
        // Field 2 is a two-item list of scope objects, each with an int in field 1 and the URI
        // string in field 2; field 3, opened at the end, receives an Account parcelled by its own
        // writeToParcel before the matching end call.
        SafeParcelWriter w = new SafeParcelWriter().begin().int4(1, 3).list(2, 2).item().int4(1, 1).string(2, "email");
        w.end().item().int4(1, 1).string(2, "profile").end().end().open(3);
        new Account("a@b.c", "com.test").writeToParcel(w.parcel, 0);
        // Field 9 is a list of one extension item keyed by its field 1 (5) with its value in field
        // 2 (9), which is why extensions.get(5).value is 9.
        w.end().int4(4, 1).string(7, "client").list(9, 1).item().int4(1, 5).int4(2, 9).end().end();
        GoogleSignInOptions options = GoogleSignInOptions.CREATOR.createFromParcel(w.end().done());
        assertEquals(3, options.versionCode);
        assertEquals(2, options.scopes.size());
        assertEquals("profile", options.scopes.get(1).scopeUri);
        assertEquals(new Account("a@b.c", "com.test"), options.account);
        assertTrue(options.idTokenRequested);
        assertEquals("client", options.serverClientId);
        assertEquals(9, options.extensions.get(5).value);

        Parcel parcel = Parcel.obtain();
        new TelemetryData(7, new ArrayList<>(List.of(new MethodInvocation(1, 2, 3, 4L, 5L, "name", null, 8, -1)))).writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end of the data, so it is rewound before
        // reading; otherwise the creator would start past the object.
        parcel.setDataPosition(0);
        TelemetryData data = TelemetryData.CREATOR.createFromParcel(parcel);
        assertEquals(7, data.versionCode);
        MethodInvocation entry = data.entries.get(0);
        assertEquals(5L, entry.endTime);
        assertEquals("name", entry.name);
        assertNull(entry.detail);
        assertEquals(-1, entry.error);

        Binder binder = new Binder();
        w = new SafeParcelWriter().begin().int4(1, 4).open(2);
        w.parcel.writeStrongBinder(binder);
        // Field 2 holds the binder itself, field 3 a nested object with an int 6, and field 5 an
        // int 1; field 4 is never written, which is why firstFlag must be false while secondFlag
        // is true.
        ResolveAccountResponse response = ResolveAccountResponse.CREATOR.createFromParcel(w.end().open(3).begin().int4(1, 6).end().end().int4(5, 1).end().done());
        assertEquals(4, response.status);
        assertSame(binder, response.binder);
        assertTrue(response.result != null && !response.firstFlag && response.secondFlag);

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Field 1000 carries the version code and is written between ordinary fields, field 4 the
        // byte array and field 5 a Bundle written with writeBundle.
        w = new SafeParcelWriter().begin().string(1, "cred").int4(1000, 2).bytes(4, new byte[] {1, 2}).open(5);
        w.parcel.writeBundle(extras);
        CacheEntryData entryData = CacheEntryData.CREATOR.createFromParcel(w.end().end().done());
        assertEquals(2, entryData.versionCode);
        assertEquals("cred", entryData.userCredential);
        assertArrayEquals(new byte[] {1, 2}, entryData.bytes);
        assertEquals("v", entryData.bundle.getString("k"));

        assertEquals(GoogleSignInOptions[].class, GoogleSignInOptions.CREATOR.newArray(1).getClass());
        assertEquals(TelemetryData[].class, TelemetryData.CREATOR.newArray(1).getClass());
        assertEquals(MethodInvocation[].class, MethodInvocation.CREATOR.newArray(1).getClass());
        assertEquals(ResolveAccountResponse[].class, ResolveAccountResponse.CREATOR.newArray(1).getClass());
        assertEquals(CacheEntryData[].class, CacheEntryData.CREATOR.newArray(1).getClass());
    }

    @Test
    public void skipsUnknownFieldsReadsEmptyBinderAsNullAndFailsOnShortObject() {
        // The unknown field 9 comes before field 2, so the reader must step over it by its length
        // to reach the URI.
        Scope scope = Scope.CREATOR.createFromParcel(new SafeParcelWriter().begin().int4(1, 1).string(9, "skipped").string(2, "email").end().done());
        assertEquals(1, scope.versionCode);
        assertEquals("email", scope.scopeUri);

        ResolveAccountResponse response = ResolveAccountResponse.CREATOR.createFromParcel(new SafeParcelWriter().begin().empty(2).int4(1, 8).end().done());
        assertNull(response.binder);
        assertEquals(8, response.status);

        // The object says it ends after 4 bytes, inside its int field.
        SafeParcelWriter w = new SafeParcelWriter();
        // The header int is written by hand rather than through begin, so the declared length can
        // be set directly in its upper half.
        w.parcel.writeInt(4 << 16 | 0x4F45);
        Parcel shortObject = w.int4(1, 8).done();
        assertThrows(IllegalStateException.class, () -> Scope.CREATOR.createFromParcel(shortObject));
    }
}
