/*
 * Starts the selector screen for a result, after storing the config in a static field that
 * ImageSelectorActivity reads.
 */
package com.pridalix.widget.imageselector;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开选图界面；选中图片的路径列表（ArrayList&lt;String&gt;）以 EXTRA_RESULT 回到 onActivityResult
 */
public class ImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    /**
     * Holds the most recently opened config; a later open replaces it, and it is not cleared after
     * use.
     */
    static ImageConfig sConfig;

    public static void open(Activity activity, ImageConfig config) {
        // A null activity or config makes open do nothing.
        if (activity == null || config == null) {
            return;
        }
        sConfig = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), config.requestCode);
    }
}
