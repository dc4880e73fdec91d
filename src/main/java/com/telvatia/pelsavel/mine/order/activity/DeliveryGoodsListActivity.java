/*
 * Lists the goods in the shared TempManager.sOrderItems and lets the user remove them one at a
 * time. Removals change that shared list in place, so the page that opened this one sees the
 * change without any returned result. The count label is refreshed at start and after each
 * removal.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.adapter.DeliveryGoodsAdapter;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;

import java.util.ArrayList;

/**
 * 定制物流已选的待寄商品（TempManager.sOrderItems）：可逐个取消，返回后定制物流页刷新数量
 */
public class DeliveryGoodsListActivity extends PridaLixBaseActivity {

    private TextView mTvCount;
    private DeliveryGoodsAdapter mAdapter;

    @Override
    protected int setView() {
        return R.layout.activity_delivery_goods_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.delivery_expert_service_send_goods_list));
        mTvCount = findViewById(R.id.tv_goods_item_count);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Creating the list here means the adapter and the removal callback always work on a
        // non-null shared list.
        if (TempManager.sOrderItems == null) {
            TempManager.sOrderItems = new ArrayList<>();
        }
        mAdapter = new DeliveryGoodsAdapter(this, TempManager.sOrderItems, position -> {
            // Removes the item at the adapter position, then hands the same list back to the
            // adapter so that positions stay in step with the data.
            TempManager.sOrderItems.remove(position);
            mAdapter.setData(TempManager.sOrderItems);
            refreshCount();
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        // The select-goods row just closes this page and returns to the previous screen.
        findViewById(R.id.rel_select_goods).setOnClickListener(v -> scrollToFinishActivity());
    }

    @Override
    protected void initData() {
        refreshCount();
    }

    private void refreshCount() {
        mTvCount.setText(String.valueOf(ArrayUtil.size(TempManager.sOrderItems)));
    }
}
