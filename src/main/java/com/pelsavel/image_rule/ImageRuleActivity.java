/*
 * Builds its whole screen in code: a black FrameLayout filling the window, holding a
 * PhotoImageView. The view receives the image path from the intent after the content view is set,
 * and a click on it finishes the activity.
 */
package com.pelsavel.image_rule;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pridalix.common.photoview.PhotoImageView;

/**
 * 全屏查看一张本地图片（extra "key_string_img_path"），可缩放拖动，单击关闭
 */
public class ImageRuleActivity extends Activity {

    private static final String KEY_STRING_IMG_PATH = "key_string_img_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_STRING_IMG_PATH);
        // A missing or empty path ends the activity at once. The return stops the view setup from
        // running.
        if (path == null || path.length() == 0) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        PhotoImageView photoImageView = new PhotoImageView(this);
        photoImageView.setShowModle(PhotoImageView.MODLE_CENTER_IN);
        photoImageView.setOnPhotoImageViewTouchListener(new PhotoImageView.OnPhotoImageViewTouchListener() {
            @Override
            public void onClick() {
                finish();
            }

            // Long presses do nothing.
            @Override
            public void onLongClick() {
            }
        });
        root.addView(photoImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // The path is handed to the view only after setContentView has attached it to the window.
        photoImageView.setLargeImage(path);
    }
}
