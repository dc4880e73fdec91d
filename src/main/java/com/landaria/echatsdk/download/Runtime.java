/*
 * Holds one shared instance whose getIdentify returns the app's package name with _echat_download
 * appended.
 */
package com.landaria.echatsdk.download;

import android.content.Context;

/**
 * 下载模块的运行信息。
 */
public class Runtime {
    private static final Runtime INSTANCE = new Runtime();

    public static Runtime getInstance() {
        return INSTANCE;
    }

    public String getIdentify(Context context) {
        return context.getPackageName() + "_echat_download";
    }
}
