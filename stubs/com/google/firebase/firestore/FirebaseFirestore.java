// Stand-in for Firebase's FirebaseFirestore: the fields that name its local persistence.
package com.google.firebase.firestore;

import android.content.Context;

public class FirebaseFirestore {
    /** The app context. */
    public final Context b;
    /** The database id. */
    public final String c;
    /** The persistence key. */
    public final String d;

    public FirebaseFirestore(Context b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
