/*
 * Pairs an image's drawRect with the imageViewRect whose coordinates it uses.
 */
package com.pridalix.common.photoview;

import android.graphics.Rect;

public class PhotoImageData {

    public Rect imageViewRect;
    public Rect drawRect;

}
