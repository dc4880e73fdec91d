package com.landaria.echatsdk.utils;

import android.app.Activity;

public class EChatNotification2Utils {
    private static EChatNotification2Utils instance;

    public static synchronized EChatNotification2Utils getInstance(Activity activity) {
        if (instance == null) {
            instance = new EChatNotification2Utils();
        }
        return instance;
    }

    public void cancel() {
    }
}
