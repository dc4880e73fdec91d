/*
 * Maps goods source codes to platform icons and platform names. getPlaformIcon picks a drawable
 * for a source code, and the setIcon helpers apply it to an ImageView or place it in front of text
 * in a TextView. getPlatformName first maps a prefix to a platform key, then looks that key up in
 * DaigouPlatformManager's local platform list. The displayed title is chosen by the current
 * language.
 */
package com.telvatia.pelsavel.model.manager;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.view.MyImageSpan;

import java.util.List;

/**
 * 商品来源平台图标
 */
public class IconManager {

    public static IconManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, so the manager
     * is created once, lazily, under class initialization.
     */
    private static class Singleton {
        private static final IconManager INSTANCE = new IconManager();
    }

    /**
     * null and any unknown code get the "other" icon. TMALL and TM share one icon, and so do DDB
     * and from_self.
     */
    public int getPlaformIcon(String shopSource) {
        if (shopSource == null) {
            return R.drawable.icon_platform_other_3;
        }
        switch (shopSource) {
            case "TB":
                return R.drawable.icon_platform_taobao_3;
            case "TMALL":
            case "TM":
                return R.drawable.icon_platform_tianmao_3;
            case "JHS":
                return R.drawable.icon_platform_juhuasuan_3;
            case "JD":
                return R.drawable.icon_paltform_jingdong_3;
            case "DD":
                return R.drawable.icon_platform_dangdang_3;
            case "YH":
                return R.drawable.icon_platform_onestore_3;
            case "AZ":
                return R.drawable.icon_platform_amazon_3;
            case "VP":
                return R.drawable.icon_platform_vip_3;
            case "DDB":
            case "from_self":
                return R.drawable.icon_platform_superby_3;
            default:
                return R.drawable.icon_platform_other_3;
        }
    }

    /**
     * 平台名称，取自本地平台配置；不认识的前缀原样返回
     */
    public static String getPlatformName(String goodsPrefix) {
        // Example: "TB" maps to "taobao", and if a local platform has that name its Chinese or
        // English title is returned. A prefix such as "1688" has no key and comes back unchanged,
        // and so does null.
        String name = getPlatformKey(goodsPrefix);
        List<DaigouBean> platforms = DaigouPlatformManager.getLocalPlatformInfo();
        if (name != null && platforms != null) {
            for (DaigouBean platform : platforms) {
                if (name.equals(platform.getName())) {
                    return LanguageManager.isChinese() ? platform.getTitle() : platform.getTitle_en();
                }
            }
        }
        return goodsPrefix;
    }

    /**
     * Covers fewer codes than getPlaformIcon: DDB and from_self have an icon but no key, so
     * getPlatformName returns them as given.
     */
    private static String getPlatformKey(String goodsPrefix) {
        if (goodsPrefix == null) {
            return null;
        }
        switch (goodsPrefix) {
            case "TB":
                return "taobao";
            case "TM":
            case "TMALL":
                return "tmall";
            case "JD":
                return "jd";
            case "JHS":
                return "jhs";
            case "DD":
                return "dangdang";
            case "YH":
                return "yhd";
            case "AZ":
                return "amazon";
            case "VP":
                return "vip";
            default:
                return null;
        }
    }

    public static void setIcon(ImageView imageView, String shopSource) {
        if (imageView != null) {
            imageView.setImageResource(getInstance().getPlaformIcon(shopSource));
        }
    }

    /**
     * 文字前面加平台图标
     */
    public static void setIcon(TextView textView, String shopSource, String text) {
        if (textView == null) {
            return;
        }
        String content = text == null ? "" : text;
        // getDrawable(int) on Resources is deprecated but still returns the drawable for the
        // resource id.
        Drawable drawable = textView.getResources().getDrawable(getInstance().getPlaformIcon(shopSource));
        int height = (int) textView.getTextSize();
        // Scales the icon to the text height and keeps its aspect ratio. An intrinsic size of
        // 60×30 with 42 px text gives 60 * 42 / 30 = 84 wide and 42 high. A drawable with no
        // intrinsic height, such as -1, becomes a square.
        int width = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
        drawable.setBounds(0, 0, width, height);
        // Two leading spaces: the span replaces the first one with the icon, and the second one is
        // the gap before the text.
        SpannableString spannable = new SpannableString("  " + content);
        // Only index 0 is covered. MyImageSpan is given 0 and a quarter of the text height as its
        // extra arguments.
        spannable.setSpan(new MyImageSpan(drawable, 0, height / 4), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
