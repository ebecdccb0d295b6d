package fontquery;

import android.database.Cursor;
import android.net.Uri;

/** Queries the font provider that serves a URI, then releases it. */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
