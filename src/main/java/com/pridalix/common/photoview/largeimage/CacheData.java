/*
 * Holds the decoded tiles, keyed by position string, with the sample size they were decoded at.
 */
package com.pridalix.common.photoview.largeimage;

import android.graphics.Bitmap;

import java.util.Map;

public class CacheData {

    Map<String, Bitmap> images;

    int scale;

    public CacheData(int scale, Map<String, Bitmap> images) {
        super();
        this.images = images;
        this.scale = scale;
    }

}
