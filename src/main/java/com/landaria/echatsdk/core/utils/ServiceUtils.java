package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.service.EChatFasionCoreService;

public class ServiceUtils {
    public static boolean isServiceRunning(Class<EChatFasionCoreService> classValue) {
        return false;
    }
}
