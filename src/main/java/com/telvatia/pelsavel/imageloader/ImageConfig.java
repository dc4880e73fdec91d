/*
 * Holds image-loader constants and builds the disk cache directory path.
 */
package com.telvatia.pelsavel.imageloader;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.R;

import java.io.File;

public class ImageConfig {

    /**
     * 作为imageview的tag
     */
    public static final int TAG_ID = R.id.image_loader_tag_id;

    /**
     * Returns <app cache path>/pelsavel/img_cache/ ending in a separator, so callers can append
     * file names directly. Returns null if building the path throws.
     */
    public static String getSdCachePath() {
        try {
            return BaseApplication.getInstance().getCachePath()
                    + File.separator
                    + "pelsavel"
                    + File.separator
                    + "img_cache"
                    + File.separator;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 小图的基本图片尺寸
     */
    public static final int THUMB_SIZE = 400;

}
