package com.landaria.echatsdk.service;

import android.app.Service;

public class EChatService extends Service {
}
