/*
 * Shows which sign-in methods are linked to the current account (email, phone, Google, Facebook,
 * QQ, WeChat, Weibo, PayPal) and lets the user link or unlink them. The login types are fetched
 * into loginTypeBean, initData paints every row from it, and row clicks are ignored until it
 * exists. Linking goes through the third-party login helper, the Google presenter or child
 * activities whose results return in onActivityResult, and most paths end by reloading the login
 * types. Unlinking first confirms (Google) or checks the password (others), then calls unbind with
 * the platform stored in platForm. Phone binding chains a country list, an IP-based country guess,
 * a verification challenge and an SMS code before the bind request.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.GetVerifyCodeBean;
import com.telvatia.pelsavel.http.bean.user.LoginTypeBean;
import com.telvatia.pelsavel.http.bean.user.PersonalNewInfo;
import com.telvatia.pelsavel.http.bean.user.PhoneCountryDataBean;
import com.telvatia.pelsavel.http.bean.user.PhoneIpDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.BindingNoBindActivity;
import com.telvatia.pelsavel.login.googlelogin.GoogleLoginPresenter;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.ui.activity.PaypalLoginWebViewActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.verify.CommonVerifyDialog;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.share.presenter.callback.IThirdLoginCallback;
import com.telvatia.module.core.share.utils.ThirdLoginUtil;
import com.telvatia.module.core.ui.dialog.BindPhoneDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.Request;

/**
 * This activity is both the click listener for every row and the IThirdLoginCallback handed to the
 * login helper, so user taps and SDK login results both arrive here.
 */
public class LoginManageAty extends BaseSwipeBackActivity implements View.OnClickListener, IThirdLoginCallback {

    //绑定成功后的结果返回
    public static final int BINDINGEMAIL_SUCCESS_RESULT = 0xC8;
    /**
     * Key under which the PayPal web screen's result intent carries its outcome string;
     * onActivityResult reads it for BINDINGEMAIL_REQUEST_PAYPAL.
     */
    public static final String PAY_PAL_RESUT_KEY = "pay_pal_resut_key";

    private ThirdLoginUtil mThirdLoginUtil;
    /**
     * The three request codes are distinct so onActivityResult can route on them; any other code,
     * and code 100 without the success result, goes to the third-party login helper.
     */
    private final int BINDINGEMAIL_REQUEST = 100;
    private final int BINDINGEMAIL_REQUEST_PAYPAL = 300;
    private final int SELECTED_PHONE_COUNTRY = 0x65;
    /**
     * Created lazily in getPhoneCountryData or googleRequestUserInfo; getPhoneVerifyCode and
     * toBindPhoneNumber call it without a null check, so they rely on getPhoneCountryData having
     * created it before the phone dialog appeared.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Progress indicator used by the password check, unbind and third-party bind; unbind reuses it
     * when passwordValidate has already shown it.
     */
    private DialogUtils dialogUtils;

    private RelativeLayout mPhoneView;

    private LinearLayout linData, linError;
    private ImageView imgLoading;

    /**
     * Null until the first successful login-type load; onClick drops taps on the account rows
     * while it is null.
     */
    private LoginTypeBean loginTypeBean;
    /**
     * Built once by showPhoneDialog and reused, so its callbacks are attached only on the first
     * show.
     */
    private BindPhoneDialog bindPhoneDialog;
    private List<PhoneCountryDataBean> phoneCountryDataBeanList;
    /**
     * Cached country choice; once set, tapping the phone row reopens the dialog without fetching
     * the country list again.
     */
    private PhoneCountryDataBean mSelectedPhoneCountry;
    /**
     * Result of the IP lookup, which may arrive before or after the country list;
     * handleDefaultSelected copes with either order.
     */
    private PhoneIpDataBean mPhoneIpDataBean;
    /**
     * Phone number and area code last entered in the dialog, stored by its callbacks and read
     * later by getPhoneVerifyCode and toBindPhoneNumber.
     */
    private String phoneNumber;
    private String areaCode;
    /**
     * Set by initData from the server's phone field; when true, tapping the phone row only shows
     * an already-bound toast.
     */
    private boolean phoneIsBind = false;//是否绑定手机号

    private TextView textEmail, textPhone, textGoogle, textFacebook
            , textQQ, textWeixin, textWeibo, textPaypal;

    /**
     * Intent extra; when it holds a non-empty token, onCreate binds Google with it before anything
     * is loaded.
     */
    public final static String GOOGLE_BIND_TOKEN = "google_bind_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up its views.
        setContentView(R.layout.activity_login_manage);
        initView();
        mThirdLoginUtil = new ThirdLoginUtil(LoginManageAty.this, this);
        String googleToken = getIntent().getStringExtra(GOOGLE_BIND_TOKEN);
        // On the Google path updateUserInfo is not called, so the phone row keeps its layout
        // default visibility; googleRequestUserInfo reloads login types on both success and error.
        if (!StringUtil.isEmpty(googleToken)) {
            LogUtils.e("++++++++++++++++++google登录token： " + googleToken);
            googleRequestUserInfo(googleToken);
        } else {
            updateUserInfo();
            getDataFromServer();
        }
    }

    @Override
    public void onLoginSuccess(String openId, String accessToken, String unionId, String screenName) {
        // unionId is dropped here; openId, accessToken and screenName are forwarded.
        ThirdPartyBinding(openId, accessToken, screenName);
    }

    private void initView() {
        // The error layout is also routed to onClick so tapping it retries the load.
        mPhoneView = findViewById(R.id.login_manage_rel_phone);

        findViewById(R.id.img_back).setOnClickListener(this);
        mPhoneView.setOnClickListener(this);
        findViewById(R.id.login_manage_rel_email).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_facebook).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_google).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_qq).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_weixin).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_weibo).setOnClickListener(this);
        findViewById(R.id.login_manage_rel_paypal).setOnClickListener(this);
        findViewById(R.id.rl_account_cancellation).setOnClickListener(this);
        findViewById(R.id.rl_account_credit_card_manage).setOnClickListener(this);

        linData = (LinearLayout) findViewById(R.id.login_manage_lin_data);
        linError = (LinearLayout) findViewById(R.id.layout_net_error);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);

        linError.setOnClickListener(this);

        textEmail = (TextView) findViewById(R.id.login_manage_text_email);
        textPhone = (TextView) findViewById(R.id.login_manage_text_phone);
        textGoogle = (TextView) findViewById(R.id.login_manage_text_google);
        textFacebook = (TextView) findViewById(R.id.login_manage_text_facebook);
        textQQ = (TextView) findViewById(R.id.login_manage_text_qq);
        textWeixin = (TextView) findViewById(R.id.login_manage_text_weixin);
        textWeibo = (TextView) findViewById(R.id.login_manage_text_weibo);
        textPaypal = (TextView) findViewById(R.id.login_manage_text_paypal);

        // Same type as the imported DialogUtils, written fully qualified.
        dialogUtils = new com.telvatia.pelsavel.utils.DialogUtils(LoginManageAty.this);
    }

    //显示验证密码弹窗
    private void showValidatePwdDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog_home_hint);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_login_manage_binding_email, null);
        final PasswordEditText editPassword = inflate.findViewById(R.id.dialog_login_manage_binding_edit_password);
        // The dialog closes after OK whatever the check decides, so a rejected password means
        // tapping the row again.
        inflate.findViewById(R.id.dialog_login_manage_binding_btn_ok).setOnClickListener(view -> {
            passwordValidate(editPassword.getPassword());
            dialog.dismiss();
        });
        inflate.findViewById(R.id.dialog_login_manage_binding_img).setOnClickListener(view -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(inflate);
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        // Width is six sevenths of the screen, multiplied before dividing: on a 1080 px screen 6 *
        // 1080 / 7 gives 925, whereas 6 * (1080 / 7) would give 924.
        mLayoutParams.width = 6 * ScreenUtils.getScreenWidth(this) / 7;
        dialog.getWindow().setAttributes(mLayoutParams);
        dialog.show();
    }

    //请求是否显示绑定手机号按钮接口
    public void updateUserInfo() {

        // The phone row is shown only when paymentCompleted is true; a null body or a failed
        // request hides it.
        UserApi.getUserNewInfo(new HttpBaseResponseCallback<PersonalNewInfo>() {

            @Override
            public void onSuccess(PersonalNewInfo newInfo) {
                if (newInfo != null) {
                    if (newInfo.paymentCompleted) {
                        mPhoneView.setVisibility(View.VISIBLE);
                    } else {
                        mPhoneView.setVisibility(View.GONE);
                    }
                } else {
                    mPhoneView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                //数据请求失败
                mPhoneView.setVisibility(View.GONE);
            }
        }, LoginManageAty.class);
    }

    private void getDataFromServer() {

        UserApi.getLoginType(new HttpBaseResponseCallback<LoginTypeBean>() {

            @Override
            public void onBefore(Request request, int tag) {
                // onBefore hides content and error views and shows the spinner; onAfter hides the
                // spinner once either outcome has run.
                linData.setVisibility(View.GONE);
                linError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(LoginTypeBean loginTypeBean) {
                linData.setVisibility(View.VISIBLE);
                linError.setVisibility(View.GONE);
                // Stored before initData because initData reads this field rather than taking a
                // parameter.
                LoginManageAty.this.loginTypeBean = loginTypeBean;
                initData();
            }

            @Override
            public void onError(String msg, int errorCode) {
                linData.setVisibility(View.GONE);
                // Shows the retry view; tapping it calls getDataFromServer again through onClick.
                linError.setVisibility(View.VISIBLE);
                ToastUtil.show(msg);
            }

            @Override
            public void onAfter(int id) {
                imgLoading.setVisibility(View.GONE);
            }
        }, LoginManageAty.class);

    }

    private void initData() {
        String loginToken = loginTypeBean.getLoginToken();

        if (loginToken != null && loginToken.contains("@")) {
            String[] split = loginToken.split("@");
            String temLoginToken = "";
            if (split[0].length() > 2) {
                temLoginToken = split[0].replace(loginToken.substring(2, split[0].length()), "***");
            } else {
                temLoginToken = split[0].replace(split[0], "***");
            }
            temLoginToken += "@" + split[1];
            textEmail.setText(temLoginToken);
        }

        // The server reports no phone either as empty or as the literal string "false".
        if (StringUtil.isEmpty(loginTypeBean.getPhone()) || "false".equals(loginTypeBean.getPhone())) {
            phoneIsBind = false;
            textPhone.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textPhone.setText(R.string.not_bind);
        } else {
            phoneIsBind = true;
            //如果截取手机号中间四位，然后字符串长度小于7，则会越界，故添加长度判断
            if (loginTypeBean.getPhone().length() > 7) {
                // Keeps the first three and last four digits: "13812345678" becomes "138***5678";
                // numbers of seven characters or fewer are shown unmasked.
                String temPhone = loginTypeBean.getPhone().substring(0, 3) + "***" +
                        loginTypeBean.getPhone().substring(loginTypeBean.getPhone().length() - 4, loginTypeBean.getPhone().length());
                textPhone.setText(temPhone);
            } else {
                textPhone.setText(loginTypeBean.getPhone());
            }
        }

        // Each platform row follows the same rule: blue already-bound text when the flag is set,
        // gray not-bound text otherwise.
        if (loginTypeBean.isGoogle()) {
            textGoogle.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textGoogle.setText(R.string.already_bind);
        } else {
            textGoogle.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textGoogle.setText(R.string.not_bind);
        }

        if (loginTypeBean.isFacebook()) {
            textFacebook.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textFacebook.setText(R.string.already_bind);
        } else {
            textFacebook.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textFacebook.setText(R.string.not_bind);
        }

        if (loginTypeBean.isQq()) {
            textQQ.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textQQ.setText(R.string.already_bind);
        } else {
            textQQ.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textQQ.setText(R.string.not_bind);
        }

        if (loginTypeBean.isWechat()) {
            textWeixin.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textWeixin.setText(R.string.already_bind);
        } else {
            textWeixin.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textWeixin.setText(R.string.not_bind);
        }

        if (loginTypeBean.isWeibo()) {
            textWeibo.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textWeibo.setText(R.string.already_bind);
        } else {
            textWeibo.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textWeibo.setText(R.string.not_bind);
        }

        if (loginTypeBean.isPaypal()) {
            textPaypal.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            textPaypal.setText(R.string.already_bind);
        } else {
            textPaypal.setTextColor(ResourceUtil.getColor(R.color.public_gray));
            textPaypal.setText(R.string.not_bind);
        }

    }

    /**
     * Set by onClick just before an unlink starts; unbind sends it to the server and uses it to
     * decide whether to update PayPal locally.
     */
    private String platForm;//解绑类型

    @Override
    public void onClick(View v) {
        // Every click but back and the error-retry view is ignored until the login types have
        // loaded once.
        int i = v.getId();
        if (i == R.id.img_back) {
            scrollToFinishActivity();

        } else if (i == R.id.layout_net_error) {
            getDataFromServer();

        } else if (loginTypeBean == null) {
            return;

        } else if (i == R.id.login_manage_rel_phone) {
            // Phone binding only; it refuses when a phone is already bound.
            getPhoneCountryData();

        } else if (i == R.id.login_manage_rel_email) {
            // An email login token opens the email management screen; otherwise the bind screen is
            // opened for a result checked against BINDINGEMAIL_REQUEST.
            if (!StringUtil.isEmpty(loginTypeBean.getLoginToken()) && loginTypeBean.getLoginToken().contains("@")) { //email
                Intent intent = new Intent(LoginManageAty.this, EmailManageActivity.class);
                intent.putExtra("LoginToken", loginTypeBean.getLoginToken());
                startActivity(intent);
            } else {
                //邮箱登录绑定账号
                Intent bindintEmail = new Intent(LoginManageAty.this, BindingNoBindActivity.class);
                startActivityForResult(bindintEmail, BINDINGEMAIL_REQUEST);
            }

        } else if (i == R.id.login_manage_rel_google) {
            // Unlinking Google only asks for confirmation, while the other platforms require the
            // password dialog first.
            if (loginTypeBean.isGoogle()) {// 解除绑定
                platForm = "google";
                googleUnBind();
            } else {// 请求绑定
                GoogleLoginPresenter.googleBind(LoginManageAty.this);
            }

        } else if (i == R.id.login_manage_rel_facebook) {
            if (loginTypeBean.isFacebook()) {// 解除绑定
                platForm = "facebook";
                showValidatePwdDialog();
            } else {// 请求绑定
                bindingEmail("facebook");
            }

        } else if (i == R.id.login_manage_rel_qq) {
            if (loginTypeBean.isQq()) {// 解除绑定
                platForm = "qq";
                showValidatePwdDialog();
            } else {// 请求绑定
                bindingEmail("qq");
            }

        } else if (i == R.id.login_manage_rel_weixin) {
            if (loginTypeBean.isWechat()) {// 解除绑定
                platForm = "wechat";
                showValidatePwdDialog();
            } else {// 请求绑定
                bindingEmail("wechat");
            }

        } else if (i == R.id.login_manage_rel_weibo) {
            if (loginTypeBean.isWeibo()) {// 解除绑定
                platForm = "weibo";
                showValidatePwdDialog();
            } else {// 请求绑定
                bindingEmail("weibo");
            }

        } else if (i == R.id.login_manage_rel_paypal) {
            if (loginTypeBean.isPaypal()) {// 解除绑定
                platForm = "paypal";
                showValidatePwdDialog();
            } else {// 请求绑定
                bindingEmail("paypal");
            }

        } else if (i == R.id.rl_account_cancellation) {
            String userID = LoginUtils.getUserID(this);
            // For the two user IDs listed, a not-cancellable toast is shown instead of opening the
            // cancellation screen.
            if ("1".equals(userID) || "530463".equals(userID)) {
                ToastUtil.show(getResources().getString(R.string.account_cancellation_not_cancle));
            } else {
                startActivity(new Intent(LoginManageAty.this, CancellationAccountActivity.class));
            }
        } else if (i == R.id.rl_account_credit_card_manage) {
            FlutterJumpManager.goFlutterCreditCardManage(this);
        }

    }

    // 谷歌解绑
    private void googleUnBind() {
        // The confirm listener calls unbind with platForm already set to "google"; cancel has no
        // listener.
        DialogUtil.getCommonTipDialog(this,
                getResources().getString(R.string.warm_prompt),
                getResources().getString(R.string.un_bind_google),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                null, view -> {
                    unbind();
                }, true).show();
    }

    private void getPhoneCountryData() {
        // Checks run in order: already bound, fast double tap, unverified email, cached country,
        // and only then a network load.
        if (phoneIsBind) {
            ToastUtil.show(ResourceUtil.getString(R.string.already_bind));
            return;
        }

        if (ClickUtils.isFastDoubleClick()) return;

        // IsValid of 0 means the account email is not verified; the dialog offers to open the
        // email screen with auto-activation requested.
        if (DBManager.queryUser().IsValid == 0) {
            DialogUtil.getCommonTipDialog(this,
                    getString(R.string.email_validate_title),
                    getResources().getString(R.string.verify_count_email_tip),
                    getString(R.string.pkg_waiting_supplement_later),
                    getString(R.string.immediately_verify),
                    null,
                    view -> {
                        startActivity(new Intent(this, EmailManageActivity.class)
                                .putExtra("key_boolean_auto_active", true));
                    }, true).show();
            return;
        }

        // After the first load, a cached country skips both requests.
        if (null != mSelectedPhoneCountry) {
            showPhoneDialog(mSelectedPhoneCountry);
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();

        // The IP and country requests run concurrently; each success calls handleDefaultSelected,
        // so the selection is made whichever answers first.
        getPhoneIpData();

        UserApi.getPhoneCountryData(new HttpBaseResponseCallback<List<PhoneCountryDataBean>>() {

            @Override
            public void onSuccess(List<PhoneCountryDataBean> phoneCountryDataBeans) {
                mLoadingDialog.dismiss();
                phoneCountryDataBeanList = phoneCountryDataBeans;
                // The list is stored before selection because handleDefaultSelected reads the
                // field.
                handleDefaultSelected();
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        }, LoginManageAty.class);
    }

    private void handleDefaultSelected() {
        // Does nothing until the country list has data, so an IP result arriving first is only
        // stored.
        if (ArrayUtil.hasData(phoneCountryDataBeanList)) {
            // Starts from the current choice so an IP country missing from the list keeps the
            // previous selection.
            PhoneCountryDataBean selectedCountry = mSelectedPhoneCountry;
            // A usable IP country code picks the matching entry; "--" or an absent code falls back
            // to "US"; with neither found and no prior choice, the first entry is used. For
            // example, IP code "GB" with GB in the list selects GB.
            if (null != mPhoneIpDataBean
                    && !StringUtil.isEmpty(mPhoneIpDataBean.countryCode)
                    && !"--".equals(mPhoneIpDataBean.countryCode)) {
                for (PhoneCountryDataBean phoneCountryDataBean : phoneCountryDataBeanList) {
                    if (mPhoneIpDataBean.countryCode.equals(phoneCountryDataBean.countryCode)) {
                        selectedCountry = phoneCountryDataBean;
                        break;
                    }
                }
            } else {
                for (PhoneCountryDataBean phoneCountryDataBean : phoneCountryDataBeanList) {
                    if ("US".equals(phoneCountryDataBean.countryCode)) {
                        selectedCountry = phoneCountryDataBean;
                        break;
                    }
                }
            }
            if (null == selectedCountry) {
                selectedCountry = phoneCountryDataBeanList.get(0);
            }
            mSelectedPhoneCountry = selectedCountry;
            // On a second call, for example when the IP result lands after the list, the open
            // dialog is only updated to the new country.
            showPhoneDialog(selectedCountry);
        }
    }

    private void getPhoneIpData() {
        UserApi.getPhoneIpData(new HttpBaseResponseCallback<PhoneIpDataBean>() {
            @Override
            public void onSuccess(PhoneIpDataBean phoneIpDataBean) {
                mPhoneIpDataBean = phoneIpDataBean;
                handleDefaultSelected();
            }

            // An IP failure is ignored; the selection stays on the US or first-entry fallback.
            @Override
            public void onError(String msg, int errorCode) {
            }
        }, LoginManageAty.class);
    }

    private void showPhoneDialog(PhoneCountryDataBean selectedCountryBean) {
        // Created once; later calls only change the country shown.
        if (null == bindPhoneDialog) {
            bindPhoneDialog = new BindPhoneDialog(this);
            bindPhoneDialog.setSelectedCountry(selectedCountryBean);
            bindPhoneDialog.setSelectedCountrySelect(new BindPhoneDialog.CountryCallSelect() {
                @Override
                public void selectOnclick() {
                    //跳转国家码选中界面
                    Gson gson = new Gson();
                    Intent intent = new Intent(LoginManageAty.this, PhoneCountrySelectedActivity.class);
                    // The whole list goes to the picker as JSON; the chosen bean returns under
                    // "selected_country_result_key" and is handled in onActivityResult.
                    intent.putExtra("COUNTRY_DATA_KEY", gson.toJson(phoneCountryDataBeanList));
                    startActivityForResult(intent, SELECTED_PHONE_COUNTRY);
                }

                @Override
                public void getVerifyCode(String phoneNumber, String areaCode) {
                    LoginManageAty.this.phoneNumber = phoneNumber;
                    LoginManageAty.this.areaCode = areaCode;
                    // Requesting a code goes through the verification challenge first, not
                    // straight to the SMS request.
                    handleVerify();
                }

                @Override
                public void bindPhoneNumber(String phoneNumber, String code, String areaCode) {
                    LoginManageAty.this.phoneNumber = phoneNumber;
                    LoginManageAty.this.areaCode = areaCode;
                    toBindPhoneNumber(code);
                }
            });
        } else {
            bindPhoneDialog.setSelectedCountry(selectedCountryBean);
        }
        if (!bindPhoneDialog.isShowing()) {
            bindPhoneDialog.show();
        }
    }

    private void getPhoneVerifyCode(String cf_challenge_token, String tx_challenge_token, String tx_challenge_token_randstr) {
        // Assumes mLoadingDialog already exists, which getPhoneCountryData ensures before the
        // phone dialog can appear.
        mLoadingDialog.show();
        GetVerifyCodeBean getVerifyCodeBean = new GetVerifyCodeBean();
        GetVerifyCodeBean.WebHookVerify webHookVerify = new GetVerifyCodeBean.WebHookVerify();
        getVerifyCodeBean.account = phoneNumber;
        getVerifyCodeBean.areaCode = areaCode;
        // Only the challenge channel that succeeded fills its fields; handleVerify passes empty
        // strings for the rest.
        getVerifyCodeBean.action = "bind";
        getVerifyCodeBean.type = "2";

        webHookVerify.token = cf_challenge_token;
        webHookVerify.ticket = tx_challenge_token;
        webHookVerify.randstr = tx_challenge_token_randstr;
        getVerifyCodeBean.webHookVerify = webHookVerify;
        UserApi.getPhoneNumberCode(getVerifyCodeBean, new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String s) {
                mLoadingDialog.dismiss();
                // Starts the dialog's resend countdown only after the server accepts the request.
                bindPhoneDialog.setCodeCountDown();
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingDialog.dismiss();
                // This error code reopens the verification challenge instead of showing the
                // message.
                if (20231101 == errorCode) {
                    handleVerify();
                } else {
                    ToastUtil.show(msg);
                }
            }
        }, LoginManageAty.class);
    }

    private void toBindPhoneNumber(String code) {
        mLoadingDialog.show();
        // On success the dialog closes and login types reload, which updates phoneIsBind and the
        // phone text.
        UserApi.bindPhoneNumberCode(phoneNumber, code, areaCode, new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String s) {
                mLoadingDialog.dismiss();
                bindPhoneDialog.dismiss();
                getDataFromServer();
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        }, LoginManageAty.class);
    }

    CommonVerifyDialog mCommonVerifyDialog;

    private void handleVerify() {
        // The returned instance may be null, which is checked below.
        mCommonVerifyDialog = CommonVerifyDialog.getNotNullInstance(this, new CommonVerifyDialog.VerifyDialogCallBack() {
            @Override
            public void successTxCallBack(String txTicket, String txRandstr) {
                mCommonVerifyDialog.dismiss();
                // Each success path fills only its own token fields: the ticket path passes ticket
                // and randstr, the token path passes just the token.
                getPhoneVerifyCode("", txTicket, txRandstr);
            }

            @Override
            public void successCfCallBack(String cfToken) {
                mCommonVerifyDialog.dismiss();
                getPhoneVerifyCode(cfToken, "", "");
            }

            @Override
            public void isCloseVerify() {
                if (mCommonVerifyDialog != null) {
                    mCommonVerifyDialog.dismiss();
                }
                //关闭二次校验也调用获取验证码接口
                getPhoneVerifyCode("", "", "");
            }

            @Override
            public void cancelCallBack() {
            }
        });

        // Without a challenge dialog the code is requested with no tokens.
        if (mCommonVerifyDialog != null) {
            mCommonVerifyDialog.show();
        } else {
            getPhoneVerifyCode("", "", "");
        }
    }

    //邮箱或第三方绑定
    private void bindingEmail(String loginType) {
        // The four SDK logins run through mThirdLoginUtil, built in onCreate with this activity as
        // its callback; PayPal opens a web screen whose result returns under
        // BINDINGEMAIL_REQUEST_PAYPAL. Unknown types do nothing.
        switch (loginType) {
            case "facebook"://facebook
                mThirdLoginUtil.facebookLogin();
                break;
            case "qq"://qq
                mThirdLoginUtil.qqLogin();
                break;
            case "wechat"://微信
                mThirdLoginUtil.wxLogin();
                break;
            case "weibo"://微博
                mThirdLoginUtil.weiboLogin();
                break;
            case "paypal"://paypal
                Intent paypalIntent = new Intent(LoginManageAty.this, PaypalLoginWebViewActivity.class);
                paypalIntent.putExtra("come_in_type", "come_in_value");
                startActivityForResult(paypalIntent, BINDINGEMAIL_REQUEST_PAYPAL);
                break;
            default:
                break;
        }
    }

    //密码验证
    private void passwordValidate(String password) {
        // Rejects an empty password, then one under six characters, such as the five-character
        // "abc12", before any request.
        if ("".equals(password)) {
            ToastUtils.showToast(LoginManageAty.this, R.string.password_input_remind);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showToast(LoginManageAty.this, R.string.password_length_remind);
            return;
        }
        // On success unbind runs next; the indicator shown in onBefore stays up because unbind
        // only shows it when not already showing, and unbind's onAfter dismisses it.
        UserApi.passwordValidate(LoginUtils.getAccessToken(LoginManageAty.this),
                LoginUtils.getUserID(LoginManageAty.this),
                LoginUtils.getLoginToken(LoginManageAty.this), password, new HttpBaseResponseCallback<String>() {

                    @Override
                    public void onBefore(Request request, int tag) {
                        dialogUtils.showDialog();
                    }

                    @Override
                    public void onSuccess(String tokenBean) {
                        unbind();
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        dialogUtils.dismissDialog();
                        ToastUtil.show(msg);
                    }
                }, LoginManageAty.class);
    }

    //解绑第三方平台
    private void unbind() {
        // Avoids showing the indicator a second time when passwordValidate already opened it.
        if (!dialogUtils.isShowing()) {
            dialogUtils.showDialog();
        }
        UserApi.unbindThirdAccount(platForm, new HttpBaseResponseCallback<Object>() {

            @Override
            public void onAfter(int tag) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(Object tokenBean) {
                ToastUtil.show(R.string.unbind_account_success);
                // PayPal is updated locally and re-rendered instead of reloaded; other platforms
                // reload from the server.
                if ("paypal".equals(platForm)) {
                    loginTypeBean.setPaypal(false);
                    initData();
                } else {
                    getDataFromServer();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
            }
        }, LoginManageAty.class);
    }

    // 第三方绑定
    public void ThirdPartyBinding(String openId, String accessToken, String name) {
        // openId, accessToken and name go into the pName, openId and name parameters, with unionId
        // null.
        ThirdPartyBindingWeixin(openId, accessToken, null, name);
    }

    // 第三方绑定
    public void ThirdPartyBindingWeixin(String pName, String openId, String unionId, String name) {
        // onBefore and onAfter bracket the request with the indicator; success reloads the login
        // types.
        UserApi.bindOpenId(LoginUtils.getAccessToken(LoginManageAty.this),
                LoginUtils.getUserID(LoginManageAty.this), pName, openId, unionId,
                name, new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onBefore(Request request, int tag) {
                        dialogUtils.showDialog();
                    }

                    @Override
                    public void onAfter(int tag) {
                        dialogUtils.dismissDialog();
                    }

                    @Override
                    public void onSuccess(String object) {
                        ToastUtil.show(R.string.binding_success);
                        getDataFromServer();
                    }

                    @Override
                    public void onError(String msg, int errorCode) {
                        ToastUtil.show(msg);
                    }
                }, LoginManageAty.class);
    }

    /**************------------------------------------   google  --------------------------------------------**************/

    /**
     * 使用谷歌token绑定账号，完成后重新加载绑定数据
     *
     * @param token 谷歌绑定token
     */
    private void googleRequestUserInfo(String token) {
        // An empty token stops with a failure toast and loads nothing.
        if (StringUtil.isEmpty(token)) {
            ToastUtil.show(ResourceUtil.getString(R.string.data_fail));
            return;
        }
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
        // Both outcomes reload login types so the screen leaves its initial state; an error also
        // shows the message.
        LoginApi.googleBind(token, "1", new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String googleToken) {
                mLoadingDialog.dismiss();
                getDataFromServer();
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingDialog.dismiss();
                getDataFromServer();
                ToastUtil.show(msg);
            }
        }, LoginManageAty.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume calls the helper with -1 request and result codes and no data.
        if (mThirdLoginUtil != null) {
            mThirdLoginUtil.callBack(-1, -1, null);
        }
    }

    @Override
    protected void onRestart() {

        // No null check needed since onCreate created the helper; after a restart onResume also
        // runs, so the helper gets this call twice.
        mThirdLoginUtil.callBack(-1, -1, null);

        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是绑定邮箱流程，则在这里要重新加载邮箱数据
        if (requestCode == BINDINGEMAIL_REQUEST && resultCode == BINDINGEMAIL_SUCCESS_RESULT) {
            getDataFromServer();
        } else if (requestCode == BINDINGEMAIL_REQUEST_PAYPAL) {
            // Without a result intent nothing happens.
            if (data != null) {
                String payPalLoginResult = data.getStringExtra(PAY_PAL_RESUT_KEY);
                //如果paypal登录返回值为-1，则paypal绑定成功，否则提示返回信息
                if ("-1".equals(payPalLoginResult)) {
                    ToastUtil.show(R.string.binding_success);
                    // PayPal is marked bound locally and re-rendered without reloading; any other
                    // result string is shown as the toast text.
                    loginTypeBean.setPaypal(true);
                    initData();
                } else {
                    ToastUtil.show(payPalLoginResult);
                }
            }
        } else if (requestCode == SELECTED_PHONE_COUNTRY) {
            if (data != null) {
                // Cached so the next tap on the phone row reuses it; bindPhoneDialog exists
                // because the picker is only opened from that dialog.
                PhoneCountryDataBean selectedCountryBean = (PhoneCountryDataBean) data.getSerializableExtra("selected_country_result_key");
                mSelectedPhoneCountry = selectedCountryBean;
                bindPhoneDialog.setSelectedCountry(selectedCountryBean);
            }
        } else {//其余交给第三方登录处理
            // All remaining results, including unmatched bind-email results, go to the third-party
            // login helper.
            mThirdLoginUtil.callBack(requestCode, resultCode, data);
        }
    }
}
