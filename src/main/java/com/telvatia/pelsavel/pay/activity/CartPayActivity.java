/*
 * Collects card details and a shipping address for one trade number and submits them as a card
 * payment through PayApi. onCreate closes the screen when the launching intent has no trade
 * number; otherwise it binds the views and fetches the address list. An address is only chosen
 * through the address screen, whose result arrives in onActivityResult and goes through
 * setAddress. Each field edit, expiry choice and address choice reruns checkData, which restyles
 * the labels and enables the pay button only once every input is present. A successful payment
 * returns RESULT_OK to the caller and finishes.
 */
package com.telvatia.pelsavel.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.IpayLinksReqBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.ui.dialog.DateSelectDialog;
import com.telvatia.pelsavel.ui.dialog.SafeCodeDialog;
import com.telvatia.pelsavel.ui.dialog.common.CommonProgressDialog2;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.EditTextUtils;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;

import okhttp3.Request;

public class CartPayActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Intent extra key for the trade number; the screen cannot work without it and closes if it is
     * absent or empty.
     */
    public static final String TRADE_NO = "tradeNo";
    /**
     * Request code for the address screen; onActivityResult checks it, together with result code
     * 1000, before reading the returned extras.
     */
    private static final int REQUEST_CODE_ADDRESS_SELECT_OR_ADD = 100;

    private TextView mTvCartOwner;
    private EditText mEditLastName;
    private EditText mEditOwnerName;
    private TextView tvCartNum;
    private EditText mEditCartNum;
    private TextView mTvEffectiveTime;
    private TextView mTvSelectEffectiveData;
    private TextView mTvSafeCode;
    private EditText mEditSafeCode;
    private TextView tvSelectAddressText, tvSelectAddress;
    private Button btnPay;
    private CommonProgressDialog2 mLoadingDialog;
    private LoadingLayout mLoadingLayout;
    private String tradeNo;
    private DateSelectDialog dateSelectDialog;
    /**
     * Two-character strings set only by the expiry dialog: month 3 becomes "03", and the year
     * keeps only the last two characters of its decimal string.
     */
    private String cardExpirationMonth, cardExpirationYear;
    /**
     * Address list from the server or from the address screen's result; it is passed back into the
     * address screen so the choices survive between visits.
     */
    private ArrayList<AddressBean> addressList;
    /**
     * Selected address; it stays null until the address screen returns a selection, and checkData
     * keeps the pay button disabled while it is null.
     */
    private AddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_pay);

        // A missing trade number ends the screen before any views are bound or requests are made.
        tradeNo = getIntent().getStringExtra(TRADE_NO);
        if (StringUtil.isEmpty(tradeNo)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        initViews();
        getAddressList();
    }

    private void initViews() {
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());

        mLoadingDialog = new CommonProgressDialog2(this, getString(R.string.ipaylink_requesting_tip));
        mLoadingLayout = findViewById(R.id.loading_layout);
        // The reload action on the loading layout simply retries the address fetch.
        mLoadingLayout.setReloadingClick(view -> {
            getAddressList();
        });
        mTvCartOwner = findViewById(R.id.tv_cart_owner);
        mEditLastName = findViewById(R.id.edit_owner_last_name);
        EditTextUtils.handleNextError(mEditLastName);
        mEditOwnerName = findViewById(R.id.edit_owner_name);
        EditTextUtils.handleNextError(mEditOwnerName);
        tvCartNum = findViewById(R.id.tv_cart_num);
        mEditCartNum = findViewById(R.id.edit_cart_num);
        EditTextUtils.handleNextError(mEditCartNum);
        mTvEffectiveTime = findViewById(R.id.tv_effective_time);
        mTvSelectEffectiveData = findViewById(R.id.tv_select_effective_data);
        mTvSafeCode = findViewById(R.id.tv_safe_code);
        mEditSafeCode = findViewById(R.id.edit_safe_code);
        EditTextUtils.onlyEnglishAndNumber(mEditSafeCode);
        findViewById(R.id.lin_safe_code).setOnClickListener((View view) -> {
            new SafeCodeDialog(this).show();
        });

        tvSelectAddressText = findViewById(R.id.tv_select_address_text);
        tvSelectAddress = findViewById(R.id.tv_select_address);
        setRemindText();
        // One watcher is shared by all four text fields, so any edit reruns the full checkData
        // validation.
        EditTextWatcher watcher = new EditTextWatcher();
        mEditLastName.addTextChangedListener(watcher);
        mEditOwnerName.addTextChangedListener(watcher);
        mEditCartNum.addTextChangedListener(watcher);
        mEditSafeCode.addTextChangedListener(watcher);
        btnPay = findViewById(R.id.btn_pay);

        // All three click targets go to onClick, which dispatches on the view id.
        mTvSelectEffectiveData.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        tvSelectAddress.setOnClickListener(this);
    }

    /**
     * Fills the fee, currency, exchange and validity notices from cached tip text and shows the
     * card-brand logos named in the cached brand tip.
     */
    private void setRemindText() {

        ImageView imageVisa = findViewById(R.id.img_visa);
        ImageView imageMastercard = findViewById(R.id.img_mastercard);
        ImageView imageJcb = findViewById(R.id.img_jcb);
        ImageView imageAmerican = findViewById(R.id.img_american_express);

        TextView tvCurrency = findViewById(R.id.tv_currency_remind);
        TextView tvCharge = findViewById(R.id.tv_charge_remind);
        TextView tvExchange = findViewById(R.id.tv_exchange_remind);
        TextView tvEffectiveness = findViewById(R.id.tv_effectiveness);

        String cartType = WarnCacheManager.getTip(WarnCacheManager.CART_PAY_SUPPORT_CART_TYPE);
        // Logos are matched by case-insensitive substring, so a tip such as "Visa, JCB" shows
        // those two logos and hides the other two; an empty tip leaves all four as the layout
        // declares them.
        if (!StringUtil.isEmpty(cartType)) {
            imageVisa.setVisibility(cartType.toLowerCase().contains("visa") ? View.VISIBLE : View.GONE);
            imageMastercard.setVisibility(cartType.toLowerCase().contains("mastercard") ? View.VISIBLE : View.GONE);
            imageJcb.setVisibility(cartType.toLowerCase().contains("jcb") ? View.VISIBLE : View.GONE);
            imageAmerican.setVisibility(cartType.toLowerCase().contains("american express") ? View.VISIBLE : View.GONE);
        }

        tvCurrency.setText(WarnCacheManager.getTip(WarnCacheManager.CART_PAY_SUPPORT_CURRENCY));
        tvCharge.setText(WarnCacheManager.getTip(WarnCacheManager.CART_PAY_SERVICE_CHARGE));
        tvExchange.setText(WarnCacheManager.getTip(WarnCacheManager.CART_PAY_EXCHANGE));
        tvEffectiveness.setText(WarnCacheManager.getTip(WarnCacheManager.CART_PAY_EFFECTIVENESS));
    }

    /**
     * Fetches saved addresses while the loading layout shows its progress state; errors are only
     * shown as a toast.
     */
    private void getAddressList() {
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onAfter(int id) {
                mLoadingLayout.showSuccess();
            }

            @Override
            public void onSuccess(ArrayList<AddressBean> response) {
                mLoadingLayout.showSuccess();
                // A null or empty response leaves addressList as it was.
                if (ArrayUtil.hasData(response)) {
                    addressList = response;
                    // Passing null changes nothing in setAddress, so the selection still comes
                    // only from the address screen.
                    setAddress(null);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CartPayActivity.class);
    }

    /**
     * Ignores null; otherwise stores the address, marks its label as filled, shows country, state,
     * city, street and phone joined by single spaces, and revalidates the form.
     */
    private void setAddress(AddressBean address_) {
        if (address_ != null) {
            addressBean = address_;
            isViewFilled(tvSelectAddressText, true);
            String address = addressBean.getAddressCountry() + " "
                    + addressBean.getAddressState() + " "
                    + addressBean.getAddressCity() + " "
                    + addressBean.getAddressStreet() + " "
                    + addressBean.getAddressPhone();
            tvSelectAddress.setText(address);
            checkData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_effective_data) {
            // The dialog is built once and reused, so its callback and title are set only on the
            // first tap.
            if (dateSelectDialog == null) {
                dateSelectDialog = new DateSelectDialog(this, getString(R.string.select_receipt_time), false, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, new DateSelectDialog.Callback() {
                    @Override
                    public void onChoose(int year, int month, int day) {
                        // Display text is month-year with a zero-padded month, so month 3 shows as
                        // "03-" followed by the full year; checkData treats this text as the
                        // filled expiry.
                        mTvSelectEffectiveData.setText((month < 10 ? new StringBuilder("0") : new StringBuilder("")).append(month).toString()
                                + "-" + year);
                        String month_ = month + "";
                        month_ = month_.length() == 1 ? "0" + month_ : month_;
                        cardExpirationMonth = month_;
                        String year_ = year + "";
                        // Keeps the last two characters of the year string for the request, which
                        // requires a year of at least two digits.
                        cardExpirationYear = year_.substring(year_.length() - 2, year_.length());

                        // After a choice, the value is enlarged and its label shrunk and greyed,
                        // matching the filled style that isViewFilled applies to the other labels.
                        mTvSelectEffectiveData.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
                        mTvEffectiveTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dm24));
                        mTvEffectiveTime.setTextColor(getResources().getColor(R.color.txt_gray_3));

                        checkData();
                    }
                });
                dateSelectDialog.setTitle(getString(R.string.pay_ipaylinks_choose_effective_time));
            }
            dateSelectDialog.show();
        } else if (id == R.id.tv_select_address) {
            // Opens the address screen with the current list and selection; the outcome comes back
            // through onActivityResult.
            AddressManager.jumpToGetAddress(this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, addressList, addressBean);
        } else if (id == R.id.btn_pay) {
            // The keyboard is closed before submitting so it does not cover the progress dialog.
            KeyBoardUtil.closeKeybord(this);
            submit();
        }
    }

    /**
     * Builds the request body and stops if it is empty; otherwise it sends it with a progress
     * dialog shown for the request's duration, returns RESULT_OK and finishes on success, and
     * shows the server message on error.
     */
    private void submit() {
        String jsonString = getRequestData();
        if (StringUtil.isEmpty(jsonString)) {
            return;
        }
        PayApi.payByIpayLinks(jsonString, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object object) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CartPayActivity.class);
    }

    /**
     * Gathers the trimmed field values, the two-digit expiry parts and the selected address id
     * into the request bean and returns its string form. It dereferences addressBean, so it relies
     * on the pay button being enabled only after an address is set.
     */
    private String getRequestData() {
        IpayLinksReqBean bean = new IpayLinksReqBean();
        bean.tradeNo = tradeNo;
        bean.cardHolderNumber = mEditCartNum.getText().toString().trim();
        bean.cardHolderFirstName = mEditOwnerName.getText().toString().trim();
        bean.cardHolderLastName = mEditLastName.getText().toString().trim();
        bean.cardExpirationMonth = cardExpirationMonth;
        bean.cardExpirationYear = cardExpirationYear;
        bean.securityCode = mEditSafeCode.getText().toString().trim();
        bean.addressId = addressBean.getAddressId();
        return bean.toString();
    }

    /**
     * Only afterTextChanged does anything: it reruns checkData once each edit is applied.
     */
    class EditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkData();
        }
    }

    /**
     * Restyles each label by whether its input has content, resizes the field text, and enables
     * the pay button only when both name parts, card number, expiry, security code and an address
     * are all present.
     */
    private void checkData() {
        isViewFilled(mTvCartOwner, !StringUtil.isEmpty(mEditLastName.getText()) && !StringUtil.isEmpty(mEditOwnerName.getText()));
        isViewFilled(tvCartNum, !StringUtil.isEmpty(mEditCartNum.getText()));
        // Expiry is judged by the displayed text, which only the expiry dialog sets.
        isViewFilled(mTvEffectiveTime, !StringUtil.isEmpty(mTvSelectEffectiveData.getText()));
        isViewFilled(mTvSafeCode, !StringUtil.isEmpty(mEditSafeCode.getText()));
        setTextSize(mEditLastName);
        setTextSize(mEditOwnerName);
        setTextSize(mEditCartNum);
        setTextSize(mEditSafeCode);
        if (!StringUtil.isEmpty(mEditLastName.getText())
                && !StringUtil.isEmpty(mEditOwnerName.getText())
                && !StringUtil.isEmpty(mEditCartNum.getText())
                && !StringUtil.isEmpty(mTvSelectEffectiveData.getText())
                && !StringUtil.isEmpty(mEditSafeCode.getText())
                && addressBean != null) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }
    }

    /**
     * Filled labels drop to the dm24 size in txt_gray_3 without fake bold; empty labels use dm28
     * in txt_gray with fake bold, so the prompt stands out until its field is filled.
     */
    private void isViewFilled(TextView textView, boolean isFill) {
        TextPaint paint = textView.getPaint();
        if (isFill) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dm24));
            textView.setTextColor(getResources().getColor(R.color.txt_gray_3));
            paint.setFakeBoldText(false);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dm28));
            textView.setTextColor(getResources().getColor(R.color.txt_gray));
            paint.setFakeBoldText(true);
        }
    }

    private void setTextSize(TextView textView) {
        // Skips resizing until the owner-name field has been bound.
        if (mEditOwnerName == null) {
            return;
        }
        // An empty field uses the smaller dm24 size for its hint and switches to dm32 once text is
        // entered.
        if (StringUtil.isEmpty(textView.getText())) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm24));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dm32));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 for this request code is handled; the extras carry the address
        // list and the selection as JSON strings.
        if (resultCode == 1000 && requestCode == REQUEST_CODE_ADDRESS_SELECT_OR_ADD) {
            String addressListStr = data.getStringExtra("arrayBean");
            String addressStr = data.getStringExtra("addressBean");
            AddressBean selectedAddress = null;
            // The list is cleared before parsing, so a result without a list string leaves
            // addressList null while the previous selection stays.
            addressList = null;
            if (!StringUtil.isEmpty(addressListStr)) {
                AddressBeanArray array = JSON.parseObject(addressListStr, AddressBeanArray.class);
                addressList = array.getShippingAddressArray();
                if (!StringUtil.isEmpty(addressStr)) {
                    selectedAddress = JSON.parseObject(addressStr, AddressBean.class);
                }
                // When no selection string came back, selectedAddress is null and setAddress keeps
                // the earlier selection.
                setAddress(selectedAddress);
            }
        }
    }

}
