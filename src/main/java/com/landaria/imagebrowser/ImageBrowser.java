package com.landaria.imagebrowser;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import com.landaria.imagebrowser.engine.EChatEngine;
import com.landaria.imagebrowser.listeners.OnPageChangeListener;
import com.landaria.imagebrowser.model.ImageBrowserConfig.ScreenOrientationType;
import com.landaria.imagebrowser.model.ImagesModel;

public class ImageBrowser {
    private boolean indicatorHide;
    private View customShadeView;
    private int currentPosition;
    private EChatEngine imageEngine;
    private ScreenOrientationType screenOrientationType;
    private OnPageChangeListener onPageChangeListener;
    private ImagesModel imagesModel;

    public static void finishImageBrowser() {
    }

    public static int getCurrentPosition() {
        return 0;
    }

    public static ImagesModel getActivityImageList() {
        return null;
    }

    public static void updateShowImageUrl(int currentPosition, String path) {
    }

    public static ImageView getCurrentImageView() {
        return null;
    }

    public static ImageBrowser with(Activity activity) {
        return new ImageBrowser();
    }

    public ImageBrowser setIndicatorHide(boolean flag) {
        this.indicatorHide = flag;
        return this;
    }

    public ImageBrowser setCustomShadeView(View customView) {
        this.customShadeView = customView;
        return this;
    }

    public ImageBrowser setCurrentPosition(int i) {
        this.currentPosition = i;
        return this;
    }

    public ImageBrowser setImageEngine(EChatEngine eChatEngine) {
        this.imageEngine = eChatEngine;
        return this;
    }

    public ImageBrowser setScreenOrientationType(ScreenOrientationType screenOrientationType) {
        this.screenOrientationType = screenOrientationType;
        return this;
    }

    public ImageBrowser setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ImageBrowser setImagesModel(ImagesModel model) {
        this.imagesModel = model;
        return this;
    }

    public void show(WebView webView) {
    }

    public void show(View decorView) {
    }
}
