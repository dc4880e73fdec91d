/*
 * Extends the JZ standard video player with a long-press gesture on the video surface that pauses
 * playback and hands the clip's source, name and type to a download callback. onTouch records the
 * press position on ACTION_DOWN and tests each ACTION_MOVE against isLongPressed. Two flags,
 * isLongClickModule and isLongClicking, carry the state across events until ACTION_UP clears them.
 * The back button finishes the host only when it is a VideoPlayerActivity, and playback completion
 * is reported to an optional listener.
 */
package com.landaria.echatsdk.utils.pub.media;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import com.echat.jzvd.JZMediaManager;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.RomUtils;
import com.landaria.echatsdk.ui.video.VideoPlayerActivity;

import java.lang.ref.WeakReference;

public class CustomVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Held weakly so the player view does not keep a finished activity alive; getActivity may
     * therefore return null.
     */
    private WeakReference<Activity> mActivity;

    /**
     * Set once a move event qualifies as a long press; stays true until ACTION_UP.
     */
    boolean isLongClickModule = false;

    private OnLongClickDownloadCallback mDownloadCallback;

    private OnPlayerListener mPlayerListener;

    public interface OnLongClickDownloadCallback {
        void onPreDownload(String src, String name, String type);
    }

    /**
     * 播放器回调
     */
    public interface OnPlayerListener {
        void onPlayerComplete();
    }

    public CustomVideoPlayerStandard(Context context) {
        super(context);
    }

    public CustomVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The context must be an Activity, or this cast throws a ClassCastException.
        mActivity = new WeakReference<>((Activity) context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base class handles the click first; finishing is added only for the dedicated video
        // player screen.
        if (v.getId() == R.id.back) {
            if (getActivity() != null && getActivity() instanceof VideoPlayerActivity) {
                getActivity().finish();
            }
        }
    }

    private Activity getActivity() {
        return mActivity.get();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        if (mPlayerListener != null) {
            mPlayerListener.onPlayerComplete();
        }
    }

    /**
     * Position of the last ACTION_DOWN, measured against every later move to tell a long press
     * from a drag.
     */
    float xDown = 0F;
    float yDown = 0F;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                xDown = event.getX();
                yDown = event.getY();
                return super.onTouch(v, event);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // An ordinary tap or drag goes to the base player; after a long press, the up
                // event is swallowed and both flags are reset so the next gesture starts fresh.
                if (!isLongClickModule) {
                    return super.onTouch(v, event);
                }
                isLongClickModule = false;
                isLongClicking = false;
                return false;

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // The long-press download needs objects[0..2] (source, name, type) and a callback;
                // without them, move events behave as in the stock player.
                if (jzDataSource.objects == null ||
                        jzDataSource.objects.length < 3 ||
                        mDownloadCallback == null
                ) {
                    return super.onTouch(v, event);
                }

                // Once a long press has been recognised it is not tested again, so later movement
                // cannot cancel it.
                if (!isLongClickModule) {
                    isLongClickModule = isLongPressed(
                            //按下的坐标
                            xDown, yDown,
                            //移动的坐标
                            event.getX(), event.getY(),
                            //按下的时间
                            event.getDownTime(),
                            //移动的时间
                            event.getEventTime(),
                            500L);
                }

                // isLongClicking makes the feedback, pause and callback run once per press;
                // further moves return false.
                if (isLongClickModule && !isLongClicking) {
                    isLongClicking = true;
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    v.playSoundEffect(SoundEffectConstants.CLICK);
                    // pause playback while the download prompt is shown
                    if (currentState == 3) {
                        onEvent(3);
                        JZMediaManager.pause();
                        onStatePause();
                    }
                    // Exceptions from the callback, such as a failed conversion, are logged and
                    // not allowed to break touch handling.
                    try {
                        mDownloadCallback.onPreDownload(String.valueOf(jzDataSource.objects[0]),
                                String.valueOf(jzDataSource.objects[1]),
                                String.valueOf(jzDataSource.objects[2]));
                    } catch (Exception e) {
                        LogUtils.eTag("JiaoZiVideoPlayer", e);
                    }
                    return true;
                } else if (isLongClicking) {
                    return false;
                }
            }
        }

        return super.onTouch(v, event);
    }

    /**
     * True from the moment the download callback fires until ACTION_UP.
     */
    boolean isLongClicking = false;


    /**
     * A press counts as long when the finger stays within a small box around the down point for at
     * least longPressTime ms; for example, down at (100,200) and a move to (108,205) 600 ms later
     * gives offsets 8 and 5, both within 10, and 600 ≥ 500, so the result is true.
     */
    private boolean isLongPressed(float lastX, float lastY, float thisX, float thisY,
                                  long lastDownTime, long thisEventTime,
                                  long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        // On Huawei devices below API 24 the allowed movement is widened from 10 to 15 pixels per
        // axis.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT < 24) {
            return offsetX <= 15.0F && offsetY <= 15.0F && intervalTime >= longPressTime;
        } else {
            return offsetX <= 10.0F && offsetY <= 10.0F && intervalTime >= longPressTime;
        }
    }


    public void setDownloadCallback(OnLongClickDownloadCallback callback) {
        mDownloadCallback = callback;
    }

    public void setPlayerListener(OnPlayerListener listener) {
        mPlayerListener = listener;
    }
}
