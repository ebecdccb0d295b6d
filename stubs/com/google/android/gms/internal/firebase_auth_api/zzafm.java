// Stand-in for Firebase Auth's check (zzafm.zza) on whether an app may sign in with Facebook through
// the generic provider method.
package com.google.android.gms.internal.firebase_auth_api;

import appcore.CoreApp;

public final class zzafm {
    /** True when the app's class loader finds the Facebook Android SDK, which Facebook's terms require for its login. */
    public static boolean zza(CoreApp app) {
        try {
            Class.forName("com.facebook.FacebookSdk", false, app.getClass().getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
