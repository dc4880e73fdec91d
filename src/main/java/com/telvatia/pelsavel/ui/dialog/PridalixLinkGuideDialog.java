/*
 * Shows a three-page image guide in a ViewPager, with three step labels, two dot indicators and a
 * help line that track the page on screen. The constructor sizes the window and binds the views.
 * It then fills imgList with one drawable id per page, which the inner adapter reads, and
 * registers a page listener. Each page selection stores the index in currentItem and calls
 * updateDotAndText, which restyles the labels and dots and swaps the help string. The constructor
 * also makes one direct call to updateDotAndText, so the first page's state shows before any
 * swipe.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

public class PridalixLinkGuideDialog extends Dialog {

    /**
     * Index of the selected page. It starts at the int default of 0, is written only by the page
     * listener, and is read by updateDotAndText.
     */
    private int currentItem;
    private final TextView tvHelp;
    private final TextView tvTip1;
    private final TextView tvTip2;
    private final TextView tvTip3;
    private final ImageView imgPoint1;
    private final ImageView imgPoint2;
    /**
     * Drawable ids, one per page in display order. Its size is the adapter's page count, so it has
     * to be filled before the adapter is set.
     */
    private List<Integer> imgList;

    public PridalixLinkGuideDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_pridalix_link_tip);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplication runs before integer division. For example, a 1080 px screen gives 6480 /
        // 7 = 925 px, with the fraction truncated.
        params.width = ScreenUtils.getScreenWidth(context) * 6 / 7;
        getWindow().setAttributes(params);
        findViewById(R.id.dialog_pridalix_link_tip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ViewPager viewPager = findViewById(R.id.dialog_pridalix_link_tip_vp);
        tvHelp = findViewById(R.id.dialog_pridalix_link_tip_tv);
        tvTip1 = findViewById(R.id.dialog_pridalix_link_tip1);
        tvTip2 = findViewById(R.id.dialog_pridalix_link_tip2);
        tvTip3 = findViewById(R.id.dialog_pridalix_link_tip3);
        imgPoint1 = findViewById(R.id.dialog_pridalix_link_tip_point1);
        imgPoint2 = findViewById(R.id.dialog_pridalix_link_tip_point2);
        imgList = new ArrayList<>();
        imgList.add(R.drawable.pic_lightbox_superlink1_normal);
        imgList.add(R.drawable.pic_lightbox_superlink2_normal);
        // Only the third page has a language variant: English gets its own image, and every other
        // language shares the default one.
        if (LanguageManager.isEnglish()) {
            imgList.add(R.drawable.pic_lightbox_superlink3en_normal);
        } else {
            imgList.add(R.drawable.pic_lightbox_superlink3_normal);
        }

        // The adapter is attached after imgList is complete because getCount reads its size.
        viewPager.setAdapter(new GuideImgAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
                // Re-styles the labels, dots and help text for the newly selected index.
                updateDotAndText();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Applies page 0's styling up front, so the labels do not keep their layout defaults
        // before the user swipes.
        updateDotAndText();
    }

    /**
     * Branches on currentItem. The selected step's label is enabled and white, the other labels
     * are disabled and gray, and tvHelp gets the matching string. Any index outside 0 to 2 leaves
     * the views untouched.
     */
    private void updateDotAndText() {
        for (int i = 0; i < 3; i++) {
            // Page 0 enables both dots.
            if (currentItem == 0) {
                tvTip1.setEnabled(true);
                tvTip1.setTextColor(getContext().getResources().getColor(R.color.whiteTextColor));
                imgPoint1.setEnabled(true);
                tvTip2.setEnabled(false);
                tvTip2.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                imgPoint2.setEnabled(true);
                tvTip3.setEnabled(false);
                tvTip3.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                tvHelp.setText(R.string.how_to_use_pridalix_link_tip1);
            } else if (currentItem == 1) {
                tvTip1.setEnabled(false);
                tvTip1.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                imgPoint1.setEnabled(false);
                tvTip2.setEnabled(true);
                tvTip2.setTextColor(getContext().getResources().getColor(R.color.whiteTextColor));
                imgPoint2.setEnabled(true);
                tvTip3.setEnabled(false);
                tvTip3.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                tvHelp.setText(R.string.how_to_use_pridalix_link_tip2);
            } else if (currentItem == 2) {
                tvTip1.setEnabled(false);
                tvTip1.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                imgPoint1.setEnabled(false);
                tvTip2.setEnabled(false);
                tvTip2.setTextColor(getContext().getResources().getColor(R.color.txt_gray_2));
                imgPoint2.setEnabled(false);
                tvTip3.setEnabled(true);
                tvTip3.setTextColor(getContext().getResources().getColor(R.color.whiteTextColor));
                tvHelp.setText(R.string.how_to_use_pridalix_link_tip3);
            }
        }

    }

    /**
     * Builds a fresh ImageView for each page and removes it when the pager drops that page. The
     * view itself is the key object, which isViewFromObject checks by identity.
     */
    private class GuideImgAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            /*
             *设置viewPager中的view数量
             * */
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            /*
             *判断instantiateItem(ViewGroup, int position)函数所返回来的对象与页卡view是否相关联
             * */
            return arg0 == arg1;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            /*
             *当页卡从window中被删除的时候调用
             *删除一个页卡
             * */
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(linearParams);
            // The position indexes imgList directly, so the pager must never ask for more pages
            // than getCount reports.
            imageView.setImageResource(imgList.get(position));
            container.addView(imageView);
            return imageView;
        }
    }
}
