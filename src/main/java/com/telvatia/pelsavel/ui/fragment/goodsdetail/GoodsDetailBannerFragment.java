/*
 * Shows the goods images as a square, paged carousel that fills the screen width. The image list
 * arrives through an EventBus GetGoodsDetailEventBean. The fragment subscribes only between
 * onResume and onPause, so a non-sticky event posted while it is paused never reaches it. showUI
 * sizes the banner and, when there are images, sets one ImageView page per URL. Tapping a page
 * opens the image viewer with the whole list, normalised to carry a scheme, at the tapped
 * position.
 */
package com.telvatia.pelsavel.ui.fragment.goodsdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.model.eventbean.GetGoodsDetailEventBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailBannerFragment extends Fragment {
    ConvenientBanner<String> banner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daigou_product_banner,null);
        // The banner is kept for showUI. Events are delivered only after onResume, which runs
        // after this, so it is already set by then.
        banner = (ConvenientBanner<String>) view.findViewById(R.id.banner_roll);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration pairs with the unregister in onPause; registering again without it would
        // make EventBus throw for an already-registered subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the main thread, so the banner can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(GetGoodsDetailEventBean event) {
        List<String> list = null;
        // A missing goods detail leaves list null; showUI still sizes the banner and then stops at
        // its empty check.
        if (event.iGoodsDetail != null) {
            list = event.iGoodsDetail.itemImgs();
        }

        showUI(list);
    }

    private void showUI(final List<String> list) {
        float width = ScreenUtils.getScreenWidth(getContext());
        // The height is the screen width, so the banner is square; on a screen 1080 px wide it
        // becomes 1080 × 1080.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) width);
        banner.setLayoutParams(params);
        // Sizing runs before this check, so with no images the square space is still reserved and
        // any earlier pages remain.
        if (!ArrayUtil.hasData(list)) {
            return;
        }
        // Each holder gets the full list, not just its own URL, because its click handler passes
        // every image to the viewer.
        banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView(list);
            }
        }, list)
                .setPageIndicator(new int[]{R.drawable.home_banner_point_normal, R.drawable.home_banner_point_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    private class LocalImageHolderView implements Holder<String> {
        private ImageView sdv;
        private List<String> list;

        public LocalImageHolderView(List<String> list) {
            this.list = list;
        }

        @Override
        public View createView(Context context) {
            // One ImageView per holder; UpdateUI loads into this same view each time the page is
            // bound.
            sdv = new ImageView(context);
            sdv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            sdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return sdv;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            // The image is requested at 800 × 800 with a square placeholder shown until it loads.
            DdtImageLoader.loadImage(sdv, data, 800, 800, R.drawable.default_square_back);
            PridalixLog.e("==========goods detail banner fragment");
            sdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (String url : list) {
                        if (url != null) {
                            if (!url.startsWith("http")) {
                                urls.add("http:" + url);
                            } else {
                                urls.add(url);
                            }
                        }

                    }
                    // position tells the viewer which image in urls to open first.
                    JumpManager.goScanImage(getActivity(), urls, position);
                }
            });
        }
    }
}
