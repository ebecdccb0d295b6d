package io;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of a loaded source, read by a response parser. */
public class SourceStream extends FilterInputStream {
    public SourceStream(InputStream in) {
        super(in);
    }
}
