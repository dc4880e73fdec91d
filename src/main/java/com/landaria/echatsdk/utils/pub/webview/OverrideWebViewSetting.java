/*
 * Declares an empty class with no fields or methods.
 */
package com.landaria.echatsdk.utils.pub.webview;

public class OverrideWebViewSetting {
}
