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
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.TelemetryData;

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
                String serviceId = null;
                String tokenType = null;
                ArrayList<String> scopes = null;
                String sessionId = null;
                int theme = 0;
                PendingIntent consentPendingIntent = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            consentPendingIntent = createParcelable(In, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            serviceId = createString(readInt, In);
                            break;
                        case 3:
                            tokenType = createString(readInt, In);
                            break;
                        case 4:
                            scopes = createStringList(readInt, In);
                            break;
                        case 5:
                            sessionId = createString(readInt, In);
                            break;
                        case 6:
                            theme = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new SaveAccountLinkingTokenRequest(consentPendingIntent, serviceId, tokenType, scopes, sessionId, theme);
            }
            case 9 -> {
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
                return new IntentHolder(pendingIntent);
            }
            case 10 -> {
                String name = null;
                int value = 0;
                ScopeRequestDetail detail = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            detail = createParcelable(In, readInt, ScopeRequestDetail.CREATOR);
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
                return new SavedAccountRequest(detail, name, value);
            }
            case 11 -> {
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
                return new IntentResponse(pendingIntent);
            }
            case 12 -> {
                String accessToken = null;
                String selectedOption = null;
                String id = null;
                String deviceId = null;
                Uri photoUri = null;
                String deviceDesign = null;
                String displayName = null;
                String imagePath = null;
                ProfileImage image = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            accessToken = createString(readInt, In);
                            break;
                        case 2:
                            selectedOption = createString(readInt, In);
                            break;
                        case 3:
                            id = createString(readInt, In);
                            break;
                        case 4:
                            deviceId = createString(readInt, In);
                            break;
                        case 5:
                            photoUri = createParcelable(In, readInt, Uri.CREATOR);
                            break;
                        case 6:
                            deviceDesign = createString(readInt, In);
                            break;
                        case 7:
                            displayName = createString(readInt, In);
                            break;
                        case 8:
                            imagePath = createString(readInt, In);
                            break;
                        case 9:
                            image = createParcelable(In, readInt, ProfileImage.CREATOR);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                    return new ProfileInfo(accessToken, selectedOption, id, deviceId, photoUri, deviceDesign, displayName, imagePath, image);
            }
            case 13 -> {
                String authCode = null;
                String detail = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            authCode = createString(readInt, In);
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
                return new ScopeRequestDetail(authCode, detail);
            }
            case 14 -> {
                String userCredential = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long longValue = 0;
                int versionCode = 0;
                int tag = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            userCredential = createString(readInt, In);
                            break;
                        case 2:
                            tag = readInt(readInt, In);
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
                            versionCode = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new CacheEntryData(versionCode, userCredential, tag, longValue, bytes, bundle);
            }
            case 15 -> {
                int versionCode = 0;
                byte[] directions = null;
                Bundle params = null;
                PendingIntent pendingIntent = null;
                int minHeight = 0;
                int loadTimeout = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            minHeight = readInt(readInt, In);
                            break;
                        case 2:
                            pendingIntent = createParcelable(In, readInt, PendingIntent.CREATOR);
                            break;
                        case 3:
                            loadTimeout = readInt(readInt, In);
                            break;
                        case 4:
                            params = createBundle(readInt, In);
                            break;
                        case 5:
                            directions = createByteArray(readInt, In);
                            break;
                        case 1000:
                            versionCode = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new CacheEntryInfo(versionCode, minHeight, pendingIntent, loadTimeout, params, directions);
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
                String consumerPackageName = null;

                GoogleSignInOptions options = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    if ((char) readInt != 2) {
                        if ((char) readInt != 5) {
                            skipUnknownField(readInt, In);
                        } else {
                            options = createParcelable(In, readInt, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        consumerPackageName = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new SignInConfiguration(consumerPackageName, options);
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
                int versionCode = 0;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                ArrayList<Scope> scopes = null;
                Account account = null;
                String serverClientId = null;
                String logSessionId = null;
                String hostedDomain = null;
                ArrayList<OptionScope> extensions = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = readInt(readInt, In);
                            break;
                        case 2:
                            scopes = createTypedList(In, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = createParcelable(In, readInt, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = readBoolean(readInt, In);
                            break;
                        case 5:
                            serverAuthCodeRequested = readBoolean(readInt, In);
                            break;
                        case 6:
                            forceCodeForRefreshToken = readBoolean(readInt, In);
                            break;
                        case 7:
                            serverClientId = createString(readInt, In);
                            break;
                        case 8:
                            hostedDomain = createString(readInt, In);
                            break;
                        case 9:
                            extensions = createTypedList(In, readInt, OptionScope.CREATOR);
                            break;
                        case 10:
                            logSessionId = createString(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.mapByCode(extensions), logSessionId);
            }
            case 20 -> {
                String email = "";
                String userId = "";
                GoogleSignInAccount account = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c != 4) {
                        switch (c) {
                            case 7 -> {
                                account = createParcelable(In, readInt, GoogleSignInAccount.CREATOR);
                                break;
                            }
                            case 8 -> {
                                userId = createString(readInt, In);
                                break;
                            }
                            default -> skipUnknownField(readInt, In);
                        }
                    } else {
                        email = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new SignInAccount(email, account, userId);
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
                String text = null;
                Account account = null;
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
                                account = createParcelable(In, readInt, Account.CREATOR);
                            }
                        } else {
                            text = createString(readInt, In);
                        }
                    } else {
                        secondValue = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new AccountToken(result, secondValue, text, account);
            }
            case 23 -> {
                int status = 0;
                ArrayList<AuthTokenInfo> tokens = null;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        status = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        tokens = createTypedList(In, readInt, AuthTokenInfo.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new ScopeList(status, tokens);
            }
            case 24 -> {
                String scopeUri = null;
                int versionCode = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        versionCode = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        scopeUri = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new Scope(versionCode, scopeUri);
            }
            case 25 -> {
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                Bundle2 result = null;
                int statusCode = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        statusCode = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(readInt, In);
                            } else {
                                result = createParcelable(In, readInt, Bundle2.CREATOR);
                            }
                        } else {
                            pendingIntent = createParcelable(In, readInt, PendingIntent.CREATOR);
                        }
                    } else {
                        statusMessage = createString(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new Status(statusCode, statusMessage, pendingIntent, result);
            }
            case 26 -> {
                ArrayList<MethodInvocation> entries = null;
                int versionCode = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        versionCode = readInt(readInt, In);
                    } else if (c != '\u0002') {
                        skipUnknownField(readInt, In);
                    } else {
                        entries = createTypedList(In, readInt, MethodInvocation.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new TelemetryData(versionCode, entries);
            }
            case 27 -> {
                int kind = 0;
                int status = 0;
                int source = 0;
                long startTime = 0;
                long endTime = 0;
                int duration = 0;
                String name = null;
                String detail = null;
                int error = -1;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    switch ((char) readInt) {
                        case 1:
                            kind = readInt(readInt, In);
                            break;
                        case 2:
                            status = readInt(readInt, In);
                            break;
                        case 3:
                            source = readInt(readInt, In);
                            break;
                        case 4:
                            startTime = readLong(readInt, In);
                            break;
                        case 5:
                            endTime = readLong(readInt, In);
                            break;
                        case 6:
                            name = createString(readInt, In);
                            break;
                        case 7:
                            detail = createString(readInt, In);
                            break;
                        case 8:
                            duration = readInt(readInt, In);
                            break;
                        case 9:
                            error = readInt(readInt, In);
                            break;
                        default:
                            skipUnknownField(readInt, In);
                            break;
                    }
                }
                ensureAtEnd(start, In);
                return new MethodInvocation(kind, status, source, startTime, endTime, name, detail, duration, error);
            }
            case 28 -> {
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int sessionId = 0;
                int versionCode = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
                    if (c == '\u0001') {
                        versionCode = readInt(readInt, In);
                    } else if (c == '\u0002') {
                        account = createParcelable(In, readInt, Account.CREATOR);
                    } else if (c == '\u0003') {
                        sessionId = readInt(readInt, In);
                    } else if (c != '\u0004') {
                        skipUnknownField(readInt, In);
                    } else {
                        signInAccount = createParcelable(In, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                ensureAtEnd(start, In);
                return new ResolveAccountRequest(versionCode, account, sessionId, signInAccount);
            }
            default -> {
                IBinder binder = null;
                Bundle2 result = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int status = 0;
                while (In.dataPosition() < start) {
                    int readInt = In.readInt();
                    char c = (char) readInt;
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
                                result = createParcelable(In, readInt, Bundle2.CREATOR);
                            }
                        } else {
                            // A zero-sized field holds no binder.
                            int fieldSize = readSize(readInt, In);
                            int dataStart = In.dataPosition();
                            if (fieldSize != 0) {
                                binder = In.readStrongBinder();
                                In.setDataPosition(fieldSize + dataStart);
                            } else {
                                binder = null;
                            }
                        }
                    } else {
                        status = readInt(readInt, In);
                    }
                }
                ensureAtEnd(start, In);
                return new ResolveAccountResponse(status, binder, result, firstFlag, secondFlag);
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
                return new TelemetryData[In];
            }
            case 27 -> {
                return new MethodInvocation[In];
            }
            case 28 -> {
                return new ResolveAccountRequest[In];
            }
            default -> {
                return new ResolveAccountResponse[In];
            }
        }
    }
}
