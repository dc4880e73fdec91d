package com.telvatia.pelsavel.model.manager.setting;

import android.graphics.Bitmap;

/**
 * Callbacks from the splash presenter: show a loaded splash image with its link, or move on to the
 * main screen.
 */
public interface SplashLoadingListener {

    void onImageLoadSuccess(Bitmap bitmap, boolean isCache, String href);

    void goMainActivity();
}
