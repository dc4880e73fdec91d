/*
 * Flattens the shopping cart into one RecyclerView list of typed CartBean rows and appends banner
 * rows after it. setData first moves expired or sold-out goods out of their shops. It then emits a
 * header, goods rows and a footer for each shop that still has goods, followed by an expired-goods
 * header with its rows and the recommendation row. Banners set through setBannerData take the
 * positions after that list. The edit-all flag and year activity info are handed to the goods
 * holders at bind time. getChangeGoodsInfo collects the counts edited in goods rows for a modify
 * request.
 */
package com.telvatia.pelsavel.ui.adapter.daigou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.common.BusinessType;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.params.cartbean.CartGoodsCountBean;
import com.telvatia.pelsavel.http.params.cartbean.CartModifyCountBean;
import com.telvatia.pelsavel.model.bean.CartBean;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartBannerHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartCallback;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartExceptGoodsHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartExceptHeadHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartFooterHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartGoodsHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartHeaderHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartRecommondHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Row list rebuilt by setData, where each CartBean's type is also its view type: 1 shop
     * header, 2 goods, 3 shop footer, 4 expired header, 5 expired goods, 7 recommendation. It
     * stays null until the first setData, which keeps getItemCount at 0.
     */
    private List<CartBean> mItemList;
    /**
     * The shop list as passed in. setData removes invalid goods from it in place, so getData
     * returns the trimmed list.
     */
    private List<DaigouShoppingCartBean.ShopItemsBean> mShopList;
    private List<BannerItem> mBannerItems;//banner
    private boolean isEditAll = false;//是否编辑全部
    private YearActivityInfo mYearActivityInfo;//活动信息
    private CartCallback mCartCallback;//回调
    private CartBean mRecommondCartBean;

    public CartAdapter(Context context, CartCallback cartCallback) {
        this.mContext = context;
        this.mCartCallback = cartCallback;
        // Type 7 row with no shop or goods, created once and reused by every setData call.
        mRecommondCartBean = new CartBean(7, null, null);
    }

    public void setData(List<DaigouShoppingCartBean.ShopItemsBean> shopList, YearActivityInfo yearActivityInfo) {
        this.mShopList = shopList;
        this.mYearActivityInfo = yearActivityInfo;

        List<CartBean> itemList = new ArrayList<CartBean>();
        List<CartBean> exceptItemList = new ArrayList<CartBean>();

        if (ArrayUtil.hasData(shopList)) {
            //将失效商品移出
            for (int i = 0; i < shopList.size(); i++) {
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = shopList.get(i);
                if (ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                    for (int j = 0; j < shopItemsBean.goodsItems.size(); j++) {
                        DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean = shopItemsBean.goodsItems.get(j);
                        //是失效商品或被下架
                        if (goodsItemsBean.isTimeout == 1 || BusinessType.isSoldout(goodsItemsBean.businessType, goodsItemsBean.soldOutTag, goodsItemsBean.sellableNum)) {
                            shopItemsBean.goodsItems.remove(goodsItemsBean);
                            exceptItemList.add(new CartBean(5, shopItemsBean, goodsItemsBean));
                            // Steps back because the removal shifted the next item into index j.
                            // For example, removing index 2 of 5 moves the old index 3 to index 2,
                            // which is checked next.
                            j--;
                        }
                    }
                }
            }

            //将数据填充
            for (int i = 0; i < shopList.size(); i++) {
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = shopList.get(i);
                // Shops left with no goods after the removal produce no header or footer rows.
                if (ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                    itemList.add(new CartBean(1, shopItemsBean, null));//添加店铺名称
                    for (int j = 0; j < shopItemsBean.goodsItems.size(); j++) {
                        itemList.add(new CartBean(2, shopItemsBean, shopItemsBean.goodsItems.get(j)));//添加商品
                    }
                    itemList.add(new CartBean(3, shopItemsBean, null));//添加店铺底部
                }
            }
        }

        //失效商品
        if (ArrayUtil.hasData(exceptItemList)) {
            // A single header sits above all expired rows; its exceptList gathers their goods
            // codes in the same order as the rows.
            CartBean exceptHeadBean = new CartBean(4, null, null);
            exceptHeadBean.exceptList = new ArrayList<String>();
            itemList.add(exceptHeadBean);

            for (int i = 0; i < exceptItemList.size(); i++) {
                itemList.add(exceptItemList.get(i));
                exceptHeadBean.exceptList.add(exceptItemList.get(i).goodsItem.goodsCode);
            }
        }

        this.mItemList = itemList;

        //增加推荐模块
        if (!mItemList.contains(mRecommondCartBean)) {
            mItemList.add(mRecommondCartBean);
        }

        notifyDataSetChanged();
    }

    /**
     * Banners are not merged into mItemList. getItemCount counts them on top of it, and
     * getItemViewType types them by position.
     */
    public void setBannerData(List<BannerItem> datas) {
        this.mBannerItems = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case matches a CartBean type; 6 is the banner type, which only getItemViewType
        // produces.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new CartHeaderHolder(mContext, parent, mCartCallback);
                break;
            case 2:
                viewHolder = new CartGoodsHolder(mContext, parent, mCartCallback);
                break;
            case 3:
                viewHolder = new CartFooterHolder(mContext, parent);
                break;
            case 4:
                viewHolder = new CartExceptHeadHolder(mContext, parent, mCartCallback);
                break;
            case 5:
                viewHolder = new CartExceptGoodsHolder(mContext, parent, mCartCallback);
                break;
            case 6:
                View bannerView = LayoutInflater.from(mContext).inflate(R.layout.item_banner, parent, false);
                viewHolder = new CartBannerHolder(mContext, bannerView);
                break;
            case 7:
                viewHolder = new CartRecommondHolder(mContext, parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, and the recommendation holder has no branch here. Banner
        // positions are offset by the cart row count, so with 10 cart rows, position 11 binds
        // banner index 1.
        if (holder instanceof CartHeaderHolder) {
            ((CartHeaderHolder) holder).setData(mItemList.get(position), isEditAll);
        } else if (holder instanceof CartGoodsHolder) {
            ((CartGoodsHolder) holder).setData(mItemList.get(position), mYearActivityInfo, isEditAll);
        } else if (holder instanceof CartFooterHolder) {
            ((CartFooterHolder) holder).setData(mItemList.get(position));
        } else if (holder instanceof CartExceptGoodsHolder) {
            ((CartExceptGoodsHolder) holder).setData(mItemList.get(position));
        } else if (holder instanceof CartExceptHeadHolder) {
            ((CartExceptHeadHolder) holder).setData(mItemList.get(position));
        } else if (holder instanceof CartBannerHolder) {
            ((CartBannerHolder) holder).setData(mBannerItems.get(position - ArrayUtil.size(mItemList)));
        }
    }

    @Override
    public int getItemCount() {
        // Counts cart rows plus banners. Banners alone, before any cart data, still give zero.
        return mItemList == null ? 0 : mItemList.size() + ArrayUtil.size(mBannerItems);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the cart row count are banners. For example, 10 cart rows and 3
        // banners make positions 10 to 12 type 6.
        if (ArrayUtil.hasData(mBannerItems) && position + 1 > ArrayUtil.size(mItemList) && position + 1 <= getItemCount()) {
            return 6;
        }

        return mItemList.get(position).type;
    }

    public List<DaigouShoppingCartBean.ShopItemsBean> getData() {
        return mShopList;
    }

    /**
     * Changing edit-all clears every shop's own edit flag, so shop-level editing does not carry
     * into the new mode. All rows are then rebound with the new flag.
     */
    public void editAll(boolean isEditAll) {
        this.isEditAll = isEditAll;
        //重置各店铺的编辑状态
        if (ArrayUtil.hasData(mShopList)) {
            for (DaigouShoppingCartBean.ShopItemsBean shopItem : mShopList) {
                shopItem.isEdit = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 请求修改产品购物车数量参数
     */
    public CartModifyCountBean getChangeGoodsInfo() {
        // Returns null when there are no rows; otherwise returns an object whose list may be
        // empty.
        if (!ArrayUtil.hasData(mItemList)) {
            return null;
        }

        CartModifyCountBean countBean = new CartModifyCountBean();
        countBean.modifyDataList = new ArrayList<>();

        for (CartBean cartBean : mItemList) {
            //有编辑并有修改
            if (cartBean.type == 2 && cartBean.editCount > 0 && cartBean.editCount != cartBean.goodsItem.getCount()) {
                CartGoodsCountBean cartGoodsCountBean = new CartGoodsCountBean();
                cartGoodsCountBean.goodsCode = cartBean.goodsItem.goodsCode;
                cartGoodsCountBean.count = cartBean.editCount;
                cartGoodsCountBean.sellableNum = cartBean.goodsItem.sellableNum;
                countBean.modifyDataList.add(cartGoodsCountBean);
            }
        }
        return countBean;
    }
}
