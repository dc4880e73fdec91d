/* Stand-in for the E-Chat SDK's JiaoZi player fork (com.echat.jzvd, not served): a FrameLayout that keeps its data
   source and media engine; full screen means laid over the activity's content. Renders no video. */
package com.echat.jzvd;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class JZVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    static JZMediaInterface mediaInterface;
    static JZVideoPlayer fullscreenPlayer;

    public int currentState = CURRENT_STATE_NORMAL;
    public JZDataSource jzDataSource;

    public JZVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        setOnClickListener(this);
        setOnTouchListener(this);
    }

    public static void setMediaInterface(JZMediaInterface jzMediaInterface) {
        mediaInterface = jzMediaInterface;
    }

    /**
     * The player is only laid over the activity's content view, with no orientation or system-bar
     * change, and stays unattached when the context is not an Activity; the JiaoZi player also
     * switches the screen into full-screen mode.
     */
    public static JZVideoPlayer startFullscreen(Context context, Class<? extends JZVideoPlayer> playerClass, JZDataSource dataSource) {
        releaseAllVideos();
        try {
            JZVideoPlayer player = playerClass.getConstructor(Context.class).newInstance(context);
            player.jzDataSource = dataSource;
            if (context instanceof Activity) {
                ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
                if (content != null) {
                    content.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            fullscreenPlayer = player;
            player.startVideo();
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static boolean backPress() {
        if (fullscreenPlayer == null) {
            return false;
        }
        releaseAllVideos();
        return true;
    }

    public static void releaseAllVideos() {
        JZVideoPlayer player = fullscreenPlayer;
        fullscreenPlayer = null;
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        if (player != null) {
            player.currentState = CURRENT_STATE_NORMAL;
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
        }
    }

    public void startVideo() {
        currentState = CURRENT_STATE_PREPARING;
        if (mediaInterface != null) {
            mediaInterface.jzDataSource = jzDataSource;
            mediaInterface.prepare();
        }
    }

    public void onEvent(int type) {
    }

    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
    }

    public void onCompletion() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
    }

    /**
     * Empty here, as is onTouch below, so taps and touches do nothing, whereas the JiaoZi player
     * drives its controls from these handlers.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
