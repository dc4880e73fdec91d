/*
 * Binds a single-image post row: it uses module_bbs_post_item_1, shows the first preview picture
 * or a placeholder, and lets the base class fill the common fields. After super.setData it calls
 * detailTitle with 124.8 dp of side space, which cuts the title to two lines and adds badges.
 * setMarginVisible toggles a margin view. setImageViewdes and its own image getter are a separate
 * width-based title cut that setData here does not call.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

public class BbsPostHolder_1 extends BaseBbsPostHolder {

    private ImageView imageView;
    /**
     * Margin view above the post message; callers pass a View visibility constant to
     * setMarginVisible.
     */
    private View mFirstMargin;

    public BbsPostHolder_1(Context context, ViewGroup parent) {
        super(context, parent, R.layout.module_bbs_post_item_1);
        imageView = itemView.findViewById(R.id.iv);
        mFirstMargin = itemView.findViewById(R.id.bbs_post_msg_margin);
    }
    @Override
    public void setData(BbsNewBean bean) {
        setData(bean, null);
    }

    public void setMarginVisible(int visible) {
        mFirstMargin.setVisibility(visible);
    }

    @Override
    public void setData(BbsNewBean bean,String searchKey) {
        super.setData(bean,searchKey);
        // Rows are reused, so without a picture the placeholder must be set explicitly or the
        // previous post's image would stay.
        if(ArrayUtil.hasData(bean.previewPicture)){
            DdtImageLoader.loadImage(imageView,bean.previewPicture.get(0), 320, 220, R.drawable.bg_e5);
        }else {
            imageView.setImageResource(R.drawable.bg_e5);
        }
        // 124.8 dp is the width beside the title that the image and padding take up.
        detailTitle(bean,124.8f);
    }

    /**
     * Builds the title with the same topic prefix, then cuts it by measured width and adds the
     * same badge markup as the base class.
     */
    private void setImageViewdes(final BbsNewBean data) {
        String btitle=null;
        if (!StringUtil.isEmpty(data.topicName)) {
            String topicName = TopicStirngUtlis.getTopicName(data.topicName);
            String topicString = "<font color='#5BA0FF'>" + topicName + "</font>";
            btitle = topicString + " " + data.subjectAll;
        } else {
            btitle = data.subjectAll;
        }

         // Budget for two lines: screen minus 125 dp, doubled, minus 120 dp for Chinese or 145 dp
         // otherwise. On a 1080 px screen at density 3 that is (1080-375)*2-360=1050 px or
         // 1410-435=975 px.
         int screenW = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dp2px(125);
        if(LanguageManager.isChinese()){
            screenW=screenW*2-DensityUtil.dp2px(120);
        }else {
            screenW=screenW*2-DensityUtil.dp2px(145);
        }

        int length;
        TextPaint paint = mTitleTV.getPaint();
        if (btitle != null) {
            float w = 0;
            char[] ch = btitle.toCharArray();
            // Characters up to index 27 are never measured; widths are summed from index 28 on, so
            // titles of 28 characters or fewer are never cut.
            if (ch.length > 28) {
                for (int i = 28; i < ch.length; i++) {
                    w += paint.measureText(String.valueOf(ch[i]));
                    // At the first character where the summed width reaches the budget, the title
                    // is cut before that character and "..." is added.
                    if (w >= screenW) {
                        length = i;
                        btitle = btitle.substring(0, length) + "...";
                        break;
                    }

                }
            }
        }

        if (NumberUtil.parseToInt(data.displayorder, 0) > 0 && NumberUtil.parseToInt(data.digest, 0) > 0) {
            HtmlUtil.setText(mTitleTV, btitle + "   <img src='aaa'/>   <img src='bbb'/>", mImageGetter);
        } else if (NumberUtil.parseToInt(data.digest, 0) > 0 && NumberUtil.parseToInt(data.displayorder, 0) <= 0) {
            HtmlUtil.setText(mTitleTV, btitle + "   <img src='aaa'/>", mImageGetter);
        } else if (NumberUtil.parseToInt(data.digest, 0) <= 0 && NumberUtil.parseToInt(data.displayorder, 0) > 0) {
            HtmlUtil.setText(mTitleTV, btitle + "   <img src='bbb'/>", mImageGetter);
        } else {
            HtmlUtil.setText(mTitleTV, btitle);
        }

    }

    /**
     * Private to this class and used only by setImageViewdes; it builds the same high-quality
     * (aaa) and top (bbb) badge bitmaps as the base class getter.
     */
    private Html.ImageGetter mImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            if ("aaa".equals(source)) {
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_high_quality), mContext.getResources().getColor(R.color.white), DensityUtil.dp2px((9.6f)), mContext.getResources().getColor(R.color.red_4), DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return drawable;
            } else if ("bbb".equals(source)) {
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_top), mContext.getResources().getColor(R.color.white), DensityUtil.dp2px((9.6f)), mContext.getResources().getColor(R.color.yellow_4), DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return drawable;
            }
            return null;
        }
    };
}
