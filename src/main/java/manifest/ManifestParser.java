/*
 * Pulls events to the end of the document and, for each start tag, records its attributes under
 * the tag's name. The result is a Manifest carrying the base URI given at construction.
 */
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a manifest's XML into a Manifest for the given base URI. */
public final class ManifestParser {
    public final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Manifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        Manifest manifest = new Manifest(baseUri);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Text, end tags and other events are passed over.
            if (event == XmlPullParser.START_TAG) {
                Map<String, String> attributes = new LinkedHashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                // Same-named elements gather in one list in document order: two item tags give a
                // two-entry list under item.
                manifest.elements.computeIfAbsent(parser.getName(), name -> new ArrayList<>()).add(attributes);
            }
        }
        return manifest;
    }
}
