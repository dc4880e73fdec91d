/*
 * Dialog for binding a phone number with a verification code. The caller supplies a
 * CountryCallSelect, which receives country-row taps, code requests and bind requests, and reports
 * the chosen country back through setSelectedCountry. Both action buttons ignore fast repeat taps
 * and an empty number, and binding also needs a code. Once a code has been requested the caller
 * calls setCodeCountDown, which blocks the get-code button for sixty seconds while its label
 * counts down.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.bean.user.PhoneCountryDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.utils.ClickUtils;

public class BindPhoneDialog extends Dialog {
    ImageView imageView;
    TextView mNumberPrefix;
    TextView mTvGetVerify;
    private CountryCallSelect mCountryCallSelect;

    private Context mContext;
    private EditText mEtPhoneNumber;
    private EditText mEtPhoneCode;
    /**
     * Created on the first setCodeCountDown call and reused, so later calls restart the same
     * sixty-second countdown.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True from the first tick until onFinish; while it is set, taps on the get-code button are
     * ignored.
     */
    private boolean isCountDown = false;
    /**
     * Its code is passed as the country code to both button callbacks, so setSelectedCountry has
     * to be called before either button is used.
     */
    private PhoneCountryDataBean mSelectedCountryDataBean;

    public BindPhoneDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        mContext = context;
        setContentView(R.layout.dialog_bind_phone);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the screen width less two dm40 margins; for example a 1080-pixel screen with
        // dm40 resolving to 40 pixels gives a 1000-pixel dialog.
        layoutParams.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm40) * 2;
        getWindow().setAttributes(layoutParams);
        init();
    }

    public void setSelectedCountry(PhoneCountryDataBean dataBean) {
        this.mSelectedCountryDataBean = dataBean;
        // Shows the dialling code with a leading plus and loads the flag image named after
        // countryCode into the icon, with default_img as placeholder.
        mNumberPrefix.setText("+" + dataBean.code);
        String wishCountryIconUrl = "https://cdn.example/app/shop/national_flag/" + mSelectedCountryDataBean.countryCode + ".png";
        DdtImageLoader.loadImage(imageView, wishCountryIconUrl, 54, 30, R.drawable.default_img);
    }


    /**
     * Until a listener is set, the country row and both buttons do nothing beyond their own input
     * checks.
     */
    public void setSelectedCountrySelect(CountryCallSelect countryCallSelect) {
        this.mCountryCallSelect = countryCallSelect;
    }

    private void init() {
        imageView = findViewById(R.id.iv_country_icon);
        mNumberPrefix = findViewById(R.id.tv_country_prefix);
        mTvGetVerify = findViewById(R.id.tv_get_code);
        mEtPhoneNumber = findViewById(R.id.dt_edit_contact);
        mEtPhoneCode = findViewById(R.id.dt_edit_code);
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.ll_country_info).setOnClickListener(view -> {
            selectCountry();
        });
        findViewById(R.id.tv_phone_bind).setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            String phoneNumber = mEtPhoneNumber.getText().toString();
            String code = mEtPhoneCode.getText().toString();
            // Nothing is sent unless both the number and the code are filled in.
            if(StringUtil.isEmpty(phoneNumber)||StringUtil.isEmpty(code)){
                return;
            }
            if (mCountryCallSelect != null) {
                mCountryCallSelect.bindPhoneNumber(phoneNumber, code, mSelectedCountryDataBean.code);
            }

        });
        mTvGetVerify.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Taps during a running countdown are dropped, so no new code can be requested until
            // onFinish clears isCountDown.
            if (isCountDown) {
                return;
            }
            String phoneNumber = mEtPhoneNumber.getText().toString();
            if (StringUtil.isEmpty(phoneNumber)) {
                return;
            }
            if (mCountryCallSelect != null) {
                mCountryCallSelect.getVerifyCode(phoneNumber, mSelectedCountryDataBean.code);
            }

        });
    }

    public void setCodeCountDown() {
        if (mCountDownTimer == null) {
            // Sixty seconds with one-second ticks; each tick shows whole seconds left, since the
            // division drops the remainder, so 59,999 ms left reads as 59s.
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    isCountDown = true;
                    mTvGetVerify.setText(String.format((l / 1000) + "s"));
                }

                @Override
                public void onFinish() {
                    isCountDown = false;
                    mTvGetVerify.setText(mContext.getResources().getString(R.string.setting_bind_code_get));
                    if (!((Activity) mContext).isFinishing()) {
                        try {
                            this.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
        }
        mCountDownTimer.start();
    }


    private void selectCountry() {
        if (mCountryCallSelect != null) {
            mCountryCallSelect.selectOnclick();
        }
    }

    /**
     * Implemented by the caller: selectOnclick runs on a country-row tap, while bindPhoneNumber
     * and getVerifyCode carry the typed number and the selected country's code.
     */
    public interface CountryCallSelect {
        void selectOnclick();

        void bindPhoneNumber(String number, String code, String countryCode);

        void getVerifyCode(String number, String countryCode);

    }

}
