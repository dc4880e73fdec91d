package com.landaria.imagebrowser.model;

public class ImageBrowserConfig {
    public enum ScreenOrientationType {
        ;
    }
}
