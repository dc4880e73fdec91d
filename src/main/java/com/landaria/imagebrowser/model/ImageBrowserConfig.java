package com.landaria.imagebrowser.model;

public class ImageBrowserConfig {
    public enum ScreenOrientationType {
        ;
        public static Object ScreenOrientation_Portrait;
    }
}
