/*
 * Activity for a membership savings calculator that compares two membership tiers. It loads data
 * from the server in getCalculatorDatas, which provides a currency symbol, a default saving for
 * each tier and a map from country code to average cost. The user picks a mode. Package mode needs
 * a destination chosen in CountryAreaActivity; onActivityResult then looks up that country's
 * average. Goods-total mode uses the typed amount. Each calculation writes index 0 of the two
 * one-element arrays and re-inits a marquee view with it, and the "view average" link puts the
 * server defaults back and clears the inputs.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.member.PrimeMemberCalculatorBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MarqueeTextView;
import com.pridalix.widget.listener.MarqueeTextViewClickListener;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.Iterator;

import org.json.JSONObject;

public class PrimeCalculatorActivity extends PridaLixBaseActivity implements View.OnClickListener {
    private LoadingLayout mLoadingView;
    private RoundedImageView mUserImg;
    private ColorGradientTextView2 mTvAvarageDes;
    private TextView mTvCalculatorPakage;
    private TextView mTvCalculatorCalcu;
    private TextView mTvUserName;
    private MarqueeTextView mTvPrime1Economize;
    private MarqueeTextView mTvPrime2Economize;
    private TextView mTvPakageAvarage;
    private TextView mTvViewAverage;
    private TextView mTvCountry;
    private PasswordEditText mEtCalculatorNumber;
    private PasswordEditText mEtPakageNumber;
    /**
     * Compared by string equality in onClick. The default "1" matches package mode, so pressing
     * calculate first runs pakageCalculation.
     */
    private String calculationType = "1"; //1 按包裹计算 2 按商品总额计算
    private RelativeLayout mRlSelectCountry;
    private RelativeLayout mRlCalculatorNumber;
    private LinearLayout mRlPackageNumber;
    /**
     * Destination chosen through the picker. It stays null until a result arrives and goes back to
     * null on reset, and package mode will not calculate while it is null.
     */
    private CountryStateBean.CountryBean mCountryBean;
    private TextView mTvImmediatelyOpenPirme;
    private TextView mTvCalculaCurrency;
    /**
     * Last successful server response. It supplies the currency symbol that prefixes every saving
     * shown here, and the default savings that reset puts back.
     */
    private PrimeMemberCalculatorBean mPrimeMemberCalculatorBean;
    /**
     * Single-slot arrays passed to the marquee views. Each update overwrites index 0 and calls
     * initMarqueeTextView again so the view shows the new text.
     */
    private String[] economizeNumber1;
    private String[] economizeNumber2;
    /**
     * Server map keyed by country code, whose values are read as doubles with optDouble. It stays
     * null if the response's string could not be parsed as JSON.
     */
    private JSONObject calculatorJsonObject;
    /**
     * Average for the selected country, used as the per-package base in package mode. It is reset
     * to 0 before each lookup, so 0 means no data was found.
     */
    private double countryAvarage;

    @Override
    protected int setView() {
        return R.layout.activity_prime_calculator;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mLoadingView = findViewById(R.id.longding_layout_prime_calculator);
        mUserImg = findViewById(R.id.iv_head_prime_calculator);
        mTvAvarageDes = findViewById(R.id.tv_prime_calculator_avarage);
        mTvCalculatorPakage = findViewById(R.id.tv_prime_calculator_pakage);
        mTvCalculatorCalcu = findViewById(R.id.tv_prime_calculator_calcula);
        mTvUserName = findViewById(R.id.tv_prime_calculator_name);
        mTvPrime1Economize = findViewById(R.id.tv_prime_calculator_prime1_economize);
        mTvPrime2Economize = findViewById(R.id.tv_prime_calculator_prime2_economize);
        mTvPakageAvarage = findViewById(R.id.tv_prime_calculator_calculaotr_avarage);
        mTvCountry = findViewById(R.id.tv_prime_calculator_country);
        mTvCalculaCurrency = findViewById(R.id.tv_prime_calculator_number_currency);
        mEtCalculatorNumber = findViewById(R.id.tv_prime_calculator_number_toal);
        mEtPakageNumber = findViewById(R.id.et_prime_calculator_pakagenumber);
        // The decimal flag lets the amount field accept a point; the package count field below
        // takes whole numbers only.
        mEtCalculatorNumber.setInputType(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtPakageNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mRlSelectCountry = findViewById(R.id.rl_prime_calculator_country);
        mRlCalculatorNumber = findViewById(R.id.rl_prime_calculator_calculation_number);
        mRlPackageNumber = findViewById(R.id.rl_prime_package_number);
        mTvImmediatelyOpenPirme = findViewById(R.id.tv_prime_calculator_immediately_open);
        mTvViewAverage = findViewById(R.id.gr_view_average);
    }

    @Override
    protected void initEvent() {
        mTvViewAverage.setOnClickListener(this);
        mRlSelectCountry.setOnClickListener(this);
        mTvCalculatorPakage.setOnClickListener(this);
        mTvCalculatorCalcu.setOnClickListener(this);
        mTvImmediatelyOpenPirme.setOnClickListener(this);
        findViewById(R.id.tv_prime_calculator_immediately_calculaotr).setOnClickListener(this);
        mLoadingView.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps on reload, so only one load request starts per burst
                // of taps.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                getCalculatorDatas();
            }
        });
        mEtCalculatorNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value that parses to 0, whether empty, zero or unparsable, returns early, so
                // such text is left as typed.
                String inputStr = mEtCalculatorNumber.getPassword();
                double number = NumberUtil.parseToDouble(inputStr, 0.00);
                if (number == 0.00) {
                    return;
                }

                // Drops the last typed character once the value goes over the cap. For example,
                // typing a tenth digit into 999999999 makes 9999999999, which is cut back to
                // 999999999.
                if (number > 999999999.99) {
                    mEtCalculatorNumber.setText(inputStr.substring(0, inputStr.length() - 1));
                    mEtCalculatorNumber.moveCursorToLast();
                }

                // Keeps at most two decimals. For "12.345" the point is at index 2, so the cut
                // length is 5; the length 6 is larger, so the text becomes "12.34".
                if (inputStr.contains(".")) {
                    int intNumberLength = inputStr.indexOf(".");
                    int interceptionLength = intNumberLength + 3;
                    if (inputStr.length() > interceptionLength) {
                        mEtCalculatorNumber.setText(inputStr.substring(0, interceptionLength));
                        mEtCalculatorNumber.moveCursorToLast();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        TCEvent.postEvent("Prime\u4f1a\u5458-", "\u4ecb\u7ecd\u9875-\u8ba1\u7b97\u5668\u5f39\u7a97");
        TCEvent.postEvent("Prime\u4f1a\u5458-", "\u4ecb\u7ecd\u9875-\u70b9\u51fb\u8ba1\u7b97\u5668");
        mTitleBar.setBackImage(getResources().getDrawable(R.drawable.svg_arrow_white_1));
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.common_title_back));
        mTitleBar.setTitleText(getResources().getString(R.string.prime_calculator_ac));
        mTitleBar.setDividerVisible(View.GONE);

        // Avatar and name are filled only for a logged-in user. A missing stored user falls back
        // to the default header image and an empty name.
        if (LoginUtils.isLogin(this)) {
            UserDataBean.UserInfoBean mUserInfoBean = DBManager.queryUser();
            DdtImageLoader.loadImage(mUserImg,
                    mUserInfoBean != null ? mUserInfoBean.Avatar : "",
                    200, 200, R.drawable.pc_user_header);
            mTvUserName.setText(mUserInfoBean != null && !StringUtil.isEmpty(mUserInfoBean.User_Name) ? mUserInfoBean.User_Name : "");
        }

        getCalculatorDatas();
        // Fixed starting texts that stay on screen until a successful load replaces them with the
        // server's currency and savings.
        economizeNumber1 = new String[1];
        economizeNumber1[0] = "US $1034";
        mTvPrime1Economize.initMarqueeTextView(economizeNumber1, myEconomizeNumberListener);

        economizeNumber2 = new String[1];
        economizeNumber2[0] = "US $1580";
        mTvPrime2Economize.initMarqueeTextView(economizeNumber2, myEconomizeNumberListener);
        mTvAvarageDes.setText(getResources().getString(R.string.prime_center_calculator_avarage_des1));
    }

    /**
     * Does nothing on click; the marquee views need a listener when they are set up.
     */
    private MarqueeTextViewClickListener myEconomizeNumberListener = new MarqueeTextViewClickListener() {

        @Override
        public void onClick(View view) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both marquee views are released here, after the superclass teardown.
        mTvPrime1Economize.releaseResources();
        mTvPrime2Economize.releaseResources();
    }

    @Override
    public void onClick(View v) {
        // One guard covers every button routed through this handler.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_prime_calculator_pakage) {
            // Package mode: the first tab is shown solid, and the country row and package-count
            // row are shown while the amount row is hidden.
            calculationType = "1";
            mTvCalculatorPakage.setBackground(getResources().getDrawable(R.drawable.btn_content_corner4_solid_gyellow));
            mTvCalculatorCalcu.setBackground(getResources().getDrawable(R.drawable.btn_content_corner4_stroke_gyellow));
            mTvCalculatorPakage.setTextColor(getResources().getColor(R.color.t333));
            mTvCalculatorCalcu.setTextColor(getResources().getColor(R.color.t999));
            mRlSelectCountry.setVisibility(View.VISIBLE);
            mRlCalculatorNumber.setVisibility(View.GONE);
            mRlPackageNumber.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_prime_calculator_calcula) {
            // Goods-total mode: the country row is removed, and the package row is made INVISIBLE,
            // so it keeps its space.
            calculationType = "2";
            mTvCalculatorPakage.setBackground(getResources().getDrawable(R.drawable.btn_content_corner4_stroke_gyellow_left));
            mTvCalculatorCalcu.setBackground(getResources().getDrawable(R.drawable.btn_content_corner4_solid_gyellow_right));
            mTvCalculatorPakage.setTextColor(getResources().getColor(R.color.t999));
            mTvCalculatorCalcu.setTextColor(getResources().getColor(R.color.t333));
            mRlSelectCountry.setVisibility(View.GONE);
            mRlCalculatorNumber.setVisibility(View.VISIBLE);
            mRlPackageNumber.setVisibility(View.INVISIBLE);

        } else if (id == R.id.rl_prime_calculator_country) {
            Intent intent = new Intent(this, CountryAreaActivity.class);
            // The current country, if any, is passed so the picker can show it. Request code 100
            // is the one onActivityResult checks for.
            intent.putExtra("from", "country");
            if (mCountryBean != null) {//国家
                intent.putExtra("countryBean", mCountryBean);
            }
            startActivityForResult(intent, 100);

        } else if (id == R.id.tv_prime_calculator_immediately_calculaotr) {
            if ("1".equals(calculationType)) { //按包裹计算
                pakageCalculation();
            } else { //按商品总额计算
                CalcuCalculatoin();
            }
            // The analytics event is posted even when the calculation returned early because of a
            // validation message.
            TCEvent.postEvent("Prime\u4f1a\u5458-", "\u4ecb\u7ecd\u9875-\u8ba1\u7b97\u5668\u9875\u9762-\u7acb\u5373\u8ba1\u7b97");

        } else if (id == R.id.tv_prime_calculator_immediately_open) {
            TCEvent.postEvent("Prime\u4f1a\u5458-", "\u4ecb\u7ecd\u9875-\u8ba1\u7b97\u5668\u9875\u9762-\u7acb\u5373\u5f00\u901a");
            startActivity(new Intent(this, PrimeOpenActivity.class));

        } else if (id == R.id.gr_view_average) {
            // Reset: puts the server's default savings back in both views and clears the country
            // and both inputs. It also hides the package average line and this link itself until
            // the next calculation.
            economizeNumber1[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(mPrimeMemberCalculatorBean.getPrimeP1().getSaveFreightCost());
            mTvPrime1Economize.initMarqueeTextView(economizeNumber1, myEconomizeNumberListener);
            economizeNumber2[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(mPrimeMemberCalculatorBean.getPrimeP2().getSaveFreightCost());
            mTvPrime2Economize.initMarqueeTextView(economizeNumber2, myEconomizeNumberListener);
            mCountryBean = null;
            mTvCountry.setText("");
            mEtPakageNumber.setText("");
            mEtCalculatorNumber.setText("");
            mTvAvarageDes.setText(getResources().getString(R.string.prime_center_calculator_avarage_des1));
            mTvPakageAvarage.setVisibility(View.GONE);
            mTvViewAverage.setVisibility(View.GONE);
        }
    }

    /**
     * 按包裹计算
     */
    private void pakageCalculation() {
        // Package mode requires a country, because its average is the per-package base.
        if (mCountryBean == null) {
            ToastUtil.show(getResources().getString(R.string.deliver_country_select));
            return;
        }

        String pakageNumber = mEtPakageNumber.getPassword();
        if (StringUtil.isEmpty(pakageNumber)) {
            ToastUtil.show(getResources().getString(R.string.prime_center_calculator_pakagetip));
            return;
        }

        // Savings are the average times 0.12 (first tier) or 0.20 (second tier), times the package
        // count. For example, an average of 10 and 3 packages gives 10 × 0.12 × 3 = 3.60 and 10 ×
        // 0.20 × 3 = 6.00.
        double currentCountryAvarage = StringUtil.mul(countryAvarage, StringUtil.sub(1.00, 0.88));
        double allPriceNumber88 = StringUtil.mul(currentCountryAvarage, NumberUtil.parseToDouble(pakageNumber, 0.00));
        double currentCountryAvarage2 = StringUtil.mul(countryAvarage, StringUtil.sub(1.00, 0.80));
        double allPriceNumber80 = StringUtil.mul(currentCountryAvarage2, NumberUtil.parseToDouble(pakageNumber, 0.00));
        // Shows the symbol and average when the lookup found a value above 0, and the no-data text
        // otherwise. The savings above are still computed from whatever countryAvarage holds.
        mTvPakageAvarage.setText(String.format(getResources().getString(R.string.prime_center_calculator_avarge),
                (countryAvarage > 0 ? (mPrimeMemberCalculatorBean.getCurrencySymbol() + countryAvarage) : getString(R.string.prime_cal_by_pkg_no_data))));

        economizeNumber1[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(allPriceNumber88);
        mTvPrime1Economize.initMarqueeTextView(economizeNumber1, myEconomizeNumberListener);

        economizeNumber2[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(allPriceNumber80);
        mTvPrime2Economize.initMarqueeTextView(economizeNumber2, myEconomizeNumberListener);
        // Each view is started and then stopped right away, after its text has been replaced.
        mTvPrime1Economize.startAnimation();
        mTvPrime2Economize.startAnimation();
        mTvPrime1Economize.stopAnimation();
        mTvPrime2Economize.stopAnimation();
        // Switches the description to the calculated-result wording and shows the reset link, so
        // the user can return to the defaults.
        mTvAvarageDes.setText(getResources().getString(R.string.prime_center_calculator_avarage_des2));
        mTvPakageAvarage.setVisibility(View.VISIBLE);
        mTvViewAverage.setVisibility(View.VISIBLE);

    }

    /**
     * 按商品总额计算
     */
    private void CalcuCalculatoin() {
        String calculaCount = mEtCalculatorNumber.getPassword();
        // A lone "." gets the same prompt as empty input, because it has no numeric value.
        if (StringUtil.isEmpty(calculaCount) || calculaCount.equals(".")) {
            ToastUtil.show(getResources().getString(R.string.prime_center_calculator_calcula_total_tip));
            return;
        }

        // The same shares as package mode, applied to the total directly. For example, 500 gives
        // 500 × 0.12 = 60.00 and 500 × 0.20 = 100.00.
        double allPriceNumber88 = StringUtil.mul(NumberUtil.parseToDouble(calculaCount, 0.00), StringUtil.sub(1.00, 0.88));
        double allPriceNumber80 = StringUtil.mul(NumberUtil.parseToDouble(calculaCount, 0.00), StringUtil.sub(1.00, 0.80));

        economizeNumber1[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(allPriceNumber88);
        mTvPrime1Economize.initMarqueeTextView(economizeNumber1, myEconomizeNumberListener);

        economizeNumber2[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(allPriceNumber80);
        mTvPrime2Economize.initMarqueeTextView(economizeNumber2, myEconomizeNumberListener);
        mTvPrime1Economize.startAnimation();
        mTvPrime2Economize.startAnimation();
        mTvPrime1Economize.stopAnimation();
        mTvPrime2Economize.stopAnimation();
        mTvAvarageDes.setText(getResources().getString(R.string.prime_center_calculator_avarage_des2));
        // No country is used in this mode, so the package average line is hidden while the reset
        // link is shown.
        mTvPakageAvarage.setVisibility(View.GONE);
        mTvViewAverage.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the country picker started in onClick. Only RESULT_CODE_SELECT
        // carries a chosen country, sent as a JSON string under "countryBean".
        if (100 == requestCode && CountryAreaActivity.RESULT_CODE_SELECT == resultCode) {//获取目的地
            // An empty or missing extra leaves the previous country and average unchanged.
            String ss = data.getStringExtra("countryBean");
            if (!StringUtil.isEmpty(ss) && ss.length() > 0) {
                // The chosen country is stored for the next picker launch and for package mode.
                // The name shown follows the app language: the Chinese name when LanguageManager
                // reports Chinese, and the English name otherwise.
                mCountryBean = JSON.parseObject(ss, CountryStateBean.CountryBean.class);
                if (LanguageManager.isChinese()) {
                    mTvCountry.setText(mCountryBean.areaCnName);
                } else {
                    mTvCountry.setText(mCountryBean.areaEnName);
                }

                try {
                    // Looks up the chosen country's average by country code in the server map. If
                    // the map is missing or has no matching key, countryAvarage stays 0 so the
                    // no-data text is shown.
                    countryAvarage = 0;
                    if (calculatorJsonObject != null) {
                        Iterator iterator = calculatorJsonObject.keys();
                        String k;
                        while (iterator.hasNext()) {
                            k = (String) iterator.next();
                            if (StringUtil.isEmpty(k)) {
                                continue;
                            }
                            // Keys are matched exactly against the country code. The first match
                            // wins, and empty keys are skipped.
                            if (k.equals(mCountryBean.countryCode)) {
                                countryAvarage = calculatorJsonObject.optDouble(k);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                }

            }
        }
    }


    @Override
    public int statusBarColor() {
        return R.color.common_title_back;
    }

    /**
     * Loads the calculator data, showing the loading state until the response arrives. The reload
     * button on the loading layout calls this method again.
     */
    private void getCalculatorDatas() {
        mLoadingView.showLoading();
        UserApi.gePrimeCalculator(new HttpBaseResponseCallback<PrimeMemberCalculatorBean>() {
            @Override
            public void onSuccess(PrimeMemberCalculatorBean datas) {
                // The success state is shown first. A response missing either tier then switches
                // to the no-data state and leaves earlier data in place.
                mLoadingView.showSuccess();
                if (datas == null || datas.getPrimeP1() == null || datas.getPrimeP2() == null) {
                    mLoadingView.showNoData();
                    return;
                }
                mPrimeMemberCalculatorBean = datas;
                mTvCalculaCurrency.setText(datas.getCurrencySymbol());
                // The server defaults replace the fixed starting texts, formatted with two
                // decimals after the currency symbol.
                economizeNumber1[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(datas.getPrimeP1().getSaveFreightCost());
                mTvPrime1Economize.initMarqueeTextView(economizeNumber1, myEconomizeNumberListener);
                economizeNumber2[0] = mPrimeMemberCalculatorBean.getCurrencySymbol() + NumberUtil.toStringWith2Point(datas.getPrimeP2().getSaveFreightCost());
                mTvPrime2Economize.initMarqueeTextView(economizeNumber2, myEconomizeNumberListener);
                try {
                    // The country-to-average map comes as a JSON string. If parsing fails, the
                    // previous map, or null, stays in place, and with null a country selection
                    // finds no average.
                    calculatorJsonObject = new JSONObject(datas.getCountrySaveFreightCost());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String error, int code) {
                // On failure the layout shows the network-error state, whose reload button
                // retries, and the error message is shown as a toast.
                mLoadingView.showNetError();
                ToastUtil.show(error);
            }
        }, PrimeCalculatorActivity.class);
    }
}
