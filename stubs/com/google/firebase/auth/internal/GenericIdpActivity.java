// Stand-in for Firebase Auth's generic IdP sign-in activity and the helper (S) it hands its flow to.
package com.google.firebase.auth.internal;

import android.app.Activity;

import auth.IdpHelper;

public class GenericIdpActivity extends Activity {
    public static IdpHelper S;
}
