/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): a Flutter view's background. */
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
