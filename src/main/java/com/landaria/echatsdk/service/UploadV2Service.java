package com.landaria.echatsdk.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.landaria.echatsdk.model.UploadMediaObject;

public class UploadV2Service extends Service {
    public static void startUpload(Activity activity, UploadMediaObject object) {
    }

    public static void startUpload(Activity activity, UploadMediaObject object, int i) {
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
