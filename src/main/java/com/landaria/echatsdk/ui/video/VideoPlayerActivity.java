/*
 * Full-screen player for one short video. startVideo launches it with the URL as an extra, and
 * initData reads that URL back. doBusiness then picks a media backend and starts the JZ player in
 * full screen with a CustomVideoPlayerStandard. For content URIs played through the ijk backend,
 * the video is opened as a file descriptor that stays in videoPfd until onDestroy. Playback is
 * released in onPause, and the player's completion callback can finish the activity.
 */
package com.landaria.echatsdk.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.echat.jzvd.JZDataSource;
import com.echat.jzvd.JZVideoPlayer;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.pub.media.CustomVideoPlayerStandard;
import com.landaria.echatsdk.utils.customMediaPlayer.JZCustomMediaSystem;
import com.landaria.echatsdk.utils.customMediaPlayer.JZMediaIjkplayer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 短视频播放界面
 */
public class VideoPlayerActivity extends BaseActivity implements CustomVideoPlayerStandard.OnPlayerListener {

    /**
     * Set by initData from the "extra_video_url" extra; it stays "" when the extra is absent, and
     * doBusiness then finishes the activity straight away.
     */
    public String videoUrl = "";
    public static final String TAG = "EChat_Video";
    // Open while the player may read it; closed in onDestroy.
    private ParcelFileDescriptor videoPfd;

    /**
     * A null context makes this a no-op; the extra key must match the one initData reads.
     */
    public static void startVideo(Context context, String videoUrl) {
        if (context != null) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("extra_video_url", videoUrl);
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        // No layout resource is bound; the video view comes from
        // JZVideoPlayerStandard.startFullscreen in doBusiness.
        return 0;
    }

    @Override
    public boolean isLifecycleDebug() {
        return false;
    }

    @Override
    public void doBusiness() {
        // Nothing to play, so the screen closes before any backend is set up.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        boolean canUseIjk = false;
        // The system backend is set first so it remains in place if the ijk probe below throws.
        JZVideoPlayer.setMediaInterface(new JZCustomMediaSystem());
        try {
            // Probe: building and releasing a throwaway IjkMediaPlayer shows whether ijk works
            // here; catching Throwable rather than Exception also covers Errors raised while it is
            // created.
            new IjkMediaPlayer().release();
            JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
            canUseIjk = true;
        } catch (Throwable e) {
            canUseIjk = false;
        }
        try {
            JZDataSource jzDataSource;
            // Only content URIs with the ijk backend are opened as a descriptor; every other case
            // passes the URL string. The descriptor is kept in videoPfd so it stays open while the
            // player reads it, and a null result becomes a null-descriptor data source.
            if (EChatCoreUtils.isContent(videoUrl)) {
                if (canUseIjk) {
                    videoPfd = EChatCoreUtils.getUri2Fd(getBaseContext(), Uri.parse(videoUrl));
                    jzDataSource = new JZDataSource(videoPfd == null ? null : videoPfd.getFileDescriptor());
                } else {
                    jzDataSource = new JZDataSource(videoUrl);
                }
            } else {
                jzDataSource = new JZDataSource(videoUrl);
            }
            // The completion listener is attached only when the returned player is the custom
            // class, so onPlayerComplete fires only in that case.
            JZVideoPlayer jzVideoPlayer = JZVideoPlayerStandard.startFullscreen(this, CustomVideoPlayerStandard.class, jzDataSource);
            if (jzVideoPlayer instanceof CustomVideoPlayerStandard) {
                CustomVideoPlayerStandard customVideoPlayerStandard = (CustomVideoPlayerStandard) jzVideoPlayer;
                customVideoPlayerStandard.setPlayerListener(this);
            }

        } catch (Throwable e) {
            // Any setup or start failure is logged and shown as a toast, but the activity is left
            // open.
            LogUtils.eTag(TAG, e);
            ToastUtils.showShort(R.string.echat_play_video_fail);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Defaults to "" so that doBusiness's empty check also covers a missing extra.
        videoUrl = bundle.getString("extra_video_url", "");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The screen orientation comes from the shared EChatCore configuration.
        setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The JZ player gets the back press after the activity's own handling.
        JZVideoPlayer.backPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every JZ player is stopped and released whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the descriptor opened in doBusiness; a failing close is ignored because the
        // activity is already gone.
        if (videoPfd != null) {
            try {
                videoPfd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onPlayerComplete() {
        // Finishes when playback completes unless the activity is already finishing; on API 17 and
        // up, a destroyed activity also reaches finish.
        if (!isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            finish();
        }
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
