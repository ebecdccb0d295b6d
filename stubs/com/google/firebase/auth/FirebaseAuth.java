// Stand-in for Firebase Auth: one instance per app, with its API client and tenant id.
// The API client is a plain stand-in for the sign-in backend: it completes the task from what it
// is given.
package com.google.firebase.auth;

import appcore.CoreApp;
import authapi.AuthResultCallback;
import authapi.PhoneFactorAssertion;
import authapi.TotpFactorAssertion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<CoreApp, FirebaseAuth> INSTANCES = new HashMap<>();

    public final CoreApp app;
    public final ApiClient apiClient = new ApiClient();
    public String tenantId;
    public volatile Object currentUser;

    private FirebaseAuth(CoreApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance(CoreApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
        }
    }

    /** The sign-in backend: finishing a second factor signs the user in. */
    public static final class ApiClient {
        public Task<Object> zza(CoreApp app, String session, PhoneFactorAssertion assertion, String uid, AuthResultCallback callback) {
            return signIn(app, session, assertion.getFactorId(), uid, null, callback);
        }

        public Task<Object> zza(CoreApp app, String session, TotpFactorAssertion assertion, String uid, String tenantId, AuthResultCallback callback) {
            return signIn(app, session, assertion.getFactorId(), uid, tenantId, callback);
        }

        private static Task<Object> signIn(CoreApp app, String session, String factor, String uid, String tenantId, AuthResultCallback callback) {
            Map<String, Object> user = new HashMap<>();
            user.put("appName", app.getName());
            user.put("uid", uid);
            user.put("factorId", factor);
            user.put("session", session);
            user.put("tenantId", tenantId);
            callback.onSignedIn(user);
            return Tasks.forResult(user);
        }
    }
}
