/*
 * Holds the ScreenOrientationType enum, whose values ImageBrowser stores through
 * setScreenOrientationType.
 */
package com.landaria.imagebrowser.model;

public class ImageBrowserConfig {
    public enum ScreenOrientationType {
        ScreenOrientation_Portrait, ScreenOrientation_Landscape, Screenorientation_Default;
    }
}
