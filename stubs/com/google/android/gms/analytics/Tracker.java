/* Stand-in for Google Analytics for Android (not usable here): sends nothing; keeps each hit it is handed, tagged
   with the screen name set at that time, in SENT for a test to read. */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    public static final List<Map<String, String>> SENT = Collections.synchronizedList(new ArrayList<>());

    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&cd", screenName);
        SENT.add(hit);
    }
}
