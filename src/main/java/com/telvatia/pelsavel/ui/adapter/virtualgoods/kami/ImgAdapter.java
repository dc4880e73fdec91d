/*
 * Supplies a ViewPager with one full-size ImageView per image URL in the list given to the
 * constructor. Each page is built when instantiateItem is called, added to the container and
 * returned as the page key, so isViewFromObject can match views to keys by identity and
 * destroyItem can remove that same view.
 */
package com.telvatia.pelsavel.ui.adapter.virtualgoods.kami;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class ImgAdapter extends PagerAdapter {

    private List<String> spuImgs;
    private Context context;

    public ImgAdapter(List<String> spuImgs, Context context) {
        this.spuImgs = spuImgs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(spuImgs);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // A new ImageView is made for every page and none is reused; it stays in the container
        // until destroyItem removes it.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String url = spuImgs.get(position);
        // URLs that StringUtil.isEmpty rejects skip the loader, so that page is left as an empty
        // ImageView.
        if (!StringUtil.isEmpty(url)) {
            DdtImageLoader.loadImage(imageView, url, 800, 800, R.drawable.default_img);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
