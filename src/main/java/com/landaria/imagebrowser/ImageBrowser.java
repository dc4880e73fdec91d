/*
 * Shows a full-screen, swipeable list of images on top of a window's root view, and records the
 * open browser in a static field. Callers build it with with() and the setters, then call show.
 * show closes any browser already open, builds a black FrameLayout holding a ViewPager whose pages
 * are ImageViews loaded through EChatImageUtils, and adds it to the root. The static methods read
 * or change whichever browser is showing and find page views by the Integer tag set to their
 * position. finishImageBrowser detaches the overlay again.
 */
package com.landaria.imagebrowser;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;
import com.landaria.imagebrowser.engine.EChatEngine;
import com.landaria.imagebrowser.listeners.OnPageChangeListener;
import com.landaria.imagebrowser.model.ImageBrowserConfig.ScreenOrientationType;
import com.landaria.imagebrowser.model.ImagesModel;

public class ImageBrowser {
    private boolean indicatorHide;
    private View customShadeView;
    /**
     * Gives the starting page for show. After that, the pager's page listener keeps it equal to
     * the selected page.
     */
    private int currentPosition;
    private EChatEngine imageEngine;
    private ScreenOrientationType screenOrientationType;
    private OnPageChangeListener onPageChangeListener;
    private ImagesModel imagesModel;

    /** 正在显示的图片浏览（同一时间只有一个） */
    private static ImageBrowser showing;
    /**
     * The overlay root and pager of this browser. Both stay null until show runs.
     */
    private FrameLayout container;
    private ViewPager pager;

    /** 关掉正在显示的图片浏览 */
    public static void finishImageBrowser() {
        ImageBrowser browser = showing;
        // Cleared before the view is removed, so the static getters report nothing once closing
        // has started.
        showing = null;
        // The view is removed only while the container is still attached to a ViewGroup. A browser
        // whose show returned early has no container and is simply dropped.
        if (browser != null && browser.container != null && browser.container.getParent() instanceof ViewGroup) {
            ((ViewGroup) browser.container.getParent()).removeView(browser.container);
        }
    }

    /** 正在显示的那一页 */
    public static int getCurrentPosition() {
        ImageBrowser browser = showing;
        // Returns 0 when nothing is showing.
        return browser == null ? 0 : browser.currentPosition;
    }

    /** 正在显示的图片列表 */
    public static ImagesModel getActivityImageList() {
        ImageBrowser browser = showing;
        return browser == null ? null : browser.imagesModel;
    }

    /** 那一页换成下载好的原图（本地路径），已显示时重新加载 */
    public static void updateShowImageUrl(int currentPosition, String path) {
        ImageBrowser browser = showing;
        // Out-of-range positions and a browser with no model are ignored. For example, position 3
        // in a three-image list returns here.
        if (browser == null || browser.imagesModel == null || currentPosition < 0
                || currentPosition >= browser.imagesModel.getImageList().size()) {
            return;
        }
        ImagesModel.ImageBean bean = browser.imagesModel.getImageList().get(currentPosition);
        // The bean is updated even if its page view does not exist yet, because instantiateItem
        // loads getCurrentUrl when that page is created later.
        bean.setCurrentUrl(path);
        bean.setOriginImage(true);
        // ViewPager keeps only the pages near the current one, so the tag lookup returns null for
        // pages further away. findViewWithTag compares with equals, so the boxed position matches
        // the tag set in instantiateItem.
        ImageView imageView = browser.pager == null ? null : (ImageView) browser.pager.findViewWithTag(currentPosition);
        if (imageView != null) {
            EChatImageUtils.getImageLoader().loadImage(imageView.getContext(), path, imageView, null, null);
        }
    }

    /** 正在显示的那一页的图片 */
    public static ImageView getCurrentImageView() {
        ImageBrowser browser = showing;
        if (browser == null || browser.pager == null) {
            return null;
        }
        // Finds the page from the pager's current item, not from currentPosition.
        return (ImageView) browser.pager.findViewWithTag(browser.pager.getCurrentItem());
    }

    public static ImageBrowser with(Activity activity) {
        // Each call returns a new browser with default settings.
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

    public ImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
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

    /** 盖在网页所在的窗口上显示 */
    public void show(WebView webView) {
        show(webView.getRootView());
    }

    /**
     * 盖在窗口（decorView）上显示图片列表，从 currentPosition 那张开始，左右滑动翻页；自定义的遮罩视图放在最上层。
     */
    public void show(View decorView) {
        // Without a ViewGroup root or an image list there is nothing to attach or show. The call
        // then does nothing, and any browser already open stays open.
        if (!(decorView instanceof ViewGroup) || imagesModel == null || imagesModel.getImageList() == null) {
            return;
        }
        // Closes any browser already shown, so two overlays are not stacked.
        finishImageBrowser();
        final ViewGroup root = (ViewGroup) decorView;
        container = new FrameLayout(root.getContext());
        container.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(root.getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the list on each call, so the page count follows the model's current list.
                return imagesModel.getImageList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The static lookups use this Integer tag to find this page's view.
                imageView.setTag(position);
                parent.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                EChatImageUtils.getImageLoader().loadImage(parent.getContext(),
                        imagesModel.getImageList().get(position).getCurrentUrl(), imageView, null, null);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object object) {
                // A page that scrolls away is removed from the pager, so its tag can no longer be
                // found.
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with swipes, so getCurrentPosition reports the
                // visible page.
                currentPosition = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
        // Jumps straight to the starting page without a scroll animation. For example,
        // currentPosition 2 opens on the third image.
        pager.setCurrentItem(currentPosition, false);
        container.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the pager, so the FrameLayout draws the shade view above the images.
        if (customShadeView != null) {
            container.addView(customShadeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added to the root last, so the overlay covers the window's existing content.
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Set only after the overlay is attached, so static calls see a fully built browser.
        showing = this;
    }
}
