package com.landaria.echatsdk.utils.imageloader;

public class ImageSizeFilter {
    public ImageSizeFilter(int i, int i2, int i3) {
    }

    public ImageSizeFilter() {
    }
}
