/*
 * Rebuilds model objects from an Android Parcel, with the type code given at construction choosing
 * one of 28 numbered layouts or a fallback layout for any other code. Every branch except code 6
 * works the same way. It asks ParcelReader for an end offset, then reads one header int per field
 * and dispatches on that header's low 16 bits to a typed reader. Ids it does not list are skipped,
 * finishObject is called, and the collected values go to the model's constructor. Code 6 reads a
 * raw long and int with no header at all. newArray repeats the same code-to-class table, so both
 * `when` blocks have to be edited together whenever a code is added or changed.
 */
package parcel.creators

import app.models.EmptyPayload
import app.models.ExtendedInfo
import app.models.IdTokenInfo
import app.models.FlaggedStrings
import app.models.NamedString
import app.models.PhoneInfo
import app.models.ProviderDetails
import app.models.SingleString
import app.models.SingleValue
import app.models.StringHolder
import app.models.StringPair
import app.models.TokenInfo
import app.models.TripleString
import app.models.CredentialInfo
import app.callbacks.ActionInfo
import app.callbacks.AuthCredential
import app.callbacks.AuthRequest
import app.callbacks.ProviderData
import app.callbacks.ProviderSession
import app.callbacks.TimeInfo
import app.callbacks.UserBundle
import app.callbacks.UserInfo
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.ResolveAccountRequest
import com.google.android.gms.common.internal.ResolveAccountResponse
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.internal.firebase_auth_api.zzagw
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.android.gms.internal.firebase_auth_api.zzaic
import app.requests.AssertionRequest
import app.requests.Challenge
import app.requests.ErrorInfo
import app.requests.ResponseInfo
import app.parcel.ParcelReader
import app.results.Bundle2
import app.time.Timestamp

/**
 * Shared creator for several parcelable types; [type] selects which one is read and allocated.
 */
class TypedParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads one object starting at the parcel's current position and leaves the position after it.
     * The type code alone picks the layout, because nothing in the parcel is consulted to choose a
     * branch. A parcel written for another code is therefore parsed under the wrong layout. Any
     * code outside 0–27, negative ones included, reaches the final branch and yields a
     * SingleString.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Code 0 builds a SignInRecord. The handled ids start at 2, so a field with id 1 would go
        // to skipUnknownField.
        0 -> {
            // The result is compared against dataPosition(), so it is an absolute position in the
            // parcel, and everything before it belongs to this object.
            val endOffset = ParcelReader.readHeader(parcel)
            // Fields that never appear stay null, so SignInRecord can receive any mix of nulls,
            // including all three.
            var account: SignInInfo? = null
            var sessionId: String? = null
            var idToken: String? = null
            while (parcel.dataPosition() < endOffset) {
                // Each field opens with one header int. toChar() keeps only its low 16 bits as the
                // field id, so a header of 0x00100003 dispatches to id 3, while the full int is
                // still passed to the reader.
                val fieldHeader = parcel.readInt()
                // Ids may arrive in any order, and a repeated id overwrites the earlier value.
                // Each arm must move the position past its whole field, or the next iteration
                // would read field bytes as a header.
                when (fieldHeader.toChar()) {
                    // The nested SignInInfo is built by that type's own CREATOR. It is read inside
                    // this object's span and has to finish before endOffset.
                    2.toChar() -> account =
                        ParcelReader.createParcelable(parcel, fieldHeader, SignInInfo.CREATOR)
                    3.toChar() -> sessionId = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> idToken = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            // The loop stops once the position reaches or passes endOffset. If a field overran the
            // end, the position is already beyond it when finishObject is handed endOffset.
            ParcelReader.finishObject(endOffset, parcel)
            // Constructor arguments follow ids 2, 3 and 4 in order.
            SignInRecord(account, sessionId, idToken)
        }

        // Code 1 builds the FIDO U2F SignRequestParams from seven fields. As in code 0, the ids
        // start at 2.
        1 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            // version and timeout are nullable boxes, so a missing field stays null instead of
            // becoming 0 or 0.0.
            var version: Int? = null
            var timeout: Double? = null
            var appId: Uri? = null
            var keyHandle: ByteArray? = null
            var signInOptions: ArrayList<SignInRecord>? = null
            var options: AuthOptions? = null
            var channel: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    2.toChar() -> version = ParcelReader.readIntegerObject(fieldHeader, parcel)
                    3.toChar() -> timeout = ParcelReader.readDoubleObject(fieldHeader, parcel)
                    4.toChar() -> appId = ParcelReader.createParcelable(parcel, fieldHeader, Uri.CREATOR)
                    5.toChar() -> keyHandle = ParcelReader.readByteArray(fieldHeader, parcel)
                    // This list's elements are built by SignInRecord.CREATOR, the same class that
                    // code 0 returns.
                    6.toChar() -> signInOptions = ParcelReader.createTypedList(parcel, fieldHeader, SignInRecord.CREATOR)
                    7.toChar() -> options = ParcelReader.createParcelable(parcel, fieldHeader, AuthOptions.CREATOR)
                    8.toChar() -> channel = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments go in id order, 2 through 8, which matches the order the locals are
            // declared.
            SignRequestParams(
                version,
                timeout,
                appId,
                keyHandle,
                signInOptions,
                options,
                channel,
            )
        }

        // Code 2 builds an AssertionRequest. revision and count default to 0 when their fields are
        // absent, and challengeData defaults to null.
        2 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var revision = 0
            var challengeData: Intent? = null
            var count = 0
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> revision = ParcelReader.readIntField(fieldHeader, parcel)
                    2.toChar() -> count = ParcelReader.readIntField(fieldHeader, parcel)
                    // The Intent is read through Intent.CREATOR, the platform creator, like any
                    // other nested parcelable field.
                    3.toChar() -> challengeData = ParcelReader.createParcelable(parcel, fieldHeader, Intent.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // revision (id 1) comes first, then count (id 2), then challengeData (id 3). This is
            // id order, even though the locals are declared in a different order.
            AssertionRequest(
                revision,
                count,
                challengeData,
            )
        }

        // Code 3 builds a Challenge from a string list and one string.
        3 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var candidates: ArrayList<String>? = null
            var subject: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    // createStringList gives an ArrayList<String>. It stays null when id 1 is
                    // absent, which is different from an empty list.
                    1.toChar() -> candidates = ParcelReader.createStringList(fieldHeader, parcel)
                    2.toChar() -> subject = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The argument order is the reverse of the ids: subject (id 2) is passed first and
            // candidates (id 1) second. A constructor change must keep this pairing.
            Challenge(subject, candidates)
        }

        // Code 4 builds a ResponseInfo: an int revision, default 0, plus a nested
        // ResolveAccountRequest from the Play services common library.
        4 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var revision = 0
            var info: ResolveAccountRequest? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> revision = ParcelReader.readIntField(fieldHeader, parcel)
                    2.toChar() -> info = ParcelReader.createParcelable(parcel, fieldHeader, ResolveAccountRequest.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // revision and info are passed in id order, 1 then 2.
            ResponseInfo(
                revision,
                info,
            )
        }

        // Code 5 builds an ErrorInfo with an int code, default 0, and two nested parcelables that
        // default to null.
        5 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var transport: Bundle2? = null
            var options: ResolveAccountResponse? = null
            var code = 0
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    // code is declared last among the locals but is id 1, and it is passed first
                    // to the constructor.
                    1.toChar() -> code = ParcelReader.readIntField(fieldHeader, parcel)
                    2.toChar() -> transport = ParcelReader.createParcelable(parcel, fieldHeader, Bundle2.CREATOR)
                    3.toChar() -> options = ParcelReader.createParcelable(parcel, fieldHeader, ResolveAccountResponse.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The arguments code, transport and options follow ids 1, 2 and 3.
            ErrorInfo(
                code,
                transport,
                options,
            )
        }

        6 -> {
            // Plain (non-SafeParcelable) layout: long first, then int
            val timestamp = parcel.readLong()
            // There is no header or end offset, so nothing is skipped or checked. The object takes
            // exactly a long then an int, 12 bytes, and any bytes after them are left at the
            // position for whoever reads next.
            val nanos = parcel.readInt()
            // Timestamp receives the int first and the long second, the reverse of the read order.
            // Swapping the two reads above would mix up the values without any error.
            Timestamp(nanos, timestamp)
        }

        // Code 7 builds an ActionInfo from seven strings and one boolean. include defaults to
        // false when id 7 is absent.
        7 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var auth: String? = null
            var method: String? = null
            var credential: String? = null
            var value: String? = null
            var payload: String? = null
            var mode: String? = null
            var desc: String? = null
            var include = false
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> auth = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> method = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> payload = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> credential = ParcelReader.readString(fieldHeader, parcel)
                    5.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    6.toChar() -> mode = ParcelReader.readString(fieldHeader, parcel)
                    // readBoolean produces a plain Boolean, so an absent field and an explicit
                    // false cannot be told apart afterwards.
                    7.toChar() -> include = ParcelReader.readBoolean(fieldHeader, parcel)
                    8.toChar() -> desc = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The constructor order is not id order. It runs auth (1), method (2), value (5),
            // credential (4), payload (3), mode (6), include (7), desc (8). Keep this mapping when
            // fields are added.
            ActionInfo(
                auth,
                method,
                value,
                credential,
                payload,
                mode,
                include,
                desc,
            )
        }

        // Code 8 builds an AuthCredential from 13 fields. Several fields hold classes this creator
        // also returns under codes 7, 9, 12, 17 and 26, but here they are read through each
        // class's own CREATOR.
        8 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var auth: zzagw? = null
            var action: ActionInfo? = null
            var method: String? = null
            var credential: String? = null
            var value: ArrayList<ActionInfo>? = null
            var payload: ArrayList<String>? = null
            var mode: String? = null
            // desc is a Boolean?, so it can take three states: null when the field is missing or
            // empty, otherwise true or false.
            var desc: Boolean? = null
            var include: TimeInfo? = null
            // info is a plain Boolean that defaults to false. Unlike desc, it cannot express "not
            // set".
            var info = false
            var channel: ProviderDetails? = null
            var data: ProviderData? = null
            var codes: ArrayList<TripleString>? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> auth = ParcelReader.createParcelable(parcel, fieldHeader, zzagw.CREATOR)
                    2.toChar() -> action = ParcelReader.createParcelable(parcel, fieldHeader, ActionInfo.CREATOR)
                    3.toChar() -> method = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> credential = ParcelReader.readString(fieldHeader, parcel)
                    5.toChar() -> value = ParcelReader.createTypedList(parcel, fieldHeader, ActionInfo.CREATOR)
                    6.toChar() -> payload = ParcelReader.createStringList(fieldHeader, parcel)
                    7.toChar() -> mode = ParcelReader.readString(fieldHeader, parcel)
                    8.toChar() -> {
                        // Nullable boolean: an empty field means null
                        val fieldSize = ParcelReader.readSize(fieldHeader, parcel)
                        if (fieldSize == 0) {
                            desc = null
                        } else {
                            // A non-empty value must be exactly 4 bytes. validateFixedSize is
                            // given that width before the int is read, so a field of another size
                            // is not just taken as a flag.
                            ParcelReader.validateFixedSize(parcel, fieldSize, 4)
                            // Any nonzero int counts as true: 1 gives true, 0 gives false, and 7
                            // also gives true.
                            desc = parcel.readInt() != 0
                        }
                    }
                    9.toChar() -> include = ParcelReader.createParcelable(parcel, fieldHeader, TimeInfo.CREATOR)
                    10.toChar() -> info = ParcelReader.readBoolean(fieldHeader, parcel)
                    11.toChar() -> channel = ParcelReader.createParcelable(parcel, fieldHeader, ProviderDetails.CREATOR)
                    12.toChar() -> data = ParcelReader.createParcelable(parcel, fieldHeader, ProviderData.CREATOR)
                    // This list's elements are the three-string class that code 17 returns.
                    13.toChar() -> codes = ParcelReader.createTypedList(parcel, fieldHeader, TripleString.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The thirteen arguments follow ids 1 through 13 in order.
            AuthCredential(
                auth,
                action,
                method,
                credential,
                value,
                payload,
                mode,
                desc,
                include,
                info,
                channel,
                data,
                codes,
            )
        }

        // Code 9 builds a TimeInfo from two longs. Each stays 0L when its field is absent.
        9 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var timestamp = 0L
            var throttle = 0L
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> timestamp = ParcelReader.readLong(fieldHeader, parcel)
                    2.toChar() -> throttle = ParcelReader.readLong(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments go in id order: timestamp (1), then throttle (2).
            TimeInfo(timestamp, throttle)
        }

        // Code 10 builds an AuthRequest. It nests two typed lists, a ProviderSession and an
        // AuthCredential, so one read here can walk several levels of nested objects.
        10 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var credentials: ArrayList<TokenInfo>? = null
            var zone: ProviderSession? = null
            var factor: String? = null
            var channel: ProviderDetails? = null
            var data: AuthCredential? = null
            var timeout: ArrayList<IdTokenInfo>? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> credentials = ParcelReader.createTypedList(parcel, fieldHeader, TokenInfo.CREATOR)
                    2.toChar() -> zone = ParcelReader.createParcelable(parcel, fieldHeader, ProviderSession.CREATOR)
                    3.toChar() -> factor = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> channel = ParcelReader.createParcelable(parcel, fieldHeader, ProviderDetails.CREATOR)
                    // A nested AuthCredential can hold its own lists and parcelables. All of them
                    // are consumed inside this field before the loop reads the next header.
                    5.toChar() -> data = ParcelReader.createParcelable(parcel, fieldHeader, AuthCredential.CREATOR)
                    6.toChar() -> timeout = ParcelReader.createTypedList(parcel, fieldHeader, IdTokenInfo.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments follow ids 1 through 6.
            AuthRequest(
                credentials,
                zone,
                factor,
                channel,
                data,
                timeout,
            )
        }

        // Code 11 builds a ProviderSession from two strings, two typed lists and an
        // AuthCredential. Despite their names, revision and count hold strings here.
        11 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var revision: String? = null
            var count: String? = null
            var credential: ArrayList<TokenInfo>? = null
            var kind: ArrayList<IdTokenInfo>? = null
            var tokens: AuthCredential? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> revision = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> count = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> credential = ParcelReader.createTypedList(parcel, fieldHeader, TokenInfo.CREATOR)
                    4.toChar() -> kind = ParcelReader.createTypedList(parcel, fieldHeader, IdTokenInfo.CREATOR)
                    5.toChar() -> tokens = ParcelReader.createParcelable(parcel, fieldHeader, AuthCredential.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments are in id order, 1 to 5.
            ProviderSession(
                revision,
                count,
                credential,
                kind,
                tokens,
            )
        }

        // Code 12 builds a ProviderData from two typed lists. Either list stays null if its id is
        // missing.
        12 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var idTokens: ArrayList<TokenInfo>? = null
            var accessTokens: ArrayList<IdTokenInfo>? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    // Id 1 holds TokenInfo elements and id 2 holds IdTokenInfo elements, whatever
                    // the local names suggest.
                    1.toChar() -> idTokens = ParcelReader.createTypedList(parcel, fieldHeader, TokenInfo.CREATOR)
                    2.toChar() -> accessTokens = ParcelReader.createTypedList(parcel, fieldHeader, IdTokenInfo.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            ProviderData(
                idTokens,
                accessTokens,
            )
        }

        // Code 13 builds a UserInfo. includeIntro defaults to false when id 3 is absent.
        13 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var email: String? = null
            var avatarUrl: String? = null
            var includeIntro = false
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> email = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> avatarUrl = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> includeIntro = ParcelReader.readBoolean(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            UserInfo(
                email,
                avatarUrl,
                includeIntro,
            )
        }

        // Code 14 builds a UserBundle that groups an AuthCredential, a UserInfo and a
        // ProviderDetails, each nullable.
        14 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var auth: AuthCredential? = null
            var user: UserInfo? = null
            var profile: ProviderDetails? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> auth = ParcelReader.createParcelable(parcel, fieldHeader, AuthCredential.CREATOR)
                    2.toChar() -> user = ParcelReader.createParcelable(parcel, fieldHeader, UserInfo.CREATOR)
                    3.toChar() -> profile = ParcelReader.createParcelable(parcel, fieldHeader, ProviderDetails.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The three parcelables are passed in id order.
            UserBundle(
                auth,
                user,
                profile,
            )
        }

        // Code 15 builds a StringHolder from one optional string. The code 20 and fallback
        // branches read the same single-string layout into other classes.
        15 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var verb: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> verb = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            StringHolder(verb)
        }

        // Code 16 builds a NamedString. Its layout is identical to code 22's; only the resulting
        // class differs.
        16 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var value: String? = null
            var name: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> name = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // value (id 1) comes before name (id 2).
            NamedString(
                value,
                name,
            )
        }

        // Code 17 builds a TripleString, the element class of AuthCredential's id 13 list.
        17 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var verb: String? = null
            var value: String? = null
            var method: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> verb = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> method = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            TripleString(
                verb,
                value,
                method,
            )
        }

        // Code 18 builds a CredentialInfo. Id 3 is not handled, so a field with that id is
        // skipped.
        18 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var kind: String? = null
            var hash: String? = null
            var id: String? = null
            var verb: String? = null
            // Despite its name, updatedAt is a Boolean read from id 5, and it defaults to false.
            var updatedAt: Boolean = false
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> kind = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> hash = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> id = ParcelReader.readString(fieldHeader, parcel)
                    5.toChar() -> updatedAt = ParcelReader.readBoolean(fieldHeader, parcel)
                    6.toChar() -> verb = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // verb (id 6) is passed before updatedAt (id 5). Apart from that, the arguments follow
            // ascending id order.
            CredentialInfo(
                kind,
                hash,
                id,
                verb,
                updatedAt,
            )
        }

        // Code 19 builds a TokenInfo with three strings and a long. The long defaults to 0L.
        19 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var id: String? = null
            var kind: String? = null
            var sessionId: Long = 0L
            var providerId: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> id = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> kind = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> sessionId = ParcelReader.readLong(fieldHeader, parcel)
                    4.toChar() -> providerId = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments follow ids 1 to 4.
            TokenInfo(
                id,
                kind,
                sessionId,
                providerId,
            )
        }

        // Code 20 builds a SingleValue from one optional string at id 1.
        20 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var value: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            SingleValue(value)
        }

        // Code 21 builds an IdTokenInfo with two strings, a long that defaults to 0L, and a nested
        // parcelable built by zzaia.CREATOR.
        21 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var idToken: String? = null
            var provider: String? = null
            var requestId: Long = 0L
            var userInfoRequest: zzaia? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> idToken = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> provider = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> requestId = ParcelReader.readLong(fieldHeader, parcel)
                    4.toChar() -> userInfoRequest = ParcelReader.createParcelable(parcel, fieldHeader, zzaia.CREATOR)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments follow ids 1 to 4.
            IdTokenInfo(
                idToken,
                provider,
                requestId,
                userInfoRequest,
            )
        }

        // Code 22 builds a StringPair using the same two-string layout as code 16.
        22 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var value: String? = null
            var name: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> name = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            StringPair(
                value,
                name,
            )
        }

        // Code 23 builds a FlaggedStrings. The ids start at 2, so a field with id 1 is skipped,
        // and both booleans default to false.
        23 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var method: String? = null
            var context: String? = null
            var time = false
            var sub: Boolean = false
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    2.toChar() -> method = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> context = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> time = ParcelReader.readBoolean(fieldHeader, parcel)
                    5.toChar() -> sub = ParcelReader.readBoolean(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // method, context, time and sub are passed in id order, 2 to 5.
            FlaggedStrings(
                method,
                context,
                time,
                sub,
            )
        }

        // Code 24 builds an ExtendedInfo from eleven fields: eight strings, two booleans (ids 5
        // and 7) and an int (id 9). Each local's type follows the reader its id uses, not its
        // name.
        24 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var token: String? = null
            var updatedAt: String? = null
            var id: String? = null
            var verb: String? = null
            var method: Boolean = false
            var context: String? = null
            var time: Boolean = false
            var sub: String? = null
            // request defaults to 0 when id 9 is absent, so a missing field cannot be told apart
            // from a written 0.
            var request: Int = 0
            var value: String? = null
            var response: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> token = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> updatedAt = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> id = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> verb = ParcelReader.readString(fieldHeader, parcel)
                    5.toChar() -> method = ParcelReader.readBoolean(fieldHeader, parcel)
                    6.toChar() -> context = ParcelReader.readString(fieldHeader, parcel)
                    7.toChar() -> time = ParcelReader.readBoolean(fieldHeader, parcel)
                    8.toChar() -> sub = ParcelReader.readString(fieldHeader, parcel)
                    9.toChar() -> request = ParcelReader.readIntField(fieldHeader, parcel)
                    10.toChar() -> value = ParcelReader.readString(fieldHeader, parcel)
                    11.toChar() -> response = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // The eleven arguments follow ids 1 through 11.
            ExtendedInfo(
                token,
                updatedAt,
                id,
                verb,
                method,
                context,
                time,
                sub,
                request,
                value,
                response,
            )
        }

        // Code 25 builds an EmptyPayload, which carries no values.
        25 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            // No id is recognized, so every field goes to skipUnknownField. The loop still has to
            // run, so that the position ends at endOffset and the fields that follow are read from
            // the right place.
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            EmptyPayload()
        }

        // Code 26 builds a ProviderDetails from six strings and one nested parcelable built by
        // zzaic.CREATOR.
        26 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var pid: String? = null
            var title: String? = null
            var name: String? = null
            var providerName: zzaic? = null
            var iconUrl: String? = null
            var intentUri: String? = null
            var deepLink: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> pid = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> title = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> name = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> providerName = ParcelReader.createParcelable(parcel, fieldHeader, zzaic.CREATOR)
                    5.toChar() -> iconUrl = ParcelReader.readString(fieldHeader, parcel)
                    6.toChar() -> intentUri = ParcelReader.readString(fieldHeader, parcel)
                    7.toChar() -> deepLink = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // All seven arguments follow ids 1 to 7.
            ProviderDetails(
                pid,
                title,
                name,
                providerName,
                iconUrl,
                intentUri,
                deepLink,
            )
        }

        // Code 27 builds a PhoneInfo from four strings and a boolean. policy defaults to false.
        27 -> {
            val endOffset = ParcelReader.readHeader(parcel)
            var language: String? = null
            var region: String? = null
            var optIn: String? = null
            var consent: String? = null
            var policy: Boolean = false
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> language = ParcelReader.readString(fieldHeader, parcel)
                    2.toChar() -> region = ParcelReader.readString(fieldHeader, parcel)
                    3.toChar() -> optIn = ParcelReader.readString(fieldHeader, parcel)
                    4.toChar() -> consent = ParcelReader.readString(fieldHeader, parcel)
                    5.toChar() -> policy = ParcelReader.readBoolean(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            // Arguments follow ids 1 to 5.
            PhoneInfo(
                language,
                region,
                optIn,
                consent,
                policy,
            )
        }

        else -> {
            // This branch is the fallback for every code without its own branch. It reads one
            // string at id 1 into a SingleString.
            val endOffset = ParcelReader.readHeader(parcel)
            var text: String? = null
            while (parcel.dataPosition() < endOffset) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader.toChar()) {
                    1.toChar() -> text = ParcelReader.readString(fieldHeader, parcel)
                    else -> ParcelReader.skipUnknownField(fieldHeader, parcel)
                }
            }
            ParcelReader.finishObject(endOffset, parcel)
            SingleString(text)
        }
    }

    /**
     * Allocates a null-filled array whose runtime element class matches what createFromParcel
     * returns for the same code, then casts it to Array<Any?>. The unchecked cast succeeds because
     * every object array is an Object[] on the JVM. Storing an element of any other class later
     * throws ArrayStoreException, and a negative size throws NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (when (type) {
        0 -> arrayOfNulls<SignInRecord>(size)
        1 -> arrayOfNulls<SignRequestParams>(size)
        2 -> arrayOfNulls<AssertionRequest>(size)
        3 -> arrayOfNulls<Challenge>(size)
        4 -> arrayOfNulls<ResponseInfo>(size)
        5 -> arrayOfNulls<ErrorInfo>(size)
        // Code 6 is the only layout without a header, but its array is still typed Timestamp, like
        // the object it returns.
        6 -> arrayOfNulls<Timestamp>(size)
        7 -> arrayOfNulls<ActionInfo>(size)
        8 -> arrayOfNulls<AuthCredential>(size)
        9 -> arrayOfNulls<TimeInfo>(size)
        10 -> arrayOfNulls<AuthRequest>(size)
        11 -> arrayOfNulls<ProviderSession>(size)
        12 -> arrayOfNulls<ProviderData>(size)
        13 -> arrayOfNulls<UserInfo>(size)
        14 -> arrayOfNulls<UserBundle>(size)
        15 -> arrayOfNulls<StringHolder>(size)
        16 -> arrayOfNulls<NamedString>(size)
        17 -> arrayOfNulls<TripleString>(size)
        18 -> arrayOfNulls<CredentialInfo>(size)
        19 -> arrayOfNulls<TokenInfo>(size)
        20 -> arrayOfNulls<SingleValue>(size)
        21 -> arrayOfNulls<IdTokenInfo>(size)
        22 -> arrayOfNulls<StringPair>(size)
        23 -> arrayOfNulls<FlaggedStrings>(size)
        24 -> arrayOfNulls<ExtendedInfo>(size)
        25 -> arrayOfNulls<EmptyPayload>(size)
        26 -> arrayOfNulls<ProviderDetails>(size)
        // Codes past 27 fall through to SingleString here, just as in createFromParcel, so the two
        // tables agree for every code.
        27 -> arrayOfNulls<PhoneInfo>(size)
        else -> arrayOfNulls<SingleString>(size)
    }) as Array<Any?>
}
