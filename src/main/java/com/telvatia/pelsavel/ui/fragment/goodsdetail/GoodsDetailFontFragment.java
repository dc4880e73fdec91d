/*
 * Renders the summary half of a goods detail screen: initView looks up every view once, puts
 * GoodsDetailBannerFragment in the banner slot and wires the click and scroll listeners. Item data
 * arrives through updateUI, the main-thread GetGoodsDetailEventBean handler. It keeps the
 * IGoodsDetail in a field that the click listeners read later, and branches on businessType 1
 * versus every other type. Inside type 1 it splits again into second-hand, "WD" prefix, or
 * neither. It ends by passing the item to the price, activities, freight and credit views and
 * rebuilding the property line in setProductSelect.
 */
package com.telvatia.pelsavel.ui.fragment.goodsdetail;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.RemindView;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertyBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.ShopBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.eventbean.GetGoodsDetailEventBean;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.telvatia.pelsavel.ui.dialog.SecondHandServiceFeeDialog;
import com.telvatia.pelsavel.ui.dialog.ShoppingDisclaimerDialog;
import com.telvatia.pelsavel.ui.views.RecommedCommoView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailActivitesView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailCreditView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailFreightView;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailPriceView;
import com.telvatia.pelsavel.ui.widget.goods_detail.RecommendGoodsView;
import com.telvatia.pelsavel.ui.widget.goods_detail.SecondHandRemindView;
import com.telvatia.pelsavel.ui.widget.goods_detail.ShopInfoView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailFontFragment extends BaseFragment_2 {
    private GoodsDetailPriceView goodsDetailPriceView;
    private GoodsDetailActivitesView goodsDetailActivitiesView;
    private GoodsDetailFreightView goodsDetailFreightView;
    private GoodsDetailCreditView goodsDetailCreditView;
    private ImageView imgYearActivity;
    private PridalixTextView tvProductName;
    private PridalixTextView tvProductComeFrom, tvProductOriginalWeb;
    /**
     * Null until the first event. The listeners on tvProperties, tvProductOriginalWeb and the
     * graphic-detail spans read this field when clicked, so they always see the most recent item.
     */
    private IGoodsDetail goodsDetail;
    public StickyRestUserView mStickyRestView;
    private RemindView remindView;
    private ShopInfoView lyShopInfo;
    private RecommendGoodsView lyRecommendGoods;


    private PridalixTextView tvProperties;
    private PridalixTextView tvEffectiveTip, tvDisclaimer;
    private ImageView imgPlatForm;
    private PridalixTextView tvFlagSecondHand;
    private LinearLayout linSecondHandFee;
    private PridalixTextView tvSecondHandFee;
    private SecondHandRemindView secondHandRemindView;
    private TextView mTvGraphicDetail;

    /**
     * Recomputed on every event. The disclaimer listener reads isWeidian at click time rather than
     * when the listener was set.
     */
    private boolean isSecondHand;
    private boolean isWeidian;

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so any layout params on the XML root are not resolved
        // against container.
        View rootView = inflater.inflate(R.layout.activity_goods_detail_font, null);
        setContentView(rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Whatever fragment sits in the img_banner container is replaced; commit() is
        // asynchronous, so the banner fragment attaches after this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.img_banner, new GoodsDetailBannerFragment()).commit();
        ObservableVerticalScrollView scrollView = (ObservableVerticalScrollView) findViewById(R.id.scroll_view);
        mStickyRestView = (StickyRestUserView) findViewById(R.id.sticky_rest_view);
        imgYearActivity = (ImageView) findViewById(R.id.img_year_activity);
        tvProductName = (PridalixTextView) findViewById(R.id.tv_product_name);
        tvProductComeFrom = (PridalixTextView) findViewById(R.id.tv_product_come_from);
        tvProductOriginalWeb = (PridalixTextView) findViewById(R.id.tv_product_original_web);
        goodsDetailActivitiesView = (GoodsDetailActivitesView) findViewById(R.id.goods_detail_activities_view);
        goodsDetailFreightView = (GoodsDetailFreightView) findViewById(R.id.goods_detail_freight_view);
        goodsDetailCreditView = (GoodsDetailCreditView) findViewById(R.id.goods_detail_credit_view);
        tvDisclaimer = (PridalixTextView) findViewById(R.id.tv_disclaimer);
        tvProperties = (PridalixTextView) findViewById(R.id.tv_product_type);
        remindView = (RemindView) findViewById(R.id.remind_view);
        lyShopInfo = (ShopInfoView) findViewById(R.id.ly_shop_info);
        lyRecommendGoods = (RecommendGoodsView) findViewById(R.id.ly_recommend_goods);
        RecommedCommoView recommedCommoView = (RecommedCommoView) findViewById(R.id.ly_recommend_common);
        goodsDetailPriceView = (GoodsDetailPriceView) findViewById(R.id.goods_detail_price_view);

        tvEffectiveTip = (PridalixTextView) findViewById(R.id.tv_purchasing_effectiveness);
        imgPlatForm = (ImageView) findViewById(R.id.img_platform);
        tvFlagSecondHand = (PridalixTextView) findViewById(R.id.tv_flag_second_hand);
        linSecondHandFee = (LinearLayout) findViewById(R.id.lin_second_hand_fee);
        tvSecondHandFee = (PridalixTextView) findViewById(R.id.tv_second_hand_fee);
        secondHandRemindView = (SecondHandRemindView) findViewById(R.id.view_second_hand_remind);
        mTvGraphicDetail = (TextView) findViewById(R.id.tv_graphic_details);

        // The dialog content is decided per click: the "WD" disclaimer text is set only when the
        // last event had that prefix.
        tvDisclaimer.setOnClickListener(v -> {
            ShoppingDisclaimerDialog dialog = new ShoppingDisclaimerDialog(getContext());
            if (isWeidian) {
                dialog.weiDianSetdata(ResourceUtil.getString(R.string.wei_dian_disclaimer_content));
            }
            dialog.show();
        });

        // Passes the current goodsDetail, which is null if no event has arrived yet, together with
        // a fixed tag string.
        tvProperties.setOnClickListener(v -> JumpManager.selectGoodsProperty(getActivity(), goodsDetail, "cooperate_operation_both"));

        // 设置标题栏
        scrollView.setOnScrollListener(scrollY -> {
            // The scroll offset reaches the title bar only when the host is
            // ShopingAgentGoodsDetailActivity; any other host ignores scrolling.
            if (getActivity() != null && getActivity() instanceof ShopingAgentGoodsDetailActivity) {
                ((ShopingAgentGoodsDetailActivity) getActivity()).setTitleBarColor(scrollY);
            }
        });

        // 获取推荐商品
        recommedCommoView.getGoodsData("203232");
    }

    /**
     * Public hook for callers to refresh the freight view; it uses a view looked up in initView,
     * so it must run after onCreateView2.
     */
    public void setFreightPrice() {
        goodsDetailFreightView.setData();
    }

    /**
     * Every event rebinds the whole page, and ThreadMode.MAIN keeps the view calls on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(GetGoodsDetailEventBean eventBean) {
        goodsDetail = eventBean.iGoodsDetail;
        // sourceType 1 marks second-hand. isSecondHand is tested before isWeidian further down, so
        // an item that is both takes the second-hand branch.
        isSecondHand = goodsDetail.sourceType() == 1;
        isWeidian = goodsDetail.goodsPrefix().equals("WD");
        // The banner is handled only when both the year-activity info and its bannerInfo exist.
        // Otherwise imgYearActivity keeps whatever state an earlier event left.
        if (goodsDetail.getYearActivityInfo() != null) {
            if (goodsDetail.getYearActivityInfo().bannerInfo != null) {
                // status decides only visibility; the image and the click target are still loaded
                // when status is not 1.
                imgYearActivity.setVisibility(goodsDetail.getYearActivityInfo().status == 1 ? View.VISIBLE : View.GONE);
                BannerItem bannerItem = new BannerItem();
                // Numeric id and jumpType become strings through concatenation with "", e.g. 42
                // becomes "42", to fit BannerItem's string fields.
                bannerItem.id = goodsDetail.getYearActivityInfo().bannerInfo.id + "";
                bannerItem.href = goodsDetail.getYearActivityInfo().bannerInfo.href;
                bannerItem.img = goodsDetail.getYearActivityInfo().bannerInfo.img;
                bannerItem.title = goodsDetail.getYearActivityInfo().bannerInfo.title;
                bannerItem.type = goodsDetail.getYearActivityInfo().bannerInfo.jumpType + "";
                DdtImageLoader.loadImage(imgYearActivity,
                        goodsDetail.getYearActivityInfo().bannerInfo.img, 750, 68, R.drawable.default_img);
                imgYearActivity.setOnClickListener(v -> GlobalApplication.getInstance().bannerJump(getContext(), bannerItem));
            }
        }
        tvProductName.setText(goodsDetail.goodsName());
        // Notes are joined with no separator, e.g. ["a", "b"] gives "ab". The text is set for
        // every business type but shown only for type 1.
        if (ArrayUtil.hasData(goodsDetail.buyNoteList())) {
            tvEffectiveTip.setVisibility(goodsDetail.businessType() == 1 ? View.VISIBLE : View.GONE);
            StringBuilder sb = new StringBuilder();
            for (String string : goodsDetail.buyNoteList()) {
                sb.append(string);
            }
            tvEffectiveTip.setText(sb.toString());
        } else {
            tvEffectiveTip.setVisibility(View.GONE);
        }


        ShopBean shopBean = goodsDetail.shop();
        // Without a shop the platform icon is not reloaded, so the previous image stays.
        if (shopBean != null) {
            DdtImageLoader.loadImage(imgPlatForm, shopBean.sourceIcon, 20, 20, R.drawable.cont_pic_pridalix_normal);
        }
        if (goodsDetail.businessType() == 1) {
            if (goodsDetail != null) {
                tvProductOriginalWeb.setVisibility(View.VISIBLE);
                // The link is read and checked for emptiness at click time, so an item with no
                // link makes the button do nothing.
                tvProductOriginalWeb.setOnClickListener(v -> {
                    if (!StringUtil.isEmpty(goodsDetail.goodsLink()))
                        JumpManager.goDaigouWebView(getActivity(), goodsDetail.goodsLink());
                });
                tvProductComeFrom.setText(String.format(getString(R.string.daigou_product_product_come), IconManager.getPlatformName(goodsDetail.goodsPrefix())));
                remindView.setRisk(goodsDetail.shop().shopRiskLevel, goodsDetail.shop().shopRiskText);
                lyShopInfo.bindData(goodsDetail.shop());
                // The match is exact and case-sensitive. A "jd" shop hides the recommendation
                // list; any other provider binds it with the current item.
                if ("jd".equals(goodsDetail.shop().providerType)) {
                    lyRecommendGoods.setVisibility(View.GONE);
                } else {
                    lyRecommendGoods.setVisibility(View.VISIBLE);
                    lyRecommendGoods.bindData(goodsDetail);
                }
                //二手标
                if (isSecondHand) {
                    tvFlagSecondHand.setVisibility(View.VISIBLE);
                    linSecondHandFee.setVisibility(goodsDetail.fee() != null ? View.VISIBLE : View.GONE);
                    secondHandRemindView.setVisibility(View.VISIBLE);
                    // With no fee object the fee row is hidden.
                    if (goodsDetail.fee() != null) {
                        // The currency symbol is placed directly before NumberUtil's rendering of
                        // priceCurrency, and the result fills the second_hand_service_fee format
                        // string.
                        String feeStr = goodsDetail.currencySymbol() + NumberUtil.toStringWith2Point(goodsDetail.fee().priceCurrency);
                        tvSecondHandFee.setText(String.format(ResourceUtil.getString(R.string.second_hand_service_fee), feeStr));
                    }

                    tvSecondHandFee.setOnClickListener(v -> {
                        SecondHandServiceFeeDialog dialog = new SecondHandServiceFeeDialog(getContext());
                        dialog.show();
                    });
                } else if (isWeidian) {
                    tvFlagSecondHand.setVisibility(View.GONE);
                    // Unlike the second-hand branch, the fee row is shown even when fee() is null.
                    // In that case tvSecondHandFee keeps its previous text.
                    linSecondHandFee.setVisibility(View.VISIBLE);
                    if (goodsDetail.fee() != null) {
                        String feeStr = goodsDetail.currencySymbol() + NumberUtil.toStringWith2Point(goodsDetail.fee().priceCurrency);
                        tvSecondHandFee.setText(String.format(ResourceUtil.getString(R.string.second_hand_service_fee), feeStr));
                    }
                    tvSecondHandFee.setOnClickListener(v -> {
                        SecondHandServiceFeeDialog dialog = new SecondHandServiceFeeDialog(getContext());
                        // Switches the dialog to its "WD" content before it is shown, while the
                        // second-hand branch shows the default content.
                        dialog.weiDianSetData();
                        dialog.show();
                    });
                    secondHandRemindView.setVisibility(View.VISIBLE);
                    secondHandRemindView.setRiskRemind(ResourceUtil.getString(R.string.wei_dian_remind_content));
                } else {
                    tvFlagSecondHand.setVisibility(View.GONE);
                    linSecondHandFee.setVisibility(View.GONE);
                    secondHandRemindView.setVisibility(View.GONE);
                }

                //图文详情提示文字
                if (TextUtils.isEmpty(goodsDetail.descUrl()) && TextUtils.isEmpty(goodsDetail.h5DescUrl())) {
                    List<String> texts = new ArrayList<>();
                    texts.add(ResourceUtil.getString(R.string.check_original));

                    List<ClickableSpan> clickSpans = new ArrayList<>();
                    // The span reads goodsLink when clicked. updateDrawState overrides the theme
                    // so the phrase draws in a fixed ARGB colour with an underline.
                    clickSpans.add(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            JumpManager.goDaigouWebView(getActivity(), goodsDetail.goodsLink());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(0xFF1268BB);
                            ds.setUnderlineText(true);
                        }
                    });

                    // texts and clickSpans are parallel one-element lists that pair the phrase
                    // with its span.
                    SpanUtil.setClickSpan(mTvGraphicDetail, ResourceUtil.getString(R.string.goods_detail_url_crawler_failed_check_original), texts, clickSpans);
                } else {
                    mTvGraphicDetail.setText(R.string.daigou_product_pullup_show_pic_details);
                }
            } else {
                tvProductOriginalWeb.setVisibility(View.GONE);
            }
        } else {
            // For non-type-1 items the original-site, risk, shop and recommendation views are
            // hidden. The graphic hint depends on inline detail HTML instead of description URLs.
            tvProductComeFrom.setText(goodsDetail.goodsSource());
            tvProductOriginalWeb.setVisibility(View.GONE);
            remindView.setVisibility(View.GONE);
            lyShopInfo.setVisibility(View.GONE);
            lyRecommendGoods.setVisibility(View.GONE);

            if (goodsDetail.detail() != null && !StringUtil.isEmpty(goodsDetail.detail().getDetail())) {
                mTvGraphicDetail.setText(R.string.daigou_product_pullup_show_pic_details);
            } else {
                List<String> texts = new ArrayList<>();
                texts.add(ResourceUtil.getString(R.string.check_original));

                List<ClickableSpan> clickSpans = new ArrayList<>();
                clickSpans.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        JumpManager.goDaigouWebView(getActivity(), goodsDetail.goodsLink());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xFF1268BB);
                        ds.setUnderlineText(true);
                    }
                });

                SpanUtil.setClickSpan(mTvGraphicDetail, ResourceUtil.getString(R.string.goods_detail_url_crawler_failed_check_original), texts, clickSpans);
            }
        }
        // These four views are bound after either branch, so they receive every item whatever its
        // business type.
        goodsDetailPriceView.setGoodsDetail(goodsDetail);
        goodsDetailActivitiesView.setGoodsDetail(goodsDetail);
        goodsDetailFreightView.setGoodsDetail(goodsDetail);
        goodsDetailCreditView.setGoodsDetail(goodsDetail);
        setProductSelect();
    }

    /**
     * Builds a joined list of property names, skipping any name already present in the text
     * built so far. For names A, B, A it gives "A、B". The string is shown on tvProperties.
     */
    private void setProductSelect() {
        List<PropertyBean> productProps = goodsDetail.productProps();
        StringBuilder sb = new StringBuilder();
        if (productProps != null && productProps.size() > 0) {
            for (int i = 0; i < productProps.size(); i++) {
                String valuesName = productProps.get(i).propName;
                // Whole names are compared, so "Red" after "Dark Red" is kept.
                if (!("、" + sb).contains("、" + valuesName + "、")) {
                    // The last name is appended without a separator. If the last name is a
                    // duplicate, the previous entry's "、" is left behind, e.g. A, B, A gives
                    // "A、B、".
                    if (i == productProps.size() - 1) {
                        sb.append(valuesName);
                    } else {
                        sb.append(valuesName).append("、");
                    }
                }
            }
            // Strips that leftover separator, turning "A、B、" into "A、B".
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '、') {
                sb.setLength(sb.length() - 1);
            }
            tvProperties.setText(sb.toString());
            // The text is always set, but the row is visible only for soldOutTag 0 or 1; any other
            // value hides it.
            tvProperties.setVisibility(goodsDetail.soldOutTag() == 1 || goodsDetail.soldOutTag() == 0 ? View.VISIBLE : View.GONE);
        } else {
            tvProperties.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }
}
