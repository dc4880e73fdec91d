/*
 * Builds a new oval ShapeDrawable on each call, with a fully transparent paint color, giving an
 * invisible circular background.
 */
package com.telvatia.pelsavel.util.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class PopUtil {
    //透明的圆形背景
    public static Drawable getDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(Color.TRANSPARENT);
        return shapeDrawable;
    }
}
