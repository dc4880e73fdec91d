package com.landaria.echatsdk.utils.customMediaPlayer;

/**
 * 宿主带有 ijkplayer 时选用的播放引擎；播放仍经系统 MediaPlayer 完成。
 */
public class JZMediaIjkplayer extends JZCustomMediaSystem {
}
