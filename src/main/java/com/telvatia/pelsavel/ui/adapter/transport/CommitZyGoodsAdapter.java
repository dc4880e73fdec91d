/*
 * Binds each goods item of a list to a row showing its image, name, description, price, quantity,
 * an optional category picker and an editable remark. Edits to the remark are written straight
 * back into the item's bean, so the list passed to the constructor ends up holding the entered
 * remarks. Tapping the category row first hands the item to the callback and then starts
 * SelectActivity for a result with request code 100. Because rows are recycled, each bind resets
 * the remark and swaps the holder's single text watcher, so edits land only in the item currently
 * shown.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.transport.SelectActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.List;

class CommitZyGoodsAdapter extends RecyclerView.Adapter<CommitZyGoodsAdapter.GoodsViewHolder> {

    /**
     * Held by reference: the remark watcher edits its items in place, and the item count comes
     * from this same list.
     */
    private List<ZyListBean.GoodsBean> goodsBeanList;
    private Activity activity;
    private Callback callback;

    public CommitZyGoodsAdapter(List<ZyListBean.GoodsBean> goodsBeanList, Activity activity, Callback callback) {
        this.goodsBeanList = goodsBeanList;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent so layout params apply, but not attached, since RecyclerView
        // attaches rows itself.
        return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transport_commit_goods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        ZyListBean.GoodsBean dataBean = goodsBeanList.get(adapterPosition);
        DdtImageLoader.loadImage(holder.imgGoods, dataBean.getThumb(), 200, 200, R.drawable.default_square_back);
        holder.tvGoodTitle.setText(dataBean.getName());
        holder.tvGoodsProperty.setText(dataBean.getDesc());
        holder.tvGoodsPrice.setText("￥" + dataBean.getPrice());
        holder.tvGoodsNum.setText(("x" + dataBean.getNum()));
        // The category row shows when the item has no category, as a prompt to choose one, or when
        // its category was picked by the user. An item with a preset category that was not
        // user-selected hides the row. For example, an empty category shows the choose prompt,
        // while a set category with isSelectedCategory false gives GONE.
        if (StringUtil.isEmpty(dataBean.getCategory()) || dataBean.isSelectedCategory) {
            holder.relGoodsType.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(dataBean.getCategory())) {
                holder.tvCategory.setText("" + dataBean.getCategoryName());
            } else {
                holder.tvCategory.setText(R.string.transhipment_choose);
            }
        } else {
            holder.relGoodsType.setVisibility(View.GONE);
        }

        // Items flagged isMarkRed get red, and all others are set back to gray so a recycled row
        // keeps no red.
        holder.tvGoodsType.setTextColor(ResourceUtil.getColor(dataBean.isMarkRed ? R.color.txt_red : R.color.txt_gray));
        holder.relGoodsType.setOnClickListener(view -> {
            callback.chooseGoodsCategory(dataBean);
            //选择分类
            Intent intent = new Intent(activity, SelectActivity.class);
            // The result for request code 100 is delivered to the activity's onActivityResult, not
            // to this adapter.
            activity.startActivityForResult(intent, 100);
        });
        // The watcher from the previous bind is removed first, so setting the text for this item
        // does not write into the item the holder showed before.
        if (holder.remarkWatcher != null) {
            holder.editGoodsRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        // The remark and its counter are reset from this item, so a recycled row shows no text
        // left by the previous item.
        if (!StringUtil.isEmpty(dataBean.getProtips())) {
            // The text is set before the new watcher is attached, so loading the stored remark
            // does not write back into the bean.
            holder.editGoodsRemark.setText(dataBean.getProtips());
        } else {
            holder.editGoodsRemark.setText("");
        }
        // The counter shows the character count over 150; for example, "abc" gives 3/150. It only
        // displays the count.
        holder.tvRemarkNum.setText((holder.editGoodsRemark.getText().toString().length() + "/150"));
        // One watcher is kept per holder and replaced on each bind.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stored remark is trimmed, while the counter below counts the untrimmed text,
                // so typing "ab " stores "ab" but shows 3/150.
                dataBean.setProtips(editable.toString().trim());
                holder.tvRemarkNum.setText((holder.editGoodsRemark.getText().toString().length() + "/150"));
            }
        };
        holder.editGoodsRemark.addTextChangedListener(holder.remarkWatcher);
    }

    @Override
    public int getItemCount() {
        return goodsBeanList.size();
    }

    /**
     * Implemented by the adapter's owner to learn which item is about to get a category.
     */
    interface Callback {
        void chooseGoodsCategory(ZyListBean.GoodsBean dataBean);
    }

    //商品的viewHolder
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgGoods;
        private final TextView tvGoodTitle;
        private final TextView tvGoodsProperty;
        private final TextView tvGoodsPrice;
        private final TextView tvGoodsNum;

        private final RelativeLayout relGoodsType;
        private final TextView tvCategory;

        private final EditText editGoodsRemark;
        private final TextView tvRemarkNum;
        private final TextView tvGoodsType;
        /**
         * Null until the first bind, and kept on the holder so the next bind can remove it.
         */
        private TextWatcher remarkWatcher;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imgGoods = itemView.findViewById(R.id.item_goods_sdv);
            tvGoodTitle = itemView.findViewById(R.id.tv_goods_title);
            tvGoodsProperty = itemView.findViewById(R.id.tv_goods_property);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);


            relGoodsType = itemView.findViewById(R.id.rel_goods_type);
            tvCategory = itemView.findViewById(R.id.tv_goods_category);

            editGoodsRemark = itemView.findViewById(R.id.edit_goods_remark);
            tvRemarkNum = itemView.findViewById(R.id.tv_remark_num);
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type);
        }
    }
}
