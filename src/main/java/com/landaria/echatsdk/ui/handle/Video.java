/*
 * Handles "video" bridge messages. It parses the JSON into a VideoMessage and, if the url is
 * non-empty, either opens VideoPlayerActivity (play mode) or plays the video in a fullscreen JZ
 * player (download mode). In download mode, work moves to the UI thread, and a player loader
 * registered with the SDK takes precedence over the built-in player. Otherwise the code picks a
 * media engine, builds a data source from a content URI's file descriptor or a plain URL, and
 * keeps the last descriptor open in videoPfd until the next content video replaces it.
 */
package com.landaria.echatsdk.ui.handle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.echat.jzvd.JZDataSource;
import com.echat.jzvd.JZVideoPlayer;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.ui.activity.VideoPlayerActivity;
import com.landaria.echatsdk.utils.pub.media.CustomVideoPlayerStandard;
import com.landaria.echatsdk.ui.webview.AgentWeb;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.customMediaPlayer.JZCustomMediaSystem;
import com.landaria.echatsdk.utils.customMediaPlayer.JZMediaIjkplayer;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class Video extends BaseHandle {
    public static final int TYPE_VIDEO = 0x04;
    public static final String NAME = "video";
    public static final int MODE_DOWNLOAD = 1;
    public static final int MODE_PLAY = 2;
    /**
     * Fixed at construction and defaults to download; any value other than the two constants makes
     * handleCall do nothing.
     */
    private int mode = MODE_DOWNLOAD;
    // The content video last handed to the player; open until the next one is played.
    private ParcelFileDescriptor videoPfd;

    public Video(Activity activity, AgentWeb agent) {
        super(activity, agent);
    }

    public Video(Activity activity, AgentWeb agent, int mode) {
        super(activity, agent);
        this.mode = mode;
    }

    @Override
    public String handleCall(String message) {
        // Parse failures and anything thrown while dispatching are only logged; the bridge always
        // receives null.
        try {
            VideoMessage videoMessage = VideoMessage.parseObject(message);
            if (!TextUtils.isEmpty(videoMessage.url)) {
                if (mode == MODE_DOWNLOAD) {
                    playVideo(videoMessage.url, videoMessage.title, videoMessage.fileName, videoMessage.downloadUrl);
                } else if (mode == MODE_PLAY) {
                    VideoPlayerActivity.start(getActivity(), videoMessage.url);
                }
            }
        } catch (Exception e) {
            LogUtils.eTag("EChat_Handle", e);
        }
        return null;
    }

    private void playVideo(final String url, final String title, final String fileName, final String downloadUrl) {
        // With no activity, nothing is scheduled, so no toast or player appears.
        if (getActivity() == null) {
            return;
        }
        EChatUtils.runInUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty url shows the localized "playVideoFail" toast instead of opening a
                // player.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(I18nUtils.getInstance(getActivity()).getString("playVideoFail"));
                    return;
                }
                // An external loader fully replaces the built-in player; its exceptions are logged
                // and no fallback is tried.
                if (EChatSDK.getInstance().getPlayerLoader() != null) {
                    try {
                        EChatSDK.getInstance().getPlayerLoader().playerVideo(getActivity(), title, url, fileName, downloadUrl);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_Handle", e);
                    }
                    return;
                }
                LogUtils.iTag("EChat_Handle", "playVideo: url:" + url + ",title:" + title);
                // The system-based engine is set first so that it stays in effect when the
                // ijkplayer probe below fails.
                JZVideoPlayer.setMediaInterface(new JZCustomMediaSystem());
                // Switch to ijkplayer only when its classes are available at runtime
                boolean hasJZ;
                try {
                    // Creating and immediately releasing a player checks that the ijkplayer
                    // classes link; a NoClassDefFoundError means they are absent.
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    ijkMediaPlayer.release();
                    hasJZ = true;
                    JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
                } catch (NoClassDefFoundError e) {
                    hasJZ = false;
                }
                try {
                    JZDataSource jzDataSource = null;
                    // For content URIs, the ijkplayer path gets an opened file descriptor, and the
                    // system path gets the URI string.
                    if (EChatUtils.isContent(url)) {
                        Uri uri = Uri.parse(url);
                        if (hasJZ) {
                            // The previous descriptor is closed before being replaced, so at most
                            // one stays open; close errors are ignored.
                            if (videoPfd != null) {
                                try {
                                    videoPfd.close();
                                } catch (IOException ignored) {
                                }
                            }
                            videoPfd = EChatUtils.getUri2Fd(getActivity(), uri);
                            // If the URI cannot be opened, the data source is built with a null
                            // descriptor.
                            jzDataSource = new JZDataSource(videoPfd == null ? null : videoPfd.getFileDescriptor());
                        } else {
                            jzDataSource = new JZDataSource(url);
                        }
                    } else {
                        jzDataSource = new JZDataSource(url);
                        // With a file name, objects carries {fileName, download URL}. For example,
                        // fileName "a.mp4" with a null downloadUrl and url "u" gives {"a.mp4",
                        // "u"}.
                        if (!TextUtils.isEmpty(fileName)) {
                            String dUrl = downloadUrl;
                            if (dUrl == null) {
                                dUrl = url;
                            }
                            jzDataSource.objects = new Object[]{fileName, dUrl};
                        }
                    }
                    JZVideoPlayerStandard.startFullscreen(getActivity(), CustomVideoPlayerStandard.class, jzDataSource);
                } catch (Throwable e) {
                    LogUtils.eTag("EChat_Handle", e);
                    ToastUtils.showShort(I18nUtils.getInstance(getActivity()).getString("playVideoFail"));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public int getHandleType() {
        return TYPE_VIDEO;
    }
}
