/*
 * Declares an Activity subclass that overrides nothing.
 */
package com.landaria.echatsdk.ui.notificationGoto;

import android.app.Activity;

public class NotificationGotoActivity extends Activity {
}
