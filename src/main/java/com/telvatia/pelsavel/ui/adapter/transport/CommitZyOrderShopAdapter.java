/*
 * Drives a RecyclerView that shows a header of tips at position 0, one row per ZyListBean shop
 * with a nested goods list, then a footer of order options, and a final agreement row. The footer
 * and agreement rows write the user's choices straight into public fields of the host
 * CommitTransportOrderActivity (isOpenCheck, isGetInvoice, isOriginalBoxChecked, isAgreement), so
 * the Activity passed in must be that class or the casts fail. Other choices, such as the
 * destination country, the warehouse and goods categories, and confirming the original-box option,
 * go through the Callback. Setters store a value and rebind every row. The constructor fires a
 * warehouse-tip request, falling back to a local cache on error; the result feeds the footer's
 * storage tip dialog.
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.SelectGoodsPackPhotoActivity;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.data.WarehouseTipData;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.transport.CommitTransportOrderActivity;
import com.telvatia.pelsavel.ui.dialog.OriginalBoxInDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 *  description:中邮确认订单显示店铺适配器
 */
public class CommitZyOrderShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View types are chosen by position in getItemViewType, not by data, so the four constants
     * only need to be distinct.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_RULE = 3;
    /**
     * Used only to scroll the outer list to a shop row holding a goods item marked red; the scroll
     * is skipped when it is null.
     */
    private final RecyclerView mRecyclerView;

    private ArrayList<ZyListBean> zyListBeans;
    private Activity activity;
    private Callback callback;
    /**
     * Replaced on every shop bind, so it refers only to the goods adapter of the shop row bound
     * most recently.
     */
    private CommitZyGoodsAdapter commitZyGoodsAdapter;
    private List<String> tips;
    private WareHouseListBean wareHouseBean;
    private String desCountry;
    /**
     * When false, the footer's delivery-country label turns red. The constructor sets it to true,
     * and the setter does not notify, so a change shows only on the next bind.
     */
    private boolean isSelectcountry;
    /**
     * Starts true. It is sent as "is_select" to the photo selection screen and picks the yes or no
     * text in the footer.
     */
    private boolean isTakePhoto = true;
    /**
     * Filled by a successful tip request or by the cache after an error; while it is null or
     * empty, the storage tip click shows nothing.
     */
    private List<String> tipData;

    /**
     * Each of these setters calls notifyDataSetChanged, so the whole list rebinds, not just the
     * footer or header that uses the value.
     */
    public void setDesCountry(String desCountry) {
        this.desCountry = desCountry;
        notifyDataSetChanged();
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
        notifyDataSetChanged();
    }

    public void setWarehouse(WareHouseListBean bean) {
        this.wareHouseBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host; chooseGoodsCategory gets both the shop and the goods item so the
     * host knows which shop owns the item.
     */
    public interface Callback {
        void chooseDesCountry();
        void chooseGoodsCategory(ZyListBean zyListBean, ZyListBean.GoodsBean bean);
        void chooseWareHouse();
        void originalBoxConfirmed();
    }
    /**
     * The list is held by reference, and the tip request starts immediately, before any row is
     * bound.
     */
    public CommitZyOrderShopAdapter(RecyclerView recyclerView, ArrayList<ZyListBean> zyListBeans, Activity activity,
                                    Callback callback) {
        this.mRecyclerView = recyclerView;
        this.zyListBeans = zyListBeans;
        this.activity = activity;
        this.callback = callback;
        this.isSelectcountry = true;
        getWarehouseTip();
    }

    /**
     * Does not notify; the new colour appears only when the footer is next bound.
     */
    public void setIsSelectcountry(boolean isSelectcountry) {
        this.isSelectcountry = isSelectcountry;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_commit_footer,parent,false);
            return new FooterViewHolder(view);
        }else if(viewType == TYPE_HEADER) {
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_commit_header,parent,false);
            return new HeaderViewHolder(view);
        }else if (viewType == TYPE_RULE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_transport_rule,parent,false);
            return new RuleViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_shop,parent,false);
        return new ShopViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_HEADER;
        }else if (position == getItemCount() -2){
            return TYPE_FOOTER;
        }else if (position == getItemCount() -1){
            return TYPE_RULE;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopViewHolder){
            ShopViewHolder shopViewHolder = (ShopViewHolder) holder;
            // The header occupies position 0, so shop index = position - 1; position 1 shows
            // zyListBeans.get(0).
            final ZyListBean zyListBean = zyListBeans.get(position-1);
            String shopSource = zyListBean.getShopsource();
            // Only TMALL and TB set an icon; any other source leaves whatever image the recycled
            // holder last showed.
            if ("TMALL".equals(shopSource)){
                shopViewHolder.imgPlatform.setImageResource(R.drawable.transport_icon_tmall_normal);
            }else if ("TB".equals(shopSource)){
                shopViewHolder.imgPlatform.setImageResource(R.drawable.transport_icon_taobao_normal);
            }
            shopViewHolder.tvShopName.setText(zyListBean.getShopName());
            // A new layout manager and goods adapter are built on every bind, so the nested list
            // always reflects the current goods of this shop.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            shopViewHolder.rvGoods.setLayoutManager(linearLayoutManager);
            // The lambda captures this row's zyListBean, so the callback receives the owning shop
            // along with the tapped goods item.
            commitZyGoodsAdapter = new CommitZyGoodsAdapter(zyListBean.getGoods(), activity,
                    goodsBean -> callback.chooseGoodsCategory(zyListBean, goodsBean));
            shopViewHolder.rvGoods.setAdapter(commitZyGoodsAdapter);
            // Finds the first goods item with isMarkRed, then scrolls the outer list to this shop
            // row and the inner list to that item's index. The break stops the search at the first
            // match.
            for (int i=0;i<ArrayUtil.size(zyListBean.getGoods());i++){
                ZyListBean.GoodsBean goodsBean = zyListBean.getGoods().get(i);
                if (goodsBean.isMarkRed){
                    if (mRecyclerView != null){
                        mRecyclerView.smoothScrollToPosition(position);
                        shopViewHolder.rvGoods.smoothScrollToPosition(i);
                    }
                    break;
                }
            }
        }else if (holder instanceof FooterViewHolder){
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Restores the switch from the Activity flag before attaching this bind's listener.
            // The details row is shown only while opening inspection is on.
            footerViewHolder.mKaiXiangSwitch.setChecked(((CommitTransportOrderActivity)activity).isOpenCheck);
            footerViewHolder.relIsOpenGoodsAndPhoto.setVisibility(((CommitTransportOrderActivity)activity).isOpenCheck ? View.VISIBLE : View.GONE);
            footerViewHolder.mKaiXiangSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ((CommitTransportOrderActivity)activity).isOpenCheck = isChecked;
                    footerViewHolder.relIsOpenGoodsAndPhoto.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            // The yes or no text follows isTakePhoto, which setIsTakePhotoForGoods updates and
            // then rebinds.
            footerViewHolder.mTvYesOrNo.setText(ResourceUtil.getString(isTakePhoto ? R.string.is_open_goods_and_photo_yes : R.string.is_open_goods_and_photo_no));
            footerViewHolder.mQuChuFaPiaoSwitch.setChecked(((CommitTransportOrderActivity)activity).isGetInvoice);
            footerViewHolder.mQuChuFaPiaoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ((CommitTransportOrderActivity)activity).isGetInvoice = isChecked;
                }
            });

            // 集运商品保留原箱
            footerViewHolder.mSwWarehouseInOriginalBox.setCheckedNoEvent(((CommitTransportOrderActivity)activity).isOriginalBoxChecked);
            // The remind text is refreshed here only when already visible. Its visibility is
            // decided by the holder constructor, the confirm button or the switch listener.
            if (footerViewHolder.mTvWarehouseInOriginalBoxRemind.getVisibility() == View.VISIBLE) {
                footerViewHolder.mTvWarehouseInOriginalBoxRemind.setText(((CommitTransportOrderActivity)activity).isOriginalBoxChecked ?
                        R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
            }
            // Toggling the switch also counts as confirming. It hides the confirm panel, shows the
            // remind for the new state, saves the no-more-remind checkbox and notifies the
            // callback.
            footerViewHolder.mSwWarehouseInOriginalBox.setOnCheckedChangeListener((v1, isChecked) -> {
                ((CommitTransportOrderActivity)activity).isOriginalBoxChecked = isChecked;
                footerViewHolder.mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
                footerViewHolder.mTvWarehouseInOriginalBoxRemind.setText(isChecked ?
                        R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
                footerViewHolder.mLinOriginalBox.setVisibility(View.GONE);
                // Same preference key that the confirm button writes and the holder constructor
                // reads to decide whether the panel appears at all.
                CommonPrefer.getInstance().setBoolean("is_shopping_zy_original_box_no_more_remind_checked",footerViewHolder.mCkNoMoreTip.isChecked());
                if (callback != null) {
                    callback.originalBoxConfirmed();
                }
            });

            // Red marks that no destination country has been selected (isSelectcountry false);
            // gray otherwise.
            footerViewHolder.tvDeliveryCountryText.setTextColor(!isSelectcountry ? ResourceUtil.getColor(R.color.txt_red):ResourceUtil.getColor(R.color.txt_gray));
            footerViewHolder.tvCoutry.setText(desCountry);
            footerViewHolder.relDesCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null){
                        callback.chooseDesCountry();
                    }
                }
            });
            // A stored user whose warehouseId is "2" gets the second warehouse name and the remind
            // text loaded by ActiveCopyWritingTip. Any other id, or no stored user, gets the first
            // name with the remind hidden.
            UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
            if(userInfoBean!=null) {
                if ("2".equals(userInfoBean.warehouseId)) {
                    footerViewHolder.tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_2));
                    ActiveCopyWritingTip.detailCopywriting(footerViewHolder.mTvHkWarehouseRemind,"forward_tip_for_hongkong");
                } else {
                    footerViewHolder.tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_1));
                    footerViewHolder.mTvHkWarehouseRemind.setVisibility(View.GONE);
                }
            }else{
                footerViewHolder.tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_1));
                footerViewHolder.mTvHkWarehouseRemind.setVisibility(View.GONE);
            }
        }else if (holder instanceof RuleViewHolder){
            RuleViewHolder ruleViewHolder = (RuleViewHolder) holder;
            // Opens the agreement page in a web view, titled with the agreement string.
            ruleViewHolder.tvCheckRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(IntentFactory.getWebViewIntent(activity,
                            activity.getString(R.string.tranship_please_agreement_title), UrlConfig.getPkgAgreements()));
                }
            });
            // The checkbox state is written to the Activity on each change; bind does not set the
            // checkbox from the Activity flag.
            ruleViewHolder.ckAgreee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    ((CommitTransportOrderActivity) activity).isAgreement = b;
                }
            });
        }else if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Joins tips with newlines and drops the trailing one; ["a","b"] builds "a\nb\n" and
            // shows "a\nb". A null or empty list hides the header.
            if (ArrayUtil.hasData(tips)){
                headerViewHolder.rootView.setVisibility(View.VISIBLE);
                StringBuilder tip = new StringBuilder();
                for (String s : tips) {
                    tip.append(s).append("\n");
                }
                headerViewHolder.tvTip.setText(tip.substring(0, tip.toString().length() - 1));
            }else{
                headerViewHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three extra rows (header, footer, rule) on top of the shops; a null list shows nothing
        // at all.
        return zyListBeans == null ? 0 : zyListBeans.size() + 3;
    }

    /**
     * Holds one shop row: platform icon, shop name and the nested goods list.
     */
    private class ShopViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imgPlatform;
        private final TextView tvShopName;
        private final RecyclerView rvGoods;

        public ShopViewHolder(View itemView) {
            super(itemView);
            imgPlatform = itemView.findViewById(R.id.img_platform);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            rvGoods = itemView.findViewById(R.id.recyclerView_goods);

        }
    }

    /**
     * Listeners that do not depend on position are set once here; state-dependent values are
     * restored in onBindViewHolder.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout relDesCountry;
        private final TextView tvDeliveryCountryText;
        private final TextView tvCoutry;

        private final SwitchButton mKaiXiangSwitch;//开箱验货
        private final RelativeLayout relIsOpenGoodsAndPhoto;
        private final TextView mTvYesOrNo;//是否商品配图
        private final SwitchButton mQuChuFaPiaoSwitch;//去除发票SwitchButton
        private final TextView tvStorage;//仓库
        private final TextView mTvHkWarehouseRemind;//香港仓库提示

        //原箱入库
        private final TextView mTvWarehouseInOriginalBox;
        private final TextView mTvWarehouseInOriginalBoxRemind;
        private final SwitchButton mSwWarehouseInOriginalBox;
        private final LinearLayout mLinOriginalBox;
        private final TextView mTvOriginalBoxConfirm;
        private final CheckBox mCkNoMoreTip;

        public FooterViewHolder(View itemView) {
            super(itemView);
            relDesCountry = itemView.findViewById(R.id.rel_choose_des_country);
            tvDeliveryCountryText = itemView.findViewById(R.id.tv_delivery_country);
            tvCoutry = itemView.findViewById(R.id.tv_country);

            //开箱验货
            mKaiXiangSwitch = itemView.findViewById(R.id.transport_commit_switch_kaixiangyanhuo);
            relIsOpenGoodsAndPhoto = itemView.findViewById(R.id.rel_is_open_goods_and_photo);
            // Opens photo selection with the current isTakePhoto, expecting a result under
            // SelectGoodsPackPhotoActivity.REQUEST_CODE.
            relIsOpenGoodsAndPhoto.setOnClickListener(v -> {//跳商品配图选择
                Intent intent = new Intent(activity,SelectGoodsPackPhotoActivity.class);
                intent.putExtra("is_select",isTakePhoto);
                activity.startActivityForResult(intent, SelectGoodsPackPhotoActivity.REQUEST_CODE);
            });
            mTvYesOrNo = itemView.findViewById(R.id.tv_yes_or_no);
            //去除发票
            mQuChuFaPiaoSwitch = itemView.findViewById(R.id.transport_commit_switch_quchufapiao);

            TextView tvCheckContrabandTip = itemView.findViewById(R.id.tv_check_contraband_tip);
            TextView tvCheckPkgHintTip = itemView.findViewById(R.id.tv_check_pkg_hint_tip);
            TextView tvTakeOutInvoice = itemView.findViewById(R.id.tv_take_out_invoice);
            tvStorage = itemView.findViewById(R.id.tv_storage);

            itemView.findViewById(R.id.tv_send_to_storage_tips)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores rapid repeat taps so the dialog is not opened twice.
                            if (ClickUtils.isFastDoubleClick()) return;
                            showIKnowDialog();
                        }
                    });

            // These tip texts are read from WarnCacheManager once, when the holder is created, and
            // are not refreshed on bind.
            tvCheckContrabandTip.setText(
                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_A));
            tvCheckPkgHintTip.setText(
                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B));
            tvTakeOutInvoice.setText(
                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_C));

            itemView.findViewById(R.id.tv_open_check_package)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the inspection dialog from three cached tips, in a fixed
                            // order.
                            List<String> data = new ArrayList<>();
                            data.add(
                                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP1));
                            data.add(
                                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP2));
                            data.add(
                                    WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP3));
                            DialogUtil.getListTipDialog(activity
                                    , ResourceUtil.getString(R.string.transshipment_examine_goods)
                                    , data, null).show();
                        }
                    });
            itemView.findViewById(R.id.rel_choose_storage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same repeat-tap guard as the storage tip, before asking the host to
                    // choose a warehouse.
                    if (ClickUtils.isFastDoubleClick()) return;
                    if (callback != null){
                        callback.chooseWareHouse();
                    }
                }
            });
            itemView.findViewById(R.id.tv_take_out_invoice_tip)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.getIKnowDialog(activity
                                    , ResourceUtil.getString(R.string.warm_prompt)
                                    , ResourceUtil.getString(R.string.transshipment_invoice_tip)
                                    , false).show();
                        }
                    });

            //香港仓库提示
            mTvHkWarehouseRemind = itemView.findViewById(R.id.tv_hk_warehouse_remind);

            //原箱入库
            mTvWarehouseInOriginalBox = itemView.findViewById(R.id.tv_warehouse_in_original_box);
            // Tapping the title explains the original-box option in its own dialog.
            mTvWarehouseInOriginalBox.setOnClickListener(v1 -> new OriginalBoxInDialog(activity).show());
            mTvWarehouseInOriginalBoxRemind = itemView.findViewById(R.id.tv_warehouse_in_original_box_remind);
            mSwWarehouseInOriginalBox = itemView.findViewById(R.id.sw_warehouse_in_original_box);
            mLinOriginalBox = itemView.findViewById(R.id.lin_original_box);
            // Opens the help center at a fixed anchor for the original-box notes.
            itemView.findViewById(R.id.tv_original_box_take_attention).setOnClickListener(v -> JumpManager.goWebView(activity, UrlConfig.getHelpCenter("#p5_27_1215"), false));
            mTvOriginalBoxConfirm = itemView.findViewById(R.id.tv_confirm);
            mCkNoMoreTip = itemView.findViewById(R.id.ck_no_more_tip);
            // Confirm hides the panel and shows the remind text for the switch's current state. It
            // also saves the no-more-remind choice, notifies the host and rebinds.
            mTvOriginalBoxConfirm.setOnClickListener(v -> {
                mLinOriginalBox.setVisibility(View.GONE);
                mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
                mTvWarehouseInOriginalBoxRemind.setText(mSwWarehouseInOriginalBox.isChecked() ?
                        R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
                CommonPrefer.getInstance().setBoolean("is_shopping_zy_original_box_no_more_remind_checked",mCkNoMoreTip.isChecked());

                if (callback != null) {
                    callback.originalBoxConfirmed();
                }

                // The rebind makes onBindViewHolder set the remind text again from the Activity
                // flag.
                notifyDataSetChanged();
            });


            // If the user earlier ticked no-more-remind, the panel is skipped and
            // originalBoxConfirmed fires at once. This happens each time a footer holder is
            // created, before any bind.
            if(CommonPrefer.getInstance().getBoolean("is_shopping_zy_original_box_no_more_remind_checked",false)){
                mLinOriginalBox.setVisibility(View.GONE);
                if (callback != null) {
                    callback.originalBoxConfirmed();
                }

                mTvWarehouseInOriginalBoxRemind.setVisibility(View.VISIBLE);
                // At this point onBind has not yet restored the switch; onBind sets the text again
                // from the activity flag.
                mTvWarehouseInOriginalBoxRemind.setText(mSwWarehouseInOriginalBox.isChecked() ?
                        R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);

            }else{
                // Otherwise the panel stays open and the remind stays hidden until the user
                // confirms or toggles the switch.
                mLinOriginalBox.setVisibility(View.VISIBLE);
                mTvWarehouseInOriginalBoxRemind.setVisibility(View.GONE);
            }
        }
    }

    class RuleViewHolder extends RecyclerView.ViewHolder{
        private final CheckBox ckAgreee;
        private final TextView tvCheckRule;
        public RuleViewHolder(View itemView) {
            super(itemView);
            ckAgreee = itemView.findViewById(R.id.checkbox_agree);
            tvCheckRule = itemView.findViewById(R.id.tv_check_rules);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout rootView;
        private final TextView tvTip;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rel_rootView);
            tvTip = itemView.findViewById(R.id.tv_tip);
        }
    }
    /**
     * Called with the photo choice; rebinds so the footer's yes or no text updates.
     */
    public void setIsTakePhotoForGoods(boolean isTakePhoto) {
        this.isTakePhoto = isTakePhoto;
        notifyDataSetChanged();
    }

    //接口获取集运仓库提示
    private void getWarehouseTip() {
        // On success with a null bean or an empty list, tipData is left as it was and the cache is
        // not read. A non-empty list is both cached and used.
        ZyApi.getTransportWarehouseTip(new HttpBaseResponseCallback<ZyWarehouseTipBean>() {
            @Override
            public void onSuccess(ZyWarehouseTipBean bean) {
                if (bean == null || !ArrayUtil.hasData(bean.warehouseTipList)) return;
                WarehouseTipData.setZyWarehouseTipData(bean.warehouseTipList, "transport_warehouse_tip");
                tipData = bean.warehouseTipList;
            }

            @Override
            public void onError(String msg, int code) {
                getCacheData();
            }
        }, this.activity.getClass());
    }

    //获取本地缓存集运仓库提示
    private void getCacheData() {
        // Loads the list last stored by a successful request under the same
        // "transport_warehouse_tip" key.
        tipData = WarehouseTipData.getZyWarehouseTipData("transport_warehouse_tip");
    }

    private void showIKnowDialog() {
        String tipTitle = activity.getString(R.string.daigou_tv_complete_express);
        // With no tip data loaded yet, tapping the storage tip does nothing.
        if (ArrayUtil.hasData(tipData)) {
            DialogUtil.getListTipDialog(activity, tipTitle, tipData, null).show();
        }
    }
}
