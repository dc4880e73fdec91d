/*
 * Order detail page for virtual goods, opened through two static starters that put the order
 * number under "data" and the kind under "from". The kind only chooses the list footer: a recharge
 * footer binding that showRechargeInfo fills later, or a static footer for card orders. getData
 * fetches the order, replaces mItems, records the currency symbol and status title, and notifies
 * the ListView adapter; pull-to-refresh repeats the same call. Each row shows one item and, when
 * it has cards, a nested RecyclerView of CardAdapter rows whose number and secret can be copied.
 */
package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.FooterRechargeOrderDetailBinding;
import com.telvatia.pelsavel.databinding.ItemVirtualOrderCartBinding;
import com.telvatia.pelsavel.databinding.ItemVirtualOrderDetailBinding;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟商品订单详情（卡密 / 充值）：订单中的商品、数量、金额和状态，商品的卡号卡密（可复制），
 * 充值订单的充值账号，下拉刷新
 * extra: from ("car" 卡密 或 "recharge" 充值), data (订单号)
 */
public class VirtualGoodsOrderDetailActivity extends DdbBaseActivity {

    /**
     * Value of the "from" extra for card orders; any value other than FROM_RECHARGE is handled the
     * same way.
     */
    public static final String FROM_KAMI = "car";
    public static final String FROM_RECHARGE = "recharge";

    private String mOrderNo;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Backing list for the ListView adapter; it is cleared and refilled in place on each
     * successful load, so the adapter keeps its reference.
     */
    private final List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean> mItems = new ArrayList<>();
    /**
     * Starts empty so prices render without a symbol before the first load, or when the response
     * has none.
     */
    private String mSymbol = "";
    private BaseAdapter mAdapter;
    /**
     * Non-null only for recharge orders; showRechargeInfo treats null as a card order and skips.
     */
    private FooterRechargeOrderDetailBinding mRechargeFooter;

    public static void goVirtualKamiGoodsOrderDetail(Context context, String orderNo) {
        context.startActivity(new Intent(context, VirtualGoodsOrderDetailActivity.class).putExtra("from", FROM_KAMI).putExtra("data", orderNo));
    }

    public static void goVirtualChargeGoodsOrderDetail(Context context, String orderNo) {
        context.startActivity(new Intent(context, VirtualGoodsOrderDetailActivity.class).putExtra("from", FROM_RECHARGE).putExtra("data", orderNo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_goods_detail);
        setFinishView(findViewById(R.id.img_back));
        mOrderNo = getIntent().getStringExtra("data");
        // The bottom bar of the shared layout stays hidden on this page.
        findViewById(R.id.rel_bottom).setVisibility(View.GONE);
        mRefreshLayout = findViewById(R.id.virtual_order_detail_refresh_layout);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        ListView listView = findViewById(R.id.virtual_order_detail_list);
        // A missing "from" extra compares unequal here and falls back to the card footer.
        boolean isRecharge = FROM_RECHARGE.equals(getIntent().getStringExtra("from"));
        if (isRecharge) {
            // The binding is kept in a field so its texts can be set once data arrives; the card
            // footer view is not kept.
            mRechargeFooter = FooterRechargeOrderDetailBinding.inflate(getLayoutInflater());
            listView.addFooterView(mRechargeFooter.getRoot());
        } else {
            listView.addFooterView(View.inflate(this, R.layout.footer_virtual_order_detail, null));
        }
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemVirtualOrderDetailBinding binding;
                // View-holder pattern: the binding is created once per row view, its nested list
                // gets a layout manager once, and the binding is stored as the tag for reuse.
                if (convertView == null) {
                    binding = ItemVirtualOrderDetailBinding.inflate(getLayoutInflater(), parent, false);
                    binding.itemVirtualOrderDetailRecyclerView.setLayoutManager(new LinearLayoutManager(VirtualGoodsOrderDetailActivity.this));
                    binding.getRoot().setTag(binding);
                } else {
                    binding = (ItemVirtualOrderDetailBinding) convertView.getTag();
                }
                View view = binding.getRoot();
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean item = mItems.get(position);
                DdtImageLoader.loadImage(binding.itemVirtualOrderDetailImg, item.GoodsPic, 200, 200, R.drawable.default_square_back);
                binding.itemVirtualOrderDetailTextName.setText(item.GoodsName);
                binding.itemVirtualOrderDetailTextBarcode.setText(item.ItemBarcode);
                // Quantity is shown as x followed by RealCount, so 2 gives "x2".
                binding.itemVirtualOrderDetailTextNum.setText("x" + item.RealCount);
                binding.itemVirtualOrderDetailTextPrice.setText(mSymbol + NumberUtil.toStringWith2Point(item.UnitPrice));
                // Recycled rows hide the card section when the new item has no cards, so stale
                // cards don't show; with cards, a fresh CardAdapter replaces the old one.
                boolean hasCards = ArrayUtil.hasData(item.ItemCardList);
                binding.itemVirtualOrderDetailRelCartList.setVisibility(hasCards ? View.VISIBLE : View.GONE);
                if (hasCards) {
                    binding.itemVirtualOrderDetailTvItemCartNum.setText(getString(R.string.virtual_order_card_count, item.ItemCardList.size()));
                    binding.itemVirtualOrderDetailRecyclerView.setAdapter(new CardAdapter(item.ItemCardList));
                }
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // The spinner shows for both the first load and pull-to-refresh; each callback turns it
        // off.
        mRefreshLayout.setRefreshing(true);
        DaigouApi.getOrderPkgDetailNew(mOrderNo, new HttpBaseResponseCallback<OrderPkgDetailBean>() {
            // This request reads its payload from the "Data" key and treats status 10000 as
            // success, overriding what the callback would otherwise use.
            @Override
            public String getDataKey() {
                return "Data";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }

            @Override
            public void onSuccess(OrderPkgDetailBean data) {
                mRefreshLayout.setRefreshing(false);
                // Items are cleared even when the body is null, so a null success empties the list
                // but keeps the previous title and symbol.
                mItems.clear();
                if (data != null) {
                    mSymbol = data.currencySymbol == null ? "" : data.currencySymbol;
                    ((TextView) findViewById(R.id.text_title)).setText(data.StatusName);
                    if (ArrayUtil.hasData(data.Items)) {
                        mItems.addAll(data.Items);
                    }
                    // Recharge info is read from mItems, so this call has to come after the list
                    // is refilled.
                    showRechargeInfo();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mRefreshLayout.setRefreshing(false);
                ToastUtil.show(errorMsg);
            }
        }, VirtualGoodsOrderDetailActivity.class);
    }

    /** 充值订单：底部显示商品的充值账号、姓名和充值说明 */
    private void showRechargeInfo() {
        // Card orders have no recharge footer, so this returns at once for them.
        if (mRechargeFooter == null) {
            return;
        }
        for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean item : mItems) {
            // The footer is filled only from the first item that has recharge info, and only from
            // that item's first entry; later items are ignored.
            if (ArrayUtil.hasData(item.ItemRechargeInfo)) {
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemRecharge info = item.ItemRechargeInfo.get(0);
                // A null account, name or description becomes an empty string before formatting.
                mRechargeFooter.tvRechargeAccount.setText(getString(R.string.recharge_order_account, info.RechargeAccount == null ? "" : info.RechargeAccount));
                mRechargeFooter.tvRechargeRealName.setText(getString(R.string.recharge_order_real_name, info.RechargeName == null ? "" : info.RechargeName));
                mRechargeFooter.tvRechargeInstruction.setText(getString(R.string.recharge_order_instruction, info.RechargeUseTypeDesc == null ? "" : info.RechargeUseTypeDesc));
                // If no item has recharge info, the footer keeps its previous texts.
                return;
            }
        }
    }

    /** 商品的卡密列表：序号、卡号、卡密，各自可复制 */
    private static class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
        private final List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemCard> mCards;

        /**
         * Keeps the list it is given; the row binder passes only lists that passed hasData.
         */
        CardAdapter(List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemCard> cards) {
            mCards = cards;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemVirtualOrderCartBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemCard card = mCards.get(position);
            Context context = holder.binding.getRoot().getContext();
            // The displayed number is one-based, so the first card shows 1.
            holder.binding.itemVirtualOrderCartTvNo.setText(String.valueOf(position + 1));
            holder.binding.itemVirtualOrderCartTvCartNo.setText(context.getString(R.string.virtual_order_card_no, card.CardNo == null ? "" : card.CardNo));
            holder.binding.itemVirtualOrderCartTvCartPsw.setText(context.getString(R.string.virtual_order_card_psw, card.CardPws == null ? "" : card.CardPws));
            // The raw values are copied, not the formatted labels, and a null value goes to the
            // clipboard as it is.
            copyOnTap(holder.binding.itemVirtualOrderCartTvCopyCartNo, card.CardNo);
            copyOnTap(holder.binding.itemVirtualOrderCartTvCopyCartPsw, card.CardPws);
        }

        /**
         * Setting a new listener replaces the one from the holder's previous binding, so a tap
         * always copies the current card's text.
         */
        private static void copyOnTap(View button, final String text) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.setClipBoardContent(text);
                    ToastUtil.show(R.string.copy_success);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCards.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemVirtualOrderCartBinding binding;

            Holder(ItemVirtualOrderCartBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
