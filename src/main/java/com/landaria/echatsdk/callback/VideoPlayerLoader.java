package com.landaria.echatsdk.callback;

import android.app.Activity;

/**
 * Lets the host app play a video with its own player.
 */
public interface VideoPlayerLoader {
    /**
     * 播放视频链接
     *
     * @param activity
     * @param coverUrl 视频封面
     */
    void playerVideo(Activity activity, String url, String title, String coverUrl, String userName);

}
