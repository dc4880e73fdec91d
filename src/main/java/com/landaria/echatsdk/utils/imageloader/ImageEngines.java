package com.landaria.echatsdk.utils.imageloader;

import com.landaria.echatsdk.imagebrowserlibrary.ImageEngine;

public class ImageEngines {
    public static ImageEngine get() {
        return null;
    }

    public ImageEngine getEngine() {
        return null;
    }

    public static ImageEngines getInstance() {
        return null;
    }
}
