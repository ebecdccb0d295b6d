package loader

import io.flutter.embedding.engine.FlutterJNI

/**
 * Loads the Flutter engine through its JNI bridge.
 */
class EngineLoader(val flutterJni: FlutterJNI)
