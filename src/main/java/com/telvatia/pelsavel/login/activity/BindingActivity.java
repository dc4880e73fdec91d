/*
 * Links a third-party login account to an email account. The screen first asks for an email, and
 * the server's check then shows either a password form to bind an existing email account or a
 * two-password form to register a new one. onCreate builds the views, then initData reads the
 * third-party identity and profile from the launching Intent into openId, openToken and
 * openPlatform, which every later request sends. checkEmail runs first, since only it reveals the
 * binding or register panel; binding() and register() then reread the email field. On success the
 * returned login is saved, change broadcasts are sent, result code 1000 is set and a success
 * screen replaces this one.
 */
package com.telvatia.pelsavel.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.CheckEmailResult;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.UserThirdInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.adapter.AutoEditTextAdapter;
import com.telvatia.pelsavel.logs.talkingdata.AdWordsEvent;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.log.SbFbLog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;

import okhttp3.Request;

/**
 * Only one of the three panels linEmail, linBinding and linRegister is meant to be visible at a
 * time; checkEmail switches between them.
 */
public class BindingActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private LinearLayout linEmail;// 找邮箱界面
    private LinearLayout linBinding;// 绑定界面
    private LinearLayout linRegister;// 注册界面
    private ImageView imgUserHeader;// 用户头像
    private TextView textUserNickname;// 用户昵称
    private ImageView imgGender;// 性别
    private AutoCompleteTextView autoEditEmail;// 输入邮箱
    private AutoEditTextAdapter adapter;// 自动化的适配器
    private PasswordEditText editPasswordBinding;// 绑定界面的密码
    private PasswordEditText editPasswordRegister;// 注册界面的第一次密码
    private PasswordEditText editPasswordRegister2;// 注册界面的第二次密码

    private DialogUtils dialogUtils;
    /**
     * Profile parsed from the "data" extra, used only to fill the header views; it stays null when
     * parsing yields nothing.
     */
    private UserThirdInfo userThirdInfo;
    /**
     * Identity sent with the check, bind and register requests; initData replaces it with phoneIM
     * whenever phoneIM is non-empty.
     */
    private String openId;
    /**
     * The "" default does not survive initData, because getStringExtra returns null when the extra
     * is missing.
     */
    private String openToken = "";
    private String openPlatform;
    private String phoneIM;// 非空时代替openId

    /**
     * Domain suffixes offered by autoAddEmails; each entry includes its leading "@", so matching
     * against the typed part after "@" works on the whole suffix text.
     */
    private static final String[] AUTO_EMAILS = new String[]{"@gmail.com", "@qq.com", "@foxmail.com",
            "@yahoo.com", "@yahoo.com.cn","@yahoo.com.sg","@hotmail.com","@icloud.com","@sina.com","@163.com","@live.cn", "@126.com", "@msn.com", "@vip.qq.com"};

    /**
     * Optional invite code, trimmed and passed to registerEmail; it is not validated.
     */
    private EditText mInviteCodeET;

    /**
     * initView must run before initData, since initData writes the avatar, nickname and gender
     * into the views found there; dialogUtils must exist before any request callback calls
     * showDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        initView();
        dialogUtils = new DialogUtils(this);
        initData();
    }

    private void initView() {
        // The back arrow uses the swipe-back finish so it animates the same way as a swipe
        // gesture.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        linEmail = (LinearLayout) this.findViewById(R.id.binding_lin_email);
        linBinding = (LinearLayout) this.findViewById(R.id.binding_lin_binding);
        linRegister = (LinearLayout) this.findViewById(R.id.binding_lin_register);

        imgUserHeader = (ImageView) findViewById(R.id.binding_img_user_header);
        textUserNickname = (TextView) findViewById(R.id.binding_text_nickname);
        imgGender = (ImageView) findViewById(R.id.binding_img_gender);

        autoEditEmail = (AutoCompleteTextView) findViewById(R.id.binding_edit_email);
        this.findViewById(R.id.binding_img_clean).setOnClickListener(this);
        this.findViewById(R.id.binding_btn_binding_email).setOnClickListener(this);
        this.findViewById(R.id.binding_text_forget_password).setOnClickListener(this);

        editPasswordBinding = (PasswordEditText) findViewById(R.id.binding_binding_edit_password);
        this.findViewById(R.id.binding_btn_binding).setOnClickListener(this);

        editPasswordRegister = (PasswordEditText) findViewById(R.id.binding_register_edit_password);
        editPasswordRegister2 = (PasswordEditText) findViewById(R.id.binding_register_edit_password_2);
        mInviteCodeET = (EditText) findViewById(R.id.edit_invitation_code);
        findViewById(R.id.binding_register_btn).setOnClickListener(this);

        CheckBox checkBox = (CheckBox) findViewById(R.id.binding_register_checkbox);
        // Toggles plain or masked text on the first register password; the second box below does
        // the same for the confirmation field only.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editPasswordRegister.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    editPasswordRegister.setTransformationMethod(method);
                }
            }
        });
        CheckBox checkBox2 = (CheckBox) findViewById(R.id.binding_register_checkbox_2);
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editPasswordRegister2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    editPasswordRegister2.setTransformationMethod(method);
                }
            }
        });
        // These calls notify the listeners only if the state actually changes, so an already
        // unchecked box leaves the field's masking as the layout set it.
        checkBox.setChecked(false);
        checkBox2.setChecked(false);

        // 邮箱后缀自动补全的适配器
        adapter = new AutoEditTextAdapter(this);
        // 把自动补全的View，和Adapter相关联
        autoEditEmail.setAdapter(adapter);
        // 设置触发补全的最少输入字符数
        autoEditEmail.setThreshold(3);
        // Rebuilds the suggestion list on every edit, so the list always matches the field instead
        // of using the adapter's own filtering.
        autoEditEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                try {
                    // Skips all popup work once the activity is finishing, because showing a
                    // dropdown on a closing window can fail.
                    if (BindingActivity.this.isFinishing()) {
                        return;
                    }
                    String str = s.toString();
                    // The list is cleared before refilling so suggestions from earlier text never
                    // pile up; the adapter is notified only after autoAddEmails has filled it.
                    adapter.mList.clear();
                    autoAddEmails(str);
                    adapter.notifyDataSetChanged();
                    // 设置背景颜色
                    autoEditEmail.setDropDownBackgroundResource(R.drawable.shape_dialog_loading);
                    // 修改下拉框的垂直偏移
                    autoEditEmail.setDropDownVerticalOffset(20);
                    // Forces the popup open on each edit; any exception from the popup work is
                    // caught and only printed, so typing never crashes the screen.
                    autoEditEmail.showDropDown();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化数据，包括openId，昵称，头像，性别
     */
    private void initData() {
        // Reads every extra unconditionally; missing ones leave the matching field null, and the
        // requests then send null.
        Intent data = this.getIntent();
        openId = data.getStringExtra("openId");
        openToken = data.getStringExtra("openToken");
        openPlatform = data.getStringExtra("openPlatform");
        String userThirdInfoStr = data.getStringExtra("data");
        phoneIM = data.getStringExtra("phoneIM");
        // A non-empty phoneIM takes priority over openId for all later requests.
        if (!StringUtil.isEmpty(phoneIM)) {
            openId = phoneIM;
        }
        userThirdInfo = JSON.parseObject(userThirdInfoStr, UserThirdInfo.class);
        // When no profile was parsed, only the default avatar is set and the nickname and gender
        // views keep their layout defaults.
        if (userThirdInfo != null) {
            // 加载头像
            String openPicture = userThirdInfo.getAvatar();
            // Loads the avatar at 300 by 300 pixels, showing the default header image while
            // loading or on failure.
            DdtImageLoader.loadImage(imgUserHeader, openPicture, 300, 300,
                    R.drawable.pc_user_header);
            // 加载昵称
            String nickName = userThirdInfo.getNickname();
            textUserNickname.setText(nickName);
            // 加载性别
            String gender = userThirdInfo.getGender();
            // Only the two exact gender strings show an icon; any other value, including null,
            // hides the icon.
            if ("男".equals(gender)) {
                imgGender.setVisibility(View.VISIBLE);
                imgGender.setImageResource(R.drawable.icon_male);
            } else if ("女".equals(gender)) {
                imgGender.setVisibility(View.VISIBLE);
                imgGender.setImageResource(R.drawable.icon_female);
            } else {
                imgGender.setVisibility(View.GONE);
            }
        } else {
            imgUserHeader.setImageDrawable(ResourceUtil.getDrawable(R.drawable.pc_user_header));
        }
    }

    /**
     * Dispatches the five clickable views by id; the back arrow has its own listener and never
     * reaches here.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.binding_img_clean) {
            autoEditEmail.setText("");
        } else if (id == R.id.binding_btn_binding_email) {
            checkEmail();
        } else if (id == R.id.binding_text_forget_password) {
            BindingActivity.this.startActivity(new Intent(this, PasswordRetrieveAty.class));
        } else if (id == R.id.binding_btn_binding) {
            binding();
        } else if (id == R.id.binding_register_btn) {
            register();
        }
    }

    /**
     * 检查邮箱
     */
    private void checkEmail() {
        // Validation order: empty input, then format, then network; each failure shows its own
        // toast and sends no request.
        final String emailStr = autoEditEmail.getText().toString().trim();
        if ("".equals(emailStr)) {
            ToastUtil.show(R.string.email_input_remind);
            return;
        }
        if (!DataUtils.isEmail(emailStr)) {
            ToastUtil.show(R.string.email_formal_remind);
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // 请求网络，检查邮箱绑定状态
            UserApi.checkEmailBinding(emailStr, openId, openPlatform, new HttpBaseResponseCallback<CheckEmailResult>() {
                @Override
                public void onSuccess(CheckEmailResult s) {
                    // 1 reveals the register panel, 2 reveals the bind panel, 3 only shows a toast
                    // and keeps the email panel; any other code changes nothing.
                    int result = s.result;
                    switch (result) {
                        case 1:
                            linEmail.setVisibility(View.GONE);
                            linRegister.setVisibility(View.VISIBLE);
                            linBinding.setVisibility(View.GONE);
                            break;
                        case 2:
                            linEmail.setVisibility(View.GONE);
                            linRegister.setVisibility(View.GONE);
                            linBinding.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            ToastUtils.showToast(BindingActivity.this, R.string.email_binding_remind);
                            break;
                    }
                }

                @Override
                public void onError(String error, int id) {
                    ToastUtil.show(error);
                }

                @Override
                public void onBefore(Request request, int id) {
                    // The shared loading dialog opens before the request and closes in onAfter, so
                    // it is shown for the whole call.
                    dialogUtils.showDialog();
                }

                @Override
                public void onAfter(int id) {
                    dialogUtils.dismissDialog();
                }
            }, BindingActivity.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * 绑定
     */
    private void binding() {
        // The trimmed password is used only for the checks; for example "  abc12 " trims to five
        // characters and is rejected as too short.
        String password = editPasswordBinding.getPassword().trim();
        if ("".equals(password)) {
            ToastUtil.show(R.string.password_input_remind);
            return;
        }
        if (password.length() < 6) {
            ToastUtil.show(R.string.password_length_remind);
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // 请求网络，绑定邮箱
            UserApi.bindEmail(autoEditEmail.getText().toString().trim(), editPasswordBinding.getPassword(), openId, openToken, openPlatform,
                    new HttpBaseResponseCallback<LoginBean>() {
                        @Override
                        public void onSuccess(LoginBean s) {
                            // A null body does nothing: the user stays on this screen with no
                            // message.
                            if (s != null) {
                                s.setFrom(openPlatform);// 保存登录方式
                                LoginUtils.saveUserToken(BindingActivity.this, s);// 保存用户token
                                IntentFactory.sendUserInfoChangeBroadCast(BindingActivity.this);// 发送用户信息变更广播
                                IntentFactory.sendCartChangeBroadCast(BindingActivity.this);
                                // The result must be set before finish() so the calling screen
                                // receives code 1000.
                                setResult(1000);
                                LoginUtils.updateUserInfo(s.getUserId());// 更新用户信息
                                // The success screen gets the bound email and a label saying it
                                // came from binding.
                                Intent intent = new Intent(BindingActivity.this, SuccessResultAty.class);
                                intent.putExtra("email", autoEditEmail.getText().toString().trim());
                                intent.putExtra("from", getString(R.string.binding));
                                startActivity(intent);
                                BindingActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(String error, int id) {
                            ToastUtil2.showError(error);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            dialogUtils.showDialog();
                        }

                        @Override
                        public void onAfter(int id) {
                            dialogUtils.dismissDialog();
                        }
                    }, BindingActivity.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    /**
     * 去注册
     */
    private void register() {
        // Validation runs before the network check, so password errors show even when offline.
        if (checkPasswordData()) {
            if (NetworkUtil.isNetworkAvailable()) {
                String email = autoEditEmail.getText().toString().trim();
                String password = editPasswordRegister.getPassword();
                String inviteCode = mInviteCodeET.getText().toString().trim();
                // A new progress dialog is made for each attempt and shown before the request
                // starts; the request's onAfter dismisses it whatever the outcome.
                final Dialog dialog = DialogUtil.getCommonProgressDialog(this, getString(R.string.email_binding), true);
                dialog.show();
                // 请求网络，注册邮箱
                UserApi.registerEmail(email, password, openId, openToken, openPlatform, inviteCode, "",
                        new HttpBaseResponseCallback<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean s) {
                                if (s != null) {
                                    // The analytics event and the completed-registration log fire
                                    // only after a non-null register response.
                                    AdWordsEvent.postEvent("NJJDCJjQ6GoQp5CK0wM");
                                    SbFbLog.logCompletedRegistrationEvent("email_register");
                                    ToastUtil2.showSuccess(getString(R.string.binding_success_remind));
                                    s.setFrom(openPlatform);// 保存登录方式
                                    LoginUtils.saveUserToken(BindingActivity.this, s);// 保存用户token
                                    IntentFactory.sendUserInfoChangeBroadCast(BindingActivity.this);// 发送用户信息变更广播
                                    IntentFactory.sendCartChangeBroadCast(BindingActivity.this);
                                    LoginUtils.updateUserInfo(s.getUserId());// 更新用户信息
                                    // As in binding(), code 1000 is set before finish() so the
                                    // caller sees it, and the same success screen is opened.
                                    setResult(1000);
                                    Intent intent = new Intent(BindingActivity.this, SuccessResultAty.class);
                                    intent.putExtra("email", autoEditEmail.getText().toString().trim());
                                    intent.putExtra("from", getString(R.string.binding));
                                    startActivity(intent);
                                    BindingActivity.this.finish();
                                }
                            }

                            @Override
                            public void onError(String error, int id) {
                                ToastUtil.show(error);
                            }

                            @Override
                            public void onAfter(int id) {
                                dialog.dismiss();
                            }
                        }, BindingActivity.class);
            } else {
                ToastUtil.show(R.string.net_error);
            }
        }
    }

    /**
     * 检查密码是否合法
     */
    private boolean checkPasswordData() {
        // The register passwords are not trimmed, unlike the bind password, so spaces count toward
        // length and equality.
        String password1 = editPasswordRegister.getPassword();
        if ("".equals(password1)) {
            ToastUtil.show(R.string.toast_password_remind);
            return false;
        }
        // Five characters such as "abc12" fail here; six or more pass.
        if (password1.length() < 6) {
            ToastUtil.show(R.string.toast_password_remind2);
            return false;
        }

        // The second password needs no length check: it must equal the first, which already has at
        // least six characters.
        String password2 = editPasswordRegister2.getPassword();
        if ("".equals(password2)) {
            ToastUtil.show(R.string.toast_password_remind);
            return false;
        }
        if (!password1.equals(password2)) {
            ToastUtil.show(R.string.toast_password_remind3);
            return false;
        }
        return true;
    }

    /**
     * 自动添加邮箱后缀名
     */
    private void autoAddEmails(String str) {
        // Builds suggestions only when the text has an "@", keeping the part before the first "@"
        // and adding every suffix whose text contains what follows it.
        int length = str.length();
        if (length > 0) {
            for (int i = 0; i < AUTO_EMAILS.length; i++) {
                // Text without "@" adds nothing, so the dropdown shows an empty list.
                if (str.contains("@")) {
                    String s = str.substring(str.indexOf("@") + 1, str.length());
                    if (AUTO_EMAILS[i].contains(s)) {
                        String email = str.substring(0, str.indexOf("@")) + AUTO_EMAILS[i];
                        adapter.mList.add(email);
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed event name that identifies this screen, whichever panel is showing.
     */
    @Override
    public String getTCEventString() {
        return "绑定账户-输入邮箱";
    }

    @Override
    protected void onDestroy() {
        // Closes a loading dialog that may still be open from a pending check or bind request
        // before the window is destroyed.
        dialogUtils.dismissDialog();
        super.onDestroy();
    }
}
