/*
 * Drives an offline remittance form where the user reports a bank transfer either by typing its
 * details or by uploading a photo of the receipt. The intent extra read in onCreate fixes
 * rechargeWay, which decides which ViewStub form (overseas or Chinese bank) is inflated, which
 * watcher gates the commit button, and which fields are sent. Commit first requires the
 * confirmation checkbox. Manual entry posts the fields straight to PayApi and shows an in-page
 * success stub. Photo upload sends the picture to OSS, then posts the returned URL to PayApi and
 * opens a separate success activity.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.oss.upload.OssUploadCallback;
import com.telvatia.pelsavel.oss.upload.OssUploadManager;
import com.telvatia.pelsavel.oss.upload.UploadRunnable;
import com.telvatia.pelsavel.pay.activity.BankTransferSuccessActivity;
import com.telvatia.pelsavel.util.CompressUtils;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;

import okhttp3.Request;

/**
 * 线下汇款
 */
public class RemittanceFillInfoActivity extends SwipeBackActivity implements View.OnClickListener {

    public static final String STR_REMIND = "STR_REMIND";
    private CheckBox ckConfirmInfo;
    private Button btnCommit;
    private CommonActionBar mCommonActionBar;
    private View viewLine1;
    private View viewLine2;
    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;
    private ImageView imgStep2;
    private ImageView imgStep3;
    private ImageView imgInnerStep2;
    private ImageView imgInnerStep3;
    private LinearLayout mLinChooseMethod;
    private View mRelUploadPhoto;
    private View mViewCheckInfo;
    private RadioGroup mRgFill;
    private RadioButton mRbFillInManually;
    private RadioButton mRbUploadPhoto;
    private ImageView mImgDefaultAdd;
    private ImageView mImgPic;
    private TextView tvTransferAccountTip;

    /**
     * Last header alpha computed by the scroll listener, in the 0 to 255 range passed to
     * Color.argb.
     */
    private float alpha;
    private LoadingDialog loadingDialog;
    /**
     * OSS upload callbacks post their dialog, toast and follow-up request work through this
     * main-looper handler so that UI calls run on the main thread.
     */
    private Handler mMainHandler;
    /**
     * 上传的图片在本地的路径
     */
    private String mUploadPicLocalPath;

    // 0存为海外，1为国内
    private int rechargeWay;

    private TextView tvOverSeasFullName;
    private EditText editOverSeasFullName;
    private TextView tvOverSeasBank;
    private EditText editOverSeasBank;
    private TextView tvOverSeasOrderNo;
    private EditText editOverSeasOrderNo;
    private TextView tvOverSeasMoney;
    private EditText editOverSeasMoney;
    private TextView tvOverSeasCurrency;
    private Spinner mSpinnerCurrency;
    private ArrayAdapter<String> mCurrencyAdapter;
    /**
     * Display labels for the spinner. The entries are index-aligned with currencyWithoutChinese,
     * so both arrays must keep the same order and length.
     */
    private static final String[] currency = {"USD(美元)", "HKD(港元)", "EUR(欧元)", "GBP(英镑)", "AUD(澳元)","NZD(新西兰元)","JPY(日元)","CAD(加拿大元)","SGD(新加坡元)"};
    private static final String[] currencyWithoutChinese = {"USD", "HKD", "EUR", "GBP", "AUD","NZD","JPY","CAD","SGD"};
    /**
     * Plain currency code sent to the server for overseas manual entry. It stays null until the
     * spinner first reports a selection, and the commit checks treat null as missing.
     */
    private String selectedCurrency;

    private TextView tvCbFullName;
    private EditText editCbFullName;
    private TextView tvCbBank;
    private EditText editCbBank;
    private TextView tvCbOrderNo;
    private EditText editCbOrderNo;
    private TextView tvCbMoney;
    private EditText editCbMoney;
    private ViewStub viewStubOverseas;
    private ViewStub viewStubChineseBank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remittance_fill_info);
        // A missing extra falls back to 0, so the screen opens in overseas mode by default.
        rechargeWay = getIntent().getIntExtra("offline_remittance_way", 0);
        initView();
        loadingDialog = new LoadingDialog(this);
        // Created after initView, so this handler is available before any upload can be started
        // from a click.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    private void initView() {
        mCommonActionBar = findViewById(R.id.actionbar);
        // Until showSuccessView replaces it, back just scrolls the activity away without setting a
        // result.
        mCommonActionBar.setOnBackClickListener(view -> scrollToFinishActivity());
        mCommonActionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
        // The status bar is transparent (see isTransparentStatusBar), so the action bar is made
        // status-bar height plus 38dp tall to draw its content below the system icons. These
        // params assume the action bar's parent is a RelativeLayout.
        if (DeviceUtil.isOver4_4()) {
            int statusBarHeight = ScreenUtils.getStatusHeight(this);
            RelativeLayout.LayoutParams commonActionbar = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + ScreenUtils.dip2px(getApplicationContext(), 38));
            mCommonActionBar.setLayoutParams(commonActionbar);
        }
        ObservableVerticalScrollView scrollview = findViewById(R.id.scroll_view);
        // 添加滚动的监听
        scrollview.setOnScrollListener(scrollY -> {
            if (scrollY > 0) {
                if (scrollY <= getResources().getDimensionPixelOffset(R.dimen.dm290)) {
                    // The float cast keeps the division fractional. With integer division, every
                    // scroll below the threshold would give 0.
                    alpha = (float) scrollY / getResources().getDimensionPixelOffset(R.dimen.dm290) * 255;
                    mCommonActionBar.setBackgroundColor(Color.argb((int) alpha, 20, 35, 60));
                } else {
                    mCommonActionBar.setBackgroundColor(Color.argb(255, 20, 35, 60));
                }
            } else {
                mCommonActionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
            }
        });
        viewLine1 = findViewById(R.id.view_line_1);
        viewLine2 = findViewById(R.id.view_line_2);
        tvTransferAccountTip = findViewById(R.id.tv_transfer_account_tip);
        tvStep1 = findViewById(R.id.tv_step1);
        tvStep2 = findViewById(R.id.tv_step2);
        tvStep3 = findViewById(R.id.tv_step3);
        imgStep2 = findViewById(R.id.img_step2);
        imgStep3 = findViewById(R.id.img_step3);
        imgInnerStep2 = findViewById(R.id.img_inner_step2);
        imgInnerStep3 = findViewById(R.id.img_inner_step3);
        // Step labels use the larger dm24 size for Chinese and dm20 for other languages,
        // presumably so that longer translated text fits.
        int textSize;
        if (LanguageManager.isChinese()) {
            textSize = getResources().getDimensionPixelSize(R.dimen.dm24);
        } else {
            textSize = getResources().getDimensionPixelSize(R.dimen.dm20);
        }
        tvStep1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvStep2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvStep3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mLinChooseMethod = findViewById(R.id.lin_choose_method);
        viewStubOverseas = findViewById(R.id.view_stub_overseas_remittance);
        viewStubChineseBank = findViewById(R.id.view_stub_chinese_banck_remittance);
        mRelUploadPhoto = findViewById(R.id.rel_upload_pic);
        mRgFill = findViewById(R.id.radio_group);
        mRbFillInManually = findViewById(R.id.radio_btn_fill_in_manually);
        mRbUploadPhoto = findViewById(R.id.radio_btn_upload_photo);
        // This is the same view as mRelUploadPhoto. Tapping it opens the gallery/camera chooser,
        // whose result comes back through onSDPictureResult or onTakeCameraResult.
        findViewById(R.id.rel_upload_pic).setOnClickListener(view -> getSDOrCameraPicture());
        mImgDefaultAdd = findViewById(R.id.img_default);
        mImgPic = findViewById(R.id.img_pic);
        // Switching between manual entry and photo upload always unchecks the confirmation box.
        // Commit is disabled for photo upload and re-evaluated from the filled fields for manual
        // entry. The user must confirm again for the newly shown input.
        mRgFill.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mRbFillInManually.getId()) {
                if (rechargeWay == 0) {
                    viewStubOverseas.setVisibility(View.VISIBLE);
                } else {
                    viewStubChineseBank.setVisibility(View.VISIBLE);
                }
                mRelUploadPhoto.setVisibility(View.GONE);
                tvTransferAccountTip.setVisibility(View.GONE);
            } else {
                viewStubOverseas.setVisibility(View.GONE);
                viewStubChineseBank.setVisibility(View.GONE);
                mRelUploadPhoto.setVisibility(View.VISIBLE);
                tvTransferAccountTip.setVisibility(View.VISIBLE);
            }
            mViewCheckInfo.setVisibility(View.VISIBLE);
            ckConfirmInfo.setChecked(false);
            btnCommit.setEnabled(false);
            // afterTextChanged ignores its argument and reads the fields directly, so calling it
            // with null recomputes label styles and commit state for the form just shown. Because
            // of this, manual mode can re-enable commit while the box is still unchecked, and
            // checkData then blocks the submit with a toast.
            if (checkedId == mRbFillInManually.getId()) {
                if (rechargeWay == 0) {
                    new MyOverseasTextWatcher().afterTextChanged(null);
                } else if (rechargeWay == 1) {
                    new MyChineseBankTextWatcher().afterTextChanged(null);
                }
            }
        });
        if (rechargeWay == 0) {
            mCommonActionBar.setTitle(R.string.rechare_offline_overseas_title);
            // The stub is inflated up front so that the field views below can be found with
            // findViewById, and then hidden until manual entry is chosen. After inflation,
            // setVisibility on the stub is forwarded to the inflated layout, which is why the
            // radio listener and showSuccessView can keep toggling the stub.
            viewStubOverseas.inflate();
            viewStubOverseas.setVisibility(View.GONE);
            tvOverSeasFullName = findViewById(R.id.tv_overseas_full_name);
            editOverSeasFullName = findViewById(R.id.edit_overseas_full_name);
            EditTextUtils.onlyEnglishAndChineseAndNumber(editOverSeasFullName);
            tvOverSeasBank = findViewById(R.id.tv_overseas_bank);
            editOverSeasBank = findViewById(R.id.edit_overseas_bank);
            EditTextUtils.onlyEnglishAndChineseAndNumber(editOverSeasBank);
            tvOverSeasOrderNo = findViewById(R.id.tv_overseas_order_no);
            editOverSeasOrderNo = findViewById(R.id.edit_overseas_order_no);
            tvOverSeasCurrency = findViewById(R.id.tv_overseas_currency);
            mSpinnerCurrency = findViewById(R.id.spinner_currency);
            mCurrencyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, currency);
            mCurrencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinnerCurrency.setAdapter(mCurrencyAdapter);
            mSpinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the chosen label to its plain code by the same index. For example,
                    // position 2 ("EUR(欧元)") yields "EUR".
                    selectedCurrency = currencyWithoutChinese[position];
                    // Overseas commit needs full name, bank, currency and amount, and the order
                    // number is optional. This matches the check in MyOverseasTextWatcher and
                    // differs from the Chinese bank form, which also requires the order number.
                    if (StringUtil.isEmpty(editOverSeasFullName.getText()) || StringUtil.isEmpty(editOverSeasBank.getText())
                            || StringUtil.isEmpty(selectedCurrency) || StringUtil.isEmpty(editOverSeasMoney.getText())) {
                        btnCommit.setEnabled(false);
                    } else {
                        btnCommit.setEnabled(true);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            tvOverSeasMoney = findViewById(R.id.tv_overseas_money);
            editOverSeasMoney = findViewById(R.id.edit_overseas_money);
            // Limits the amount field to money input capped at 99999.99. The Chinese bank form
            // applies the same cap.
            EditTextUtils.setEditMoneyFilter(editOverSeasMoney,99999.99);
            // One watcher instance is shared by all four fields. Any edit restyles every label and
            // re-evaluates commit from the whole form, not just the changed field.
            MyOverseasTextWatcher myOverseasTextWatcher = new MyOverseasTextWatcher();
            editOverSeasFullName.addTextChangedListener(myOverseasTextWatcher);
            editOverSeasBank.addTextChangedListener(myOverseasTextWatcher);
            editOverSeasOrderNo.addTextChangedListener(myOverseasTextWatcher);
            editOverSeasMoney.addTextChangedListener(myOverseasTextWatcher);
        } else if (rechargeWay == 1) {
            mCommonActionBar.setTitle(R.string.rechare_offline_chinese_bank_title);
            viewStubChineseBank.inflate();
            viewStubChineseBank.setVisibility(View.GONE);
            // A single Chinese bank watcher serves all four fields in the same way the overseas
            // watcher does. Unlike the overseas form, this one has no currency spinner.
            MyChineseBankTextWatcher myChineseBankTextWatcher = new MyChineseBankTextWatcher();
            tvCbFullName = findViewById(R.id.tv_chinese_bank_full_name);
            editCbFullName = findViewById(R.id.edit_chinese_bank_full_name);
            EditTextUtils.onlyEnglishAndChineseAndNumber(editCbFullName);
            editCbFullName.addTextChangedListener(myChineseBankTextWatcher);
            tvCbBank = findViewById(R.id.tv_cb_bank);
            editCbBank = findViewById(R.id.edit_cb_bank);
            EditTextUtils.onlyEnglishAndChineseAndNumber(editCbBank);
            editCbBank.addTextChangedListener(myChineseBankTextWatcher);
            tvCbOrderNo = findViewById(R.id.tv_cb_order_no);
            editCbOrderNo = findViewById(R.id.edit_cb_order_no);
            editCbOrderNo.addTextChangedListener(myChineseBankTextWatcher);
            tvCbMoney = findViewById(R.id.tv_cb_money);
            editCbMoney = findViewById(R.id.edit_cb_money);
            editCbMoney.addTextChangedListener(myChineseBankTextWatcher);
            EditTextUtils.setEditMoneyFilter(editCbMoney,99999.99);
        }
        mViewCheckInfo = findViewById(R.id.layout_check_info);
        // The confirmation panel stays hidden until the user picks a fill method. The radio
        // listener then shows it and unchecks the box.
        mViewCheckInfo.setVisibility(View.GONE);
        ckConfirmInfo = findViewById(R.id.ck_confirm_info);
        ckConfirmInfo.setOnClickListener(this);
        btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checking the box only changes commit here in upload mode, where commit needs both a
        // picture and a ticked box. In manual mode the watchers alone decide the button, and the
        // tick is enforced later by checkData.
        if (id == R.id.ck_confirm_info) {
            if (mRbUploadPhoto.isChecked()) {
                if (StringUtil.isEmpty(mUploadPicLocalPath)) {
                    btnCommit.setEnabled(false);
                } else {
                    if (ckConfirmInfo.isChecked()) {
                        btnCommit.setEnabled(true);
                    } else {
                        btnCommit.setEnabled(false);
                    }
                }
            }
        } else if (id == R.id.btn_commit) {
            // checkData tests only the confirmation box. Field and picture completeness are
            // enforced indirectly, because commit is disabled until they are present.
            if (checkData()) {
                if (rechargeWay == 0) {
                    if (mRbFillInManually.isChecked()) {
                        // Overseas manual entry sends the selected currency code and an empty card
                        // account.
                        sendFormToServer(editOverSeasMoney.getText().toString(), selectedCurrency, editOverSeasOrderNo.getText().toString(), editOverSeasFullName.getText().toString(), "", editOverSeasBank.getText().toString());
                    } else if (mRbUploadPhoto.isChecked()) {
                        uploadPic();
                    }
                } else if (rechargeWay == 1) {
                    if (mRbFillInManually.isChecked()) {
                        // Chinese bank manual entry sends an empty currency and an empty card
                        // account.
                        sendFormToServer(editCbMoney.getText().toString(), "", editCbOrderNo.getText().toString(), editCbFullName.getText().toString(), "", editCbBank.getText().toString());
                    } else if (mRbUploadPhoto.isChecked()) {
                        uploadPic();
                    }
                }
            }
        }
    }

    /**
     * 手动填入订单
     *
     * @param money
     * @param currency
     * @param orderNo
     * @param fullName
     * @param cardAccount
     * @param bankName
     */
    private void sendFormToServer(String money, String currency, String orderNo, String fullName, String cardAccount, String bankName) {
        // The manual form is posted with "1" as the first argument, whereas the photo path posts
        // "2" with the OSS URL. rechargeWay is sent as its decimal string, "0" or "1". The loading
        // dialog spans the request through onBefore and onAfter.
        PayApi.offlineRemittancePayForm("1", "", "", "", rechargeWay + "", money, currency, orderNo, fullName, cardAccount, bankName, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                // On success, manual entry stays on this screen and switches it to the success
                // state instead of opening another activity.
                showSuccessView();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, RemittanceFillInfoActivity.class);
    }

    /**
     * 上传图片到OSS中
     */
    private void uploadPic() {
        // The dialog is shown before the OSS upload starts. It is dismissed on the failure path,
        // or else by uploadPicData's onAfter, so it stays up across both the upload and the form
        // request.
        loadingDialog.show();
        OssUploadManager.getInstance().upload(new UploadRunnable(mUploadPicLocalPath, new OssUploadCallback() {
            @Override
            public void onProgress(String originalUrl, int currentSize) {
                LogUtils.i("上传进度：" + currentSize + "%");
            }

            @Override
            public void onFail(String originalUrl, Exception clientException, ServiceException serviceException) {
                // UI work is posted to the main handler because this callback is not assumed to
                // run on the main thread.
                mMainHandler.post(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.show(R.string.img_upload_fail_retry);
                });

                // Reports the failure with the user name and both exception texts, which helps
                // tell a client-side error from a server error.
                CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-上传图片失败"));
                CrashReport.putUserData(RemittanceFillInfoActivity.this, "userName", LoginUtils.getUserName(RemittanceFillInfoActivity.this));
                CrashReport.putUserData(RemittanceFillInfoActivity.this, "Exception", clientException.toString());
                CrashReport.putUserData(RemittanceFillInfoActivity.this, "ServiceException", serviceException.toString());
            }

            @Override
            public void onSuccess(String originalUrl, String netUrl) {
                // The server record is created only after OSS returns the network URL. If the
                // upload fails, no form request is made.
                mMainHandler.post(() -> uploadPicData(netUrl));
            }
        }));
    }

    /**
     * 上传到服务器
     */
    private void uploadPicData(String netUrl) {
        // Only the image URL and rechargeWay are sent, and the typed form fields are passed as
        // null. onBefore calls show on the dialog, which is already up from uploadPic.
        PayApi.offlineRemittancePayForm("2", netUrl, null, null, rechargeWay + "", null, null, null, null, null, null, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                // Unlike manual entry, the photo path leaves this screen for
                // BankTransferSuccessActivity and does not set a result.
                startActivity(new Intent(RemittanceFillInfoActivity.this, BankTransferSuccessActivity.class));
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                // At this point the picture is already on OSS but the server record failed, so the
                // error is reported separately. Committing again uploads the picture a second
                // time.
                CrashReport.postCatchedException(new Throwable("发生错误！！！线下汇款-图片上传成功，但上传数据失败，msg:" + msg));
                CrashReport.putUserData(RemittanceFillInfoActivity.this, "userName", LoginUtils.getUserName(RemittanceFillInfoActivity.this));
                ToastUtil.show(msg);
            }
        }, RemittanceFillInfoActivity.class);

    }

    private boolean checkData() {
        if (!ckConfirmInfo.isChecked()) {
            ToastUtil.show(R.string.rechare_offline_remittance_confirm_info);
            return false;
        }
        return true;
    }

    @Override
    protected void getSDOrCameraPicture() {
        // The item order defines which: index 0 is the gallery and index 1 is the camera, matching
        // the switch below.
        new AlertDialog.Builder(this).setTitle(R.string.image_select).setItems(new String[]{getString(R.string.gallery_local), getString(R.string.camera)}, (dialog, which) -> {
            switch (which) {
                case 0:
                    getSDPicture();
                    break;
                case 1:
                    getCameraPicture();
                    break;
                default:
                    break;
            }
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    protected void onTakeCameraResult(String imgPath) {
        // Camera and gallery results both go through setPicture, so both get the same existence
        // check and commit gating.
        setPicture(imgPath);
    }

    @Override
    protected void onSDPictureResult(String imgPath) {
        setPicture(imgPath);
    }

    private void setPicture(String path) {
        // A path to a missing file is ignored, so any earlier picture and its path remain in
        // place.
        if (!FileUtil.isExist(path)) {
            return;
        }
        mUploadPicLocalPath = path;
        Bitmap bitmap = CompressUtils.getBitmapFromFile(path);
        mImgPic.setImageBitmap(bitmap);
        mImgDefaultAdd.setVisibility(View.GONE);
        // The button is enabled only if the box was already ticked. Otherwise, ticking it later
        // enables commit through onClick.
        if (StringUtil.isEmpty(mUploadPicLocalPath)) {
            btnCommit.setEnabled(false);
        } else {
            if (ckConfirmInfo.isChecked()) {
                btnCommit.setEnabled(true);
            } else {
                btnCommit.setEnabled(false);
            }
        }
    }

    private void showSuccessView() {
        // The stub leaves the view hierarchy when it inflates, so this lookup and inflate work
        // only once per activity instance. Only the manual success path calls this method.
        ViewStub mViewStubSuccess = findViewById(R.id.view_stub_success);
        mViewStubSuccess.inflate();
        // Advances the step indicator: step 2 and its connector turn violet, and step 3 is shown
        // and highlighted in white.
        viewLine1.setBackgroundColor(getResources().getColor(R.color.violet_light));
        tvStep2.setTextColor(getResources().getColor(R.color.violet_light));
        imgStep2.setVisibility(View.INVISIBLE);
        imgInnerStep2.setBackgroundResource(R.drawable.shape_oval_violet);
        viewLine2.setBackgroundResource(R.drawable.shape_white_gradient_bg);
        imgStep3.setVisibility(View.VISIBLE);
        imgInnerStep3.setBackgroundResource(R.drawable.shape_oval_white);
        tvStep3.setTextColor(getResources().getColor(R.color.white));
        mRelUploadPhoto.setVisibility(View.GONE);
        tvTransferAccountTip.setVisibility(View.GONE);
        mViewCheckInfo.setVisibility(View.GONE);
        mLinChooseMethod.setVisibility(View.GONE);
        // Both the return button and the action bar back now set RESULT_OK before finishing, so
        // the caller can tell that a manual form was accepted.
        findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                scrollToFinishActivity();
            }
        });
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                scrollToFinishActivity();
            }
        });
        // Hiding commit and the form stop a second submission from the success state.
        btnCommit.setVisibility(View.GONE);
        if (rechargeWay == 0) {
            viewStubOverseas.setVisibility(View.GONE);
        } else if (rechargeWay == 1) {
            viewStubChineseBank.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    class MyOverseasTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A filled field's label is shown small, in regular weight and the txt_gray_3 color.
            // An empty field's label is shown larger and bold (see isViewFilled).
            isViewFilled(tvOverSeasFullName, !StringUtil.isEmpty(editOverSeasFullName.getText()));
            isViewFilled(tvOverSeasBank, !StringUtil.isEmpty(editOverSeasBank.getText()));
            isViewFilled(tvOverSeasOrderNo, !StringUtil.isEmpty(editOverSeasOrderNo.getText()));
            isViewFilled(tvOverSeasMoney, !StringUtil.isEmpty(editOverSeasMoney.getText()));
            if (StringUtil.isEmpty(editOverSeasFullName.getText()) || StringUtil.isEmpty(editOverSeasBank.getText())
                    || StringUtil.isEmpty(selectedCurrency) || StringUtil.isEmpty(editOverSeasMoney.getText())) {
                btnCommit.setEnabled(false);
            } else {
                btnCommit.setEnabled(true);
            }
            // Each input uses dm24 while empty, so hint text stays small, and grows to dm32 once
            // it has text.
            if (StringUtil.isEmpty(editOverSeasFullName.getText())) {
                editOverSeasFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editOverSeasFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editOverSeasBank.getText())) {
                editOverSeasBank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editOverSeasBank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editOverSeasOrderNo.getText())) {
                editOverSeasOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editOverSeasOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editOverSeasMoney.getText())) {
                editOverSeasMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editOverSeasMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
        }
    }

    class MyChineseBankTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isViewFilled(tvCbFullName, !StringUtil.isEmpty(editCbFullName.getText()));
            isViewFilled(tvCbBank, !StringUtil.isEmpty(editCbBank.getText()));
            isViewFilled(tvCbOrderNo, !StringUtil.isEmpty(editCbOrderNo.getText()));
            isViewFilled(tvCbMoney, !StringUtil.isEmpty(editCbMoney.getText()));
            if (StringUtil.isEmpty(editCbFullName.getText()) || StringUtil.isEmpty(editCbBank.getText())
                    || StringUtil.isEmpty(editCbOrderNo.getText()) || StringUtil.isEmpty(editCbMoney.getText())) {
                btnCommit.setEnabled(false);
            } else {
                btnCommit.setEnabled(true);
            }
            // The empty versus filled text sizes follow the same dm24/dm32 rule as the overseas
            // inputs.
            if (StringUtil.isEmpty(editCbFullName.getText())) {
                editCbFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editCbFullName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editCbBank.getText())) {
                editCbBank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editCbBank.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editCbOrderNo.getText())) {
                editCbOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editCbOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
            if (StringUtil.isEmpty(editCbMoney.getText())) {
                editCbMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
            } else {
                editCbMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
            }
        }
    }

    /**
     * Despite its name, this method returns nothing. It restyles a field's label from the given
     * flag: filled gives dm24 in txt_gray_3 without fake bold, and empty gives dm28 in txt_gray
     * with fake bold.
     */
    private void isViewFilled(TextView textView, boolean isFilled) {
        TextPaint paint = textView.getPaint();
        if (isFilled) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dm24));
            textView.setTextColor(getResources().getColor(R.color.txt_gray_3));
            paint.setFakeBoldText(false);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dm28));
            textView.setTextColor(getResources().getColor(R.color.txt_gray));
            // Fake bold is set on the label's shared TextPaint. The setTextSize call above already
            // triggers a redraw that picks it up.
            paint.setFakeBoldText(true);
        }
    }
}
