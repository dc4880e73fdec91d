/*
 * Fades ViewPager pages by how far each page's centre sits from the pager's centre, measured in
 * pager widths and scaled by maxAlpha.
 */
package com.telvatia.pelsavel.ui.widget.viewpager_transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaViewPagerTransformer implements ViewPager.PageTransformer {
    private float maxAlpha;
    private ViewPager viewPager;
    public AlphaViewPagerTransformer(float maxAlpha){
        this.maxAlpha = maxAlpha;
    }
    @Override
    public void transformPage(View page, float position) {
        if(viewPager == null){
            // Cached on the first call and cast, so pages must be direct children of one
            // ViewPager.
            viewPager = (ViewPager) page.getParent();
        }
        int pageWidth = viewPager.getMeasuredWidth();
        int pageLeft = page.getLeft();
        int scrollX = viewPager.getScrollX();
        int pageCenter = pageLeft-scrollX+page.getMeasuredWidth()/2;
        int viewPagerCenter = viewPager.getMeasuredWidth()/2;
        int offset = pageCenter-viewPagerCenter;
        float offsetRate = (float) offset / pageWidth;
        // With width 1000 and offset 500, alpha is 0.5, and maxAlpha 0.4 gives opacity 0.8. At one
        // width or more, the page keeps its previous opacity.
        float alpha = 1.0f - Math.abs(offsetRate);
        if (alpha >0) {
            //淡入淡出动画
            page.setAlpha(1- (1-alpha) * maxAlpha);
        }
    }
}
