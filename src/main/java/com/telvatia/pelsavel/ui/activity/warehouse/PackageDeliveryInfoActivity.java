/*
 * Confirms a parcel shipment before it is submitted and builds the settlement request. onCreate
 * reads the address/delivery bean, the chosen route, user privileges and the consignee identity
 * from the launching intent, then starts the coupon, point-balance, email/point-validity and
 * upsell-goods requests. The coupon and point callbacks each set a success flag; only when both
 * are set does initData fill the page. Coupons, points, a discount code, declared-value changes
 * and an optional upsell product all write shared fields that refreshCost reads to recompute the
 * display-currency and RMB totals. Submitting checks the rule box, may show risk tips, posts the
 * request and then opens payment, a success page or the order list.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.goodsdetail.TyingGoodsDetailBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.TyingSaleDataBean;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.bean.package2.PackageDiscountBean;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.parcels.GoodValuePriceSubmitBean;
import com.telvatia.pelsavel.http.bean.parcels.ReciveInfoBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.JiaGuBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementRequestNewBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementResponseBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.points.PointValid;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.transport.activity.CouponSelectActivity;
import com.telvatia.pelsavel.mine.transport.activity.DeclareValueActivity;
import com.telvatia.pelsavel.model.bean.PackageDeliveryDataBean;
import com.telvatia.pelsavel.model.bean.request.RiskBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.eventbean.order.DeliveryOrderCreateEventBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.DeliveryRiskDialog;
import com.telvatia.pelsavel.ui.dialog.IncreaseServiceDetailDialog;
import com.telvatia.pelsavel.ui.dialog.InsuranceListDetailDialog;
import com.telvatia.pelsavel.ui.dialog.SettlementDetailDialog;
import com.telvatia.pelsavel.ui.dialog.SubmitPkgRiskDialog;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementGoodsDataView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.tormetec.bbs.listener.KeyboardChangeListener;
import com.pridalix.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class PackageDeliveryInfoActivity extends SwipeBackActivity implements View.OnClickListener {

    //选定的配送方式
    public static final String DeliveryData = "deliveryData";
    //地址信息
    public static final String DATA_BEAN = "dataBean";
    /**
     * Intent key for the int warehouse id. It is read with a default of 0 and is only passed on to
     * the settlement detail dialog.
     */
    public static final String WAREHOUSEID = "warehouseId";
    //国家id
    public static final String ADDRESSCOUNTRYID = "addressCountryId";
    //用户特权
    public static final String USER_PRIVILEGE_BEAN = "userPrivilegeBean";
    //收货人识别信息
    public static final String RECIVE_INFO = "recive_info";
    /**
     * Intent key for a consignee identity type as a string. getRequestBean uses it only when no
     * ReciveInfoBean with a nonzero identity was supplied, and there it must parse as an integer.
     */
    public static final String RECIVE_INFO_TYPE = "recive_info_type";
    //开通Prime可节省金额提示
    public static final String PRIME_SAVE_TIP = "prime_save_tip";
    //额外记录
    public static final String ADDITIONAL_RECORD = "additional_record";

    //coupons
    private final int REQUESTCODE_COUPONS = 124;

    /**
     * Results for this request code are handled whatever the result code is. Coupon results are
     * only handled when the result code is 1000.
     */
    private static final int REQUEST_CODE_DECLAREVALUE = 301;

    /**
     * Kept only when the coupon request returns showable coupons, and passed to
     * CouponSelectActivity so the list is not fetched again.
     */
    private CouponsList couponList;
    /**
     * Non-null while a coupon is applied. Its presence blocks the discount-code field and changes
     * how usePoint caps points.
     */
    private CouponsList.ShowCouponBean couponsBean;//用户选择的优惠券
    /**
     * Discount-code field. It is validated through getDiscountCode when the keyboard hides, and it
     * is made unfocusable while points or a coupon are in use.
     */
    private EditText etDisscount;
    /**
     * Set at the end of usePoint to the capped point amount. The point text watcher clamps any
     * typed value down to it.
     */
    private int maxPointUse;//或得到能使用的最高点数
    /**
     * Updated inside usePoint. It is reset to zero by cancelUsePoint, so it does not persist as
     * the applied amount.
     */
    private int pointUse;//实际使用的点数
    /**
     * Display-currency deduction for points. refreshCost subtracts it from the shown total, while
     * pointCutRmb is subtracted from the RMB total.
     */
    private double pointCutCurrency;//实际减免的金额
    private double pointCutRmb;//实际减免的金额
    /**
     * RMB deduction from the applied coupon, already capped by the coupon's maximum or by the
     * freight cost. It also lowers the point cap in usePoint.
     */
    private double couponCutMoney;//优惠券减免的金额
    /**
     * Display-currency deduction from the coupon, subtracted from the shown total by refreshCost.
     */
    private double couponCutMoneyCurrency;//优惠券减免的金额
    /**
     * RMB total recomputed on every refreshCost. It is sent as a string in the submit request,
     * while the screen shows the currency total instead.
     */
    private double totalCostRmb;
    /**
     * Goods groups taken from TempManager in initData. Their item ids feed the declared-value
     * screen, the risk tips and the request.
     */
    private ArrayList<TransportArrayBean> mGoodsArrayList;//商品列表
    private LoadingLayout mLoadingLayout;//加载进度页面
    /**
     * Set in onCreate when the route's specialDetail has isUsePreferential 0. While true, the
     * discount-code and point inputs are hidden, coupon selection does nothing and the coupon
     * count is blanked.
     */
    private boolean isSpecialRouter = false;//是否是特殊路线
    private LinearLayout mLlSpecialRoutterTip;//特殊路线提示
    /**
     * Set by the point request; together with isGetCouponDataSuccess it gates isGetAllData.
     */
    private boolean isGetPointSuccess = false;//是否获得点数成功
    /**
     * Raw point balance from the user-info request. usePoint derives the usable, capped amount
     * from it.
     */
    private int point = 0;//获得的点数
    /**
     * Set when the coupon request returns a non-null list, even an empty one.
     */
    private boolean isGetCouponDataSuccess = false;//获得是否获得可使用优惠券数据成功
    /**
     * Count shown in the pkg_coupon_num text. It is shown again after a coupon is cancelled.
     */
    private int usableCouponNum = 0;//能使用的优惠券张数

    /**
     * Rule-agreement box. showRiskDialog refuses to continue while it is unchecked.
     */
    private CheckBox ckRule;

    private TextView tvDicountNUmber;
    private TextView tvForecastCash;
    private TextView tvIncreaseMoney;
    private TextView tvTax;
    private TextView tvTaxTip;
    private TextView tvTotalFee;
    private TextView tvTotalMoney;
    private TextView tvDalayOfInsuranceFee;
    private TextView tvMissInsuranceFee;
    private TextView tvRemark;
    private TextView tvUsabelPoint;
    private TextView tvWarehouseStoregeFee;
    private TextView tvPointTip;
    private ImageView imgDelivery;
    private TextView tvConsigee;
    private TextView tvPhoto;
    private TextView tvAddress;
    private TextView tvRisk;
    private TextView tvDeliveryCycle;
    private TextView tvCouponNum;
    private TextView tvIossValue;
    private TextView tvDeliveryCompany;
    private TextView tvIncreaseDetail;
    private EditText etUsePoint;
    private LinearLayout mLinInsuranceDetail;
    private RelativeLayout mRelInsuranceDetail;
    private TextView mTvInsuranceTotalMoney;
    private RelativeLayout relWarehouseStoregeFee;
    private RelativeLayout rlIossInfo;
    private RelativeLayout relTax;
    private RelativeLayout relIncreaseService;
    private RelativeLayout relDelayInSurance;
    private RelativeLayout relMissInsurance;
    private LinearLayout linCoupon;
    /**
     * RMB sum of the checked increase services, recomputed from zero in initData and added to
     * totalCostRmb.
     */
    private double costJiaGu;//加固总费用
    private double costJiaGuCurrency;//加固总费用currency
    private RelativeLayout relMostPopular;
    private TextView tvDeliveryMarks;
    private RelativeLayout relCkSwitcher;
    private TextView tvFeature;
    private CheckBox ckTextSwitcher;
    private SettlementGoodsDataView goodsDataView;
    private PrimeEntryView primeEntryView;//prime提示
    /**
     * After initData this holds the fee converted to the display currency and rounded to 2
     * decimals. storageMangementFeeRmb keeps the unconverted sum.
     */
    double storageMangementFee = 0;//仓管费
    private double storageMangementFeeRmb = 0;

    //回传的地址信息
    private PackageDeliveryDataBean dataBean;
    private String addresscountryid;
    private int warehouseId;

    //当前选中的选中的商品的skuCode
    private String currentSkuCode = "";
    //当前关联商品的价格
    private double currentTyingGoodPrice = 0;
    /**
     * Upsell good currently on the card. Its skus list is pruned of sold-out entries in place each
     * time it is rendered.
     */
    private TyingGoodsDetailBean currentTyingGood;
    /**
     * Upsell goods from the server. refreshTyingGood walks through them by currentTyingGoodIndex,
     * wrapping back to the first.
     */
    private List<TyingGoodsDetailBean> tyingGoodsDetailList;
    private int currentTyingGoodIndex = 0;
    /**
     * When true, the upsell sku price is added to the total, the declared-value inputs replace the
     * original declared amount and tax, and the sku is put in the request.
     */
    private boolean tyingGoodIsCheck = false;
    private LinearLayout llTyingGood;
    private RelativeLayout llChangeDeclare;//关联商品修改申报价
    private TextView tvChangeDeclare;//关联商品修改申报价
    private TextView tvInsruanceDelay;//保险延长
    private ImageView ivTyingTitle;//特惠商品的title
    private ImageView ivTyingImage;//商品的图片
    private TextView tyingTvRefresh;//刷新另外的商品
    private ImageView tyingIvRefresh;//刷新另外的商品
    private TextView tyingGoodName;//商品的名称
    private TextView tyingProperty;//商品规格属性
    private TextView tyingPrice;//商品的价格
    private TextView tyingOriginalPrice;//商品的原价
    private CheckBox tyingSelect;//商品的选中态
    /**
     * Declared amount returned by DeclareValueActivity. While it is empty, toggling the upsell
     * checkbox only recomputes cost; once set, refreshTaxUI swaps the declared amount and tax as
     * well.
     */
    private String inputDeclareAmount;
    /**
     * Tax values from the declared-value result. They are only read when the route needs tax or
     * the result says tariffs apply.
     */
    private double inputTaxRmb;
    private double inputTaxCurrency;
    /**
     * Dialog showing the tariff tip after a declared value change; it is created anew for each
     * tip.
     */
    private Dialog dialogRemind;
    private LoadingDialog mLoadingDialog;//加载进度提示框
    /**
     * Non-null only while a discount code has been validated by the server. refreshCost subtracts
     * it, and coupon selection is refused while it is set.
     */
    private PackageDiscountBean mPackageDiscountBean;
    private SettlementRequestNewBean.InsuranceList insuranceDelaybean;//保险延长费用
    /**
     * Sum of insurance costs whose recommendType is not "1", in display currency. refreshCost adds
     * it to both totals.
     */
    private double mTotalInsuranceCurrencyPrice;//保险总费用
    private TextView mTvPickUp;
    private RelativeLayout mRlPickUp;//自提点
    /**
     * Route chosen on the previous screen, kept apart from dataBean.deliveryBean. It supplies the
     * China-parcel VAT, pickup data, special-route flag, declaration currency and the exchange
     * rate for storage-fee and insurance conversion.
     */
    private DeliveryListResBean.DeliveryListBean selectedDeliveryData;
    /**
     * Identity type string read from the intent; used only as a fallback in getRequestBean.
     */
    private String reciveInfoType;
    /**
     * Consignee identity; decides whether personal or company clearance info is attached to the
     * request.
     */
    private ReciveInfoBean reciveInfoBean;
    private String primeSaveTip;//开通Prime预计可节省的费用提示

    /**
     * 键盘状态监听
     */
    private KeyboardChangeListener mKeyboardChangeListener;
    /**
     * Row for the recommendType "1" insurance, filled in initData from insuranceDelaybean.
     */
    private RelativeLayout rlInsruanceDelay;

    /**
     * 设置内容最大行数为1行
     */
    private int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    /**
     * 收缩内容状态：1
     */
    private int SHRINK_UP_STATE = 1;
    /**
     * 展开内容状态：2
     */
    private int SPREAD_STATE = 2;
    /**
     * 当前内容展开状态
     */
    private int mState = SHRINK_UP_STATE;

    /**
     * initView must run first because the special-route and pickup blocks below, and every request
     * callback, use the views it looks up. mLoadingDialog must also exist before getDiscountCode
     * or submit can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_delivery_info);

        initView();

        //获得参数
        mLoadingDialog = new LoadingDialog(this);

        // dataBean is required: without it (or without userPrivilegeBean) the activity shows a
        // toast and finishes.
        dataBean = (PackageDeliveryDataBean) getIntent().getSerializableExtra(DATA_BEAN);
        warehouseId = getIntent().getIntExtra(WAREHOUSEID, 0);
        addresscountryid = getIntent().getStringExtra(ADDRESSCOUNTRYID);
        // The field is declared further down in the class, next to onClick, which also reads it.
        userPrivilegeBean =
                (UserPrivilegeBean) getIntent().getSerializableExtra(USER_PRIVILEGE_BEAN);

        //获得收货人身份信息
        reciveInfoBean = (ReciveInfoBean) getIntent().getSerializableExtra(RECIVE_INFO);
        reciveInfoType = getIntent().getStringExtra(RECIVE_INFO_TYPE);
        primeSaveTip = getIntent().getStringExtra(PRIME_SAVE_TIP);

        //所选的配送方式
        selectedDeliveryData =
                (DeliveryListResBean.DeliveryListBean) getIntent().getSerializableExtra(DeliveryData);

        //如果有推荐类型为1的保险，则在总金额里面减去其费用
        if (dataBean != null && ArrayUtil.hasData(dataBean.insuranceList)) {
            // Keeps the last insurance entry whose recommendType is "1". With no such entry the
            // total is left as is.
            SettlementRequestNewBean.InsuranceList buyedInsuranceBean = null;
            for (int i = 0; i < dataBean.insuranceList.size(); i++) {
                if ("1".equals(dataBean.insuranceList.get(i).recommendType)) {
                    buyedInsuranceBean = dataBean.insuranceList.get(i);
                }
            }
            if (buyedInsuranceBean != null) {
                // Takes that insurance out of the route total so it can be listed on its own row.
                // For example, a totalCostCurrency of 50 with a recommended cost of 5 becomes 45
                // here, and refreshCost adds the 5 back through insuranceDelaybean.
                dataBean.deliveryBean.totalCostCurrency = StringUtil.sub(dataBean.deliveryBean.totalCostCurrency,buyedInsuranceBean.insuranceCost);
            }
        }

        // The VAT row is shown only for a China parcel whose RMB VAT is positive. refreshCost adds
        // the VAT for any China parcel, whether or not the row is visible.
        if (selectedDeliveryData != null && selectedDeliveryData.isChinaParcel == 1 && selectedDeliveryData.valueAddedTaxCost > 0) {
            findViewById(R.id.rl_china_operate_fee).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_china_operate_fee))
                    .setText(selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(selectedDeliveryData.valueAddedTaxCostCurrency));
        } else {
            findViewById(R.id.rl_china_operate_fee).setVisibility(View.GONE);
        }

        // Requests start only when both required extras are present. finish() does not leave
        // onCreate, so the route and pickup blocks below still run in the failing case.
        if (dataBean != null && userPrivilegeBean != null) {
            getDataFromServer();
            getEmailValidInfo();
        } else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }

        //判断是否为特殊路线
        if (selectedDeliveryData != null) {
            // A route marked not to use preferential terms counts as special: it shows the tip and
            // hides the discount-code field.
            if (selectedDeliveryData.specialDetail != null && selectedDeliveryData.specialDetail.isUsePreferential == 0) {
                isSpecialRouter = true;
                mLlSpecialRoutterTip.setVisibility(View.VISIBLE);
                etDisscount.setVisibility(View.GONE);
            } else {
                mLlSpecialRoutterTip.setVisibility(View.GONE);
            }
        }

        // The pickup row joins branch name and phone, and the span colours only the phone number.
        if (selectedDeliveryData != null && selectedDeliveryData.isSupportPickup) {
            mRlPickUp.setVisibility(View.VISIBLE);
            String string = getResources().getString(R.string.receive_package_branch) + ": " + selectedDeliveryData.pickUpName + " (" + selectedDeliveryData.pickUpPhone + ")";
            List<String> strings = new ArrayList<>();
            strings.add(selectedDeliveryData.pickUpPhone);
            mTvPickUp.setText(SpanUtil.getPannable(string, strings, getResources().getColor(R.color.txt_blue_right)));
        } else {
            mRlPickUp.setVisibility(View.GONE);
        }
    }


    /**
     * 从服务器获取数据
     */
    private void getDataFromServer() {

        // The three requests are independent and their callbacks may arrive in any order;
        // isGetAllData waits for the coupon and point results. This method is also bound to the
        // loading layout's reload click, so all three can run again.
        reqCouponList();

        getPoint();

        //获得商品推荐信息
        getRecommendedGoods();
    }

    /**
     * 获得商品推荐信息
     */
    private void getRecommendedGoods() {
        // Upsell goods are looked up by address country, delivery code and delivery id. On an
        // error or an empty list the card is hidden and the cost stays unaffected.
        PackageApi.getTyingGoods(dataBean.address.AddressCountryId
                , dataBean.deliveryBean.deliveryCode
                , dataBean.deliveryBean.deliveryId
                , new HttpBaseResponseCallback<TyingSaleDataBean>() {
                    @Override
                    public void onSuccess(TyingSaleDataBean bean) {
                        if (bean != null && ArrayUtil.hasData(bean.datas)) {
                            tyingGoodsDetailList = bean.datas;
                            currentTyingGood = tyingGoodsDetailList.get(0);
                            currentTyingGoodIndex = 0;
                            llTyingGood.setVisibility(View.VISIBLE);
                            refreshTyingSaleUi();
                        } else {
                            llTyingGood.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        llTyingGood.setVisibility(View.GONE);
                    }
                }, PackageDeliveryInfoActivity.class);
    }

    /**
     * Renders currentTyingGood on the upsell card. It always resets the selected sku to the first
     * in-stock sku and updates currentSkuCode and currentTyingGoodPrice to match.
     */
    private void refreshTyingSaleUi() {
        if (currentTyingGood != null && ArrayUtil.hasData(currentTyingGood.skus)) {

            //移除无货的sku
            Iterator<TyingGoodsDetailBean.Skus> iterator = currentTyingGood.skus.iterator();
            // Sold-out skus are removed from the shared bean itself, so cycling back to this good
            // later shows the pruned list. If nothing is left, the method returns and the card
            // keeps its previous contents.
            while (iterator.hasNext()) {
                if (iterator.next().sellableNum <= 0) {
                    iterator.remove();
                }
            }
            if (!ArrayUtil.hasData(currentTyingGood.skus)) {
                return;
            }

            // Views are looked up lazily on the first render. A null ivTyingImage marks that first
            // call, so click listeners are attached only once.
            if (null == ivTyingImage) {
                llChangeDeclare = findViewById(R.id.ll_delared_change);
                tvChangeDeclare = findViewById(R.id.tv_package_change_declare_value);
                ivTyingTitle = findViewById(R.id.iv_tying_sale_title);
                ivTyingImage = findViewById(R.id.iv_tying_img);
                tyingTvRefresh = findViewById(R.id.tv_refresh);
                tyingIvRefresh = findViewById(R.id.iv_refresh);
                tyingGoodName = findViewById(R.id.tv_tying_good_name);
                tyingProperty = findViewById(R.id.tv_tying_good_property);
                tyingPrice = findViewById(R.id.tv_tying_good_price);
                tyingOriginalPrice = findViewById(R.id.tv_tying_good_original_price);
                tyingSelect = findViewById(R.id.ck_tying_selected);

                // The default title image is Chinese; other languages get the English drawable.
                if (!LanguageManager.isChinese()) {
                    ivTyingTitle.setImageDrawable(getResources().getDrawable(R.drawable.icon_tying_sale_title_en));
                }

                tyingTvRefresh.setOnClickListener(view -> refreshTyingGood());
                tyingIvRefresh.setOnClickListener(view -> refreshTyingGood());
                ivTyingImage.setOnClickListener(view -> jumpToTyingGoodDetail());
                tyingProperty.setOnClickListener(view -> jumpToTyingGoodDetail());

                tyingSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // isPressed is false when code calls setChecked, as refreshTaxffis and
                        // tyingSkuChange do, so only a real tap changes the flag here.
                        if (!compoundButton.isPressed()) {
                            // 非用户点击触发时不处理
                            return;
                        }
                        tyingGoodIsCheck = isChecked;

                        // Without a declared-value result only the price changes. With one,
                        // refreshTaxUI also swaps in or restores the declared amount and tax, then
                        // recomputes cost.
                        if (StringUtil.isEmpty(inputDeclareAmount)) {
                            refreshCost();
                        } else {
                            refreshTaxUI();
                        }
                    }
                });
                // Goods with a true declaration cannot have their declared value changed, so the
                // link is hidden.
                if (this.dataBean.isTrueDeclaration) {
                    llChangeDeclare.setVisibility(View.GONE);
                } else {
                    llChangeDeclare.setVisibility(View.VISIBLE);
                    tvChangeDeclare.setOnClickListener(v -> {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // The declared-value screen receives the current declared amount, the
                        // route, every item id across all goods groups, one sku code (the selected
                        // one, or the first sku) and the declaration currency. Its result comes
                        // back under REQUEST_CODE_DECLAREVALUE.
                        Intent intent = new Intent(PackageDeliveryInfoActivity.this, DeclareValueActivity.class);
                        intent.putExtra("declareValue", dataBean.declareAmount);
                        intent.putExtra("delivery_bean", selectedDeliveryData);
                        List<String> tids = new ArrayList<>();
                        GoodValuePriceSubmitBean submitBean = new GoodValuePriceSubmitBean();
                        for (TransportArrayBean arrayBean : mGoodsArrayList) {
                            if (ArrayUtil.hasData(arrayBean.getItems())) {
                                for (TransportBean transportBean : arrayBean.getItems()) {
                                    tids.add(transportBean.getItemId());
                                }
                            }
                        }
                        submitBean.orderItemIdList = tids;
                        List<String> skuCodes = new ArrayList<>();
                        if (!StringUtil.isEmpty(currentSkuCode)) {
                            skuCodes.add(currentSkuCode);
                        } else {
                            skuCodes.add(currentTyingGood.skus.get(0).skuCode);
                        }
                        submitBean.skuList = skuCodes;
                        submitBean.declarationCurrencyCode = selectedDeliveryData.declarationCurrency;
                        intent.putExtra("all_good_value_price", submitBean);
                        startActivityForResult(intent, REQUEST_CODE_DECLAREVALUE);
                    });
                }
            }


            // With a single good there is nothing to cycle to, so both refresh controls are
            // hidden.
            if (ArrayUtil.size(tyingGoodsDetailList) == 1) {//说明没有多的可以刷新
                tyingTvRefresh.setVisibility(View.GONE);
                tyingIvRefresh.setVisibility(View.GONE);
            } else {
                tyingTvRefresh.setVisibility(View.VISIBLE);
                tyingIvRefresh.setVisibility(View.VISIBLE);
            }

            // Choosing the first sku here discards any sku picked earlier through tyingSkuChange.
            String symbol = currentTyingGood.symbol;
            TyingGoodsDetailBean.Skus firstSku = currentTyingGood.skus.get(0);
            currentSkuCode = firstSku.skuCode;
            currentTyingGoodPrice = firstSku.currentSellPriceD;
            String property = getString(firstSku);
            // The price is concatenated from the raw double, so symbol "$" with 12.5 shows
            // "$12.5", not a two-decimal amount.
            String price = symbol + firstSku.currentSellPriceD;

            tyingGoodName.setText(currentTyingGood.productName);
            tyingProperty.setText(property);
            tyingPrice.setText(price);

            // The struck-through market price appears only when it is positive.
            if (firstSku.currentMarketPriceD > 0) {
                tyingOriginalPrice.setVisibility(View.VISIBLE);
                tyingOriginalPrice.setText(symbol + firstSku.currentMarketPriceD);
                //添加删除线
                tyingOriginalPrice.setPaintFlags(tyingOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tyingOriginalPrice.setVisibility(View.GONE);
            }

            // The sku image is loaded with rounded corners; a placeholder drawable is shown on
            // load failure.
            Glide.with(this).load(firstSku.skuImg)
                    .error(R.drawable.form_pic_commodityxxhdpi)
                    .transform(new RoundedCorners(20))
                    .into(ivTyingImage);

        }

    }

    /**
     * Joins the sku's property value names with " / ", for example ["Red", "L"] gives "Red / L".
     * No properties gives an empty string.
     */
    private String getString(TyingGoodsDetailBean.Skus firstSku) {
        String property = "";
        if (ArrayUtil.hasData(firstSku.spuSkuProperty)) {
            for (int i = 0; i < ArrayUtil.size(firstSku.spuSkuProperty); i++) {
                TyingGoodsDetailBean.SpuSkuProperty property1 = firstSku.spuSkuProperty.get(i);
                if (i == 0) {
                    property = property + property1.propertyValueName;
                } else {
                    property = property + " / " + property1.propertyValueName;
                }
            }
        }
        return property;
    }

    /**
     * Advances to the next good and wraps around, for example with 3 goods index 2 moves back to
     * 0. A fast double click skips the advance, but the card and cost are still refreshed.
     */
    private void refreshTyingGood() {
        if (!ClickUtils.isFastDoubleClick()) {
            if (ArrayUtil.size(tyingGoodsDetailList) > currentTyingGoodIndex + 1) {
                currentTyingGoodIndex = currentTyingGoodIndex + 1;
                currentTyingGood = tyingGoodsDetailList.get(currentTyingGoodIndex);
            } else {
                currentTyingGoodIndex = 0;
                currentTyingGood = tyingGoodsDetailList.get(0);
            }
        }

        refreshTyingSaleUi();
        refreshCost();
    }

    /**
     * Handles the declared-value result. Null data, as on a plain back press, changes nothing.
     * Otherwise the upsell is checked and the returned declared amount is stored.
     */
    private void refreshTaxffis(Intent data) {
        if (data == null) {
            return;
        }
        tyingSelect.setChecked(true);
        tyingGoodIsCheck = true;
        inputDeclareAmount = data.getStringExtra("declareValue");
        boolean isTax = data.getBooleanExtra("isNeed_Tariffs", false);
        // Tax values and the tip dialog are only taken when the route needs tax or the result
        // flags tariffs. Otherwise any earlier inputTax values stay as they were.
        if (selectedDeliveryData.needTax != 0 || isTax) {
            inputTaxCurrency = data.getDoubleExtra("tax_currency", 0.00);
            inputTaxRmb = data.getDoubleExtra("tax", 0.00);
            String tip = data.getStringExtra("tariffTips");
            initRemindDialog(tip);
        }

        refreshTaxUI();
    }

    /**
     * 刷新关税
     */
    private void refreshTaxUI() {
        // Writes either the declared-value inputs or the saved old* values into dataBean, because
        // refreshCost and getRequestBean read the declared amount and tax from there. Unchecking
        // the upsell therefore restores the original declaration.
        if (tyingGoodIsCheck) {
            dataBean.declareAmount = inputDeclareAmount;
            dataBean.taxRmb = inputTaxRmb;
            dataBean.taxCurrency = inputTaxCurrency;
            if (inputTaxCurrency > 0) {
                relTax.setVisibility(View.VISIBLE);
                tvTax.setText(dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.taxCurrency));
            } else {
                relTax.setVisibility(View.GONE);
                tvTax.setText(dataBean.deliveryBean.currencySymbol + "0.00");
            }
        } else {
            dataBean.declareAmount = dataBean.oldDeclareAmount;
            dataBean.taxRmb = dataBean.oldTaxRmb;
            dataBean.taxCurrency = dataBean.oldTaxCurrency;
            if (dataBean.oldTaxCurrency > 0) {
                relTax.setVisibility(View.VISIBLE);
                tvTax.setText(dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.taxCurrency));
            } else {
                relTax.setVisibility(View.GONE);
                tvTax.setText(dataBean.deliveryBean.currencySymbol + "0.00");
            }
        }


        refreshCost();
    }

    /**
     * Applies a sku chosen elsewhere, given as strings. The price must parse as a double,
     * otherwise Double.parseDouble throws. The market price is hidden because none is supplied,
     * and the image changes only when a picture is given.
     */
    public void tyingSkuChange(String property, String skuCode, String pic, String price) {
        tyingGoodIsCheck = true;
        tyingSelect.setChecked(true);
        currentSkuCode = skuCode;
        currentTyingGoodPrice = Double.parseDouble(price);
        tyingPrice.setText(currentTyingGood.symbol + currentTyingGoodPrice);
        tyingOriginalPrice.setVisibility(View.GONE);
        tyingProperty.setText(property);
        if (!StringUtil.isEmpty(pic)) {
            Glide.with(this).load(pic)
                    .error(R.drawable.form_pic_commodityxxhdpi)
                    .transform(new RoundedCorners(20))
                    .into(ivTyingImage);
        }

        //重新计算费用
        refreshCost();
    }

    /**
     * Opens the product detail by spu code and the currently selected sku.
     */
    private void jumpToTyingGoodDetail() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        FlutterJumpManager.goFlutterTyingGoodsDetail(this, currentTyingGood.spuCode, currentSkuCode);
    }

    /**
     * An empty tip shows no dialog. Otherwise a new dialog is built each time, closed by its
     * button or by a touch outside.
     */
    private void initRemindDialog(String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        dialogRemind = new Dialog(this, R.style.dialog_home_hint);
        View view = getLayoutInflater().inflate(
                R.layout.dialog_declare_value_risk_remind, null);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialogRemind.dismiss();
        });

        TextView tvTaxPoint = view.findViewById(R.id.tv_tax_point);
        tvTaxPoint.setText(tip);

        dialogRemind.setCanceledOnTouchOutside(true);
        dialogRemind.setContentView(view);
        dialogRemind.show();
    }

    /**
     * Reads the email and point validity flags. When both are 0, the second banner is shown, the
     * point field is filled with the not-enough text and the point row is disabled. When only the
     * email flag is 0, the dismissible banner is shown, which v_close_valid hides.
     */
    private void getEmailValidInfo() {
        UserApi.isPointValid(new HttpBaseResponseCallback<PointValid>() {
            @Override
            public void onSuccess(PointValid pointValid) {
                if (pointValid != null) {
                    if (pointValid.emailFlag == 0 && pointValid.pointFlag == 0) {
                        findViewById(R.id.ll_email_valid_2).setVisibility(View.VISIBLE);
                        etUsePoint.setText(R.string.warehouse_point_not_enough);
                        tvPointTip.setVisibility(View.GONE);
                        findViewById(R.id.rel_use_point).setEnabled(false);
                        ((TextView) findViewById(R.id.tv_email_valid_2)).setText(pointValid.notice);
                    } else if (pointValid.emailFlag == 0) {
                        findViewById(R.id.ll_email_valid).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_email_valid)).setText(pointValid.notice);
                    }
                }

                // Runs after the flags are applied so that a special route keeps the point field
                // hidden in every case.
                if (isSpecialRouter) {
                    etUsePoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        }, PackageDeliveryInfoActivity.class);
    }

    /**
     * Supplies the base activity with the sticky view from this layout.
     */
    @Override
    public StickyRestUserView getStickyRestUserView() {
        return findViewById(R.id.sticky_rest_view);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Back from the action bar goes through the swipe-back finish, not a plain finish.
        CommonActionBar mActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Reload repeats all three requests. The success flags are not cleared, so a reload after
        // one request has already succeeded only waits for the other.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });

        tvConsigee = (TextView) findViewById(R.id.tv_consignee);
        tvPhoto = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llTyingGood = findViewById(R.id.ll_tying_good);
        imgDelivery = (ImageView) findViewById(R.id.img_delivery_company_logo);
        tvDeliveryCompany = (TextView) findViewById(R.id.tv_delivery_company);
        relMostPopular = (RelativeLayout) findViewById(R.id.rel_most_popular);
        tvDeliveryMarks = (TextView) findViewById(R.id.tv_deliveryMarks);
        relCkSwitcher = (RelativeLayout) findViewById(R.id.rel_ck_switcher);
        tvFeature = (TextView) findViewById(R.id.tv_route_feature);
        ckTextSwitcher = (CheckBox) findViewById(R.id.ck_text_switcher);
        // The checkbox is not clickable; expanding and collapsing the feature text is handled by
        // relCkSwitcher's listener in initData.
        ckTextSwitcher.setOnClickListener(this);
        ckTextSwitcher.setClickable(false);
        tvDeliveryCycle = (TextView) findViewById(R.id.tv_delivery_cycle);
        tvRisk = (TextView) findViewById(R.id.tv_risk);
        tvForecastCash = (TextView) findViewById(R.id.tv_forecast_cash);
        relIncreaseService = (RelativeLayout) findViewById(R.id.rel_increase_service);
        tvIncreaseMoney = (TextView) findViewById(R.id.tv_increase_money);
        tvIncreaseDetail = (TextView) findViewById(R.id.tv_increase_detail);
        relTax = (RelativeLayout) findViewById(R.id.rel_tax);
        tvTax = (TextView) findViewById(R.id.tv_tax);
        tvTaxTip = (TextView) findViewById(R.id.tv_tax_tip);
        etDisscount = (EditText) findViewById(R.id.et_use_disscount);
        mRlPickUp = findViewById(R.id.rl_pick_up_to);
        mTvPickUp = findViewById(R.id.tv_pick_up_to);

//保险详细信息
        mRelInsuranceDetail = findViewById(R.id.rel_insurance_detail);
        mTvInsuranceTotalMoney = findViewById(R.id.tv_insurance_total_money);
        mLinInsuranceDetail = findViewById(R.id.lin_insurance_detail);
        relMissInsurance = (RelativeLayout) findViewById(R.id.rel_miss_insurance);
        tvMissInsuranceFee = (TextView) findViewById(R.id.tv_miss_insurance_money);
        relDelayInSurance = (RelativeLayout) findViewById(R.id.rel_delay_insurance);
        relWarehouseStoregeFee = (RelativeLayout) findViewById(R.id.rel_warehous_storage_fee);
        tvDalayOfInsuranceFee = (TextView) findViewById(R.id.tv_delay_of_insurance_fee);
        tvWarehouseStoregeFee = (TextView) findViewById(R.id.tv_warehous_storage_fee);
        linCoupon = (LinearLayout) findViewById(R.id.lin_coupon);
        tvCouponNum = (TextView) findViewById(R.id.tv_coupon_num);
        tvUsabelPoint = (TextView) findViewById(R.id.tv_usable_point);
        tvDicountNUmber = (TextView) findViewById(R.id.tv_discount_number);
        tvPointTip = (TextView) findViewById(R.id.tv_piont_use_dec);
        etUsePoint = (EditText) findViewById(R.id.et_use_point);
        goodsDataView = (SettlementGoodsDataView) findViewById(R.id.settlement_goods_data_view);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        ckRule = (CheckBox) findViewById(R.id.ck_rule);
        tvTotalFee = (TextView) findViewById(R.id.tv_total_fee);
        tvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        rlInsruanceDelay = findViewById(R.id.rel_insurance_delay);
        rlIossInfo = findViewById(R.id.rel_ioss_info);
        tvInsruanceDelay = findViewById(R.id.tv_insurance_delay_value);
        tvIossValue = findViewById(R.id.tv_ioss_freight);

        mLlSpecialRoutterTip = findViewById(R.id.ll_special_router_tip);
        primeEntryView = findViewById(R.id.prime_entry_view);
        // The prime entry click only posts a tracking event here.
        primeEntryView.setClickListener(view -> TCEvent.postEvent("Prime会员-",
                "提交运单页-开通立享折扣"));

        findViewById(R.id.tv_forecast_deposit_tip).setOnClickListener(this);
        findViewById(R.id.tv_detail).setOnClickListener(this);
        tvTaxTip.setOnClickListener(this);
        findViewById(R.id.tv_goto_rule).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.et_use_disscount).setOnClickListener(this);
        findViewById(R.id.tv_total_dec).setOnClickListener(this);
        findViewById(R.id.tv_piont_help).setOnClickListener(this);
        findViewById(R.id.tv_discount_router).setOnClickListener(this);
        findViewById(R.id.v_close_valid).setOnClickListener(this);
        // Point watcher: it clamps typed points to maxPointUse, computes both deductions and locks
        // the discount-code field. Clearing the field unlocks the code field when no coupon is
        // applied and reruns usePoint. Every change ends with refreshCost.
        etUsePoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence chars, int startIndex, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence chars, int startIndex, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                String tempPoint = etUsePoint.getText().toString();
                if (!StringUtil.isEmpty(tempPoint)) {
                    try {
                        // Text that is not an integer, or is too large for int, throws; the field
                        // is then cleared, which runs this watcher again with empty text.
                        int point = Integer.valueOf(tempPoint);
                        if (point > maxPointUse) {
                            point = maxPointUse;
                            // Setting the clamped text from inside afterTextChanged runs the
                            // watcher once more with the clamped value, which is already within
                            // the cap.
                            etUsePoint.setText("" + maxPointUse);
                        }

                        // point / 100 is integer division, so 250 points deducts the same as 200.
                        // The result is converted to the display currency with 2 decimals. The
                        // RMB deduction is point / 100.
                        pointCutCurrency = DataUtils
                                .div(point / 100, dataBean.deliveryBean.currencyCodeExchangeRate, 2);
                        pointCutRmb = point / 100;

                        tvPointTip.setText(point + getString(R.string.enable_use_piont_value)
                                + dataBean.deliveryBean.currencySymbol + pointCutCurrency);
                        etDisscount.setFocusable(false);
                    } catch (Exception e) {
                        etUsePoint.setText("");
                    }
                } else {
                    if (couponsBean == null) {
                        etDisscount.setFocusable(true);
                    }
                    usePoint();
                }

                refreshCost();
            }
        });

        // Only clearing the field matters here: it drops the validated discount and recomputes. A
        // new code is validated when the keyboard hides.
        etDisscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tempDisscount = etDisscount.getText().toString();
                if (StringUtil.isEmpty(tempDisscount)) {
                    mPackageDiscountBean = null;
                    refreshCost();
                }
            }
        });

        //键盘收起时校正积分输入并校验折扣码
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        // When the keyboard hides, typed points are rounded down to a multiple of 100, and
        // anything up to 100 becomes 100. For example 250 gives 200 and 40 gives 100. The
        // resulting setText runs the point watcher, which clamps to maxPointUse.
        mKeyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!isShow) {
                    //积分处理
                    String tempKey = etUsePoint.getText().toString();
                    if (!StringUtil.isEmpty(tempKey)) {
                        try {
                            int point = Integer.valueOf(tempKey);
                            if (point > 100) {
                                int lastPoint = point - point % 100;
                                etUsePoint.setText("" + lastPoint);
                            } else {
                                etUsePoint.setText("100");
                            }

                        } catch (Exception e) {
                            etUsePoint.setText("");
                        }
                    }

                    // A non-empty discount code is sent for validation. Clearing it restores the
                    // point field and recomputes the usable points when the field is empty.
                    String tempCoupon = etDisscount.getText().toString();
                    if (!StringUtil.isEmpty(tempCoupon)) {
                        getDiscountCode(tempCoupon);
                    } else {
                        mPackageDiscountBean = null;
                        //显示积分
                        etUsePoint.setVisibility(View.VISIBLE);

                        if (StringUtil.isEmpty(etUsePoint.getText().toString())) {
                            usePoint();
                        }

                        refreshCost();
                    }


                }
            }
        });


    }

    /**
     * The keyboard listener holds this activity, so it is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKeyboardChangeListener.destroy();
    }

    /**
     * Set in onCreate from USER_PRIVILEGE_BEAN; null makes the activity finish before any request
     * starts.
     */
    private UserPrivilegeBean userPrivilegeBean;

    /**
     * Dispatches the clicks registered in initView, plus the coupon row, which reqCouponList sets
     * to this listener only when coupons exist.
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.tv_forecast_deposit_tip) {
            // Each deposit tip line is followed by a newline in a single dialog.
            if (userPrivilegeBean != null) {

                StringBuilder sb = new StringBuilder();
                for (String tip : userPrivilegeBean.estimatedDepositTip
                ) {
                    sb.append(tip).append("\n");
                }
                DialogUtil.getIKnowDialog(this
                        , this.getString(
                                R.string.settlement_forecast_deposit_tip)
                        , sb.toString()
                ).show();

            }
        } else if (resId == R.id.tv_detail) {
            // The detail dialog gets the route bean, the deposit tip, the VIP/prime flags, the
            // warehouse and country ids, and a fixed type argument of 1.
            if (dataBean.deliveryBean != null) {
                SettlementDetailDialog dialog = new SettlementDetailDialog(
                        this, dataBean.deliveryBean, userPrivilegeBean != null ? userPrivilegeBean.shippingDepositTip : null
                        , dataBean.topVip
                        , dataBean.isPrime
                        , warehouseId
                        , addresscountryid, 1);
                dialog.show();
            }
        } else if (resId == R.id.tv_tax_tip) {

            // Route VAT tips take priority. The tariff tip is only shown when there are none, and
            // with neither nothing happens.
            if (ArrayUtil.hasData(dataBean.deliveryBean.vatTips)) {
                StringBuilder vatTips = new StringBuilder();
                for (String vatTip : dataBean.deliveryBean.vatTips) {
                    vatTips.append(vatTip).append("\n");
                }
                DialogUtil.getIKnowDialog(this, null, vatTips.toString(), false).show();
            } else if (!TextUtils.isEmpty(dataBean.tariffTips)) {
                DialogUtil.getIKnowDialog(this, null, dataBean.tariffTips, false).show();
            }

        } else if (resId == R.id.lin_coupon) {
            //判断是不是特殊的路线
            //不是特殊路线的时候才跳转
            if (!isSpecialRouter) {
                // A coupon and a discount code cannot be combined, so selection is refused while a
                // code is active. The current coupon is passed in so the picker can show it as
                // selected.
                if (mPackageDiscountBean != null) {
                    ToastUtil.show(getResources().getString(R.string.packge_commit_disscount_tip));
                } else {
                    Intent intent = new Intent(PackageDeliveryInfoActivity.this,
                                                      CouponSelectActivity.class);
                    // The picker receives the RMB freight cost and delivery code, which decide
                    // which coupons apply.
                    double fcost = dataBean.deliveryBean.freightCost;

                    intent.putExtra(CouponSelectActivity.FREIGHTCOST, fcost);
                    intent.putExtra(CouponSelectActivity.DELIVERYCODE,
                                    dataBean.deliveryBean.deliveryCode);
                    intent.putExtra(CouponSelectActivity.COUPON_LIST, couponList);
                    if (couponsBean != null) {
                        intent.putExtra(CouponSelectActivity.SELECTED_COUPON_BEAN, couponsBean);
                    }
                    startActivityForResult(intent, REQUESTCODE_COUPONS);
                }
            }
        } else if (resId == R.id.tv_goto_rule) {
            JumpManager.goWebView(this, UrlConfig.getPackageDeliveryGuideUrl(), false);
        } else if (resId == R.id.tv_submit) {
            // Submission always goes through the rule check and the risk tips first.
            showRiskDialog();
        } else if (resId == R.id.v_close_valid) {
            findViewById(R.id.ll_email_valid).setVisibility(View.GONE);
        } else if (resId == R.id.et_use_disscount) {
            //此时要判断积分是否输入
            if (couponsBean != null || !StringUtil.isEmpty(etUsePoint.getText().toString())) {
                ToastUtil.show(getResources().getString(R.string.packge_commit_disscount_tip));
            }
        } else if (resId == R.id.tv_total_dec) {
            DialogUtil.getLeftIKnowDialog(this, "", ResourceUtil.getString(R.string.send_package_total_tip)).show();
        } else if (resId == R.id.tv_discount_router) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            JumpManager.goWebView(this, UrlConfig.getPackageDeliveryDiscountUrl());
        } else if (resId == R.id.tv_piont_help) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            JumpManager.goWebView(this, UrlConfig.getPackageDeliveryPointUrl());
        }
    }

    /**
     * Validates a discount code with the server behind a blocking dialog. A non-null result
     * activates the discount and hides the point field. A null result clears it and recomputes the
     * usable points. An error clears it and shows the message. Each path ends with refreshCost.
     */
    private void getDiscountCode(String disscount) {
        mLoadingDialog.show();
        PackageApi.getPackageDiscount(disscount,
                                      new HttpBaseResponseCallback<PackageDiscountBean>() {
                                          @Override
                                          public void onSuccess(PackageDiscountBean bean) {
                                              mLoadingDialog.cancel();
                                              if (bean != null) {
                                                  mPackageDiscountBean = bean;
                                                  etUsePoint
                                                          .setVisibility(View.GONE);

                                                  tvPointTip
                                                          .setText(getResources()
                                                                           .getString(R.string.packge_commit_disscount_tip));

                                              } else {
                                                  //显示积分
                                                  mPackageDiscountBean = null;
                                                  etUsePoint.setVisibility(View.VISIBLE);

                                                  usePoint();
                                              }
                                              refreshCost();
                                          }

                                          @Override
                                          public void onError(String msg, int code) {
                                              mLoadingDialog.cancel();
                                              mPackageDiscountBean = null;
                                              refreshCost();
                                              ToastUtil.show(msg);
                                          }
                                      }, PackageDeliveryInfoActivity.class);
    }

    /**
     * Requires the rule box to be checked and at least one goods group. It then collects one risk
     * entry per route tip, plus at most one sensitive-goods entry and one fragile-goods entry.
     */
    private void showRiskDialog() {
        if (!ckRule.isChecked()) {
            ToastUtil.show(R.string.settlement_disagree_rule_toast);
            return;
        }
        if (!ArrayUtil.hasData(mGoodsArrayList)) {
            ToastUtil.show(R.string.data_error);
            return;
        }

        List<RiskBean> riskTipList = new ArrayList<>();

        //线路风险提示
        List<DeliveryListResBean.DeliveryListBean.DeliveryRiskTips> deliveryRiskTips = dataBean.deliveryBean.deliveryRiskTips;
        if (ArrayUtil.hasData(deliveryRiskTips)) {
            for (DeliveryListResBean.DeliveryListBean.DeliveryRiskTips tips : deliveryRiskTips) {
                RiskBean riskBean = new RiskBean();
                riskBean.title = tips.title;
                riskBean.tipList.add(tips.content);
                riskTipList.add(riskBean);
            }
        }


        //敏感商品
        if (mGoodsArrayList != null) {
            // The labelled break stops at the first item with sensitive tips across all groups, so
            // only that item's title and tip list are used.
            outer:
            for (TransportArrayBean arrayBean : mGoodsArrayList) {
                if (ArrayUtil.hasData(arrayBean.getItems())) {
                    for (TransportBean tr : arrayBean.getItems()) {
                        if (tr != null && tr.sensitiveProductTips != null) {
                            RiskBean riskBean = new RiskBean();
                            riskBean.title = tr.sensitiveProductTips.title;
                            riskBean.tipList = tr.sensitiveProductTips.tipList;
                            riskTipList.add(riskBean);
                            break outer;
                        }
                    }
                }
            }
        }

        //易碎
        if (mGoodsArrayList != null) {
            // Same first-match search as above, for fragile-goods tips.
            outer:
            for (TransportArrayBean arrayBean : mGoodsArrayList) {
                if (ArrayUtil.hasData(arrayBean.getItems())) {
                    for (TransportBean tr : arrayBean.getItems()) {
                        if (tr != null && tr.fragileRiskTips != null) {
                            RiskBean riskBean = new RiskBean();
                            riskBean.title = tr.fragileRiskTips.title;
                            riskBean.tipList = tr.fragileRiskTips.tipList;
                            riskTipList.add(riskBean);
                            break outer;
                        }
                    }
                }
            }
        }

        // With no tips at all, the request is submitted directly; otherwise it is sent only after
        // the user confirms the dialog.
        if (ArrayUtil.hasData(riskTipList)) {
            new SubmitPkgRiskDialog(this, riskTipList, new SubmitPkgRiskDialog.CallBack() {
                @Override
                public void confirm() {
                    submit();
                }
            }).show();
        } else {
            submit();
        }


    }

    /**
     * Posts the request built by getRequestBean as a string, with the loading dialog shown around
     * the call.
     */
    private void submit() {
        PackageApi.addNewPackage(getRequestBean().toString(),
                                 new HttpBaseResponseCallback2<SettlementResponseBean>() {
                                     @Override
                                     public void onBefore(Request request, int id) {
                                         mLoadingDialog.show();
                                     }

                                     @Override
                                     public void onAfter(int id) {
                                         mLoadingDialog.dismiss();
                                     }

                                     @Override
                                     public void onSuccess(BaseResponse<SettlementResponseBean> baseResponse) {

                                         // State 0 means payment is due. Only a non-empty trade
                                         // number leads to PayActivity, with origin code 5; an
                                         // empty one shows a payment error and the activity stays
                                         // open.
                                         if (baseResponse.state == 0) {//需要支付
                                             String invoiceNum = baseResponse.data
                                                     .getTradeNumber();
                                             if (!StringUtil.isEmpty(invoiceNum)) {

                                                 //通知运单已创建
                                                 EventBus.getDefault()
                                                         .post(new
                                                                       DeliveryOrderCreateEventBean());

                                                 Intent intent = new Intent(
                                                         PackageDeliveryInfoActivity.this,
                                                         PayActivity.class);
                                                 intent.putExtra("invoice", invoiceNum);
                                                 intent.putExtra("from", 5);
                                                 startActivity(intent);
                                                 // Result 1000 tells the caller that a waybill was
                                                 // created, on both success paths.
                                                 setResult(1000);
                                                 finish();
                                             } else {
                                                 ToastUtil.show(R.string.pay_error);
                                             }
                                         } else if (baseResponse.state == 50012) {//成功

                                             //通知运单已创建
                                             EventBus.getDefault()
                                                     .post(new
                                                                   DeliveryOrderCreateEventBean());


                                             //打开提交成功页或订单页
                                             Intent intent;
                                             // A returned package goes to the success page with
                                             // its id and number; otherwise the order list opens
                                             // on its receive tab.
                                             if (baseResponse.data != null && baseResponse.data.pkgInfo != null) {
                                                 intent = new Intent(PackageDeliveryInfoActivity.this, SubmitPackageSuccessActivity.class);
                                                 intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_ID, baseResponse.data.pkgInfo.packageId + "");
                                                 intent.putExtra(SubmitPackageSuccessActivity.PACKAGE_NO, baseResponse.data.pkgInfo.packageNo);
                                             } else {
                                                 intent = new Intent(PackageDeliveryInfoActivity.this, OrderActivity.class);
                                                 intent.putExtra("which", "receive");
                                             }

                                             startActivity(intent);
                                             setResult(1000);
                                             finish();
                                         } else {
                                             // Any other state shows the server message and keeps
                                             // the screen open for another attempt.
                                             ToastUtil.show(baseResponse.msg);
                                         }

                                     }

                                     @Override
                                     public void onError(String msg, int code) {
                                         ToastUtil.show(msg);
                                     }
                                 }, PackageDeliveryInfoActivity.class);
    }

    /**
     * Builds the request from dataBean, the input fields and the selections. It must run after
     * initData, since it iterates mGoodsArrayList and reads totalCostRmb.
     */
    private SettlementRequestNewBean getRequestBean() {
        String addressId = dataBean.address.addressId;
        String remark = dataBean.remark.trim();
        String deliveryId = dataBean.deliveryBean.deliveryId;
        String declareAmount = dataBean.declareAmount;

        // Points are read from the text field, not from pointUse. Unparsable text is sent as 0.
        String inputPoint = etUsePoint.getText().toString().trim();
        int point = 0;

        if (!StringUtil.isEmpty(inputPoint)) {
            try {
                point = Integer.valueOf(inputPoint);
            } catch (Exception e) {
                point = 0;
            }
        }

        String coupon = "";
        String version = "";
        String tableType = "";
        // Coupon fields stay empty strings when no coupon is applied.
        if (couponsBean != null) {
            tableType = couponsBean.getTableType() + "";
            coupon = couponsBean.getCouponNo();
            version = couponsBean.getVersion() + "";
        }

        //加固
        ArrayList<String> serviceList = new ArrayList<>();
        // The flag becomes "1" if any increase service is checked. The delay-insurance service id
        // below is appended without changing it.
        String isAdditionService = "0";
        if (ArrayUtil.hasData(dataBean.increaseServiceList)) {
            for (JiaGuBean bean : dataBean.increaseServiceList) {
                if (bean.isCheck()) {
                    serviceList.add(bean.getServiceId() + "");
                    isAdditionService = "1";
                }
            }
        }

        // 还要加上延长赔付时效的id
        if (dataBean.deliveryBean.delayInsuranceInfo.status && dataBean.deliveryBean.delayInsuranceInfo.isChecked) {
            serviceList.add(dataBean.deliveryBean.delayInsuranceInfo.serviceId + "");
        }

        // Package and filming removal choices are sent as "1" or "0".
        String isNeedPackage = dataBean.isRemoveBaozhuang ? "1" : "0";
        String isNeedFilming = dataBean.isRemoveDiaopai ? "1" : "0";

        // Every item id across all goods groups, in list order.
        ArrayList<String> orderItemIdList = new ArrayList<>();
        for (int i = 0; i < mGoodsArrayList.size(); i++) {
            ArrayList<TransportBean> items = mGoodsArrayList.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                orderItemIdList.add(items.get(j).getItemId());
            }
        }

        // The code is sent only when the server validated it and the field still holds text;
        // otherwise an empty string is sent.
        String discountCode = mPackageDiscountBean != null && !StringUtil.isEmpty(etDisscount
                                                                                          .getText().toString().trim()) ? etDisscount
                .getText().toString().trim() : "";

        SettlementRequestNewBean requestBean;
        SettlementRequestNewBean.IossInfo iossInfo = new SettlementRequestNewBean.IossInfo();
        // The IOSS number is included only when superIoss is 0. The country id and the superIoss
        // flag are always copied.
        if (dataBean != null && dataBean.iossInfo != null) {
            iossInfo.countryIdForIoss = dataBean.iossInfo.countryIdForIoss;
            if (dataBean.iossInfo.superIoss == 0) {
                iossInfo.iossNumber = dataBean.iossInfo.iossNumber;
            }
            iossInfo.superIoss = dataBean.iossInfo.superIoss;
        }

        // The constructor is positional; numeric values are passed as strings, and the total is
        // the RMB value from the last refreshCost.
        requestBean = new SettlementRequestNewBean(
                deliveryId,
                orderItemIdList,
                addressId, coupon, version, tableType, point
                + "", discountCode
                , isNeedPackage, isNeedFilming, isAdditionService
                , declareAmount, dataBean.missInsurranceRmb + ""
                , totalCostRmb + "", remark
                , serviceList
                , dataBean.brochure + ""
                , dataBean.birthdayCard + ""
                , dataBean.deliveryBean.declarationCurrency
                , dataBean.insuranceList
                , iossInfo
        );
        requestBean.consigneeEmail = dataBean.consigneeEmail;
        if (selectedDeliveryData != null && selectedDeliveryData.isSupportPickup) {
            requestBean.setPickupCode(selectedDeliveryData.pickUpCode);
        }
        // Identity 1 attaches personal clearance info, using the clearance unit code as the
        // id-card number. Any other nonzero identity attaches company info, taking the name from
        // the unit code and the unified number from getDec.
        if (reciveInfoBean != null && reciveInfoBean.getConsigneeIdentity() != 0) {
            requestBean.setConsigneeIdentity(reciveInfoBean.getConsigneeIdentity());
            if (1 == reciveInfoBean.getConsigneeIdentity()) {
                SettlementRequestNewBean.ClearanceUserInfo clearanceUserInfo = new SettlementRequestNewBean.ClearanceUserInfo();
                clearanceUserInfo.clearanceIdCardNo = reciveInfoBean.getClearanceUnitCode();
                requestBean.setClearanceUserInfo(clearanceUserInfo);
            } else {
                SettlementRequestNewBean.ClearanceCompanyInfo clearanceCompanyInfo = new SettlementRequestNewBean.ClearanceCompanyInfo();
                clearanceCompanyInfo.setCompanyName(reciveInfoBean.getClearanceUnitCode());
                clearanceCompanyInfo.setCompanyUnifyNo(reciveInfoBean.getDec());
                requestBean.setClearanceCompanyInfo(clearanceCompanyInfo);
            }
        } else {
            if (!StringUtil.isEmpty(reciveInfoType)) {
                // Fallback when no identity bean applies: the type string must parse as an
                // integer, and an empty personal clearance object is attached.
                requestBean.setConsigneeIdentity(Integer.valueOf(reciveInfoType));
                requestBean.setClearanceUserInfo(new SettlementRequestNewBean.ClearanceUserInfo());
            }
        }

        //额外参数
        ArrayList<SettlementRequestNewBean.AdditionalRecord> additionalRecords = new ArrayList<>();
        // An additional record from the intent comes first; a sheet card adds a record with
        // service type 301 and an empty remark.
        SettlementRequestNewBean.AdditionalRecord serializableExtra = (SettlementRequestNewBean.AdditionalRecord) getIntent().getSerializableExtra(ADDITIONAL_RECORD);
        if (serializableExtra != null) {
            additionalRecords.add(serializableExtra);
        }
        if (dataBean.isSheetCard) {
            SettlementRequestNewBean.AdditionalRecord additionalRecord = new SettlementRequestNewBean.AdditionalRecord();
            additionalRecord.serviceType = 301;
            additionalRecord.serviceRemark = "";
            additionalRecords.add(additionalRecord);
        }
        requestBean.setAdditionalRecordList(additionalRecords);
        // The upsell is sent only when checked and a sku is known, always as one unit of that sku.
        if (tyingGoodIsCheck && !StringUtil.isEmpty(currentSkuCode)) {
            List<SettlementRequestNewBean.SkuList> skuLists = new ArrayList<>();

            SettlementRequestNewBean.SkuList sku = new SettlementRequestNewBean.SkuList();
            sku.num = 1;
            sku.skuCode = currentSkuCode;
            skuLists.add(sku);
            requestBean.skuList = skuLists;
        }
        return requestBean;
    }


    /**
     * 请求优惠券列表
     */
    private void reqCouponList() {
        // Requests coupons for the RMB freight cost and delivery code, and shows the loading state
        // first.
        PackageApi.getPkgCouponList(dataBean.deliveryBean.freightCost + "",
                                    dataBean.deliveryBean.deliveryCode,
                                    new HttpBaseResponseCallback<CouponsList>() {
                                        @Override
                                        public void onBefore(Request request, int id) {
                                            mLoadingLayout.showLoading();
                                        }

                                        @Override
                                        public void onSuccess(CouponsList couponsList) {
                                            // A non-null list counts as success even when empty.
                                            // The row then either opens the picker through onClick
                                            // or shows a no-coupon toast.
                                            if (couponsList != null) {

                                                isGetCouponDataSuccess = true;
                                                //判断是否有可用的优惠券
                                                if (ArrayUtil
                                                        .hasData(couponsList.getShowCoupon())) {
                                                    linCoupon.setOnClickListener(
                                                            PackageDeliveryInfoActivity.this);//优惠券点击可以使用
                                                    usableCouponNum = couponsList.getShowCoupon().size();

                                                    //显示张数
                                                    tvCouponNum.setText(String
                                                                                .format(getResources()
                                                                                                .getString(
                                                                                                        R.string.pkg_coupon_num),
                                                                                        usableCouponNum));

                                                    //保存优惠券列表
                                                    couponList = couponsList;

                                                } else {
                                                    linCoupon.setOnClickListener(
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    ToastUtil.show(
                                                                            R.string.pkg_no_coupon);
                                                                }
                                                            });

                                                    //优惠券是 0张可用
                                                    usableCouponNum = 0;
                                                    //显示张数
                                                    tvCouponNum.setText(String
                                                                                .format(getResources()
                                                                                                .getString(
                                                                                                        R.string.pkg_coupon_num),
                                                                                        usableCouponNum));
                                                }

                                                isGetAllData();
                                            } else {
                                                // A null list shows the error state. The flag stays
                                                // unset, so the page waits for a reload.
                                                mLoadingLayout.showNetError();
                                            }

                                            // Runs after either outcome, so a special route never
                                            // shows a coupon count.
                                            if (isSpecialRouter) {//特殊路由
                                                tvCouponNum.setText("");
                                            }

                                        }

                                        @Override
                                        public void onError(String msg, int code) {
                                            mLoadingLayout.showNetError();
                                            ToastUtil.show(msg);
                                        }
                                    }, PackageDeliveryInfoActivity.class);
    }

    /**
     * 获取积分
     */
    private void getPoint() {
        // Loads user info for the point balance, again showing the loading state first.
        UserApi.getUserInfo(new HttpCallback<UserDataBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(UserDataBean bean) {

                if (bean != null) {
                    // Success requires code 10000 and a user_info object; every other case calls
                    // onError directly to show the error state.
                    if (bean.Code == 10000) {
                        if (bean.user_info != null) {
                            isGetPointSuccess = true;
                            point = bean.user_info.Point;

                            // usePoint runs before isGetAllData so that maxPointUse and the point
                            // tip are ready when the page is filled.
                            usePoint();
                            isGetAllData();
                        } else {
                            onError(0);
                        }
                    } else {
                        onError(0);
                    }
                } else {
                    onError(0);
                }

                if (isSpecialRouter) {//特殊路由
                    etUsePoint.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(int code) {
                mLoadingLayout.showNetError();
            }
        }, PackageDeliveryInfoActivity.class);
    }

    /**
     * 获得全部数据
     */
    private void isGetAllData() {
        // Called from both request callbacks. The second success triggers initData. A reload after
        // a later failure runs initData again, which recomputes storageMangementFee from zero.
        if (isGetPointSuccess && isGetCouponDataSuccess) {
            // Both flags stay true after success, so any later call to this method repeats
            // initData.
            mLoadingLayout.showSuccess();
            initData();
        }
    }

    /**
     * 初始化所有数据
     */
    private void initData() {
        //商品
        mGoodsArrayList = TempManager.getArraySelect();

        // Without goods the activity shows a toast and finishes, but the rest of this method still
        // runs.
        if (ArrayUtil.hasData(mGoodsArrayList)) {
            goodsDataView.setGoodsData(mGoodsArrayList);
        } else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }

        //地址信息

        if (dataBean.address != null) {
            tvConsigee.setText(dataBean.address.consignee);
            tvPhoto.setText(dataBean.address.photo);
            // The address is limited to two lines with an ellipsis.
            TextViewUtil.setMaxEcplise(tvAddress, 2, dataBean.address.addressDetail);
        }
        //运输方式
        final DeliveryListResBean.DeliveryListBean deliveryBean = dataBean.deliveryBean;

        // The logo is loaded at 60dp square.
        int widthAndHeight = ScreenUtils.dip2px(this, 60);
        DdtImageLoader.loadImage(imgDelivery, deliveryBean.logo, widthAndHeight,
                                 widthAndHeight, R.drawable.default_loading_img_s);

        tvDeliveryCompany.setText(deliveryBean.name);

        // Only the first delivery mark's title is shown.
        if (ArrayUtil.hasData(deliveryBean.deliveryMarks)) {

            relMostPopular.setVisibility(View.VISIBLE);
            tvDeliveryMarks.setText(deliveryBean.deliveryMarks.get(0).title);
        } else {
            relMostPopular.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(deliveryBean.feature)) {
            tvFeature.setText(deliveryBean.feature);
            // The listener runs once after the first layout. It measures the line count before
            // clamping to one line, hides the expand toggle when the text already fits, and then
            // removes itself.
            tvFeature.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (tvFeature.getLineCount() == VIDEO_CONTENT_DESC_MAX_LINE) {
                                ckTextSwitcher.setVisibility(View.GONE);
                            } else {
                                ckTextSwitcher.setVisibility(View.VISIBLE);
                            }
                            tvFeature.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                            tvFeature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            tvFeature.setVisibility(View.VISIBLE);
            relCkSwitcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mState alternates between collapsed (one line) and expanded (no line limit)
                    // on each tap of the switcher row.
                    if (mState == SPREAD_STATE) {
                        //收起状态
                        tvFeature.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                        ckTextSwitcher.setChecked(false);
                        mState = SHRINK_UP_STATE;
                    } else if (mState == SHRINK_UP_STATE) {
                        //展开状态
                        tvFeature.setMaxLines(Integer.MAX_VALUE);
                        ckTextSwitcher.setChecked(true);
                        mState = SPREAD_STATE;
                    }
                }
            });
        }

        // cycle must be non-null. Its "——" separator is shown as "-" inside the formatted cycle
        // text.
        tvDeliveryCycle.setText(
                String.format(getString(R.string.settlement_delivery_cycle),
                              deliveryBean.cycle.replace("——", "-")));

        // The risk link joins each tip's content with newlines into one dialog.
        if (ArrayUtil.hasData(dataBean.deliveryBean.deliveryRiskTips)) {
            tvRisk.setVisibility(View.VISIBLE);
            tvRisk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder tips = new StringBuilder();
                    for (DeliveryListResBean.DeliveryListBean
                            .DeliveryRiskTips tip : deliveryBean.deliveryRiskTips) {
                        tips.append(tip.content).append("\n");
                    }
                    new DeliveryRiskDialog(PackageDeliveryInfoActivity.this, tips.toString()).show();
                }
            });

        } else {
            tvRisk.setVisibility(View.GONE);
        }

        // Shows totalCostCurrency after onCreate has removed any recommended insurance.
        tvForecastCash.setText(
                deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(
                        deliveryBean.totalCostCurrency));


        // Sums the checked increase services in both currencies, plus their VIP savings, which
        // feed the prime tip below.
        boolean isJiaGu = false;
        costJiaGu = 0;
        costJiaGuCurrency = 0;
        double totalIncreaseCurrdencyVipSave = 0;
        if (ArrayUtil.hasData(dataBean.increaseServiceList)) {
            for (JiaGuBean bean : dataBean.increaseServiceList) {
                if (bean.isCheck()) {
                    isJiaGu = true;
                    costJiaGu += bean.getServiceTotalCost();
                    costJiaGuCurrency += bean.getServiceTotalCostCurrency();
                    totalIncreaseCurrdencyVipSave += bean.serviceVipSaveCurrency;
                }
            }
        }

        if (!isJiaGu) {
            relIncreaseService.setVisibility(View.GONE);
            tvIncreaseDetail.setVisibility(View.GONE);
            tvIncreaseMoney.setText(deliveryBean.currencySymbol + "0.00");
        } else {
            tvIncreaseMoney
                    .setText(deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(
                            costJiaGuCurrency));
            relIncreaseService.setVisibility(View.VISIBLE);
            tvIncreaseDetail.setVisibility(View.VISIBLE);
            tvIncreaseDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new IncreaseServiceDetailDialog(PackageDeliveryInfoActivity.this,
                                                    dataBean.increaseServiceList,
                                                    primeSaveTip).show();
                }
            });
        }
        //关税
        if (dataBean.taxCurrency > 0) {
            relTax.setVisibility(View.VISIBLE);
            tvTax.setText(
                    dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(
                            dataBean.taxCurrency));

        } else {
            relTax.setVisibility(View.GONE);

            tvTax.setText(deliveryBean.currencySymbol + "0.00");
        }

        tvTaxTip.setText(
                dataBean != null && dataBean.deliveryBean != null ? dataBean.deliveryBean.marginDesc
                        : "");

        //保险
        if (ArrayUtil.hasData(dataBean.insuranceList)) {
            // Splits the insurance list. recommendType "1" becomes insuranceDelaybean, and if
            // several exist the last one wins. The rest are summed from zero and listed in the
            // detail dialog.
            mTotalInsuranceCurrencyPrice = 0;
            List<SettlementRequestNewBean.InsuranceList> list = new ArrayList<>();
            for (SettlementRequestNewBean.InsuranceList insurar : dataBean.insuranceList) {
                if ("1".equals(insurar.recommendType)) {
                    insuranceDelaybean = insurar;
                } else {
                    mTotalInsuranceCurrencyPrice += insurar.insuranceCost;
                    list.add(insurar);
                }
            }
            if (ArrayUtil.hasData(list)) {
                mRelInsuranceDetail.setVisibility(View.VISIBLE);
                mTvInsuranceTotalMoney.setText(dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(mTotalInsuranceCurrencyPrice));
                mLinInsuranceDetail.setOnClickListener(v -> new InsuranceListDetailDialog(PackageDeliveryInfoActivity.this, dataBean.deliveryBean.currencySymbol, list).show());
            } else {
                mRelInsuranceDetail.setVisibility(View.GONE);
            }


            if (insuranceDelaybean != null) {
                rlInsruanceDelay.setVisibility(View.VISIBLE);
                tvInsruanceDelay.setText(dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(insuranceDelaybean.insuranceCost));
            } else {
                rlInsruanceDelay.setVisibility(View.GONE);
            }
        } else {
            mRelInsuranceDetail.setVisibility(View.GONE);
            rlInsruanceDelay.setVisibility(View.GONE);
        }

        //有ioss国家号
        if (dataBean.iossInfo != null && dataBean.iossInfo.superIoss == 1) {
            // Super-IOSS shows the freight string as given; refreshCost parses it and adds it to
            // the total.
            rlIossInfo.setVisibility(View.VISIBLE);
            tvIossValue.setText(dataBean.deliveryBean.currencySymbol + dataBean.iossInfo.freight);
        } else {
            rlIossInfo.setVisibility(View.GONE);
        }

        //包裹延误保险
        if (dataBean.missInsurrancePremiumCurrency > 0) {
            // The missed-parcel premium row is shown only when its currency amount is positive.
            relMissInsurance.setVisibility(View.VISIBLE);
            tvMissInsuranceFee.setText(
                    dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(
                            dataBean.missInsurrancePremiumCurrency));

        } else {
            relMissInsurance.setVisibility(View.GONE);
            tvMissInsuranceFee.setText(deliveryBean.currencySymbol + "0.00");
        }

        //备注
        tvRemark.setText(dataBean.remark);

        //延迟赔付保险
        if (deliveryBean.delayInsuranceInfo.isChecked) {
            // The row shows the service's own price, while refreshCost adds
            // dataBean.delayInsurranceCurrency to the total.
            relDelayInSurance.setVisibility(View.VISIBLE);
            tvDalayOfInsuranceFee.setText(
                    deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(
                            deliveryBean.delayInsuranceInfo.servicePriceCostCurrency));
        } else {

            relDelayInSurance.setVisibility(View.GONE);
            tvDalayOfInsuranceFee.setText(deliveryBean.currencySymbol + "0.00");
        }

        //仓管费
        storageMangementFee = 0;
        // Charges 0.1 per started day for each item whose expiry timestamp, in milliseconds, is
        // above the threshold and already past. The sum is recomputed from zero on every initData.
        if (ArrayUtil.hasData(mGoodsArrayList)) {
            for (TransportArrayBean arrayBean : mGoodsArrayList) {
                for (TransportBean tr : arrayBean.getItems()) {
                    //获取系统当前时间戳,单位是秒
                    long curTime = System.currentTimeMillis() / 1000;
                    //1571068800000L 为2019-10-15 00:00:00（北京时间）的毫秒时间戳
                    if (tr.storageFeeExpiredTime > 1571068800000L &&
                            curTime > tr.storageFeeExpiredTime / 1000) { //说明该件开始收费了，时间过了 convert到秒
                        //计算totaltime
                        long totalTime = curTime - tr.storageFeeExpiredTime / 1000;
                        // Part-days round up. For example, 1.5 days past expiry gives totalTime
                        // 129600, remain 43200 and (86400 / 86400 + 1) = 2 days, so 0.2. Exactly 2
                        // days gives 0.2 as well.
                        long remain = totalTime % 86400;
                        if (remain > 0) {
                            storageMangementFee += 0.1 * ((totalTime - remain) / 86400 + 1);
                        } else {//说明正好是整天数
                            storageMangementFee += 0.1 * (totalTime / 86400);
                        }
                    }

                }
            }
        }

        // The RMB copy is taken before the conversion below replaces the display-currency value.
        storageMangementFeeRmb = storageMangementFee;
        if (storageMangementFee > 0) {
            // Converts the accumulated fee with the delivery's exchange rate and rounds to 2
            // decimals. Example: 0.3 at a rate of 6.5 gives round(4.615...) / 100 = 0.05. The
            // rounded value is later added to the currency total, the unconverted fee to the RMB total.
            storageMangementFee = Math.round(storageMangementFee / selectedDeliveryData.currencyCodeExchangeRate * 100) / 100D;

            relWarehouseStoregeFee.setVisibility(View.VISIBLE);
            tvWarehouseStoregeFee.setText(
                    deliveryBean.currencySymbol + NumberUtil.toStringWith2Point(storageMangementFee));
        } else {
            relWarehouseStoregeFee.setVisibility(View.GONE);
        }

        //prime提示
        if (dataBean.isPrime == 1) {
            // Prime members get no prompt. Otherwise the freight saving plus the increase-service
            // VIP saving is shown when positive, for example 3.00 + 1.50 gives 4.50.
            primeEntryView.setVisibility(View.GONE);
        } else {
            double primeSaveCost = dataBean.primeFreightSaveCostCurrency + totalIncreaseCurrdencyVipSave;

            if (primeSaveCost > 0) {
                primeEntryView.setVisibility(View.VISIBLE);
                primeEntryView.setTvPrimeTip(String.format(getString(R.string.prime_pkg_prime_not_open_remind)
                        , dataBean.deliveryBean.currencySymbol + NumberUtil.toCeilStringWith2Point(primeSaveCost)));
            } else {
                primeEntryView.setVisibility(View.GONE);
            }

        }

        // The first total is shown once every row is filled.
        refreshCost();
    }

    /**
     * Clears the applied point amount and both point deductions without touching the text field.
     */
    private void cancelUsePoint() {
        pointUse = 0;
        pointCutRmb = 0;
        pointCutCurrency = 0;
    }

    /**
     * 积分的使用
     */
    private void usePoint() {
        // Caps usable points at a tenth of the RMB freight (after any coupon), in whole hundreds.
        // Example: balance 1234 and freight 80 with no coupon give a cap of 8.0; 1234 rounds to
        // 1200, and 1200 / 100 = 12 exceeds 8, so 800 points are allowed. maxPointUse becomes 800,
        // and then cancelUsePoint zeroes the applied values until points are typed.
        if (point > 0) {
            double freightCost = dataBean.deliveryBean.freightCost;
            double canUsePoint = freightCost * 0.1;//可折抵的最多费用
            if (couponCutMoney > 0) {
                canUsePoint = (freightCost - couponCutMoney) * 0.1;
            }

            // Rounds the balance down to whole hundreds, for example 1234 gives 1200.
            pointUse = point - point % 100;
            if (couponCutMoney > 0) {
                Double temp = DataUtils.sub(freightCost, couponCutMoney);
                // canUsePoint is a tenth of temp, so this branch is taken whenever freight minus
                // coupon is not negative.
                if (canUsePoint <= temp) {
                    if (pointUse / 100 <= canUsePoint) {
                        setUsedPointTip();
                    } else {
                        double aa = canUsePoint * 100D;
                        // Rounds the cap down to whole hundreds of points, for example a cap of
                        // 7.65 gives 765 and then 700.
                        pointUse = (int) (aa - aa % 100);
                        setUsedPointTip();
                    }
                } else {
                    if (pointUse / 100 <= temp) {
                        setUsedPointTip();
                    } else {
                        double aa = temp * 100D;
                        pointUse = (int) (aa - aa % 100);
                        setUsedPointTip();
                    }

                }
            } else {

                if (pointUse / 100 <= canUsePoint) {
                    setUsedPointTip();
                } else {
                    double aa = canUsePoint * 100D;
                    pointUse = (int) (aa - aa % 100);
                    setUsedPointTip();
                }
            }

            // With no usable points the field is hidden and the not-enough tip is shown.
            if (pointUse > 0) {
                pointCutRmb = pointUse / 100;
                etUsePoint.setVisibility(View.VISIBLE);
            } else {
                pointCutRmb = 0;
                pointCutCurrency = 0;
                tvPointTip.setText(R.string.warehouse_point_not_enough);

                etUsePoint.setVisibility(View.GONE);
            }

        } else {
            pointCutRmb = 0;
            pointCutCurrency = 0;

            pointUse = 0;
            tvPointTip.setText(R.string.settlement_no_point);

            etUsePoint.setVisibility(View.GONE);
        }
        // The text watcher clamps typed input to this value.
        maxPointUse = pointUse;

        cancelUsePoint();

    }

    /**
     * 设置能使用的积分提示
     */
    private void setUsedPointTip() {
        // pointUse / 100 is integer division. For example, 800 points at an exchange rate of 6.5
        // gives 8 / 6.5, shown as 1.23.
        pointCutCurrency = DataUtils
                .div(pointUse / 100, dataBean.deliveryBean.currencyCodeExchangeRate, 2);
        tvPointTip.setText(
                pointUse + getString(R.string.enable_use_piont) + dataBean.deliveryBean
                        .currencySymbol + pointCutCurrency);
    }

    /**
     * 优惠券的使用
     */
    private void useCoupon(Intent data) {
        // A "cancel" extra removes the coupon. The code field is made editable again when no
        // points are typed, the coupon count text is shown again, and the point cap is recomputed
        // without a coupon.
        if (!StringUtil.isEmpty(data.getStringExtra("cancel"))) {
            //判断是否可以使用积分
            if (StringUtil.isEmpty(etUsePoint.getText().toString())) {
                etDisscount.setFocusable(true);
                etDisscount.setFocusableInTouchMode(true);
                etDisscount.requestFocus();
            }
            couponsBean = null;
            couponCutMoney = 0;
            couponCutMoneyCurrency = 0;

            tvCouponNum.setText(String.format(getResources().getString(R.string.pkg_coupon_num),
                                              usableCouponNum));
            //重新计算能使用的积分
            usePoint();
            // Clearing the field runs the point watcher, which calls usePoint and refreshCost once
            // more.
            etUsePoint.setText("");
        } else {
            //优惠券选中
            Serializable obj = data.getSerializableExtra(CouponSelectActivity.SELECTED_COUPON_BEAN);
            if (obj instanceof CouponsList.ShowCouponBean) {
                couponsBean = (CouponsList.ShowCouponBean) obj;

                double freightCost = dataBean.deliveryBean.freightCost;
                double freightCostCurrency = dataBean.deliveryBean.freightCostCurrency;
                // Percentage coupons apply only when the percent is strictly between 0 and 1. The
                // cut is freight × (1 − percent), capped at maxAmount. For example, freight 80 at
                // 0.8 gives 16, capped to 10 if maxAmount is 10, then divided by the exchange rate
                // to 2 decimals.
                if (couponsBean.getCouponType() == 1) {//折扣券
                    if (0 < couponsBean.getDiscountPercent()
                            && couponsBean.getDiscountPercent() < 1) {
                        couponCutMoney = DataUtils.mul(freightCost, DataUtils
                                .sub(1D, couponsBean.getDiscountPercent()));

                        if (couponCutMoney > couponsBean.getMaxAmount()) {
                            couponCutMoney = couponsBean.getMaxAmount();
                        }

                        couponCutMoneyCurrency = DataUtils.carry(
                                couponCutMoney / dataBean.deliveryBean.currencyCodeExchangeRate
                                        + "", 2);

                        String tip = getString(R.string.discounted_shipping_fee)
                                + couponsBean.getCurrencySymbol()
                                + NumberUtil.toCeilStringWith2Point(couponCutMoneyCurrency);

                        tvCouponNum.setText(tip);
                    } else {
                        couponsBean = null;
                        ToastUtil.show(R.string.can_not_use_the_coupon);
                    }
                } else if (couponsBean.getCouponType() == 2) {//现金券
                    // Cash coupons are capped at the freight separately in RMB and in the display
                    // currency, so both cuts stay within their own freight amount.
                    couponCutMoney = couponsBean.getDiscountMoney();

                    if (couponCutMoney > freightCost) {
                        couponCutMoney = freightCost;
                    }

                    try {
                        // An unparsable currency amount gives a currency cut of 0, while the RMB
                        // cut stays.
                        couponCutMoneyCurrency = NumberUtil
                                .parseToDouble(couponsBean.getDiscountMoneyCurrency() + "", 0);
                    } catch (NumberFormatException e) {
                        couponCutMoneyCurrency = 0;
                        e.printStackTrace();
                    }

                    if (couponCutMoneyCurrency > freightCostCurrency) {
                        couponCutMoneyCurrency = freightCostCurrency;
                    }

                    String tip = getString(R.string.discounted_shipping_fee)
                            + couponsBean.getCurrencySymbol() + NumberUtil
                            .toCeilStringWith2Point(couponCutMoneyCurrency);
                    tvCouponNum.setText(tip);
                } else {
                    couponsBean = null;
                    ToastUtil.show(R.string.can_not_use_the_coupon);
                }

                // A rejected coupon zeroes both cuts before the point cap is recomputed.
                if (couponsBean == null) {
                    couponCutMoney = 0;
                    couponCutMoneyCurrency = 0;
                }
                //重新计算能使用的积分
                usePoint();
                // Clearing the field runs the point watcher, so points must be entered again under
                // the new cap.
                etUsePoint.setText("");

            } else {
                ToastUtil.show(R.string.choose_coupon_fail);
            }

            // An applied coupon locks the code field, since the two cannot be combined.
            if (couponsBean != null) {
                etDisscount.setFocusable(false);
            }
        }

        refreshCost();
    }

    /**
     * Recomputes both totals from the shared fields. Example: totalCostCurrency 20, tax 3 and a
     * coupon cut of 2, with nothing else, give 21 before the storage, insurance, discount, IOSS
     * and upsell steps.
     */
    private void refreshCost() {
        double totalCost =
                dataBean.deliveryBean.totalCostCurrency + costJiaGuCurrency + dataBean.taxCurrency
                        + dataBean.missInsurrancePremiumCurrency + dataBean.delayInsurranceCurrency
                        - couponCutMoneyCurrency - pointCutCurrency;
        totalCostRmb = dataBean.deliveryBean.totalCost + costJiaGu + dataBean.taxRmb
                + dataBean.missInsurrancePremiumRmb + dataBean.delayInsurranceRmb - couponCutMoney
                - pointCutRmb;

        // A China parcel always adds VAT to both totals, even when the VAT row is hidden.
        if (selectedDeliveryData != null && selectedDeliveryData.isChinaParcel == 1) {
            totalCost += selectedDeliveryData.valueAddedTaxCostCurrency;
            totalCostRmb += selectedDeliveryData.valueAddedTaxCost;
        }

        // The storage fee is added in converted form to the currency total and unconverted to the
        // RMB total.
        totalCost = DataUtils.add(totalCost, storageMangementFee);
        totalCostRmb = DataUtils.add(totalCostRmb, storageMangementFeeRmb);

        //如果有保险延长，则多算一步
        if (insuranceDelaybean != null) {
            // The recommended insurance taken out in onCreate is added back to the currency total
            // only.
            totalCost = DataUtils.add(totalCost, insuranceDelaybean.insuranceCost);
        }

        //如果使用了保险则多算一步
        totalCost = DataUtils.add(totalCost, mTotalInsuranceCurrencyPrice);
        // The insurance sum is in display currency, so it is multiplied by the exchange rate for
        // the RMB total, for example 2 × 6.5 = 13.
        totalCostRmb = DataUtils.add(totalCostRmb, mTotalInsuranceCurrencyPrice * selectedDeliveryData.currencyCodeExchangeRate);
        //如果有折扣码，修改总价格
        if (mPackageDiscountBean != null) {
            double disCount = 0;

            // Type "1" is a multiplier on the currency freight: freight 10 with discount 0.8 gives
            // a price of 8 and a cut of 2. Type "2" is a fixed amount capped at the freight: 15
            // against a freight of 10 cuts 10. The RMB total is not changed by the code.
            if ("1".equals(mPackageDiscountBean.getType())) {
                double discountPrice = dataBean.deliveryBean.freightCostCurrency * mPackageDiscountBean.getDiscount();
                disCount = DataUtils.sub(dataBean.deliveryBean.freightCostCurrency, discountPrice);
                totalCost = DataUtils.sub(totalCost, disCount);
            } else if ("2".equals(mPackageDiscountBean.getType())) {
                disCount = mPackageDiscountBean.getDiscount();
                if (disCount >= dataBean.deliveryBean.freightCostCurrency) {
                    totalCost = DataUtils.sub(totalCost, dataBean.deliveryBean.freightCostCurrency);
                } else {
                    totalCost = DataUtils.sub(totalCost, mPackageDiscountBean.getDiscount());
                }

            }
            tvDicountNUmber.setVisibility(View.VISIBLE);
            // Only the displayed discount is capped at the freight, which matters for type "2"
            // amounts above the freight.
            if (disCount >= dataBean.deliveryBean.freightCostCurrency) {
                disCount = dataBean.deliveryBean.freightCostCurrency;
            }

            // The resource text contains "¥", which is replaced with the route's currency symbol.
            tvDicountNUmber.setText(getString(R.string.packge_commit_disscount_number)
                                            .replace("¥", dataBean.deliveryBean.currencySymbol)
                                            + NumberUtil.toCeilDoubleWith2Point(disCount));
        } else {
            tvDicountNUmber.setVisibility(View.GONE);
        }
        if (dataBean.iossInfo != null && dataBean.iossInfo.superIoss == 1) {
            // The IOSS freight string is parsed here; non-numeric text throws.
            Double freightD = Double.valueOf(dataBean.iossInfo.freight);
            totalCost = totalCost + freightD;
        }

        // The upsell price is added to the currency total only.
        if (tyingGoodIsCheck) {
            totalCost = DataUtils.add(totalCost, currentTyingGoodPrice);
        }
        // The same total is shown in both the summary row and the bottom bar.
        setMoney(tvTotalFee, dataBean.deliveryBean.currencySymbol, totalCost);
        setMoney(tvTotalMoney, dataBean.deliveryBean.currencySymbol, totalCost);
    }

    /**
     * Currency symbols starting with "US" get an approximately sign between symbol and amount;
     * other symbols are followed directly by the amount.
     */
    private void setMoney(TextView textView, String symbol, double totalCost) {
        if (symbol != null && symbol.toUpperCase().startsWith("US")) {
            textView.setText(symbol + "≈" + NumberUtil.toCeilStringWith2Point(totalCost));
        } else {
            textView.setText(symbol + NumberUtil.toCeilStringWith2Point(totalCost));
        }
    }

    /**
     * Declared-value results are handled for any result code and ignore null data. Coupon results
     * need result code 1000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DECLAREVALUE) {
            refreshTaxffis(data);
        }
        else if (resultCode == 1000) {
            // useCoupon reads extras from data, so it relies on the coupon picker returning an
            // intent with result 1000.
            if (requestCode == REQUESTCODE_COUPONS) {
                useCoupon(data);
            }
        }
    }
}
