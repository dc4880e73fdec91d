package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EChatService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }
}
