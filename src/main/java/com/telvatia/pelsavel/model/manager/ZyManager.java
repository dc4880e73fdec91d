/*
 * Saves and reads the common destination country for self-service forwarding in CommonPrefer. It
 * uses one fixed key that is not tied to a user, and a read returns null when nothing was saved.
 */
package com.telvatia.pelsavel.model.manager;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

/**
 * 直运（自助转运）
 */
public class ZyManager {

    private static final String KEY_ZY_COMMON_DES_COUNTRY = "zy_common_des_country";

    //常用目的国
    public static String getZyCommonDesCountry() {
        return CommonPrefer.getInstance().getString(KEY_ZY_COMMON_DES_COUNTRY, null);
    }

    public static void setZyCommonDesCountry(String country) {
        CommonPrefer.getInstance().setString(KEY_ZY_COMMON_DES_COUNTRY, country);
    }
}
