/*
 * Renders an order-confirmation screen as one flat RecyclerView list. The list has a country row
 * first, then, for each shop, a header row, one row per goods item and a footer row. getItemCount,
 * getItemViewType and getData all map a position by walking shopItems and subtracting
 * goodsItems.size() + 2 per shop, so the three must stay in step with each other. Per-shop choices
 * (remark, confirm switch, urgent purchase, priority storage, original-box packing) are written
 * into the shared saveDataBeanList, matched by shopId. Service selections are added to or removed
 * from mOrderBean.shopOrderService. The host hears about changes through CallBack, which also
 * supplies the current fine-photo selection for each shop.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.SecondHandFinePhotoActivity;
import com.telvatia.pelsavel.daigou.activity.SelectGoodsPackPhotoActivity;
import com.telvatia.pelsavel.daigou.bean.OrderConfirmSaveDataBean;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.daigou.AdditionalServiceBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouServiceInfo;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.bean.FinePhotoGoodsBean;
import com.telvatia.pelsavel.model.bean.FinePhotoShopBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.order.EditFinePhotoActivity;
import com.telvatia.pelsavel.ui.dialog.OriginalBoxInDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.pelsavel.utils.business.OrderCountryUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types returned by getItemViewType and dispatched in onCreateViewHolder; CONTURY is
     * 0, the same value RecyclerView's default getItemViewType returns.
     */
    private static final int CONTURY =0;
    private static final int HEADER = 1;
    private static final int MIDDLE = 2;
    private static final int FOOTER = 3;
    /**
     * Shops to show, each with its goods list; null makes getItemCount return 0, so nothing binds
     * until loadData or setShopItem supplies a list.
     */
    private List<DaigouShoppingCartBean.ShopItemsBean> shopItems;
    private Context mContext;
    private OrderBean mOrderBean;
    /**
     * Whether goods should be opened and photographed; starts true, drives the yes/no text in
     * every footer and is passed to SelectGoodsPackPhotoActivity as "is_select".
     */
    private boolean isTakePhoto = true;
    /**
     * Click listener for the country row; it is attached on each bind, so setting it after binding
     * only takes effect on the next refresh.
     */
    private View.OnClickListener mCountryClickLister;
    private CallBack mCallBack;
    private YearActivityInfo mYearActivityInfo;
    /**
     * Request code used when the footer launches SecondHandFinePhotoActivity for a result; the
     * hosting Activity must match results against this value.
     */
    public int SECOND_HAND_FINE_PHOTO_REMARK_REQ =111;
    /**
     * Remark for the second-hand fine-photo screen; passed as the "remark" extra only when
     * non-empty.
     */
    private String secondFinePhotoRemark;
    /**
     * State strings handed to CallBack.getNewDataFromServer to say whether a service was just
     * selected or cleared.
     */
    public static final String UN_SELECTED = "nocheck";
    public static final String SELECTED = "checked";

    //是否是Prime会员
    private boolean mIsPrime;
    //会员等级
    private String mUserLevel;
    /**
     * Per-shop saved state owned by the caller; listeners and bind code mutate its entries in
     * place (found by shopId), so the caller sees every change without a copy being returned.
     */
    private List<OrderConfirmSaveDataBean> saveDataBeanList;

    /**
     * Last service with serviceNo "10001" whose platform matched a shop's shopSource during footer
     * binding; it is only ever assigned there, never reset, so it keeps the most recent match
     * across footers and is what getPhotography returns.
     */
    private DaigouServiceInfo photography = null;

    /**
     * Service entries that override the displayed names and prices of the urgent purchase,
     * priority storage and photography services, matched to a shop by platform equal to
     * shopSource.
     */
    private List<DaigouServiceInfo> changeServiceInfoList;


    /**
     * Only stores references; shop data and saved state arrive later through loadData, so the list
     * is empty until then.
     */
    public OrderConfirmAdapter(Context context, OrderBean orderBean, YearActivityInfo yearActivityInfo, CallBack callBack) {
        this.mContext = context;
        this.mOrderBean = orderBean;
        this.mYearActivityInfo = yearActivityInfo;
        this.mCallBack = callBack;
    }

    /**
     * Stores the remark without refreshing; it is read only when a second-hand fine-photo row is
     * clicked.
     */
    public void setSecondFinePhotoRemark(String data){
        this.secondFinePhotoRemark=data;
    }
    /**
     * Replaces shops, saved state and override services together and redraws every row, which also
     * rebuilds the position mapping.
     */
    public void loadData(List<DaigouShoppingCartBean.ShopItemsBean> shopItemsList, List<OrderConfirmSaveDataBean> saveShopList, List<DaigouServiceInfo> changeServiceInfoList) {
        this.shopItems = shopItemsList;
        this.saveDataBeanList = saveShopList;
        this.changeServiceInfoList = changeServiceInfoList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the shop list without notifying; the caller must trigger a refresh, otherwise the item
     * count and position mapping are out of date.
     */
    public void setShopItem(List<DaigouShoppingCartBean.ShopItemsBean> shopItemsList) {
        this.shopItems = shopItemsList;
    }

    /**
     * Replaces the saved per-shop state and redraws so switches, checkboxes and remarks are
     * restored from it.
     */
    public void saveDataBean(List<OrderConfirmSaveDataBean> saveShopList) {
        this.saveDataBeanList = saveShopList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the order model that the urgent and priority listeners edit, and redraws.
     */
    public void setOrderBean(OrderBean mOrderBean) {
        this.mOrderBean = mOrderBean;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so footers re-read fine-photo selections through
     * CallBack.getSelectedFineInfo.
     */
    public void refreshFineData() {
        notifyDataSetChanged();
    }

    public List<DaigouShoppingCartBean.ShopItemsBean> getData() {
        return shopItems;
    }

    public DaigouServiceInfo getPhotography() {
        return photography;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case CONTURY:
                holder = new ConturyHolder(mContext, parent);
                break;
            case HEADER:
                holder = new HeaderHolder(mContext, parent);
                break;
            case MIDDLE:
                holder = new MiddleHolder(mContext, parent);
                break;
            case FOOTER:
                holder = new FooterHolder(mContext, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConturyHolder) {
            bindCountryData((ConturyHolder) holder);
        } else if (holder instanceof HeaderHolder) {
            bindHeaderData((HeaderHolder) holder, (DaigouShoppingCartBean.ShopItemsBean) getData(position));
        } else if (holder instanceof MiddleHolder) {
            bindMiddleData((MiddleHolder) holder, (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean) getData(position));
        } else if (holder instanceof FooterHolder) {
            bindFooterData((FooterHolder) holder, (DaigouShoppingCartBean.ShopItemsBean) getData(position));
        }
    }

    /**
     * Binds the country row: attaches the stored click listener and shows the English area name of
     * the stored country.
     */
    private void bindCountryData(ConturyHolder holder) {
        holder.mConturyLy.setOnClickListener(mCountryClickLister);
        // When no country is stored, the text is left as it was, so a recycled row keeps its
        // previous value.
        CountryStateBean.CountryBean country = OrderCountryUtils.getCountry(GlobalApplication.getContext());
        if (country != null) {
            holder.mConturyTv.setText(country.areaEnName);
        }
    }

    /**
     * Loads the shop icon at 50x30 with a placeholder and shows the second-hand flag only when
     * sourceType is 1.
     */
    private void setHeaderShopIv(HeaderHolder holder, DaigouShoppingCartBean.ShopItemsBean shopItem) {
        // 1. 加载店铺的图片
        DdtImageLoader.loadImage(holder.mShopIv, shopItem.sourceNewIcon, 50, 30, R.drawable.cont_pic_pridalix_normal);
        //2.根据状态进行修改值
        int type = shopItem.sourceType;
        if(type == 1){
            //二手
            holder.mTvFlagSecondHand.setVisibility(View.VISIBLE);
        } else {
            holder.mTvFlagSecondHand.setVisibility(View.GONE);
        }
    }

    private void setHeaderPromotionLy(HeaderHolder holder, DaigouShoppingCartBean.ShopItemsBean shopItem) {
        // Promotion text comes from the first saleShop entry: its own promotion first, else the
        // promotion of its first goods entry; with no saleShop entries, or neither promotion
        // present, the row is hidden.
        if (shopItem.getSaleShop() == null || shopItem.getSaleShop().size() ==0 ){
            holder.mPromotionLy.setVisibility(View.GONE);

        } else {
            if (shopItem.getSaleShop().get(0).getPromotionInfo() != null){
                holder.mPromotionLy.setVisibility(View.VISIBLE);
                // Shows the English description when the app language is English, otherwise the
                // Chinese one.
                holder.mPromotionContentTv.setText(LanguageManager.isEnglish() ? shopItem.getSaleShop().get(0).getPromotionInfo().getPromotionDescEN():shopItem.getSaleShop().get(0).getPromotionInfo().getPromotionDescCN());

            } else if (shopItem.getSaleShop().get(0).getGoodsPromotionInfoList().get(0).getPromotionInfo() != null) {
                holder.mPromotionLy.setVisibility(View.VISIBLE);
                holder.mPromotionContentTv.setText(LanguageManager.isEnglish() ? shopItem.getSaleShop().get(0).getGoodsPromotionInfoList().get(0).getPromotionInfo().getPromotionDescEN():shopItem.getSaleShop().get(0).getGoodsPromotionInfoList().get(0).getPromotionInfo().getPromotionDescCN());
            } else {
                holder.mPromotionLy.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Binds a shop header row: trimmed shop nickname, icon and second-hand flag, then the
     * promotion line.
     */
    private void bindHeaderData(HeaderHolder holder, DaigouShoppingCartBean.ShopItemsBean shopItem) {
        // 2. 加载店铺的名称
        holder.mShopNameTv.setText(StringUtil.trimAll(shopItem.getShopNick()));
        // 3.加载店铺的图标
        setHeaderShopIv(holder,shopItem);
        // 4. 加载promotion 信息 使用分层的model数据
        setHeaderPromotionLy(holder,shopItem);
    }

    /**
     * Stores membership state used for fine-photo and Prime discount labels; no refresh is
     * triggered, so call it before loadData or follow it with a refresh.
     */
    public void setIsPrime(boolean isPrime,String userLevel) {
        this.mIsPrime = isPrime;
        this.mUserLevel = userLevel;
    }


    /**
     * Replaces the year-activity banner data shown on goods rows, and redraws.
     */
    public void setYearActivityInfo(YearActivityInfo mYearActivityInfo) {
        this.mYearActivityInfo = mYearActivityInfo;
        notifyDataSetChanged();
    }

    private void bindFooterData(FooterHolder holder, final DaigouShoppingCartBean.ShopItemsBean shopItem) {

        // Builds a footer row. The fine-photo summary comes from the host, then freight, remark
        // and switches are restored from saved state. Services are shown only when the shop has
        // calculation info. After that come the original-box section, override prices and the
        // second-hand photo entry. mCallBack is dereferenced directly here, so it must not be
        // null.
        FinePhotoShopBean selectedFineInfo = mCallBack.getSelectedFineInfo(shopItem.shopId);
        // Both branches hide the Prime open tip, so membership does not change its visibility.
        if (!mIsPrime){
            holder.mRlPrimeOpenTip.setVisibility(View.GONE);
        } else {
            holder.mRlPrimeOpenTip.setVisibility(View.GONE);

        }

        String symbol = "";
        // The fine-photo price, discount and dashed line are hidden when the host has no selection
        // for this shop, when its symbol is empty or when its total price is zero or below.
        if (selectedFineInfo == null){
            holder.mFinePhotoPriceTv.setVisibility(View.GONE);
            holder.mFinePhotoDiscountTV.setVisibility(View.GONE);
            holder.dashLineRelativeLayout.setVisibility(View.GONE);

        } else if ( StringUtil.isEmpty(selectedFineInfo.symbol) || selectedFineInfo.fineTotalPrice <=0 ){
            holder.mFinePhotoPriceTv.setVisibility(View.GONE);
            holder.mFinePhotoDiscountTV.setVisibility(View.GONE);
            holder.dashLineRelativeLayout.setVisibility(View.GONE);
        } else {
            holder.mFinePhotoPriceTv.setVisibility(View.VISIBLE);
            holder.mFinePhotoPriceTv.setText(selectedFineInfo.symbol+ NumberUtil.toCeilStringWith2Point(selectedFineInfo.fineTotalPrice));

            // A positive fineTotalDiscount shows the dashed line and a "-"-prefixed discount in
            // the selection's symbol; otherwise both are hidden.
            if (selectedFineInfo.fineTotalDiscount > 0 ){
                //代表有Prime优惠
                holder.dashLineRelativeLayout.setVisibility(View.VISIBLE);
                holder.mFinePhotoDiscountTV.setVisibility(View.VISIBLE);
                holder.mFinePhotoDiscountTV.setText("-"+selectedFineInfo.symbol+ NumberUtil.toCeilStringWith2Point(selectedFineInfo.fineTotalDiscount));
            }else {
                holder.mFinePhotoDiscountTV.setVisibility(View.GONE);
                holder.dashLineRelativeLayout.setVisibility(View.GONE);

            }

            // The discount label is chosen by scanning goods. If any item has discountType
            // "mixture", the generic string is used at once. Otherwise, on reaching the last item,
            // mUserLevel is used, falling back to the generic string when it is empty. With no
            // goods the label stays empty.
            String mSymbol="";
            if ( ArrayUtil.hasData(shopItem.goodsItems)){
                for (int i = 0; i < shopItem.goodsItems.size(); i++) {
                    if ("mixture".equals(shopItem.goodsItems.get(i).discountType)){
                        mSymbol = mContext.getString(R.string.fine_photo_discount_price1);
                        break;
                    }
                    if (i == shopItem.goodsItems.size()-1){
                        if (StringUtil.isEmpty(mUserLevel)){
                            mSymbol= mContext.getString(R.string.fine_photo_discount_price1);
                        }else {
                            mSymbol = mUserLevel;
                        }
                    }
                }
            }

            holder.mFinePhotoPrimeDiscountTV.setText(mSymbol);
            // Gold text only when the level contains "Prime" with that exact case; the
            // priority-storage label below compares in lower case instead.
            if (!StringUtil.isEmpty(mUserLevel) && mUserLevel.contains("Prime")){
                holder.mFinePhotoPrimeDiscountTV.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
            } else {
                holder.mFinePhotoPrimeDiscountTV.setTextColor(ResourceUtil.getColor(R.color.t333));
            }
        }

        // Restores the speed-response checkbox from isSpeedArgee (1 means checked); its listener,
        // attached in initView, reports the change through getIsSpeedsponse for the shop in the
        // row's tag.
        if (shopItem.isSpeedArgee ==1){
            holder.mCheckSpeedResponse.setChecked(true);
        }else {
            holder.mCheckSpeedResponse.setChecked(false);
        }

        // Without calculation info the freight shows a prompt and the whole service block below is
        // skipped, including setting the row tag that the holder's listeners read.
        if (shopItem.getCalInfo() == null) {
            holder.mFreightTv.setText(R.string.select_product);
        } else {
            // Freight is the foreign postage with the current currency symbol and a space, e.g. "$
            // " followed by DataUtils.formalFloat of the value.
            holder.mFreightTv.setText(CurrencyUtils.getCurrentSymbol() + " " + DataUtils.formalFloat(shopItem.getCalInfo().getPostageForeign()));
            // The holder's listeners read the shop back from this tag, so it must be set before
            // they can fire for this bind.
            holder.itemView.setTag(shopItem);

            // The remark watcher is removed while the saved remark is restored, so setText does
            // not write back into saved state or, on a recycled holder, into another shop's entry.
            // If no saved entry matches, the field keeps whatever text it had.
            holder.mAskForEt.removeTextChangedListener(holder.mTextWatcher);
            if (ArrayUtil.hasData(saveDataBeanList)) {
                for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                    if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                        holder.mAskForEt.setText(saveDataBean.shopRemark);
                        break;
                    }
                }
            }
            // Re-attached only after restoring, so from now on user edits update shopRemark for
            // the tagged shop.
            holder.mAskForEt.addTextChangedListener(holder.mTextWatcher);

            holder.mOrderComfirmLy.setVisibility(View.VISIBLE);
            // Both switches lose their listeners before the confirm state is restored, so
            // setChecked cannot fire a stale listener; they are re-attached just after.
            holder.mSwitch.setOnCheckedChangeListener(null);
            holder.mSwWdChange.setOnCheckedChangeListener(null);
            if (ArrayUtil.hasData(saveDataBeanList)) {
                for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                    if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                        holder.mSwitch.setChecked(saveDataBean.isConfirm);
                        break;
                    }
                }
            }
            holder.mSwitch.setOnCheckedChangeListener(holder.mListener);
            holder.mSwWdChange.setOnCheckedChangeListener(holder.mWdChangeListener);
            //加急购买的Prime折扣
            if ( shopItem.shopOrderDiscountSurchargeForeign > 0){
                // With a positive discount and at least one shop service, a Prime discount line
                // shows the user level and the raw surcharge discount; with a positive discount
                // but no shop services the line's visibility is left unchanged.
                if (ArrayUtil.hasData(shopItem.shopServiceListInfo)){
                    holder.mLlPurchasePrime.setVisibility(View.VISIBLE);
                    holder.mTvPurchasePrimeName.setText(mUserLevel);

                    if (!StringUtil.isEmpty(mUserLevel)&& mUserLevel.contains("Prime")){
                        holder.mTvPurchasePrimeName.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                    } else {
                        holder.mTvPurchasePrimeName.setTextColor(ResourceUtil.getColor(R.color.t333));
                    }

                    // The amount is joined as a Java double, so a symbol "¥" and a discount of 5.0
                    // display as "-¥5.0" without rounding.
                    holder.mTvPurchasePrimeDiscount.setText("-"+shopItem.shopServiceListInfo.get(0).symbol+""+shopItem.shopOrderDiscountSurchargeForeign);
                }
            } else {
                holder.mLlPurchasePrime.setVisibility(View.GONE);
            }
            //包含这两个商品时不显示增值服务
            boolean isHaveUrgent = false;
            // Marks shops containing either of two fixed goods ids; for those shops the urgent
            // purchase, fine-photo and added-value sections are hidden.
            if (ArrayUtil.hasData(shopItem.goodsItems)){
                for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem : shopItem.goodsItems) {
                    if ("544181678187".equals(goodsItem.goodsId) ||"544172501531".equals(goodsItem.goodsId)){
                        isHaveUrgent= true;
                        break;
                    }
                }
            }

            /*加急购买(增值服务)*/
            boolean urgentShouldShow = false;
            if (ArrayUtil.hasData(shopItem.shopServiceListInfo)) {
                for (AdditionalServiceBean service : shopItem.shopServiceListInfo) {
                    // urgentShouldShow is set if any shop service has serviceNo "10002"; the name,
                    // description and price then come from the first service in the list,
                    // whichever one matched.
                    if (service.serviceNo.equals("10002")) {
                        urgentShouldShow = true;
                    }
                }
                if (urgentShouldShow && !isHaveUrgent) {
                    holder.relUrgentBuy.setVisibility(View.VISIBLE);
                    AdditionalServiceBean service = shopItem.shopServiceListInfo.get(0);
                    if (LanguageManager.isChinese()) {
                        holder.tvPurchaseName.setText(service.cnName);
                    } else {
                        holder.tvPurchaseName.setText(service.enName);
                    }
                    // Passes the copywriting key and the service's serverDesc to
                    // ActiveCopyWritingTip to fill the description view.
                    ActiveCopyWritingTip.detailCopywriting(holder.tvPurchaseServerDesc,"order_detail_speed_response_1",service.serverDesc);

                    // With a Prime discount the price shows shopOrderSurchargeForeign; otherwise
                    // it shows the service's own foreignPrice.
                    if ( shopItem.shopOrderDiscountSurchargeForeign > 0){
                        holder.mUrgentPurchasePriceTv.setText(service.symbol + " " + NumberUtil.toCeilStringWith2Point(shopItem.shopOrderSurchargeForeign));
                    } else {
                        holder.mUrgentPurchasePriceTv.setText(service.symbol + " " + NumberUtil.toCeilStringWith2Point(service.foreignPrice));

                    }

                    // Restores the saved urgent choice before attaching the listener. A listener
                    // still attached from an earlier bind will run on this setChecked; it always
                    // copies the state into manualCheckSpeedResponse but does nothing else unless
                    // the box is pressed.
                    if (ArrayUtil.hasData(saveDataBeanList)) {
                        for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                            if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                                holder.mPurchaseCk.setChecked(saveDataBean.isUrgentBuyChecked);
                                break;
                            }
                        }
                    }
                    holder.mPurchaseCk.setOnCheckedChangeListener(holder.mUrgentPurchaseListener);
                } else {
                    holder.relUrgentBuy.setVisibility(View.GONE);
                }
            } else {
                holder.relUrgentBuy.setVisibility(View.GONE);
            }

            /*精修拍摄(增值服务)*/
            boolean finePhotoShouldShow = false;
            // The fine-photo row reads the first goods item's service list, so at least one goods
            // item is required here; any service with serviceNo "10001" sets the name and
            // description, and a later match overwrites an earlier one.
            if (ArrayUtil.hasData(shopItem.getGoodsItems().get(0).additionalServiceList)) {
                for (AdditionalServiceBean service : shopItem.getGoodsItems().get(0).additionalServiceList) {
                    if (service.serviceNo.equals("10001")) {
                        if (LanguageManager.isChinese()) {
                            holder.tvFinePhotoName.setText(service.cnName);
                        } else {
                            holder.tvFinePhotoName.setText(service.enName);
                        }
                        holder.mFinePhotoServerDescTv.setText(service.serverDesc);
                        finePhotoShouldShow = true;
                    }
                }
                // Shown only when such a service exists and the shop has none of the fixed goods
                // ids; clicking opens the editor with the goods that can have fine photos.
                if (finePhotoShouldShow && !isHaveUrgent){
                    holder.mFinePhotoRel.setVisibility(View.VISIBLE);
                    holder.mFinePhotoRel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finds the shop's index by identity; if it occurs more than once the
                            // last index wins, and -1 is passed when it is not in the list.
                            int shopPosition = -1;
                            for (int i = 0; i < shopItems.size(); i++) {
                                if (shopItem == shopItems.get(i)){
                                    shopPosition = i;
                                }
                            }
                            //跳商品列表页
                            Intent i = new Intent(mContext, EditFinePhotoActivity.class);
                            i.putExtra("mIsPrime",mIsPrime);
                            i.putExtra("mUserLevel",mUserLevel);
                            i.putExtra("shopPosition",shopPosition);

                            //精修拍摄选择的数据集合
                            ArrayList<FinePhotoGoodsBean> dataList = new ArrayList<>();
                            // An existing selection from the host is reused as-is, together with
                            // its symbol and totals, so the editor opens with the previous
                            // choices.
                            FinePhotoShopBean selectedFineInfo = mCallBack.getSelectedFineInfo(shopItem.shopId);
                            if ( selectedFineInfo!=null && ArrayUtil.hasData(selectedFineInfo.goodsInfoList)){
                                dataList.addAll(selectedFineInfo.goodsInfoList);
                                i.putExtra("symbol",selectedFineInfo.symbol);
                                i.putExtra("fineTotalPrice",selectedFineInfo.fineTotalPrice);
                                i.putExtra("fineTotalDiscount",selectedFineInfo.fineTotalDiscount);
                            } else {
                                // With no selection, one entry is built per goods item from that
                                // item's first additional service, copying price, rate, limit,
                                // quantity, picture, name and per-item surcharge.
                                if (ArrayUtil.hasData(shopItem.goodsItems)){
                                    for (int j = 0; j < shopItem.goodsItems.size(); j++) {
                                        DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItems = shopItem.goodsItems.get(j);
                                        // Goods without additional services are skipped, so the
                                        // list can end up shorter than goodsItems or empty.
                                        if (!ArrayUtil.hasData(goodsItems.additionalServiceList)){
                                            continue;
                                        } else {
                                            AdditionalServiceBean additionalServiceBean = goodsItems.additionalServiceList.get(0);

                                            FinePhotoGoodsBean  finePhotoGoodsBean = new FinePhotoGoodsBean();
                                            finePhotoGoodsBean.shopId = shopItem.getShopId();
                                            finePhotoGoodsBean.goodsId = goodsItems.getGoodsId();

                                            finePhotoGoodsBean.id = additionalServiceBean.id;
                                            finePhotoGoodsBean.goodsCode = goodsItems.goodsCode;
                                            finePhotoGoodsBean.serviceNo = additionalServiceBean.serviceNo;
                                            finePhotoGoodsBean.price = additionalServiceBean.price;
                                            finePhotoGoodsBean.currencyRate = additionalServiceBean.currencyRate;
                                            finePhotoGoodsBean.symbol = additionalServiceBean.symbol;
                                            finePhotoGoodsBean.limitNumber = additionalServiceBean.limitNumber;
                                            finePhotoGoodsBean.goodsNum = goodsItems.count;

                                            finePhotoGoodsBean.imgUrl = goodsItems.picture;
                                            finePhotoGoodsBean.goodsName = goodsItems.goodsName;

                                            //单件附加费
                                            finePhotoGoodsBean.itemSurchargeForeign = goodsItems.itemSurchargeForeign;
                                            dataList.add(finePhotoGoodsBean);
                                        }
                                    }

                                }
                            }
                            if (ArrayUtil.hasData(dataList)){
                                // Notices are joined as title then desc, with a newline between
                                // entries and none after the last; two notices ("A","x") and
                                // ("B","y") give "Ax\nBy".
                                StringBuilder sb = new StringBuilder();
                                if (ArrayUtil.hasData(shopItem.photoNotice)) {
                                    for (int j = 0; j < shopItem.photoNotice.size(); j++) {
                                        sb.append(shopItem.photoNotice.get(j).title);
                                        sb.append(shopItem.photoNotice.get(j).desc);
                                        if(j!=shopItem.photoNotice.size() -1){
                                            sb.append("\n");
                                        }

                                    }
                                }
                                // The editor is started only when at least one goods entry exists;
                                // otherwise the click does nothing.
                                i.putExtra("photoNotice",sb.toString());
                                i.putExtra("goods_list",dataList);
                                i.putExtra("orderBean", mOrderBean);
                                // The shop is passed as its toString() text rather than as a
                                // Serializable object.
                                i.putExtra("shopItem", shopItem.toString());
                                mContext.startActivity(i);
                            }
                        }
                    });
                } else {
                    holder.mFinePhotoRel.setVisibility(View.GONE);
                }
            } else {
                holder.mFinePhotoRel.setVisibility(View.GONE);
            }

            // The added-value container is visible when either the urgent or the fine-photo
            // service exists and the shop has none of the fixed goods ids.
            if (urgentShouldShow || finePhotoShouldShow) {
                if(isHaveUrgent){
                    holder.linAddValue.setVisibility(View.GONE);
                }  else {
                    holder.linAddValue.setVisibility(View.VISIBLE);
                }
            } else {
                holder.linAddValue.setVisibility(View.GONE);
            }

            // The service-fee symbol comes from the first goods item; with no goods it stays
            // empty.
            if (ArrayUtil.hasData(shopItem.goodsItems)) {
                symbol = shopItem.goodsItems.get(0).symbol;
            }

            // Sums totalFee over all goods through StringUtil.sum; the fee line shows only for a
            // positive sum, prefixed by the symbol with two decimals.
            double sumServicePrice = 0;
            //显示订单服务费用
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean:  shopItem.getGoodsItems()){
                sumServicePrice = StringUtil.sum(sumServicePrice,goodsItemsBean.totalFee);
            }

            if (sumServicePrice > 0){
                holder.mLinServiceFee.setVisibility(View.VISIBLE);
                holder.mTvServiceCost.setText(symbol + NumberUtil.toStringWith2Point(sumServicePrice));
            } else {
                holder.mLinServiceFee.setVisibility(View.GONE);
            }



            //优先入库
            AdditionalServiceBean additionalServiceBean = null;
            // Priority storage uses the first shop service whose serviceNo is "10013"; the section
            // is hidden when none exists.
            if (ArrayUtil.hasData(shopItem.shopServiceListInfo)) {
                for (AdditionalServiceBean item : shopItem.shopServiceListInfo) {
                    if (item.serviceNo.equals("10013")) {
                        additionalServiceBean = item;
                        break;
                    }
                }
            }

            if (additionalServiceBean != null){
                //商品服务中有优先服务
                holder.relPriorityStorage.setVisibility(View.VISIBLE);

                //点击整行切换勾选
                holder.relPriorityStorage.setOnClickListener( v-> {
                    // Clicking the whole row toggles the checkbox, which runs
                    // mPriorityStorageListener.
                    holder.ckPriorityStorage.toggle();
                });

                // Restores the saved priority choice before attaching the holder's listener; that
                // listener only acts on pressed changes, so this restore does not edit the order
                // model.
                if (ArrayUtil.hasData(saveDataBeanList)) {
                    for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                        if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                            holder.ckPriorityStorage.setChecked(saveDataBean.isPriorityStorage);
                            break;
                        }
                    }
                }
                holder.ckPriorityStorage.setOnCheckedChangeListener(holder.mPriorityStorageListener);
                holder.tvPriorityStorageName.setText(LanguageManager.isChinese()? additionalServiceBean.cnName: additionalServiceBean.enName);
                holder.tvPriorityStorageDesc.setText(additionalServiceBean.serverDesc);

                 //优先入库的Prime折扣
                if (shopItem.priorityWarehousingDiscountSurchargeForeign > 0 ){
                    holder.relPriorityStoragePrime.setVisibility(View.VISIBLE);

                    // The Prime line shows the user level in gold when it contains "prime" in any
                    // case, and a "-"-prefixed raw discount joined as a Java double.
                    holder.tvPriorityPrimeLevel.setText(mUserLevel);

                    //设置字体颜色
                    if (!StringUtil.isEmpty(mUserLevel) && mUserLevel.toLowerCase().contains("prime")){
                        holder.tvPriorityPrimeLevel.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                    } else {
                        holder.tvPriorityPrimeLevel.setTextColor(ResourceUtil.getColor(R.color.t333));
                    }
                    holder.tvPriorityPrimeDiscount.setText("-"+additionalServiceBean.symbol + "" + shopItem.priorityWarehousingDiscountSurchargeForeign);
                } else {
                    holder.relPriorityStoragePrime.setVisibility(View.GONE);
                }
                // The base price uses the service's symbol and foreignPrice; an override below may
                // strike it through and show a discounted price beside it.
                holder.tvPriorityStoragePrice.setText(additionalServiceBean.symbol + " " + NumberUtil.toCeilStringWith2Point(additionalServiceBean.foreignPrice));

            } else {
                holder.relPriorityStorage.setVisibility(View.GONE);
            }
        }
        // Shows yes or no according to the adapter-wide isTakePhoto flag, so every footer shows
        // the same answer.
        holder.mTvYesOrNo.setText(ResourceUtil.getString((isTakePhoto ? R.string.is_open_goods_and_photo_yes : R.string.is_open_goods_and_photo_no)));

        //当前店铺保存的数据
        OrderConfirmSaveDataBean orderConfirmSaveDataBean = null;
        // Finds this shop's saved entry once; the original-box switch is set without firing its
        // listener, and the reminder text follows the saved choice.
        if (ArrayUtil.hasData(saveDataBeanList)) {
            for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                    orderConfirmSaveDataBean= saveDataBean;
                    break;
                }
            }
        }
        if (orderConfirmSaveDataBean!= null){
            holder.mSwWarehouseInOriginalBox.setCheckedNoEvent(orderConfirmSaveDataBean.isOriginalBoxChecked);
            holder.mTvWarehouseInOriginalBoxRemind.setText(orderConfirmSaveDataBean.isOriginalBoxChecked?R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
        }

        // The original-box panel is collapsed when the persisted "no more reminder" flag is set,
        // or when this shop's reminder was already confirmed. If neither applies, only the entry
        // marked isFirstShop shows the panel expanded. With no saved entry and the flag unset,
        // visibility is left as it was.
        if (CommonPrefer.getInstance().getBoolean("is_daigou_original_box_no_more_remind_checked",false)){
            //不再提醒已勾选
            holder.mLinOriginalBox.setVisibility(View.GONE);
            holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);

        } else if (orderConfirmSaveDataBean!= null) {
            //已确认过提醒
            if (orderConfirmSaveDataBean.isOriginalBoxRemindConfirmRemind){
                holder.mLinOriginalBox.setVisibility(View.GONE);
                holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
            } else {
                if(orderConfirmSaveDataBean.isFirstShop){
                    holder.mLinOriginalBox.setVisibility(View.VISIBLE);
                    holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.GONE);
                } else {
                    holder.mLinOriginalBox.setVisibility(View.GONE);
                    holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
                }
            }

        }
        //原箱入库开关
        holder.mSwWarehouseInOriginalBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 1. 收起，显示控件改变
            holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
            // Switch change: collapse the panel, update the reminder and persist the no-more-tip
            // checkbox. Then record the choice and the confirmation in the saved entry, tell the
            // host and redraw all rows so other footers follow the new state.
            holder.mLinOriginalBox.setVisibility(View.GONE);
            // 2. 更换文字
            holder.mTvWarehouseInOriginalBoxRemind.setText(isChecked ? R.string.warehouse_in_original_box_select_remind:R.string.warehouse_in_original_box_un_select_remind);
            // 3. 是否缓存
            CommonPrefer.getInstance().setBoolean("is_daigou_original_box_no_more_remind_checked",holder.mCkNoMoreTip.isChecked());
            //4. 变更选中状态
            if (ArrayUtil.hasData(saveDataBeanList)) {
                for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                    if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                        saveDataBean.isOriginalBoxChecked = isChecked;
                        saveDataBean.isOriginalBoxRemindConfirmRemind = true;
                        break;
                    }
                }
            }
            //回调给外面
            if (mCallBack!=null){
                mCallBack.onClickOriginalBoxInStorage();
            }
            notifyDataSetChanged();

        });

        // 5. 点击按钮相关的处理
        holder.mTvConfirm.setOnClickListener(v->{
            // 1. 收起，显示控件改变
            holder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
            // Confirm button: the same steps as the switch, except that the checked choice is left
            // unchanged and only the confirmation is recorded.
            holder.mLinOriginalBox.setVisibility(View.GONE);
            // 2. 更换文字
            holder.mTvWarehouseInOriginalBoxRemind.setText(holder.mSwWarehouseInOriginalBox.isChecked() ? R.string.warehouse_in_original_box_select_remind:R.string.warehouse_in_original_box_un_select_remind);

            // 3. 是否缓存
            CommonPrefer.getInstance().setBoolean("is_daigou_original_box_no_more_remind_checked",holder.mCkNoMoreTip.isChecked());

            //4. 记录已确认过提醒
            if (ArrayUtil.hasData(saveDataBeanList)) {
                for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                    if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                        saveDataBean.isOriginalBoxRemindConfirmRemind = true;
                        break;
                    }
                }
            }
            //回调给外面
            if (mCallBack!=null){
                mCallBack.onClickOriginalBoxInStorage();
            }
            notifyDataSetChanged();

        });

        //默认隐藏两处服务文案
        holder.tvPurchaseTip.setVisibility(View.GONE);
        // Both override tips start hidden on every bind and are shown below only when an override
        // supplies a name in the current language.
        holder.tvPriorityStorageTip.setVisibility(View.GONE);



        //拿到数据集合，为空不继续进行判断。
        double fineMoney = -1;
       // fineMoney stays -1 unless a photography override is found. Overrides are searched only
       // when the list is non-empty and the shop has a source. Each entry whose platform equals
       // shopSource is sorted by serviceNo, and a later match replaces an earlier one because the
       // loop does not break.
       if (ArrayUtil.hasData(changeServiceInfoList) && !StringUtil.isEmpty(shopItem.shopSource)){
           DaigouServiceInfo urgentBuyInfo = null;
           DaigouServiceInfo priorityServiceInfo = null;
       		for (int i = 0; i < changeServiceInfoList.size(); i++) {
			    DaigouServiceInfo serviceInfo = changeServiceInfoList.get(i);
                boolean isContains = shopItem.shopSource.equals(serviceInfo.platform);
			    if (isContains){
			        //拿到了符合条件的数据
					if ("10001".equals(serviceInfo.serviceNo)){
						// Stored on the adapter field, not in a local, so it outlives this bind
						// and can be read via getPhotography.
						photography = serviceInfo;
					}
                    if ("10013".equals(serviceInfo.serviceNo)){
                        priorityServiceInfo  = serviceInfo;
                    }
                    if ("10002".equals(serviceInfo.serviceNo)){
                        urgentBuyInfo = serviceInfo;
                    }
                }
            }

            if (urgentBuyInfo != null){
                holder.tvPurchaseTip.setVisibility(View.GONE);
                if(LanguageManager.isEnglish() && !StringUtil.isEmpty(urgentBuyInfo.enName)){
                    holder.tvPurchaseTip.setText(urgentBuyInfo.enName);
                    holder.tvPurchaseTip.setVisibility(View.VISIBLE);
                }
                if(LanguageManager.isChinese() && !StringUtil.isEmpty(urgentBuyInfo.cnName)){
                    holder.tvPurchaseTip.setText(urgentBuyInfo.cnName);
                    holder.tvPurchaseTip.setVisibility(View.VISIBLE);
                }

                // With an urgent override, the regular price is struck through and the override
                // price is shown beside it with the current currency symbol.
                holder.mUrgentPurchasePriceTv.setPaintFlags(holder.mUrgentPurchasePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.mUrgentPurchaseDisscountPriceTv.setVisibility(View.VISIBLE);
                holder.mUrgentPurchaseDisscountPriceTv.setText(CurrencyUtils.getCurrentSymbol() + " " + NumberUtil.toCeilStringWith2Point(urgentBuyInfo.price));
                // A free urgent purchase (price zero or below) is pre-checked and saved as chosen,
                // but only while manualCheckSpeedResponse is true; once the user unchecks the box,
                // the urgent listener sets it false and the auto-check stops.
                if(urgentBuyInfo.price <=0){
                    //当二手只有一个加急购买的时候，需要模拟点击事件
                    if(holder.manualCheckSpeedResponse){
                        holder.mPurchaseCk.setChecked(true);
                        for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                            if (saveDataBean.shopId.equals(shopItem.shopId)) {
                                saveDataBean.isUrgentBuyChecked = true;
                                break;
                            }
                        }
                    }

                }
            }
           // fineMoney takes the photography price; a value of 0 here later switches the shop to
           // the second-hand photo entry.
           if (photography != null){
               fineMoney = photography.price;
           }
           // The priority override mirrors the urgent one: tip text by language, struck-through
           // base price and discounted price.
           if (priorityServiceInfo != null){
                holder.tvPriorityStorageTip.setVisibility(View.GONE);
               if(LanguageManager.isEnglish()  && !StringUtil.isEmpty(priorityServiceInfo.enName)){
                   holder.tvPriorityStorageTip.setText(priorityServiceInfo.enName);
                   holder.tvPriorityStorageTip.setVisibility(View.VISIBLE);

                }
               if(LanguageManager.isChinese() && !StringUtil.isEmpty(priorityServiceInfo.cnName)){
                   holder.tvPriorityStorageTip.setText(priorityServiceInfo.cnName);
                   holder.tvPriorityStorageTip.setVisibility(View.VISIBLE);

                }
               // 1. 设置划线效果 显示真实的价格
               holder.tvPriorityStoragePrice.setPaintFlags(holder.tvPriorityStoragePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

               // 2. 展示折扣后的价格
               holder.tvPriorityStorageDisscountPrice.setVisibility(View.VISIBLE);
               holder.tvPriorityStorageDisscountPrice.setText(CurrencyUtils.getCurrentSymbol() + " " + NumberUtil.toCeilStringWith2Point(priorityServiceInfo.price));
               // A free priority storage is always checked and saved as chosen, with no
               // user-override flag as the urgent purchase has.
               if(priorityServiceInfo.price <=0){
                   //当二手只有一个优先仓库的时候，需要模拟点击事件
                   holder.ckPriorityStorage.setChecked(true);
                   for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                       if (saveDataBean.shopId.equals(shopItem.shopId)) {
                           saveDataBean.isPriorityStorage = true;
                           break;
                       }
                   }
               }

           }
       }

        // The second-hand fine-photo row appears for sourceType 1, for shop sources XY, WD, YUPOO,
        // ZZ or PP, or when a free photography override's platform equals this shop's source.
        if ( shopItem.sourceType == 1 || "XY".equals(shopItem.shopSource) || "WD".equals(shopItem.shopSource) || "YUPOO".equals(shopItem.shopSource) ||  "ZZ".equals(shopItem.shopSource) ||  "PP".equals(shopItem.shopSource) ||(fineMoney == 0 && photography!= null && !StringUtil.isEmpty(photography.platform) && photography.platform.equals(shopItem.shopSource))){
            /*二手精修拍摄*/
            holder.mRelSecondHandFinePhoto.setVisibility(View.VISIBLE);
            // Starts the screen for a result with SECOND_HAND_FINE_PHOTO_REMARK_REQ; mContext must
            // be an Activity for the cast and for the result to return.
            holder.mRelSecondHandFinePhoto.setOnClickListener(v -> {
                Intent i = new Intent(mContext, SecondHandFinePhotoActivity.class);
                i.putExtra("shopItem",shopItem.toString());
                if (!StringUtil.isEmpty(secondFinePhotoRemark)){
                    i.putExtra("remark",secondFinePhotoRemark);
                }
                ((Activity)mContext).startActivityForResult(i,SECOND_HAND_FINE_PHOTO_REMARK_REQ);
            });
            // With a free photography override, the regular fine-photo row is hidden and the
            // override name is shown as the second-hand tip in the current language.
            if (fineMoney == 0 && photography != null){
                holder.mFinePhotoRel.setVisibility(View.GONE);
                //展示文案
                if (LanguageManager.isEnglish() && !StringUtil.isEmpty(photography.enName)) {
                    holder.tvSecondfinePhotoTip.setText(photography.enName);
                }
                if (LanguageManager.isChinese() && !StringUtil.isEmpty(photography.cnName)) {
                    holder.tvSecondfinePhotoTip.setText(photography.cnName);
                }
            }
        } else {
            holder.mRelSecondHandFinePhoto.setVisibility(View.GONE);
        }

        // Only WD shops show the return/exchange confirmation row, whose switch writes
        // returnExchangeConfirmed on the shop bean.
        if  ("WD".equals(shopItem.shopSource)){
            holder.mOrderWdChangeRl.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderWdChangeRl.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a goods row: image at dim240, name, SKU text, count and foreign price with the current
     * currency symbol; the separate price view is always invisible.
     */
    private void bindMiddleData(final MiddleHolder holder, final DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItem) {
        int picDimen = ResourceUtil.getDimen(R.dimen.dim240);
        DdtImageLoader.loadImage(holder.mIconIv, goodsItem.getPicture(), picDimen, picDimen, R.drawable.default_square_back);
        holder.mGoodsNameTv.setText(goodsItem.getGoodsName());
        holder.mUserSkusTv.setText(goodsItem.getUserSkus());
        holder.mCountTv.setText(goodsItem.getCount()+"");
        holder.mOldCountTv.setText("x" + goodsItem.getCount());
        holder.mPriceTv.setVisibility(View.INVISIBLE);
        holder.mRealPriceTv.setText(CurrencyUtils.getCurrentSymbol() + " " + NumberUtil.toCeilStringWith2Point(goodsItem.getForeignPrice()));
        // Only items with businessType 1 and a goodsPrifex not containing "xy" (any case) get the
        // editable count stepper; all other items show a fixed "x" plus the count.
        if (goodsItem.businessType ==1){
            if (!StringUtil.isEmpty(goodsItem.goodsPrifex) && goodsItem.goodsPrifex.toLowerCase().contains("xy")){
                holder.mCountLL.setVisibility(View.GONE);
                holder.mOldCountTv.setVisibility(View.VISIBLE);
            } else {
                holder.mCountLL.setVisibility(View.VISIBLE);
                holder.mOldCountTv.setVisibility(View.GONE);
            }
        } else {
            holder.mCountLL.setVisibility(View.GONE);
            holder.mOldCountTv.setVisibility(View.VISIBLE);
        }
        // 价格失效 1 表示 失效 ,则置灰商品信息
        if (goodsItem.getIsTimeout() ==1) {
            // A timed-out item (isTimeout 1) is greyed out and its activity banner hidden; the
            // price block is made visible only in this branch.
            holder.mPriceLy.setVisibility(View.VISIBLE);
            holder.mRealPriceTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            holder.mGoodsNameTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            holder.mUserSkusTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            holder.mCountTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            holder.mOldCountTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            holder.mImgYearActivity.setVisibility(View.GONE);
        } else {
            holder.mRealPriceTv.setTextColor(ResourceUtil.getColor(R.color.color_red));
            holder.mGoodsNameTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
            holder.mUserSkusTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
            holder.mCountTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
            holder.mOldCountTv.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
            // Without activity info or banner data the banner's visibility is left as it was;
            // otherwise it shows when status is 1, with a click jumping via a BannerItem whose
            // numeric id and jumpType are converted to strings.
            if (mYearActivityInfo != null && mYearActivityInfo.bannerInfo != null) {
                holder.mImgYearActivity.setVisibility(mYearActivityInfo.status == 1 ? View.VISIBLE : View.GONE);
                BannerItem bannerItem = new BannerItem();
                bannerItem.id = mYearActivityInfo.bannerInfo.id+"";
                bannerItem.href = mYearActivityInfo.bannerInfo.href;
                bannerItem.img = mYearActivityInfo.bannerInfo.img;
                bannerItem.title = mYearActivityInfo.bannerInfo.title;
                bannerItem.type = mYearActivityInfo.bannerInfo.jumpType+"";
                DdtImageLoader.loadImage(holder.mImgYearActivity, mYearActivityInfo.bannerInfo.img, 368, 40, R.drawable.default_square_back);
                holder.mImgYearActivity.setOnClickListener(v -> GlobalApplication.getInstance().bannerJump(mContext,bannerItem));
            }
        }

        // Decrease reads the count from the field; empty text is ignored. Above 1 the count drops
        // by one in the bean and the field, and the host is told, so "3" becomes 2. At 1 a toast
        // is shown instead.
        holder.mTvSub.setOnClickListener(v->{
            String countStr = holder.mCountTv.getText().toString();
            if (StringUtil.isEmpty(countStr)){
                return;
            }
            Integer oldCount = Integer.valueOf(countStr);
            if (oldCount>1){
                goodsItem.count = oldCount -1;
                holder.mCountTv.setText(String.valueOf(oldCount - 1));
                mCallBack.changeCount(goodsItem,oldCount-1);
            }else {
                ToastUtil.show(ResourceUtil.getString(R.string.sub_remind));
            }
        });
        // Increase treats empty text as a start at 1. Otherwise it adds one up to 9999, so 9998
        // becomes 9999 and the next press shows a toast. The bean, the field and the host are all
        // updated with the same value.
        holder.mTvAdd.setOnClickListener(v->{
            String countStr = holder.mCountTv.getText().toString();
            if (StringUtil.isEmpty(countStr)){
                //数量为空时按1初始化
                goodsItem.count = 1;
                holder.mCountTv.setText(String.valueOf(1));
                mCallBack.changeCount(goodsItem,1);
                return;
            }
            Integer oldCount = Integer.valueOf(countStr);
            //数量上限9999
            if (oldCount>=9999){
                ToastUtil.show(ResourceUtil.getString(R.string.add_remind));
                return;
            }
            goodsItem.count = oldCount + 1;
            holder.mCountTv.setText(String.valueOf(oldCount + 1));
            mCallBack.changeCount(goodsItem,oldCount+1);
        });

        holder.mCountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //第0项为国家，之后每个店铺依次为头部、商品、底部
    private Object getData(int position) {
        // Returns the shop for header and footer positions, the goods item for middle positions,
        // and null for position 0 or when no shops are loaded.
        if (null == shopItems) {
            return null;
        } else {
            if (position == 0) {
                return null;
            } else if (position == 1) {
                return shopItems.get(0);
            } else {
                // Each pass removes one shop's block (goods + header + footer). With shops A (2
                // goods) and B (1 goods), position 6 becomes 2 after A, then -1 after B, giving
                // B's goods -1 + 1 = 0. Position 5 becomes 1 after A, giving the next shop, B, for
                // its header.
                for (int i = 0; i < shopItems.size(); i++) {
                    DaigouShoppingCartBean.ShopItemsBean shopItem = shopItems.get(i);
                    position = position - (shopItem.getGoodsItems().size() + 2);
                    if (position == 1) {
                        return shopItems.get(i + 1);
                    } else if (position == 0) {
                        return shopItem;
                    } else if (position < 0) {
                        return shopItem.getGoodsItems().get(position + shopItem.getGoodsItems().size());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With no shops the default type is returned; getItemCount is 0 then, so this is not
        // reached by normal binding.
        if (null == shopItems) {
            return super.getItemViewType(position);
        } else {
            if (position == 0) {
                return CONTURY;
            } else if (position == 1) {
                return HEADER;
            } else {
                // Same walk as getData: a remainder of 0 is the current shop's footer, 1 is the
                // next shop's header, and below 0 is one of the current shop's goods; for A(2
                // goods), B(1), position 4 gives 0, a footer.
                int index = position;
                for (DaigouShoppingCartBean.ShopItemsBean shopItem : shopItems) {
                    index = index - (shopItem.getGoodsItems().size() + 2);
                    if (index == 0) {
                        return FOOTER;
                    } else if (index == 1) {
                        return HEADER;
                    } else if (index < 0) {
                        return MIDDLE;
                    }
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts one country row plus goods + 2 per shop; shops with 2 and 1 goods give 1 + 4 + 3
        // = 8 rows.
        if (shopItems == null) {
            return 0;
        }
        int count = 1;
        for (DaigouShoppingCartBean.ShopItemsBean shopItem : shopItems) {
            count += (shopItem.getGoodsItems().size() + 2);
        }
        return count;
    }

    public void setCountryClickLister(View.OnClickListener clickLister) {
        this.mCountryClickLister = clickLister;
    }

    /**
     * Changes the open-and-photograph flag for all footers and redraws them.
     */
    public void setIsTakePhotoForGoods(boolean isTakePhoto) {
        this.isTakePhoto = isTakePhoto;
        notifyDataSetChanged();

    }

    /**
     * Holds the country row; the activity tip text is filled once when the holder is created, not
     * on each bind.
     */
    class ConturyHolder extends RecyclerView.ViewHolder {
        public TextView tvActiveTip;

        public TextView mConturyTv;
        public View mConturyLy;

        public ConturyHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_order_select_country, parent, false));
            initView(itemView);
        }

        private void initView(View v) {
            mConturyLy = v.findViewById(R.id.footer_daigou_order_commit_rel);
            mConturyTv = (TextView) v.findViewById(R.id.footer_daigou_order_commit_country);
            tvActiveTip = (TextView) v.findViewById(R.id.tv_confirm_order_active_tip);
            // Passes only the copywriting key to ActiveCopyWritingTip to fill the tip view.
            ActiveCopyWritingTip.detailCopywriting(tvActiveTip,"order_confirm_1");
        }
    }

    /**
     * Holds a shop header row: icon, name, promotion block and second-hand flag.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {

        public ImageView mShopIv;
        public TextView mShopNameTv;
        public View mPromotionLy;
        public TextView mPromotionContentTv;
        //是否二手的标志
        private TextView mTvFlagSecondHand;

        public HeaderHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_order_header, parent, false));
            initView(itemView);
        }

        private void initView(View v) {
            mShopIv = (ImageView) v.findViewById(R.id.iv_shop);
            mShopNameTv = (TextView) v.findViewById(R.id.tv_shop_name);
            mPromotionContentTv = (TextView) v.findViewById(R.id.tv_promotion_content);
            mPromotionLy = v.findViewById(R.id.ly_promotion);

            mTvFlagSecondHand = (TextView) v.findViewById(R.id.tv_flag_second_hand);
        }
    }

    /**
     * Holds a goods row, including the count field used by the stepper buttons in bindMiddleData.
     */
    private class MiddleHolder extends RecyclerView.ViewHolder {

        public ImageView mIconIv;
        public TextView mGoodsNameTv;
        public TextView mUserSkusTv;
        public TextView mPriceTv;
        public TextView mRealPriceTv;
        public TextView mOldCountTv;
        public EditText mCountTv;
        public LinearLayout mCountLL;
        public TextView mTvSub;
        public TextView mTvAdd;
        public View mPriceLy;
        private ImageView mImgYearActivity;

        public MiddleHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false));
            initView(itemView);
        }

        private void initView(View v) {
            mIconIv = (ImageView) v.findViewById(R.id.iv_icon);
            mGoodsNameTv = (TextView) v.findViewById(R.id.tv_good_name);
            mUserSkusTv = (TextView) v.findViewById(R.id.tv_user_skus);
            mPriceLy = v.findViewById(R.id.ly_price);
            mRealPriceTv = (TextView) v.findViewById(R.id.tv_real_price);
            mPriceTv = (TextView) v.findViewById(R.id.tv_price);
            mOldCountTv = (TextView) v.findViewById(R.id.tv_old_count);
            mCountLL = (LinearLayout) v.findViewById(R.id.ll_change_count);
            mCountTv = (EditText) v.findViewById(R.id.tv_count);
            mTvSub = (TextView) v.findViewById(R.id.daigou_product_pop_order_sub);
            mTvAdd = (TextView) v.findViewById(R.id.daigou_product_pop_order_plus);
            mImgYearActivity = (ImageView) v.findViewById(R.id.img_year_activity);
        }

    }

    /**
     * Holds a footer row and its listeners; the listeners find their shop through itemView's tag,
     * which bindFooterData sets.
     */
    private class FooterHolder extends RecyclerView.ViewHolder {
        public TextView mFreightTv;
        public EditText mAskForEt;
        public SwitchButton mSwitch;
        public View mOrderComfirmLy;
        public View mOrderWdChangeRl;
        public SwitchButton mSwWdChange;
        public TextView mOrderConfirmTv;

        private LinearLayout linAddValue;
        private RelativeLayout relUrgentBuy;
        private TextView tvPurchaseName;
        private TextView tvPurchaseTip;
        private TextView tvPurchaseServerDesc;
        private CheckBox mPurchaseCk;
        private TextView mUrgentPurchasePriceTv;
        private TextView mUrgentPurchaseDisscountPriceTv;
        private TextView tvFinePhotoName;
        private TextView mFinePhotoServerDescTv;
        private TextView mFinePhotoPriceTv;


        private RelativeLayout mFinePhotoRel;
        private RelativeLayout mLlPurchasePrime;
        private TextView mTvPurchasePrimeName;
        private TextView mTvPurchasePrimeDiscount;
        private TextView mFinePhotoDiscountTV;
        private TextView mFinePhotoPrimeDiscountTV;
        private RelativeLayout dashLineRelativeLayout;


        private RelativeLayout mRlSpeedResponse;
        private RelativeLayout mRlPrimeOpenTip;

        //增加一个是否同意快速备货的选项
        private CheckBox mCheckSpeedResponse;
        /**
         * Last state the urgent-purchase checkbox changed to, starting true; bindFooterData
         * auto-checks a free urgent purchase only while it is true.
         */
        private boolean manualCheckSpeedResponse = true;
        private TextView mTvServiceCost;
        private LinearLayout mLinServiceFee;

        private RelativeLayout relPriorityStorage;
        private CheckBox ckPriorityStorage;
        private TextView tvSecondfinePhotoTip;
        private TextView tvPriorityStorageTip;
        private TextView tvPriorityStorageName;
        private TextView tvPriorityStorageDesc;

        private TextView tvPriorityPrimeLevel;
        private TextView tvPriorityPrimeDiscount;
        private TextView tvPriorityStoragePrice;
        private TextView tvPriorityStorageDisscountPrice;
        private RelativeLayout relPriorityStoragePrime;

        //二手精修拍摄
        private RelativeLayout mRelSecondHandFinePhoto;

        //原箱入库
        private TextView mTvWarehouseInOriginalBox;
        private TextView mTvWarehouseInOriginalBoxRemind;
        private SwitchButton mSwWarehouseInOriginalBox;
        private TextView mTvConfirm;

        private LinearLayout mLinOriginalBox;

        private CheckBox mCkNoMoreTip;
        //是否开箱验货拍照
        private TextView mTvYesOrNo;

        public FooterHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.item_order_footer, parent, false));
            initView(itemView);
        }

        private void initView(View v) {
            mFreightTv = (TextView) v.findViewById(R.id.tv_freight);
            mAskForEt = (EditText) v.findViewById(R.id.et_ask_for);
            mRlPrimeOpenTip = (RelativeLayout) v.findViewById(R.id.rl_confirm_prime_masonry_tip);
            // While the remark field is touched, the parent is asked not to intercept, so the
            // field can scroll inside the list; ACTION_UP releases it, and returning false lets
            // the field handle the event.
            mAskForEt.setOnTouchListener((v1, event) -> {
                v1.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v1.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });

            //Prime开通提示
            mRlPrimeOpenTip.setOnClickListener(v12 -> {
                // Debounced: a fast double tap is dropped before logging the event and opening the
                // Prime page.
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                TCEvent.postEvent("Prime会员-", "确认订单-增值服务-开通立享折扣");
                JumpManager.goWebView(mContext, UrlConfig.getPrimeUrl());
            });
            mSwitch = (SwitchButton) v.findViewById(R.id.sw);
            mSwWdChange = (SwitchButton) v.findViewById(R.id.sw_wd_change);
            mOrderComfirmLy = v.findViewById(R.id.ly_order_confirm);
            mOrderWdChangeRl = v.findViewById(R.id.rl_order_wd_change);
            mOrderConfirmTv = (TextView) v.findViewById(R.id.tv_order_confirm);
            TextView wdChangeTv = (TextView) v.findViewById(R.id.tv_order_wd_change);
            // Both info links open a one-button tip dialog; the confirm tip text comes from
            // WarnCacheManager.
            mOrderConfirmTv.setOnClickListener(v1 -> {
                DialogUtil.getCommonTipDialog(mContext, null, WarnCacheManager.getTip(WarnCacheManager.ORDER_CONFIRM_DOUBLE_CHECK_TIP),
                        null, mContext.getString(R.string.i_know), null, null, false).show();
            });
            wdChangeTv.setOnClickListener(v13 -> {
                DialogUtil.getCommonTipDialog(mContext, null, ResourceUtil.getString(R.string.order_confirm_wd_change_tip),
                        null, mContext.getString(R.string.i_know), null, null, false).show();
            });

            linAddValue = (LinearLayout) v.findViewById(R.id.lin_add_value);
            relUrgentBuy = (RelativeLayout) v.findViewById(R.id.rel_urgent_buy);
            //加急购买整个区域点击
            relUrgentBuy.setOnClickListener( v14 -> mPurchaseCk.toggle());
            // A tap anywhere on the urgent row toggles the checkbox, which runs
            // mUrgentPurchaseListener.
            tvPurchaseName = (TextView) v.findViewById(R.id.tv_purchase_name);
            tvPurchaseTip = (TextView) v.findViewById(R.id.tv_purchase_tip);
            tvPurchaseServerDesc = (TextView) v.findViewById(R.id.tv_purchase_serverDesc);
            mPurchaseCk = (CheckBox) v.findViewById(R.id.checkbox_purchase);
            //勾选框本身不可点击，由整行点击切换
            mPurchaseCk.setClickable(false);
            // The checkbox is made non-clickable just above, so the row handles taps and the box
            // cannot also toggle on its own.
            mUrgentPurchasePriceTv = (TextView) v.findViewById(R.id.tv_purchase_price);

            mUrgentPurchaseDisscountPriceTv = (TextView) v.findViewById(R.id.tv_purchase_disscount_price);
            mFinePhotoPriceTv = (TextView) v.findViewById(R.id.tv_fine_photo_price);
            mFinePhotoDiscountTV = (TextView) v.findViewById(R.id.tv_fine_discount);

            mFinePhotoPrimeDiscountTV = (TextView) v.findViewById(R.id.tv_fine_prime_discount);
            tvFinePhotoName = (TextView) v.findViewById(R.id.tv_fine_photo_name);
            mFinePhotoServerDescTv = (TextView) v.findViewById(R.id.tv_fine_photo_serverDesc);

            dashLineRelativeLayout = (RelativeLayout) v.findViewById(R.id.dash_line);

            mFinePhotoRel = (RelativeLayout) v.findViewById(R.id.rl_fine_photo);

            mLlPurchasePrime = (RelativeLayout) v.findViewById(R.id.Rl_purchase_line);
            mTvPurchasePrimeName = (TextView) v.findViewById(R.id.tv_purchase_prime_discount);
            mTvPurchasePrimeDiscount = (TextView) v.findViewById(R.id.tv_purchase_discount);

            mRlSpeedResponse = (RelativeLayout) v.findViewById(R.id.rl_speed_tip_is_agree);

            // Shows the copywriting text for the speed-response key when it exists, otherwise the
            // built-in string, in a left-aligned dialog.
            v.findViewById(R.id.iv_speed_respon_tip).setOnClickListener(v16 -> {
                    String copyWrite = ActiveCopyWritingTip.isHaveCopywriting("order_detail_speed_response_4");
                    if (StringUtil.isEmpty(copyWrite)){
                        DialogUtil.getLeftIKnowDialog(mContext, "", mContext.getString(R.string.order_speed_tip_content)).show();
                    } else {
                        DialogUtil.getLeftIKnowDialog(mContext, "",copyWrite).show();
                    }
                });

            // Debounced; asks the host to show the speed-purchase dialog.
            mRlSpeedResponse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    if(mCallBack != null){
                        mCallBack.showSpeedDialog();
                    }
                }
            });


            mCheckSpeedResponse = (CheckBox) v.findViewById(R.id.checkbox_speed_tip);
            // Reports every change, including programmatic ones from binding, to the host with the
            // tagged shop's id.
            mCheckSpeedResponse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                    if(mCallBack != null){
                        mCallBack.getIsSpeedsponse(shopItemsBean.shopId,isChecked);
                    }

                }
            });

            mTvServiceCost = (TextView)v.findViewById(R.id.tv_service_cost);
            mLinServiceFee = (LinearLayout) v.findViewById(R.id.lin_service_fee);
            relPriorityStorage = (RelativeLayout)v.findViewById(R.id.rel_priority_storage);
            ckPriorityStorage = (CheckBox) v.findViewById(R.id.ck_priority_storage);
            tvSecondfinePhotoTip = (TextView) v.findViewById(R.id.tv_second_hand_fine_photo_tip);
            tvPriorityStoragePrice = (TextView)v.findViewById(R.id.tv_priority_storage_price);
            tvPriorityStorageDisscountPrice = (TextView) v.findViewById(R.id.tv_priority_storage_disscount_price);
            relPriorityStoragePrime = (RelativeLayout) v.findViewById(R.id.rel_prime);
            tvPriorityPrimeLevel = (TextView) v.findViewById(R.id.tv_prime);
            tvPriorityPrimeDiscount = (TextView) v.findViewById(R.id.tv_prime_discount);
            tvPriorityStorageName = (TextView)v.findViewById(R.id.tv_priority_storage_name);
            tvPriorityStorageTip = (TextView) v.findViewById(R.id.tv_priority_storage_tip);
            tvPriorityStorageDesc = (TextView)v.findViewById(R.id.tv_priority_storage_desc);

            mTvYesOrNo = (TextView) v.findViewById(R.id.tv_yes_or_no);
            //选择是否开箱验货拍照
            v.findViewById(R.id.rel_is_open_goods_and_photo).setOnClickListener(v1 -> {
                // Opens the choice screen for a result with the current flag; the host is expected
                // to apply the answer through setIsTakePhotoForGoods.
                Intent i = new Intent(mContext, SelectGoodsPackPhotoActivity.class);
                i.putExtra("is_select",isTakePhoto);
                ((Activity)mContext).startActivityForResult(i, SelectGoodsPackPhotoActivity.REQUEST_CODE);
            });

            //显示二手精修拍摄
            mRelSecondHandFinePhoto = (RelativeLayout) v.findViewById(R.id.rel_second_hand_fine_photo);
            //原箱入库相关控件
            mTvWarehouseInOriginalBox = (TextView)v.findViewById(R.id.tv_warehouse_in_original_box);
            // Tapping the original-box label shows its explanation dialog.
            mTvWarehouseInOriginalBox.setOnClickListener(view -> {
                OriginalBoxInDialog originalBoxInDialog = new OriginalBoxInDialog(mContext);
                originalBoxInDialog.show();
            });
            mTvWarehouseInOriginalBoxRemind = (TextView)v.findViewById(R.id.tv_warehouse_in_original_box_remind);
            mSwWarehouseInOriginalBox = (SwitchButton) v.findViewById(R.id.sw_warehouse_in_original_box);
            mLinOriginalBox = (LinearLayout) v.findViewById(R.id.lin_original_box);

            //原箱入库注意事项
            v.findViewById(R.id.tv_original_box_take_attention).setOnClickListener(v17 -> JumpManager.goWebView(mContext, UrlConfig.getHelpCenter("#p5_27_1215"),false));

            // Confirm button and "no more reminder" checkbox of the original-box panel; their
            // behaviour is wired in bindFooterData.
            mTvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
            mCkNoMoreTip = (CheckBox)v.findViewById(R.id.ck_no_more_tip);


        }




        /**
         * Copies the edited remark into the tagged shop's saved entry; bindFooterData removes it
         * while restoring text, so only user edits reach here.
         */
        public TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No tag means the row was never bound with calculation info, so there is no shop
                // to save against.
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                if(shopItemsBean == null){
                    return;
                }
                if (ArrayUtil.hasData(saveDataBeanList)) {
                    for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                        if (saveDataBean.shopId.equals(shopItemsBean.shopId)) {
                            saveDataBean.shopRemark = s.toString();
                            break;
                        }
                    }
                }
            }
        };
        /**
         * Writes the confirm switch state into the tagged shop's saved entry; bind detaches it
         * while restoring.
         */
        public CompoundButton.OnCheckedChangeListener mListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                if(shopItemsBean == null){
                    return;
                }
                if (ArrayUtil.hasData(saveDataBeanList)) {
                    for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                        if (saveDataBean.shopId.equals(shopItemsBean.shopId)) {
                            saveDataBean.isConfirm = isChecked;
                            break;
                        }
                    }
                }
            }
        };
        /**
         * Records the return/exchange confirmation directly on the shop bean as "1" or "0", not in
         * saved state.
         */
        public CompoundButton.OnCheckedChangeListener mWdChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                if (isChecked) {
                    shopItemsBean.returnExchangeConfirmed = "1";
                } else {
                    shopItemsBean.returnExchangeConfirmed = "0";
                }
            }
        };

        //是否勾选加急购买的回调
        public CompoundButton.OnCheckedChangeListener mUrgentPurchaseListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // Updated on every change, pressed or not, so programmatic checks from binding
                // also move this flag.
                manualCheckSpeedResponse = isChecked;
                // Only changes made while the box is pressed, that is from a tap, update saved
                // state and the order model; restores during binding stop here.
                if(buttonView.isPressed()) {
                    DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                    if (shopItemsBean != null && ArrayUtil.hasData(saveDataBeanList)) {
                        for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                            //保存的是选中状态isChecked
                            if (saveDataBean.shopId.equals(shopItemsBean.shopId)) {
                                saveDataBean.isUrgentBuyChecked = isChecked;
                                break;
                            }
                        }
                    }

                    if (mCallBack!= null){
                        // On checking, an entry for service 10002 with quantity 1 is added to this
                        // shop's service list in mOrderBean. A missing shop entry or list is
                        // created first. The host is then asked to refetch with SELECTED and this
                        // shop's id.
                        if (isChecked){
                            //当前选中重新请求数据
                            OrderBean.ShopOrderServiceBean.OrderServiceExtListBean orderServiceExtListBean = new OrderBean.ShopOrderServiceBean.OrderServiceExtListBean();
                            orderServiceExtListBean.serviceNo = 10002L;
                            orderServiceExtListBean.quantity = 1;
                            orderServiceExtListBean.remark = "";

                            // An existing shop entry is found by shopId; if none matches, a new
                            // entry holding just this service is appended to the existing list.
                            if (ArrayUtil.hasData(mOrderBean.shopOrderService)){
                                OrderBean.ShopOrderServiceBean shopOrderServiceBeans = null;
                                for (OrderBean.ShopOrderServiceBean shopOrderServiceBean : mOrderBean.shopOrderService) {
                                    if (shopOrderServiceBean.shopId.equals(shopItemsBean.getShopId())){
                                        //说明数据模板中存在使用该店铺的数据
                                        shopOrderServiceBeans = shopOrderServiceBean;
                                        break;
                                    }
                                }
                                if (shopOrderServiceBeans != null){
                                    //拿到shopOrderService
                                    if (shopOrderServiceBeans.orderServiceExtList == null){
                                        List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                        shopOrderServiceBeans.orderServiceExtList = list;
                                    }
                                    shopOrderServiceBeans.orderServiceExtList.add(orderServiceExtListBean);
                                } else {
                                    OrderBean.ShopOrderServiceBean shopOrderServiceBean = new OrderBean.ShopOrderServiceBean();
                                    shopOrderServiceBean.shopId = shopItemsBean.getShopId();

                                    //ExtList也需要重新创建同时内部增加数据
                                    List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                    list.add(orderServiceExtListBean);
                                    shopOrderServiceBean.orderServiceExtList = list;

                                    //mOrderBean中原本存在shopOrderService数据集合
                                    mOrderBean.shopOrderService.add(shopOrderServiceBean);
                                }
                            } else {
                                //初始化一个全新的ShopServiceBean数据
                                OrderBean.ShopOrderServiceBean shopOrderServiceBean = new OrderBean.ShopOrderServiceBean();
                                // With no shop services at all, a new list holding one new shop
                                // entry replaces mOrderBean.shopOrderService.
                                shopOrderServiceBean.shopId = shopItemsBean.getShopId();

                                //ExtList也需要重新创建同时内部增加数据
                                List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                list.add(orderServiceExtListBean);
                                shopOrderServiceBean.orderServiceExtList = list;
                                if (ArrayUtil.hasData(mOrderBean.shopOrderService)){
                                    mOrderBean.shopOrderService.add(shopOrderServiceBean);
                                } else {
                                    //原先为0代表没有该数据
                                    List<OrderBean.ShopOrderServiceBean> shopOrderServiceBeans = new ArrayList<>();
                                    shopOrderServiceBeans.add(shopOrderServiceBean);
                                    mOrderBean.shopOrderService = new ArrayList<>();
                                    mOrderBean.shopOrderService = shopOrderServiceBeans;

                                }
                            }
                            //内部点击
                            mCallBack.getNewDataFromServer(saveDataBeanList,SELECTED,shopItemsBean.getShopId(),mRlSpeedResponse);
                        } else {

                            // On unchecking, the shop's entry is found. If it has more than one
                            // service, only the 10002 item is removed. Otherwise the whole shop
                            // entry is removed. The breaks right after each removal end the
                            // for-each loops before they could iterate a changed list.
                            if (ArrayUtil.hasData(mOrderBean.shopOrderService)){
                                //说明数据集合存在，直接过滤掉当前的加急选中数据;
                                for (OrderBean.ShopOrderServiceBean shopOrderServiceBean : mOrderBean.shopOrderService) {
                                    if (StringUtil.equals(shopOrderServiceBean.shopId, shopItemsBean.getShopId())){
                                        //进行判断是否只有这一个代购服务，
                                            if (ArrayUtil.size(shopOrderServiceBean.orderServiceExtList)>1){
                                                for (OrderBean.ShopOrderServiceBean.OrderServiceExtListBean orderServiceExtListBean : shopOrderServiceBean.orderServiceExtList) {
                                                    if (orderServiceExtListBean.serviceNo == 10002L){
                                                        shopOrderServiceBean.orderServiceExtList.remove(orderServiceExtListBean);
                                                        break;
                                                    }
                                                }
                                            }else {
                                                //当前店铺数据的代购服务同时只有该商品的服务，移除该条件数据，
                                                mOrderBean.shopOrderService.remove(shopOrderServiceBean);
                                            }
                                        break;
                                    }
                                }
                            }

                            //否则直接传值进行处理
                            mCallBack.getNewDataFromServer(saveDataBeanList,UN_SELECTED,"",mRlSpeedResponse);

                        }

            }
            }
            }
        };
        //优先入库的回调
        public CompoundButton.OnCheckedChangeListener mPriorityStorageListener = new CompoundButton.OnCheckedChangeListener() {
            // Priority-storage counterpart of the urgent listener: it updates isPriorityStorage
            // and adds or removes a service 10013 entry in mOrderBean.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                // Only taps act; programmatic setChecked from binding does not change saved state
                // or the order model.
                if(buttonView.isPressed()) {
                    DaigouShoppingCartBean.ShopItemsBean shopItemsBean = (DaigouShoppingCartBean.ShopItemsBean) itemView.getTag();
                    if (shopItemsBean != null && ArrayUtil.hasData(saveDataBeanList)) {
                        for (OrderConfirmSaveDataBean saveDataBean : saveDataBeanList) {
                            //保存的是选中状态isChecked
                            if (saveDataBean.shopId.equals(shopItemsBean.shopId)) {
                                saveDataBean.isPriorityStorage = isChecked;
                                break;
                            }
                        }
                    }

                    if(mCallBack!= null){
                        // The checked path builds the entry exactly as the urgent listener does,
                        // but the host is told with UN_SELECTED and this shop's id.
                        if (isChecked){
                            //当前选中重新请求数据或者将数据放到集合中进行多次赋值

                            OrderBean.ShopOrderServiceBean.OrderServiceExtListBean orderServiceExtListBean = new OrderBean.ShopOrderServiceBean.OrderServiceExtListBean();
                            orderServiceExtListBean.serviceNo = 10013L;
                            orderServiceExtListBean.quantity = 1;
                            orderServiceExtListBean.remark = "";

                            if (ArrayUtil.hasData(mOrderBean.shopOrderService)){
                                OrderBean.ShopOrderServiceBean shopOrderServiceBeans = null;
                                for (OrderBean.ShopOrderServiceBean shopOrderServiceBean : mOrderBean.shopOrderService) {
                                    if (shopOrderServiceBean.shopId.equals(shopItemsBean.getShopId())){
                                        //说明数据模板中存在使用该店铺的数据
                                        shopOrderServiceBeans = shopOrderServiceBean;
                                        break;
                                    }
                                }
                                if (shopOrderServiceBeans != null){
                                    //拿到shopOrderService
                                    if (shopOrderServiceBeans.orderServiceExtList == null){
                                        List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                        shopOrderServiceBeans.orderServiceExtList = list;
                                    }
                                    shopOrderServiceBeans.orderServiceExtList.add(orderServiceExtListBean);
                                } else {
                                    OrderBean.ShopOrderServiceBean shopOrderServiceBean = new OrderBean.ShopOrderServiceBean();
                                    shopOrderServiceBean.shopId = shopItemsBean.getShopId();

                                    //ExtList也需要重新创建同时内部增加数据
                                    List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                    list.add(orderServiceExtListBean);
                                    shopOrderServiceBean.orderServiceExtList = list;

                                    //mOrderBean中原本存在shopOrderService数据集合
                                    mOrderBean.shopOrderService.add(shopOrderServiceBean);

                                }
                            } else {
                                //初始化一个全新的ShopServiceBean数据
                                OrderBean.ShopOrderServiceBean shopOrderServiceBean = new OrderBean.ShopOrderServiceBean();
                                shopOrderServiceBean.shopId = shopItemsBean.getShopId();

                                //ExtList也需要重新创建同时内部增加数据
                                List<OrderBean.ShopOrderServiceBean.OrderServiceExtListBean> list = new ArrayList<>();
                                list.add(orderServiceExtListBean);
                                shopOrderServiceBean.orderServiceExtList = list;
                                List<OrderBean.ShopOrderServiceBean> shopOrderServiceBeans = new ArrayList<>();
                                shopOrderServiceBeans.add(shopOrderServiceBean);
                                mOrderBean.shopOrderService = new ArrayList<>();
                                mOrderBean.shopOrderService = shopOrderServiceBeans;

                            }
                            //内部点击
                            mCallBack.getNewDataFromServer(saveDataBeanList,UN_SELECTED,shopItemsBean.getShopId(),mRlSpeedResponse);
                        } else {

                            // Removal follows the urgent rules: drop only the 10013 item when the
                            // shop has several services, else drop the shop entry, breaking before
                            // the loop goes on.
                            if (ArrayUtil.hasData(mOrderBean.shopOrderService)){
                                //说明数据集合存在，直接过滤掉当前的优先入库数据;
                                for (OrderBean.ShopOrderServiceBean shopOrderServiceBean : mOrderBean.shopOrderService) {
                                    if (StringUtil.equals(shopOrderServiceBean.shopId, shopItemsBean.getShopId())){
                                        //进行判断是否只有这一个代购服务，
                                        if (ArrayUtil.size(shopOrderServiceBean.orderServiceExtList)>1){
                                            for (OrderBean.ShopOrderServiceBean.OrderServiceExtListBean orderServiceExtListBean : shopOrderServiceBean.orderServiceExtList) {
                                                if (orderServiceExtListBean.serviceNo == 10013L){
                                                    shopOrderServiceBean.orderServiceExtList.remove(orderServiceExtListBean);
                                                    break;
                                                }
                                            }
                                        }else {
                                            //当前店铺数据的代购服务同时只有该商品的服务，移除该条件数据，
                                            mOrderBean.shopOrderService.remove(shopOrderServiceBean);
                                        }
                                        break;
                                    }
                                }
                            }

                            //否则直接传值进行处理
                            mCallBack.getNewDataFromServer(saveDataBeanList,UN_SELECTED,"",mRlSpeedResponse);

                        }

                    }
                }



            }
        };

    }

    /**
     * Host-side hooks the adapter calls for count changes, service refetches, speed-purchase
     * events, fine-photo lookups and original-box changes.
     */
    public interface CallBack {
    /**
     * Called after the goods bean and count field already hold the new value.
     */
    void changeCount(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean, int count);
    //保存当前的状态如果选中 ，状态 relativelayout控件界面的刷新
    void getNewDataFromServer(List<OrderConfirmSaveDataBean> dataBeans,String state,String shopId,RelativeLayout layout);

    /**
     * Receives the shop id and the speed-response checkbox state each time that box changes.
     */
    void getIsSpeedsponse(String shopId,boolean isDelegation);
    //显示加急购买选中的提示
    void showSpeedDialog();
    //获取精修拍摄已选信息
    FinePhotoShopBean getSelectedFineInfo(String shopId);

    //原箱入库选项变更
    void onClickOriginalBoxInStorage();
    }


}
