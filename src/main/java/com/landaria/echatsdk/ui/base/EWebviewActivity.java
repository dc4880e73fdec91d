/*
 * Abstract subclass of WebViewActivity that declares no members of its own.
 */
package com.landaria.echatsdk.ui.base;

public abstract class EWebviewActivity extends WebViewActivity {
}
