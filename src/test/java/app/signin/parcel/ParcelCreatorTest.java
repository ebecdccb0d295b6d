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
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.common.internal.v_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import cache.CacheEntryData;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /** Writes SafeParcel fields; open/close write a field (or object, id 0x4F45) whose size is filled in on close. */
    private static final class Writer {
        final Parcel p = Parcel.obtain();
        private final ArrayDeque<Integer> starts = new ArrayDeque<>();

        Writer open(int id) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(0);
            starts.push(p.dataPosition());
            return this;
        }

        Writer close() {
            int start = starts.pop(), end = p.dataPosition();
            p.setDataPosition(start - 4);
            p.writeInt(end - start);
            p.setDataPosition(end);
            return this;
        }

        Writer obj() {
            return open(0x4F45);
        }

        Writer i(int id, int v) {
            p.writeInt(4 << 16 | id);
            p.writeInt(v);
            return this;
        }

        Writer s(int id, String v) {
            open(id);
            p.writeString(v);
            return close();
        }

        Writer raw(int v) {
            p.writeInt(v);
            return this;
        }

        Writer scope(int version, String uri) {
            p.writeInt(1);
            return obj().i(1, version).s(2, uri).close();
        }

        Parcel done() {
            p.setDataPosition(0);
            return p;
        }
    }

    @Test
    public void buildsEachTypeWithNestedObjects() {
        Writer w = new Writer().obj().i(1, 3).open(2).raw(2).scope(1, "email").scope(1, "profile").close().open(3);
        new Account("a@b.c", "com.test").writeToParcel(w.p, 0);
        w.close().i(4, 1).s(7, "client").open(9).raw(1).raw(1).obj().i(1, 5).i(2, 9).close().close();
        GoogleSignInOptions options = GoogleSignInOptions.CREATOR.createFromParcel(w.close().done());
        assertEquals(3, options.versionCode);
        assertEquals(2, options.scopes.size());
        assertEquals("profile", options.scopes.get(1).scopeUri);
        assertEquals(new Account("a@b.c", "com.test"), options.account);
        assertTrue(options.idTokenRequested);
        assertEquals("client", options.serverClientId);
        assertEquals(9, options.extensions.get(5).value);

        Parcel parcel = Parcel.obtain();
        new v_2(7, new ArrayList<>(List.of(new q_2(1, 2, 3, 4L, 5L, "name", null, 8, -1)))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        v_2 data = v_2.CREATOR.createFromParcel(parcel);
        assertEquals(7, data.versionCode);
        q_2 entry = data.entries.get(0);
        assertEquals(5L, entry.endTime);
        assertEquals("name", entry.name);
        assertNull(entry.detail);
        assertEquals(-1, entry.error);

        Binder binder = new Binder();
        w = new Writer().obj().i(1, 4).open(2);
        w.p.writeStrongBinder(binder);
        d0_2 response = d0_2.CREATOR.createFromParcel(w.close().open(3).obj().i(1, 6).close().close().i(5, 1).close().done());
        assertEquals(4, response.status);
        assertSame(binder, response.binder);
        assertTrue(response.result != null && !response.firstFlag && response.secondFlag);

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        w = new Writer().obj().s(1, "cred").i(1000, 2).open(4);
        w.p.writeByteArray(new byte[] {1, 2});
        w.close().open(5).p.writeBundle(extras);
        CacheEntryData entryData = CacheEntryData.CREATOR.createFromParcel(w.close().close().done());
        assertEquals(2, entryData.versionCode);
        assertEquals("cred", entryData.userCredential);
        assertArrayEquals(new byte[] {1, 2}, entryData.bytes);
        assertEquals("v", entryData.bundle.getString("k"));

        assertEquals(GoogleSignInOptions[].class, GoogleSignInOptions.CREATOR.newArray(1).getClass());
        assertEquals(v_2[].class, v_2.CREATOR.newArray(1).getClass());
        assertEquals(q_2[].class, q_2.CREATOR.newArray(1).getClass());
        assertEquals(d0_2[].class, d0_2.CREATOR.newArray(1).getClass());
        assertEquals(CacheEntryData[].class, CacheEntryData.CREATOR.newArray(1).getClass());
    }

    @Test
    public void skipsUnknownFieldsReadsEmptyBinderAsNullAndFailsOnShortObject() {
        Scope scope = Scope.CREATOR.createFromParcel(new Writer().obj().i(1, 1).s(9, "skipped").s(2, "email").close().done());
        assertEquals(1, scope.versionCode);
        assertEquals("email", scope.scopeUri);

        d0_2 response = d0_2.CREATOR.createFromParcel(new Writer().obj().raw(2).i(1, 8).close().done());
        assertNull(response.binder);
        assertEquals(8, response.status);

        // The object says it ends after 4 bytes, inside its int field.
        Parcel shortObject = new Writer().raw(4 << 16 | 0x4F45).i(1, 8).done();
        assertThrows(IllegalStateException.class, () -> Scope.CREATOR.createFromParcel(shortObject));
    }
}
