/* Stand-in for the Facebook SDK's app events (not usable here: its Android dependencies are not served): sends
   nothing; keeps every event name it is handed, in order, in LOGGED for a test to read. */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {

    public static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        LOGGED.add(eventName);
    }

    public void logEvent(String eventName, double valueToSum) {
        LOGGED.add(eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        LOGGED.add(eventName);
    }
}
