/*
 * Shows the goods of a warehouse settlement, flattened from all their packages, as either a
 * detailed card for a single item or a strip of up to four thumbnails with a total count and risk
 * summary rows. Each layout comes from its own view stub. setGoodsData builds the goods display,
 * and setChinaOperateFee records the chosen delivery option and shows or hides an operate-fee row.
 * The fee row is looked up only on the multi-item path, so it updates only if setGoodsData has
 * already built that layout; an earlier call just stores the option. The stored option is read
 * again when the thumbnail strip is tapped, so fee data can go to the full goods list screen.
 */
package com.telvatia.pelsavel.ui.views.warehouse;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.activity.warehouse.SettlementGoodsListActivity;
import com.telvatia.pelsavel.ui.adapter.warehouse.GoodsRiskAdapter;
import com.telvatia.pelsavel.ui.dialog.DeliveryRiskDialog;
import com.telvatia.pelsavel.ui.dialog.bottom.ChinaOprateFeeDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SettlementGoodsDataView extends RelativeLayout {
    /**
     * Context from construction, used later for inflation, image-scan handling, dialogs and
     * starting the goods list activity.
     */
    private Context mContext;
    /**
     * The layout is attached to this view as root, so inflate returns this view itself and lookups
     * here also find views from stubs inflated later.
     */
    private View contentView;
    /**
     * Last option passed to setChinaOperateFee, possibly null; the strip's click listener reads it
     * when tapped, so a newer choice is used.
     */
    private DeliveryListResBean.DeliveryListBean mSelectedDeliveryData;
    /**
     * Operate-fee row, null until initMulView runs; while null, setChinaOperateFee only records
     * the option.
     */
    private View mChinaFeeView;

    public SettlementGoodsDataView(Context context) {
        this(context, null, 0);
    }

    public SettlementGoodsDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementGoodsDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        contentView = View.inflate(context, R.layout.layout_settlement_goods_data, this);
    }

    /**
     * Merges the items of every package into one list, e.g. packages with one and two items give
     * three items and the multi-item view with three thumbnails. A null or empty list, or packages
     * holding no items, returns without inflating anything.
     */
    public void setGoodsData( ArrayList<TransportArrayBean> goodsData) {
        if (!ArrayUtil.hasData(goodsData)) {
            return;
        }

        ArrayList<TransportBean> goodsBeanList = new ArrayList<>();
        for (TransportArrayBean packageBean : goodsData) {

            goodsBeanList.addAll(packageBean.getItems());

        }

        if (!ArrayUtil.hasData(goodsBeanList)) {
            return;
        }

        // Exactly one item gets the detailed card; two or more get the thumbnail strip.
        if (goodsBeanList.size() == 1) {
            initSingleView(goodsBeanList.get(0));
        } else {
            initMulView(goodsBeanList);
        }
    }

    public void setChinaOperateFee(DeliveryListResBean.DeliveryListBean selectedDeliveryData) {
        // Stored before the null check so the strip's click can use it even when no fee row exists
        // yet.
        mSelectedDeliveryData = selectedDeliveryData;

        if (mChinaFeeView == null) {
            return;
        }

        // The row is shown only when isChinaParcel equals 1; a null option or any other value
        // hides it.
        if (selectedDeliveryData == null || selectedDeliveryData.isChinaParcel != 1) {
            mChinaFeeView.setVisibility(GONE);
            return;
        }

        mChinaFeeView.setVisibility(VISIBLE);
        TextView tv_operate_cost = findViewById(R.id.tv_operate_cost);
        // Cost text is the currency symbol directly followed by the amount as formatted by
        // NumberUtil, with no space between.
        tv_operate_cost.setText(selectedDeliveryData.currencySymbol +
                NumberUtil.toCeilStringWith2Point(selectedDeliveryData.valueAddedTaxCostCurrency));

        // The listener is replaced on each call and captures this call's option, so the dialog
        // shows the latest option's tip.
        mChinaFeeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ChinaOprateFeeDialog dialog = new ChinaOprateFeeDialog(getContext(), selectedDeliveryData.chinaParcelTip);
                dialog.show();
            }
        });
    }

    /**
     * Inflates the multi-item stub, fills up to four thumbnail slots and the total count, wires
     * the strip to open the full list, and sets up the risk summary rows.
     */
    private void initMulView(ArrayList<TransportBean> goodsBeanList) {
        ViewStub layout_mul_goods = (ViewStub) contentView.findViewById(R.id.layout_mul_goods);
        // ViewStub removes itself from the tree when inflated, so on a repeat call this lookup
        // returns null and the already inflated layout is reused.
        if (layout_mul_goods != null) {
            layout_mul_goods.inflate();
        }

        // The fee row lives in the multi-item layout, so it can only be found once that layout is
        // inflated.
        mChinaFeeView = contentView.findViewById(R.id.rl_operate_fee);

        View lin_goods = contentView.findViewById(R.id.lin_goods);
        lin_goods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SettlementGoodsListActivity.class);
                // The list is handed over through a static TempManager field rather than an intent
                // extra, assigned at click time so the opened screen sees this view's list.
                TempManager.goodsBeanList = goodsBeanList;
                // Fee data is added as JSON only for China parcels, taken from the field at click
                // time rather than at setup.
                if (mSelectedDeliveryData != null && mSelectedDeliveryData.isChinaParcel == 1) {
                    intent.putExtra("china_operate_fee_data", JSON.toJSONString(mSelectedDeliveryData));
                }
                mContext.startActivity(intent);
            }
        });

        RelativeLayout rel_first_goods = (RelativeLayout) contentView.findViewById(R.id.rel_first_goods);
        ImageView img_first_goods = (ImageView) contentView.findViewById(R.id.img_first_goods);
        TextView tv_first_goods_barcode = (TextView) contentView.findViewById(R.id.tv_first_goods_barcode);

        RelativeLayout rel_second_goods = (RelativeLayout) contentView.findViewById(R.id.rel_second_goods);
        ImageView img_second_goods = (ImageView) contentView.findViewById(R.id.img_second_goods);
        TextView tv_second_goods_barcode = (TextView) contentView.findViewById(R.id.tv_second_goods_barcode);

        RelativeLayout rel_third_goods = (RelativeLayout) contentView.findViewById(R.id.rel_third_goods);
        ImageView img_third_goods = (ImageView) contentView.findViewById(R.id.img_third_goods);
        TextView tv_third_goods_barcode = (TextView) contentView.findViewById(R.id.tv_third_goods_barcode);

        RelativeLayout rel_four_goods = (RelativeLayout) contentView.findViewById(R.id.rel_four_goods);
        ImageView img_four_goods = (ImageView) contentView.findViewById(R.id.img_four_goods);
        TextView tv_four_goods_barcode = (TextView) contentView.findViewById(R.id.tv_four_goods_barcode);

        ImageView img_more_goods = (ImageView) contentView.findViewById(R.id.img_more_goods);

        TextView tv_package_goods_count = (TextView) contentView.findViewById(R.id.tv_package_goods_count);
        // Shows the total item count, e.g. six items show 6 although at most four thumbnails
        // appear.
        tv_package_goods_count.setText(String.format(getResources().getString(R.string.package_goods_title_count), "" + goodsBeanList.size()));

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView_delivery_limit);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new MulGoodsRiskAdapter(goodsBeanList));

        // Only sizes two to four choose slot visibility; with five or more no branch runs and the
        // slots keep whatever visibility the layout gives them.
        if (goodsBeanList.size() == 2) {
            rel_first_goods.setVisibility(VISIBLE);
            rel_second_goods.setVisibility(VISIBLE);
            rel_third_goods.setVisibility(GONE);
            rel_four_goods.setVisibility(GONE);
        } else if (goodsBeanList.size() == 3) {
            rel_first_goods.setVisibility(VISIBLE);
            rel_second_goods.setVisibility(VISIBLE);
            rel_third_goods.setVisibility(VISIBLE);
            rel_four_goods.setVisibility(GONE);
        } else if (goodsBeanList.size() == 4) {
            rel_first_goods.setVisibility(VISIBLE);
            rel_second_goods.setVisibility(VISIBLE);
            rel_third_goods.setVisibility(VISIBLE);
            rel_four_goods.setVisibility(VISIBLE);
        }

        // Thumbnails are requested as squares of the dm160 dimension in pixels.
        int mImgHeight = getResources().getDimensionPixelOffset(R.dimen.dm160);

        // Only indices 0 to 3 have slots; later items appear just in the count and the risk rows.
        for (int i = 0; i < goodsBeanList.size(); i++) {
            TransportBean goodsBean = goodsBeanList.get(i);
            if (i == 0) {
                DdtImageLoader.loadImage(img_first_goods, goodsBean.getPictureUrl(), mImgHeight, mImgHeight, R.drawable.default_square_back);
                tv_first_goods_barcode.setText(goodsBean.getItemBarcode());
            } else if (i == 1) {
                DdtImageLoader.loadImage(img_second_goods, goodsBean.getPictureUrl(), mImgHeight, mImgHeight, R.drawable.default_square_back);
                tv_second_goods_barcode.setText(goodsBean.getItemBarcode());
            } else if (i == 2) {
                DdtImageLoader.loadImage(img_third_goods, goodsBean.getPictureUrl(), mImgHeight, mImgHeight, R.drawable.default_square_back);
                tv_third_goods_barcode.setText(goodsBean.getItemBarcode());
            } else if (i == 3) {
                DdtImageLoader.loadImage(img_four_goods, goodsBean.getPictureUrl(), mImgHeight, mImgHeight, R.drawable.default_square_back);
                tv_four_goods_barcode.setText(goodsBean.getItemBarcode());
            }
        }
    }

    /**
     * Inflates the single-item stub and fills the image, name, optional SKU line, weight and
     * volume, quantity, the view-images label and risk tags.
     */
    private void initSingleView(TransportBean goodsBean) {
        ViewStub layout_single_goods = (ViewStub) contentView.findViewById(R.id.layout_single_goods);
        layout_single_goods.inflate();

        ImageView ivIcon = (ImageView) contentView.findViewById(R.id.img_goods);
        TextView tvProName = (TextView) contentView.findViewById(R.id.tv_goods_name);
        TextView tvOption = (TextView) contentView.findViewById(R.id.tv_goods_property);
        TextView tvCount = (TextView) contentView.findViewById(R.id.tv_goods_num);
        TextView tvFee = (TextView) contentView.findViewById(R.id.tv_goods_size);
        TagFlowLayout deliveryLimitFlowlaout = (TagFlowLayout) contentView.findViewById(R.id.flow_layout_delivery_limit);

        TextView tv_good_item_viewImg = (TextView) contentView.findViewById(R.id.tv_good_item_viewImg);


        // Unlike the thumbnails, this image is requested at a fixed 200 by 200.
        DdtImageLoader.loadImage(ivIcon, goodsBean.getPictureUrl(), 200, 200, R.drawable.default_square_back);
        tvProName.setText(goodsBean.getGoodsName());
        // The SKU line is hidden when the SKU name is empty rather than shown blank.
        if (!StringUtil.isEmpty(goodsBean.getSkuName())) {
            tvOption.setVisibility(View.VISIBLE);
            tvOption.setText(goodsBean.getSkuName());
        } else {
            tvOption.setVisibility(View.GONE);
        }

        // Weight gets a gram suffix and volume is appended unchanged, e.g. weight 350 with volume
        // 10*10*5 gives "350g / 10*10*5".
        tvFee.setText(goodsBean.getWeight() + "g" + " / " + goodsBean.volume);
        // Quantity is prefixed with x, e.g. a real count of 3 shows "x3".
        tvCount.setText("x" + goodsBean.getRealCount());

        // Passes the label with the item's additional-all flag, order number and barcode to
        // ImageScanUtils, with no photo-need bean and zero as the last argument.
        ImageScanUtils.handlePicture_2(mContext, tv_good_item_viewImg, goodsBean.isAdditionalAll, goodsBean.mOrderNo, goodsBean.getItemBarcode(), (FinePhotoNeedBean) null, 0);

        // At most two tags, sensitive before fragile; with neither, no adapter is set and the flow
        // layout stays empty.
        List<TransportBean.TipBean> tipBeanList = new ArrayList<>();
        if (goodsBean.sensitiveProductTips != null) {
            tipBeanList.add(goodsBean.sensitiveProductTips);
        }
        if (goodsBean.fragileRiskTips != null) {
            tipBeanList.add(goodsBean.fragileRiskTips);
        }

        if (ArrayUtil.hasData(tipBeanList)) {
            GoodsRiskAdapter goodsRiskAdapter = new GoodsRiskAdapter(mContext, tipBeanList);
            deliveryLimitFlowlaout.setAdapter(goodsRiskAdapter);
        }
    }

    /**
     * Condenses risk tips across all items into at most two rows, a sensitive row and a fragile
     * row, each showing how many items carry that tip and opening a dialog of tip lines on tap.
     */
    private class MulGoodsRiskAdapter extends RecyclerView.Adapter<MulGoodsRiskAdapter.RiskViewHolder> {

        /**
         * Row types returned by getType; -1 marks a position with no row.
         */
        private final int ItemSensitive = 1;
        private final int ItemFragile = 2;
        private String sensitiveStr;
        private String fragileRiskStr;
        /**
         * Number of items carrying each tip; zero means that row is left out.
         */
        int sensitiveGoodsSize = 0;
        int fragileRiskGoodsSize = 0;
        private ArrayList<String> fragileRiskTipList = null;
        private ArrayList<String> sensitiveTipList = null;

        public MulGoodsRiskAdapter(ArrayList<TransportBean> goodsBeanList) {
            // Title and tip list come from the last item holding each tip, e.g. items A
            // (sensitive), B (sensitive and fragile) and C give sensitive count 2, fragile count
            // 1, and both titles and lists from B.
            if (ArrayUtil.hasData(goodsBeanList)) {
                for (TransportBean goodsBean : goodsBeanList) {
                    if (goodsBean.sensitiveProductTips != null) {
                        sensitiveStr = goodsBean.sensitiveProductTips.title;
                        sensitiveTipList = goodsBean.sensitiveProductTips.tipList;
                        sensitiveGoodsSize++;
                    }
                    if (goodsBean.fragileRiskTips != null) {
                        fragileRiskStr = goodsBean.fragileRiskTips.title;
                        fragileRiskTipList = goodsBean.fragileRiskTips.tipList;
                        fragileRiskGoodsSize++;
                    }
                }
            }
        }

        @Override
        public RiskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both row types share one layout; only the bound text and click action differ.
            return new RiskViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_settlement_mul_goods_risk, parent, false));
        }

        @Override
        public void onBindViewHolder(RiskViewHolder holder, int position) {
            int type = getType(position);

            // Each row gets text and a click listener for the type getType reports for its
            // position.
            if (type != -1) {
                if (type == ItemSensitive) {
                    // The item count is formatted into the settlement_risk_goods_num string.
                    holder.tvCount.setText(String.format(mContext.getString(R.string.settlement_risk_goods_num), sensitiveGoodsSize));
                    holder.tvRisk.setText(sensitiveStr);
                    holder.tvRisk.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSensitiveTip();
                        }
                    });
                } else if (type == ItemFragile) {
                    holder.tvCount.setText(String.format(mContext.getString(R.string.settlement_risk_goods_num), fragileRiskGoodsSize));
                    holder.tvRisk.setText(fragileRiskStr);
                    holder.tvRisk.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFragileRiskTip();
                        }
                    });
                }
            }
        }

        private void showSensitiveTip() {
            if (ArrayUtil.hasData(sensitiveTipList)) {
                // Every tip line is followed by a newline, including the last; a null or empty tip
                // list shows no dialog at all.
                StringBuilder tipStrBuilder = new StringBuilder();
                for (String tipStr : sensitiveTipList) {
                    tipStrBuilder.append(tipStr + "\n");
                }
                DeliveryRiskDialog dialog = new DeliveryRiskDialog(mContext, tipStrBuilder.toString());
                dialog.show();
            }
        }

        private void showFragileRiskTip() {
            // Same as the sensitive case, using the fragile tip list kept from the last fragile
            // item.
            if (ArrayUtil.hasData(fragileRiskTipList)) {
                StringBuilder tipStrBuilder = new StringBuilder();
                for (String tipStr : fragileRiskTipList) {
                    tipStrBuilder.append(tipStr + "\n");
                }
                DeliveryRiskDialog dialog = new DeliveryRiskDialog(mContext, tipStrBuilder.toString());
                dialog.show();
            }
        }

        @Override
        public int getItemCount() {
            // Yields 0, 1 or 2 rows, one per tip kind present, matching the positions getType can
            // assign.
            return hasItem(sensitiveGoodsSize) + hasItem(fragileRiskGoodsSize);
        }

        // Row 0 is the sensitive row if any goods are sensitive, otherwise the fragile row;
        // row 1 is the fragile row only when both kinds are present.
        public int getType(int position) {
            if (position == 0) {
                return sensitiveGoodsSize > 0 ? ItemSensitive : (fragileRiskGoodsSize > 0 ? ItemFragile : -1);
            } else if (position == 1) {
                if ((sensitiveGoodsSize > 0) && (fragileRiskGoodsSize > 0)) {
                    return ItemFragile;
                }
                return -1;
            }

            return -1;

        }

        /**
         * Converts a count to 1 when positive and 0 otherwise, so each tip kind adds at most one
         * row.
         */
        public int hasItem(int has) {
            return has > 0 ? 1 : 0;
        }

        /**
         * Holds the risk title, which is also the tap target, and the item-count text of one
         * summary row.
         */
        public class RiskViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvRisk;
            private final TextView tvCount;

            public RiskViewHolder(View itemView) {
                super(itemView);

                tvRisk = (TextView) itemView.findViewById(R.id.tv_risk);
                tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            }
        }


    }
}
