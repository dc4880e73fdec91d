package com.landaria.echatsdk.callback;

import android.content.Context;

/**
 * Returns whether the host app handled opening the URL.
 */
public interface OpenUrlLoader {
    /**
     * 打开URL
     *
     * @param context
     * @param url
     */
    boolean openUrl(Context context, String url);
}
