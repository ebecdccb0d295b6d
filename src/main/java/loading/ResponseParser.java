package loading;

import android.net.Uri;

import io.SourceStream;

import java.io.IOException;

/** Parses a loaded response into its object. */
public interface ResponseParser {
    Object parseStream(Uri uri, SourceStream stream) throws IOException;
}
