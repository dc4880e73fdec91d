/*
 * Plain FlutterActivity subclass that adds no behaviour of its own.
 */
package com.telvatia.module.core.base;

import io.flutter.embedding.android.FlutterActivity;

public class BaseFlutterActivity extends FlutterActivity {
}
