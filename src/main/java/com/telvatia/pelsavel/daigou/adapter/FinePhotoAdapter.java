/*
 * Lists the goods of one shop item as a header row, one row per goods bean and a footer row, and
 * gives each goods three remark fields. Goods rows map to goods by subtracting one for the header,
 * and the header and footer holders bind no data. Each goods row writes its remarks straight into
 * its goods bean through text watchers, so the shop item passed in holds the entered text after
 * editing. A counter next to each field shows the text length over 150.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class FinePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final DaigouShoppingCartBean.ShopItemsBean mShopItem;
    /**
     * View type codes; getItemViewType picks one from the position alone.
     */
    private final int ITEM_HEADER = 0, ITEM_GOODS = 1, ITEM_FOOTER = 2;

    public FinePhotoAdapter(Context context, DaigouShoppingCartBean.ShopItemsBean shopItemsBean) {
        this.mContext = context;
        this.mShopItem = shopItemsBean;
    }

    @Override
    public int getItemViewType(int position) {
        // With three goods the count is 5: position 0 is the header, 4 is the footer and 1 to 3
        // are goods. The count is either 0 or at least 3, so the header and footer never share a
        // position.
        if (position == 0) {
            return ITEM_HEADER;
        } else if (position == getItemCount() - 1) {
            return ITEM_FOOTER;
        } else {
            return ITEM_GOODS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fine_photo_header, parent, false));
        } else if (viewType == ITEM_FOOTER) {
            return new FooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_second_hand_fine_photo_footer, parent, false));
        } else {
            return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_second_hand_fine_photo_goods, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GoodsViewHolder) {

            // Shifts past the header row, so adapter position 1 is goods index 0; header and
            // footer holders have no views to fill and are skipped.
            int pos = position - 1;

            ((GoodsViewHolder) holder).setData(pos, mShopItem.goodsItems.get(pos), mShopItem.sourceIcon, mShopItem.getShopNick());
        }
    }

    @Override
    public int getItemCount() {
        // When ArrayUtil.size reports no goods there are 0 rows, so neither header nor footer
        // appears; otherwise two rows are added, one for the header and one for the footer.
        return ArrayUtil.size(mShopItem.goodsItems) > 0 ? ArrayUtil.size(mShopItem.goodsItems) + 2 : 0;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mShopIcon;
        private final TextView mTvShopName;
        private final ImageView mImgGoods;
        private final TextView mTvName;
        private final TextView mTvNum;
        private final TextView mTvPrice;
        private final EditText mEtNum1Remark;
        private final TextView mTvNum1Remark;
        private final EditText mEtNum2Remark;
        private final TextView mTvNum2Remark;
        private final EditText mEtNum3Remark;
        private final TextView mTvNum3Remark;
        private final LinearLayout mLinShopItem;
        /**
         * Watchers from the last bind, kept so the next bind can detach them before attaching new
         * ones.
         */
        private TextWatcher mWatcher1, mWatcher2, mWatcher3;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            mLinShopItem = itemView.findViewById(R.id.lin_shop_item);
            mShopIcon = itemView.findViewById(R.id.iv_icon);
            mTvShopName = itemView.findViewById(R.id.tv_shop_name);
            mImgGoods = itemView.findViewById(R.id.iv);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNum = itemView.findViewById(R.id.tv_num);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mEtNum1Remark = itemView.findViewById(R.id.et_num1_remark);
            mTvNum1Remark = itemView.findViewById(R.id.tv_num1_remark);
            mEtNum2Remark = itemView.findViewById(R.id.et_num2_remark);
            mTvNum2Remark = itemView.findViewById(R.id.tv_num2_remark);
            mEtNum3Remark = itemView.findViewById(R.id.et_num3_remark);
            mTvNum3Remark = itemView.findViewById(R.id.tv_num3_remark);
        }

        /**
         * Binds one goods bean; position here is the goods index, not the adapter position. The
         * watchers are attached before the remark texts are set, because setText fires them and so
         * writes the shown text back into the bean.
         */
        public void setData(int position, DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean, String sourceIcon, String shopNick) {

            // The shop block inside the row is shown only for the first goods, so the shop icon
            // and name appear once above the whole list.
            mLinShopItem.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            DdtImageLoader.loadImage(mShopIcon, sourceIcon, 120, 120, R.drawable.cont_pic_pridalix_normal);
            mTvShopName.setText(shopNick);

            DdtImageLoader.loadImage(mImgGoods, goodsItemsBean.picture, ResourceUtil.getDimen(R.dimen.dim240), ResourceUtil.getDimen(R.dimen.dim240), R.drawable.default_square_back);
            mTvName.setText(goodsItemsBean.goodsName);
            // Count is shown with an x prefix, so a count of 2 shows x2.
            mTvNum.setText("x" + goodsItemsBean.count);
            // The price text is the currency symbol followed by a fixed 0.00; the bean's price is
            // not read here.
            mTvPrice.setText(goodsItemsBean.symbol + "0.00");

            // Each bind removes the watcher from the previous bind before adding a new one, so
            // after a row is recycled only the current goods bean is written.
            mEtNum1Remark.removeTextChangedListener(mWatcher1);
            mEtNum1Remark.addTextChangedListener(mWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The field's text equals s here; typing abc shows 3/150 and stores abc in
                    // hdPhotoRemark1 of the bean captured by this bind.
                    String string = mEtNum1Remark.getText().toString();

                    mTvNum1Remark.setText(string.length() + "/150");

                    goodsItemsBean.hdPhotoRemark1 = string;
                }
            });

            mEtNum2Remark.removeTextChangedListener(mWatcher2);
            mEtNum2Remark.addTextChangedListener(mWatcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Works like the first field, writing the length counter and hdPhotoRemark2.
                    String string = mEtNum2Remark.getText().toString();

                    mTvNum2Remark.setText(mEtNum2Remark.getText().toString().length() + "/150");

                    goodsItemsBean.hdPhotoRemark2 = string;
                }
            });

            mEtNum3Remark.removeTextChangedListener(mWatcher3);
            mEtNum3Remark.addTextChangedListener(mWatcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Works like the first field, writing the length counter and hdPhotoRemark3.
                    String string = mEtNum3Remark.getText().toString();

                    mTvNum3Remark.setText(mEtNum3Remark.getText().toString().length() + "/150");

                    goodsItemsBean.hdPhotoRemark3 = string;
                }
            });

            // Saved remarks are restored. Any remark that is empty is set to the hint text, and
            // the saved ones are kept.
            if (!StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark1) && !StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark2) && !StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark3)) {
                mEtNum1Remark.setText(goodsItemsBean.hdPhotoRemark1);
                // Only the first field gets its cursor moved to the end of its text.
                mEtNum1Remark.setSelection(goodsItemsBean.hdPhotoRemark1.length());

                mEtNum2Remark.setText(goodsItemsBean.hdPhotoRemark2);

                mEtNum3Remark.setText(goodsItemsBean.hdPhotoRemark3);
            } else {
                // The hint string from resources stands in for each empty remark.
                String tip = ResourceUtil.getString(R.string.second_hand_fine_photo_et_hint);
                String remark1 = StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark1) ? tip : goodsItemsBean.hdPhotoRemark1;
                String remark2 = StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark2) ? tip : goodsItemsBean.hdPhotoRemark2;
                String remark3 = StringUtil.isEmpty(goodsItemsBean.hdPhotoRemark3) ? tip : goodsItemsBean.hdPhotoRemark3;
                mEtNum1Remark.setText(remark1);
                mEtNum1Remark.setSelection(remark1.length());
                mEtNum2Remark.setText(remark2);
                mEtNum3Remark.setText(remark3);

                // These repeat what the watchers already stored during setText. Afterwards all
                // three remarks are non-empty, so the next bind of this bean takes the first
                // branch and shows the same texts.
                goodsItemsBean.hdPhotoRemark1 = remark1;
                goodsItemsBean.hdPhotoRemark2 = remark2;
                goodsItemsBean.hdPhotoRemark3 = remark3;
            }
        }
    }
}
