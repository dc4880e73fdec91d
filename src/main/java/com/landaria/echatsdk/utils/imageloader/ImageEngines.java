package com.landaria.echatsdk.utils.imageloader;

public class ImageEngines {
    public static ContentResolver get() {
        return null;
    }

    public Object getEngine() {
        return null;
    }

    public static ImageEngines getInstance() {
        return null;
    }
}
