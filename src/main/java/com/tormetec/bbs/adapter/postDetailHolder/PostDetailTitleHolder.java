/*
 * Builds a post title as HTML from an optional coloured topic prefix and the subject, followed by
 * up to two inline badge images chosen by the digest and displayorder values. setDatas stores
 * those two values in fields and then calls detailTitle, which reads them. Calling detailTitle
 * directly therefore uses the values from the previous setDatas. mImageGetter resolves the badge
 * tags by drawing each badge as a text bitmap from a string resource.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

public class PostDetailTitleHolder extends RecyclerView.ViewHolder {
    private TextView mTitleTV;
    private Context mContext;
    /**
     * Holds the last title HTML that detailTitle built; it is overwritten on every call.
     */
    String str = "";
    private String digest;//是否推荐
    private String displayorder;//是否置顶



    public PostDetailTitleHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        mTitleTV = (TextView)itemView.findViewById(R.id.bbs_post_detail_title);
    }

    public void setDatas(String topic, String subject,String digest,String displayorder) {
        this.digest = digest;
        this.displayorder = displayorder;
        detailTitle(topic, subject);
    }

    public void detailTitle(String topic, String subject) {
        if (!StringUtil.isEmpty(topic)) {
            // When a topic is given, TopicStirngUtlis maps it to a display name wrapped in a font
            // colour tag, followed by a space and the subject.
            String topicTxt = "<font color='#5BA0FF'>" + TopicStirngUtlis.getTopicName(topic) + "</font>";
            str = topicTxt + " " + subject;
        } else {
            str = subject;
        }


        // The plain title is set first; the branches below then replace it with a badged version,
        // or in the last branch set the same plain text again.
        HtmlUtil.setTextNoLink(mTitleTV,str);
        // Both flags are parsed with a default of 0, so null or non-numeric values count as not
        // set; for example, digest "1" with displayorder "0" selects the second branch and appends
        // only the 'aaa' badge.
        if (NumberUtil.parseToInt(displayorder, 0) > 0 && NumberUtil.parseToInt(digest, 0) > 0) {
            HtmlUtil.setText(mTitleTV, str + "   <img src='aaa'/>" + "   <img src='bbb'/>", mImageGetter);
        } else if (NumberUtil.parseToInt(digest, 0) > 0 && NumberUtil.parseToInt(displayorder, 0) <= 0) {
            HtmlUtil.setText(mTitleTV, str + "   <img src='aaa'/>", mImageGetter);
        } else if (NumberUtil.parseToInt(digest, 0) <= 0 && NumberUtil.parseToInt(displayorder, 0) > 0) {
            HtmlUtil.setText(mTitleTV, str + "   <img src='bbb'/>", mImageGetter);
        } else {
            HtmlUtil.setTextNoLink(mTitleTV, str);
        }

    }
    /**
     * Maps each img src that detailTitle writes to a drawable: 'aaa' draws the bbs_high_quality
     * text on red_4, and 'bbb' draws bbs_top on yellow_4, both in white with the same dp sizes.
     * Any other source returns null. The bounds are set to the bitmap's size so the image takes
     * that size inside the text.
     */
    private Html.ImageGetter mImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {

            if ("aaa".equals(source)){
                // Sizes are given in dp and converted by DensityUtil.dp2px, so the badge scales
                // with screen density.
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_high_quality),
                        mContext.getResources().getColor(R.color.white), DensityUtil.dp2px(9.6f), mContext.getResources().getColor(R.color.red_4),
                        DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return bitmapDrawable;
            }else if("bbb".equals(source)){
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_top),
                        mContext.getResources().getColor(R.color.white), DensityUtil.dp2px(9.6f), mContext.getResources().getColor(R.color.yellow_4),
                        DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return bitmapDrawable;
            }else {
                return null;
            }

        }
    };
}
