package com.landaria.echatsdk.utils.pub.media;

public class JZMediaIjkplayer {
}
