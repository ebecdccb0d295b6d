/*
 * Tests TypedParcelCreator, which turns SafeParcel data into an object of the class chosen by an
 * integer type. Each case writes the data with SafeParcelWriter and decodes it through read. It
 * then checks the decoded fields, including nested objects, typed lists and values written
 * straight onto the Parcel. The credential helper writes the same AuthCredential for use on its
 * own (type 8) or nested twice inside an AuthRequest (type 10). The second test covers reading
 * fields by id whatever their order, skipping fields that are not expected, and empty fields.
 */
package parcel.creators

import android.net.Uri
import app.callbacks.AuthCredential
import app.callbacks.AuthRequest
import app.models.NamedString
import app.models.SingleString
import app.requests.Challenge
import app.time.Timestamp
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import safeparcel.SafeParcelWriter

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    private fun read(type: Int, write: SafeParcelWriter.() -> Unit): Any {
        // done() rewinds the parcel to position 0, so the creator reads from the start.
        val parcel = SafeParcelWriter().apply(write).done()
        val built = TypedParcelCreator(type).createFromParcel(parcel)
        // Equal positions mean the creator read exactly to the end, honoring every nested size and
        // skipped field.
        assertEquals("whole parcel read", parcel.dataSize(), parcel.dataPosition())
        // newArray must build arrays of the very class createFromParcel returned for this type.
        assertSame(built.javaClass, TypedParcelCreator(type).newArray(1).javaClass.componentType)
        return built
    }

    /** An AuthCredential object (type 8) with nested objects, lists and field 8 of the given size. */
    private fun SafeParcelWriter.credential(flagSize: Int) {
        begin().open(1).begin().string(1, "opaque").end().end()
        // Ids 1, 5, 4 and 7 come back as auth, value, credential and include, so strings written
        // with id 5 before id 4 still land by id.
        open(2).begin().string(1, "auth").string(5, "value").string(4, "credential").int4(7, 1).end().end()
        list(5, 1).item().string(2, "listed").end().end()
        open(6)
        // The raw string list sits inside field 6, and end() then writes the field's size over the
        // placeholder.
        parcel.writeStringList(listOf("a", "b"))
        end()
        if (flagSize == 0) empty(8) else int4(8, 2)
        open(9).begin().long8(1, 100L).long8(2, 5L).end().end()
        // Field 4 is an object with no fields; providerName is still expected non-null, so an
        // empty object builds.
        open(11).begin().string(1, "pid").open(4).begin().end().end().string(7, "link").end().end()
        open(12).begin().list(1, 1).item().string(1, "tok").long8(3, 9L).end().end().end().end()
        list(13, 1).item().string(1, "v").string(3, "m").end().end()
        end()
    }

    @Test
    fun buildsEachTypeWithNestedObjects() {
        val params = read(1) {
            // The empty field 3 is expected to yield a null timeout; field 4 holds a Uri written
            // by Uri's own writer.
            begin().int4(2, 2).empty(3).open(4)
            Uri.writeToParcel(parcel, Uri.parse("https://app.example"))
            end().bytes(5, byteArrayOf(3))
            list(6, 1).item().open(2).begin().int4(1, 2).list(4, 1)
            // The list's item count 1 and then "nfc" are written raw inside list field 4, and they
            // are expected back as Transport.NFC.
            parcel.writeInt(1)
            parcel.writeString("nfc")
            end().end().end().string(4, "token").end().end()
            open(7).begin().int4(2, 1).string(4, "hint").end().end().string(8, "channel").end()
        } as SignRequestParams
        assertEquals(2, params.version)
        assertNull(params.timeout)
        assertEquals(Uri.parse("https://app.example"), params.appId)
        val record = params.signInOptions[0]
        assertEquals(listOf(Transport.NFC), record.account.transports)
        assertEquals("token", record.idToken)
        assertEquals("hint", params.options.typeHint)
        assertEquals("channel", params.channel)

        val challenge = read(3) {
            begin().open(1)
            parcel.writeStringList(listOf("x"))
            end().string(2, "subject").end()
        } as Challenge
        assertEquals("subject", challenge.subject)
        assertEquals(listOf("x"), challenge.candidates)

        val timestamp = read(6) {
            // Type 6 gets no object header or field ids, just a long then an int, read back in
            // that order as timestamp and nanos.
            parcel.writeLong(1_700_000_000L)
            parcel.writeInt(42)
        } as Timestamp
        assertEquals(42, timestamp.nanos)
        assertEquals(1_700_000_000L, timestamp.timestamp)

        val credential = read(8) { credential(4) } as AuthCredential
        assertNotNull(credential.auth)
        val action = credential.action!!
        assertEquals(listOf("auth", "value", "credential"), listOf(action.auth, action.value, action.credential))
        assertEquals(true, action.include)
        assertEquals("listed", credential.value!![0].method)
        assertEquals(listOf("a", "b"), credential.payload)
        assertEquals(listOf(100L, 5L), listOf(credential.include!!.timestamp, credential.include!!.throttle))
        assertEquals("link", credential.channel!!.deepLink)
        assertNotNull(credential.channel!!.providerName)
        assertEquals(9L, credential.data!!.idTokens!![0].sessionId)
        assertEquals("m", credential.codes!![0].method)

        val request = read(10) {
            begin().list(1, 1).item().string(1, "id").end().end()
            // Field 5 of the zone object holds a full credential, and another follows at top-level
            // field 5, so nesting repeats at two depths.
            open(2).begin().string(1, "rev").open(5)
            credential(4)
            end().end().end()
            string(3, "factor").open(5)
            credential(4)
            end().list(6, 1).item().string(1, "idToken").long8(3, 8L).end().end().end()
        } as AuthRequest
        assertEquals("id", request.credentials!![0].id)
        assertEquals("rev", request.zone!!.revision)
        assertEquals("listed", request.zone!!.tokens!!.value!![0].method)
        assertEquals("factor", request.factor)
        assertEquals("auth", request.data!!.action!!.auth)
        assertEquals(8L, request.timeout!![0].requestId)
    }

    @Test
    fun followsFieldRules() {
        // Fields arrive as ids 2, 5, 6, 1; ids 5 and 6 are expected to be skipped, and value and
        // name are found by id.
        val named = read(16) { begin().string(2, "name").string(5, "x").long8(6, 1L).string(1, "value").end() } as NamedString
        assertEquals(listOf("value", "name"), listOf(named.value, named.name))

        // Size 0 (empty field 8) gives desc null; size 4 (int 2) gives true.
        for ((size, flag) in listOf(0 to null, 4 to true)) {
            assertEquals(flag, (read(8) { credential(size) } as AuthCredential).desc)
        }

        assertEquals("text", (read(28) { begin().string(1, "text").end() } as SingleString).text)
    }
}
