/*
 * Lists shopping-cart shops, and each shop row holds a nested RecyclerView whose
 * TransportListingGoodsAdapter shows that shop's goods. A shop's check box pushes its state onto
 * all of its goods and then asks the hosting TransportListingActivity to refresh its select-all
 * box and counts, so the activity must be of that type. Editing happens either per shop, through
 * the holder's isEditShop flag and the edit button, or for every shop through editAll, which hides
 * the per-shop buttons. The goods adapter calls back when a shop runs out of goods; the shop is
 * then removed from the shared list, and showEmpty fires once no shops are left.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class TransportListShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list reference is kept without copying, so removing a shop here also changes the
     * caller's list.
     */
    private List<ZyListBean> zyListBeans;
    private boolean isEditAll;
    private Activity activity;
    /**
     * Each bind appends its holder, so a recycled holder can appear more than once; refreshCheck
     * then walks every entry, duplicates included.
     */
    private List<ShopViewHolder> mHolderList = new ArrayList<>();
    private Callback callback;

    public TransportListShopAdapter(List<ZyListBean> zyListBeans, Activity activity, Callback callback) {
        this.zyListBeans = zyListBeans;
        this.activity = activity;
        this.callback = callback;
    }

    public void setTransportListingBean(List<ZyListBean> zyListBeans) {
        this.zyListBeans = zyListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_shop, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
        // The holder is recorded so that refreshCheck can later update shops that are already on
        // screen without rebinding them.
        mHolderList.add(shopViewHolder);

        final ZyListBean zyListBean = zyListBeans.get(position);

        // The bean is stored on the holder because refreshCheck and checkGoodsSelected read it
        // outside of binding.
        shopViewHolder.zyListBean = zyListBean;

        final List<ZyListBean.GoodsBean> goodBeans = zyListBean.getGoods();
        final String shopsource = zyListBean.getShopsource();
        int plaformIcon = IconManager.getInstance().getPlaformIcon(shopsource);
        shopViewHolder.imgPlatform.setImageResource(plaformIcon);

        final TransportListingGoodsAdapter transportListingGoodsAdapter;
        shopViewHolder.tvShopName.setText(zyListBean.getShopName());

        // In edit-all mode the per-shop edit state is cleared and its button hidden, so only the
        // global mode applies.
        if (isEditAll)
            shopViewHolder.isEditShop = false;
        shopViewHolder.tvEdit.setVisibility(isEditAll ? View.GONE : View.VISIBLE);
        // isEditShop belongs to the holder, not the shop bean, so when a holder is rebound to
        // another position it carries its earlier edit state with it.
        shopViewHolder.tvEdit.setText(shopViewHolder.isEditShop ? R.string.tv_complete : R.string.tv_edit);

        shopViewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before switching modes, and the goods adapter is switched
                // only if one has already been bound.
                KeyBoardUtil.closeKeybord(activity);
                shopViewHolder.isEditShop = !shopViewHolder.isEditShop;
                shopViewHolder.tvEdit.setText(shopViewHolder.isEditShop ? R.string.tv_complete : R.string.tv_edit);
                if (shopViewHolder.mAdapter != null)
                    shopViewHolder.mAdapter.editGoods(shopViewHolder.isEditShop);
            }
        });

        RecyclerView itemView = shopViewHolder.rvGoods;
        itemView.setLayoutManager(new LinearLayoutManager(activity));
        // A new goods adapter is built on every bind; it gets this holder and the current edit-all
        // flag so that it can reach the shop row.
        transportListingGoodsAdapter = new TransportListingGoodsAdapter(zyListBean.getGoods(), activity, shopViewHolder, isEditAll, new TransportListingGoodsAdapter.Callback() {
            @Override
            public void deleteShopData() {
                // The emptied shop leaves the list (the screen's own list too) before every shop
                // is rebound.
                zyListBeans.remove(zyListBean);
                notifyDataSetChanged();
                if (!ArrayUtil.hasData(zyListBeans))
                    callback.showEmpty();
            }

            @Override
            public void reSetEditStatus() {
                shopViewHolder.isEditShop = false;
            }

        });

        itemView.setAdapter(transportListingGoodsAdapter);
        shopViewHolder.mAdapter = transportListingGoodsAdapter;
        // A fresh goods adapter does not know about the holder's shop-level edit state, so that
        // state is applied to it here.
        if (shopViewHolder.isEditShop)
            transportListingGoodsAdapter.editGoods(true);

        shopViewHolder.ckShopAll.setVisibility(View.VISIBLE);
        shopViewHolder.ckShopAll.setChecked(zyListBean.isCheck());
        shopViewHolder.ckShopAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // By the time the click listener runs, the CheckBox has already toggled, so
                // isChecked gives the new state to copy onto the shop and all of its goods.
                if (shopViewHolder.ckShopAll.isChecked()) {
                    zyListBean.setCheck(true);
                    for (int i = 0; i < goodBeans.size(); i++) {
                        goodBeans.get(i).setCheck(true);
                    }
                } else {
                    zyListBean.setCheck(false);
                    for (int i = 0; i < goodBeans.size(); i++) {
                        goodBeans.get(i).setCheck(false);
                    }
                }
                ((TransportListingActivity) activity).refreshCheckAll();
                transportListingGoodsAdapter.refreshCheck();
                if (isEditAll) {
                    ((TransportListingActivity) activity).setDeleteGoodsCount();
                } else {
                    ((TransportListingActivity) activity).setSelectedGoodsCount();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(zyListBeans);
    }

    /**
     * This updates check boxes only on recorded holders, both the shop box and each nested goods
     * list, without calling notifyDataSetChanged.
     */
    public void refreshCheck() {
        for (int i = 0; i < mHolderList.size(); i++) {
            mHolderList.get(i).refreshCheck();
        }
    }

    /**
     * Rebinding every row applies the flag, which hides the edit buttons and resets each holder's
     * per-shop edit state.
     */
    public void editAll(boolean isEditAll) {
        this.isEditAll = isEditAll;
        notifyDataSetChanged();
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ckShopAll;
        private final ImageView imgPlatform;
        private final TextView tvShopName;
        private final TextView tvEdit;
        private final RecyclerView rvGoods;
        private boolean isEditShop = false;

        TransportListingGoodsAdapter mAdapter;
        ZyListBean zyListBean;

        public ShopViewHolder(View itemView) {
            super(itemView);
            ckShopAll = itemView.findViewById(R.id.checkbox_shop_all);
            imgPlatform = itemView.findViewById(R.id.img_platform);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            rvGoods = itemView.findViewById(R.id.recyclerView_goods);
        }



        /**
         * The null checks cover a holder that has been created but not yet bound, whose bean and
         * adapter are still unset.
         */
        public void refreshCheck() {

            if (zyListBean != null) {
                ckShopAll.setChecked(zyListBean.isCheck());
            }

            if (mAdapter != null) {
                mAdapter.refreshCheck();
            }
        }

        /**
         * A shop counts as checked only when every one of its goods is checked. For example, 2 of
         * 3 checked gives false, and a shop with no goods gives true. The activity is refreshed
         * only when the result is true.
         */
        public void checkGoodsSelected() {

            if (zyListBean != null) {
                boolean isAllSelected = true;
                for (ZyListBean.GoodsBean bean : zyListBean.getGoods()) {
                    if (!bean.isCheck()) {
                        isAllSelected = false;
                    }
                }
                zyListBean.setCheck(isAllSelected);
                ckShopAll.setChecked(isAllSelected);
                if (isAllSelected) {
                    ((TransportListingActivity) activity).refreshCheckAll();
                }

            }
        }
    }

    /**
     * Implemented by the screen so that it can show its empty state after the last shop is
     * removed.
     */
    public interface Callback {
        void showEmpty();
    }
}
