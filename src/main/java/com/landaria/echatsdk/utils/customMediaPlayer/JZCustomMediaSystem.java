package com.landaria.echatsdk.utils.customMediaPlayer;

import com.echat.jzvd.JZMediaInterface;

public class JZCustomMediaSystem extends JZMediaInterface {
}
