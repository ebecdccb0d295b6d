// Stand-in for io.flutter.embedding.engine.FlutterJNI, the Flutter engine's native bridge: records what it is asked to do.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean defaultFontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        defaultFontManagerPrefetched = true;
    }
}
