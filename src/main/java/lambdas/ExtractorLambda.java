package lambdas;

import app.support.VersionExtractor;

/** A version extractor chosen by id: 5 target SDK, 6 min SDK, 7 device kind, any other the installer. */
public final class ExtractorLambda implements VersionExtractor {
    public final int id;

    public ExtractorLambda(int id) {
        this.id = id;
    }
}
