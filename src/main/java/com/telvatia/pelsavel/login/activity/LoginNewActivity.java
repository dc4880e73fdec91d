/*
 * Runs the login screen, where a user signs in with account and password, a Google token, other
 * third-party accounts, or a phone-number flow through the CyteTo SDK. Password login runs from
 * the login button through checkData, then handleVerify for an optional human-verification dialog,
 * then login. login sends the password AES-encrypted when the server's encryption settings,
 * fetched in onCreate, allow it. The success handlers save the returned user through LoginUtils,
 * send user-info and cart broadcasts, and finish the activity. The unlock, binding and PayPal
 * web-view screens report back through onActivityResult, which routes by request code; shared
 * state includes two loading dialogs, the encryption settings and the jump target from the
 * launching intent.
 */
package com.telvatia.pelsavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.UrlProvider;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.common.AnnouncementBean;
import com.telvatia.pelsavel.http.bean.home.CommonConfigBean;
import com.telvatia.pelsavel.http.bean.user.EncryptionInfoBean;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.LoginVerifyBean;
import com.telvatia.pelsavel.http.bean.user.ThirdLoginBean;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.adapter.AutoEditTextAdapter;
import com.telvatia.pelsavel.login.googlelogin.GoogleLoginPresenter;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.logs.talkingdata.AdWordsEvent;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.PaypalLoginWebViewActivity;
import com.telvatia.pelsavel.ui.activity.user.account.IMRegisterSuccessActivity;
import com.telvatia.pelsavel.ui.activity.user.account.UnLockAccountActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.pelsavel.verify.CommonVerifyDialog;
import com.telvatia.dotdotlibrary.utils.KeyboardUtils;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.log.SbFbLog;
import com.telvatia.module.core.share.presenter.callback.IThirdLoginCallback;
import com.telvatia.module.core.share.utils.ThirdLoginUtil;
import com.telvatia.module.core.ui.dialog.CommonProgressDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.AesUtil;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyteto.mobile.sdk.android.IPConfiguration;
import com.cyteto.mobile.sdk.android.CyteToServices;
import com.cyteto.mobile.sdk.android.callback.CyteToCallback;
import com.cyteto.mobile.sdk.android.exception.CyteToError;
import com.cyteto.mobile.sdk.android.model.IMSession;
import com.cyteto.mobile.sdk.android.request.AuthRequest;
import com.cyteto.mobile.sdk.android.response.AuthResponse;
import com.cyteto.mobile.sdk.im.IMService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录activity
 *
 */
public class LoginNewActivity extends BaseSwipeBackActivity
        implements View.OnClickListener, IThirdLoginCallback {
    /**
     * Account field; it carries two text watchers, one that sets the login button state and one
     * that fills adapter.mList with email-suffix suggestions. After a successful login its text is
     * saved as the user name.
     */
    private AutoCompleteTextView authLoginTextView;
    private TextView tvLogin;
    private ImageView imgCleanEmail;
    /**
     * Password field; getPassword is trimmed before validation, before encryption and when the
     * button state is decided.
     */
    private PasswordEditText editPsw;
    /**
     * Row for the image verification code. getVerifyCode makes it visible, and from then on
     * checkVerifyCode and the button watcher require a code.
     */
    private RelativeLayout relVerifyCode;
    private ImageView imgVerify;
    /**
     * Visible only while a verify-code request is running; getVerifyCode uses its visibility as a
     * guard so a second tap does not start another request.
     */
    private ProgressBar mVerifyProgressBar;
    private ImageView mVerifyCodeRefresh;
    private ImageView mIvLoginIm;
    private StickyRestUserView mStickyRestView;

    private ThirdLoginUtil mThirdLoginUtil;
    /**
     * Shared blocking progress dialog for the password, Google and third-party login requests. It
     * is created in onCreate, so none of those paths may run before it exists.
     */
    private CommonProgressDialog mLoadingDialog;
    private EditText mEditVerifyCode;
    private AutoEditTextAdapter adapter;
    public static final String GOOGLE_LOGIN_TOKEN = "google_login_token";
    /***google 登录的按钮*/
    private ImageView mIvLoginGoogle;

    /***用户跳转的地址*/
    private String jumpType;
    /***用来存放跳转时传递的数据*/
    private ArrayList<String> jumpParamList;

    /**
     * Request code for UnLockAccountActivity; onActivityResult compares against the literal 1414,
     * so the two must change together.
     */
    private static final int REQUESTCODE_UNLOCK_ACCOUNT = 1414;

    /**
     * Filled asynchronously by getEncryptionInfo in onCreate and again after a failed login
     * request. While it is null, or its m field is not "1", login sends the password unencrypted.
     */
    private EncryptionInfoBean encryptionInfoBean;

    private static final String KEY_JUMP_TYPE = "key_jump_type";
    private static final String KEY_JUMP_PARAM = "key_jump_param";
    /**
     * Request code whose results onActivityResult forwards to IMService.Factory.onActivityResult.
     */
    private static final int IM_LOGIN = 2101;
    /**
     * Kept as a field so the verification callbacks can dismiss the same dialog that handleVerify
     * showed.
     */
    CommonVerifyDialog mCommonVerifyDialog;
    /**
     * Request code for PaypalLoginWebViewActivity; onActivityResult finishes this screen for any
     * result under this code, whatever the result code.
     */
    private static final int PAYPAL_LOGIN = 131;
    /**
     * Created lazily by startCheckIMCoberage for the IM phone-number flow and reused on later
     * taps; the later steps of that flow cancel it.
     */
    private LoadingDialog mLoadingIM;

    /**
     * 启动login
     *
     * @param context   context
     * @param jumpType  jumpType
     * @param jumpParam string形式的参数
     */
    public static void goInstance(Context context, String jumpType,
                                  ArrayList<String> jumpParam) {
        // A null context starts nothing and reports nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LoginNewActivity.class);
        // Jump params are attached only together with a jump type, and only when the list has
        // data; a null jumpType drops both extras.
        if (jumpType != null) {
            intent.putExtra(KEY_JUMP_TYPE, jumpType);
            if (ArrayUtil.hasData(jumpParam)) {
                intent.putStringArrayListExtra(KEY_JUMP_PARAM, jumpParam);
            }
        }
        context.startActivity(intent);
    }

    // 配置需要自动补充的邮箱后缀
    private final static String[] AUTO_EMAILS = new String[]{"@gmail.com", "@qq.com", "@foxmail.com",
            "@yahoo.com", "@hotmail.com", "@live.cn", "@icloud.com", "@163.com", "@sina.com"};

    /**
     * Scheme target read from the intent in onCreate; after a successful password login it takes
     * precedence over jumpType.
     */
    private ArrayList<String> mSchemeData;
    private String mSchemeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The jump target and params come from the extras that goInstance writes, and only the
        // password-login success path uses them.
        jumpType = getIntent().getStringExtra(KEY_JUMP_TYPE);
        jumpParamList = getIntent().getStringArrayListExtra(KEY_JUMP_PARAM);
        initView();
        // This activity is passed in as the callback, so third-party results come back through
        // onLoginSuccess.
        mThirdLoginUtil = new ThirdLoginUtil(this, this);
        mSchemeType = getIntent().getStringExtra("scheme_type");
        mSchemeData = getIntent().getStringArrayListExtra("scheme_data");
        // Created before any request is sent, so that every login callback can show and dismiss
        // it.
        mLoadingDialog = DialogUtil.getCommonProgressDialog(this,
                getString(R.string.committing), false);

        // Starts the fetch of the AES settings before the user can tap login; if they have not
        // arrived by then, login falls back to the plain password.
        getEncryptionInfo();
        ConfigApi.noticeInfo(new HttpBaseResponseCallback<List<AnnouncementBean>>() {
            @Override
            public void onSuccess(List<AnnouncementBean> b) {
                // Only the first announcement is used, and only when it has at least one link
                // position. Its first link is picked in Chinese or English by the current language
                // and passed to BaseApplication with two keys built from the notice URL and the
                // announcement id.
                if (b != null && b.size() > 0) {
                    AnnouncementBean bean = b.get(0);
                    //悬浮提示
                    if (bean.getHrefPositionList() != null && bean.getHrefPositionList().size() > 0) {

                        BaseApplication.getInstance().handerRestUserData(bean.getLevel(),
                                bean.getTitle(),
                                bean.getContent(),
                                LanguageManager.isChinese() ? bean.getHrefPositionList().get(0).getJumpHrefCn() : bean.getHrefPositionList().get(0).getJumpHrefEn(),
                                "rest_" + UrlProvider.getNoticeInfo() + bean.getId(),
                                "emergent_" + UrlProvider.getNoticeInfo() + bean.getId());

                    }
                }
            }

            // A failure to load the notice is ignored; the screen works without it.
            @Override
            public void onError(String msg, int errCode) {

            }
        }, LoginNewActivity.class);

        // Runs last in onCreate because it may start a Google login at once, and that needs
        // mLoadingDialog and the views set up by initView.
        initGoogle();
    }

    /**
     * 初始化google
     */
    private void initGoogle() {
        // The saved start-up config is JSON. When it is absent or empty, the Google button keeps
        // the visibility given by the layout.
        String str = CommonPrefer.getInstance().getString("start_up_config", null);
        if (!StringUtil.isEmpty(str)) {
            CommonConfigBean bean = new Gson().fromJson(str, new TypeToken<CommonConfigBean>() {
            }.getType());
            // Only a flag value of exactly 1 shows the button; any other value, or a config that
            // parses to null, hides it.
            if (bean != null && bean.isOpenAppGoogleLogin == 1) {
                mIvLoginGoogle.setVisibility(View.VISIBLE);
            } else {
                mIvLoginGoogle.setVisibility(View.GONE);
            }
        }

        // A token passed in the launching intent starts the Google login request right away, with
        // no tap needed.
        String token = getIntent().getStringExtra(GOOGLE_LOGIN_TOKEN);
        if (!StringUtil.isEmpty(token)) {
            googleLoginRequest(token);
        }
    }

    /**
     * google登录请求
     */
    private void googleLoginRequest(String token) {
        mLoadingDialog.show();

        // The server's LoginBean is tagged with source "pelsavel" and saved, followed by the same
        // bookkeeping as password login. This path runs no scheme or jump navigation and calls
        // setFlutterLoginState before finishing. The Firebase login event records 1 on success and
        // 0 on a null bean or an error.
        LoginApi.googleLoginRequest(token, new HttpBaseResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                mLoadingDialog.dismiss();

                if (bean == null) {
                    ToastUtil.showInCenter(R.string.data_error);
                    GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login", 0);
                } else {
                    GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login", 1);

                    bean.setFrom("pelsavel");
                    LoginUtils.saveUserToken(LoginNewActivity.this, bean);
                    // The saved user name is whatever the account field holds, which may be empty
                    // for a Google login.
                    LoginUtils.saveUserName(LoginNewActivity.this,
                            authLoginTextView.getText().toString());
                    setServerUserLanguage();
                    IntentFactory.sendUserInfoChangeBroadCast(LoginNewActivity.this);
                    IntentFactory.sendCartChangeBroadCast(LoginNewActivity.this);
                    IntentFactory.sendLoginSuccessBroadCast();
                    LoginUtils.updateUserInfo(bean.getUserId());
                    BaseApplication.setCrashUid(bean.getUserId());
                    // Member power state is fetched asynchronously and stored in LoginPrefer;
                    // finish does not wait for it.
                    getMemberDatas();

                    BaseApplication.getInstance().intercomUserLogin();
                    FlutterInteractive.getInstance().setFlutterLoginState();
                    finish();
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                mLoadingDialog.dismiss();
                // Server errors here are shown in a modal dialog rather than a toast.
                DialogUtil.getIKnowDialog(LoginNewActivity.this, null, msg).show();
                GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login", 0);
            }
        }, LoginNewActivity.class);
    }

    @Override
    public void onLoginSuccess(String openId, String accessToken, String expires,
                               String platformId) {
        // openId, accessToken and platformId must all be non-empty, while expires is passed on
        // unchecked. The request is posted to the UI thread because it shows a dialog and reads
        // views.
        if (!StringUtil.isEmpty(openId) && !StringUtil.isEmpty(accessToken) &&
                !StringUtil.isEmpty(platformId)) {
            runOnUiThread(() -> thirdPartyLoginForWeixin(openId, accessToken, expires, platformId));
        } else {
            ToastUtil.show(R.string.data_fail);
        }
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        return mStickyRestView;
    }

    private void initView() {

        CommonActionBar actionBar = findViewById(R.id.actionbar);
        // The action-bar back button only closes this screen and sets no result.
        actionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStickyRestView = findViewById(R.id.sticky_rest_view);
        // Taps on empty space in the root layout close the keyboard through onClick.
        findViewById(R.id.rel_rootView).setOnClickListener(this);
        authLoginTextView = findViewById(R.id.login_edit_email);
        imgCleanEmail = findViewById(R.id.img_clean_email);
        imgCleanEmail.setOnClickListener(this);
        editPsw = findViewById(R.id.login_edit_password);
        CheckBox mCBShowPwd = findViewById(R.id.login_checkbox);
        relVerifyCode = findViewById(R.id.rl_verify_code);
        imgVerify = findViewById(R.id.img_verify);
        imgVerify.setOnClickListener(this);
        mVerifyProgressBar = findViewById(R.id.progress_bar_verify);
        mVerifyCodeRefresh = findViewById(R.id.img_refresh_verify_code);
        mVerifyCodeRefresh.setOnClickListener(this);
        mEditVerifyCode = findViewById(R.id.et_verify_code);
        mIvLoginIm = findViewById(R.id.login_img_im); //im按照功能开关开启
        mIvLoginGoogle = findViewById(R.id.login_google_count);
        // The IM button shows only when the stored flag is the exact string "true"; a missing flag
        // reads as "" and hides the button.
        if ("true".equals(CommonPrefer.getInstance().getString("login_is_open_im", ""))) {
            mIvLoginIm.setVisibility(View.VISIBLE);
        } else {
            mIvLoginIm.setVisibility(View.GONE);
        }

        tvLogin = findViewById(R.id.tv_login);

        tvLogin.setOnClickListener(this);
        findViewById(R.id.tv_goto_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        findViewById(R.id.login_img_weixin).setOnClickListener(this);
        findViewById(R.id.login_img_weibo).setOnClickListener(this);
        findViewById(R.id.login_img_qq).setOnClickListener(this);
        findViewById(R.id.login_img_facebook).setOnClickListener(this);
        findViewById(R.id.login_img_paypal).setOnClickListener(this);//添加点击事件
        mIvLoginGoogle.setOnClickListener(this);
        mIvLoginIm.setOnClickListener(this);
        // One watcher instance serves all three inputs, because on every change it reads each
        // field again rather than relying on the one that was edited.
        MyEditTextWatcher myEditTextWatcher = new MyEditTextWatcher();
        authLoginTextView.addTextChangedListener(myEditTextWatcher);
        editPsw.addTextChangedListener(myEditTextWatcher);
        mEditVerifyCode.addTextChangedListener(myEditTextWatcher);
        mCBShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // After the visibility switch, the cursor is put back at the end of the text.
                editPsw.showPassword(isChecked);
                editPsw.moveCursorToLast();
            }
        });

        // A remembered user name is prefilled with the cursor at its end, and focus moves to the
        // password field.
        String userName = LoginUtils.getUserName(this);
        if (!StringUtil.isEmpty(userName)) {
            authLoginTextView.setText(userName);
            authLoginTextView.setSelection(userName.length()); //将光标移至文字末尾
            editPsw.requestFocus();
        }

        adapter = new AutoEditTextAdapter(this);
        authLoginTextView.setAdapter(adapter);
        authLoginTextView.setThreshold(3); //设置输入多少个字符后才开始显示联想提示
        // A second watcher on the same field rebuilds adapter.mList from AUTO_EMAILS on every
        // change.
        authLoginTextView.addTextChangedListener(new MyAuthCompleteWatcher());
        EditTextUtils.handleNextError(authLoginTextView);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; an id without a branch does nothing.
        int i = v.getId();
        if (i == R.id.rel_rootView) {
            KeyBoardUtil.closeKeybord(LoginNewActivity.this);
        } else if (i == R.id.img_clean_email) {
            authLoginTextView.setText("");
            authLoginTextView.requestFocus();
        } else if (i == R.id.tv_login) {
            // The tracking event is posted before validation, so taps that fail validation are
            // counted too.
            TCEvent.postEvent("\u767b\u5f55\u6ce8\u518c-\uff1a",
                    "\u70b9\u51fb\u767b\u9646\u6309\u94ae");
            KeyBoardUtil.closeKeybord(LoginNewActivity.this);
            // Each validation failure shows its own toast; only valid input goes on to
            // verification and login.
            if (checkData()) {
                handleVerify();
            }
        } else if (i == R.id.tv_goto_register) {
            startActivity(new Intent(LoginNewActivity.this, RegisterActivity.class));
        } else if (i == R.id.tv_forget_password) {
            startActivity(new Intent(LoginNewActivity.this, PasswordRetrieveAty.class));
        } else if (i == R.id.img_refresh_verify_code) {
            getVerifyCode();
        } else if (i == R.id.login_img_weixin) {
            // Each third-party button posts the same tracking event and starts the matching
            // ThirdLoginUtil method; results that reach onActivityResult's last branch are
            // forwarded back to ThirdLoginUtil.
            TCEvent.postEvent("\u767b\u5f55\u6ce8\u518c-\uff1a",
                    "\u70b9\u51fb\u7b2c\u4e09\u65b9\u767b\u5f55\u6309\u94ae");
            mThirdLoginUtil.wxLogin();
        } else if (i == R.id.login_img_weibo) {
            TCEvent.postEvent("\u767b\u5f55\u6ce8\u518c-\uff1a",
                    "\u70b9\u51fb\u7b2c\u4e09\u65b9\u767b\u5f55\u6309\u94ae");
            mThirdLoginUtil.weiboLogin();
        } else if (i == R.id.login_img_qq) {
            TCEvent.postEvent("\u767b\u5f55\u6ce8\u518c-\uff1a",
                    "\u70b9\u51fb\u7b2c\u4e09\u65b9\u767b\u5f55\u6309\u94ae");
            mThirdLoginUtil.qqLogin();
        } else if (i == R.id.login_img_facebook) {
            TCEvent.postEvent("\u767b\u5f55\u6ce8\u518c-\uff1a",
                    "\u70b9\u51fb\u7b2c\u4e09\u65b9\u767b\u5f55\u6309\u94ae");
            mThirdLoginUtil.facebookLogin();
        } else if (i == R.id.login_img_paypal) {//处理paypal登录点击事件
            // Started for a result; onActivityResult finishes this screen on any result for
            // PAYPAL_LOGIN.
            startActivityForResult(new Intent(this, PaypalLoginWebViewActivity.class), PAYPAL_LOGIN);
        } else if (i == R.id.login_img_im) {
            startCheckIMCoberage();
        } else if (i == R.id.login_google_count) {
            // Starts Google sign-in through GoogleLoginPresenter; this class sends a Google token
            // to the server only from the intent extra read in initGoogle.
            GoogleLoginPresenter.googleLogin(this);
        }
    }


    /**
     * 获取加密信息
     */
    private void getEncryptionInfo() {
        // On failure the earlier settings stay in place. On success the bean replaces them, and a
        // null bean makes login send the plain password.
        LoginApi.getEncryptInfo(new HttpBaseResponseCallback<EncryptionInfoBean>() {
            @Override
            public void onSuccess(EncryptionInfoBean bean) {
                encryptionInfoBean = bean;
            }

            @Override
            public void onError(String msg, int errCode) {
                ToastUtil.showInCenter(msg);
            }
        }, LoginNewActivity.class);
    }

    /**
     * 处理验证码
     */
    private void handleVerify() {
        // getInstance may return null, and then login proceeds with no verification data. The
        // callbacks map onto toLogin's arguments: a ticket and random string go into ticket and
        // randstr, a token goes into captcode, and with verification switched off all three are
        // empty. Cancelling does nothing and leaves the user on the form.
        mCommonVerifyDialog = CommonVerifyDialog.getInstance(this, new CommonVerifyDialog.VerifyDialogCallBack() {
            @Override
            public void successTxCallBack(String ticket, String randStr) {
                mCommonVerifyDialog.dismiss();
                toLogin("", randStr, ticket);
            }

            @Override
            public void successCfCallBack(String token) {
                mCommonVerifyDialog.dismiss();
                toLogin(token, "", "");
            }

            // Verification is switched off: the dialog is dismissed if present, and login runs
            // with empty verification fields.
            @Override
            public void isCloseVerify() {
                if (mCommonVerifyDialog != null) {
                    mCommonVerifyDialog.dismiss();
                }
                toLogin("", "", "");
            }

            @Override
            public void cancelCallBack() {

            }
        });
        if (mCommonVerifyDialog != null) {
            //展示验证信息
            mCommonVerifyDialog.show();
        } else {
            toLogin("", "", "");
        }
    }

    /**
     * 处理登录
     */
    private void toLogin(String captcode, String randstr, String ticket) {
        // Posts to the UI thread, since login reads views and shows a dialog, and the verification
        // callbacks are not assumed to run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                login(captcode, randstr, ticket);
            }
        });
    }

    private void login(String captcode, String randstr, String ticket) {
        // The email is read here at send time rather than passed in, so an edit made while the
        // verification dialog was open is the one used.
        final String email = authLoginTextView.getText().toString().trim();

        String password = editPsw.getPassword().trim();
        String pass;
        // The password is encrypted with the server-supplied key and iv only when settings exist,
        // their m field is "1", and encryption returns a non-empty result. Otherwise the trimmed
        // password is sent as typed. Because of the assignment inside the condition, pass holds
        // the ciphertext whenever the fallback is not taken.
        if (encryptionInfoBean == null || !"1".equals(encryptionInfoBean.m) || StringUtil.isEmpty(pass = AesUtil.encryptAES(password, encryptionInfoBean.secretKey, encryptionInfoBean.iv))) {
            pass = password;
        }

        // The verify-code field is sent whether or not its row is visible.
        LoginApi.login(email, pass, mEditVerifyCode.getText().toString().trim(), captcode, randstr,
                ticket, new HttpBaseResponseCallback2<LoginBean>() {
                    // onBefore and onAfter wrap the request with the shared progress dialog.
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse<LoginBean> response) {

                        if (response == null) {
                            ToastUtil.showInCenter(R.string.data_error);
                            GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login", 0);
                        } else {
                            LoginBean data = response.data;
                            // State 20026 sends the user to UnLockAccountActivity with the email
                            // and the server message. If that screen returns RESULT_OK,
                            // onActivityResult clicks the login button again, which reruns the
                            // whole validate, verify and login sequence.
                            if (response.state == 20026) {
                                GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login",
                                        0);
                                // 跳转解锁页面
                                Intent intent = new Intent(LoginNewActivity.this,
                                        UnLockAccountActivity.class);
                                intent.putExtra("key_string_email",
                                        email);
                                intent.putExtra("key_string_msg", response.msg);
                                startActivityForResult(intent, REQUESTCODE_UNLOCK_ACCOUNT);
                            } else if (response.data == null) {
                                ToastUtil.showInCenter(response.msg);
                                GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login",
                                        0);
                            } else {

                                // Only state 0 with non-null data counts as success.
                                if (response.state == 0) {
                                    GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this,
                                            "login", 1);

                                    data.setFrom("pelsavel");
                                    LoginUtils.saveUserToken(LoginNewActivity.this, data);
                                    LoginUtils.saveUserName(LoginNewActivity.this,
                                            authLoginTextView.getText().toString());
                                    setServerUserLanguage();
                                    IntentFactory.sendUserInfoChangeBroadCast(LoginNewActivity.this);
                                    IntentFactory.sendCartChangeBroadCast(LoginNewActivity.this);
                                    IntentFactory.sendLoginSuccessBroadCast();
                                    LoginUtils.updateUserInfo(data.getUserId());
                                    BaseApplication.setCrashUid(data.getUserId());
                                    getMemberDatas();

                                    BaseApplication.getInstance().intercomUserLogin();

                                    // The scheme target from the intent wins; jumpType is used
                                    // only when no scheme type was given, and with neither the
                                    // screen just finishes.
                                    if (!StringUtil.isEmpty(mSchemeType)) {
                                        IndexJumpManager.outJump(LoginNewActivity.this, mSchemeType, mSchemeData, true);
                                    } else {
                                        if (!StringUtil.isEmpty(jumpType)) {
                                            UnifiedJumpUtil.handleUnifiedJump(LoginNewActivity.this, jumpType, jumpParamList, null);
                                        }
                                    }
                                    // Refreshes all Flutter config before finishing, where the
                                    // Google path calls setFlutterLoginState instead.
                                    FlutterInteractive.getInstance().setFlutterAllConfig();
                                    finish();
                                } else {
                                    GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login",
                                            0);
                                    // psdErrTimes is the failed-password count sent by the server.
                                    // A value of 1 or 2 only shows the message; 3 or more also
                                    // fetches a verification image, which makes the code row
                                    // visible and required.
                                    if (data.psdErrTimes > 0) {
                                        ToastUtil.showInCenter(response.msg);
                                        if (data.psdErrTimes >= 3) {
                                            //显示验证码
                                            getVerifyCode();
                                        }
                                    } else {
                                        ToastUtil.showInCenter(response.msg);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        //刷新一下密钥
                        getEncryptionInfo();
                        // The key refresh started above completes later and affects only the next
                        // attempt; the error is shown in a modal dialog at once.
                        DialogUtil.getIKnowDialog(LoginNewActivity.this, null, msg).show();
                        GoogleFirebaseAnalytics.setEvent(LoginNewActivity.this, "login", 0);
                    }
                }, LoginNewActivity.class);
    }


    /**
     * 获取用户的会员信息
     */
    private void getMemberDatas() {
        // Stores the membership state in LoginPrefer when a bean arrives; a null bean leaves the
        // stored value as it was, and errors are only toasted.
        UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
            @Override
            public void onSuccess(MemberPowerBean bean) {
                if (bean != null) {
                    LoginPrefer.setPrimeType(bean.getPrimeState());
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                ToastUtil.show(msg);
            }
        }, LoginNewActivity.class);
    }

    /**
     * 登录成功以后，服务器同步设置用户当前的语言
     */
    private void setServerUserLanguage() {
        // Fire-and-forget: both outcomes are ignored, so a failure here never blocks the login
        // flow.
        UserApi.setLanguage(LanguageManager.getCurrentLanguage(),
                new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String o) {

                    }

                    @Override
                    public void onError(String msg, int errCode) {

                    }
                }, LoginNewActivity.class);
    }

    /**
     * 检查登录信息是否合法
     *
     * @return true为通过, false为不通过
     */
    private boolean checkData() {
        // Checks run in the order account, password, verification code and stop at the first
        // failure, so only one message shows at a time.
        if (!checkEmail()) {
            return false;
        }
        if (!checkPassword()) {
            return false;
        }
        return checkVerifyCode();
    }

    /**
     * 登录界面--检查账号
     */
    private boolean checkEmail() {
        // Only emptiness after trimming is checked; the account format is not validated here.
        String account = authLoginTextView.getText().toString().trim();
        if (StringUtil.isEmpty(account)) {
            ToastUtil.showInCenter(R.string.toast_email_remind1);
            authLoginTextView.requestFocus();
            KeyBoardUtil.openKeybord(authLoginTextView, LoginNewActivity.this);
            return false;

        } else {
            return true;
        }
    }

    /**
     * 登录界面--检查密码
     */
    private boolean checkPassword() {
        String password = editPsw.getPassword().trim();

        // After trimming, the password fails with its own message when it is empty, shorter than 6
        // characters (for example "abc12"), or rejected by DataUtils.isCorrectPassword. The last
        // case neither moves focus nor opens the keyboard.
        if ("".equals(password)) {
            ToastUtil.showInCenter(R.string.toast_password_remind);
            editPsw.requestFocus();
            // editPsw contains an inner view with id et, and the keyboard is opened on that inner
            // view.
            KeyBoardUtil.openKeybord(editPsw.findViewById(R.id.et), LoginNewActivity.this);
            return false;

        } else if (password.length() < 6) {
            // 长度不够
            ToastUtil.showInCenter(R.string.toast_password_remind2);
            editPsw.requestFocus();
            KeyboardUtils.open(editPsw);
            return false;
        } else if (!DataUtils.isCorrectPassword(password)) {
            ToastUtil.showInCenter(ResourceUtil.getString(R.string.password_no_correct_tip));
            return false;
        }
        return true;
    }

    /**
     * 登录界面--检查验证码
     */
    private boolean checkVerifyCode() {
        // A code is required only while its row is visible, which is the case after getVerifyCode
        // has succeeded.
        if (relVerifyCode.getVisibility() == View.VISIBLE) {
            if (mEditVerifyCode.getText().toString().trim().length() == 0) {
                ToastUtil.showInCenter(R.string.please_input_verify_code);
                mEditVerifyCode.requestFocus();
                KeyBoardUtil.openKeybord(mEditVerifyCode, LoginNewActivity.this);
                return false;
            }
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Returns early while a request is running, using the progress bar's visibility as the
        // in-flight flag.
        if (mVerifyProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        // The image is requested for the entered account, so a non-empty account is needed first.
        if (!checkEmail()) {
            return;
        }
        LoginApi.getVerifyCode(authLoginTextView.getText().toString().trim(),
                new HttpBaseResponseCallback<LoginVerifyBean>() {

                    @Override
                    public void onBefore(Request request, int id) {
                        mVerifyProgressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAfter(int id) {
                        mVerifyProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(LoginVerifyBean bean) {
                        // The row is shown even when the bean is null; only the image load depends
                        // on the bean.
                        relVerifyCode.setVisibility(View.VISIBLE);
                        if (bean != null) {
                            // The image URL is built from the new-frame base, the server's
                            // imageUrl and a fixed suffix, and loaded at 200 by 200 with a
                            // placeholder.
                            DdtImageLoader.loadImage(imgVerify, URLRequest.REQUEST_URL_NEW_FRAME +
                                    bean.imageUrl +
                                    "_xx_suffix_common", 200, 200,
                                    R.drawable.default_loading_img_s);
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        ToastUtil.show(msg);
                    }
                }, LoginNewActivity.class);
    }

    /**
     * 自动补充邮箱后缀
     *
     * @param input 需要判断可以补充的邮箱
     */
    private void autoAddEmails(final String input) {
        if (input.length() > 0) {
            for (String autoEmail : AUTO_EMAILS) {
                if (input.contains("@")) {
                    String autoEmailType = input.substring(input.indexOf("@") + 1, input.length());
                    if (autoEmail.contains(autoEmailType)) {
                        String autoEmailMsg =
                                input.substring(0, input.indexOf("@")) + autoEmail;
                        adapter.mList.add(autoEmailMsg);
                    }
                }
            }
        }
    }

    /*****
     * 监听登录edittext，checkbox的edittext监听
     *****/
    private class MyEditTextWatcher implements TextWatcher {

        /**
         * Each flag records whether its trimmed field is non-empty, recomputed from all three
         * fields on every change.
         */
        boolean flagEmail;
        boolean flagPsw;
        boolean flagVerifyCode;

        MyEditTextWatcher() {
            flagEmail = false;
            flagPsw = false;
            flagVerifyCode = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            flagEmail = authLoginTextView.getText().toString().trim().length() > 0;
            flagPsw = editPsw.getPassword().trim().length() > 0;
            flagVerifyCode = mEditVerifyCode.getText().toString().trim().length() > 0;

            if (flagEmail) {
                imgCleanEmail.setVisibility(View.VISIBLE);
            } else {
                imgCleanEmail.setVisibility(View.GONE);
            }

            // While the code row is visible, all three fields must be filled; otherwise account
            // and password are enough. A disabled button also gets the dimmed text color.
            if (relVerifyCode.getVisibility() == View.VISIBLE) {
                if (flagEmail && flagPsw && flagVerifyCode) {
                    tvLogin.setEnabled(true);
                    tvLogin.setTextColor(ResourceUtil.getColor(R.color.white));
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setTextColor(ResourceUtil.getColor(R.color.white_7f));
                }
            } else {
                if (flagEmail && flagPsw) {
                    tvLogin.setEnabled(true);
                    tvLogin.setTextColor(ResourceUtil.getColor(R.color.white));
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setTextColor(ResourceUtil.getColor(R.color.white_7f));
                }
            }
        }
    }

    private class MyAuthCompleteWatcher implements TextWatcher {

        MyAuthCompleteWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nothing is rebuilt or shown once the activity is finishing.
            if (isFinishing()) {
                return;
            }

            try {
                String temp = s.toString();
                // The list is cleared and refilled on every change, and the adapter is notified
                // before the code decides whether to show the dropdown.
                adapter.mList.clear();
                autoAddEmails(temp); //自动补齐校验
                adapter.notifyDataSetChanged();
                // The dropdown is forced open only when the text contains an @, is longer than one
                // character and produced at least one suggestion. For "@" alone nothing shows,
                // even though nine suggestions exist.
                if (!StringUtil.isEmpty(temp) && temp.contains("@")) {
                    if (temp.length() > 1) {
                        if (ArrayUtil.hasData(adapter.mList)) {
                            authLoginTextView.setDropDownBackgroundResource(R.drawable.shape_dialog_loading);
                            authLoginTextView.setDropDownVerticalOffset(20);
                            authLoginTextView.showDropDown();
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {//点击界面 隐藏软键盘
        // Runs for touches that no view consumed: the focused view's soft keyboard is hidden, and
        // the event still goes to the base class.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public String getTCEventString() {
        return "\u7528\u6237\u767b\u9646";
    }

    @Override
    protected void onRestart() {
        PridalixLog.e("loginnewactivity onRestart");
        super.onRestart();


    }

    @Override
    protected void onResume() {
        PridalixLog.e("loginnewactivity onResume");
        // Calls ThirdLoginUtil with request and result codes of -1 and no data on every resume,
        // outside onActivityResult.
        mThirdLoginUtil.callBack(-1, -1, null);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Closes the keyboard whenever the screen leaves the foreground.
        KeyBoardUtil.closeKeybord(this);
        super.onPause();
    }

    public void thirdPartyLoginForWeixin(final String openId,
                                         final String accessToken, final String expires,
                                         final String platformId) {
        // Does nothing while the activity is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        mLoadingDialog.show();
        // Exchanges the platform's openId, token, expiry and platform id for a site login; the
        // shared dialog is closed in onAfter.
        LoginApi.thirdLogin(openId, accessToken, expires, platformId,
                new HttpBaseResponseCallback<ThirdLoginBean>() {
                    @Override
                    public void onSuccess(ThirdLoginBean bean) {
                        if (bean == null) {
                            ToastUtil.showInCenter(R.string.data_error);
                            return;
                        }
                        // When result is true, the account is already bound: with a user, it is
                        // saved with the platform id as its source and the screen finishes; with
                        // no user nothing more happens. When result is false, BindingActivity
                        // opens with the platform identity and the profile as fastjson text, under
                        // request code 100.
                        if (bean.result) {
                            // 绑定成功
                            if (bean.user != null) {
                                bean.user.setFrom(platformId);
                                LoginUtils.saveUserToken(LoginNewActivity.this, bean.user);
                                IntentFactory.sendUserInfoChangeBroadCast(LoginNewActivity.this);
                                IntentFactory.sendCartChangeBroadCast(LoginNewActivity.this);
                                LoginUtils.updateUserInfo(bean.user.getUserId());
                                setServerUserLanguage();
                                // 返回主界面
                                finish();
                            }
                        } else {
                            // 未绑定，跳转到绑定页面
                            Intent intent = new Intent(LoginNewActivity.this,
                                    BindingActivity.class);
                            intent.putExtra("openId", openId);
                            intent.putExtra("openToken", accessToken);
                            intent.putExtra("openPlatform", platformId);
                            intent.putExtra("data", JSON.toJSONString(bean.profile));
                            // onActivityResult finishes this screen when BindingActivity returns
                            // 1000 for request 100.
                            startActivityForResult(intent, 100);
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingDialog.dismiss();
                    }
                }, LoginNewActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by request code, and the first match wins. A request 100 with a result other than
        // 1000 falls through to the ThirdLoginUtil branch, as does any unlisted code.
        if (requestCode == 100 && resultCode == 1000) {
            finish();
        } else if (requestCode == 1414 && resultCode == RESULT_OK) {
            // Repeats the full tap handling, with tracking, validation, verification and login,
            // now that the account is unlocked.
            tvLogin.performClick();
        } else if (requestCode == PAYPAL_LOGIN) {
            finish();
        } else if (requestCode == IM_LOGIN) {
            IMService.Factory.onActivityResult(requestCode, resultCode, data);
        } else {
            mThirdLoginUtil.callBack(requestCode, resultCode, data);
        }
    }

    private void startCheckIMCoberage() {
        if (mLoadingIM == null) {
            mLoadingIM = new LoadingDialog(this);
        }
        mLoadingIM.show();
        // Test and pre-release builds switch the CyteTo SDK to its dev config file before the
        // request is built.
        if (Config.URL_TYPE == Config.URLTYPE.TEST || Config.URL_TYPE == Config.URLTYPE.PRE) {//测试地址
            IPConfiguration.getInstance().setConfigFileName("cyteto-services-dev.json");
        }

        AuthRequest.Builder requestBuilder = new AuthRequest.Builder();
        // Asks for the openid and phone scopes and offers several messaging channels; the
        // generated state is kept so it can stand in when the response carries none.
        requestBuilder.setScope("openid ip:phone");
        requestBuilder.addQueryParam("login_hint", "country_code + user_input_phone_number");
        requestBuilder.addQueryParam("channel", "ip wa viber telegram");
        LogUtils.d("startAuthentication -- session_state11: " + IPConfiguration.getInstance().generateState());
        String sessionState = IPConfiguration.getInstance().generateState();
        requestBuilder.setState(sessionState);
        AuthRequest request = requestBuilder.build();

        CyteToCallback callback = new CyteToCallback() {

            @Override
            public void onSuccess(AuthResponse response) {
                // A non-null code means the user authorized; the session info is only logged.
                // getIMNumber then exchanges the code and state for the phone number.
                if (null != response.getCode()) {
                    LogUtils.d("CyteToSDK",
                            "startAuthentication - success: " + response.getCode());
                    IMSession imSession = response.getIMInfo();
                    if (imSession != null) {
                        imSession.getSessionId();
                        LogUtils.d("CyteToSDK", "startAuthentication - success session: " +
                                response.getIMInfo().getSessionId());
                    }

                    getIMNumber(response.getCode(), StringUtil.isEmpty(response.getState())
                            ? sessionState : response.getState());
                } else {
                    // Without a code the flow stops with a failure toast.
                    LogUtils.d("CyteToSDK",
                            "startAuthentication - failed: " + response.getErrorMessage());
                    mLoadingIM.cancel();
                    ToastUtil.show(getResources().getString(R.string.third_party_login_fail));
                }
            }

            @Override
            public void onError(CyteToError error) {
                // SDK errors cancel the dialog and are only logged; no message is shown to the
                // user.
                mLoadingIM.cancel();
                LogUtils.d("CyteToSDK",
                        "startAuthentication - error: " + error.getError_code() + "-" + error
                                .getErrorMessage());
            }
        };
        CyteToServices.Factory.startAuthentication(this, request, callback);
    }

    private void getIMNumber(String code, String sessionState) {
        // The caller passes the request's state when the response has none; a state that is still
        // empty is replaced by a freshly generated one.
        if (StringUtil.isEmpty(sessionState)) {
            sessionState = IPConfiguration.getInstance().generateState();
        }

        LogUtils.d("startAuthentication -- session_state22: " + sessionState);
        // The backend exchanges the code and state for the user's phone; the reply body is read
        // raw and parsed by hand with org.json.
        LoginApi.getIMPhoneNUmber(code, sessionState, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mLoadingIM.cancel();
                ToastUtil.show(getResources().getString(R.string.third_party_login_fail));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                String sb = new String(response.body().bytes());
                String body = response.body().toString();
                String url = response.request().url().toString();

                LogUtils.d("startAuthentication -- sbcode: " + responseCode);
                LogUtils.d("startAuthentication -- sbstr: " + sb);
                LogUtils.d("startAuthentication -- sbbody: " + body);
                LogUtils.d("startAuthentication -- sburl: " + url);
                try {
                    JSONObject jobj = new JSONObject(sb);
                    String state = jobj.getString("state");
                    // Only state "0" carries data; its phone and sub fields feed the Pridalix
                    // third-party login. Any JSON error closes the loading dialog and shows a
                    // failure message.
                    if ("0".equals(state)) {
                        // data is read as a string and parsed again. Because org.json's getString
                        // returns the text of a nested object, both a nested object and a
                        // string-encoded one are accepted.
                        String data = jobj.getString("data");
                        JSONObject dataobj = new JSONObject(data);
                        String phone = dataobj.getString("phone");
                        String sub = dataobj.getString("sub");
                        // The phone and sub are passed to getSbUserInfo while mLoadingIM stays
                        // open.
                        getSbUserInfo(phone, sub);
                    } else {
                        mLoadingIM.cancel();
                        ToastUtil.show(jobj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mLoadingIM.cancel();
                    ToastUtil.show(getResources().getString(R.string.third_party_login_fail));
                }
            }
        }, LoginNewActivity.class);
    }

    private void getSbUserInfo(String mobile, String sub) {
        LoginApi.thirdLogin(mobile, sub, new HttpBaseResponseCallback<ThirdLoginBean>() {

            @Override
            public void onSuccess(ThirdLoginBean bean) {
                // A null bean closes mLoadingIM and shows a failure message.
                if (bean != null) {
                    // When result is true, the dialog closes and, with a user, the user is saved
                    // under the IM source tag and the screen finishes. When result is false, the
                    // phone goes to registerIM, and the dialog stays open for that request.
                    if (bean.result) {
                        //成功，存信息
                        mLoadingIM.cancel();
                        if (bean.user != null) {
                            bean.user.setFrom("im_whatsapp");
                            LoginUtils.saveUserToken(LoginNewActivity.this, bean.user);
                            IntentFactory.sendUserInfoChangeBroadCast(LoginNewActivity.this);
                            IntentFactory.sendCartChangeBroadCast(LoginNewActivity.this);
                            LoginUtils.updateUserInfo(bean.user.getUserId());
                            setServerUserLanguage();
                            finish();
                        }
                    } else {
                        //失败，去注册
                        registerIM(mobile);
                    }
                } else {
                    mLoadingIM.cancel();
                    ToastUtil.show(R.string.third_party_login_fail);
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                mLoadingIM.cancel();
                ToastUtil.show(msg);
            }
        }, LoginNewActivity.class);
    }

    private void registerIM(String mobile) {
        if (NetworkUtil.isNetworkAvailable()) {
            // Registers with the phone as the only identity plus the IM source tag; every other
            // argument is empty.
            UserApi.registerEmail("", "", mobile, "", "im_whatsapp", "", "",
                    new HttpBaseResponseCallback<LoginBean>() {

                        @Override
                        public void onSuccess(LoginBean bean) {
                            mLoadingIM.cancel();
                            // A null bean only closes the dialog. Otherwise the new user is saved
                            // and broadcast, result code 1000 is set for the caller,
                            // IMRegisterSuccessActivity opens with the phone, and this screen
                            // finishes.
                            if (bean != null) {
                                AdWordsEvent.postEvent("YOUR_ADWORDS_CONVERSION_LABEL");
                                SbFbLog.logCompletedRegistrationEvent("email_register");
                                ToastUtil2.showSuccess(getString(R.string
                                        .binding_success_remind));
                                bean.setFrom("im_whatsapp");
                                LoginUtils.saveUserToken(LoginNewActivity.this, bean);
                                IntentFactory.sendUserInfoChangeBroadCast(LoginNewActivity.this);
                                IntentFactory.sendCartChangeBroadCast(LoginNewActivity.this);
                                LoginUtils.updateUserInfo(bean.getUserId());
                                setResult(1000);
                                Intent intent = new Intent(LoginNewActivity.this,
                                        IMRegisterSuccessActivity.class);
                                intent.putExtra("phone_key", mobile);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(String msg, int errCode) {
                            mLoadingIM.cancel();
                            ToastUtil.show(msg);
                        }
                    }, LoginNewActivity.class);
        } else {
            // Without a network no request is sent, and only a toast is shown.
            ToastUtil.show(R.string.net_error);
        }
    }

    private void getIMPhoneNUmber(String sessionId, String sessionState) {
        LoginApi.getIMTokenNUmber("YOUR_IM_CLIENT_ID",
                StringUtil.isEmpty(sessionId) ? "YOUR_IM_SESSION_ID" :
                        sessionId, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        int responseCode = response.code();
                        String sb = new String(response.body().bytes());
                        String body = response.body().toString();
                        HttpUrl url = response.request().url();

                        LogUtils.d("startAuthentication -- code: " + responseCode);
                        LogUtils.d("startAuthentication -- body: " + body);
                        LogUtils.d("startAuthentication -- url: " + url);
                        try {
                            JSONObject jobj = new JSONObject(sb);
                            String access_token = jobj.getString("access_token");
                            getIMUserInfo(access_token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, LoginNewActivity.class);
    }

    private void getIMUserInfo(String access_token) {
        LoginApi.getIMUserInfo(access_token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode1 = response.code();
                String sb1 = new String(response.body().bytes());
                String body1 = response.body().toString();
                HttpUrl url1 = response.request().url();

                LogUtils.d("startAuthentication -- usercode: " + responseCode1);
                LogUtils.d("startAuthentication -- usersb: " + sb1);
                LogUtils.d("startAuthentication -- userbody: " + body1);
                LogUtils.d("startAuthentication -- userurl: " + url1);
            }
        }, LoginNewActivity.class);
    }

    @Override
    protected boolean isLoginActivity() {
        // Tells the base activity that this screen is the login screen.
        return true;
    }
}
