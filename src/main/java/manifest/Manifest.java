package manifest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed manifest: its base URI and the attributes of each element, by element name in document order. */
public final class Manifest {
    public final String baseUri;
    public final Map<String, List<Map<String, String>>> elements = new LinkedHashMap<>();

    public Manifest(String baseUri) {
        this.baseUri = baseUri;
    }
}
