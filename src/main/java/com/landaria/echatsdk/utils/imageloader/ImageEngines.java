/*
 * Hands out one shared GeneralImageEngine for the image picker; get, getEngine and getInstance all
 * return the same instance, which is created when the class loads.
 */
package com.landaria.echatsdk.utils.imageloader;

import com.echat.matisse.engine.ImageEngine;
import com.landaria.echatsdk.utils.pub.matisse.GeneralImageEngine;

/**
 * 图片选择器用的图片加载：SDK 的 GeneralImageEngine，转给 SDK 配置的图片加载库。
 */
public class ImageEngines {

    private static final ImageEngine INSTANCE = new GeneralImageEngine();

    public static ImageEngine get() {
        return INSTANCE;
    }

    public static ImageEngine getEngine() {
        return INSTANCE;
    }

    public static ImageEngine getInstance() {
        return INSTANCE;
    }
}
