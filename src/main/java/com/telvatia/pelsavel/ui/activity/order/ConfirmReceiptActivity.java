/*
 * Lets the user confirm receipt of a parcel by rating it, choosing a send way, notice way and
 * tariff option, giving a receipt time and an optional comment, then sending everything to the
 * server. onCreate reads the package id and a pass-through string from the intent, binds the
 * views, and starts two independent requests: one fills the destination line, the other decides
 * whether the purchase and camera ratings apply and stores the package time that bounds the
 * receipt date. Option taps set integer fields, while the two date dialogs set either receiveTime
 * or costTime and clear the other. submit checks each required choice in a fixed order, stops at
 * the first missing one with a toast, and on success opens the success screen with the same
 * extras, posts an event and closes.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.order.ConfirmPackageInfoBean;
import com.telvatia.pelsavel.http.bean.order.PostOrderBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.model.eventbean.order.PkgConfirmEventBean;
import com.telvatia.pelsavel.ui.dialog.CommonListPickerDialog;
import com.telvatia.pelsavel.ui.dialog.DateSelectDialog;
import com.telvatia.pelsavel.ui.views.ScoreView;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.TimeUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles all option clicks itself; the date and period dialogs and the back-key dialog report
 * back through their own callbacks.
 */
public class ConfirmReceiptActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate and written again when ConfirmReceiptSuccessActivity is
     * started, so both screens share them.
     */
    public static final String KEY_PACKAGE_ID = "key_package_id";
    public static final String KEY_DATA = "key_data";

    /**
     * Selected and unselected background and text color pairs; every option group restyles all of
     * its buttons so only the chosen one looks selected.
     */
    private final int RES_UNSELECT = R.drawable.shape_f7f7f7_corner_8;
    private final int RES_SELECT = R.drawable.shape_5ba0ff_corner_8;
    private final int COLOR_SELECT = Color.WHITE;
    private final int COLOR_UNSELECT = 0xff333333;


    /**
     * Sent with all three requests; the class reads it only from the intent.
     */
    private String mPackageId;
    /**
     * Not used here except to be forwarded unchanged to the success screen.
     */
    private String mData;

    /**
     * Purchase and camera scores are only required when hasDaigou is true; packing and logistics
     * scores are always required.
     */
    private ScoreView mPurchaseScoreView;
    private ScoreView mCameraScoreView;
    private ScoreView mPackageScoreView;
    private ScoreView mLogisticsScoreView;

    private TextView mSendWayTV1;
    private TextView mSendWayTV2;

    private TextView noticeWay1;
    private TextView noticeWay2;
    private TextView noticeWay3;

    private TextView mTariffTV1;
    private TextView mTariffTV2;

    private TextView mDestinationTV;

    private TextView mCommentTV;
    private EditText mCommentET;

    private TextView mDateTV;
    private TextView mRoughDateTV;
    private LinearLayout mDateLL;
    private LinearLayout mRoughDateLL;
    private ImageView mDataIV;
    private ImageView mRoughDateIV;

    private LoadingLayout mLoadingLayout;

    /**
     * Package time in seconds as returned by getPackageInfo; getDate multiplies it by 1000 to
     * compare with milliseconds, and it stays 0 until that request succeeds.
     */
    private long mPackageTime;
    // 0 means the user has not picked an option yet
    private int mSendwayType = 0;
    /**
     * 1 to 3, matching the three notice buttons in order.
     */
    private int mNoticeType = 0;
    /**
     * Set to 2 by the first tariff button and 1 by the second, so the value sent does not follow
     * the on-screen order.
     */
    private int mTariffType = 0;
    /**
     * Exact receipt date as a yyyy-MM-dd string, or null once a rough period has been picked
     * instead.
     */
    private String receiveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receipt);
        mPackageId = getIntent().getStringExtra(KEY_PACKAGE_ID);
        mData = getIntent().getStringExtra(KEY_DATA);
        initViews();
        getPackageData();
        // Both requests run at the same time, and only this one drives the loading layout.
        getPackageInfo();
    }

    @Override
    public void onClick(View view) {
        // Each branch writes one type field and restyles every button in that group; tapping the
        // already chosen button just repeats the same state.
        int id = view.getId();
        if (id == R.id.tv_commit) {
            submit();
        } else if (id == R.id.ll_time) {
            getDate();
        } else if (id == R.id.ll_rough_time) {
            getRoughDate();
        } else if (id == R.id.tv_send_way_1) {
            mSendwayType = 1;
            mSendWayTV1.setBackgroundResource(RES_SELECT);
            mSendWayTV2.setBackgroundResource(RES_UNSELECT);
            mSendWayTV1.setTextColor(COLOR_SELECT);
            mSendWayTV2.setTextColor(COLOR_UNSELECT);
        } else if (id == R.id.tv_send_way_2) {
            mSendwayType = 2;
            mSendWayTV1.setBackgroundResource(RES_UNSELECT);
            mSendWayTV2.setBackgroundResource(RES_SELECT);
            mSendWayTV1.setTextColor(COLOR_UNSELECT);
            mSendWayTV2.setTextColor(COLOR_SELECT);
        } else if (id == R.id.tv_notice_way_1) {
            mNoticeType = 1;
            noticeWay1.setBackgroundResource(RES_SELECT);
            noticeWay2.setBackgroundResource(RES_UNSELECT);
            noticeWay3.setBackgroundResource(RES_UNSELECT);
            noticeWay1.setTextColor(COLOR_SELECT);
            noticeWay2.setTextColor(COLOR_UNSELECT);
            noticeWay3.setTextColor(COLOR_UNSELECT);
        } else if (id == R.id.tv_notice_way_2) {
            mNoticeType = 2;
            noticeWay1.setBackgroundResource(RES_UNSELECT);
            noticeWay2.setBackgroundResource(RES_SELECT);
            noticeWay3.setBackgroundResource(RES_UNSELECT);
            noticeWay1.setTextColor(COLOR_UNSELECT);
            noticeWay2.setTextColor(COLOR_SELECT);
            noticeWay3.setTextColor(COLOR_UNSELECT);
        } else if (id == R.id.tv_notice_way_3) {
            mNoticeType = 3;
            noticeWay1.setBackgroundResource(RES_UNSELECT);
            noticeWay2.setBackgroundResource(RES_UNSELECT);
            noticeWay3.setBackgroundResource(RES_SELECT);
            noticeWay1.setTextColor(COLOR_UNSELECT);
            noticeWay2.setTextColor(COLOR_UNSELECT);
            noticeWay3.setTextColor(COLOR_SELECT);
        } else if (id == R.id.tv_tariff_1) {
            // The tariff branches are the ones where the stored value is reversed: the first
            // button stores 2 and the second stores 1.
            mTariffType = 2;
            mTariffTV1.setBackgroundResource(RES_SELECT);
            mTariffTV2.setBackgroundResource(RES_UNSELECT);
            mTariffTV1.setTextColor(COLOR_SELECT);
            mTariffTV2.setTextColor(COLOR_UNSELECT);
        } else if (id == R.id.tv_tariff_2) {
            mTariffType = 1;
            mTariffTV1.setBackgroundResource(RES_UNSELECT);
            mTariffTV2.setBackgroundResource(RES_SELECT);
            mTariffTV1.setTextColor(COLOR_UNSELECT);
            mTariffTV2.setTextColor(COLOR_SELECT);
        }
    }

    private void initViews() {
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        {
            setFinishView(actionBar.getBackView());
        }

        mLoadingLayout = findViewById(R.id.loading_layout);

        mDateTV = findViewById(R.id.tv_time);
        mRoughDateTV = findViewById(R.id.tv_rough_time);
        mDateLL = findViewById(R.id.ll_time);
        mRoughDateLL = findViewById(R.id.ll_rough_time);
        mDataIV = findViewById(R.id.iv_time);
        mRoughDateIV = findViewById(R.id.iv_rough_time);

        mSendWayTV1 = findViewById(R.id.tv_send_way_1);
        mSendWayTV2 = findViewById(R.id.tv_send_way_2);

        noticeWay1 = findViewById(R.id.tv_notice_way_1);
        noticeWay2 = findViewById(R.id.tv_notice_way_2);
        noticeWay3 = findViewById(R.id.tv_notice_way_3);

        mTariffTV1 = findViewById(R.id.tv_tariff_1);
        mTariffTV2 = findViewById(R.id.tv_tariff_2);

        mDestinationTV = findViewById(R.id.tv_destination);

        mCommentET = findViewById(R.id.et_comment);
        mCommentTV = findViewById(R.id.tv_comment);

        mPurchaseScoreView = findViewById(R.id.score_view_purchase);
        mPackageScoreView = findViewById(R.id.score_view_package);
        mLogisticsScoreView = findViewById(R.id.score_view_logistics);
        mCameraScoreView = findViewById(R.id.score_view_camera);


        TextView tv = findViewById(R.id.tv_remind);
        // The reminder text comes from WarnCacheManager's cached tips.
        tv.setText(WarnCacheManager.getTip(WarnCacheManager.CONFIRM_RECEIPT_WITHOUT_REBATE_REMIND));


        findViewById(R.id.tv_commit).setOnClickListener(this);

        mDateLL.setOnClickListener(this);
        mRoughDateLL.setOnClickListener(this);

        mSendWayTV1.setOnClickListener(this);
        mSendWayTV2.setOnClickListener(this);

        noticeWay1.setOnClickListener(this);
        noticeWay2.setOnClickListener(this);
        noticeWay3.setOnClickListener(this);

        mTariffTV1.setOnClickListener(this);
        mTariffTV2.setOnClickListener(this);

        mCommentET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 300, for example 42 characters gives "42/300";
                // this code only displays the limit and does not cut the text.
                int size = mCommentET.getText().toString().length();
                mCommentTV.setText(size + "/300");
            }
        });
        MoveCloseKeyBordScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setOnKeybordShowScrollToEnd(true);
        // Reload retries only getPackageInfo; a failed getPackageData is not retried here.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPackageInfo();
            }
        });
    }

    private void getDate() {
        DateSelectDialog dialog = new DateSelectDialog(this, getString(R.string.select_receipt_time), true, -5, 0, new DateSelectDialog.Callback() {
            @Override
            public void onChoose(int year, int month, int day) {
                // Picking an exact date restyles the date box as selected and the rough-period box
                // as unselected, mirroring getRoughDate.
                mDateLL.setBackgroundResource(RES_SELECT);
                mRoughDateLL.setBackgroundResource(RES_UNSELECT);
                mDateTV.setTextColor(COLOR_SELECT);
                mRoughDateTV.setTextColor(COLOR_UNSELECT);
                mDataIV.setImageResource(R.drawable.icon_arrow_down_white1);
                mRoughDateIV.setImageResource(R.drawable.icon_arrow_down_gray_3);
                // Zero-pads month and day so the string matches yyyy-MM-dd, for example month 3
                // and day 7 give "-03-07".
                String time = year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day;
                long longTime = TimeUtils.getStringToDate(time, "yyyy-MM-dd");
                // The same range message is shown for both out-of-range cases, from the package
                // day to today.
                String tip = String.format(getString(R.string.package_time_range), TimeUtils.getDateToString(mPackageTime * 1000, "yyyy-MM-dd"), TimeUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd"));
                // Clamp the chosen date between the package time and today
                if (longTime < mPackageTime * 1000) {
                    ToastUtil.show(tip);
                    time = TimeUtils.getDateToString(mPackageTime * 1000, "yyyy-MM-dd");
                } else if (longTime > System.currentTimeMillis()) {
                    ToastUtil.show(tip);
                    time = TimeUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");
                }
                mDateTV.setText(time);
                // An exact date and a rough period are exclusive; choosing a date clears costTime so
                // only the date is sent to confirmReceipt.
                receiveTime = time;
                costTime = 0;
            }
        });
        dialog.show();
    }

    /**
     * 0 means no rough period was chosen; otherwise it is the picked list position plus one, so
     * the five entries map to 1 through 5.
     */
    private int costTime = 0;

    private void getRoughDate() {
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.rough_date_1));
        data.add(getString(R.string.rough_date_2));
        data.add(getString(R.string.rough_date_3));
        data.add(getString(R.string.rough_date_4));
        data.add(getString(R.string.rough_date_5));
        CommonListPickerDialog dialog = new CommonListPickerDialog(this, getString(R.string.select_rough_receipt_time), data, 2, new CommonListPickerDialog.Callback() {
            @Override
            public void onSelect(int position) {
                mDateLL.setBackgroundResource(RES_UNSELECT);
                mRoughDateLL.setBackgroundResource(RES_SELECT);
                mDateTV.setTextColor(COLOR_UNSELECT);
                mRoughDateTV.setTextColor(COLOR_SELECT);
                mDataIV.setImageResource(R.drawable.icon_arrow_down_gray_3);
                mRoughDateIV.setImageResource(R.drawable.icon_arrow_down_white1);
                // Choosing a period clears receiveTime, so only costTime is sent as the receipt
                // time.
                mRoughDateTV.setText(data.get(position));
                receiveTime = null;
                // Position 0 becomes 1, so a chosen period is never stored as 0, which submit
                // treats as nothing chosen.
                costTime = position + 1;
            }
        });
        dialog.show();
    }

    private void getPackageData() {
        OrderParcelApi.getPostOrderInfo(mPackageId, new HttpBaseResponseCallback2<PostOrderBean>() {
            @Override
            public void onSuccess(BaseResponse<PostOrderBean> bean) {
                PostOrderBean listBean = bean.data;
                // The destination is set only when the state is 10000 and data is present; any
                // other state leaves the field untouched without a message.
                if (bean.state == 10000 && listBean != null) {

                    String desAddr = getString(R.string.package_track) + getString(R.string.colon) + listBean.area;
                    mDestinationTV.setText(desAddr);

                }
            }

            @Override
            public void onError(String message, int state) {
                ToastUtil.show(message);
            }

            @Override
            public String getDataKey() {
                return "List";
            }
        },ConfirmReceiptActivity.class);
    }

    /**
     * Stays false until getPackageInfo succeeds, and while it is false submit skips the purchase
     * and camera score checks.
     */
    private boolean hasDaigou = false;

    private void getPackageInfo() {
        mLoadingLayout.showLoading();
        OrderParcelApi.getConfirmPackageInfo(mPackageId, new HttpBaseResponseCallback<ConfirmPackageInfoBean>() {
            @Override
            public void onSuccess(ConfirmPackageInfoBean response) {
                // A null body is treated like a failed request, so the reload option appears
                // again.
                if (response == null) {
                    mLoadingLayout.showNetError();
                } else {
                    mLoadingLayout.showSuccess();
                    // HasDaiGou equal to 1 is the only value that turns the purchase and camera
                    // sections on.
                    hasDaigou = response.HasDaiGou == 1;
                    mPackageTime = response.PackageTime;
                    if (!hasDaigou) {
                        // The hidden score views are still read in submit, and their values are
                        // sent to confirmReceipt.
                        findViewById(R.id.ll_buy).setVisibility(View.GONE);
                        findViewById(R.id.ll_camera).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, int state) {
                mLoadingLayout.showNetError();
                ToastUtil.show(message);
            }
        },ConfirmReceiptActivity.class);
    }

    private void submit() {
        // Scores are cast to int, which drops any fraction, for example 3.5 becomes 3; a score
        // under 1 counts as not rated.
        int purchaseStar = (int) mPurchaseScoreView.getScoreValue();
        int logisticsStar = (int) mLogisticsScoreView.getScoreValue();
        int packingStar = (int) mPackageScoreView.getScoreValue();
        int cameraStar = (int) mCameraScoreView.getScoreValue();
        String comment = mCommentET.getText().toString().trim();
        // The checks run in this order, so with several gaps the user is prompted for the first
        // one only, starting with the purchase score.
        if (hasDaigou && purchaseStar < 1) {
            ToastUtil.show(R.string.score_purchase_tip);
            return;
        }
        if (hasDaigou && cameraStar < 1) {
            ToastUtil.show(R.string.score_camera_tip);
            return;
        }
        if (packingStar < 1) {
            ToastUtil.show(R.string.score_package_tip);
            return;
        }
        if (logisticsStar < 1) {
            ToastUtil.show(R.string.score_logistics_tip);
            return;
        }
        if (mSendwayType == 0) {
            ToastUtil.show(R.string.score_sendway_tip);
            return;
        }
        if (mNoticeType == 0) {
            ToastUtil.show(R.string.score_notice_tip);
            return;
        }
        if (mTariffType == 0) {
            ToastUtil.show(R.string.score_tariff_tip);
            return;
        }
        // At least one of an exact date or a rough period is required; each dialog clears the
        // other, so at most one is set.
        if (StringUtil.isEmpty(receiveTime) && costTime <= 0) {
            ToastUtil.show(R.string.reciept_time_tip);
            return;
        }
        // The progress dialog is dismissed in onAfter, which is not tied to either success or
        // error here.
        final Dialog dialog = DialogUtil.getCommonProgressDialog(this, getString(R.string.receipt_confirming), false);
        dialog.show();
        OrderParcelApi.confirmReceipt(mPackageId, purchaseStar, cameraStar, packingStar, mSendwayType, mNoticeType, mTariffType, receiveTime, costTime, logisticsStar, comment, new HttpBaseResponseCallback<String>() {
            @Override
            public void onAfter(int state) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                ToastUtil2.showSuccess(getString(R.string.confirm_success));
                // Forwards the same package id and pass-through data so the success screen gets
                // what this screen received.
                startActivity(new Intent(ConfirmReceiptActivity.this, ConfirmReceiptSuccessActivity.class)
                        .putExtra(KEY_PACKAGE_ID, mPackageId)
                        .putExtra(KEY_DATA, mData));
                // The confirmation event is posted before finish so that other screens can refresh
                // the package state.
                EventBus.getDefault().post(new PkgConfirmEventBean());
                finish();
            }

            @Override
            public void onError(String message, int state) {
                ToastUtil.show(message);
            }
        },ConfirmReceiptActivity.class);
    }

    @Override
    public boolean onBackKeyPress() {
        String tip = getString(R.string.give_up_confirm_receipt_content);
        DialogUtil.getCommonLeftBlueTipDialog(this,
                getString(R.string.give_up_confirm_receipt_title), tip,
                getString(R.string.go_on_recommend), getString(R.string.give_up_confirm), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }, true).show();
        return true;
    }
}
