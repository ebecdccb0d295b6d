package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets that text boxes are decoded with. */
public final class Encodings {
    public static final Charset TEXT_CHARSET = StandardCharsets.UTF_8;
}
