/*
 * Contract for loading an image from a dataSource string into an ImageView, with two loading views
 * passed as extra arguments.
 */
package com.landaria.echatsdk.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String dataSource, ImageView currentBindImageView, View loadingContainer, View loadingImageView);
}
