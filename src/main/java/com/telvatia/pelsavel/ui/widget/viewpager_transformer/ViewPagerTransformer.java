/*
 * Scales, fades and slides ViewPager pages toward the centre, using the distance between each
 * page's centre and the pager's centre. That distance comes from layout positions, not from the
 * position argument.
 */
package com.telvatia.pelsavel.ui.widget.viewpager_transformer;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;
    public ViewPagerTransformer(Context context){
        // 180 dp in pixels, rounded to nearest: at density 3 this is 540.
        this.maxTranslateOffsetX = dp2px(context,180);
    }

    private int dp2px(Context context,float dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp*scale+0.5f);
    }

    @Override
    public void transformPage(View page, float position) {
        if(viewPager == null){
            viewPager = (ViewPager) page.getParent();
        }
        int pageWidth = viewPager.getMeasuredWidth();
        int pageLeft = page.getLeft();
        int scrollX = viewPager.getScrollX();
        float scale = 0.158F;
        int pageCenter = pageLeft-scrollX+page.getMeasuredWidth()/2;
        int viewPagerCenter = viewPager.getMeasuredWidth()/2;
        int offset = pageCenter-viewPagerCenter;
        // The 0.158 factor softens the effect. A page one pager width off centre gets rate 0.158,
        // scale 0.842, opacity 1 - 0.158*4 = 0.368, and a shift of about 28 dp back toward the
        // centre.
        float offsetRate = (float) offset * scale / pageWidth;
        float alpha = 1.0f - Math.abs(offsetRate);
        if (alpha >0) {
            //缩放与淡入淡出动画
            page.setScaleX(alpha);
            page.setScaleY(alpha);
            page.setAlpha(1- (1-alpha) * 4);
            //平移动画
            page.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
    }
}
