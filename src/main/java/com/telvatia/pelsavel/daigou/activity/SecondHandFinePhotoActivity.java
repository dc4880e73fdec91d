/*
 * Lets the user enter three photo remarks for each goods item of one shop item passed in as JSON,
 * and returns them joined into one string. initData parses the shop item, fills every goods item
 * from any earlier remark string, and gives the item to the adapter. The submit button reads the
 * remarks back from the same goods items and finishes with RESULT_OK only when none is empty. The
 * remark string uses "(1)", "(2)" and "(3)" markers with "<br>" between them, and the parsing in
 * initData relies on that layout.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.FinePhotoAdapter;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;

public class SecondHandFinePhotoActivity extends PridaLixBaseActivity {

    private RecyclerView mRv;
    private TextView mTvTotalPrice;
    /**
     * Parsed from the "shopItem" extra; the same object is given to FinePhotoAdapter and read by
     * the submit handler.
     */
    private DaigouShoppingCartBean.ShopItemsBean shopItem;

    @Override
    protected int setView() {
        return R.layout.activity_second_hand_fine_photo_confirm;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.fine_photo));
        mRv = findViewById(R.id.recycler_view);
        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Each goods item adds its non-empty remarks in order. "(3)" has no trailing "<br>",
            // so a second item's "(1)" follows directly after it, which the parsing in initData
            // expects.
            StringBuilder sb = new StringBuilder();
            // Stays true only if all three remarks of every goods item are non-empty; any empty
            // one blocks the result and shows a toast instead.
            boolean isToastShow = true;
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem : shopItem.getGoodsItems()) {
                if (StringUtil.isEmpty(goodsItem.hdPhotoRemark1)){
                    isToastShow = false;
                } else {
                    sb.append("(1)").append(goodsItem.hdPhotoRemark1).append("<br>");
                }
                if (StringUtil.isEmpty(goodsItem.hdPhotoRemark2)){
                    isToastShow = false;
                } else {
                    sb.append("(2)").append(goodsItem.hdPhotoRemark2).append("<br>");
                }
                if (StringUtil.isEmpty(goodsItem.hdPhotoRemark3)){
                    isToastShow = false;
                } else {
                    sb.append("(3)").append(goodsItem.hdPhotoRemark3);
                }
            }
            if (isToastShow){
                Intent intent = new Intent();
                intent.putExtra("remark", sb.toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show(R.string.second_hand_fine_photo_toast);
            }

        });
    }

    @Override
    protected void initData() {
        String shopJSON = getIntent().getStringExtra("shopItem");
        this.shopItem = JSON.parseObject(shopJSON, DaigouShoppingCartBean.ShopItemsBean.class);
        if (shopItem != null){
            // The total price text uses the first goods item's currency symbol with a zero amount.
            mTvTotalPrice.setText(shopItem.getGoodsItems().get(0).symbol+"0.00");
            String remark = getIntent().getStringExtra("remark");
            if (!StringUtil.isEmpty(remark)){
                // Remark 1 runs up to the first "<br>", remark 2 up to the following "<br>(3)" and
                // remark 3 up to the next item's block, if any. With
                // "(1)a<br>(2)b<br>(3)c", this gives "a", "b" and "c".
                String remark1 = remark.substring(remark.indexOf("(1)") + 3, remark.indexOf("<br>"));
                int start2 = remark.indexOf("(2)") + 3;
                int end2 = remark.indexOf("<br>(3)", start2);
                String remark2 = remark.substring(start2, end2);
                int start3 = end2 + 7;
                // With two items, "(1)a<br>(2)b<br>(3)c(1)d<br>(2)e<br>(3)f" finds the second
                // "<br>(2)", and the last "(1)" before it ends remark 3, giving "c".
                int nextBlock = remark.indexOf("<br>(2)", start3);
                String remark3 = nextBlock < 0 ? remark.substring(start3)
                        : remark.substring(start3, remark.lastIndexOf("(1)", nextBlock));
                // Only the first block's values are used, so every goods item receives the same
                // three remarks.
                for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem : shopItem.getGoodsItems()) {
                    goodsItem.hdPhotoRemark1 = remark1;
                    goodsItem.hdPhotoRemark2 = remark2;
                    goodsItem.hdPhotoRemark3 = remark3;
                }
            }
            mRv.setAdapter(new FinePhotoAdapter(this, shopItem));
        } else {
            // When parsing gives no shop item, the screen shows a data-error toast and ends.
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }
}
