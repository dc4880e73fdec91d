/*
 * Pages through a list of image paths, creating a new ImageView for each page that fills the
 * container. Each image is loaded through DdtImageLoader with a default placeholder drawable, and
 * the view is removed when the pager destroys that page. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged makes the pager drop and rebuild all pages.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 *  图片翻页
 */
public class CommonImageAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mPathList;


    public CommonImageAdapter(Context context, List<String> pathList) {
        mContext = context;
        mPathList = pathList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String path = mPathList.get(position);

        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DdtImageLoader.loadImage(imageView, path, 600, 600, R.drawable.default_square_back);

        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view doubles as the page key, which is what isViewFromObject compares against.
        return imageView;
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
        // Reports every page as gone, so a data change recreates all pages rather than keeping
        // stale images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
