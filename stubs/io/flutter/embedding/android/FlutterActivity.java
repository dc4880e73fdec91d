/* Stand-in for the Flutter embedding (io.flutter, not served: no engine here): a plain Activity. */
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
