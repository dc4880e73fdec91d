/*
 * A bitmap and the rectangle, in full-image pixels, that the manager assigns it for drawing.
 */
package com.pridalix.common.photoview.largeimage;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class DrawData {

    public Bitmap bitmap;

    public Rect imgRect;

    public DrawData(Bitmap bitmap, Rect imgRect) {
        super();
        this.bitmap = bitmap;
        this.imgRect = imgRect;
    }

}
