/*
 * Lists every goods item held in TempManager.goodsBeanList as a read-only row showing picture,
 * name, SKU, count, volume and risk tags. The shared list is read once in onCreate, and an inline
 * RecyclerView adapter reads its rows from that same reference. The operate-fee row is shown only
 * when the launching intent carries a non-empty china_operate_fee_data extra.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.adapter.warehouse.GoodsRiskAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹提交-商品清单：所选的全部商品及其风险提示
 * 商品列表由 TempManager.goodsBeanList 传入；extra china_operate_fee_data 为中国包裹的线路 JSON（可无）
 */
public class SettlementGoodsListActivity extends DdbBaseActivity {

    /**
     * This is the same list object as TempManager.goodsBeanList, or an empty list when that is
     * null, so getItemCount never sees null.
     */
    private List<TransportBean> mGoodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_goods_listing);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        mGoodsList = TempManager.goodsBeanList;
        if (mGoodsList == null) {
            mGoodsList = new ArrayList<>();
        }
        // Only whether the extra is empty is checked; its JSON content is not parsed on this
        // screen.
        findViewById(R.id.rl_operate).setVisibility(StringUtil.isEmpty(getIntent().getStringExtra("china_operate_fee_data")) ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_single_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TransportBean bean = mGoodsList.get(position);
                View itemView = holder.itemView;
                // Loads the picture at 200x200, with the default square drawable as the
                // placeholder.
                DdtImageLoader.loadImage((ImageView) itemView.findViewById(R.id.img_goods), bean.getPictureUrl(), 200, 200, R.drawable.default_square_back);
                ((TextView) itemView.findViewById(R.id.tv_goods_name)).setText(bean.getGoodsName());
                ((TextView) itemView.findViewById(R.id.tv_goods_property)).setText(bean.getSkuName());
                // A row without a SKU name hides the property line rather than leaving a blank
                // line.
                itemView.findViewById(R.id.tv_goods_property).setVisibility(StringUtil.isEmpty(bean.getSkuName()) ? View.GONE : View.VISIBLE);
                ((TextView) itemView.findViewById(R.id.tv_goods_num)).setText("x" + bean.getRealCount());
                ((TextView) itemView.findViewById(R.id.tv_goods_size)).setText(bean.getVolume());
                // Collects at most two tips, sensitive first and then fragile. Null tips are
                // skipped, so a goods item with neither tip gets an empty list.
                List<TransportBean.TipBean> tips = new ArrayList<>();
                if (bean.sensitiveProductTips != null) {
                    tips.add(bean.sensitiveProductTips);
                }
                if (bean.fragileRiskTips != null) {
                    tips.add(bean.fragileRiskTips);
                }
                TagFlowLayout flowLayout = itemView.findViewById(R.id.flow_layout_delivery_limit);
                // When both tips are null the flow layout is hidden, though an adapter holding the
                // empty list is still set.
                flowLayout.setVisibility(ArrayUtil.hasData(tips) ? View.VISIBLE : View.GONE);
                flowLayout.setAdapter(new GoodsRiskAdapter(SettlementGoodsListActivity.this, tips));
            }

            @Override
            public int getItemCount() {
                // There is one row per TransportBean in the list, with no header or footer.
                return mGoodsList.size();
            }
        });
    }
}
