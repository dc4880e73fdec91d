package com.landaria.echatsdk.ui.activity;

import android.content.Intent;

public class CameraActivity {
    public static Object getPhoto(Intent data) {
        return null;
    }

    public static Object getVideo(Intent data) {
        return null;
    }

    public static String getResultPath(Intent data) {
        return null;
    }

    public static String getResultUri(Intent data) {
        return null;
    }
}
