/*
 * Lets the user apply for an exchange or a refund-and-return on one order item. onCreate reads the
 * order and item ids from the launching intent, binds the views, loads the apply info and, if the
 * saved flag is still false, opens the notice screen for a result; any result other than RESULT_OK
 * closes this screen as well. The loaded info fills in the goods row, decides which type buttons
 * show and builds the bottom tips. The reason dialog offers the reason list for the current type,
 * and submit sends that reason with the typed detail. mCurrentType and mSelectReasonBean are
 * shared by these steps, and switching type always clears the chosen reason.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SaleAfterApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.saleafter.ReturnGoodsInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.bottom.ReturnGoodsReasonSelectDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyReturnGoodsActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * submit turns the type into a boolean: TYPE_RETURN sends true and TYPE_CHANGE sends false.
     */
    private final int TYPE_CHANGE = 1;
    private final int TYPE_RETURN = 2;
    /**
     * Starts as exchange, but getData can change it when the server leaves one of the two types
     * empty.
     */
    private int mCurrentType = TYPE_CHANGE;//当前选择的类型
    private String mOrderId;//订单id
    private String mItemId;//商品条目id

    private EditText mReasonET;
    private TextView mNumTV;//原因字数
    private TextView mReasonTV;//选择原因
    private TextView mGoodsNameTV;//商品名称
    private ImageView mGoodsIV;//商品图片

    private TextView mReturnTV;//退货退款
    private TextView mChangeTV;//换货

    private LoadingLayout mLoadingLayout;
    private ReturnGoodsInfo mGoodsInfo;
    private ReturnGoodsReasonSelectDialog mReasonSelectDialog;

    /**
     * Null until a reason is picked in the dialog, and reset to null on every type switch, because
     * each type has its own reason list.
     */
    private ReturnGoodsInfo.ReasonListBean.Reason mSelectReasonBean;
    private PridalixTextView mTvServiceRemark;
    private LinearLayout mLlBottomTip;


    private int REQUEST_CODE_NEED_KNOW_AGREEMENT = 100;
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String KEY_ITEM_ID = "key_item_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_return_goods);
        // getStringExtra gives null when the extra is missing, and that null is passed to both API
        // calls unchanged.
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mItemId = getIntent().getStringExtra(KEY_ITEM_ID);
        initViews();
        getData();
        // Runs after getData has started, so the info keeps loading underneath while the notice
        // screen is open.
        initRemind();
    }

    @Override
    public void onClick(View v) {
        // One double-click guard covers all four click targets, including commit, so a fast second
        // tap cannot send two requests.
        if (ClickUtils.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.rl_select_reason) {//选择原因
            showSelectReasonDialog();
        } else if (id == R.id.tv_commit) {
            submit();
        } else if (id == R.id.tv_return) {//退货退款
            // Tapping the type that is already active returns early, which keeps the chosen reason
            // instead of clearing it.
            if (mCurrentType == TYPE_RETURN) {
                return;
            }
            mCurrentType = TYPE_RETURN;
            mReturnTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
            mReturnTV.setTextColor(ResourceUtil.getColor(R.color.fff));
            mChangeTV.setBackgroundResource(R.drawable.shape_corner_dm4_ccc_stroke_fff_solid);
            mChangeTV.setTextColor(ResourceUtil.getColor(R.color.t333));
            // The old reason belongs to the other type's list, so it is dropped, and submit will
            // then ask for a new choice.
            mSelectReasonBean = null;
            mReasonTV.setText("");
            mTvServiceRemark.setVisibility(View.GONE);
        } else if (id == R.id.tv_change) {//换货
            if (mCurrentType == TYPE_CHANGE) {
                return;
            }
            mCurrentType = TYPE_CHANGE;
            mReturnTV.setBackgroundResource(R.drawable.shape_corner_dm4_ccc_stroke_fff_solid);
            mReturnTV.setTextColor(ResourceUtil.getColor(R.color.t333));
            mChangeTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
            mChangeTV.setTextColor(ResourceUtil.getColor(R.color.fff));

            mSelectReasonBean = null;
            mReasonTV.setText("");
            mTvServiceRemark.setVisibility(View.GONE);
        }
    }

    public void initViews() {
        CommonActionBar commonActionBar = findViewById(R.id.common_action_bar);
        setFinishView(commonActionBar.getBackView());
        mTvServiceRemark = findViewById(R.id.tv_service_remark);
        mTvServiceRemark.setVisibility(View.GONE);
        mReasonET = findViewById(R.id.et_return_reason);
        mNumTV = findViewById(R.id.tv_num);
        mReasonTV = findViewById(R.id.tv_reason);
        mGoodsNameTV = findViewById(R.id.tv_goods_name);
        mLlBottomTip = findViewById(R.id.ll_bottom_remind);
        mGoodsIV = findViewById(R.id.iv_goods);
        mReturnTV = findViewById(R.id.tv_return);
        mChangeTV = findViewById(R.id.tv_change);


        mReturnTV.setOnClickListener(this);
        mChangeTV.setOnClickListener(this);
        mLoadingLayout = findViewById(R.id.loading_layout);
        // The reload tap on the error state reruns the whole request, including showLoading.
        mLoadingLayout.setReloadingClick(v -> getData());
        mReasonET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, for example "12/500" after twelve
                // characters; the watcher only displays the count and does not cut the text.
                mNumTV.setText(mReasonET.getText().toString().length() + "/500");
            }
        });

        findViewById(R.id.rl_select_reason).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        TextView notifyTV = ((CommonTipView) findViewById(R.id.common_tip_view)).getTipTextview();
        //文案可点击跳转
        ActiveCopyWritingTip.detailCopywriting(notifyTV, "return_exchange_1");
    }


    private void initRemind() {
        // True means the notice was already accepted; only while the flag is still false does the
        // notice screen open on top of this one.
        boolean hasAgreed = CommonPrefer.getInstance().getBoolean("is_agree_return_goods_agreement", false);
        // The outcome of the notice screen is handled in onActivityResult under
        // REQUEST_CODE_NEED_KNOW_AGREEMENT.
        if (!hasAgreed) {
            startActivityForResult(new Intent(this, ReturnGoodsNeedKnowActivity.class), REQUEST_CODE_NEED_KNOW_AGREEMENT);
        }
    }

    /**
     * 底部提醒：多个提示，有可能有可点击文字
     */
    private void bottomTipUI(List<ReturnGoodsInfo.CompensationNoticeList> compensationNoticeList) {
        // With no notices, nothing is added and the margin pass below is skipped.
        if (ArrayUtil.hasData(compensationNoticeList)) {
            for (ReturnGoodsInfo.CompensationNoticeList compensationNotice : compensationNoticeList) {
                TextView textView = new TextView(this);
                textView.setTextColor(ResourceUtil.getColor(R.color.t999));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm24));
                String content;
                // A title "A" with content "B" gives "A: B"; an empty title gives just "B".
                if (!StringUtil.isEmpty(compensationNotice.title)) {
                    content = compensationNotice.title + ": " + compensationNotice.content;
                } else {
                    content = compensationNotice.content;
                }
                List<String> clickStrings = new ArrayList<>();
                // The title is always the first highlighted string and is paired by index with the
                // first color, even when the title is empty.
                clickStrings.add(compensationNotice.title);
                List<Integer> clickColors = new ArrayList<>();
                clickColors.add(ResourceUtil.getColor(R.color.t333));
                // The link text is added only when href is non-empty, and it is appended with no
                // separator, so "A: B" with desc "More" becomes "A: BMore". The whole TextView
                // then opens href, not just the link words.
                if (compensationNotice.link != null && !StringUtil.isEmpty(compensationNotice.link.href)) {
                    clickStrings.add(compensationNotice.link.desc);
                    clickColors.add(ResourceUtil.getColor(R.color.blue_4788CA));
                    content += compensationNotice.link.desc;
                    textView.setOnClickListener(v -> {
                        if (!ClickUtils.isFastDoubleClick()) {
                            JumpManager.goWebView(this, compensationNotice.link.href, false);
                        }
                    });
                }
                textView.setText(SpanUtil.getPannable(content, clickStrings, clickColors, true, false));
                mLlBottomTip.addView(textView);
            }
            // Sets a bottom margin of 10 pixels on every child of the container, including any
            // children that were already in it.
            for (int i = 0; i < mLlBottomTip.getChildCount(); i++) {
                View view = mLlBottomTip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.bottomMargin = 10;
                view.setLayoutParams(params);

            }
            mLlBottomTip.invalidate();
        }
    }

    private void getData() {
        mLoadingLayout.showLoading();
        // The activity class is passed as the last argument along with the callback.
        SaleAfterApi.getApplyReturnGoodsInfo(mOrderId, mItemId, new HttpBaseResponseCallback<ReturnGoodsInfo>() {
            @Override
            public void onSuccess(ReturnGoodsInfo info) {
                // A null body is shown the same way as a network failure.
                if (info == null) {
                    mLoadingLayout.showNetError();
                } else {
                    mLoadingLayout.showSuccess();
                    bottomTipUI(info.compensationNoticeList);

                    // The converted copy is kept for the reason dialog, while the goods row and
                    // buttons read the raw info directly.
                    mGoodsInfo = info.transferData(info);
                    if (info.goodsInfo != null) {
                        mGoodsNameTV.setText(info.goodsInfo.goodsName);
                        DdtImageLoader.loadImage(mGoodsIV, info.goodsInfo.goodsPic, 200, 200, R.drawable.bg_e5);
                    }
                    // With no applyType, both buttons keep their layout state and the type stays
                    // at the default exchange.
                    if (info.applyType != null) {
                        if (!StringUtil.isEmpty(info.applyType.chargeback)) {
                            mReturnTV.setVisibility(View.VISIBLE);
                            mReturnTV.setText(info.applyType.chargeback);
                        } else {
                            // With no refund label, the refund button is hidden and exchange is
                            // forced and highlighted.
                            mReturnTV.setVisibility(View.GONE);
                            mCurrentType = TYPE_CHANGE;
                            mChangeTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                            mChangeTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                        }

                        if (!StringUtil.isEmpty(info.applyType.replacement)) {
                            mChangeTV.setText(info.applyType.replacement);
                            mChangeTV.setVisibility(View.VISIBLE);
                        } else {
                            // With no exchange label, exchange is hidden and refund is forced.
                            // This block runs second, so if both labels are empty, both buttons
                            // end up hidden and the type ends as TYPE_RETURN.
                            mChangeTV.setVisibility(View.GONE);
                            mCurrentType = TYPE_RETURN;
                            mReturnTV.setBackgroundResource(R.drawable.shape_btn_float_blue_able);
                            mReturnTV.setTextColor(ResourceUtil.getColor(R.color.fff));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, int state) {
                // A failed request shows the error state with a reload option and also shows the
                // server message.
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        }, ApplyReturnGoodsActivity.class);
    }


    /**
     * 选择原因
     */
    private void showSelectReasonDialog() {
        // Stops the dialog from opening before the info has loaded, after a failed load, or when
        // the info has no reason list.
        if (mGoodsInfo == null || mGoodsInfo.reasonList == null) {
            ToastUtil.show(R.string.data_fail);
            return;
        }
        List<ReturnGoodsInfo.ReasonListBean.Reason> dataList;
        // An exchange uses the trade list and a refund uses the recede list.
        if (mCurrentType == TYPE_CHANGE) {//换货
            dataList = mGoodsInfo.reasonList.trade;
        } else {
            dataList = mGoodsInfo.reasonList.recede;
        }
        // The dialog is built only once. Its selection callback reads the fields when it runs, so
        // later openings only need setReasonList with the current selection and the list for the
        // current type.
        if (mReasonSelectDialog == null) {
            mReasonSelectDialog = new ReturnGoodsReasonSelectDialog(ApplyReturnGoodsActivity.this, mSelectReasonBean, dataList, reason -> {
                mSelectReasonBean = reason;
                // Picking a reason shows its remarkMsg and reveals the service remark. The remark
                // holds the reason's notifyMsg, with a fixed link phrase that opens the help page.
                mReasonTV.setText(reason.remarkMsg);
                mTvServiceRemark.setVisibility(View.VISIBLE);
                List<String> clickStrings = new ArrayList<>();
                clickStrings.add(ResourceUtil.getString(R.string.apply_return_change_goods5));
                List<ClickableSpan> clickColors = new ArrayList<>();
                clickColors.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        JumpManager.goWebView(ApplyReturnGoodsActivity.this, UrlConfig.getApplyReturnGoodsHelpUrl2(), false);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the link phrase in a fixed blue with an underline instead of the
                        // theme link color.
                        ds.setColor(0xFF1268BB);
                        ds.setUnderlineText(true);
                    }
                });
                // Strips the HTML markup from notifyMsg down to plain text, so SpanUtil works on
                // plain text when it places the clickable phrase.
                String content = Html.fromHtml(reason.notifyMsg, Html.FROM_HTML_MODE_LEGACY).toString();
                SpanUtil.setClickSpan(mTvServiceRemark, content, clickStrings, clickColors);
            });
        } else {
            mReasonSelectDialog.setReasonList(mSelectReasonBean, dataList);
        }
        mReasonSelectDialog.show();
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in this order: a reason must be chosen first, then the trimmed detail
        // must be non-empty, so a detail made only of spaces is rejected.
        if (mSelectReasonBean == null) {
            ToastUtil.show(R.string.return_reason_remind);
            return;
        }
        String reason = mReasonET.getText().toString().trim();
        if (StringUtil.isEmpty(reason)) {
            ToastUtil.show(R.string.return_reason_remind_detail);
            return;
        }
        // The loading dialog is dismissed in onAfter, not separately in the success and error
        // branches.
        Dialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Sends the refund flag, the item id (not the order id), the reason id as a string, the
        // trimmed detail and the chosen reason's remarkMsg and notifyMsg.
        SaleAfterApi.applyReturnGoods(mCurrentType == TYPE_RETURN, mItemId, mSelectReasonBean.id + "", reason, mSelectReasonBean.remarkMsg, mSelectReasonBean.notifyMsg, new HttpBaseResponseCallback2<String>() {

            @Override
            public void onAfter(int state) {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg, int state) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The server message is shown for every response state, but only state 10000 posts
                // the event and closes the screen; any other state leaves the form open so it can
                // be sent again.
                ToastUtil.show(result.msg);
                if (result.state == 10000) {
                    /**
                     * 申请售后成功，返回到售后列表界面
                     */
                    EventBus.getDefault().post(new EventBean(6));
                    finish();
                }
            }
        }, ApplyReturnGoodsActivity.class);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the notice screen, including RESULT_CANCELED from
        // the back button, closes this screen too, so an application can only go ahead once the
        // notice has been accepted.
        if (requestCode == REQUEST_CODE_NEED_KNOW_AGREEMENT && resultCode != RESULT_OK) {
            finish();
        }
    }
}
