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
    public final Object createFromParcel(Parcel In) {
        int start = validateObjectHeader(In);
        switch (type) {
            case 0 -> {
                String str = null;
                ConsentState consentState = null;
                ScopeRequest scopeRequest = null;
                TokenState tokenState = null;
                ResultTokenRequest resultTokenRequest = null;
                boolean shouldRedirect = false;
                int size = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            consentState = createParcelable(In, readInt, ConsentState.CREATOR);
                            break;
                        case 2:
                            scopeRequest = createParcelable(In, readInt, ScopeRequest.CREATOR);
                            break;
                        case 3:
                            str = createString(readInt, In);
                            break;
                        case 4:
                            shouldRedirect = readBoolean(readInt, In);
                            break;
                        case 5:
                            size = readInt(readInt, In);
                            break;
                        case 6:
                            tokenState = createParcelable(In, readInt, TokenState.CREATOR);
                            break;
                        case 7:
                            resultTokenRequest = createParcelable(In, readInt, ResultTokenRequest.CREATOR);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new AuthRequest(consentState, scopeRequest, str, shouldRedirect, size, tokenState, resultTokenRequest);
            }
            case 1 -> {
                PendingIntent pendingIntent = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 1) {
                        skipUnknownField(readInt, In);
                    } else {
                        pendingIntent = createParcelable(In, readInt, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new PendingIntentHolder(pendingIntent);
            }
            case 2 -> {
                int value = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 1) {
                        skipUnknownField(readInt, In);
                    } else {
                        value = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new IntValueHolder(value);
            }
            case 3 -> {
                String firstText = null;
                String secondText = null;
                String packageName = null;
                String credentialProviderService = null;
                int destination = 0;
                boolean isAppDeleted = false;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstText = createString(readInt, In);
                            break;
                        case 2:
                            secondText = createString(readInt, In);
                            break;
                        case 3:
                            packageName = createString(readInt, In);
                            break;
                        case 4:
                            credentialProviderService = createString(readInt, In);
                            break;
                        case 5:
                            isAppDeleted = readBoolean(readInt, In);
                            break;
                        case 6:
                            destination = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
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
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            idTokenRequested = readBoolean(readInt, In);
                            break;
                        case 2:
                            adId = createString(readInt, In);
                            break;
                        case 3:
                            appId = createString(readInt, In);
                            break;
                        case 4:
                            serverAuthCodeRequested = readBoolean(readInt, In);
                            break;
                        case 5:
                            deviceAttestation = createString(readInt, In);
                            break;
                        case 6:
                            requestProvider = createStringList(readInt, In);
                            break;
                        case 7:
                            roleRequested = readBoolean(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new ScopeRequest(idTokenRequested, adId, appId, serverAuthCodeRequested, deviceAttestation, requestProvider, roleRequested);
            }
            case 5 -> {
                boolean flag = false;
                String requestProvider_1 = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            flag = readBoolean(readInt, In);
                            break;
                        case 2:
                            requestProvider_1 = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new ResultTokenRequest(requestProvider_1, flag);
            }
            case 6 -> {
                boolean result1 = false;
                byte[] backupToken = null;
                String credentialProviderDisplayName = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            result1 = readBoolean(readInt, In);
                            break;
                        case 2:
                            backupToken = createByteArray(readInt, In);
                            break;
                        case 3:
                            credentialProviderDisplayName = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new TokenState(result1, backupToken, credentialProviderDisplayName);
            }
            case 7 -> {
                boolean result1 = false;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 1) {
                        skipUnknownField(readInt, In);
                    } else {
                        result1 = readBoolean(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new ConsentState(result1);
            }
            case 8 -> {
                String error_4 = null;
                String error_2 = null;
                ArrayList<String> typeString = null;
                String gzippedMdl2Bytes = null;
                int androidMdl2 = 0;
                PendingIntent parcelableProfileInfo = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            parcelableProfileInfo = createParcelable(In, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            error_4 = createString(readInt, In);
                            break;
                        case 3:
                            error_2 = createString(readInt, In);
                            break;
                        case 4:
                            typeString = createStringList(readInt, In);
                            break;
                        case 5:
                            gzippedMdl2Bytes = createString(readInt, In);
                            break;
                        case 6:
                            androidMdl2 = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new SaveAccountLinkingTokenRequest(parcelableProfileInfo, error_4, error_2, typeString, gzippedMdl2Bytes, androidMdl2);
            }
            case 9 -> {
                PendingIntent authCode3 = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 1) {
                        skipUnknownField(readInt, In);
                    } else {
                        authCode3 = createParcelable(In, readInt, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new IntentHolder(authCode3);
            }
            case 10 -> {
                String name = null;
                int value = 0;
                ScopeRequestDetail parcelableWrapperData = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            parcelableWrapperData = createParcelable(In, readInt, ScopeRequestDetail.CREATOR);
                            break;
                        case 2:
                            name = createString(readInt, In);
                            break;
                        case 3:
                            value = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new SavedAccountRequest(parcelableWrapperData, name, value);
            }
            case 11 -> {
                PendingIntent parcelableCF = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 1) {
                        skipUnknownField(readInt, In);
                    } else {
                        parcelableCF = createParcelable(In, readInt, PendingIntent.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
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
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            authAccessToken_1 = createString(readInt, In);
                            break;
                        case 2:
                            selectedOption = createString(readInt, In);
                            break;
                        case 3:
                            id_2 = createString(readInt, In);
                            break;
                        case 4:
                            deviceId4 = createString(readInt, In);
                            break;
                        case 5:
                            deviceId = createParcelable(In, readInt, Uri.CREATOR);
                            break;
                        case 6:
                            deviceDesign = createString(readInt, In);
                            break;
                        case 7:
                            displayName = createString(readInt, In);
                            break;
                        case 8:
                            croppedExternalImagePath = createString(readInt, In);
                            break;
                        case 9:
                            parcelableWrapperData_1 = createParcelable(In, readInt, ProfileImage.CREATOR);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                    return new ProfileInfo(authAccessToken_1, selectedOption, id_2, deviceId4, deviceId, deviceDesign, displayName, croppedExternalImagePath, parcelableWrapperData_1);
            }
            case 13 -> {
                String authCode4 = null;
                String detail = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            authCode4 = createString(readInt, In);
                            break;
                        case 2:
                            detail = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new ScopeRequestDetail(authCode4, detail);
            }
            case 14 -> {
                String userCredential = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long longValue = 0;
                int spConsentLocationMobile = 0;
                int annotationTag = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            userCredential = createString(readInt, In);
                            break;
                        case 2:
                            annotationTag = readInt(readInt, In);
                            break;
                        case 3:
                            longValue = readLong(readInt, In);
                            break;
                        case 4:
                            bytes = createByteArray(readInt, In);
                            break;
                        case 5:
                            bundle = createBundle(readInt, In);
                            break;
                        case 1000:
                            spConsentLocationMobile = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new CacheEntryData(spConsentLocationMobile, userCredential, annotationTag, longValue, bytes, bundle);
            }
            case 15 -> {
                int gravity = 0;
                byte[] exchangeDirections = null;
                Bundle exchangeParams = null;
                PendingIntent adUnit = null;
                int minHeight = 0;
                int loadTimeout = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            minHeight = readInt(readInt, In);
                            break;
                        case 2:
                            adUnit = createParcelable(In, readInt, PendingIntent.CREATOR);
                            break;
                        case 3:
                            loadTimeout = readInt(readInt, In);
                            break;
                        case 4:
                            exchangeParams = createBundle(readInt, In);
                            break;
                        case 5:
                            exchangeDirections = createByteArray(readInt, In);
                            break;
                        case 1000:
                            gravity = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new CacheEntryInfo(gravity, minHeight, adUnit, loadTimeout, exchangeParams, exchangeDirections);
            }
            case 16 -> {
                Bundle bundle = null;
                int code = 0;
                int value = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                skipUnknownField(readInt, In);
                            } else {
                                bundle = createBundle(readInt, In);
                            }
                        } else {
                            value = readInt(readInt, In);
                        }
                    } else {
                        code = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new OptionScope(code, value, bundle);
            }
            case 17 -> {
                String account1 = null;

                GoogleSignInOptions sourceSignInOption = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 2) {
                        if ((char) readInt != 5) {
                            skipUnknownField(readInt, In);
                        } else {
                            sourceSignInOption = createParcelable(In, readInt, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        account1 = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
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
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = readInt(readInt, In);
                            break;
                        case 2:
                            id = createString(readInt, In);
                            break;
                        case 3:
                            idToken = createString(readInt, In);
                            break;
                        case 4:
                            email = createString(readInt, In);
                            break;
                        case 5:
                            displayName = createString(readInt, In);
                            break;
                        case 6:
                            photoUrl = createParcelable(In, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = createString(readInt, In);
                            break;
                        case 8:
                            expirationTimeSecs = readLong(readInt, In);
                            break;
                        case 9:
                            obfuscatedIdentifier = createString(readInt, In);
                            break;
                        case 10:
                            grantedScopes = createTypedList(In, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = createString(readInt, In);
                            break;
                        case 12:
                            familyName = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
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
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            apiVersion = readInt(readInt, In);
                            break;
                        case 2:
                            serverParameters = createTypedList(In, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            convertUnicode = createParcelable(In, readInt, Account.CREATOR);
                            break;
                        case 4:
                            canRequest = readBoolean(readInt, In);
                            break;
                        case 5:
                            callPending = readBoolean(readInt, In);
                            break;
                        case 6:
                            profileshown = readBoolean(readInt, In);
                            break;
                        case 7:
                            text = createString(readInt, In);
                            break;
                        case 8:
                            id = createString(readInt, In);
                            break;
                        case 9:
                            list = createTypedList(In, readInt, OptionScope.CREATOR);
                            break;
                        case 10:
                            fontFileName = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new GoogleSignInOptions(apiVersion, serverParameters, convertUnicode, canRequest, callPending, profileshown, text, id, GoogleSignInOptions.l(list), fontFileName);
            }
            case 20 -> {
                String item_2 = "";
                String callback_1 = "";
                GoogleSignInAccount convertUnicodeEvenOnJellyBean = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c != 4) {
                        switch (c) {
                            case 7 -> {
                                convertUnicodeEvenOnJellyBean = createParcelable(In, readInt, GoogleSignInAccount.CREATOR);
                                break;
                            }
                            case 8 -> {
                                callback_1 = createString(readInt, In);
                                break;
                            }
                            default -> skipUnknownField(readInt, In);
                        }
                    } else {
                        item_2 = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new SignInAccount(item_2, convertUnicodeEvenOnJellyBean, callback_1);
            }
            case 21 -> {
                int version = 0;
                long longValue = 0;
                String name = null;
                int firstCode = 0;
                int secondCode = 0;
                String label = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = readInt(readInt, In);
                            break;
                        case 2:
                            longValue = readLong(readInt, In);
                            break;
                        case 3:
                            name = createString(readInt, In);
                            break;
                        case 4:
                            firstCode = readInt(readInt, In);
                            break;
                        case 5:
                            secondCode = readInt(readInt, In);
                            break;
                        case 6:
                            label = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new AuthTokenInfo(version, longValue, name, firstCode, secondCode, label);
            }
            case 22 -> {
                String text_6 = null;
                Account callURL = null;
                int result = 0;
                int secondValue = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        result = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(readInt, In);
                            } else {
                                callURL = createParcelable(In, readInt, Account.CREATOR);
                            }
                        } else {
                            text_6 = createString(readInt, In);
                        }
                    } else {
                        secondValue = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new AccountToken(result, secondValue, text_6, callURL);
            }
            case 23 -> {
                int spConsentStatus = 0;
                ArrayList<AuthTokenInfo> arrayList = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        spConsentStatus = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        arrayList = createTypedList(In, readInt, AuthTokenInfo.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new ScopeList(spConsentStatus, arrayList);
            }
            case 24 -> {
                String scope_3 = null;
                int awidth3 = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        awidth3 = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        scope_3 = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new Scope(awidth3, scope_3);
            }
            case 25 -> {
                String strWigUri = null;
                PendingIntent intentClientParcelable = null;
                Bundle2 extrasBundle = null;
                int status_4 = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        status_4 = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(readInt, In);
                            } else {
                                extrasBundle = createParcelable(In, readInt, Bundle2.CREATOR);
                            }
                        } else {
                            intentClientParcelable = createParcelable(In, readInt, PendingIntent.CREATOR);
                        }
                    } else {
                        strWigUri = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new Status(status_4, strWigUri, intentClientParcelable, extrasBundle);
            }
            case 26 -> {
                ArrayList<q_2> entries = null;
                int versionCode_11 = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        versionCode_11 = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        entries = createTypedList(In, readInt, q_2.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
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
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            valueAttr = readInt(readInt, In);
                            break;
                        case 2:
                            heightDp = readInt(readInt, In);
                            break;
                        case 3:
                            weightTwoDp = readInt(readInt, In);
                            break;
                        case 4:
                            time_7 = readLong(readInt, In);
                            break;
                        case 5:
                            time_6 = readLong(readInt, In);
                            break;
                        case 6:
                            localData = createString(readInt, In);
                            break;
                        case 7:
                            localText = createString(readInt, In);
                            break;
                        case 8:
                            localStorageData = readInt(readInt, In);
                            break;
                        case 9:
                            stateRestarted = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new q_2(valueAttr, heightDp, weightTwoDp, time_7, time_6, localData, localText, localStorageData, stateRestarted);
            }
            case 28 -> {
                Account scope_1 = null;
                GoogleSignInAccount getSpringDirection2 = null;
                int tAccount = 0;
                int uiSubMod = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        uiSubMod = readInt(readInt, In);
                    } else if (c == '\u0002') {
                        scope_1 = createParcelable(In, readInt, Account.CREATOR);
                    } else if (c == '\u0003') {
                        tAccount = readInt(readInt, In);
                    } else if (c != '\u0004') {
                        skipUnknownField(readInt, In);
                    } else {
                        getSpringDirection2 = createParcelable(In, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new c0_2(uiSubMod, scope_1, tAccount, getSpringDirection2);
            }
            default -> {
                IBinder iBinder = null;
                Bundle2 bundle2 = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int status = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c;

                    c = (char) readInt;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        skipUnknownField(readInt, In);
                                    } else {
                                        secondFlag = readBoolean(readInt, In);
                                    }
                                } else {
                                    firstFlag = readBoolean(readInt, In);
                                }
                            } else {
                                bundle2 = createParcelable(In, readInt, Bundle2.CREATOR);
                            }
                        } else {
                            // A zero-sized field holds no binder.
                            int requestUser = readSize(readInt, In);
                            int readParcelableCreator = In.dataPosition();
                            if (requestUser != 0) {
                                iBinder = In.readStrongBinder();
                                In.setDataPosition(requestUser + readParcelableCreator);
                            } else {
                                iBinder = null;
                            }
                        }
                    } else {
                        status = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new d0_2(status, iBinder, bundle2, firstFlag, secondFlag);
            }
        }
    }


    @Override
    public final Object[] newArray(int In) {
        switch (type) {
            case 0 -> {
                return new AuthRequest[In];
            }
            case 1 -> {
                return new PendingIntentHolder[In];
            }
            case 2 -> {
                return new IntValueHolder[In];
            }
            case 3 -> {
                return new StringQuad[In];
            }
            case 4 -> {
                return new ScopeRequest[In];
            }
            case 5 -> {
                return new ResultTokenRequest[In];
            }
            case 6 -> {
                return new TokenState[In];
            }
            case 7 -> {
                return new ConsentState[In];
            }
            case 8 -> {
                return new SaveAccountLinkingTokenRequest[In];
            }
            case 9 -> {
                return new IntentHolder[In];
            }
            case 10 -> {
                return new SavedAccountRequest[In];
            }
            case 11 -> {
                return new IntentResponse[In];
            }
            case 12 -> {
                return new ProfileInfo[In];
            }
            case 13 -> {
                return new ScopeRequestDetail[In];
            }
            case 14 -> {
                return new CacheEntryData[In];
            }
            case 15 -> {
                return new CacheEntryInfo[In];
            }
            case 16 -> {
                return new OptionScope[In];
            }
            case 17 -> {
                return new SignInConfiguration[In];
            }
            case 18 -> {
                return new GoogleSignInAccount[In];
            }
            case 19 -> {
                return new GoogleSignInOptions[In];
            }
            case 20 -> {
                return new SignInAccount[In];
            }
            case 21 -> {
                return new AuthTokenInfo[In];
            }
            case 22 -> {
                return new AccountToken[In];
            }
            case 23 -> {
                return new ScopeList[In];
            }
            case 24 -> {
                return new Scope[In];
            }
            case 25 -> {
                return new Status[In];
            }
            case 26 -> {
                return new v_2[In];
            }
            case 27 -> {
                return new q_2[In];
            }
            case 28 -> {
                return new c0_2[In];
            }
            default -> {
                return new d0_2[In];
            }
        }
    }
}
