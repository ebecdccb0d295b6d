package app.signin.parcel;

import static safeparcel.ParcelReader.createBundle;
import static safeparcel.ParcelReader.createByteArray;
import static safeparcel.ParcelReader.createParcelable;
import static safeparcel.ParcelReader.createString;
import static safeparcel.ParcelReader.createStringList;
import static safeparcel.ParcelReader.createTypedList;
import static safeparcel.ParcelReader.ensureAtEnd;
import static safeparcel.ParcelReader.readBoolean;
import static safeparcel.ParcelReader.readInt;
import static safeparcel.ParcelReader.readLong;
import static safeparcel.ParcelReader.readSize;
import static safeparcel.ParcelReader.skipUnknownField;
import static safeparcel.ParcelReader.validateObjectHeader;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.common.internal.v_2;

import profile.ProfileImage;

import java.util.ArrayList;

import cache.CacheEntryData;
import cache.CacheEntryInfo;
import options.OptionScope;
import result.Bundle2;
import token.AuthTokenInfo;
import token.AccountToken;
import token.ScopeList;

/**
 * Shared parcelable creator; the type selects which class is read from or allocated for a parcel.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;


    public ParcelCreator(int typeInput) {
        type = typeInput;
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = validateObjectHeader(parcel);
        switch (type) {
            case 0 -> {
                String str = null;
                ConsentState consentState = null;
                ScopeRequest scopeRequest = null;
                TokenState tokenState = null;
                ResultTokenRequest resultTokenRequest = null;
                boolean shouldRedirect = false;
                int size = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            consentState = createParcelable(parcel, header, ConsentState.CREATOR);
                            break;
                        case 2:
                            scopeRequest = createParcelable(parcel, header, ScopeRequest.CREATOR);
                            break;
                        case 3:
                            str = createString(header, parcel);
                            break;
                        case 4:
                            shouldRedirect = readBoolean(header, parcel);
                            break;
                        case 5:
                            size = readInt(header, parcel);
                            break;
                        case 6:
                            tokenState = createParcelable(parcel, header, TokenState.CREATOR);
                            break;
                        case 7:
                            resultTokenRequest = createParcelable(parcel, header, ResultTokenRequest.CREATOR);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new AuthRequest(consentState, scopeRequest, str, shouldRedirect, size, tokenState, resultTokenRequest);
            }
            case 1 -> {
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new PendingIntentHolder(pendingIntent);
            }
            case 2 -> {
                int value = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        value = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new IntValueHolder(value);
            }
            case 3 -> {
                String firstText = null;
                String secondText = null;
                String packageName = null;
                String credentialProviderService = null;
                int destination = 0;
                boolean isAppDeleted = false;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = createString(header, parcel);
                            break;
                        case 2:
                            secondText = createString(header, parcel);
                            break;
                        case 3:
                            packageName = createString(header, parcel);
                            break;
                        case 4:
                            credentialProviderService = createString(header, parcel);
                            break;
                        case 5:
                            isAppDeleted = readBoolean(header, parcel);
                            break;
                        case 6:
                            destination = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new StringQuad(firstText, secondText, packageName, credentialProviderService, isAppDeleted, destination);
            }
            case 4 -> {
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean roleRequested = false;
                String adId = null;
                String appId = null;
                String deviceAttestation = null;
                ArrayList<String> requestProvider = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            idTokenRequested = readBoolean(header, parcel);
                            break;
                        case 2:
                            adId = createString(header, parcel);
                            break;
                        case 3:
                            appId = createString(header, parcel);
                            break;
                        case 4:
                            serverAuthCodeRequested = readBoolean(header, parcel);
                            break;
                        case 5:
                            deviceAttestation = createString(header, parcel);
                            break;
                        case 6:
                            requestProvider = createStringList(header, parcel);
                            break;
                        case 7:
                            roleRequested = readBoolean(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new ScopeRequest(idTokenRequested, adId, appId, serverAuthCodeRequested, deviceAttestation, requestProvider, roleRequested);
            }
            case 5 -> {
                boolean flag = false;
                String requestProvider_1 = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = readBoolean(header, parcel);
                            break;
                        case 2:
                            requestProvider_1 = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new ResultTokenRequest(requestProvider_1, flag);
            }
            case 6 -> {
                boolean result1 = false;
                byte[] backupToken = null;
                String credentialProviderDisplayName = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            result1 = readBoolean(header, parcel);
                            break;
                        case 2:
                            backupToken = createByteArray(header, parcel);
                            break;
                        case 3:
                            credentialProviderDisplayName = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new TokenState(result1, backupToken, credentialProviderDisplayName);
            }
            case 7 -> {
                boolean result1 = false;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        result1 = readBoolean(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ConsentState(result1);
            }
            case 8 -> {
                String error_4 = null;
                String error_2 = null;
                ArrayList<String> typeString = null;
                String gzippedMdl2Bytes = null;
                int androidMdl2 = 0;
                PendingIntent parcelableProfileInfo = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            parcelableProfileInfo = createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            error_4 = createString(header, parcel);
                            break;
                        case 3:
                            error_2 = createString(header, parcel);
                            break;
                        case 4:
                            typeString = createStringList(header, parcel);
                            break;
                        case 5:
                            gzippedMdl2Bytes = createString(header, parcel);
                            break;
                        case 6:
                            androidMdl2 = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new SaveAccountLinkingTokenRequest(parcelableProfileInfo, error_4, error_2, typeString, gzippedMdl2Bytes, androidMdl2);
            }
            case 9 -> {
                PendingIntent authCode3 = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        authCode3 = createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new IntentHolder(authCode3);
            }
            case 10 -> {
                String name = null;
                int value = 0;
                ScopeRequestDetail parcelableWrapperData = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            parcelableWrapperData = createParcelable(parcel, header, ScopeRequestDetail.CREATOR);
                            break;
                        case 2:
                            name = createString(header, parcel);
                            break;
                        case 3:
                            value = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new SavedAccountRequest(parcelableWrapperData, name, value);
            }
            case 11 -> {
                PendingIntent parcelableCF = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        parcelableCF = createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new IntentResponse(parcelableCF);
            }
            case 12 -> {
                String authAccessToken_1 = null;
                String selectedOption = null;
                String id_2 = null;
                String deviceId4 = null;
                Uri deviceId = null;
                String deviceDesign = null;
                String displayName = null;
                String croppedExternalImagePath = null;
                ProfileImage parcelableWrapperData_1 = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            authAccessToken_1 = createString(header, parcel);
                            break;
                        case 2:
                            selectedOption = createString(header, parcel);
                            break;
                        case 3:
                            id_2 = createString(header, parcel);
                            break;
                        case 4:
                            deviceId4 = createString(header, parcel);
                            break;
                        case 5:
                            deviceId = createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            deviceDesign = createString(header, parcel);
                            break;
                        case 7:
                            displayName = createString(header, parcel);
                            break;
                        case 8:
                            croppedExternalImagePath = createString(header, parcel);
                            break;
                        case 9:
                            parcelableWrapperData_1 = createParcelable(parcel, header, ProfileImage.CREATOR);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                    return new ProfileInfo(authAccessToken_1, selectedOption, id_2, deviceId4, deviceId, deviceDesign, displayName, croppedExternalImagePath, parcelableWrapperData_1);
            }
            case 13 -> {
                String authCode4 = null;
                String detail = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            authCode4 = createString(header, parcel);
                            break;
                        case 2:
                            detail = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new ScopeRequestDetail(authCode4, detail);
            }
            case 14 -> {
                String userCredential = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long longValue = 0;
                int spConsentLocationMobile = 0;
                int annotationTag = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            userCredential = createString(header, parcel);
                            break;
                        case 2:
                            annotationTag = readInt(header, parcel);
                            break;
                        case 3:
                            longValue = readLong(header, parcel);
                            break;
                        case 4:
                            bytes = createByteArray(header, parcel);
                            break;
                        case 5:
                            bundle = createBundle(header, parcel);
                            break;
                        case 1000:
                            spConsentLocationMobile = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new CacheEntryData(spConsentLocationMobile, userCredential, annotationTag, longValue, bytes, bundle);
            }
            case 15 -> {
                int gravity = 0;
                byte[] exchangeDirections = null;
                Bundle exchangeParams = null;
                PendingIntent adUnit = null;
                int minHeight = 0;
                int loadTimeout = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            minHeight = readInt(header, parcel);
                            break;
                        case 2:
                            adUnit = createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            loadTimeout = readInt(header, parcel);
                            break;
                        case 4:
                            exchangeParams = createBundle(header, parcel);
                            break;
                        case 5:
                            exchangeDirections = createByteArray(header, parcel);
                            break;
                        case 1000:
                            gravity = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new CacheEntryInfo(gravity, minHeight, adUnit, loadTimeout, exchangeParams, exchangeDirections);
            }
            case 16 -> {
                Bundle bundle = null;
                int code = 0;
                int value = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                skipUnknownField(header, parcel);
                            } else {
                                bundle = createBundle(header, parcel);
                            }
                        } else {
                            value = readInt(header, parcel);
                        }
                    } else {
                        code = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new OptionScope(code, value, bundle);
            }
            case 17 -> {
                String account1 = null;

                GoogleSignInOptions sourceSignInOption = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        if ((char) header != 5) {
                            skipUnknownField(header, parcel);
                        } else {
                            sourceSignInOption = createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        account1 = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new SignInConfiguration(account1, sourceSignInOption);
            }
            case 18 -> {
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                long expirationTimeSecs = 0;
                String obfuscatedIdentifier = null;
                ArrayList<Scope> grantedScopes = null;
                String givenName = null;
                String familyName = null;
                int versionCode = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = readInt(header, parcel);
                            break;
                        case 2:
                            id = createString(header, parcel);
                            break;
                        case 3:
                            idToken = createString(header, parcel);
                            break;
                        case 4:
                            email = createString(header, parcel);
                            break;
                        case 5:
                            displayName = createString(header, parcel);
                            break;
                        case 6:
                            photoUrl = createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = createString(header, parcel);
                            break;
                        case 8:
                            expirationTimeSecs = readLong(header, parcel);
                            break;
                        case 9:
                            obfuscatedIdentifier = createString(header, parcel);
                            break;
                        case 10:
                            grantedScopes = createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = createString(header, parcel);
                            break;
                        case 12:
                            familyName = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 19 -> {
                int apiVersion = 0;
                boolean canRequest = false;
                boolean callPending = false;
                boolean profileshown = false;
                ArrayList<Scope> serverParameters = null;
                Account convertUnicode = null;
                String text = null;
                String fontFileName = null;
                String id = null;
                ArrayList<OptionScope> list = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            apiVersion = readInt(header, parcel);
                            break;
                        case 2:
                            serverParameters = createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            convertUnicode = createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            canRequest = readBoolean(header, parcel);
                            break;
                        case 5:
                            callPending = readBoolean(header, parcel);
                            break;
                        case 6:
                            profileshown = readBoolean(header, parcel);
                            break;
                        case 7:
                            text = createString(header, parcel);
                            break;
                        case 8:
                            id = createString(header, parcel);
                            break;
                        case 9:
                            list = createTypedList(parcel, header, OptionScope.CREATOR);
                            break;
                        case 10:
                            fontFileName = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new GoogleSignInOptions(apiVersion, serverParameters, convertUnicode, canRequest, callPending, profileshown, text, id, GoogleSignInOptions.l(list), fontFileName);
            }
            case 20 -> {
                String item_2 = "";
                String callback_1 = "";
                GoogleSignInAccount convertUnicodeEvenOnJellyBean = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 4) {
                        switch (c) {
                            case 7 -> {
                                convertUnicodeEvenOnJellyBean = createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                break;
                            }
                            case 8 -> {
                                callback_1 = createString(header, parcel);
                                break;
                            }
                            default -> skipUnknownField(header, parcel);
                        }
                    } else {
                        item_2 = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new SignInAccount(item_2, convertUnicodeEvenOnJellyBean, callback_1);
            }
            case 21 -> {
                int version = 0;
                long longValue = 0;
                String name = null;
                int firstCode = 0;
                int secondCode = 0;
                String label = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = readInt(header, parcel);
                            break;
                        case 2:
                            longValue = readLong(header, parcel);
                            break;
                        case 3:
                            name = createString(header, parcel);
                            break;
                        case 4:
                            firstCode = readInt(header, parcel);
                            break;
                        case 5:
                            secondCode = readInt(header, parcel);
                            break;
                        case 6:
                            label = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new AuthTokenInfo(version, longValue, name, firstCode, secondCode, label);
            }
            case 22 -> {
                String text_6 = null;
                Account callURL = null;
                int result = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        result = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(header, parcel);
                            } else {
                                callURL = createParcelable(parcel, header, Account.CREATOR);
                            }
                        } else {
                            text_6 = createString(header, parcel);
                        }
                    } else {
                        secondValue = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new AccountToken(result, secondValue, text_6, callURL);
            }
            case 23 -> {
                int spConsentStatus = 0;
                ArrayList<AuthTokenInfo> arrayList = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        spConsentStatus = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        arrayList = createTypedList(parcel, header, AuthTokenInfo.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ScopeList(spConsentStatus, arrayList);
            }
            case 24 -> {
                String scope_3 = null;
                int awidth3 = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        awidth3 = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        scope_3 = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new Scope(awidth3, scope_3);
            }
            case 25 -> {
                String strWigUri = null;
                PendingIntent intentClientParcelable = null;
                Bundle2 extrasBundle = null;
                int status_4 = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        status_4 = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(header, parcel);
                            } else {
                                extrasBundle = createParcelable(parcel, header, Bundle2.CREATOR);
                            }
                        } else {
                            intentClientParcelable = createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        strWigUri = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new Status(status_4, strWigUri, intentClientParcelable, extrasBundle);
            }
            case 26 -> {
                ArrayList<q_2> entries = null;
                int versionCode_11 = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        versionCode_11 = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        entries = createTypedList(parcel, header, q_2.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new v_2(versionCode_11, entries);
            }
            case 27 -> {
                int valueAttr = 0;
                int heightDp = 0;
                int weightTwoDp = 0;
                long time_7 = 0;
                long time_6 = 0;
                int localStorageData = 0;
                String localData = null;
                String localText = null;
                int stateRestarted = -1;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            valueAttr = readInt(header, parcel);
                            break;
                        case 2:
                            heightDp = readInt(header, parcel);
                            break;
                        case 3:
                            weightTwoDp = readInt(header, parcel);
                            break;
                        case 4:
                            time_7 = readLong(header, parcel);
                            break;
                        case 5:
                            time_6 = readLong(header, parcel);
                            break;
                        case 6:
                            localData = createString(header, parcel);
                            break;
                        case 7:
                            localText = createString(header, parcel);
                            break;
                        case 8:
                            localStorageData = readInt(header, parcel);
                            break;
                        case 9:
                            stateRestarted = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new q_2(valueAttr, heightDp, weightTwoDp, time_7, time_6, localData, localText, localStorageData, stateRestarted);
            }
            case 28 -> {
                Account scope_1 = null;
                GoogleSignInAccount getSpringDirection2 = null;
                int tAccount = 0;
                int uiSubMod = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        uiSubMod = readInt(header, parcel);
                    } else if (c == '\u0002') {
                        scope_1 = createParcelable(parcel, header, Account.CREATOR);
                    } else if (c == '\u0003') {
                        tAccount = readInt(header, parcel);
                    } else if (c != '\u0004') {
                        skipUnknownField(header, parcel);
                    } else {
                        getSpringDirection2 = createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new c0_2(uiSubMod, scope_1, tAccount, getSpringDirection2);
            }
            default -> {
                IBinder iBinder = null;
                Bundle2 bundle2 = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int status = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c;

                    c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        skipUnknownField(header, parcel);
                                    } else {
                                        secondFlag = readBoolean(header, parcel);
                                    }
                                } else {
                                    firstFlag = readBoolean(header, parcel);
                                }
                            } else {
                                bundle2 = createParcelable(parcel, header, Bundle2.CREATOR);
                            }
                        } else {
                            // A zero-sized field holds no binder.
                            int requestUser = readSize(header, parcel);
                            int readParcelableCreator = parcel.dataPosition();
                            if (requestUser != 0) {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(requestUser + readParcelableCreator);
                            } else {
                                iBinder = null;
                            }
                        }
                    } else {
                        status = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new d0_2(status, iBinder, bundle2, firstFlag, secondFlag);
            }
        }
    }


    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0 -> {
                return new AuthRequest[size];
            }
            case 1 -> {
                return new PendingIntentHolder[size];
            }
            case 2 -> {
                return new IntValueHolder[size];
            }
            case 3 -> {
                return new StringQuad[size];
            }
            case 4 -> {
                return new ScopeRequest[size];
            }
            case 5 -> {
                return new ResultTokenRequest[size];
            }
            case 6 -> {
                return new TokenState[size];
            }
            case 7 -> {
                return new ConsentState[size];
            }
            case 8 -> {
                return new SaveAccountLinkingTokenRequest[size];
            }
            case 9 -> {
                return new IntentHolder[size];
            }
            case 10 -> {
                return new SavedAccountRequest[size];
            }
            case 11 -> {
                return new IntentResponse[size];
            }
            case 12 -> {
                return new ProfileInfo[size];
            }
            case 13 -> {
                return new ScopeRequestDetail[size];
            }
            case 14 -> {
                return new CacheEntryData[size];
            }
            case 15 -> {
                return new CacheEntryInfo[size];
            }
            case 16 -> {
                return new OptionScope[size];
            }
            case 17 -> {
                return new SignInConfiguration[size];
            }
            case 18 -> {
                return new GoogleSignInAccount[size];
            }
            case 19 -> {
                return new GoogleSignInOptions[size];
            }
            case 20 -> {
                return new SignInAccount[size];
            }
            case 21 -> {
                return new AuthTokenInfo[size];
            }
            case 22 -> {
                return new AccountToken[size];
            }
            case 23 -> {
                return new ScopeList[size];
            }
            case 24 -> {
                return new Scope[size];
            }
            case 25 -> {
                return new Status[size];
            }
            case 26 -> {
                return new v_2[size];
            }
            case 27 -> {
                return new q_2[size];
            }
            case 28 -> {
                return new c0_2[size];
            }
            default -> {
                return new d0_2[size];
            }
        }
    }
}
