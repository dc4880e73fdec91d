/*
 * Plays one video full screen from a url passed in the launch intent, choosing between two media
 * back ends at startup. onCreate installs the ijk-based media interface when its player class can
 * be loaded and the custom system interface otherwise. It then builds the data source: a file
 * descriptor for urls that EChatUtils.isContent accepts when ijk is present, and the url string in
 * every other case. onPause releases all players, and onDestroy closes any descriptor opened in
 * onCreate.
 */
package com.landaria.echatsdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.MenuItem;

import com.echat.jzvd.JZDataSource;
import com.echat.jzvd.JZVideoPlayer;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.landaria.echatsdk.utils.pub.media.CustomVideoPlayerStandard;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.utils.customMediaPlayer.JZCustomMediaSystem;
import com.landaria.echatsdk.utils.customMediaPlayer.JZMediaIjkplayer;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayerActivity extends Activity {

    private static final String TAG = "EChat_Video";
    // Open while the player may read it; closed in onDestroy.
    private ParcelFileDescriptor videoPfd;

    /**
     * A null context does nothing; the extra key must match the one read in onCreate.
     */
    public static void start(Context context, String videoUrl) {
        if (context != null) {
            Intent starter = new Intent(context, VideoPlayerActivity.class);
            starter.putExtra("extra_video_url", videoUrl);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("extra_video_url");
        // A null or empty url closes the activity before any player setup.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // This is set first as the fallback, so it stays in force if the probe below throws.
        JZVideoPlayer.setMediaInterface(new JZCustomMediaSystem());
        boolean hasJzIjkPlayer = false;
        try {
            // Creating and releasing a player only probes whether the ijk classes can be loaded; a
            // NoClassDefFoundError skips the switch and leaves hasJzIjkPlayer false.
            final IjkMediaPlayer player = new IjkMediaPlayer();
            player.release();
            JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
            hasJzIjkPlayer = true;
        } catch (NoClassDefFoundError ignore) { //若无法找到会抛此异常
        }
        try {
            final JZDataSource dataSource;
            if (EChatUtils.isContent(url)) {
                if (hasJzIjkPlayer) {
                    videoPfd = EChatUtils.getUri2Fd(getBaseContext(), Uri.parse(url));
                    // If getUri2Fd returns null, the data source gets a null descriptor rather
                    // than falling back to the url string.
                    dataSource = new JZDataSource(videoPfd == null ? null : videoPfd.getFileDescriptor());
                } else {
                    dataSource = new JZDataSource(url);
                }
            } else {
                dataSource = new JZDataSource(url);
            }
            JZVideoPlayerStandard.startFullscreen(this, CustomVideoPlayerStandard.class, dataSource);
        } catch (Throwable t) {
            LogUtils.eTag(TAG, t);
            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext())
                    .getString("playVideoFail"));
        }

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity before the player handles the back press.
        super.onBackPressed();
        JZVideoPlayer.backPress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPfd != null) {
            try {
                videoPfd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
