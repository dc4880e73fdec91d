/*
 * Shows a recharge product's detail screen, collects the account, its confirmation, a real name, a
 * usage type and a denomination, then creates an order and hands it to payment. onCreate reads the
 * product code from the intent and loads the detail. A successful load runs initData, which
 * fetches the share code, shows the first promotion, sets the commit button state and builds both
 * selection dialogs. Picking a denomination requests confirmation data, which later supplies the
 * order's SKU, product code and price. Commit validates the input, requires login, creates the
 * order and starts PayActivity with request code 100; its result either reveals a success view or
 * opens the order list.
 */
package com.telvatia.pelsavel.ui.activity.virtualgoods.recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.PromotionView;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.api.VirtualApi;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderReqBean;
import com.telvatia.pelsavel.http.bean.virtual.CreateOrderResBean;
import com.telvatia.pelsavel.http.bean.virtual.OrderConfirmResBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.dialog.ReSettleDialog;
import com.telvatia.pelsavel.ui.dialog.RechargePriceDialog;
import com.telvatia.pelsavel.ui.dialog.RiskControlWarningDialog;
import com.telvatia.pelsavel.ui.dialog.SelectItemDialog;
import com.telvatia.pelsavel.ui.popWindow.DaigouMenuPop;
import com.telvatia.pelsavel.ui.views.ChooseItemView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Implements View.OnClickListener only for the commit button; every other view gets its own
 * anonymous listener in initView.
 */
public class RechargeGoodsDetailActivity extends SwipeBackActivity implements View.OnClickListener{

    //参数
    public static final String SPUCODE = "spuCode";

    //actionBar
    private CommonActionBar actionBar;
    /**
     * Returned by getStickyRestUserView, which overrides a method of the base activity.
     */
    private StickyRestUserView mStickyRestView;

    //加载布局
    private LoadingLayout mLoadingLayout;

    //商品代码
    private String spuCode;
    //联盟推广码
    private String unionCode;

    //推广view
    private PromotionView promotionView;

    //账号
    private TextView tvAccount;
    /**
     * Primary account input; checkData compares its trimmed text with etAccountAgain, and
     * createRechargeOrder sends it as the recharge account.
     */
    private ClearEditText etAccount;
    //再次输入账号
    private TextView tvAccountAgain;
    private ClearEditText etAccountAgain;
    //真实姓名
    private TextView tvRealName;
    private ClearEditText etRealName;
    //充值地点选择
    private ChooseItemView civInstruction;

    //选择充值面额
    private ChooseItemView civPirce;
    //优惠面板
    private LinearLayout linPreferential;
    //优惠价格
    private TextView tvPreferentialPrice;
    /**
     * Shows the total foreign amount from confirmResBean after a denomination is confirmed.
     */
    private TextView tvPrice;

    //充值说明弹窗
    private SelectItemDialog instructionsDialog;
    //充值面额弹窗
    private RechargePriceDialog pirceDialog;

    //立即充值按钮
    private TextView tvCommit;

    //选择面额列表数据
    private List<SkusBean> skus;

    //选择面额的 订单确认接口 返回数据
    private OrderConfirmResBean confirmResBean;

    //所选的面额数据
    private SkusBean selectedSkuBean;
    //选择的面额位置
    private int selectedPricePosition = -1;
    //充值说明数据
    private List<String> instructionData;
    //充值说明的位置
    private int selectedInstructionPosition = -1;

    //支付失败 订单失效dialog
    private ReSettleDialog dialogOverDue;
    //风控dialog
    private RiskControlWarningDialog riskControlWarningDialog;

    /**
     * Created lazily when the first denomination confirmation request starts, then reused for
     * later requests and dismissed in onAfter.
     */
    private LoadingDialog loadingDialog;
    //虚拟商品详情 实体类
    private VirtualGoodsBean virtualGoodsBean;

    //支付成功页面
    private ViewStub vsPaySuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
        spuCode = getIntent().getStringExtra(SPUCODE);
        // A missing or empty product code ends the activity with a toast before any view setup or
        // request runs.
        if (StringUtil.isEmpty(spuCode)) {
            ToastUtil.show(R.string.data_error);
            finish();
        } else {
            initView();
            // The overdue and risk dialogs are built before any order attempt because
            // createRechargeOrder's error handler shows them without a null check.
            initOverdueDialog();
            initRiskControlDialog();
            getDataFromServer();
        }
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        return mStickyRestView;
    }

    private void initView() {
        actionBar = (CommonActionBar) findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mStickyRestView = (StickyRestUserView) findViewById(R.id.sticky_rest_view);
        // The share menu gets the current detail bean and unionCode; each is assigned only when
        // its own request succeeds, so null is passed for whichever has not loaded yet.
        actionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DaigouMenuPop.shareVirtual(RechargeGoodsDetailActivity.this, virtualGoodsBean, spuCode, unionCode);
            }
        });
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Retry after a network error re-runs the detail request, which on success rebuilds the
        // data and dialogs through initData.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromServer();
            }
        });
        //优惠
        promotionView = findViewById(R.id.layout_promotion);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        etAccount = findViewById(R.id.edit_enter_zhifubao_account);
        EditTextUtils.handleNextError(etAccount);
        etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The event is forwarded to etAccount's own onFocusChange so its built-in focus
                // handling still runs alongside this check.
                etAccount.onFocusChange(v, hasFocus);
                // When the primary account gains focus while empty, a leftover confirmation value
                // is cleared; for example primary "" and confirmation "123" leaves the
                // confirmation "".
                if (hasFocus) {
                    if (StringUtil.isEmpty(etAccount.getText().toString())) {
                        if (!StringUtil.isEmpty(etAccountAgain.getText().toString())) {
                            etAccountAgain.setText("");
                        }
                    }
                }
            }
        });
        tvAccountAgain = (TextView) findViewById(R.id.tv_account_again);
        etAccountAgain = findViewById(R.id.edit_enter_zhifubao_account_again);
        EditTextUtils.handleNextError(etAccountAgain);
        tvRealName = (TextView) findViewById(R.id.tv_real_name);
        etRealName = (ClearEditText) findViewById(R.id.edit_enter_real_name);

        civInstruction = (ChooseItemView) findViewById(R.id.chooseItemView_instruction);
        civInstruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // instructionsDialog is built only by initDialog, which is skipped when the
                // product has no SKUs, so taps do nothing until then.
                if (instructionsDialog==null){
                    return;
                }
                // The item stays checked while the dialog is open, and the dismiss listener from
                // initDialog unchecks it; passing the stored position lets the dialog highlight
                // the earlier choice, or -1 when there is none.
                civInstruction.setChecked(true);
                instructionsDialog.setSelectedPosition(selectedInstructionPosition);
                instructionsDialog.show();
            }
        });
        civPirce = (ChooseItemView) findViewById(R.id.chooseItemView_price);
        civPirce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the instruction picker: without SKUs no price dialog exists.
                if (pirceDialog==null){
                    return;
                }
                civPirce.setChecked(true);
                pirceDialog.setSelectedPosition(selectedPricePosition);
                pirceDialog.show();
            }
        });
        linPreferential = (LinearLayout) findViewById(R.id.lin_preferential);
        tvPreferentialPrice = (TextView) findViewById(R.id.tv_preferential_price);
        tvPrice = (TextView) findViewById(R.id.tv_recharge_detail_price);
        // The success layout stays inside this ViewStub until onActivityResult inflates it after a
        // paid order.
        vsPaySuccess = (ViewStub) findViewById(R.id.viewStub_paySuccess);
        tvCommit = (TextView) findViewById(R.id.tv_recharge_detail_commit);
        tvCommit.setOnClickListener(this);
    }

    /**
     * 网络请求商品详情数据
     */
    private void getDataFromServer(){
        // Used for the first load, for retry, for re-settle from the overdue dialog and after a
        // failed confirmation; each call shows the loading state before sending.
        VirtualApi.getVirtualGoodsDetail(spuCode, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(VirtualGoodsBean bean) {
                // A null body counts as no data rather than an error, so the layout shows its
                // empty state and initData does not run.
                if (bean!=null){
                    mLoadingLayout.showSuccess();
                    // virtualGoodsBean must be set before initData, since every step there reads
                    // it.
                    virtualGoodsBean = bean;
                    initData();
                }else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
                mLoadingLayout.showNetError();
            }
        },this);
    }

    private void initData() {
        //http申请
        getPartnerUnion();
        //首次 展示优惠数据
        showFirstPromotionInfo();
        //获取可选择的sku数据
        skus = virtualGoodsBean.getSkus();
        // Without SKUs the method returns before initDialog, leaving both dialogs null and the
        // commit button with the text the layout gives it.
        if (!ArrayUtil.hasData(skus)) {
            return;
        } else {
            //判断下架状态
            judgeOffTheShelf();
        }
        initDialog();
    }

    private void getPartnerUnion() {
        // Runs alongside the rest of initData; its result only feeds the share menu.
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {

            @Override
            public void onSuccess(UnionUserInfo unionUserInfo) {
                if (unionUserInfo!=null){
                    // The share code is taken only when a distribution user exists and
                    // alreadyApplied equals 1; otherwise unionCode keeps its earlier value.
                    if (unionUserInfo.distributionUser != null && unionUserInfo.alreadyApplied == 1) {
                        //获取分享码
                        unionCode = unionUserInfo.distributionUser.trackId;
                    }
                }else {
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        },RechargeGoodsDetailActivity.class);
    }

    /**
     * 首次 展示优惠数据
     */
    private void showFirstPromotionInfo() {
        VirtualGoodsBean.SaleInfo saleInfo = virtualGoodsBean.getSaleInfo();
        if (saleInfo==null){
            promotionView.setVisibility(View.GONE);
        }else {
            List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> spuPromotionInfoList = saleInfo.getSpuPromotionInfoList();
            // A hasShopPro of -1 skips the label and leaves promotionView's visibility as the
            // layout or an earlier call set it.
            if (virtualGoodsBean.getSaleInfo().getHasShopPro() == -1) {
                //不参加 spu标签
            } else {
                if (spuPromotionInfoList != null && spuPromotionInfoList.size() > 0) {
                    // Before a denomination is picked only the first promotion entry is shown,
                    // using the Chinese description when LanguageManager reports Chinese and the
                    // English one otherwise.
                    VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean spuPromotionInfoListBean = spuPromotionInfoList.get(0);
                    promotionView.setVisibility(View.VISIBLE);
                    if (LanguageManager.isChinese()) {
                        promotionView.setmPromotionContentTv(spuPromotionInfoListBean.getPromotionInfo().getPromotionDescCN());
                    } else {
                        promotionView.setmPromotionContentTv(spuPromotionInfoListBean.getPromotionInfo().getPromotionDescEN());
                    }
                }
            }
        }
    }

    /**
     * 判断下架状态
     */
    private void judgeOffTheShelf() {
        int totalNum = 0;
        // Scans SKUs in order and stops at the first with a positive sellable count; only then
        // does upAndDown decide the button.
        for (int i = 0; i < skus.size(); i++) {
            SkusBean skusBean = skus.get(i);
            totalNum = skusBean.getSellableNum();
            if (totalNum > 0) {
                // upAndDown 1 enables commit and 2 disables it as off the shelf, while any other
                // value leaves the button as it was; for example counts [0, 3] with upAndDown 1
                // enable it at the second SKU.
                if (virtualGoodsBean.getUpAndDown() == 1) {
                    tvCommit.setText(R.string.recharge_goods_commit);
                    tvCommit.setEnabled(true);
                } else if (virtualGoodsBean.getUpAndDown() == 2) {
                    //下架
                    tvCommit.setText(R.string.good_sold_out);
                    tvCommit.setEnabled(false);
                }
                return;
            }
        }
        // Reached only when no SKU has stock, for example counts [0, 0], which disables commit
        // with the sold-out text.
        tvCommit.setText(R.string.goods_sold_out);
        tvCommit.setEnabled(false);
    }


    /**
     * 初始化 dialog 数据
     */
    private void initDialog() {
        //充值说明 弹窗 数据
        instructionData = new ArrayList<>();
        // The order of these three strings fixes the positions that createRechargeOrder maps to
        // usage types "1", "2" and "3".
        instructionData.add(getString(R.string.recharge_for_self));
        instructionData.add(getString(R.string.recharge_for_friend_family));
        instructionData.add(getString(R.string.recharge_for_shop));
        //充值说明 弹窗
        instructionsDialog = new SelectItemDialog(this,new SelectItemDialog.Callback() {
            @Override
            public void onItemClick(int position) {
                // Storing the position here is what lets checkData pass its instruction check.
                selectedInstructionPosition = position;
                //更新说明
                civInstruction.setDesc(instructionData.get(position));
            }
        },instructionData);
        instructionsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                civInstruction.setChecked(false);
            }
        });
        //选择价格弹窗
        pirceDialog = new RechargePriceDialog(this, skus, new RechargePriceDialog.Callback() {
            @Override
            public void setPrice(final int position) {
                // Tapping a denomination does not select it yet; the position, SKU and
                // confirmation data are stored only when this confirmation request for quantity 1
                // succeeds.
                VirtualApi.getVirtualGoodsConfirmInfo(spuCode, skus.get(position).getSkuCode(),1,new HttpBaseResponseCallback<OrderConfirmResBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(RechargeGoodsDetailActivity.this);
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        // Dismisses the dialog shown in onBefore for the same request.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(OrderConfirmResBean bean) {
                        // confirmResBean and selectedPricePosition change together here, so once
                        // checkData sees a chosen price, createRechargeOrder has confirmation data
                        // to read.
                        confirmResBean = bean;
                        selectedPricePosition = position;
                        //所选的面额数据
                        selectedSkuBean = skus.get(position);
                        //更新面额说明
                        if (ArrayUtil.hasData(selectedSkuBean.getSpuSkuProperty())) {
                            // The denomination label is the first property's value name; when the
                            // SKU has no properties the previous label stays.
                            String skuName = selectedSkuBean.getSpuSkuProperty().get(0).getPropertyValueName();
                            civPirce.setDesc(skuName);
                        }
                        //更新优惠信息
                        initSaleInfo(selectedSkuBean.getSkuCode());
                        //更新价格信息
                        initPriceInfo();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // A failed confirmation shows the message and reloads the whole product
                        // detail.
                        ToastUtil.show(msg);
                        getDataFromServer();
                    }
                },RechargeGoodsDetailActivity.this);
            }
        });
        pirceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                civPirce.setChecked(false);
            }
        });
    }

    /**
     * 更新优惠信息
     * @param skuCode 所选的sku号码
     */
    private void initSaleInfo(String skuCode) {
        // Hidden first so it stays hidden when no promotion matches the chosen SKU.
        promotionView.setVisibility(View.GONE);
        VirtualGoodsBean.SaleInfo saleInfo = virtualGoodsBean.getSaleInfo();
        if (saleInfo==null){
            return;
        }
        List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> spuPromotionInfoList = saleInfo.getSpuPromotionInfoList();
        if (spuPromotionInfoList!=null&&spuPromotionInfoList.size()>0){
            for (VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean spuPromotionInfoListBean : spuPromotionInfoList) {
                //只添加 sku 对应的优惠
                if (skuCode.equals(spuPromotionInfoListBean.getGoodsCode())){
                    promotionView.setVisibility(View.VISIBLE);
                    if (LanguageManager.isChinese()) {
                        promotionView.setmPromotionContentTv(spuPromotionInfoListBean.getPromotionInfo().getPromotionDescCN());
                    } else {
                        promotionView.setmPromotionContentTv(spuPromotionInfoListBean.getPromotionInfo().getPromotionDescEN());
                    }
                }
            }
        }
    }

    /**
     * 更新价格信息
     */
    private void initPriceInfo() {
        linPreferential.setVisibility(View.VISIBLE);
        // The discount line is a minus sign, the currency symbol and the formatted promotion
        // price, and tvPrice gets the total; both read confirmResBean from the last successful
        // confirmation.
        tvPreferentialPrice.setText("-" + confirmResBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(confirmResBean.getPriceInfo().getProPriceForeign()));
        tvPrice.setText(confirmResBean.getPriceInfo().getCurrencySymbol() + DataUtils.formalFloat(confirmResBean.getPriceInfo().getTotalForeignAmount()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_detail_commit:
                // The event is posted before validation, so it records attempts even when
                // checkData rejects the input.
                TCEvent.postEvent("虚拟商品-：", "点击立即充值按钮");
                if (checkData()) {
                    if (LoginUtils.isLogin(this)) {
                        // A tap that ButtonUtils reports as a fast double click sends no create
                        // request.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            //创建订单
                            createRechargeOrder();
                        }
                    } else {
                        // When not logged in, the login screen opens and the user must tap commit
                        // again afterwards.
                        startActivity(new Intent(RechargeGoodsDetailActivity.this, LoginNewActivity.class));
                    }
                }
                break;
        }
    }

    /**
     * 创建订单
     */
    private void createRechargeOrder() {
        CreateOrderReqBean reqBean = new CreateOrderReqBean();
        CreateOrderReqBean.GoodsBean goodsBean = new CreateOrderReqBean.GoodsBean();
        // Goods data comes from the confirmation response rather than the local SKU list, with a
        // count of 1 and the price to pay taken from that response.
        goodsBean.setSku(confirmResBean.getSelectedSku());
        goodsBean.setGoodsId(confirmResBean.getSpuCode());
        goodsBean.setCount(1);
        goodsBean.setTotalPrice(confirmResBean.getPriceInfo().getNeedToPayPrice());
        reqBean.setGoods(goodsBean);
        reqBean.setDetailBusinessType(2);
        reqBean.setRechargeAccount(etAccount.getText().toString().trim());
        reqBean.setRechargeName(etRealName.getText().toString().trim());
        // Maps the instruction position to a usage type: 0 becomes "1", 1 becomes "2", 2 becomes
        // "3"; checkData has already ruled out -1.
        switch (selectedInstructionPosition) {
            case 0:
                reqBean.setRechargeUseType("1");
                break;
            case 1:
                reqBean.setRechargeUseType("2");
                break;
            case 2:
                reqBean.setRechargeUseType("3");
                break;
        }
        VirtualApi.createVirtualOrder(reqBean, new HttpBaseResponseCallback<CreateOrderResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(CreateOrderResBean bean) {
                Intent intent = new Intent(RechargeGoodsDetailActivity.this, PayActivity.class);
                // The trade number goes out as the invoice extra, and request code 100 is the one
                // onActivityResult checks.
                intent.putExtra("invoice", bean.getTradeNumber());
                intent.putExtra("from", 7);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onError(String msg, int code) {
                // The loading state from onBefore is cleared before any dialog or toast, so the
                // form shows again.
                mLoadingLayout.showSuccess();
                // Codes 33006 and 70003 open the re-settle dialog, whose re-settle action reloads
                // the detail; 30004 shows the risk dialog with the server message as its reason;
                // any other code only toasts.
                if (code == 33006 || code == 70003) {
                    dialogOverDue.show();
                } else if (code == 30004) {
                    riskControlWarningDialog.setReason(msg);
                    riskControlWarningDialog.show();
                } else {
                    ToastUtil.show(msg);
                }
            }
        },RechargeGoodsDetailActivity.this);
    }

    private boolean checkData() {
        // Labels are reset to gray first so a red mark from an earlier failed check goes away once
        // that field is filled.
        tvAccount.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
        tvAccountAgain.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
        tvRealName.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
        // Checks run in screen order and return at the first failure, so one message shows at a
        // time.
        if (StringUtil.isEmpty(etAccount.getText().toString().trim())) {
            tvAccount.setTextColor(ResourceUtil.getColor(R.color.txt_red));
            showMyToast(getString(R.string.recharge_enter_account));
            return false;
        }
        if (StringUtil.isEmpty(etAccountAgain.getText().toString().trim())) {
            tvAccountAgain.setTextColor(ResourceUtil.getColor(R.color.txt_red));
            showMyToast(getString(R.string.recharge_enter_account_again));
            return false;
        }
        //两次输入的充值账户不一致
        if (!etAccountAgain.getText().toString().trim().equals(etAccount.getText().toString().trim())) {
            showMyToast(getString(R.string.recharge_enter_account_diff));
            return false;
        }
        if (StringUtil.isEmpty(etRealName.getText().toString().trim())) {
            tvRealName.setTextColor(ResourceUtil.getColor(R.color.txt_red));
            showMyToast(getString(R.string.recharge_enter_real_name));
            return false;
        }
        // The -1 values mean nothing chosen yet; the price position is set only after a successful
        // confirmation request.
        if (selectedInstructionPosition == -1) {
            showMyToast(getString(R.string.recharge_please_choose_instruction));
            return false;
        }
        if (selectedPricePosition == -1) {
            showMyToast(getString(R.string.recharge_please_choose_price));
            return false;
        }
        return true;
    }

    private void showMyToast(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflates a custom layout so the message appears centered with this view's styling
        // instead of the default toast view.
        View layout = inflater.inflate(R.layout.view_toast,
                (ViewGroup) findViewById(R.id.llToast));

        TextView tvToast = (TextView) layout.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * 初始化支付失败订单失效dialog
     */
    private void initOverdueDialog() {
        dialogOverDue = new ReSettleDialog(this, new ReSettleDialog.Callback() {
            @Override
            public void onResettle() {
                // Re-settling reloads the product detail so the user can pick a denomination
                // again.
                getDataFromServer();
            }

            @Override
            public void onBack() {

            }
        });
        dialogOverDue.setReturnBtnGone();
    }

    private void initRiskControlDialog() {
        riskControlWarningDialog = new RiskControlWarningDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code from createRechargeOrder; within it, 1000 is the only
        // result treated as paid, and any other result, a cancel included, opens the order list
        // and closes this screen.
        if (requestCode == 100) {
            // On the paid result inflate replaces the ViewStub with its layout, so the two buttons
            // below can be found only after that call, and the loading layout is hidden so the
            // success view shows alone.
            if (resultCode == 1000) {
                //支付成功
                vsPaySuccess.inflate();
                mLoadingLayout.setVisibility(View.GONE);
                actionBar.setTitle(R.string.pay_success);
                findViewById(R.id.tv_check_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RechargeGoodsDetailActivity.this, OrderActivity.class);
                        intent.putExtra("which", "all");
                        startActivity(intent);
                        finish();
                    }
                });
                findViewById(R.id.tv_return_to_index).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SimpleJumpManager.goIndex(RechargeGoodsDetailActivity.this);
                        // setResult(1000) before finish reports the paid state to the activity
                        // that started this one.
                        setResult(1000);
                        finish();
                    }
                });
            } else {
                //支付失败
                Intent intent = new Intent(RechargeGoodsDetailActivity.this, OrderActivity.class);
                intent.putExtra("which", "all");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending HTTP requests tagged with this activity.
        HttpUtil.cancel(this);
    }
}
