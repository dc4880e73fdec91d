/*
 * Shows the return and exchange notice. The confirm button stores agreement in CommonPrefer and
 * returns RESULT_OK. The close image just finishes, without saving anything or setting a result.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 退换货须知：点击我知道了返回 RESULT_OK，直接关闭则不同意
 */
public class ReturnGoodsNeedKnowActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_need_know);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored agreement outlasts this screen, unlike the result, which only the
                // caller that opened it receives.
                CommonPrefer.getInstance().setBoolean(CommonPrefer.KEY.IS_AGREE_RETURN_GOODS_AGREEMENT, true);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
