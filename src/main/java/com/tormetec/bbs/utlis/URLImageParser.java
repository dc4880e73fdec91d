/*
 * Supplies Html image placeholders that Universal Image Loader fills in asynchronously.
 * getDrawable returns an empty URLDrawable at once; when the image arrives, the listener sets its
 * bitmap and bounds.
 */
package com.tormetec.bbs.utlis;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class URLImageParser implements Html.ImageGetter {

    TextView mTextView;

    public URLImageParser(TextView _t) {
        mTextView = _t;
    }

    @Override
    public Drawable getDrawable(String source) {

        final URLDrawable urlDrawable = new URLDrawable();

        ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                urlDrawable.bitmap = loadedImage;
                urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                mTextView.invalidate();
                // Setting the same text again makes the TextView lay out again with the
                // placeholder's new size.
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }
}
