/*
 * Plays the data source through one Android MediaPlayer held in a field, starting as soon as
 * asynchronous preparation finishes.
 */
package com.landaria.echatsdk.utils.customMediaPlayer;

import android.media.MediaPlayer;

import com.echat.jzvd.JZMediaInterface;

/**
 * 用系统 MediaPlayer 播放数据源中的视频地址。
 */
public class JZCustomMediaSystem extends JZMediaInterface {

    private MediaPlayer mediaPlayer;

    @Override
    public void prepare() {
        // Releasing first drops any earlier player, so repeated prepare calls leave only one
        // player alive.
        release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(String.valueOf(jzDataSource.source));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad source or a failed setup just releases the half-built player; no error reaches
            // the caller.
            release();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes a second release, or a later pause, do nothing.
            mediaPlayer = null;
        }
    }
}
