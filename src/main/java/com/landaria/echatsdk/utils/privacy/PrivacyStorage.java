/*
 * Reads a string from the SharedPreferences file named "EChatSP", opening it by name on every call
 * and returning defaultValue when the key is absent.
 */
package com.landaria.echatsdk.utils.privacy;

import com.landaria.echatsdk.core.utils.SPUtils;

/**
 * SDK 自己的存储（"EChatSP"，与聊天页的 getChatSp 同一份）。
 */
public class PrivacyStorage {
    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance("EChatSP").getString(key, defaultValue);
    }
}
