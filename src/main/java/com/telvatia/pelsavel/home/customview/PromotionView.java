/*
 * Shows a product's promotion as a type label plus a description, and hides itself when the
 * product has no promotion. The constructor inflates the merge layout into this view and finds
 * both text views, and onFinishInflate finds them again after XML inflation. bindData chooses the
 * type label from the promotion type and the description from the app language, and writes both
 * through the two setters, which skip null values.
 */
package com.telvatia.pelsavel.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.module.core.LanguageManager;

public class PromotionView extends LinearLayout {

    TextView mPromotionTypeTv;
    TextView mPromotionContentTv;

    public PromotionView(Context context) {
        this(context, null);
    }

    public PromotionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view, and the child views are looked up right away.
        View.inflate(context, R.layout.layout_promotion_merge, this);
        mPromotionTypeTv = (TextView) findViewById(R.id.tv_promotion_type);
        mPromotionContentTv = (TextView) findViewById(R.id.tv_promotion_content);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The constructor already looked these up; they are refreshed here after XML inflation.
        mPromotionTypeTv = (TextView) findViewById(R.id.tv_promotion_type);
        mPromotionContentTv = (TextView) findViewById(R.id.tv_promotion_content);
    }

    /**
     * A null value leaves the previous text in place instead of clearing it.
     */
    public void setmPromotionTypeTv(String promotionType) {
        if (promotionType != null)
            mPromotionTypeTv.setText(promotionType);
    }

    public void setmPromotionContentTv(String promotionContent) {
        if (promotionContent != null) {
            mPromotionContentTv.setText(promotionContent);
        }
    }

    public void bindData(DaigouProductBean daigouProductBean) {
        // Missing sale info or promotion info hides the whole view. Nothing here sets it visible
        // again, so a view that is bound again keeps its GONE state even if the new product has a
        // promotion.
        if (daigouProductBean.getSaleInfo()== null||daigouProductBean.getSaleInfo().getPromotionInfo() == null){
            this.setVisibility(GONE);
        }else {
            int promotionType = daigouProductBean.getSaleInfo().getPromotionInfo().getPromotionType();
            // Type 0 clears the label and types 1 and 2 use the two string resources; any other
            // value leaves the label text as it was.
            switch (promotionType) {
                case 0:
                    setmPromotionTypeTv("");
                    break;
                case 1:
                    setmPromotionTypeTv(getResources().getString(R.string._cn_full_down));
                    break;
                case 2:
                    setmPromotionTypeTv(getResources().getString(R.string._cn_full_fold));
                    break;
            }
            // English uses the EN description and every other language uses the CN one; a null
            // description keeps the old text.
            if (LanguageManager.isEnglish()) {
                setmPromotionContentTv(daigouProductBean.getSaleInfo().getPromotionInfo().getPromotionDescEN());
            } else {
                setmPromotionContentTv(daigouProductBean.getSaleInfo().getPromotionInfo().getPromotionDescCN());
            }
        }
    }
}
