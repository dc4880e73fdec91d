/*
 * Lists goods search results with a checkbox each, so the user can link up to 20 goods, counted
 * together with goods chosen earlier and passed in. setDatas pre-ticks results whose goods id
 * matches an earlier choice; the tick flag lives on each result object, and the holders read and
 * write it. getCheckedGoods turns ticked results into BbsAssociateGoods, while getCheckedAllGoods
 * also merges in the earlier choices and drops any the user unticked here. A Callback hears
 * whether any result is ticked, both when it is set and after each user toggle.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.http.beantransfer.IDaigouSearch;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BbsSearchPlatformAdapter extends RecyclerView.Adapter {

    /**
     * Upper bound on the merged selection from getCheckedAllGoods, checked before a new tick is
     * accepted.
     */
    private final int MAX_COUNT = 20;

    private Context mContext;
    private List<IDaigouSearch> mDataList;
    private Callback mCallback;
    /**
     * Goods chosen before this list; it is read for matching and merging and is never changed
     * here.
     */
    private List<BbsAssociateGoods> mSelectedList;

    public BbsSearchPlatformAdapter(Context context, List<BbsAssociateGoods> mSelectedList) {
        mContext  = context;
        this.mSelectedList = mSelectedList;
    }

    public void setSelectCallback(Callback callback){
        this.mCallback = callback;
        // 判断是否有选中的item
        if (ArrayUtil.size(getCheckedGoods()) > 0) {
            mCallback.onCheckChange(true);
        } else {
            mCallback.onCheckChange(false);
        }
    }

    public void setDatas(List<IDaigouSearch> datas){
        mDataList = datas;
        /**
         * 判断已选商品，与当前商品列表一致，进行选中
         */
        if (ArrayUtil.hasData(mSelectedList)
            && ArrayUtil.hasData(mDataList)) {
                // Only sets flags to true; a result already flagged stays ticked even when no
                // earlier choice matches it.
                for (int i = 0; i < mSelectedList.size(); i++) {
                    for (int k = 0; k < mDataList.size(); k++) {
                        // 判断是否已选
                        if (mSelectedList.get(i).goodsCode.equals(mDataList.get(k).getGoodsId())) {
                            mDataList.get(k).setIsCheck(true);
                        }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BbsAssociateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_associate_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BbsAssociateViewHolder) holder).setData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDataList);
    }

    /**
     * 获取选中的商品
     */
    public ArrayList<BbsAssociateGoods> getCheckedGoods() {
        // Ticked results in list order, one entry per goods id.
        ArrayList<BbsAssociateGoods> list = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(mDataList); i++) {
            IDaigouSearch data = mDataList.get(i);
            if (data.getIsCheck()) {
                boolean hasData = false;
                for (int k = 0; k < list.size(); k++) {
                    // 去重已选关联商品
                    if (data.getGoodsId().equals(list.get(k).goodsCode)) {
                        hasData = true;
                    }
                }
                if (!hasData) {
                    BbsAssociateGoods goods = new BbsAssociateGoods();
                    // Fields the search result does not supply get empty strings, and itemType is
                    // fixed to "1"; unlike getCheckedAllGoods, this path leaves currenprice unset.
                    goods.itemId = "";
                    goods.itemBarcode = "";
                    goods.goodsCode = mDataList.get(i).getGoodsId();
                    goods.goodsName = mDataList.get(i).getTitle();
                    goods.goodsLink = mDataList.get(i).getDaigouGoodsUrl();
                    goods.itemType = "1";
                    goods.goodsPic = mDataList.get(i).getDaigouGoodsImgUrl();
                    goods.unitPrice = mDataList.get(i).getDaigouGoodsUnitPrice();
                    goods.promotionPrice = mDataList.get(i).getDaigouGoodsPromotionPrice();

                    goods.shop = new BbsAssociateGoods.Shop();
                    goods.shop.shopNick = mDataList.get(i).getShopName();
                    goods.shop.shopId = mDataList.get(i).getShopId();
                    list.add(goods);
                }
            }
        }

        return list;
    }

    /**
     * 获取所有选中的商品（包含已选，未选搜索商品列表）
     */
    public ArrayList<BbsAssociateGoods> getCheckedAllGoods() {
        // Earlier choices come first, then newly ticked results; e.g. earlier A and B, with B
        // shown unticked and C ticked, yields A then C.
        ArrayList<BbsAssociateGoods> list = new ArrayList<>();

        /**
         * 1、添加已选商品
         */
        if (ArrayUtil.hasData(mSelectedList)) {
            for (int i = 0; i < mSelectedList.size(); i++) {
                boolean hasData = false;
                for (int k = 0; k < list.size(); k++) {
                    // 去重已选关联商品
                    if (!StringUtil.isEmpty(list.get(k).goodsCode) && list.get(k).goodsCode.equals(mSelectedList.get(i).goodsCode)) {
                        hasData = true;
                    }
                }
                for (int k = 0; k < ArrayUtil.size(mDataList); k++) {
                    // 搜索列表中已取消选中的已选商品
                    if (!mDataList.get(k).getIsCheck() && mDataList.get(k).getGoodsId().equals(mSelectedList.get(i).goodsCode)) {
                        hasData = true;
                    }
                }
                if (!hasData) {
                    list.add(mSelectedList.get(i));
                }
            }
        }
        /**
         * 2、添加未选商品
         */
        for (int i = 0; i < ArrayUtil.size(mDataList); i++) {
            IDaigouSearch data = mDataList.get(i);
            if (data.getIsCheck()) {
                boolean hasData = false;
                // Skips results whose id is already listed, such as an earlier choice that step 1
                // kept.
                for (int k = 0; k < list.size(); k++) {
                    // 去重已选关联商品
                    if (data.getGoodsId().equals(list.get(k).goodsCode)) {
                        hasData = true;
                    }
                }
                if (!hasData) {
                    BbsAssociateGoods goods = new BbsAssociateGoods();
                    goods.itemId = "";
                    goods.itemBarcode = "";
                    goods.goodsCode = mDataList.get(i).getGoodsId();
                    goods.goodsName = mDataList.get(i).getTitle();
                    goods.goodsLink = mDataList.get(i).getDaigouGoodsUrl();
                    goods.itemType = "1";
                    goods.goodsPic = mDataList.get(i).getDaigouGoodsImgUrl();
                    // 商品显示当前价格
                    goods.currenprice = mDataList.get(i).getDaigouGoodsPrice();
                    goods.unitPrice = mDataList.get(i).getDaigouGoodsUnitPrice();
                    goods.promotionPrice = mDataList.get(i).getDaigouGoodsPromotionPrice();

                    goods.shop = new BbsAssociateGoods.Shop();
                    goods.shop.shopNick = mDataList.get(i).getShopName();
                    goods.shop.shopId = mDataList.get(i).getShopId();
                    list.add(goods);
                }
            }
        }

        return list;
    }

    class BbsAssociateViewHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox;
        ImageView imageView;
        TextView titleTV;
        TextView priceTV;
        IDaigouSearch data;

        public BbsAssociateViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            imageView = itemView.findViewById(R.id.iv);
            titleTV = itemView.findViewById(R.id.tv_title);
            priceTV = itemView.findViewById(R.id.tv_price);

            //选中
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 判断是否是用户触发
                    if (buttonView.isPressed()) {
                        // The merged count is taken before this item's flag changes, so with 20
                        // already selected a new tick is rejected.
                        int size = ArrayUtil.size(getCheckedAllGoods());
                        // 校验最大可选中个数
                        if (isChecked && size >= MAX_COUNT) {
                            // The box is reverted and the item's flag is left as it was.
                            checkBox.setChecked(false);
                            ToastUtil.show(ResourceUtil.getString(R.string.bbs_select_post_relation_limit));

                            return ;
                        }
                    } else {
                        // Programmatic changes, such as setChecked while binding, end here, so
                        // rebinding a row never alters flags or fires the callback.
                        return ;
                    }

                    // Writes the tick back to the result object so both getter methods and later
                    // binds see it.
                    if (data != null){
                        data.setIsCheck(isChecked);
                    }
                    // 回调是否有选中
                    if (mCallback != null) {
                        // 判断是否有选中的item
                        if (ArrayUtil.size(getCheckedGoods()) > 0) {
                            mCallback.onCheckChange(true);
                        } else {
                            mCallback.onCheckChange(false);
                        }
                    }
                }
            });

            // 点击事件，跳转详情
            View.OnClickListener onClickListener = (v) -> {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Opens the goods page by its link through the application object.
                GlobalApplication.getInstance()
                        .goGoodsNative(mContext, data.getDaigouGoodsUrl());
            };
            itemView.setOnClickListener(onClickListener);
        }

        public void setData(IDaigouSearch iDaigouSearch){
            data = iDaigouSearch;
            titleTV.setText(iDaigouSearch.getDaigouGoodsName());
            priceTV.setText(iDaigouSearch.getDaigouGoodsPrice());
            DdtImageLoader.loadImage(imageView, iDaigouSearch.getDaigouGoodsImgUrl(), 200, 200, R.drawable.bg_e5);
            // Set last so the box matches this item; the listener ignores it because the box is
            // not pressed.
            checkBox.setChecked(data.getIsCheck());
        }
    }

    public interface Callback {
        void onCheckChange(boolean hasData);
    }
}
