/*
 * Callback pair: receives the Custom Tabs client when its service connects, and is told when it
 * disconnects.
 */
package com.landaria.echatsdk.utils.pub.helper.chrome.shared;

import androidx.browser.customtabs.CustomTabsClient;

public interface ServiceConnectionCallback {

    void onServiceConnected(CustomTabsClient client);
    void onServiceDisconnected();

}
