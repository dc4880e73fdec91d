package com.landaria.echatsdk.utils.pub.media;

import com.echat.jzvd.JZMediaInterface;

public class JZCustomMediaSystem extends JZMediaInterface {
    public void prepare() {
    }

    public void release() {
    }

    public void pause() {
    }
}
