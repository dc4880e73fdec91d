/*
 * Binds one shop's goods into rows of a transport listing, each row showing a checkbox, a
 * thumbnail, a name, a description, a price and a quantity. The quantity is changed with minus and
 * plus buttons or by typing, kept within 1 to 99999, and written directly into the item objects of
 * the list that was passed in. Check changes and deletions are reported to the hosting activity
 * and to the parent shop row's holder. When the last item is deleted, the Callback resets the edit
 * state and removes the shop instead of refreshing the rows. Each row's layout depends on a
 * whole-list edit flag fixed at construction and a per-shop flag set by editGoods.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

public class TransportListingGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list object, not a copy, so a removal on delete confirmation also changes
     * the caller's data.
     */
    private List<ZyListBean.GoodsBean> goodsBean;
    private Activity activity;
    /**
     * The holder of the enclosing shop row, asked to re-evaluate its own selection state after any
     * goods checkbox changes.
     */
    private TransportListShopAdapter.ShopViewHolder shopViewHolder;
    /**
     * True when the whole listing is in edit mode. It is fixed for this adapter's lifetime, so a
     * mode change needs a new adapter.
     */
    private boolean isEditAll;
    private Callback mCallback;

    /**
     * Every holder that has been bound is added here, so refreshCheck can reach the rows on screen
     * without rebinding them.
     */
    private List<GoodsViewHolder> mHolderList = new ArrayList<>();

    // 是否编辑
    private boolean isEditShop;

    /**
     * The activity must be a TransportListingActivity, because the click handlers cast it to that
     * type.
     */
    public TransportListingGoodsAdapter(List<ZyListBean.GoodsBean> goodsBean, Activity activity,
                                        TransportListShopAdapter.ShopViewHolder shopViewHolder, boolean isEditAll, Callback callback) {
        this.goodsBean = goodsBean;
        this.activity = activity;
        this.shopViewHolder = shopViewHolder;
        this.isEditAll = isEditAll;
        this.mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_listing_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // The holder is recorded on every bind, so a recycled holder can appear in the list more
        // than once.
        mHolderList.add(goodsViewHolder);
        goodsViewHolder.linRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.closeKeybord(activity);
            }
        });
        goodsViewHolder.linRootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteGoodsItem(position);
                return true;
            }
        });

        // This captures the item and the position for the listeners below, so each listener acts
        // on the item bound at this time.
        final ZyListBean.GoodsBean dataBean = goodsBean.get(position);
        goodsViewHolder.goodsBean = dataBean;

        // Drop the watcher of a previous binding so it does not write into another item
        if (goodsViewHolder.numWatcher != null) {
            goodsViewHolder.editNum.removeTextChangedListener(goodsViewHolder.numWatcher);
            goodsViewHolder.numWatcher = null;
        }

        // Click listeners of an earlier item are cleared, and the holder keeps a null item, so its
        // refreshCheck does nothing for this row.
        if (dataBean == null) {
            goodsViewHolder.imgReduce.setOnClickListener(null);
            goodsViewHolder.imgAdd.setOnClickListener(null);
            goodsViewHolder.tvDelete.setOnClickListener(null);
            goodsViewHolder.ckGoods.setOnClickListener(null);
            return;
        }

        DdtImageLoader.loadImage(goodsViewHolder.imgGoods, dataBean.getThumb(), 200, 200,
                R.drawable.default_square_back);
        goodsViewHolder.tvTitle.setText(dataBean.getName());
        goodsViewHolder.tvRemark.setText(dataBean.getDesc());
        goodsViewHolder.tvPrice.setText("￥" + dataBean.getPrice());
        goodsViewHolder.tvGoodsCount.setText("x" + dataBean.getNum());
        // At this point the old watcher is gone and the new one is not yet attached, so this
        // setText does not feed back into the model.
        goodsViewHolder.editNum.setText("" + dataBean.getNum());
        goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());

        goodsViewHolder.imgReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the field shows "3", num becomes 2, the field and the label show "x2",
                // and the item's num is set to 2. If the field shows "1" or less, only the
                // reminder toast appears.
                int num = NumberUtil.parseToInt(goodsViewHolder.editNum.getText().toString(), 0);
                if (num <= 1) {
                    ToastUtil.show(R.string.sub_remind);
                } else {
                    // The attached watcher also fires on this setText and stores the same value in
                    // the item.
                    goodsViewHolder.editNum.setText("" + --num);
                    goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());
                    dataBean.setNum(num);
                    goodsViewHolder.tvGoodsCount.setText("x" + num);
                }
            }
        });

        goodsViewHolder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = NumberUtil.parseToInt(goodsViewHolder.editNum.getText().toString(), 0);
                // The plus button stops at 99999, the same upper bound the text watcher enforces
                // on typed input.
                if (num < 99999) {
                    goodsViewHolder.editNum.setText("" + ++num);
                    goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());
                    dataBean.setNum(num);
                    goodsViewHolder.tvGoodsCount.setText("x" + num);
                } else {
                    ToastUtil.show(R.string.add_remind);
                }
            }
        });

        goodsViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGoodsItem(position);
            }
        });

        goodsViewHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is ignored, so while the user clears the text the item keeps its
                // last number.
                if (!StringUtil.isEmpty(s.toString())) {
                    try {
                        Integer sNum = NumberUtil.parseToInt(s.toString(), 0);
                        // A value below 1, such as "0", is replaced by "1". The setText fires this
                        // watcher again, this time with "1", which falls into the normal branch.
                        if (sNum < 1) {
                            goodsViewHolder.editNum.setText("1");
                            goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());
                            dataBean.setNum(1);
                            goodsViewHolder.tvGoodsCount.setText("x1");
                        } else if (sNum > 99999) {
                            goodsViewHolder.editNum.setText("99999");
                            goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());
                            dataBean.setNum(99999);
                            goodsViewHolder.tvGoodsCount.setText("x99999");
                        } else {
                            dataBean.setNum(sNum);
                            goodsViewHolder.tvGoodsCount.setText("x" + sNum);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        goodsViewHolder.editNum.setText("1");
                        goodsViewHolder.editNum.setSelection(goodsViewHolder.editNum.getText().length());
                        dataBean.setNum(1);
                        goodsViewHolder.tvGoodsCount.setText("x1");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        goodsViewHolder.editNum.addTextChangedListener(goodsViewHolder.numWatcher);

        // The divider is hidden only under the last row, so the bottom of the shop's block has no
        // trailing line.
        if (position == getItemCount() - 1) {
            goodsViewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            goodsViewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        goodsViewHolder.ckGoods.setChecked(dataBean.isCheck());

        goodsViewHolder.ckGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click has already toggled the CheckBox before onClick runs, so isChecked() is
                // the new state and is copied into the item.
                if (goodsViewHolder.ckGoods.isChecked()) {
                    dataBean.setCheck(true);
                    goodsViewHolder.ckGoods.setChecked(true);
                } else {
                    dataBean.setCheck(false);
                    goodsViewHolder.ckGoods.setChecked(false);
                }
                ((TransportListingActivity) activity).refreshCheckAll();
                shopViewHolder.checkGoodsSelected();

                // In whole-list edit mode the checked items count toward deletion. Otherwise they
                // count toward the selected total.
                if (isEditAll) {
                    ((TransportListingActivity) activity).setDeleteGoodsCount();
                } else {
                    ((TransportListingActivity) activity).setSelectedGoodsCount();
                }
            }
        });

        // Whole-list edit shows the quantity editor without per-row delete. Per-shop edit shows
        // the editor with a delete button. Normal mode shows the price and count.
        if (isEditAll) {
            goodsViewHolder.relPriceAndNum.setVisibility(View.GONE);
            goodsViewHolder.relEditCount.setVisibility(View.VISIBLE);
            goodsViewHolder.tvDelete.setVisibility(View.GONE);
        } else {
            if (isEditShop) {
                goodsViewHolder.relPriceAndNum.setVisibility(View.GONE);
                goodsViewHolder.relEditCount.setVisibility(View.VISIBLE);
                goodsViewHolder.tvDelete.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.relPriceAndNum.setVisibility(View.VISIBLE);
                goodsViewHolder.relEditCount.setVisibility(View.GONE);
                goodsViewHolder.tvDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A confirmation dialog that removes the item at the given position only after the user
     * confirms. Cancel just closes the dialog.
     */
    private void deleteGoodsItem(int position) {
        final GeneralDialog dialog = new GeneralDialog(activity);
        dialog.setMsg(R.string.dele_goods_msg);
        dialog.setCancelListener(R.string.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setComfireListener(R.string.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This changes the shared list. The position is the one captured at bind time.
                goodsBean.remove(position);
                // When the shop has no goods left, the Callback handles the shop instead of this
                // adapter refreshing an empty list.
                if (goodsBean == null || goodsBean.size() == 0) {
                    mCallback.reSetEditStatus();
                    mCallback.deleteShopData();
                } else {
                    // A full refresh rebinds every row, which updates the captured positions and
                    // hides the divider on the new last row.
                    notifyDataSetChanged();
                }
                ((TransportListingActivity) activity).refreshCheckAll();
                ((TransportListingActivity) activity).setSelectedGoodsCount();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return goodsBean.size();
    }

    /**
     * Syncs each recorded holder's checkbox with its item's check flag without rebinding. This is
     * useful after check states change elsewhere, for example through check-all.
     */
    public void refreshCheck() {
        for (int i = 0; i < mHolderList.size(); i++) {
            mHolderList.get(i).refreshCheck();
        }
    }

    /**
     * Switches this shop's rows between per-shop edit and normal layout. The effect only shows
     * when isEditAll is false.
     */
    public void editGoods(boolean isEdit) {
        this.isEditShop = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflated row, plus the currently bound item and its quantity
     * watcher.
     */
    private class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout linRootView;
        private final CheckBox ckGoods;
        private final ImageView imgGoods;
        private final RelativeLayout relInfo;
        private final TextView tvTitle;
        private final TextView tvRemark;
        private final RelativeLayout relPriceAndNum;
        private final TextView tvPrice;
        private final TextView tvGoodsCount;
        private final RelativeLayout relEditCount;
        private final ImageView imgReduce;
        private final EditText editNum;
        private final ImageView imgAdd;
        private final PridalixTextView tvDelete;
        private final View lineBottom;

        /**
         * The currently bound item. It is null for rows whose item is null, in which case
         * refreshCheck leaves the checkbox unchanged.
         */
        private ZyListBean.GoodsBean goodsBean;
        /**
         * Kept so the next bind can detach this watcher before attaching one for the new item.
         */
        private TextWatcher numWatcher;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            linRootView = itemView.findViewById(R.id.root_view);
            ckGoods = itemView.findViewById(R.id.checkbox_goods);
            imgGoods = itemView.findViewById(R.id.item_goods_pic);
            relInfo = itemView.findViewById(R.id.rel_info);
            tvTitle = itemView.findViewById(R.id.tv_goods_title);
            tvRemark = itemView.findViewById(R.id.tv_goods_property);
            relPriceAndNum = itemView.findViewById(R.id.rel_price_and_num);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            relEditCount = itemView.findViewById(R.id.rel_count);
            imgReduce = itemView.findViewById(R.id.img_reduce);
            editNum = itemView.findViewById(R.id.tv_goods_num);
            imgAdd = itemView.findViewById(R.id.img_add);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            lineBottom = itemView.findViewById(R.id.view_bottom_line);
        }

        public void refreshCheck() {
            if (goodsBean != null) {
                ckGoods.setChecked(goodsBean.isCheck());
            }
        }
    }

    /**
     * Implemented by the owner of the shop list to react when a shop loses its last item.
     */
    public interface Callback {
        void reSetEditStatus();

        void deleteShopData();
    }
}
