/*
 * Reads the IOSS config, the country list, any earlier answer and the declared price from the
 * intent, then restores the earlier mode into the two panels. Clicking a mode row switches which
 * panel shows. The country rows open IossCountrySelectActivity with request code 1 for the
 * own-number country and 2 for the Pridalix country, and onActivityResult stores the result in
 * selectIossCountry or pridalixIossCountry. setSuperIossFreight turns declareValue, the country
 * rate and the config conversion rate into the shown tax amounts. submit checks the checked mode
 * against the config flags and builds the returned IossParams from those same fields.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.IossParams;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.RegexUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * Lets the user either enter an own IOSS number with an optional country, or choose the
 * Pridalix-paid mode with a country and its rate, and returns the choice as IossParams with result
 * code 333.
 */
public class IossTaxActivity extends PridaLixBaseActivity implements View.OnClickListener {
    private LinearLayout mLlIoss;
    private LinearLayout mLlPridalix;
    private CheckBox mCbInput;
    private CheckBox mCbSelect;
    private LinearLayout mLlTaxtInput;
    private RelativeLayout mRlCountryOpen;
    private RelativeLayout mRlPridalixCountryOpen;
    private EditText mEditText;
    private TextView mCountryValue;
    private TextView mSupebuyCountryValue;
    private TextView mSupebuyfreightValue;
    private TextView mSupebuyfreightRuler;
    private TextView mTaxTiskTips;
    private LinearLayout mLlSuperTotal;
    /**
     * This supplies the country list and the iossConfig flags. When it is null, both country
     * pickers return early and submit returns nothing.
     */
    private DeliveryListResBean.DeliveryListBean.IossData iossData;
    /**
     * When present, initData restores its mode, IOSS number, country and freight into the views.
     */
    private IossParams alreadyInfo;//已经提交过的信息
    private String declareCurrency;//币种
    /**
     * The value stays a string and is parsed with Double.valueOf at each use, so it must be
     * numeric for any tax amount to be computed.
     */
    private String declareValue;//申报总价

    /**
     * These are intent extra keys the starting screen fills; any of them may be missing, which
     * leaves the matching field null.
     */
    public static final String ROUTER_TAXT = "router_taxt";
    public static final String ALREADY_INFO = "already_info";
    public static final String DECLARE_CURRENCY = "declare_currency";
    public static final String DECLARE_VALUE = "declare_value";
    /**
     * This is filled either from alreadyInfo or from a request code 1 result, and it is read only
     * in own-number mode.
     */
    private DeliveryListResBean.DeliveryListBean.IossData.IossCountry selectIossCountry;//选择的国家
    private DeliveryListResBean.DeliveryListBean.IossData.IossCountry pridalixIossCountry;//Superbuy代缴选择的国家
    public static final String SELECT_COUNTRY_BEAN = "select_country_bean";

    @Override
    protected int setView() {
        return R.layout.activity_ioss_tax_info;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.ioss_taxt_title));
        mCbInput = findViewById(R.id.ck_input_ioss);
        mCbSelect = findViewById(R.id.ck_input_pridalix);
        mLlIoss = findViewById(R.id.ll_input_ioss);
        mLlPridalix = findViewById(R.id.ll_input_pridalix);
        mLlTaxtInput = findViewById(R.id.ll_ioss_taxt_input);
        mRlCountryOpen = findViewById(R.id.ll_ioss_taxt_open_country);
        mRlPridalixCountryOpen = findViewById(R.id.ll_ioss_pridalix_country);
        mEditText = findViewById(R.id.et_ioss_taxt_input);
        mCountryValue = findViewById(R.id.tv_ioss_select_country);
        mSupebuyCountryValue = findViewById(R.id.tv_ioss_pridalix_country);
        mSupebuyfreightValue = findViewById(R.id.tv_ioss_pridalix_number);
        mSupebuyfreightRuler = findViewById(R.id.tv_ioss_pridalix_freight_ruler);
        mTaxTiskTips = findViewById(R.id.tv_taxRiskTips);
        mLlSuperTotal = findViewById(R.id.ll_all_freight);
    }

    @Override
    protected void initEvent() {
        mLlIoss.setOnClickListener(this);
        mLlPridalix.setOnClickListener(this);
        mRlCountryOpen.setOnClickListener(this);
        mRlPridalixCountryOpen.setOnClickListener(this);
        findViewById(R.id.bt_ioss_submit).setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // Input, country and freight views start hidden; only a restored alreadyInfo or a click on
        // a mode row makes one mode's views visible.
        mLlTaxtInput.setVisibility(View.GONE);
        mRlCountryOpen.setVisibility(View.GONE);
        mRlPridalixCountryOpen.setVisibility(View.GONE);
        mSupebuyfreightValue.setVisibility(View.GONE);
        iossData = (DeliveryListResBean.DeliveryListBean.IossData) getIntent().getSerializableExtra(ROUTER_TAXT);
        alreadyInfo = (IossParams) getIntent().getSerializableExtra(ALREADY_INFO);
        declareCurrency = getIntent().getStringExtra(DECLARE_CURRENCY);
        declareValue = getIntent().getStringExtra(DECLARE_VALUE);

        if (iossData != null) {
            if (ArrayUtil.hasData(iossData.iossCountry)) {
                for (int i = 0; i < iossData.iossCountry.size(); i++) {
                    // Country id "24" is the default for the Pridalix mode; if several entries
                    // carry it, the last one wins.
                    if ("24".equals(iossData.iossCountry.get(i).id)) {
                        pridalixIossCountry = iossData.iossCountry.get(i);
                    }
                }
                // Fallback so the Pridalix mode always has a country once the list has data; an
                // empty or missing list leaves pridalixIossCountry null.
                if (pridalixIossCountry == null) {
                    pridalixIossCountry = new DeliveryListResBean.DeliveryListBean.IossData.IossCountry();
                    pridalixIossCountry.code = "IT";
                    pridalixIossCountry.id = "24";
                    pridalixIossCountry.rate = "0.25";
                    pridalixIossCountry.name = "意大利";
                }
            }
        }
        if (iossData != null) {

            if (iossData.iossConfig != null) {
                // Only superIossFlag "1" offers the Pridalix row. A null iossConfig leaves the row
                // at its layout default.
                if ("1".equals(iossData.iossConfig.superIossFlag)) {
                    mLlPridalix.setVisibility(View.VISIBLE);
                } else {
                    mLlPridalix.setVisibility(View.GONE);
                }
            }
            if (iossData.iossConfig != null) {
                mTaxTiskTips.setText(iossData.iossConfig.remarkInfo);
                // The hint shows the config text that describes the expected number format, while
                // submit matches against iossRegularExpression.
                mEditText.setHint(iossData.iossConfig.iossNumberRegular);
            }
        }



        // Restoring sets both checkboxes as a pair, because submit picks its branch by which one
        // is checked.
        if (alreadyInfo != null) {
            if (alreadyInfo.superIoss == 1) {

                mCbInput.setChecked(false);
                mCbSelect.setChecked(true);
                mSupebuyfreightValue.setVisibility(View.VISIBLE);
                mLlSuperTotal.setVisibility(View.VISIBLE);
                // This reads iossData.iossConfig without a null check, so a restored Pridalix
                // choice needs both to be present. A conversion rate of "1" means the two
                // currencies match, so only the declared-currency amount is shown.
                if ("1".equals(iossData.iossConfig.delivery2CurrencyRate)) {
                    mSupebuyfreightValue.setText(declareCurrency + alreadyInfo.superIossDeclareFreight);
                } else {
                    mSupebuyfreightValue.setText(declareCurrency + alreadyInfo.superIossDeclareFreight + " ≈ " + CurrencyUtils.getCurrentSymbol() + alreadyInfo.superIossFreight);
                }
                // The saved rate is shown as a percentage; for example, a rate of "0.25" gives the
                // name followed by 25 and a percent sign.
                mSupebuyCountryValue.setText(alreadyInfo.countryPridalixName + StringUtil.mul(Double.valueOf(alreadyInfo.rate), 100) + "%");
                // The Pridalix country is rebuilt from the saved fields, so reopening the picker
                // marks it and submitting without changes sends the same country and rate.
                pridalixIossCountry = new DeliveryListResBean.DeliveryListBean.IossData.IossCountry();
                pridalixIossCountry.id = alreadyInfo.countryPridalixId;
                pridalixIossCountry.code = alreadyInfo.countryPridalixCode;
                pridalixIossCountry.name = alreadyInfo.countryPridalixName;
                pridalixIossCountry.rate = alreadyInfo.rate;

            } else {
                mCbInput.setChecked(true);
                mCbSelect.setChecked(false);
                mLlTaxtInput.setVisibility(View.VISIBLE);
                mRlCountryOpen.setVisibility(View.VISIBLE);
                mLlSuperTotal.setVisibility(View.GONE);
                mEditText.setText(alreadyInfo.iossNumber);
                mCountryValue.setText(alreadyInfo.countryName);
                // No rate is copied for the own-number country because submit never reads it in
                // that mode.
                selectIossCountry = new DeliveryListResBean.DeliveryListBean.IossData.IossCountry();
                selectIossCountry.id = alreadyInfo.countryId;
                selectIossCountry.code = alreadyInfo.countryCode;
                selectIossCountry.name = alreadyInfo.countryName;
            }
        }
        // Base freight rule text; setSuperIossFreight rewrites it with the rate appended once a
        // Pridalix country is known.
        mSupebuyfreightRuler.setText(String.format(ResourceUtil.getString(R.string.ioss_freight_tip), declareCurrency + declareValue));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each mode row checks its own box and unchecks the other, so at most one mode is checked
        // at a time.
        if (id == R.id.ll_input_ioss) {
            mCbInput.setChecked(true);
            mCbSelect.setChecked(false);
            mLlTaxtInput.setVisibility(View.VISIBLE);
            mRlCountryOpen.setVisibility(View.VISIBLE);
            mRlPridalixCountryOpen.setVisibility(View.GONE);
            mSupebuyfreightValue.setVisibility(View.GONE);
            mLlSuperTotal.setVisibility(View.GONE);
        } else if (id == R.id.ll_input_pridalix) {
            mCbInput.setChecked(false);
            mCbSelect.setChecked(true);
            mLlTaxtInput.setVisibility(View.GONE);
            mRlCountryOpen.setVisibility(View.GONE);
            mRlPridalixCountryOpen.setVisibility(View.VISIBLE);
            mSupebuyfreightValue.setVisibility(View.VISIBLE);
            mLlSuperTotal.setVisibility(View.VISIBLE);
            // Recomputes the tax figures each time the Pridalix mode is picked, because the
            // country or declared value may have changed.
            setSuperIossFreight();
        } else if (id == R.id.ll_ioss_taxt_open_country) {
            // Without iossData there is no list to offer, and an empty list also leaves the picker
            // closed.
            if(iossData==null){
                return;
            }
            if (ArrayUtil.hasData(iossData.iossCountry)) {
                Intent intent = new Intent(this, IossCountrySelectActivity.class);
                intent.putExtra(IossCountrySelectActivity.IOSS_COUNTRY_LIST, iossData.iossCountry);
                if (selectIossCountry != null) {
                    intent.putExtra(IossCountrySelectActivity.IOSS_SELECT_COUNTRY, selectIossCountry);
                }
                // Request code 1 sends the result into selectIossCountry in onActivityResult.
                startActivityForResult(intent, 1);

            }
        } else if (id == R.id.ll_ioss_pridalix_country) {
            if(iossData==null){
                return;
            }

            if (ArrayUtil.hasData(iossData.iossCountry)) {
                Intent intent = new Intent(this, IossCountrySelectActivity.class);
                //设置为spuerbuy的模式
                intent.putExtra(IossCountrySelectActivity.IOSS_PRIDALIX_TYPE, IossCountrySelectActivity.IOSS_PRIDALIX_VALUE);
                intent.putExtra(IossCountrySelectActivity.IOSS_COUNTRY_LIST, iossData.iossCountry);
                if (pridalixIossCountry != null) {
                    intent.putExtra(IossCountrySelectActivity.IOSS_SELECT_COUNTRY, pridalixIossCountry);
                }

                // Request code 2 sends the result into pridalixIossCountry, and the freight is
                // recalculated.
                startActivityForResult(intent, 2);

            }
        } else if (id == R.id.bt_ioss_submit) {
            submit();
        }
    }

    /**
     * This recomputes the Pridalix tax display from declareValue, the country rate and
     * iossConfig.delivery2CurrencyRate. For example, declareValue "100", rate "0.25" and
     * conversion rate "7" give v = 100 × 0.25 = 25 in the declared currency and x = 100 × 7 × 0.25
     * = 175 in the current currency. The view then shows declareCurrency followed by 25, "≈", the
     * currency symbol and 175, each formatted by NumberUtil. With no Pridalix country, nothing
     * changes.
     */
    private void setSuperIossFreight() {
        if (pridalixIossCountry != null) {
            try {
                // Any parse failure in this block, such as a rate, declared value or conversion
                // rate that is not numeric or iossConfig being null, is swallowed and clears the
                // tax figures.
                mSupebuyCountryValue.setText(pridalixIossCountry.name + Double.valueOf(pridalixIossCountry.rate) * 100 + "%");

                // With an empty declareValue, only the country text is updated and the freight
                // views keep their previous text.
                if (!StringUtil.isEmpty(declareValue)) {
                    //计算关税
                    double x = StringUtil.mul(StringUtil.mul(Double.valueOf(declareValue), Double.valueOf(iossData.iossConfig.delivery2CurrencyRate)), Double.valueOf(pridalixIossCountry.rate));
                    double v = StringUtil.mul(Double.valueOf(declareValue), Double.valueOf(pridalixIossCountry.rate));
                    if ("1".equals(iossData.iossConfig.delivery2CurrencyRate)) {

                        mSupebuyfreightValue.setText(declareCurrency + NumberUtil.str2BigDecimalKeepDouble(v + ""));
                    } else {
                        mSupebuyfreightValue.setText(declareCurrency + NumberUtil.str2BigDecimalKeepDouble(v + "") + " ≈ " + CurrencyUtils.getCurrentSymbol() + NumberUtil.str2BigDecimalKeepDouble(x + ""));

                    }

                    // This is the base tip with the country rate appended as a percentage, such as
                    // 25.0 and a percent sign.
                    mSupebuyfreightRuler.setText(String.format(ResourceUtil.getString(R.string.ioss_freight_tip), declareCurrency + declareValue) + Double.valueOf(pridalixIossCountry.rate) * 100 + "%");
                }
            } catch (Exception e) {
                // After a failure the amount is blanked and the tip goes back to its base text
                // without a rate.
                mSupebuyfreightValue.setText("");
                mSupebuyfreightRuler.setText(String.format(ResourceUtil.getString(R.string.ioss_freight_tip), declareCurrency + declareValue));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. When the picker closes without a result, data is null
        // and the earlier selection stays.
        if (requestCode == 1) {
            if (data != null) {
                DeliveryListResBean.DeliveryListBean.IossData.IossCountry bean = (DeliveryListResBean.DeliveryListBean.IossData.IossCountry) data.getSerializableExtra(SELECT_COUNTRY_BEAN);
                selectIossCountry = bean;
                if (selectIossCountry != null) {
                    mCountryValue.setText(selectIossCountry.name);
                }
            }
        }
        if (requestCode == 2) {
            if (data != null) {
                DeliveryListResBean.DeliveryListBean.IossData.IossCountry bean = (DeliveryListResBean.DeliveryListBean.IossData.IossCountry) data.getSerializableExtra(SELECT_COUNTRY_BEAN);
                pridalixIossCountry = bean;
                // This refreshes the country label and amounts for the new country, and does
                // nothing if the returned bean is null.
                setSuperIossFreight();

            }
        }

    }

    private void submit() {
        // Both boxes are unchecked only when nothing was restored and no mode row was clicked.
        if (!mCbInput.isChecked() && !mCbSelect.isChecked()) {
            ToastUtil.showInCenter(ResourceUtil.getString(R.string.go_choose_currency));
            return;
        }
        // A null iossData makes submit do nothing: no result is set and the screen stays open.
        if (iossData != null) {
            IossParams iossParams = new IossParams();
            if (mCbInput.isChecked()) {
                String iossNumber = mEditText.getText().toString();
                String regex;
                // The config pattern wins over the default; the default accepts "IM" followed by
                // exactly ten digits, such as "IM1234567890", and nothing else.
                if (!StringUtil.isEmpty(iossData.iossConfig.iossRegularExpression)) {
                    regex = iossData.iossConfig.iossRegularExpression;
                } else {
                    regex = "IM\\d{10}";
                }
                // With iossNumberFlag "1" a matching number is required. Otherwise a blank field
                // is sent as an empty string, but any non-blank text must still match the pattern.
                if ("1".equals(iossData.iossConfig.iossNumberFlag)) {
                    if (StringUtil.isEmpty(iossNumber) || !RegexUtils.isMatch(regex, iossNumber)) {
                        ToastUtil.showInCenter(ResourceUtil.getString(R.string.ioss_taxt_input_number));
                        return;
                    }
                    iossParams.iossNumber = mEditText.getText().toString();
                } else {
                    if (StringUtil.isEmpty(mEditText.getText().toString().trim())) {
                        iossParams.iossNumber = "";

                    } else {
                        if (!RegexUtils.isMatch(regex, iossNumber)) {
                            ToastUtil.showInCenter(ResourceUtil.getString(R.string.ioss_taxt_input_number));
                            return;
                        } else {
                            iossParams.iossNumber = mEditText.getText().toString();
                        }
                    }

                }
                // With choseCountryFlag "1" a country must have been picked or restored. Otherwise
                // a missing country is sent as three empty strings.
                if ("1".equals(iossData.iossConfig.choseCountryFlag)) {
                    if (selectIossCountry == null) {
                        ToastUtil.showInCenter(ResourceUtil.getString(R.string.ioss_taxt_country_select_tip));
                        return;
                    } else {
                        iossParams.countryId = selectIossCountry.id;
                        iossParams.countryName = selectIossCountry.name;
                        iossParams.countryCode = selectIossCountry.code;

                    }
                } else {
                    if (selectIossCountry == null) {
                        iossParams.countryId = "";
                        iossParams.countryName = "";
                        iossParams.countryCode = "";
                    } else {
                        iossParams.countryId = selectIossCountry.id;
                        iossParams.countryName = selectIossCountry.name;
                        iossParams.countryCode = selectIossCountry.code;
                    }
                }
                // superIoss 0 marks own-number mode; initData reads the same field to decide which
                // mode to restore.
                iossParams.superIoss = 0;

            } else if (mCbSelect.isChecked()) {
                // pridalixIossCountry is null only when the list was empty or missing and nothing
                // was restored, because otherwise initData fills a default.
                if (pridalixIossCountry == null) {
                    ToastUtil.showInCenter(ResourceUtil.getString(R.string.ioss_taxt_country_select_tip));
                    return;
                } else {
                    iossParams.superIoss = 1;
                    iossParams.countryPridalixId = pridalixIossCountry.id;
                    iossParams.countryPridalixName = pridalixIossCountry.name;
                    iossParams.countryPridalixCode = pridalixIossCountry.code;
                    iossParams.rate = pridalixIossCountry.rate;
                    // This uses the same formulas as setSuperIossFreight and, like it, skips them
                    // for an empty declareValue; outside its try block a non-numeric one or rate
                    // throws here.
                    if (!StringUtil.isEmpty(declareValue)) {
                        iossParams.superIossFreight = NumberUtil.str2BigDecimalKeepDouble(
                                StringUtil.mul(StringUtil.mul(
                                        Double.valueOf(declareValue),
                                        Double.valueOf(iossData.iossConfig.delivery2CurrencyRate)),
                                        Double.valueOf(pridalixIossCountry.rate)
                                ) + "");
                        iossParams.superIossDeclareFreight = NumberUtil.str2BigDecimalKeepDouble(
                                StringUtil.mul(Double.valueOf(declareValue),
                                        Double.valueOf(pridalixIossCountry.rate)) + ""
                        );
                    }
                }


            }
            // The caller must read the key "ioss_inputinfo_reurn" under result code 333.
            Intent intent = new Intent();
            intent.putExtra("ioss_inputinfo_reurn", iossParams);
            setResult(333, intent);
            finish();


        }
    }


}
