/*
 * Pages through image paths in one of two modes fixed at construction. In original mode each page
 * is a ProgressPhotoView loaded with loadLargeImage and wired to the caller's scale-change and
 * touch listeners. Otherwise each page inflates a layout holding a PhotoView loaded at IMG_SIZE
 * with a transparent placeholder, and a single tap finishes the hosting activity if it is one of
 * the two image-scan activities. Pages are added on instantiate and removed on destroy, and
 * POSITION_NONE makes every data change rebuild all pages.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.common.CommonImageScanActivity;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.view.photoview.PhotoView;
import com.telvatia.pelsavel.view.photoview.PhotoViewAttacher;
import com.pridalix.common.photoview.PhotoImageView;
import com.pridalix.common.photoview.ProgressPhotoView;

import java.util.ArrayList;

/**
 * @ClassName : ImageScanAdapter
 * @Package : com.telvatia.pelsavel.ui.adapter.common
 */

public class ImageScanAdapter extends PagerAdapter {

    private PhotoImageView.OnScaleChangeListener onScaleChangeListener;
    private PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener;

    private Context mContext;
    private ArrayList<String> mPathList;
    /**
     * 普通图片查看，还是原图查看
     */
    private boolean isOriginal;


    public ImageScanAdapter(Context context, ArrayList<String> pathList, boolean isOriginal, PhotoImageView.OnScaleChangeListener onScaleChangeListener, PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener) {
        mContext = context;
        mPathList = pathList;
        this.isOriginal = isOriginal;
        this.onScaleChangeListener = onScaleChangeListener;
        this.onPhotoImageViewTouchListener = onPhotoImageViewTouchListener;
    }

    /**
     * size
     */
    public static final int IMG_SIZE = 800;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = mPathList.get(position);
        if (isOriginal) {
            ProgressPhotoView photoView = new ProgressPhotoView(mContext);
            // Large-image loading is used only in original mode, where the caller's scale and
            // touch listeners are attached to each page.
            DdtImageLoader.loadLargeImage(photoView, path);
            photoView.setOnScaleChangeListener(onScaleChangeListener);
            container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setOnPhotoImageViewTouchListener(onPhotoImageViewTouchListener);
            return photoView;
        } else {
            View view = View.inflate(mContext, R.layout.item_image_scan_common, null);
            PhotoView photoView = view.findViewById(R.id.photo_view);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // The tap closes the host only when mContext is one of these two activities;
                    // in any other context the tap does nothing.
                    if (mContext instanceof ImageScanActivity) {
                        ((ImageScanActivity) mContext).finish();

                    } else if (mContext instanceof CommonImageScanActivity) {
                        ((CommonImageScanActivity) mContext).finish();
                    }
                }
            });
            DdtImageLoader.loadImage(photoView, path, IMG_SIZE, IMG_SIZE, R.drawable.bg_transparent);

            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Returns the inflated root rather than the PhotoView, so isViewFromObject matches the
            // view that was actually added to the container.
            return view;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mPathList);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone after a data change, so the pager recreates all of them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
