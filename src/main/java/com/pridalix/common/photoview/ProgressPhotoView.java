/*
 * Wraps a PhotoImageView with a progress label and an error icon inflated from a layout, switching
 * between them as loading moves on. Each update is posted to the view's queue, so callers on any
 * thread may call it. The listener setters pass straight to the inner PhotoImageView. The Callback
 * reports a loaded local file, or asks for a URL to be fetched again when the error icon is
 * tapped.
 */
package com.pridalix.common.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.widget.R;

/**
 * <p>
 * 描述:带加载进度显示的缩放图片
 */
public class ProgressPhotoView extends FrameLayout {
    private PhotoImageView mPhotoView;
    private LinearLayout mProgressLL;
    private ImageView mErrorIV;
    private TextView mProgressTV;
    private Callback mCallback;
    /**
     * Time of the last progress update that was posted, used to throttle showProgress.
     */
    private long lastUpdateTime = 0;

    public ProgressPhotoView(Context context) {
        this(context, null);
    }

    public ProgressPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_progress_photo_view, this);
        mPhotoView = (PhotoImageView) findViewById(R.id.photo_image_view);
        mPhotoView.setDefaultPadding(0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dm250), getContext().getResources().getDimensionPixelOffset(R.dimen.dm250), 0);
        mProgressLL = (LinearLayout) findViewById(R.id.ll_progress);
        mErrorIV = (ImageView) findViewById(R.id.iv_error);
        mProgressTV = (TextView) findViewById(R.id.tv_progress);
    }

    public void setOnScaleChangeListener(PhotoImageView.OnScaleChangeListener listener) {
        mPhotoView.setOnScaleChangeListener(listener);
    }

    public void setOnPhotoImageViewTouchListener(PhotoImageView.OnPhotoImageViewTouchListener listener) {
        mPhotoView.setOnPhotoImageViewTouchListener(listener);
    }

    public void showError(final String url) {
        post(new Runnable() {
            @Override
            public void run() {
                mProgressLL.setVisibility(GONE);
                mErrorIV.setVisibility(VISIBLE);
                mErrorIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap does nothing without a callback or with an empty url, and the icon
                        // stays shown; otherwise it hands the url back and returns to the progress
                        // view.
                        if (mCallback != null && !StringUtil.isEmpty(url)) {
                            mCallback.onReloadUrl(url);
                            mErrorIV.setVisibility(GONE);
                            mProgressLL.setVisibility(VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the file as a large image, hides both indicators, then tells the callback which path
     * was shown.
     */
    public void setImagePath(final String filePath) {
        post(new Runnable() {
            @Override
            public void run() {
                mPhotoView.setLargeImage(filePath);
                mProgressLL.setVisibility(GONE);
                mErrorIV.setVisibility(GONE);
                if (mCallback != null) {
                    mCallback.onLocalImageLoaded(filePath);
                }
            }
        });
    }

    public void showProgress(final int progress) {
        // Updates that arrive within 100 ms of the last one posted are dropped whatever their
        // value, e.g. 30% at 0 ms is shown and 31% at 50 ms is skipped.
        if (System.currentTimeMillis() - lastUpdateTime < 100) {
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                mProgressTV.setVisibility(VISIBLE);
                // Shown as a whole percent, e.g. 42 becomes "42%".
                mProgressTV.setText(progress + "%");
            }
        });
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Implemented by the owner to learn when a local file is displayed and to reload a failed url.
     */
    public interface Callback {
        void onLocalImageLoaded(String filePath);

        void onReloadUrl(String url);
    }
}
