package com.landaria.echatsdk.utils.imageloader;

import com.echat.matisse.engine.ImageEngine;

public class ImageEngines implements ImageEngine {
    private static final ImageEngines INSTANCE = new ImageEngines();

    public static ImageEngines get() {
        return INSTANCE;
    }

    public static ImageEngines getEngine() {
        return INSTANCE;
    }

    public static ImageEngines getInstance() {
        return INSTANCE;
    }
}
