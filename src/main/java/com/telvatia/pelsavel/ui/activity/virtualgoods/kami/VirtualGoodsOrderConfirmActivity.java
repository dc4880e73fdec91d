/*
 * Shows an order confirmation screen for one virtual-goods SKU and then submits that order.
 * onCreate parses the SKU passed as the "data" extra into selectSkuBean, and reqConfirmData asks
 * VirtualApi for confirmation data. On success the response is stored in resBean and initData
 * renders the goods, promotion and price views. resBean is the shared state that the cost popup,
 * the click handler and createOrder all read, so these only make sense after a confirm request has
 * succeeded. createOrder opens PayActivity for request code 100, and onActivityResult either swaps
 * in the pay-success layout or jumps to the order list.
 */
package com.telvatia.pelsavel.ui.activity.virtualgoods.kami;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.VirtualApi;
import com.telvatia.pelsavel.http.bean.property.PropertyBean;
import com.telvatia.pelsavel.http.bean.property.SkuListBean;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderReqBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderResBean;
import com.telvatia.pelsavel.http.bean.virtual.OrderConfirmResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.OpenPushDialog;
import com.telvatia.pelsavel.ui.dialog.ReSettleDialog;
import com.telvatia.pelsavel.ui.dialog.RiskControlWarningDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NotificationUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.utils.DataUtils;

import okhttp3.Request;

public class VirtualGoodsOrderConfirmActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private LinearLayout linError;
    private ImageView imgLoading;
    private RelativeLayout relContent;
    private TextView tvTitle;
    private RelativeLayout relBottom;

    private LinearLayout linGoods;
    private ImageView goodImg;
    private TextView tvBusinessType;
    private TextView tvName;
    private TextView tvSku;
    private TextView tvNum;
    private TextView tvGoodTotalPrice;
    private TextView mTvTotalPriceDesc;
    private TextView tvTotalPrice;
    private TextView tvPrivilegeInfo;
    private RelativeLayout relCommitBtn;

    private PopupWindow mDetailPopWindow;
    private TextView tvDetail;
    private View viewTransparent;

    private ViewStub viewStubPaySuccess;

    /**
     * Read from the "is_wx_pay" extra; when true, createOrder sends detail business type 2 and
     * fixed recharge account, name and use-type fields instead of type 1.
     */
    private boolean isWeixinPay;

    private LinearLayout linSaleInfo;

    private ReSettleDialog dialogOverDue;
    private RiskControlWarningDialog riskControlWarningDialog;

    /**
     * Parsed from the "data" extra and supplies the spu and sku codes for every confirm request;
     * if parsing fails it stays null and no request is sent.
     */
    private SkusBean selectSkuBean;
    private TextView tvSoldOut;

    /**
     * Latest successful confirm response, replaced on each retry or resettle; initData,
     * showDetailPopWindow, onClick and createOrder all read it.
     */
    private OrderConfirmResBean resBean;

    /**
     * The dialogs are built before the first request because the resettle dialog's callback calls
     * reqConfirmData and createOrder's error path shows both dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_order_comfirm);
        initView();
        initOverdueDialog();
        initRiskControlDialog();
        String skuBeanStr = getIntent().getStringExtra("data");
        isWeixinPay = getIntent().getBooleanExtra("is_wx_pay", false);
        // A missing or empty "data" extra ends the screen at once with a toast, before any
        // request.
        if (skuBeanStr == null || "".equals(skuBeanStr)) {
            ToastUtils.showToast(getApplicationContext(), R.string.grasp_error);
            finish();
        } else {
            try {
                selectSkuBean = JSON.parseObject(skuBeanStr, SkusBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectSkuBean != null)
                reqConfirmData();
        }
    }

    /**
     * The "count" extra is passed through as is, so -1 is sent when the launching intent did not
     * set it.
     */
    private void reqConfirmData() {
        int count = getIntent().getIntExtra("count", -1);
        VirtualApi.getVirtualGoodsConfirmInfo(selectSkuBean.getSpuCode(), selectSkuBean.getSkuCode(), count, new HttpBaseResponseCallback<OrderConfirmResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // The content and error views are hidden for the whole request; only onSuccess or
                // onError makes one of them visible again, while onAfter just hides the loader.
                relContent.setVisibility(View.GONE);
                linError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter(int id) {
                imgLoading.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(OrderConfirmResBean response) {
                relContent.setVisibility(View.VISIBLE);
                resBean = response;
                initData();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
                relContent.setVisibility(View.GONE);
                // The error view's click listener from initView calls reqConfirmData again, so
                // this view doubles as a retry button.
                linError.setVisibility(View.VISIBLE);
            }
        }, this);
    }

    /**
     * Builds a new popup on every call. While the popup is open, the overlay is shown, the bottom
     * total is hidden and tvDetail changes to its close text and icon. The dismiss listener undoes
     * each of these changes.
     */
    private void showDetailPopWindow() {
        viewTransparent.setVisibility(View.VISIBLE);
        mTvTotalPriceDesc.setVisibility(View.GONE);
        tvTotalPrice.setVisibility(View.GONE);

        tvDetail.setTextColor(getResources().getColor(R.color.txt_black_2));
        tvDetail.setText(R.string.transport_close_route);
        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.list_icon_shrinkexp_normal), null);
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_virtual_goods_confirm_cost_detail, null);
        // The last argument makes the popup focusable, and together with outside-touchable, a tap
        // outside it dismisses it and runs the restore listener.
        mDetailPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mDetailPopWindow.setContentView(view);
        mDetailPopWindow.setOutsideTouchable(true);
        mDetailPopWindow.setAnimationStyle(R.style.dialog_animation);
        mDetailPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewTransparent.setVisibility(View.GONE);
                mTvTotalPriceDesc.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.VISIBLE);

                tvDetail.setTextColor(getResources().getColor(R.color.txt_blue));
                tvDetail.setText(R.string.virtual_goods_confirm_cost_detail);
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.icon_arrow_up_gray_6), null);
            }
        });

        view.findViewById(R.id.tv_popwindow_cost_detail).setOnClickListener(this);
        view.findViewById(R.id.popwindow_confirm_commit_btn).setOnClickListener(this);
        view.findViewById(R.id.img_cost_detail_close).setOnClickListener(this);
        // This local tvTotalPrice hides the field of the same name and refers to the popup's own
        // view, so the bottom-bar total is not touched here.
        TextView tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        tvTotalPrice.setText(resBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(resBean.getPriceInfo().getTotalForeignAmount().floatValue()));

        // The converted-amount line is filled only for non-CNY prices; for CNY the view keeps its
        // layout text.
        if (!"CNY".equals(resBean.getPriceInfo().getCurrencyCode())) {
            TextView tvTotalPriceConvert = (TextView) view.findViewById(R.id.tv_total_CNY);
            tvTotalPriceConvert.setText(getString(R.string.cost_detail_tips) + resBean.getPriceInfo().getNeedToPayPrice());
        }

        TextView tvCostDetailCost = (TextView) view.findViewById(R.id.tv_cost_detail_total_money);
        tvCostDetailCost.setText(resBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(resBean.getPriceInfo().getTotalPriceForeign().floatValue()));
        RelativeLayout relFreight = (RelativeLayout) view.findViewById(R.id.rel_freight);
        TextView tvFreight = (TextView) view.findViewById(R.id.tv_freight);
        // The freight row appears only when businessType is 4 and the "domesticFreight" extra is
        // positive. The float is concatenated raw, so 12.5f shows as the symbol plus "12.5",
        // unlike the formalFloat-formatted amounts.
        if (resBean.businessType == 4) {
            float domesticFreight = getIntent().getFloatExtra("domesticFreight", 0.0f);
            if (domesticFreight > 0.0f) {
                relFreight.setVisibility(View.VISIBLE);
                tvFreight.setText(resBean.getPriceInfo().getCurrencySymbol() + domesticFreight);
            } else {
                relFreight.setVisibility(View.GONE);
            }
        } else {
            relFreight.setVisibility(View.GONE);
        }
        TextView tvCostSub = (TextView) view.findViewById(R.id.tv_cost_sub);
        RelativeLayout relCostSub = (RelativeLayout) view.findViewById(R.id.rel_cost_sub);
        // A proPriceForeign of zero or less hides the whole discount row rather than showing a
        // zero amount.
        if (resBean.getPriceInfo().getProPriceForeign() > 0f) {
            tvCostSub.setText(resBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(resBean.getPriceInfo().getProPriceForeign().floatValue()));
        } else {
            relCostSub.setVisibility(View.GONE);
        }
        // Anchored to the root view's bottom, centered horizontally, so it slides up over the
        // bottom bar.
        mDetailPopWindow.showAtLocation((View) findViewById(R.id.rel_rootView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the swipe-back base class's scroll-out finish, so the back button animates
                // like a swipe.
                scrollToFinishActivity();
            }
        });
        linError = (LinearLayout) findViewById(R.id.layout_net_error);
        linError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqConfirmData();
            }
        });
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        relContent = (RelativeLayout) findViewById(R.id.rel_content);
        tvTitle = (TextView) findViewById(R.id.text_title);
        relBottom = (RelativeLayout) findViewById(R.id.virtual_order_confirm_bottom);

        tvBusinessType = (TextView) findViewById(R.id.tv_business_type);
        linGoods = (LinearLayout) findViewById(R.id.virtual_order_confirm_lin);
        goodImg = (ImageView) findViewById(R.id.virtual_order_confirm_good_img);
        tvName = (TextView) findViewById(R.id.virtual_order_confirm_good_text_name);
        tvSku = (TextView) findViewById(R.id.virtual_order_confirm_good_text_sku);
        tvNum = (TextView) findViewById(R.id.virtual_order_confirm_good_text_num);
        tvGoodTotalPrice = (TextView) findViewById(R.id.virtual_order_confirm_good_text_total_price);
        mTvTotalPriceDesc = (TextView) findViewById(R.id.virtual_order_confirm_tv_total);
        tvTotalPrice = (TextView) findViewById(R.id.virtual_order_confirm_tv_total_price);
        relCommitBtn = (RelativeLayout) findViewById(R.id.virtual_order_confirm_commit_btn);
        relCommitBtn.setOnClickListener(this);
        viewStubPaySuccess = (ViewStub) findViewById(R.id.virtual_order_confirm_view_stub);
        linSaleInfo = (LinearLayout) findViewById(R.id.lin_sale_info);
        tvPrivilegeInfo = (TextView) findViewById(R.id.tv_privilege_info);
        tvDetail = (TextView) findViewById(R.id.tv_cost_detail);
        tvDetail.setOnClickListener(this);
        viewTransparent = findViewById(R.id.view_transparent);
        tvSoldOut = (TextView) findViewById(R.id.tv_sold_out);
    }

    /**
     * Fills the views from resBean. The per-item line uses totalPriceForeign formatted by
     * formalFloat, while the bottom total at the end concatenates totalForeignAmount unformatted.
     */
    private void initData() {
        // Only business types 2 and 4 set a label; any other value leaves the layout's default
        // text.
        if (resBean.businessType == 2) {
            tvBusinessType.setText(R.string.virtual_goods_pridalix_mall);
        } else if (resBean.businessType == 4) {
            tvBusinessType.setText(R.string.daigou_cooperative_goods2);
        }
        String pic = resBean.getProductMainPicture();
        if (pic != null && !"".equals(pic)) {
            DdtImageLoader.loadImage(goodImg, pic, 200, 200, R.drawable.default_square_back);
        }
        String name = resBean.getProductName();
        if (name != null && !"".equals(name)) {
            tvName.setText(name);
        }
        // The count is shown only when num parses to a positive int; unparsable input falls back
        // to 0 and is skipped.
        if (NumberUtil.parseToInt(resBean.getNum(), 0) > 0) {
            tvNum.setText(resBean.getNum());
        }
        // Builds the SKU text from the "currentUserSku" extra by joining each prop's valueName
        // with ";", so props "Red" and "64G" become "Red;64G;" before trimming.
        String skuStr = getIntent().getStringExtra("currentUserSku");
        SkuListBean currentUserSku = JSON.parseObject(skuStr, SkuListBean.class);
        if (currentUserSku != null && ArrayUtil.hasData(currentUserSku.getProps())) {
            StringBuilder sb = new StringBuilder();
            for (PropertyBean bean : currentUserSku.getProps()) {
                sb.append(bean.valueName).append(";");
            }
            // drop the trailing separator
            if (!StringUtil.isEmpty(sb.toString()))
                tvSku.setText(sb.toString().substring(0, sb.length() - 1));
        }
        tvGoodTotalPrice.setText(resBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(resBean.getPriceInfo().getTotalPriceForeign().floatValue()));

        OrderConfirmResBean.PromotionInfo promotionInfo = null;
        // The promotion row shows only when promotion info exists. Type 1 renders the
        // reach-then-reduce text, and every other type is treated as a discount.
        if ((promotionInfo = resBean.getPromotionInfo()) != null) {
            linSaleInfo.setVisibility(View.VISIBLE);
            if (promotionInfo.getPromotionType() == 1) {
                //优惠 reduce
                StringBuilder sb = new StringBuilder();
                if (LanguageManager.isChinese()) {
                    sb.append("满").append(promotionInfo.getReachConditionCurrency()).append(",").append("减").append(promotionInfo.getReduceValueCurrency()).append("(单位：").append(promotionInfo.getCurrencySymbol()).append(")");
                } else {
                    sb.append(promotionInfo.getReduceValueCurrency()).append("Off for Orders Up To").append(promotionInfo.getReachConditionCurrency()).append("(unit:").append(promotionInfo.getCurrencySymbol()).append(")");
                }
                tvPrivilegeInfo.setText(sb.toString());
            } else {
                //折扣
                StringBuilder sb = new StringBuilder();
                if (LanguageManager.isChinese()) {
                    sb.append("满").append(promotionInfo.getReachConditionCurrency()).append(",").append("享").append(DataUtils.mul(DataUtils.round(promotionInfo.getReduceValueCurrency(), 2), 10f)).append("折").append("(单位：").append(promotionInfo.getCurrencySymbol()).append(")");
                } else {
                    // Turns the discount factor into a percent off: if the rounded and multiplied
                    // value is 8.5, t is 1.5, and Math.round(150) / 10.0 gives 15.0, shown as
                    // "15.0% Off".
                    double t = 10.0 - DataUtils.mul(DataUtils.round(promotionInfo.getReduceValueCurrency(), 2), 10f);
                    sb.append(Math.round(t * 100) / 10.0).append("% Off for Orders Up To").append(promotionInfo.getReachConditionCurrency());
                }
                tvPrivilegeInfo.setText(sb.toString());
            }
        }

        tvTotalPrice.setText(resBean.getPriceInfo().getCurrencySymbol() + resBean.getPriceInfo().getTotalForeignAmount());
    }

    @Override
    public void onClick(View view) {
        // A click inside the fast double-click window is dropped entirely, which keeps both commit
        // buttons from sending two orders.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.virtual_order_confirm_commit_btn:
                if (resBean.businessType == 2) {
                    TCEvent.postEvent("虚拟商品-：", "点击提交订单按钮");
                }
                createOrder();
                break;

            case R.id.tv_cost_detail:
                showDetailPopWindow();
                break;
            case R.id.popwindow_confirm_commit_btn:
                // Dismissing first runs the restore listener, so the bottom bar is back before the
                // order request starts.
                mDetailPopWindow.dismiss();
                if (resBean.businessType == 2) {
                    TCEvent.postEvent("虚拟商品-：", "点击提交订单按钮");
                }
                createOrder();
                break;
            case R.id.tv_popwindow_cost_detail:
            // The popup's own detail label and its close icon both only dismiss, which is how the
            // user folds the detail view back.
            case R.id.img_cost_detail_close:
                mDetailPopWindow.dismiss();
                break;


        }
    }

    /**
     * Builds the request from resBean: count is num parsed with a default of 0, the goods id is
     * the spu code, and the price is needToPayPrice, the amount shown as converted in the popup.
     */
    private void createOrder() {
        CreateOrderReqBean bean = new CreateOrderReqBean();
        CreateOrderReqBean.GoodsBean goodsBean = new CreateOrderReqBean.GoodsBean();
        goodsBean.setCount(NumberUtil.parseToInt(resBean.getNum(), 0));
        goodsBean.setGoodsId(resBean.getSpuCode());
        goodsBean.setSku(resBean.getSelectedSku());
        goodsBean.setTotalPrice(resBean.getPriceInfo().getNeedToPayPrice());
        bean.setGoods(goodsBean);
        if (isWeixinPay) {
            bean.setDetailBusinessType(2);
            bean.setRechargeAccount("微信自助充值");
            bean.setRechargeName("微信自助充值");
            bean.setRechargeUseType("1");
        } else {
            bean.setDetailBusinessType(1);
        }
        VirtualApi.createVirtualOrder(bean,
                new HttpBaseResponseCallback<CreateOrderResBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        imgLoading.setVisibility(View.VISIBLE);
                        // The commit button stays unclickable while the request is in flight, and
                        // onAfter re-enables it whatever the outcome.
                        relCommitBtn.setClickable(false);
                    }

                    @Override
                    public void onAfter(int id) {
                        relCommitBtn.setClickable(true);
                        imgLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(CreateOrderResBean response) {
                        Intent intent = new Intent(VirtualGoodsOrderConfirmActivity.this, PayActivity.class);
                        intent.putExtra("invoice", response.getTradeNumber());
                        intent.putExtra("from", 7);
                        // Request code 100 is the value onActivityResult checks, and the trade
                        // number travels as the "invoice" extra with source 7.
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // Codes 33006 and 70003 open the resettle dialog, 30004 shows the server
                        // message in the risk dialog, and any other code only shows a toast.
                        if (code == 33006 || code == 70003) {
                            dialogOverDue.show();
                        } else if (code == 30004) {//风控提示
                            riskControlWarningDialog.setReason(msg);
                            riskControlWarningDialog.show();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                }, VirtualGoodsOrderConfirmActivity.class);
    }

    private void initOverdueDialog() {
        // Going back closes the screen. Resettling re-runs the confirm request so resBean and the
        // views are refreshed before the user commits again.
        dialogOverDue = new ReSettleDialog(this, new ReSettleDialog.Callback() {
            @Override
            public void onBack() {
                dialogOverDue.dismiss();
                finish();
            }

            @Override
            public void onResettle() {
                reqConfirmData();
            }
        });
        dialogOverDue.setReturnBtnName(getString(R.string.back));
    }

    private void initRiskControlDialog() {
        riskControlWarningDialog = new RiskControlWarningDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1000 keeps the user here: it inflates the success stub, hides the goods and
        // bottom bar, and retitles the screen. Any other result for request 100 goes straight to
        // the full order list and closes this screen, and other request codes are ignored.
        if (requestCode == 100 && resultCode == 1000) {
            checkNotification();
            // Inflating replaces the stub in the view tree, which is why virtual_goods_check_order
            // can be found just below.
            viewStubPaySuccess.inflate();
            relBottom.setVisibility(View.GONE);
            linGoods.setVisibility(View.GONE);
            tvTitle.setText(R.string.pay_success);
            findViewById(R.id.virtual_goods_check_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(VirtualGoodsOrderConfirmActivity.this, OrderActivity.class);
                    intent.putExtra("which", "all");
                    startActivity(intent);
                    finish();
                }
            });
        } else if (requestCode == 100) {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("which", "all");
            startActivity(intent);
            finish();
        }
    }

    private void checkNotification() {
        // The push-permission prompt appears only when the notification status check reports
        // notifications as off.
        if (!NotificationUtil.checkNotificationPushStatus()) {
            OpenPushDialog dialog = new OpenPushDialog(this);
            dialog.show();
        }
    }
}
