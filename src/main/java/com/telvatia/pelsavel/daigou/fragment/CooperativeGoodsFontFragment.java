/*
 * Fills the front part of a goods detail page: product images, name, prices, freight, promotion
 * tags, property entry, warehouse tip and credit rows. onCreateView2 binds the views and routes
 * three of them to onClick. updateUI stores the bean, then runs initBanner and initData (which
 * calls selectSkus when there is a SKU) before filling the parts read from mRootView.
 * isSecondRefreshUI rewrites the freight text and credit area that updateUI fills, so whichever of
 * the two runs last decides what shows. onClick reads the stored bean, so it acts on whatever
 * updateUI last received.
 */
package com.telvatia.pelsavel.daigou.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.CooperativeGoodsDetailActivity;
import com.telvatia.pelsavel.home.adapter.DaigouAtyTagAdapter;
import com.telvatia.pelsavel.home.bean.AtyBean;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.secondhand.dialog.SecondDetaiServiceRemindlDialog;
import com.telvatia.pelsavel.ui.adapter.virtualgoods.kami.ImgAdapter;
import com.telvatia.pelsavel.ui.dialog.PostInternationalTipDialog;
import com.telvatia.pelsavel.ui.dialog.ShoppingDisclaimerDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.BaseBaseFragment;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：合作商品front
 */
public class CooperativeGoodsFontFragment extends BaseBaseFragment implements View.OnClickListener {
    /**
     * Set by updateUI and read later by onClick and by the warehouse tip listener, so it must stay
     * the bean shown on screen.
     */
    private VirtualGoodsBean goodsBean;

    /**
     * 控件
     */
    ViewPager viewPagerImgs; //商品图片
    TextView tvCurrentPosition;//图片下标
    TextView tvTotalCount;//图片总数

    TextView tvProductName;// 商品名称
    TextView tvProductPriceCurrency;//商品价格
    TextView tvProductOriginalPrice;//商品原价
    TextView tvProductTransMoney;//运费
    ObservableVerticalScrollView scrollView;
    public StickyRestUserView stickyRestView;
    TextView tvProductType;//属性
    LinearLayout rlProductSelect;// 选择属性区域
    TextView pullUpTV;//上拉查看详情
    RelativeLayout linMoneyAndWarehouseTip;//运费和包裹
    TextView tvWarehouseTip;//仓库提示
    TextView tvInternationalFreightTip;//国际运费提示
    TextView tvGotoExpressCalculate;//运费试算
    ImageView imgActivity;//六周年活动
    TagFlowLayout tagFlowLayoutActivity;//活动标签
    LinearLayout linActivity;//活动
    LinearLayout linProductTransMoneyAndWarehouseTip;//运费+包裹
    View viewVerticalLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds every view field once from the inflated layout; initBanner, initData and onClick all
     * assume this has run first.
     */
    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_daigou_coorperative_product_front, null);
        viewPagerImgs = view.findViewById(R.id.view_pager_imgs);
        tvCurrentPosition = view.findViewById(R.id.tv_current_position);
        tvTotalCount = view.findViewById(R.id.tv_total_count);

        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductPriceCurrency = view.findViewById(R.id.tv_product_price_currency);
        tvProductOriginalPrice = view.findViewById(R.id.tv_product_original_price);
        tvProductTransMoney = view.findViewById(R.id.tv_product_trans_money);

        tvProductType = view.findViewById(R.id.tv_product_type);
        rlProductSelect = view.findViewById(R.id.rl_product_select);
        pullUpTV = view.findViewById(R.id.tv_pull_up);
        linMoneyAndWarehouseTip = view.findViewById(R.id.lin_money_and_warehouse_tip);
        tvWarehouseTip = view.findViewById(R.id.tv_warehouse_tip);
        tvInternationalFreightTip = view.findViewById(R.id.tv_international_freight_tip);
        tvGotoExpressCalculate = view.findViewById(R.id.tv_goto_express_calculate);


        imgActivity = view.findViewById(R.id.img_activity);
        tagFlowLayoutActivity = view.findViewById(R.id.tag_flow_layout_activity);
        linActivity = view.findViewById(R.id.lin_activity);

        scrollView = view.findViewById(R.id.scroll_view);
        stickyRestView = view.findViewById(R.id.sticky_rest_view);

        linProductTransMoneyAndWarehouseTip = view.findViewById(R.id.lin_product_trans_money_and_warehouse_tip);
        viewVerticalLine = view.findViewById(R.id.view_horizontal_line);

        // Only these three views go through onClick; the warehouse tip, disclaimer and service
        // views get their own listeners later.
        tvInternationalFreightTip.setOnClickListener(this);
        rlProductSelect.setOnClickListener(this);
        tvGotoExpressCalculate.setOnClickListener(this);

        return view;
    }

    public void updateUI(VirtualGoodsBean goodsBeanTmp) {
        // The bean is stored before the check below, so a rejected call still replaces the bean
        // that onClick later passes on.
        goodsBean = goodsBeanTmp;
        // initData calls getResources and getString, which need the fragment attached, so a
        // detached fragment only shows a toast.
        if (null == goodsBean || !isAdded()) {
            ToastUtil.show(R.string.data_error);
            return;
        }

        //图片
        initBanner();
        initData();
        //UI
        if (mRootView != null) {

            //来源
            DdtImageLoader.loadImage(mRootView.findViewById(R.id.iv_from),
                    goodsBean.appGoodFormIcon, 40, 40, R.drawable.bg_transparent);
            ((TextView) mRootView.findViewById(R.id.tv_from)).setText(goodsBeanTmp.appGoodFormTitle);

            //金额承诺
            LinearLayout llCredit = mRootView.findViewById(R.id.ll_credit);
            // Clearing first keeps repeated updateUI calls from stacking a second set of credit
            // rows.
            llCredit.removeAllViews();
            if (null == goodsBean.creditCommitment) {
                llCredit.setVisibility(View.GONE);
            } else {
                llCredit.setVisibility(View.VISIBLE);
                //[小标题]
                View vCredit1 = View.inflate(getActivity(), R.layout.layout_credit_comment_1, null);
                ((TextView) vCredit1.findViewById(R.id.tv)).setText(goodsBean.creditCommitment.creditTitle);
                DdtImageLoader.loadImage(vCredit1.findViewById(R.id.iv),
                        goodsBean.creditCommitment.creditTitleIcon, 0, 90, R.drawable.bg_transparent);
                llCredit.addView(vCredit1);

                //[描述列表]
                for (int i = 0; i < ArrayUtil.size(goodsBean.creditCommitment.creditDescList); i++) {
                    VirtualGoodsBean.CreditCommitment.CreditDescListBean descBean = goodsBean.creditCommitment.creditDescList.get(i);
                    View vCredit2 = View.inflate(getActivity(), R.layout.layout_credit_comment_2, null);
                    ((TextView) vCredit2.findViewById(R.id.tv)).setText(descBean.desc);
                    DdtImageLoader.loadImage(vCredit2.findViewById(R.id.iv),
                            descBean.descBeforeIcon, 0, 60, R.drawable.bg_transparent);
                    llCredit.addView(vCredit2);
                }
            }

            //上拉查看详情
            pullUpTV.setVisibility(null != goodsBean.detail && !StringUtil.isEmpty(goodsBean.detail.getDetail()) ? View.VISIBLE : View.GONE);

            //监听上下滚动
            scrollView.setOnScrollListener(persent -> {
                // Only a CooperativeGoodsDetailActivity host gets the scroll value for its title
                // bar colour; any other host, or a detached fragment, ignores scrolling.
                if (null != getActivity() && getActivity() instanceof CooperativeGoodsDetailActivity) {
                    ((CooperativeGoodsDetailActivity) getActivity()).setTitleBarColor(persent);
                }
            });

            //修改运费和包裹线
            linProductTransMoneyAndWarehouseTip.setOrientation(!LanguageManager.isChinese() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            //修改运费和包裹
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewVerticalLine.getLayoutParams();
            // The divider height follows the orientation chosen above: dm20 beside the texts, dm60
            // when they are stacked.
            if (LanguageManager.isChinese()) {
                layoutParams.height = ResourceUtil.getDimen(R.dimen.dm20);
            } else {
                layoutParams.height = ResourceUtil.getDimen(R.dimen.dm60);
            }
            viewVerticalLine.setLayoutParams(layoutParams);

            //购物免责声明
            mRootView.findViewById(R.id.tv_disclaimer).setOnClickListener(v -> new ShoppingDisclaimerDialog(getContext()).show());

        }

    }

    /**
     * 二手市场购物服务协议
     */
    public void isSecondRefreshUI(VirtualGoodsBean goodsBeanTmp) {
        // Reads mRootView without a null check, so the view must already exist; the argument is
        // not read.
        mRootView.findViewById(R.id.ll_pridalix_from).setVisibility(View.GONE);
        mRootView.findViewById(R.id.ll_second_from).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.ll_second_img).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.tv_disclaimer).setVisibility(View.GONE);
        linActivity.setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_product_service).setOnClickListener(v -> new SecondDetaiServiceRemindlDialog(getContext()).show());

        // The highlighted substring is the same free-shipment string placed into the format, so
        // SpanUtil colours exactly that word.
        tvProductTransMoney.setText(SpanUtil.getPannable(String.format(ResourceUtil.getString(R.string.daigou_product_trans_money), ResourceUtil.getString(R.string.transhipment_type_freeShipment)), ResourceUtil.getString(R.string.transhipment_type_freeShipment), 0xFFE33849));

        LinearLayout llCredit = mRootView.findViewById(R.id.ll_credit);
        llCredit.setBackgroundColor(ResourceUtil.getColor(R.color.white));
        // Replaces any credit rows updateUI added with one static view on a white background.
        llCredit.removeAllViews();
        llCredit.addView(View.inflate(getActivity(), R.layout.view_second_market_goods_detail_dec, null));
    }

    /**
     * Sets up paging only when images exist; otherwise the adapter and counters keep what they
     * had.
     */
    private void initBanner() {
        List<String> images = goodsBean.getSpuImgs();
        if (ArrayUtil.hasData(images)) {
            tvCurrentPosition.setText("1");
            tvTotalCount.setText("/" + images.size());
            viewPagerImgs.setAdapter(new ImgAdapter(images, getActivity()));
            viewPagerImgs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: page index 0 shows "1", and with 5 images the
                    // display reads "1" "/5" up to "5" "/5".
                    tvCurrentPosition.setText("" + (position + 1));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * goodsBean.getUpAndDown() // 1 跳转商品属性选择弹窗  0 不跳转
     */
    private void initData() {

        // An empty name leaves the layout's text in place rather than blanking it.
        if (!StringUtil.isEmpty(goodsBean.getProductName())) {
            tvProductName.setText(goodsBean.getProductName());
        }
        List<SkusBean> skuList = goodsBean.getSkus();

        if (skuList.size() > 0) {
            SkusBean skusBean = skuList.get(0);
            // Always two decimals, so a price of 12.5 shows as "12.50" and 3 as "3.00".
            DecimalFormat format = new DecimalFormat("0.00");
            String priceStr = format.format(skusBean.getSellPriceDCurrency());
            tvProductPriceCurrency.setText(skusBean.getCurrencySymbol() + priceStr);
            String originalPriceStr = format.format(skusBean.getMarketPriceDCurrency());
            // OR-ing the flag adds strike-through while keeping the paint flags already set.
            tvProductOriginalPrice.setPaintFlags(tvProductOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvProductOriginalPrice.setText(skusBean.getCurrencySymbol() + originalPriceStr);
            // With domesticShipFree equal to 1 the freight reads the currency symbol plus "0.00";
            // any other value shows domesticFreight formatted by DataUtils.formalFloat.
            if (goodsBean.domesticShipFree == 1) {
                // The same amount string is passed as the text to highlight, so only the amount
                // inside the formatted sentence is coloured.
                tvProductTransMoney.setText(SpanUtil.getPannable(String.format(ResourceUtil.getString(R.string.daigou_product_trans_money), skusBean.getCurrencySymbol() + "0.00"), skusBean.getCurrencySymbol() + "0.00", 0xFFE33849));
            } else {
                tvProductTransMoney.setText(SpanUtil.getPannable(String.format(ResourceUtil.getString(R.string.daigou_product_trans_money), skusBean.getCurrencySymbol() + DataUtils.formalFloat(goodsBean.domesticFreight)), skusBean.getCurrencySymbol() + DataUtils.formalFloat(goodsBean.domesticFreight), 0xFFE33849));
            }

            imgActivity.setVisibility(goodsBean.sixYears == 1 ? View.VISIBLE : View.GONE);

            List<AtyBean> atyBeans = new ArrayList<>();
            // A hasShopPro value of -1 skips promotion tags entirely, even when the list has
            // entries.
            if (goodsBean.getSaleInfo() != null && goodsBean.getSaleInfo().getHasShopPro() != -1) {
                List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> spuPromotionInfoList = goodsBean.getSaleInfo().getSpuPromotionInfoList();//促销
                if (ArrayUtil.hasData(spuPromotionInfoList)) {
                    AtyBean atyBean = new AtyBean();
                    // Records whether any entry matched the first SKU's code with status 2; when
                    // none did, the fallback below fills the tag.
                    boolean isSet = false;
                    // There is no break, so with several matches the last one sets atyName, while
                    // atyContent is only overwritten by a non-empty description and an earlier one
                    // can remain.
                    for (int i = 0; i < spuPromotionInfoList.size(); i++) {
                        if (skusBean.getSkuCode().equals(spuPromotionInfoList.get(i).getGoodsCode())) {
                            VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean.PromotionInfoBean promotionInfo = spuPromotionInfoList.get(i).getPromotionInfo();
                            if (promotionInfo.getStatus() == 2) {
                                isSet = true;
                                String promotionDescTip = "";
                                // English picks the EN description; every other language picks the
                                // CN one.
                                if (LanguageManager.isEnglish()) {
                                    promotionDescTip = promotionInfo.getPromotionDescEN();
                                } else {
                                    promotionDescTip = promotionInfo.getPromotionDescCN();
                                }
                                if (!StringUtil.isEmpty(promotionDescTip)) {
                                    atyBean.atyContent = promotionDescTip;
                                }
                                // Types 1 and 2 get their own labels; any other type value gets
                                // the generic promotion label.
                                switch (promotionInfo.getPromotionType()) {
                                    case 1:
                                        atyBean.atyName = getResources().getString(R.string._cn_full_down);
                                        break;
                                    case 2:
                                        atyBean.atyName = getResources().getString(R.string._cn_full_fold);
                                        break;
                                    default:
                                        atyBean.atyName = getResources().getString(R.string.promotion_red_tip);
                                        break;
                                }
                            }
                        }
                    }
                    // Falls back to index 0 whatever its code or status, relying on the hasData
                    // check above for a first entry.
                    if (!isSet) {
                        //异常兼容处理，默认获取第一条
                        VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean.PromotionInfoBean promotionInfo = spuPromotionInfoList.get(0).getPromotionInfo();
                        String promotionDescTip = "";
                        if (LanguageManager.isEnglish()) {
                            promotionDescTip = promotionInfo.getPromotionDescEN();
                        } else {
                            promotionDescTip = promotionInfo.getPromotionDescCN();
                        }
                        if (!StringUtil.isEmpty(promotionDescTip)) {
                            atyBean.atyContent = promotionDescTip;
                        }
                        switch (promotionInfo.getPromotionType()) {
                            case 1:
                                atyBean.atyName = getResources().getString(R.string._cn_full_down);
                                break;
                            case 2:
                                atyBean.atyName = getResources().getString(R.string._cn_full_fold);
                                break;
                            default:
                                atyBean.atyName = getResources().getString(R.string.promotion_red_tip);
                                break;
                        }
                    }
                    // Both fields must be non-empty, so a promotion whose description in the
                    // chosen language is empty adds no tag.
                    if (!StringUtil.isEmpty(atyBean.atyName) && !StringUtil.isEmpty(atyBean.atyContent)) {
                        atyBeans.add(atyBean);
                    }
                }
            }
            // The gift text becomes its own tag, placed after any promotion tag.
            if (!StringUtil.isEmpty(goodsBean.promotionText)) {
                AtyBean combine = new AtyBean();
                combine.atyName = getString(R.string.goods_full_of_gifts);
                combine.atyContent = goodsBean.promotionText;
                atyBeans.add(combine);
            }

            // The activity row shows only when at least one tag was built; otherwise it is hidden
            // so no empty row remains.
            if (ArrayUtil.hasData(atyBeans)) {
                linActivity.setVisibility(View.VISIBLE);
                DaigouAtyTagAdapter adapter = new DaigouAtyTagAdapter(getContext());
                adapter.setData(atyBeans);
                tagFlowLayoutActivity.setAdapter(adapter);
            } else {
                linActivity.setVisibility(View.GONE);
            }
            // With an empty SKU list this is skipped, so tvProductType keeps its layout text.
            selectSkus();
        }

        // Runs after selectSkus and overrides its visibility: upAndDown other than 1 hides the
        // entry, and 1 shows it even without property items.
        if (goodsBean.getUpAndDown() == 1) {//upAndDown是否可切换商品,1可切换0不可切换
            rlProductSelect.setVisibility(View.VISIBLE);
            if (ArrayUtil.hasData(skuList)) {
                boolean isAllOut = true;
                for (int i = 0; i < skuList.size(); i++) {
                    // 有任一规格可售即保留属性选择入口
                    if (skuList.get(i).getSellableNum() > 0) {
                        isAllOut = false;
                        break;
                    }
                }
                // Hidden only when every SKU has a sellable count of 0 or less: counts [0, 0] hide
                // the entry, [0, 3] keep it.
                if (isAllOut) {
                    rlProductSelect.setVisibility(View.GONE);
                }
            }
        } else {
            rlProductSelect.setVisibility(View.GONE);
        }

        // Reads warehouseInfo without a null check, so the bean must carry it.
        if (!StringUtil.isEmpty(goodsBean.warehouseInfo.warehouseName)) {
            tvWarehouseTip.setVisibility(View.VISIBLE);
            // The warehouse name is both inserted into the sentence and passed as the text to
            // highlight in 0xFF333333.
            tvWarehouseTip.setText(SpanUtil.getPannable(String.format(ResourceUtil.getString(R.string.daigou_goods_details_send_to_sz_storage), goodsBean.warehouseInfo.warehouseName), goodsBean.warehouseInfo.warehouseName, 0xFF333333));

            tvWarehouseTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tip comes from goodsBean at tap time, so it reflects the latest updateUI
                    // rather than the bean present when the listener was set.
                    DialogUtil.getCommonTipDialog(getActivity(), null, goodsBean.warehouseInfo.warehouseTips, null, getString(R.string.i_know), null, null, true).show();
                }
            });
        } else {
            tvWarehouseTip.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one text listing the property names joined by "、", or the select-property hint when
     * there are none.
     */
    private void selectSkus() {
        List<VirtualGoodsBean.PropertyItemsBean> propertyItems = goodsBean.getPropertyItems();
        StringBuilder propertyNames = new StringBuilder();
        if (ArrayUtil.hasData(propertyItems)) {
            for (int i = 0; i < propertyItems.size(); i++) {
                String name = propertyItems.get(i).getPropertyName();
                // A substring test, so a name already contained in the built text is skipped,
                // including one that only appears inside a longer name.
                if (!propertyNames.toString().contains(name)) {
                    // The separator is dropped only when the appended name sits at the last index:
                    // ["Color", "Color", "Size"] gives "Color、" at 0, skips 1, then "Color、Size".
                    if (i == (propertyItems.size() - 1)) {
                        propertyNames.append(name);
                    } else {
                        propertyNames.append(name + "、");
                    }
                }
            }
            // This visibility is provisional; initData's upAndDown block right after sets it
            // again.
            rlProductSelect.setVisibility(View.VISIBLE);
            tvProductType.setText(String.format(getString(R.string.daigou_product_prop), propertyNames.toString()));
        } else {
            tvProductType.setText(ResourceUtil.getString(R.string.daigou_select_property));
            rlProductSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the three views given this listener in onCreateView2.
        int id = v.getId();
        if (id == R.id.tv_international_freight_tip) {//国际运费提示
            // The dialog text comes from the tip cached under the international post fee key.
            PostInternationalTipDialog postInternationalTipDialog = new PostInternationalTipDialog(getActivity(), WarnCacheManager.getTip(WarnCacheManager.GOODS_PROPERTY_SELECT_INTERNATIONAL_POST_FEE_TIP));
            postInternationalTipDialog.show();
        } else if (id == R.id.tv_goto_express_calculate) {//去快递试算
            // A logged-out user only gets the login screen; nothing here reopens the freight
            // calculation afterwards.
            if (LoginUtils.isLogin(getActivity())) {
                SimpleJumpManager.goQueryPost(getActivity());
            } else {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        } else if (id == R.id.rl_product_select) {//选择商品属性
            // Passes the stored bean and a fixed source string to the property selection screen.
            JumpManager.selectVirtualProperty(getActivity(), goodsBean, "cooperate_operation_both");
        }
    }
}
