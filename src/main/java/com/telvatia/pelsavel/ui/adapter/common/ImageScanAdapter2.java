/*
 * Supplies ViewPager pages that each show one photo from the list in a ProgressPhotoView, loading
 * the picture from the bean's picUrl and forwarding scale and touch events to listeners passed in
 * by the caller. Each page reports back through Callback with its own index once its image has
 * loaded locally. Pages are removed on destroy and rebuilt from the list whenever the data set is
 * reported as changed.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.http.bean.order.AdditionalAllPhotoBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.common.photoview.PhotoImageView;
import com.pridalix.common.photoview.ProgressPhotoView;

import java.util.ArrayList;

public class ImageScanAdapter2 extends PagerAdapter {
    public static final int IMG_SIZE = 800;
    private ArrayList<AdditionalAllPhotoBean> mPhotoList;
    private Context mContext;
    private boolean isOriginal;
    private PhotoImageView.OnScaleChangeListener onScaleChangeListener;
    private PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener;
    private Callback mCallback;

    public ImageScanAdapter2(Context context, ArrayList<AdditionalAllPhotoBean> photoList, boolean isOriginal, PhotoImageView.OnScaleChangeListener onScaleChangeListener,
                             PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener, Callback callback) {
        this.mContext = context;
        mPhotoList = photoList;
        this.isOriginal = isOriginal;
        this.onScaleChangeListener = onScaleChangeListener;
        this.onPhotoImageViewTouchListener = onPhotoImageViewTouchListener;
        mCallback = callback;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The position handed in by ViewPager indexes mPhotoList directly, so it has to stay below
        // getCount.
        AdditionalAllPhotoBean bean = mPhotoList.get(position);
        ProgressPhotoView image = new ProgressPhotoView(mContext);
        DdtImageLoader.loadLargeImage(image, bean.picUrl);
        image.setOnScaleChangeListener(onScaleChangeListener);
        image.setOnPhotoImageViewTouchListener(onPhotoImageViewTouchListener);
        // position is final and captured here, so onPhotoLoaded reports the index of the page that
        // finished loading even if the user has already swiped to another page.
        image.setCallback(new ProgressPhotoView.Callback() {
            @Override
            public void onLocalImageLoaded(String s) {
                if (mCallback != null) {
                    mCallback.onPhotoLoaded(position, s);
                }
            }

            @Override
            public void onReloadUrl(String s) {

            }
        });
        // The page fills the whole pager, and the same view is returned as the key object that
        // isViewFromObject compares against.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mPhotoList);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every existing page as gone after
        // notifyDataSetChanged, so all pages are destroyed and re-created from the current list.
        return POSITION_NONE;
    }

    public interface Callback {
        void onPhotoLoaded(int position, String url);
    }
}
