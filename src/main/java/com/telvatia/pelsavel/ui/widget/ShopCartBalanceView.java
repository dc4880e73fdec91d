/*
 * Provides the bottom bar of a shopping cart screen: a total price, a settle or delete button, and
 * a price breakdown panel that slides up over the cart. The host attaches an IDataInterface with
 * setDataProvider and pushes cart data through refreshMenu and refreshTotalPrice. Opening the
 * panel reads the provider's current bean plus the coupon values stored earlier by setCouponDatas.
 * showDetails and hideDetails share the mShowingDetail flag, so each runs only when the panel is
 * in the opposite state. Both call setBuyMoreGetPoint to show or hide the rel_jump row and, on the
 * order confirm page, the disclaimer row while the panel moves.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.shoppingcart.activity.DaigouInstructionActivity;
import com.telvatia.pelsavel.shoppingcart.utils.DaigouShoppingCartUtils;
import com.telvatia.pelsavel.ui.dialog.CartSixYearDialog;
import com.telvatia.pelsavel.ui.dialog.CommonContentLinkDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so every clickable child registered in initViews goes through
 * one onClick that dispatches on view id.
 */
public class ShopCartBalanceView extends RelativeLayout implements View.OnClickListener {

    /**
     * Callbacks the host supplies; the view calls them only after setDataProvider has been given a
     * non-null provider.
     */
    public interface IDataInterface {

        /**
         * Read each time the breakdown panel opens, so the panel shows the bean as it is at that
         * moment, not the one passed to refreshMenu; a null result leaves the panel's texts as
         * they were.
         */
        DaigouShoppingCartBean getDaigouShoppingCartBean();

        /**
         * Invoked from the tv_delete button, which setEditMode shows only in edit mode.
         */
        void deleteOnEdit();

        /**
         * Invoked from the tv_settlement button, which the disclaimer checkbox enables or
         * disables.
         */
        void goPay();
    }


    //view
    private TextView mTotalPriceTextView; // 总价
    /**
     * Shows the symbol, a space and payTotalMoneyForeign inside the breakdown panel, separate from
     * mTotalPriceTextView in the bar.
     */
    private TextView mDetailTotalPriceTextView; // 明细总价
    /**
     * Filled only when the price symbol does not contain "CN"; for any other symbol it shows the
     * cost_detail_tips string followed by appTotalPrice.
     */
    private TextView mDetailTotalPriceCNYTextView; // 明细总价
    private TextView mDetailPriceTextView; // 商品总价
    private TextView mDetailDeletePriceTextView; // 删除优惠
    private TextView mUrgentPurchaseTv; // 加急购买
    private TextView mFinePhotoPriceTV; // 精修图
    private TextView mGoPayTextView; // 去支付
    private TextView mDeleteTextView; // 删除
    private TextView tvPostagePrice;//国内运费
    /**
     * Divider above the total in the panel; showDetails hides it when none of the urgent, fine
     * photo, cost sub, coupon or postage rows is visible.
     */
    private View mTotalLine;

    private LinearLayout mPriceDetailLinearLayout; // 价格明细布局
    /**
     * Dim backdrop behind the panel; its alpha is 0 while the panel is closed and becomes 1 once
     * the opening animation ends.
     */
    private View mBackView;//背景色
    /**
     * Area above the panel that closes it on tap; it becomes visible only after the opening
     * animation ends and is hidden again when the closing animation ends.
     */
    private View mTopView;//顶端点击区域
    private RelativeLayout mHideMenuRelativeLayout;//隐藏明细按钮布局
    private RelativeLayout mShowMenuRelativeLayout;//展开明细按钮布局
    private RelativeLayout mGoPayRelativeLayout;//去支付布局
    private RelativeLayout relUrgentPurchase;//加急购买
    private RelativeLayout mFinePhotoRL;//精修图
    private RelativeLayout relCostSub;//删除优惠
    private RelativeLayout relPostagePrice;//国内运费
    private RelativeLayout mRelServiceCost;  //服务费
    private RelativeLayout relPriorityStorage;  //优先入库
    /**
     * mCkCarDisclaimer gates the pay button, while mCkAdvancePayment is exposed to the host
     * through getAdvancePaymentView.
     */
    private CheckBox mCkCarDisclaimer, mCkAdvancePayment; //购物车免责声明
    private RelativeLayout mRelCarDisclaimer;  //购物车免责声明
    private TextView mTvServiceCost;
    private TextView tvPriorityStoragePriceLevel,tvPriorityStorage,tvPriorityStorageDiscountPrice;

    private RelativeLayout relCouponSub; //优惠券优惠金额
    private TextView tvCouponSub, tvCouponSubTitle;

    //六周年布局
    private RelativeLayout relJump;//跳转按钮
    private TextView tvBuyMoreGetPoint;//下单多少钱 可获得多少积分

    /**
     * Last bean passed to refreshMenu; the sixYearsInfo dialog and setBuyMoreGetPoint read it,
     * while showDetails reads the provider's bean instead.
     */
    private DaigouShoppingCartBean mCartBean;
    /**
     * Null until setDataProvider is called; every use checks for null, so without a provider the
     * pay and delete buttons do nothing and the panel opens with its old texts.
     */
    private IDataInterface mDataProvider;
    /**
     * Pixel height from the dim764 dimension, used as the distance both slide animations move the
     * panel.
     */
    private int mDetailHeight;
    //优惠券优惠的金额，直接显示
    private String mCouponPrice = "";
    /**
     * These two strings start as null and mCouponPrice starts empty; the coupon row stays hidden
     * until setCouponDatas supplies all three as non-empty values.
     */
    private String mCouponCurrencySym, mCouponType;
    private TextView mTvPurchaseDisPrice, mTvPurchaseDisPriceLevel, mTvFineDisPrice, mTvFineDisPriceLevel;//显示折扣后的价格
    /**
     * Set only through setDisclaimer; while false, setBuyMoreGetPoint never touches the disclaimer
     * row.
     */
    private boolean isOrderConfirmPage;

    public ShopCartBalanceView(Context context) {
        this(context, null);
    }

    public ShopCartBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so initViews runs exactly once for every way the
     * view is built.
     */
    public ShopCartBalanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; a click on the panel itself or on rl_go_pay matches no action,
        // and those views have listeners only so the touch is consumed instead of falling through
        // to the cart beneath.
        int id = v.getId();
        // The top area, the hide text and the close icon all close the panel; hideDetails returns
        // at once if it is already closed.
        if (id == R.id.v_top
                || id == R.id.tv_hide_detail
                || id == R.id.img_cost_detail_close) {
            hideDetails();
        } else if (id == R.id.tv_goods_detail) {
            showDetails();
        } else if (id == R.id.tv_settlement) {
            // Without a provider the settle tap is dropped silently.
            if (mDataProvider != null) {
                mDataProvider.goPay();
            }
        } else if (id == R.id.tv_excluding_international_shipping) {
            // Opens DaigouInstructionActivity using the view's own context.
            getContext().startActivity(new Intent(getContext(), DaigouInstructionActivity.class));
        } else if (id == R.id.tv_delete) {
            if (mDataProvider != null) {
                mDataProvider.deleteOnEdit();
            }
        } else if (id == R.id.rl_go_pay) {
            // to ignore
        } else if (id == R.id.rel_jump) {
            // Opens the URL from UrlConfig.getSixYearActivityUrl in a web view; this row is
            // visible only when setBuyMoreGetPoint's conditions hold.
            JumpManager.goWebView(getContext(), UrlConfig.getSixYearActivityUrl());

        } else if (id == R.id.img_btn_show_dialog) {
            // The dialog needs the bean from refreshMenu; before the first refreshMenu, or when
            // the bean has no sixYearsInfo, the tap does nothing.
            if (mCartBean == null || mCartBean.sixYearsInfo == null) {
                return;
            }
            // Passes totalAmount, allPoint and sendPoint from the stored bean, so the dialog
            // reflects the latest refreshMenu call, not the provider's current bean.
            new CartSixYearDialog(getContext(), mCartBean.sixYearsInfo.totalAmount, mCartBean.sixYearsInfo.allPoint, mCartBean.sixYearsInfo.sendPoint).show();
        }
    }


    /**
     * Closes the panel first, then shows exactly one of the delete button and the pay layout.
     */
    public void setEditMode(boolean isEditMode) {
        hideDetails();
        if (isEditMode) {
            mDeleteTextView.setVisibility(View.VISIBLE);
            mGoPayRelativeLayout.setVisibility(View.GONE);
        } else {
            mDeleteTextView.setVisibility(View.GONE);
            mGoPayRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves neither action visible; a later setEditMode call brings one of them back.
     */
    public void hideAll() {
        hideDetails();
        mDeleteTextView.setVisibility(View.GONE);
        mGoPayRelativeLayout.setVisibility(View.GONE);
    }

    private void initViews() {
        // Inflates without a parent; the tree is attached later by addView with MATCH_PARENT in
        // both directions.
        View contentView = View.inflate(getContext(), R.layout.widget_shop_cart_balance, null);
        mTotalPriceTextView = contentView.findViewById(R.id.tv_total);
        mDetailTotalPriceCNYTextView = contentView.findViewById(R.id.tv_total_CNY);
        mDetailTotalPriceTextView = contentView.findViewById(R.id.tv_total_price);
        mDetailPriceTextView = contentView.findViewById(R.id.tv_cost_detail_total_money);
        relCostSub = contentView.findViewById(R.id.rel_cost_sub);
        mDetailDeletePriceTextView = contentView.findViewById(R.id.tv_cost_sub);
        relPostagePrice = contentView.findViewById(R.id.rel_cn_domestic_delivery_fee);
        tvPostagePrice = contentView.findViewById(R.id.tv_postage_price);
        mGoPayTextView = contentView.findViewById(R.id.tv_settlement);
        mDeleteTextView = contentView.findViewById(R.id.tv_delete);
        mTotalLine = contentView.findViewById(R.id.rl_balance_total_line);
        mPriceDetailLinearLayout = contentView.findViewById(R.id.ll_price_detail);
        mBackView = contentView.findViewById(R.id.v_back);
        mTopView = contentView.findViewById(R.id.v_top);
        mHideMenuRelativeLayout = contentView.findViewById(R.id.rl_hide_menu);
        mShowMenuRelativeLayout = contentView.findViewById(R.id.rl_show_menu);
        mGoPayRelativeLayout = contentView.findViewById(R.id.rl_go_pay);
        relUrgentPurchase = contentView.findViewById(R.id.rl_urgent_purchase);
        mUrgentPurchaseTv = contentView.findViewById(R.id.tv_urgent_purchase);
        mFinePhotoPriceTV = contentView.findViewById(R.id.tv_fine_price);
        mFinePhotoRL = contentView.findViewById(R.id.rl_fine_photo);
        mTvPurchaseDisPrice = contentView.findViewById(R.id.tv_urgent_purchase_discount_price);
        mTvPurchaseDisPriceLevel = contentView.findViewById(R.id.tv_urgent_purchase_discount_price_level);
        mTvFineDisPrice = contentView.findViewById(R.id.tv_fine_discount_price);
        mTvFineDisPriceLevel = contentView.findViewById(R.id.tv_fine_discount_price_level);
        relCouponSub = contentView.findViewById(R.id.rel_coupon_sub);
        tvCouponSub = contentView.findViewById(R.id.tv_coupon_sub);
        tvCouponSubTitle = contentView.findViewById(R.id.tv_coupon_sub_title);

        //六周年购物车
        relJump = contentView.findViewById(R.id.rel_jump);
        tvBuyMoreGetPoint = contentView.findViewById(R.id.tv_buy_more_get_point);

        //购物车免责声明
        mRelCarDisclaimer = contentView.findViewById(R.id.rel_cart_disclaimer);
        mCkCarDisclaimer = contentView.findViewById(R.id.ck_cart_disclaimer);
        mCkAdvancePayment = contentView.findViewById(R.id.ck_advance_payment);

        // Each check change enables or disables the settle text view, so payment can be started
        // only while the disclaimer is ticked; the starting enabled state comes from the layout.
        mCkCarDisclaimer.setOnCheckedChangeListener((buttonView, isChecked) -> mGoPayTextView.setEnabled(isChecked));

        mCkAdvancePayment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {

            }
        });
        // Builds one keyword and one link span at the same index for SpanUtil.setClickSpan, so
        // only the cart_disclaimer_keyword part of the label opens the help page.
        List<String> keywords = new ArrayList<>();
        keywords.add(ResourceUtil.getString(R.string.cart_disclaimer_keyword));
        List<ClickableSpan> spans = new ArrayList<>();
        // Clicking the keyword opens the help center page from UrlConfig.getHelpCenter2 in a web
        // view, passing false as the extra flag.
        spans.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(getContext(), UrlConfig.getHelpCenter2("#188"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the paint color is set and super is not called, so the link keeps the
                // label's other text styling.
                ds.setColor(0xFF1268BB);
            }
        });

        // Same pattern as the disclaimer: the advance_payment_confirm2 keyword inside the
        // advance_payment_confirm label becomes the single clickable part.
        List<String> advanceKeywords = new ArrayList<>();
        advanceKeywords.add(ResourceUtil.getString(R.string.advance_payment_confirm2));
        List<ClickableSpan> advanceSpans = new ArrayList<>();
        advanceSpans.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens a dialog built from three authorization_small_payment strings plus the
                // given id string, with content position set to 3.
                new CommonContentLinkDialog(getContext(), ResourceUtil.getString(R.string.authorization_small_payment_title), ResourceUtil.getString(R.string.authorization_small_payment_content), ResourceUtil.getString(R.string.authorization_small_payment_content_link), "3459").setContentPosition(3).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFF1268BB);
            }
        });
        // Both checkbox labels are replaced here, so the label text from the layout is overwritten
        // at construction.
        SpanUtil.setClickSpan(mCkCarDisclaimer, ResourceUtil.getString(R.string.cart_disclaimer), keywords, spans);
        SpanUtil.setClickSpan(mCkAdvancePayment, ResourceUtil.getString(R.string.advance_payment_confirm), advanceKeywords, advanceSpans);

        //服务费
        mRelServiceCost = contentView.findViewById(R.id.rel_service_cost);
        mTvServiceCost = contentView.findViewById(R.id.tv_service_cost);

        //优先入库
        relPriorityStorage = contentView.findViewById(R.id.rel_priority_storage);
        tvPriorityStorage = contentView.findViewById(R.id.tv_priority_storage_price);
        tvPriorityStorageDiscountPrice = contentView.findViewById(R.id.tv_priority_storage_discount_price);
        tvPriorityStoragePriceLevel = contentView.findViewById(R.id.tv_priority_storage_discount_price_level);

        // The coupon row starts hidden; showDetails decides its visibility each time the panel
        // opens.
        relCouponSub.setVisibility(GONE);
        addView(contentView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Measured once at construction; the animation distance does not change after a
        // configuration change unless the view is rebuilt.
        mDetailHeight = getResources().getDimensionPixelOffset(R.dimen.dim764);
        // The panel starts closed, matching mShowingDetail's initial false, so the first
        // showDetails call is not ignored.
        mPriceDetailLinearLayout.setVisibility(View.GONE);
        mBackView.setAlpha(0);
        mTopView.setOnClickListener(this);

        //六周年积分跳转
        relJump.setOnClickListener(this);

        contentView.findViewById(R.id.tv_goods_detail).setOnClickListener(this);
        contentView.findViewById(R.id.tv_hide_detail).setOnClickListener(this);
        contentView.findViewById(R.id.img_cost_detail_close).setOnClickListener(this);
        contentView.findViewById(R.id.tv_excluding_international_shipping).setOnClickListener(this);
        // The panel's own listener matches no branch in onClick, which keeps taps on the panel
        // from reaching the cart list behind it.
        mPriceDetailLinearLayout.setOnClickListener(this);
        mDeleteTextView.setOnClickListener(this);
        mGoPayTextView.setOnClickListener(this);
        mGoPayRelativeLayout.setOnClickListener(this);
        contentView.findViewById(R.id.img_btn_show_dialog).setOnClickListener(this);
    }

    //刷新六周年活动布局
    public void refreshMenu(DaigouShoppingCartBean cartBean) {
        // A null bean leaves every field and label as it was, including mCartBean.
        if (null == cartBean) {
            return;
        }

        // Stored before the texts are set so that setBuyMoreGetPoint below sees the new bean.
        mCartBean = cartBean;

        // getPriceInfo is used here without a null check, while the points tip below checks the
        // priceInfo field first.
        mTotalPriceTextView.setText(cartBean.getPriceInfo().symbol + NumberUtil.toCeilStringWith2Point(cartBean.getPriceInfo().payTotalMoneyForeign));
        // Rebuilds the settle label with the selected count, for example "(3)" appended when
        // DaigouShoppingCartUtils.getSelectCount returns 3; this overwrites any text set through
        // setGoPayText.
        mGoPayTextView.setText(getResources().getText(R.string.tv_settlement) + "(" + DaigouShoppingCartUtils.getSelectCount(cartBean) + ")");

        // The points tip is updated only when both priceInfo and sixYearsInfo exist; otherwise the
        // previous tip text stays.
        if (null != cartBean.priceInfo && null != cartBean.sixYearsInfo) {
            String pointMoney = cartBean.priceInfo.symbol + NumberUtil.toCeilStringWith2Point(cartBean.sixYearsInfo.needPointMoney);
            // Formats daigou_cart_get_point_tip with the symbol and needPointMoney, for example a
            // symbol of "$" and 12.5 formatted by NumberUtil.toCeilStringWith2Point.
            tvBuyMoreGetPoint.setText(String.format(ResourceUtil.getString(R.string.daigou_cart_get_point_tip), pointMoney));
        }

        // Passing true applies the closed-panel layout, so if the panel is open when data arrives,
        // the jump row and disclaimer appear behind it until it is closed and reopened.
        setBuyMoreGetPoint(true);
    }

    /**
     * Shows the jump row and the disclaimer row with the closed panel (hasView true) and hides
     * them while the panel is open (false).
     */
    private void setBuyMoreGetPoint(Boolean hasView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPriceDetailLinearLayout.getLayoutParams();
        // The jump row needs all five conditions: a stored bean, its sixYearsInfo, activityStatus
        // above 0, at least one shop item and hasView true; any failure hides it.
        if (null != mCartBean && null != mCartBean.sixYearsInfo && mCartBean.sixYearsInfo.activityStatus > 0 && ArrayUtil.hasData(mCartBean.shopItems) && hasView) {
            relJump.setVisibility(View.VISIBLE);
        } else {
            relJump.setVisibility(View.GONE);
        }
        // Outside the order confirm page the disclaimer row keeps whatever setDisclaimer gave it.
        if (isOrderConfirmPage) {
            if (hasView) {
                mRelCarDisclaimer.setVisibility(View.VISIBLE);
            } else {
                mRelCarDisclaimer.setVisibility(View.GONE);
            }
        }
        mPriceDetailLinearLayout.setLayoutParams(params);
    }

    /**
     * Call before refreshMenu or opening the panel, because setBuyMoreGetPoint reads
     * isOrderConfirmPage to decide whether to toggle the disclaimer row.
     */
    public void setDisclaimer(boolean isOrderConfirmPage) {
        this.isOrderConfirmPage = isOrderConfirmPage;
        if (isOrderConfirmPage) {
            mRelCarDisclaimer.setVisibility(View.VISIBLE);
        } else {
            mRelCarDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Updates only the bar's total text; it does not replace mCartBean or the settle count, so the
     * dialog and jump row still use the last refreshMenu bean.
     */
    public void refreshTotalPrice(DaigouShoppingCartBean shoppingCartBean) {
        if (shoppingCartBean.getPriceInfo() != null) {
            mTotalPriceTextView.setText(shoppingCartBean.getPriceInfo().symbol + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().payTotalMoneyForeign));
        }
    }

    /**
     * Takes a string resource id; the next refreshMenu call replaces this text with the settle
     * label and count.
     */
    public void setGoPayText(int res) {
        mGoPayTextView.setText(getResources().getText(res));
    }

    //data
    private boolean mShowingDetail = false;

    /**
     * Returns the settle text view, whose enabled state follows the disclaimer checkbox.
     */
    public View getSubmitView() {
        return mGoPayTextView;
    }

    /**
     * The view's own change listener takes no action, so reading or reacting to this checkbox is
     * up to the caller.
     */
    public CheckBox getAdvancePaymentView() {
        return mCkAdvancePayment;
    }

    /**
     * Refreshes every row of the panel from the provider's bean, then slides the panel up over 300
     * ms.
     */
    private void showDetails() {
        // The flag is set before the animation starts, so a second tap during the slide is
        // ignored, and hideDetails can reverse it right away.
        if (mShowingDetail) {
            return;
        }
        mShowingDetail = true;
        if (mDataProvider != null) {
            DaigouShoppingCartBean shoppingCartBean = mDataProvider.getDaigouShoppingCartBean();
            if (null != shoppingCartBean) {
                mDetailTotalPriceTextView.setText(shoppingCartBean.getPriceInfo().getSymbol() + " " + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().payTotalMoneyForeign));
                // When the symbol contains "CN" the CNY line is not touched and keeps its previous
                // text.
                if (shoppingCartBean.getPriceInfo().getSymbol().indexOf("CN") == -1) {
                    mDetailTotalPriceCNYTextView.setText(getContext().getString(R.string.cost_detail_tips) + shoppingCartBean.getPriceInfo().appTotalPrice);
                }

                double priceUrgentPurchase = shoppingCartBean.getPriceInfo().speedBuyMoney;
                double priceUrgentPurchaseDiscount = shoppingCartBean.getPriceInfo().speedBuyMoneyDiscount;
                // The urgent purchase row appears only for a positive speedBuyMoney; a positive
                // discount then adds a level label and a "-" amount, for example 10 and 2 show "+"
                // symbol 10.00 and "-" symbol 2.00, as formatted by NumberUtil.
                if (priceUrgentPurchase > 0) {
                    relUrgentPurchase.setVisibility(View.VISIBLE);
                    mUrgentPurchaseTv.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceUrgentPurchase));
                    if (priceUrgentPurchaseDiscount > 0) {
                        mTvPurchaseDisPrice.setVisibility(View.VISIBLE);
                        mTvPurchaseDisPriceLevel.setVisibility(View.VISIBLE);
                        mTvPurchaseDisPriceLevel.setText(shoppingCartBean.userLevel + getResources().getString(R.string.fine_photo_discount_price));
                        // A userLevel containing "Prime" colors both discount texts prime_gold_1;
                        // any other or empty level uses t333 for the label and red_5 for the
                        // amount.
                        if (!StringUtil.isEmpty(shoppingCartBean.userLevel) && shoppingCartBean.userLevel.contains("Prime")) {
                            mTvPurchaseDisPriceLevel.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                            mTvPurchaseDisPrice.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                        } else {
                            mTvPurchaseDisPriceLevel.setTextColor(ResourceUtil.getColor(R.color.t333));
                            mTvPurchaseDisPrice.setTextColor(ResourceUtil.getColor(R.color.red_5));
                        }
                        mTvPurchaseDisPrice.setText("-" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceUrgentPurchaseDiscount));
                    } else {
                        mTvPurchaseDisPrice.setVisibility(View.GONE);
                        mTvPurchaseDisPriceLevel.setVisibility(View.GONE);
                    }
                } else {
                    relUrgentPurchase.setVisibility(View.GONE);
                }

                // Priority storage follows the same rules as urgent purchase: shown for a positive
                // surcharge, with the level label and "-" discount only when the discount
                // surcharge is also positive.
                double priceStorage = shoppingCartBean.getPriceInfo().totalPriorityWarehousingSurcharge;
                double priceStorageDiscount = shoppingCartBean.getPriceInfo().totalPriorityWarehousingDiscountSurcharge;
                if (priceStorage > 0) {
                    relPriorityStorage.setVisibility(View.VISIBLE);
                    tvPriorityStorage.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceStorage));
                    if (priceStorageDiscount > 0) {
                        tvPriorityStorageDiscountPrice.setVisibility(View.VISIBLE);
                        tvPriorityStoragePriceLevel.setVisibility(View.VISIBLE);
                        tvPriorityStoragePriceLevel.setText(shoppingCartBean.userLevel + getResources().getString(R.string.fine_photo_discount_price));
                        if (!StringUtil.isEmpty(shoppingCartBean.userLevel) && shoppingCartBean.userLevel.contains("Prime")) {
                            tvPriorityStoragePriceLevel.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                            tvPriorityStorageDiscountPrice.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                        } else {
                            tvPriorityStoragePriceLevel.setTextColor(ResourceUtil.getColor(R.color.t333));
                            tvPriorityStorageDiscountPrice.setTextColor(ResourceUtil.getColor(R.color.red_5));
                        }
                        tvPriorityStorageDiscountPrice.setText("-" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceStorageDiscount));
                    } else {
                        tvPriorityStorageDiscountPrice.setVisibility(View.GONE);
                        tvPriorityStoragePriceLevel.setVisibility(View.GONE);
                    }
                } else {
                    relPriorityStorage.setVisibility(View.GONE);
                }

                // The fine photo row appears only for a positive photoRealMoney; the discount
                // shares the level coloring used by the rows above.
                double priceFinePhotoReal = shoppingCartBean.getPriceInfo().photoRealMoney;
                double priceFinePhotoDiscount = shoppingCartBean.getPriceInfo().photoDiscountMoney;
                if (priceFinePhotoReal > 0) {
                    mFinePhotoRL.setVisibility(View.VISIBLE);
                    //有折扣时显示photoRealMoney并单独显示折扣金额，否则显示photoRealMoney与photoDiscountMoney之和
                    if (priceFinePhotoDiscount > 0) {
                        // With a discount of 3 and a real amount of 12.5, the row shows 12.50 and
                        // the discount row shows "-" 3.00 separately.
                        mFinePhotoPriceTV.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceFinePhotoReal));
                    } else {
                        // Reached when the discount is zero or negative, so the row shows the sum
                        // added by DataUtils.add, for example 12.5 plus 0 giving 12.50.
                        mFinePhotoPriceTV.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(DataUtils.add(priceFinePhotoReal, priceFinePhotoDiscount)));
                    }
                    // Without a userLevel the label is just the fine_photo_discount_price string;
                    // with one, the level is put before it.
                    String strPhotoDis = StringUtil.isEmpty(shoppingCartBean.userLevel) ? getResources().getString(R.string.fine_photo_discount_price) : (shoppingCartBean.userLevel + getResources().getString(R.string.fine_photo_discount_price));
                    if (priceFinePhotoDiscount > 0) {
                        mTvFineDisPriceLevel.setText(strPhotoDis);
                        if (!StringUtil.isEmpty(shoppingCartBean.userLevel) && shoppingCartBean.userLevel.contains("Prime")) {
                            mTvFineDisPriceLevel.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                            mTvFineDisPrice.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                        } else {
                            mTvFineDisPriceLevel.setTextColor(ResourceUtil.getColor(R.color.t333));
                            mTvFineDisPrice.setTextColor(ResourceUtil.getColor(R.color.red_5));
                        }
                        mTvFineDisPrice.setText("-" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(priceFinePhotoDiscount));
                        mTvFineDisPriceLevel.setVisibility(View.VISIBLE);
                        mTvFineDisPrice.setVisibility(View.VISIBLE);
                    } else {
                        mTvFineDisPriceLevel.setVisibility(View.GONE);
                        mTvFineDisPrice.setVisibility(View.GONE);
                    }
                } else {
                    mFinePhotoRL.setVisibility(View.GONE);
                }

                // The goods subtotal uses totalPriceForeign with a space after the symbol, unlike
                // the added fee rows, which have no space.
                mDetailPriceTextView.setText(shoppingCartBean.getPriceInfo().getSymbol() + " " + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().totalPriceForeign));
                // The cost sub row appears only for a positive getProPriceForeign and shows it as
                // a minus amount.
                if (shoppingCartBean.getPriceInfo().getProPriceForeign() > 0) {
                    relCostSub.setVisibility(View.VISIBLE);
                    mDetailDeletePriceTextView.setText("-" + shoppingCartBean.getPriceInfo().getSymbol() + " " + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().getProPriceForeign()));
                } else {
                    relCostSub.setVisibility(View.GONE);
                }

                //服务费
                if (shoppingCartBean.getPriceInfo().totalFeeForeign > 0) {
                    mRelServiceCost.setVisibility(View.VISIBLE);
                    mTvServiceCost.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().totalFeeForeign));
                } else {
                    mRelServiceCost.setVisibility(View.GONE);
                }

                // Postage follows the same pattern: a positive getPostagePriceForeign shows "+"
                // symbol, a space and the amount; zero or less hides the row.
                if (shoppingCartBean.getPriceInfo().getPostagePriceForeign() > 0) {
                    relPostagePrice.setVisibility(View.VISIBLE);
                    tvPostagePrice.setText("+" + shoppingCartBean.getPriceInfo().getSymbol() + " " + NumberUtil.toCeilStringWith2Point(shoppingCartBean.getPriceInfo().getPostagePriceForeign()));
                } else {
                    relPostagePrice.setVisibility(View.GONE);
                }

                // Reads the values last stored by setCouponDatas, so coupon changes take effect
                // only the next time the panel opens.
                if (StringUtil.isEmpty(mCouponPrice) || StringUtil.isEmpty(mCouponCurrencySym) || StringUtil.isEmpty(mCouponType)) {
                    relCouponSub.setVisibility(View.GONE);
                } else {
                    relCouponSub.setVisibility(View.VISIBLE);
                    // Type "1" shows the stored price text as given under the
                    // settlement_coupons_discount title; any other type shows "-" plus symbol plus
                    // price, for example "$" and "5" giving "-$5".
                    if ("1".equals(mCouponType)) {
                        tvCouponSubTitle.setText(ResourceUtil.getString(R.string.settlement_coupons_discount));
                        tvCouponSub.setText(mCouponPrice);
                    } else {
                        tvCouponSubTitle.setText(ResourceUtil.getString(R.string.coupon));
                        tvCouponSub.setText("-" + mCouponCurrencySym + mCouponPrice);
                    }
                }

                // Priority storage and service cost rows are not part of this check, so they alone
                // do not make the line visible.
                if (relUrgentPurchase.getVisibility() == GONE
                        && mFinePhotoRL.getVisibility() == GONE
                        && relCostSub.getVisibility() == GONE
                        && relCouponSub.getVisibility() == GONE
                        && relPostagePrice.getVisibility() == GONE) {
                    mTotalLine.setVisibility(View.GONE);
                } else {
                    mTotalLine.setVisibility(View.VISIBLE);
                }
            }
        }

        // Starts mDetailHeight pixels below the resting place and rises to 0; with a height of 500
        // px the panel travels 500 px in 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, mDetailHeight, 0);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at animation start so the panel is drawn while it slides, and the
                // show-menu bar replaces the hide-menu bar at the same time.
                mPriceDetailLinearLayout.setVisibility(View.VISIBLE);
                mHideMenuRelativeLayout.setVisibility(View.GONE);
                // The next step passes false so the jump row and disclaimer row are hidden while
                // the panel covers the bar.
                mShowMenuRelativeLayout.setVisibility(View.VISIBLE);

                //去掉底下的布局
                setBuyMoreGetPoint(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The tap-to-close area and the backdrop appear only after the slide ends, so they
                // do not cover the screen mid-animation.
                mTopView.setVisibility(View.VISIBLE);
                mBackView.setAlpha(1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mPriceDetailLinearLayout.startAnimation(animation);
    }

    /**
     * Mirror of showDetails: clears the flag at once, then slides the panel down by mDetailHeight
     * over 300 ms.
     */
    private void hideDetails() {
        if (!mShowingDetail) {
            return;
        }
        mShowingDetail = false;

        // Moves from 0 down to mDetailHeight, the reverse of the opening slide.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, mDetailHeight);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Kept visible during the slide so the panel can be seen leaving; the hide-menu
                // bar returns at once.
                mPriceDetailLinearLayout.setVisibility(View.VISIBLE);
                mHideMenuRelativeLayout.setVisibility(View.VISIBLE);
                mShowMenuRelativeLayout.setVisibility(View.GONE);
                // Restores the jump row and, on the order confirm page, the disclaimer row as the
                // panel starts to leave.
                setBuyMoreGetPoint(true);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only after the slide ends is the panel removed from layout and the close area
                // and backdrop cleared, so the view returns to its initial closed state.
                mPriceDetailLinearLayout.setVisibility(View.GONE);
                mTopView.setVisibility(View.GONE);
                mBackView.setAlpha(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mPriceDetailLinearLayout.startAnimation(animation);
    }

    /**
     * May be called at any time; a null argument turns the pay and delete buttons into no-ops and
     * stops the panel from refreshing its texts.
     */
    public void setDataProvider(IDataInterface dataProvider) {
        mDataProvider = dataProvider;
    }

    /**
     * @param mCouponCurrencySym 币种符号
     * @param mCouponPrice       优惠券金额
     * @param mCouponType        优惠券类型  1:打折券
     */
    public void setCouponDatas(String mCouponCurrencySym, String mCouponPrice, String mCouponType) {
        // Values are only stored here; nothing is redrawn until showDetails runs again, and all
        // three must be non-empty for the coupon row to be shown.
        this.mCouponType = mCouponType;
        this.mCouponCurrencySym = mCouponCurrencySym;
        this.mCouponPrice = mCouponPrice;
    }
}
