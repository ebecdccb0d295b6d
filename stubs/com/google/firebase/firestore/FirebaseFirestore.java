// Stand-in for Firebase's FirebaseFirestore: the fields that name its local persistence.
package com.google.firebase.firestore;

import android.content.Context;

public class FirebaseFirestore {
    public final Context context;
    public final String databaseId;
    public final String persistenceKey;

    public FirebaseFirestore(Context context, String databaseId, String persistenceKey) {
        this.context = context;
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
    }
}
