/*
 * Shows a credit commitment block with a title, a title icon and a flow of description tags. It
 * appears only for details whose businessType is 2 or 4 and that carry a creditCommitment;
 * otherwise the view is hidden. setGoodsDetail is the only entry point. MyTagFlowLayout builds one
 * tag view for each description.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.CreditCommitment;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class GoodsDetailCreditView extends LinearLayout {
    private TagFlowLayout tagFlowLayout;
    private IGoodsDetail goodsDetail;
    private TextView tv;
    private ImageView iv;
    private View rootView;

    public GoodsDetailCreditView(Context context) {
        this(context, null);
    }

    public GoodsDetailCreditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailCreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rootView = View.inflate(getContext(), R.layout.layout_credit_comment_1, this);
        tv = rootView.findViewById(R.id.tv);
        iv = rootView.findViewById(R.id.iv);
        tagFlowLayout = rootView.findViewById(R.id.tag_flow_layout);

    }


    public void setGoodsDetail(IGoodsDetail goodsDetail) {
        // A null detail returns without touching content or visibility.
        if (goodsDetail == null) {
            return;
        }
        this.goodsDetail = goodsDetail;
        // Example: businessType 3 sets GONE and returns. Type 2 goes on, but the view is hidden
        // again just below if creditCommitment is null.
        if (goodsDetail.businessType() == 4 || goodsDetail.businessType() == 2) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        if(goodsDetail.creditCommitment()==null){
            setVisibility(GONE);
            return;
        }
        // VISIBLE is set again here because the null check above may have returned early with
        // GONE.
        setVisibility(VISIBLE);
        tv.setText(goodsDetail.creditCommitment().creditTitle);
        DdtImageLoader.loadImage(iv, goodsDetail.creditCommitment().creditTitleIcon,0, 90, R.drawable.bg_transparent);
        // With an empty desc list an empty adapter is set, so no tags from an earlier detail stay
        // shown.
        if (ArrayUtil.hasData(goodsDetail.creditCommitment().creditDescList)) {
            tagFlowLayout.setAdapter(new MyTagFlowLayout(goodsDetail.creditCommitment().creditDescList));
        } else {
            tagFlowLayout.setAdapter(new MyTagFlowLayout(new ArrayList<CreditCommitment.CreditDescListBean>()));
        }
    }

    /**
     * An adapter over the description list that inflates a new tag view for each position, with no
     * parent, showing the desc text and the descBeforeIcon image.
     */
    class MyTagFlowLayout extends TagAdapter<CreditCommitment.CreditDescListBean> {

        public MyTagFlowLayout(ArrayList<CreditCommitment.CreditDescListBean> creditDescList) {
            super(creditDescList);
        }

        @Override
        public View getView(FlowLayout parent, int position, CreditCommitment.CreditDescListBean o) {
            View inflate = View.inflate(getContext(), R.layout.layout_credit_comment_2, null);
            TextView viewById = inflate.findViewById(R.id.tv);
            viewById.setText(o.desc);
            ImageView imageView = inflate.findViewById(R.id.iv);
            DdtImageLoader.loadImage(imageView, o.descBeforeIcon,0, 60, R.drawable.bg_transparent);
            return inflate;
        }
    }
}
