package com.landaria.echatsdk.ui.activity;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

public class CameraActivity extends AppCompatActivity {
    public static String getPhoto(Intent data) {
        return null;
    }

    public static String getVideo(Intent data) {
        return null;
    }

    public static String getResultPath(Intent data) {
        return null;
    }

    public static String getResultUri(Intent data) {
        return null;
    }
}
