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
    public final Object createFromParcel(Parcel parcel) {
        int start = validateObjectHeader(parcel);
        switch (type) {
            case 0 -> {
                String text = null;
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
                            text = createString(header, parcel);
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
                return new AuthRequest(consentState, scopeRequest, text, shouldRedirect, size, tokenState, resultTokenRequest);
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
                ArrayList<String> requestProviders = null;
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
                            requestProviders = createStringList(header, parcel);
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
                return new ScopeRequest(idTokenRequested, adId, appId, serverAuthCodeRequested, deviceAttestation, requestProviders, roleRequested);
            }
            case 5 -> {
                boolean flag = false;
                String requestProvider = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = readBoolean(header, parcel);
                            break;
                        case 2:
                            requestProvider = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new ResultTokenRequest(requestProvider, flag);
            }
            case 6 -> {
                boolean flag = false;
                byte[] backupToken = null;
                String credentialProviderDisplayName = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = readBoolean(header, parcel);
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
                return new TokenState(flag, backupToken, credentialProviderDisplayName);
            }
            case 7 -> {
                boolean granted = false;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        skipUnknownField(header, parcel);
                    } else {
                        granted = readBoolean(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ConsentState(granted);
            }
            case 8 -> {
                String serviceId = null;
                String tokenType = null;
                ArrayList<String> scopes = null;
                String sessionId = null;
                int theme = 0;
                PendingIntent consentPendingIntent = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            consentPendingIntent = createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            serviceId = createString(header, parcel);
                            break;
                        case 3:
                            tokenType = createString(header, parcel);
                            break;
                        case 4:
                            scopes = createStringList(header, parcel);
                            break;
                        case 5:
                            sessionId = createString(header, parcel);
                            break;
                        case 6:
                            theme = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new SaveAccountLinkingTokenRequest(consentPendingIntent, serviceId, tokenType, scopes, sessionId, theme);
            }
            case 9 -> {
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
                return new IntentHolder(pendingIntent);
            }
            case 10 -> {
                String name = null;
                int value = 0;
                ScopeRequestDetail detail = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            detail = createParcelable(parcel, header, ScopeRequestDetail.CREATOR);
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
                return new SavedAccountRequest(detail, name, value);
            }
            case 11 -> {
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
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            accessToken = createString(header, parcel);
                            break;
                        case 2:
                            selectedOption = createString(header, parcel);
                            break;
                        case 3:
                            id = createString(header, parcel);
                            break;
                        case 4:
                            deviceId = createString(header, parcel);
                            break;
                        case 5:
                            photoUri = createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            deviceDesign = createString(header, parcel);
                            break;
                        case 7:
                            displayName = createString(header, parcel);
                            break;
                        case 8:
                            imagePath = createString(header, parcel);
                            break;
                        case 9:
                            image = createParcelable(parcel, header, ProfileImage.CREATOR);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                    return new ProfileInfo(accessToken, selectedOption, id, deviceId, photoUri, deviceDesign, displayName, imagePath, image);
            }
            case 13 -> {
                String authCode = null;
                String detail = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            authCode = createString(header, parcel);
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
                return new ScopeRequestDetail(authCode, detail);
            }
            case 14 -> {
                String userCredential = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long longValue = 0;
                int versionCode = 0;
                int tag = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            userCredential = createString(header, parcel);
                            break;
                        case 2:
                            tag = readInt(header, parcel);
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
                            versionCode = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new CacheEntryData(versionCode, userCredential, tag, longValue, bytes, bundle);
            }
            case 15 -> {
                int versionCode = 0;
                byte[] directions = null;
                Bundle params = null;
                PendingIntent pendingIntent = null;
                int minHeight = 0;
                int loadTimeout = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            minHeight = readInt(header, parcel);
                            break;
                        case 2:
                            pendingIntent = createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            loadTimeout = readInt(header, parcel);
                            break;
                        case 4:
                            params = createBundle(header, parcel);
                            break;
                        case 5:
                            directions = createByteArray(header, parcel);
                            break;
                        case 1000:
                            versionCode = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new CacheEntryInfo(versionCode, minHeight, pendingIntent, loadTimeout, params, directions);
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
                String consumerPackageName = null;

                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        if ((char) header != 5) {
                            skipUnknownField(header, parcel);
                        } else {
                            options = createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        consumerPackageName = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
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
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = readInt(header, parcel);
                            break;
                        case 2:
                            scopes = createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = readBoolean(header, parcel);
                            break;
                        case 5:
                            serverAuthCodeRequested = readBoolean(header, parcel);
                            break;
                        case 6:
                            forceCodeForRefreshToken = readBoolean(header, parcel);
                            break;
                        case 7:
                            serverClientId = createString(header, parcel);
                            break;
                        case 8:
                            hostedDomain = createString(header, parcel);
                            break;
                        case 9:
                            extensions = createTypedList(parcel, header, OptionScope.CREATOR);
                            break;
                        case 10:
                            logSessionId = createString(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.l(extensions), logSessionId);
            }
            case 20 -> {
                String email = "";
                String userId = "";
                GoogleSignInAccount account = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != 4) {
                        switch (c) {
                            case 7 -> {
                                account = createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                break;
                            }
                            case 8 -> {
                                userId = createString(header, parcel);
                                break;
                            }
                            default -> skipUnknownField(header, parcel);
                        }
                    } else {
                        email = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new SignInAccount(email, account, userId);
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
                String text = null;
                Account account = null;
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
                                account = createParcelable(parcel, header, Account.CREATOR);
                            }
                        } else {
                            text = createString(header, parcel);
                        }
                    } else {
                        secondValue = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new AccountToken(result, secondValue, text, account);
            }
            case 23 -> {
                int status = 0;
                ArrayList<AuthTokenInfo> tokens = null;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        status = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        tokens = createTypedList(parcel, header, AuthTokenInfo.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ScopeList(status, tokens);
            }
            case 24 -> {
                String scopeUri = null;
                int versionCode = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        versionCode = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        scopeUri = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new Scope(versionCode, scopeUri);
            }
            case 25 -> {
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                Bundle2 result = null;
                int statusCode = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        statusCode = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                skipUnknownField(header, parcel);
                            } else {
                                result = createParcelable(parcel, header, Bundle2.CREATOR);
                            }
                        } else {
                            pendingIntent = createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        statusMessage = createString(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new Status(statusCode, statusMessage, pendingIntent, result);
            }
            case 26 -> {
                ArrayList<MethodInvocation> entries = null;
                int versionCode = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        versionCode = readInt(header, parcel);
                    } else if (c != '\u0002') {
                        skipUnknownField(header, parcel);
                    } else {
                        entries = createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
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
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = readInt(header, parcel);
                            break;
                        case 2:
                            status = readInt(header, parcel);
                            break;
                        case 3:
                            source = readInt(header, parcel);
                            break;
                        case 4:
                            startTime = readLong(header, parcel);
                            break;
                        case 5:
                            endTime = readLong(header, parcel);
                            break;
                        case 6:
                            name = createString(header, parcel);
                            break;
                        case 7:
                            detail = createString(header, parcel);
                            break;
                        case 8:
                            duration = readInt(header, parcel);
                            break;
                        case 9:
                            error = readInt(header, parcel);
                            break;
                        default:
                            skipUnknownField(header, parcel);
                            break;
                    }
                }
                ensureAtEnd(start, parcel);
                return new MethodInvocation(kind, status, source, startTime, endTime, name, detail, duration, error);
            }
            case 28 -> {
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int sessionId = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == '\u0001') {
                        versionCode = readInt(header, parcel);
                    } else if (c == '\u0002') {
                        account = createParcelable(parcel, header, Account.CREATOR);
                    } else if (c == '\u0003') {
                        sessionId = readInt(header, parcel);
                    } else if (c != '\u0004') {
                        skipUnknownField(header, parcel);
                    } else {
                        signInAccount = createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ResolveAccountRequest(versionCode, account, sessionId, signInAccount);
            }
            default -> {
                IBinder binder = null;
                Bundle2 result = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int status = 0;
                while (parcel.dataPosition() < start) {
                    int header = parcel.readInt();
                    char c = (char) header;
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
                                result = createParcelable(parcel, header, Bundle2.CREATOR);
                            }
                        } else {
                            // A zero-sized field holds no binder.
                            int fieldSize = readSize(header, parcel);
                            int dataStart = parcel.dataPosition();
                            if (fieldSize != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(fieldSize + dataStart);
                            } else {
                                binder = null;
                            }
                        }
                    } else {
                        status = readInt(header, parcel);
                    }
                }
                ensureAtEnd(start, parcel);
                return new ResolveAccountResponse(status, binder, result, firstFlag, secondFlag);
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
                return new TelemetryData[size];
            }
            case 27 -> {
                return new MethodInvocation[size];
            }
            case 28 -> {
                return new ResolveAccountRequest[size];
            }
            default -> {
                return new ResolveAccountResponse[size];
            }
        }
    }
}
