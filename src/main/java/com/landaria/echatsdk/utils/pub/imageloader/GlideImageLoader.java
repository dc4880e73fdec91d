package com.landaria.echatsdk.utils.pub.imageloader;

public class GlideImageLoader implements EChatImageLoader {
}
