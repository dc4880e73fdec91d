package com.landaria.echatsdk.utils.imageloader;

import com.echat.matisse.filter.Filter;

public class ImageSizeFilter extends Filter {
    public ImageSizeFilter(int i, int i2, int i3) {
    }

    public ImageSizeFilter() {
    }
}
