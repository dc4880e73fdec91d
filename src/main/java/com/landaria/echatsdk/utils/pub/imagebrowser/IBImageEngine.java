/*
 * Adapts the image browser library's engine to the SDK-wide image loader: each load request is
 * forwarded unchanged to whatever loader EChatImageUtils currently returns.
 */
package com.landaria.echatsdk.utils.pub.imagebrowser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.landaria.echatsdk.imagebrowserlibrary.ImageEngine;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;

public class IBImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String dataSource, ImageView currentBindImageView, View loadingContainer, View loadingImageView) {
        // The loader is looked up on every call rather than cached here, so a loader set later
        // through EChatImageUtils.setImageLoader is used from then on.
        EChatImageUtils.getImageLoader().loadImage(context, dataSource, currentBindImageView, loadingContainer,loadingImageView);
    }

}
