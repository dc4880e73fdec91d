/*
 * Shows a purchase screen for two Prime membership tiers, loads their prices and coupons, and
 * creates an order that hands off to PayActivity. onCreate reads an optional default SKU and wires
 * the views, then getData requests the goods detail for an environment-specific SPU and also the
 * user's current membership state. The goods response fills the two SkusBean fields and the
 * per-tier coupon groups. switchItem then drives the title, privilege view, price text (setDetail)
 * and coupon rows (detailCouponUI) for the tier held in currentItem. Coupon choices arrive from
 * the inline adapter callback or from PrimeOpenCouponActivity and are kept per tier. Paying needs
 * the agreement box and a confirm dialog, after which toBuy posts the order.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.api.AdditionalApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.api.VirtualApi;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.AdditionOrderCreateParam;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.user.widget.PrimeOpenKnowDialog;
import com.telvatia.pelsavel.ui.activity.user.widget.PrimePrivilegeView;
import com.telvatia.pelsavel.ui.adapter.user.PrimeOpenCouponAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通prime会员
 */
public class PrimeOpenActivity extends DdbBaseActivity {

    /**
     * Intent extra read in onCreate. When its value equals getSkuPrime_2(), the second tier is
     * preselected after loading; any other value, or none, selects the first tier.
     */
    public static final String KEY_DEFAULT_SKU = "key_default_sku";
    /**
     * Goods codes per build environment, picked by getSpu, getSkuPrime_1 and getSkuPrime_2. The
     * TEST constants hold the same strings as the PRIDALIX ones, so TEST and PRODUCT request the
     * same goods.
     */
    private static final String SPU_PRIME_PRIDALIX = "218563771257";
    private static final String SKU_PRIME_1_PRIDALIX = "18563804794";
    private static final String SKU_PRIME_2_PRIDALIX = "18563804795";
    private static final String SPU_PRIME_SUPER = "218562736961";
    private static final String SKU_PRIME_1_SUPER = "18562736962";
    private static final String SKU_PRIME_2_SUPER = "18562736963";
    private static final String SPU_PRIME_TEST = "218563771257";
    private static final String SKU_PRIME_1_TEST = "18563804794";
    private static final String SKU_PRIME_2_TEST = "18563804795";
    /**
     * Tier ids and coupon ids share values (1 and 2), so currentItem is compared against either
     * pair interchangeably. currentItem starts at 0, which matches neither, so the first
     * switchItem call is never skipped as a repeat.
     */
    private final int ITEM_PRIME_1 = 1;
    private final int ITEM_PRIME_2 = 2;
    private final int ITEM_COUPON_1 = 1;
    private final int ITEM_COUPON_2 = 2;
    /**
     * Request code that onActivityResult uses to recognise the reply from PrimeOpenCouponActivity.
     */
    private final int REQEUST_CODE_COUPON = 12;
    private PrimePrivilegeView mPrivilegeView;
    private TextView mPrime_1_TV;
    private TextView mPrime_2_TV;
    private TextView mPriceTV;
    private TextView mPrimeTitleTV;
    private TextView mPromotionTipTV;
    private TextView mPromotionPriceTV;
    /**
     * Filled by matching SKU codes in the goods response. They stay null until a response
     * containing both codes arrives, and switchItem refuses to run until both are set.
     */
    private SkusBean mPrime_1_SkuBean;
    private SkusBean mPrime_2_SkuBean;
    private LoadingLayout mLoadingLayout;
    private LinearLayout mServiceLL;
    private CheckBox mAgreementCheckBox;
    /**
     * Last goods detail response; buy reads its up/down state to block purchase of sold-out goods.
     */
    private VirtualGoodsBean goodsBean;
    //prime会员券
    private VirtualGoodsBean.UserPrimeCouPon primeConpon1;
    /**
     * Coupon group for the second tier; the one above is for the first tier. Both are null when
     * the response has no matching group.
     */
    private VirtualGoodsBean.UserPrimeCouPon primeConpon2;
    /**
     * Coupon chosen for each tier. Each tier keeps its own choice across tier switches, and null
     * means no coupon is applied.
     */
    private VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponSelectBean1;
    private VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponSelectBean2;
    private RelativeLayout mRlCouponView;
    private RecyclerView mCouponRecyclerView;
    private LinearLayout mCouponMoreView;
    //获取商品详情默认的sku
    private String defaultSku;
    //当前选中哪个prime？
    private int currentItem = 0;
    /**
     * A new dialog is created on each buy attempt; the field is kept so the confirm callback can
     * dismiss it.
     */
    private PrimeOpenKnowDialog primeOpenKnowDialog;
    private PrimeOpenCouponAdapter mCouponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // defaultSku is read before getData because the goods callback uses it to pick the
        // starting tier. initViews must run first because every network callback writes to the
        // views it finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_prime);
        defaultSku = getIntent().getStringExtra(KEY_DEFAULT_SKU);
        initViews();
        getData();
    }

    /**
     * Confirmation step shown before ordering. Pressing the dialog's pay action closes it and
     * starts toBuy; no order is made otherwise.
     */
    private void showProbationDialog() {
        primeOpenKnowDialog = new PrimeOpenKnowDialog(this, new PrimeOpenKnowDialog.SurePayOnclick() {
            @Override
            public void surePayOnclick() {
                primeOpenKnowDialog.dismiss();
                toBuy();
            }
        });
        primeOpenKnowDialog.show();
    }

    @Override
    public int statusBarColor() {
        // Status bar tint used by the base activity for this screen.
        return R.color.common_title_back;
    }

    private void initViews() {
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        // The action bar's back view is handed to the base class as the control that closes the
        // screen.
        setFinishView(actionBar.getBackView());

        mPrivilegeView = findViewById(R.id.open_prime_privilege);

        mPrime_1_TV = findViewById(R.id.tv_prime_1);
        mPrime_2_TV = findViewById(R.id.tv_prime_2);
        mPriceTV = findViewById(R.id.tv_price);
        mPrimeTitleTV = findViewById(R.id.tv_prime_title);
        mRlCouponView = findViewById(R.id.prime_rl_coupon_use);
        mCouponRecyclerView = findViewById(R.id.ry_prime_open_coupon_select);
        mCouponMoreView = findViewById(R.id.prime_ll_coupon_more);

        findViewById(R.id.prime_tv_more_coupon).setOnClickListener(v -> gotoMoreConpon());

        mPromotionTipTV = findViewById(R.id.tv_promotion);
        mPromotionPriceTV = findViewById(R.id.tv_promotion_price);

        mLoadingLayout = findViewById(R.id.loading_layout);
        // Error states from getData show a reload control that simply repeats the whole load,
        // including the membership query.
        mLoadingLayout.setReloadingClick(v -> getData());

        // Tier taps are ignored until both SKUs have loaded and when the tapped tier is already
        // selected (see switchItem).
        mPrime_1_TV.setOnClickListener(v -> {
            switchItem(ITEM_PRIME_1);
        });
        mPrime_2_TV.setOnClickListener(v -> {
            switchItem(ITEM_PRIME_2);
        });

        mServiceLL = findViewById(R.id.ll_services);

        // Pay button; buy checks the agreement and stock state before any order is created.
        findViewById(R.id.tv_go_pay).setOnClickListener((view -> {
            buy();
        }));

        mAgreementCheckBox = findViewById(R.id.checkbox_agreement);

        TextView txt = findViewById(R.id.tv_agreement);
        txt.setMovementMethod(LinkMovementMethod.getInstance()); // 设置了才会响应ClickableSpan
        String term = ResourceUtil.getString(R.string.prime_agreement_1);
        String target = ResourceUtil.getString(R.string.prime_agreement_2);
        SpannableString ss = new SpannableString(term);
        // When the link phrase is not found in the agreement sentence, the text is shown plainly
        // with no clickable part.
        int start = term.indexOf(target);
        if (start >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    JumpManager.goWebView(PrimeOpenActivity.this, UrlConfig.getPrimeAgreementUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint tp) {
                    tp.setColor(ResourceUtil.getColor(R.color.t333));
                    // setFlags replaces every paint flag with underline only, which clears
                    // anti-aliasing; the next line turns it back on, so keep this order.
                    tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tp.setAntiAlias(true); //抗锯齿
                }
            };
            ss.setSpan(clickableSpan, start, start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txt.setText(ss);

        // Sets a title before any data arrives; switchItem replaces it once a tier is selected.
        setPrime_2_Title();
    }

    /**
     * Opens the full coupon list for the current tier. Before sending, each coupon in the group is
     * marked selected only if its id equals the current choice, so the list screen can show that
     * choice. Without a choice, all flags are cleared. The whole group is sent as an extra, and
     * the reply comes back in onActivityResult.
     */
    private void gotoMoreConpon() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // currentItem is compared with the coupon id 1, which equals the first tier id; any other
        // value, including 0 before a tier is picked, reads the second tier's group.
        VirtualGoodsBean.UserPrimeCouPon couPon = currentItem == ITEM_COUPON_1 ? primeConpon1 : primeConpon2;
        if (couPon != null) {
            VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponSelect = null;
            couponSelect = currentItem == ITEM_COUPON_1 ? couponSelectBean1 : couponSelectBean2;
            if (couponSelect != null) {
                // Matching is by id, not by object identity, because the stored choice may be a
                // different object from the entries in the list.
                if (ArrayUtil.hasData(couPon.getCouponList())) {
                    for (int i = 0; i < couPon.getCouponList().size(); i++) {
                        if (couponSelect.getId().equals(couPon.getCouponList().get(i).getId())) {
                            couPon.getCouponList().get(i).setSelected(true);
                        } else {
                            couPon.getCouponList().get(i).setSelected(false);
                        }
                    }
                }
            } else {
                for (int i = 0; i < couPon.getCouponList().size(); i++) {
                    couPon.getCouponList().get(i).setSelected(false);
                }
            }
        }
        if (couPon != null) {
            startActivityForResult(new Intent(this, PrimeOpenCouponActivity.class)
                    .putExtra("conpon_list_datas", couPon), REQEUST_CODE_COUPON);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked. The coupon under the "data"
        // extra becomes the current tier's choice, and it may be null, in which case setDetail
        // shows the price without a coupon. The coupon rows are then rebuilt so the choice moves
        // to the top.
        if (requestCode == REQEUST_CODE_COUPON && data != null) {
            if (currentItem == ITEM_COUPON_1) {
                couponSelectBean1 = (VirtualGoodsBean.UserPrimeCouPon.CouponListBean) data.getSerializableExtra("data");
                setDetail(mPrime_1_SkuBean, couponSelectBean1);
            } else {
                couponSelectBean2 = (VirtualGoodsBean.UserPrimeCouPon.CouponListBean) data.getSerializableExtra("data");
                setDetail(mPrime_2_SkuBean, couponSelectBean2);
            }
            detailCouponUI();
        }
    }

    /**
     * 处理prime会员券券数据加工
     */
    private void detailConponDatas(List<VirtualGoodsBean.UserPrimeCouPon> userPrimeList) {
        if (!ArrayUtil.hasData(userPrimeList)) {
            return;
        }
        for (VirtualGoodsBean.UserPrimeCouPon item : userPrimeList) {
            if (StringUtil.equals(item.getSkuCode(), PrimeOpenActivity.getSkuPrime_1())) {
                primeConpon1 = item;
                item.setPrimeType("1");
            } else if (StringUtil.equals(item.getSkuCode(), PrimeOpenActivity.getSkuPrime_2())) {
                primeConpon2 = item;
                item.setPrimeType("2");
            }
        }
        // This runs after switchItem in the goods callback, so it is the call that first shows the
        // coupon rows for the selected tier.
        detailCouponUI();
    }

    /**
     * Builds the one or two visible coupon rows for the current tier. The chosen coupon always
     * comes first. With more than two coupons, at most two rows are shown and the "more" link
     * appears. Example: coupons A, B, C with B chosen gives rows B, A; with none chosen it gives
     * A, B. With two or fewer, every coupon is shown once. Example: A, B with B chosen gives B, A.
     */
    private void detailCouponUI() {
        if (primeConpon1 == null && primeConpon2 == null) {
            mRlCouponView.setVisibility(View.GONE);
            return;
        }
        // The adapter is built once and reused; later calls only replace its rows. Its callback
        // records the tapped coupon for the current tier and refreshes the price, without
        // rebuilding the rows.
        if (mCouponAdapter == null) {
            mCouponAdapter = new PrimeOpenCouponAdapter(this, new PrimeOpenCouponAdapter.CouponSelectCallBack() {
                @Override
                public void callBack(VirtualGoodsBean.UserPrimeCouPon.CouponListBean bean) {
                    if (currentItem == ITEM_COUPON_1) {
                        couponSelectBean1 = bean;
                        setDetail(mPrime_1_SkuBean, couponSelectBean1);
                    } else {
                        couponSelectBean2 = bean;
                        setDetail(mPrime_2_SkuBean, couponSelectBean2);
                    }
                }
            });
            mCouponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mCouponRecyclerView.setAdapter(mCouponAdapter);
        }
        if (currentItem == ITEM_COUPON_1) {
            if (primeConpon1 != null && ArrayUtil.hasData(primeConpon1.getCouponList())) {
                mRlCouponView.setVisibility(View.VISIBLE);
                // Every entry's flag is cleared first so that only the chosen coupon, flagged just
                // below, shows as selected.
                for (int i = 0; i < primeConpon1.getCouponList().size(); i++) {
                    primeConpon1.getCouponList().get(i).setSelected(false);
                }
                //当前选中的券放在首位
                List<VirtualGoodsBean.UserPrimeCouPon.CouponListBean> couponListBean = new ArrayList<>();
                couponListBean.clear();
                if (couponSelectBean1 != null) {
                    couponSelectBean1.setSelected(true);
                    couponListBean.add(couponSelectBean1);
                }
                if (primeConpon1.getCouponList().size() > 2) {
                    mCouponMoreView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < primeConpon1.getCouponList().size(); i++) {
                        if (couponListBean.size() < 2) {
                            if (couponSelectBean1 != null) {
                                String id = couponSelectBean1.getId();
                                // An empty choice id disables the duplicate check, so the chosen
                                // coupon can appear twice in the rows.
                                if (!StringUtil.isEmpty(id)) {
                                    if (!id.equals(primeConpon1.getCouponList().get(i).getId())) {
                                        couponListBean.add(primeConpon1.getCouponList().get(i));
                                    }
                                } else {
                                    couponListBean.add(primeConpon1.getCouponList().get(i));
                                }
                            } else {
                                couponListBean.add(primeConpon1.getCouponList().get(i));
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    mCouponMoreView.setVisibility(View.GONE);
                    for (int i = 0; i < primeConpon1.getCouponList().size(); i++) {
                        if (couponSelectBean1 != null) {
                            String id = couponSelectBean1.getId();
                            if (!StringUtil.isEmpty(id)) {
                                if (!id.equals(primeConpon1.getCouponList().get(i).getId())) {
                                    couponListBean.add(primeConpon1.getCouponList().get(i));
                                }
                            } else {
                                couponListBean.add(primeConpon1.getCouponList().get(i));
                            }
                        } else {
                            couponListBean.add(primeConpon1.getCouponList().get(i));
                        }
                    }
                }
                // Currency symbol and tier tag travel with the rows so the adapter can format each
                // coupon.
                mCouponAdapter.setDatas(couponListBean, primeConpon1.getCurrencySymbol(), primeConpon1.getPrimeType());
            } else {
                mRlCouponView.setVisibility(View.GONE);
            }
        } else {
            // Same construction as the first tier, using the second tier's group and choice. This
            // branch is also taken while currentItem is still 0.
            if (primeConpon2 != null && ArrayUtil.hasData(primeConpon2.getCouponList())) {
                mRlCouponView.setVisibility(View.VISIBLE);
                for (int i = 0; i < primeConpon2.getCouponList().size(); i++) {
                    primeConpon2.getCouponList().get(i).setSelected(false);
                }
                //当前选中的券放在首位
                List<VirtualGoodsBean.UserPrimeCouPon.CouponListBean> couponListBean = new ArrayList<>();
                couponListBean.clear();
                if (couponSelectBean2 != null) {
                    couponSelectBean2.setSelected(true);
                    couponListBean.add(couponSelectBean2);
                }
                if (primeConpon2.getCouponList().size() > 2) {
                    mCouponMoreView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < primeConpon2.getCouponList().size(); i++) {
                        if (couponListBean.size() < 2) {
                            if (couponSelectBean2 != null) {
                                String id = couponSelectBean2.getId();
                                if (!StringUtil.isEmpty(id)) {
                                    if (!id.equals(primeConpon2.getCouponList().get(i).getId())) {
                                        couponListBean.add(primeConpon2.getCouponList().get(i));
                                    }
                                } else {
                                    couponListBean.add(primeConpon2.getCouponList().get(i));
                                }
                            } else {
                                couponListBean.add(primeConpon2.getCouponList().get(i));
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    mCouponMoreView.setVisibility(View.GONE);
                    for (int i = 0; i < primeConpon2.getCouponList().size(); i++) {
                        if (couponSelectBean2 != null) {
                            String id = couponSelectBean2.getId();
                            if (!StringUtil.isEmpty(id)) {
                                if (!id.equals(primeConpon2.getCouponList().get(i).getId())) {
                                    couponListBean.add(primeConpon2.getCouponList().get(i));
                                }
                            } else {
                                couponListBean.add(primeConpon2.getCouponList().get(i));
                            }
                        } else {
                            couponListBean.add(primeConpon2.getCouponList().get(i));
                        }
                    }
                }
                mCouponAdapter.setDatas(couponListBean, primeConpon2.getCurrencySymbol(), primeConpon2.getPrimeType());
            } else {
                mRlCouponView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the selected tier and redraws everything that depends on it. It does nothing until
     * both SKUs are known, so if the response lacked either code, no tier is ever selected and
     * toBuy later reports a data error.
     */
    private void switchItem(int item) {
        if (currentItem == item || mPrime_1_SkuBean == null || mPrime_2_SkuBean == null) {
            return;
        }

        currentItem = item;
        if (currentItem == ITEM_PRIME_1) {
            mPrime_1_TV.setBackgroundResource(R.drawable.gradient_corner_dm4_ebdccb_b89e82);
            mPrime_2_TV.setBackgroundResource(R.drawable.shape_corner_dm4_stroke_ebdccb);
            mPrivilegeView.setPrimeLevel(1);
            setPrime_1_Title();
            // Each tier shows its own saved coupon, so switching back restores the earlier price
            // with that coupon applied.
            setDetail(mPrime_1_SkuBean, couponSelectBean1);
            mServiceLL.setBackgroundResource(R.drawable.gradient_vertical_f9_e5);
        } else {
            mPrime_1_TV.setBackgroundResource(R.drawable.shape_corner_dm4_stroke_ebdccb);
            mPrime_2_TV.setBackgroundResource(R.drawable.gradient_corner_dm4_ebdccb_b89e82);
            mPrivilegeView.setPrimeLevel(2);
            setPrime_2_Title();
            setDetail(mPrime_2_SkuBean, couponSelectBean2);
            mServiceLL.setBackgroundResource(R.drawable.gradient_vertical_f9_e5);
        }
        // Redrawn on every switch because the coupon rows belong to the selected tier.
        detailCouponUI();
    }

    /**
     * Fills the shared title template with the tier label and highlights that label in the title.
     */
    private void setPrime_1_Title() {
        String title = String.format(ResourceUtil.getString(R.string.prime_title_1), "Prime P1");
        mPrimeTitleTV.setText(SpanUtil.getPannable(title, "Prime P1", 0xffa38769));
    }

    private void setPrime_2_Title() {
        String title = String.format(ResourceUtil.getString(R.string.prime_title_1), "Prime P2");
        mPrimeTitleTV.setText(SpanUtil.getPannable(title, "Prime P2", 0xffa38769));
    }

    /**
     * Purchase gate: the agreement box must be ticked, and goods whose up/down state is 2 are
     * reported as sold out. With no goods loaded yet, the dialog still opens and toBuy reports the
     * missing SKU.
     */
    private void buy() {
        if (mAgreementCheckBox.isChecked()) {
            VirtualGoodsBean bean = goodsBean;
            if (null != bean && bean.getUpAndDown() == 2) {
                ToastUtil2.showError(R.string.good_sold_out);
                return;
            }
            showProbationDialog();

        } else {
            ToastUtil2.showError(R.string.prime_agreement_3);

        }

    }

    /**
     * Builds a one-item order for the selected tier. The amount is the sell price when it is above
     * zero, otherwise the market price, minus the chosen coupon's saving. Example: sell price 0,
     * market price 120 and a coupon saving 20 give a total of 100; with no coupon it stays 120.
     */
    private void toBuy() {
        SkusBean skusBean = null;
        VirtualGoodsBean.UserPrimeCouPon.CouponListBean conponBean = null;
        if (currentItem == ITEM_PRIME_1) {
            skusBean = mPrime_1_SkuBean;
            conponBean = couponSelectBean1;
        } else if (currentItem == ITEM_PRIME_2) {
            skusBean = mPrime_2_SkuBean;
            conponBean = couponSelectBean2;
        }
        // Null when no tier has been selected, which happens when either SKU was missing from the
        // goods response.
        if (skusBean == null) {
            ToastUtil2.showError(R.string.data_error);
            return;
        }
        AdditionOrderCreateParam orderCreateParam = new AdditionOrderCreateParam();
        orderCreateParam.orderState = "china";
        orderCreateParam.goodsServiceList = new ArrayList<>();
        AdditionOrderCreateParam.Service service = new AdditionOrderCreateParam.Service();
        // The SKU's product bar code identifies the service being bought; quantity is fixed at
        // one.
        service.serviceNo = skusBean.getProductBarCode();
        service.scenario = 0;
        service.quantity = 1;
        service.remark = "";
        if (conponBean != null) {
            service.couponNo = conponBean.getCouponNo();
            if (conponBean.getCouponInfo() != null) {
                service.couponName = conponBean.getCouponInfo().getCouponName();
            }
            service.couponId = conponBean.getId();
            service.couponAmount = conponBean.getPrimePriceDCurrencySave();
            //计算使用券之后的价格
            service.totalAmount = StringUtil.sub(skusBean.getSellPriceDCurrency() > 0 ? skusBean.getSellPriceDCurrency() : skusBean.getMarketPriceDCurrency(),
                    conponBean.getPrimePriceDCurrencySave());
        } else {
            service.totalAmount = skusBean.getSellPriceDCurrency() > 0 ? skusBean.getSellPriceDCurrency() : skusBean.getMarketPriceDCurrency();
        }
        orderCreateParam.goodsServiceList.add(service);
        // The loading state is cleared only on error, since success leaves this screen.
        mLoadingLayout.showLoading2();
        AdditionalApi.createOrder(orderCreateParam.toJsonString(), new HttpBaseResponseCallback<TradeNumberBean>() {
            @Override
            public void onSuccess(TradeNumberBean bean) {
                // A trade number is passed to PayActivity under "invoice" together with the source
                // code 15, and this screen then closes so going back does not return to it.
                if (bean != null) {
                    Intent intent = new Intent(PrimeOpenActivity.this, PayActivity.class);
                    intent.putExtra("invoice", bean.tradeNumber);
                    intent.putExtra("from", 15);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String message, int errorType) {
                mLoadingLayout.showSuccess();
                if (!StringUtil.isEmpty(message)) {
                    // Server messages are shown in a dialog so that longer texts stay readable.
                    DialogUtil.getIKnowDialog(PrimeOpenActivity.this,
                            ResourceUtil.getString(R.string.post_query_friendly_remind),
                            message).show();
                } else {
                    ToastUtil.show(message);
                }
            }
        }, PrimeOpenActivity.class);
    }

    /**
     * Writes the payable price and the promotion labels for one SKU; skuBean must be non-null. A
     * sell price of zero or below means the market price is the selling price, so the promotion
     * labels are hidden. A coupon's saving is subtracted from whichever price applies before
     * formatting.
     */
    private void setDetail(SkusBean skuBean, VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponSelectBean) {
        if (skuBean.getSellPriceDCurrency() <= 0) {
            //市场价就是售价
            if (couponSelectBean != null) {
                mPriceTV.setText(skuBean.getCurrencySymbol()
                        + NumberUtil.toCeilStringWith2Point(StringUtil.sub
                        (skuBean.getMarketPriceDCurrency(), couponSelectBean.getPrimePriceDCurrencySave())));
            } else {
                mPriceTV.setText(skuBean.getCurrencySymbol()
                        + NumberUtil.toCeilStringWith2Point(skuBean.getMarketPriceDCurrency()));
            }
            mPromotionTipTV.setVisibility(View.GONE);
            mPromotionPriceTV.setVisibility(View.GONE);
        } else {
            if (couponSelectBean != null) {
                mPriceTV.setText(skuBean.getCurrencySymbol()
                        + NumberUtil.toCeilStringWith2Point(StringUtil.sub
                        (skuBean.getSellPriceDCurrency(), couponSelectBean.getPrimePriceDCurrencySave())));
            } else {
                mPriceTV.setText(skuBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(skuBean.getSellPriceDCurrency()));
            }
            // The market price is shown as the promotion reference only when it is above the sell
            // price. Example: sell 99 and market 129 show 99 with 129 beside it; with sell 129 and
            // market 129 the labels are hidden.
            if (skuBean.getSellPriceDCurrency() < skuBean.getMarketPriceDCurrency()) {
                mPromotionTipTV.setVisibility(View.VISIBLE);
                mPromotionPriceTV.setVisibility(View.VISIBLE);
                mPromotionPriceTV.setText(skuBean.getCurrencySymbol()
                        + NumberUtil.toCeilStringWith2Point(skuBean.getMarketPriceDCurrency()));
            } else {
                mPromotionTipTV.setVisibility(View.GONE);
                mPromotionPriceTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads goods detail and membership state. With no SPU for the current environment it returns
     * before showing a loading state or querying membership. The two requests are issued one after
     * the other, each with its own callback.
     */
    private void getData() {
        String spu = getSpu();
        PridalixLog.e("spu : " + spu);
        if (StringUtil.isEmpty(spu)) {
            return;
        }
        mLoadingLayout.showLoading();
        VirtualApi.getVirtualGoodsDetail(spu, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onSuccess(VirtualGoodsBean data) {
                // A null body or an empty SKU list is treated like a network failure, so the
                // reload control appears.
                if (data == null) {
                    mLoadingLayout.showNetError();
                    return;
                }
                if (!ArrayUtil.hasData(data.getSkus())) {
                    mLoadingLayout.showNetError();
                    return;
                }
                mLoadingLayout.showSuccess();
                goodsBean = data;
                // SKUs are sorted into the two tier fields by code. Any other codes are ignored,
                // and a code missing from the list leaves its field as it was.
                for (SkusBean bean : data.getSkus()) {
                    if (StringUtil.equals(bean.getSkuCode(), getSkuPrime_1())) {
                        mPrime_1_SkuBean = bean;
                    } else if (StringUtil.equals(bean.getSkuCode(), getSkuPrime_2())) {
                        mPrime_2_SkuBean = bean;
                    }
                }
                // The tier is chosen before coupons are processed, so the first coupon redraw
                // inside switchItem sees no groups and hides the coupon area until
                // detailConponDatas runs.
                if (StringUtil.equals(getSkuPrime_2(), defaultSku)) {
                    switchItem(ITEM_PRIME_2);
                } else {
                    switchItem(ITEM_PRIME_1);
                }
                detailConponDatas(data.getUserPrimeList());
            }

            @Override
            public void onError(String message, int errorType) {
                ToastUtil.show(message);
                mLoadingLayout.showNetError();
            }
        }, PrimeOpenActivity.class);
        //查询会员等级实时数据
        UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
            @Override
            public void onSuccess(MemberPowerBean memberPowerBean) {
                if (memberPowerBean != null) {
                    // The membership state is stored in LoginPrefer whenever it arrives. A state
                    // of 1 also brings up a notice dialog on top of the purchase screen.
                    LoginPrefer.setPrimeType(memberPowerBean.getPrimeState());
                    if (memberPowerBean.getPrimeState() == 1) {
                        DialogUtil.getIKnowDialog(PrimeOpenActivity.this,
                                R.string.post_query_friendly_remind,
                                R.string.prime_open_tip_1).show();
                    }
                }
            }

            @Override
            public void onError(String s, int i) {

            }
        }, PrimeOpenActivity.class);
    }

    private String getSpu() {
        // SPU and SKU codes are chosen by build environment. PRE uses the _SUPER codes, PRODUCT
        // uses the _PRIDALIX codes, and other types return null.
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return SPU_PRIME_TEST;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return SPU_PRIME_SUPER;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return SPU_PRIME_PRIDALIX;
        }
        return null;
    }

    /**
     * Also used to match coupon groups to the first tier. It returns null outside the three known
     * environments, like getSpu.
     */
    public static String getSkuPrime_1() {
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return SKU_PRIME_1_TEST;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return SKU_PRIME_1_SUPER;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return SKU_PRIME_1_PRIDALIX;
        }
        return null;
    }

    /**
     * Code of the second tier. It is used to match SKUs and coupon groups, and compared with
     * defaultSku to choose the starting tier.
     */
    public static String getSkuPrime_2() {
        if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return SKU_PRIME_2_TEST;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return SKU_PRIME_2_SUPER;
        } else if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return SKU_PRIME_2_PRIDALIX;
        }
        return null;
    }
}
