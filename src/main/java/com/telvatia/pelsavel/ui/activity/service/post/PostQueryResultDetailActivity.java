/*
 * Shows the freight breakdown of one shipping line passed in key_data: first weight and its cost,
 * additional weight and its cost, and the total. It shows either the volume-weight section or the
 * normal section, plus an optional tip text. Nothing is fetched from the server. If key_data is
 * missing, the screen closes at once.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 运费估算结果：一条线路的运费明细（首重、续重、合计），需要体积重时显示提示
 * extra: key_data (PostQueryItem), key_volume_weight, key_volume_areaid
 */
public class PostQueryResultDetailActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_query_result_detail);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        // Hidden because every value comes from the intent and no request is made.
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        PostQueryItem data = (PostQueryItem) getIntent().getSerializableExtra("key_data");
        // Without key_data there is nothing to show, so the activity finishes before touching any
        // field.
        if (data == null) {
            finish();
            return;
        }
        actionBar.setTitle(LanguageManager.isChinese() ? data.deliveryName : data.deliveryEnName);
        // A null currency symbol becomes an empty prefix. Weights are shown in grams, so first =
        // 500 displays "500g", and a firstCost of 12.5 with symbol "$" is formatted by NumberUtil
        // as a two-decimal amount after "$".
        String symbol = data.currencySymbol == null ? "" : data.currencySymbol;
        setText(R.id.tv_first, data.first + "g");
        setText(R.id.tv_first_cost, symbol + NumberUtil.toStringWith2Point(data.firstCost));
        setText(R.id.tv_additional, data.additional + "g");
        setText(R.id.tv_addtional_cost, symbol + NumberUtil.toStringWith2Point(data.additionalCost));
        setText(R.id.tv_total_cost, symbol + NumberUtil.toStringWith2Point(data.totalFreightCost));
        // Only the value 1 counts as needing volume weight; any other value shows the no-volume
        // layout.
        boolean needVolumeWeight = data.volumeWeight == 1;
        findViewById(R.id.ll_need_volumn_weight).setVisibility(needVolumeWeight ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_no_need_volumn_weight).setVisibility(needVolumeWeight ? View.GONE : View.VISIBLE);
        // The tip row appears only when volume weight is needed and volumeParam is non-empty. Its
        // text is set either way.
        findViewById(R.id.rl_need_volume_tip).setVisibility(needVolumeWeight && !StringUtil.isEmpty(data.volumeParam) ? View.VISIBLE : View.GONE);
        setText(R.id.tv_volumn_weight_tip, data.volumeParam);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
