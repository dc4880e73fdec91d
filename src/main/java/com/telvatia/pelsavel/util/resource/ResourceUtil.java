/*
 * Resolves colors, strings, dimensions and drawables by resource id through the application
 * context.
 */
package com.telvatia.pelsavel.util.resource;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.telvatia.pelsavel.base.BaseApplication;

public class ResourceUtil {

    /**
     * Any lookup failure, such as an unknown id, yields the dark gray 0x333333 instead of an
     * exception.
     */
    public static int getColor(int resId) {
        try {
            return ContextCompat.getColor(BaseApplication.getContext(), resId);
        } catch (Exception e) {
            return Color.rgb(0x33, 0x33, 0x33);
        }
    }

    /**
     * Ids of 0 or less return null without a lookup.
     */
    public static String getString(int resId) {
        if (resId > 0) {
            return BaseApplication.getContext().getString(resId);
        } else {
            return null;
        }
    }

    public static String getString(Context context, int resId) {
        if (resId > 0) {
            return context.getString(resId);
        } else {
            return null;
        }
    }

    /**
     * getDimensionPixelOffset truncates the density-scaled value to an int.
     */
    public static int getDimen(int resId) {
       return BaseApplication.getContext().getResources().getDimensionPixelOffset(resId);
    }

    public static Drawable getDrawable(int resId) {
       return BaseApplication.getContext().getDrawable(resId);
    }

}
