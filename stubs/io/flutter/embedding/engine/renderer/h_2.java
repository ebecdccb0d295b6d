// Stand-in for a class of the Flutter engine's renderer package, which the project only casts to.
package io.flutter.embedding.engine.renderer;

public class h_2 {
}
