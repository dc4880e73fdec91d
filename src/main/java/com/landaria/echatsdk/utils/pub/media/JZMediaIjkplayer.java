package com.landaria.echatsdk.utils.pub.media;

import com.echat.jzvd.JZMediaInterface;

public class JZMediaIjkplayer extends JZMediaInterface {
}
