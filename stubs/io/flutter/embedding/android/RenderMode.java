/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): how a Flutter view would render. */
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
