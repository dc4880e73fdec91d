/* Stand-in for the TalkingData SDK (not served): sends nothing; keeps each page and event it is handed, in order,
   in EVENTS ("start:page", "end:page", "event:id[:label]") for a test to read. */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TCAgent {

    public static boolean LOG_ON = false;

    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onPageStart(Context context, String pageName) {
        EVENTS.add("start:" + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        EVENTS.add("end:" + pageName);
    }

    public static void onEvent(Context context, String eventId) {
        EVENTS.add("event:" + eventId);
    }

    public static void onEvent(Context context, String eventId, String eventLabel) {
        EVENTS.add("event:" + eventId + ":" + eventLabel);
    }

    public static void onEvent(Context context, String eventId, String eventLabel, Map map) {
        EVENTS.add("event:" + eventId + ":" + eventLabel);
    }
}
