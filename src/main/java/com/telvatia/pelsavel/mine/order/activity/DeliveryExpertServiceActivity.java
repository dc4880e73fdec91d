/*
 * Collects a shipping-expert service request. The goods chosen elsewhere live in the shared
 * TempManager.sOrderItems list, and the receiver comes either from a saved address card or from a
 * hand-filled form. Many option fields feed one JSON body. The price is fetched for the current
 * item count at start and again whenever onResume sees that count change. On submit,
 * submitCheckOut runs first and then the JSON is posted: a returned trade number leads to the
 * cashier, otherwise a service barcode opens the Flutter order page. Country, state and
 * saved-address choices come back through onActivityResult, and the shared goods list is cleared
 * when the page is destroyed.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean.CountryBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertPriceBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean.Order.OrderItem;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceResBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货达人服务：选择要寄送的包裹商品、填写收件信息，提交后进入发货达人下单页（Flutter /shippingExpertOrder）
 * 或收银台
 */
public class DeliveryExpertServiceActivity extends PridaLixBaseActivity {
    /**
     * These request codes tell apart the pages that onActivityResult hears back from. Country and
     * state both open CountryAreaActivity, so they need separate codes.
     */
    private static final int REQUEST_CODE_ADDRESS_SELECT_OR_ADD = 100;
    private static final int REQUEST_CHOOSE_COUNTRY = 800;
    private static final int REQUEST_CHOOSE_STATE = 802;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DeliveryExpertServiceActivity.class));
    }

    private EditText mEditUserName;
    private EditText mEditTel;
    private EditText mEditEmail;
    private SwitchButton mSbIsPridalixMail;
    private TextView mTvCountry;
    private TextView mTvProvince;
    private EditText mEditCity;
    private EditText mEditPostal;
    private EditText mEditAddress;
    private EditText mEtDeclareValue;
    private EditText mEtSendMethod;
    private EditText mEtTaxId;
    private EditText mEtTaxName;
    private RadioButton mRadioCompany;
    private RadioButton mRadioMostMatchPkg;
    private RadioButton mRadioAccept;
    private CheckBox mCkDirectDeduction;
    private CheckBox mCkAutonnoDeduction;
    private CheckBox mCkRule;
    private EditText mEtOtherRemark;
    private TextView mTvPrice;
    private TextView mTvSelectGoodsCount;
    //默认地址
    private AddressBean mAddressBean;
    /**
     * Holds the last address list, either fetched or returned by the address page. While it is
     * empty, tapping the address card fetches the list again instead of opening the picker.
     */
    private ArrayList<AddressBean> mUserAddressList;
    /**
     * Set from CountryAreaActivity results and used only by the hand-filled form. submitCheckOut
     * requires both values only when no saved address is chosen.
     */
    private CountryBean countryBean;
    /**
     * Cleared whenever a new country is picked, so a chosen state always belongs to the current
     * country.
     */
    private CountryBean stateBean;
    //已取价的商品件数
    private int mPriceCount;

    @Override
    protected int setView() {
        return R.layout.activity_delivery_expert_services;
    }

    @Override
    protected void initView() {
        mEditUserName = findViewById(R.id.edit_user_name);
        mEditTel = findViewById(R.id.edit_tel);
        mEditEmail = findViewById(R.id.edit_email);
        // The email is prefilled with the login user name and can be overwritten before
        // submitting.
        mEditEmail.setText(LoginUtils.getUserName(this));
        mSbIsPridalixMail = findViewById(R.id.switch_check_is_pridalix_mail);
        mTvCountry = findViewById(R.id.tv_country);
        mTvProvince = findViewById(R.id.tv_province);
        mEditCity = findViewById(R.id.edit_city);
        mEditPostal = findViewById(R.id.edit_postal);
        mEditAddress = findViewById(R.id.edit_address);
        mEtDeclareValue = findViewById(R.id.et_declare_value);
        mEtSendMethod = findViewById(R.id.et_send_method);
        mEtTaxId = findViewById(R.id.et_tax_id);
        mEtTaxName = findViewById(R.id.et_tax_name);
        mRadioCompany = findViewById(R.id.radio_company);
        mRadioMostMatchPkg = findViewById(R.id.radio_most_match_pkg);
        mRadioAccept = findViewById(R.id.radio_accept);
        mCkDirectDeduction = findViewById(R.id.ck_direct_deduction);
        mCkAutonnoDeduction = findViewById(R.id.ck_autonno_deduction);
        mCkRule = findViewById(R.id.ck_rule);
        mEtOtherRemark = findViewById(R.id.edit_other_remark);
        mTvPrice = findViewById(R.id.tv_price);
        mTvSelectGoodsCount = findViewById(R.id.tv_select_goods_count);
        // No address has been loaded yet, so mAddressBean is null here and the hand-fill form
        // shows until getUserAddressList finds an address.
        setAddress();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_guide_finish).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.rel_check_list).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // Passes the shared list so the selection page starts from the current picks. The
                // updated picks are read back in onResume rather than through a request code.
                startActivity(new Intent(this, SelectDeliveryGoodsActivity.class).putExtra(SelectDeliveryGoodsActivity.SELECTGOODS, TempManager.sOrderItems));
            }
        });
        // 没有地址时重新拉取，拉到后打开地址选择
        findViewById(R.id.rel_default_address).setOnClickListener(v -> {
            if (ArrayUtil.hasData(mUserAddressList)) {
                AddressManager.jumpToGetAddress(this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, mAddressBean);
            } else {
                getUserAddressList(false);
            }
        });
        // Both rows share getCountry, which branches on the id of the clicked view.
        findViewById(R.id.lin_choose_country).setOnClickListener(this::getCountry);
        findViewById(R.id.lin_choose_province).setOnClickListener(this::getCountry);
        findViewById(R.id.tv_go_pay).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                sendFormData();
            }
        });
    }

    @Override
    protected void initData() {
        // The count is recorded before the first fetch so that onResume, which compares against
        // it, only fetches again once the count really differs.
        mPriceCount = ArrayUtil.size(TempManager.sOrderItems);
        getPrice();
        getUserAddressList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 选择商品页把所选商品放在 TempManager.sOrderItems，返回时显示件数，件数变了重新取价
        int count = ArrayUtil.size(TempManager.sOrderItems);
        // The count fills the format string, so three selected items put 3 into the label.
        mTvSelectGoodsCount.setText(String.format(getString(R.string.delivery_expert_service_has_selected_goods_piece), count));
        // Example: the price was fetched for 2 items and the user removes one on the selection
        // page. On return the count is 1, which differs, so mPriceCount becomes 1 and the price is
        // fetched for one item.
        if (count != mPriceCount) {
            mPriceCount = count;
            getPrice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The selected goods sit in a static shared list, and clearing it here means a later
        // service page starts without them.
        TempManager.clearExpertServiceOrderItems();
    }

    /**
     * 获取服务费用
     */
    private void getPrice() {
        // The price depends only on the item count, which is sent as a string.
        PackageApi.getExpertServicePrice(mPriceCount + "", new HttpBaseResponseCallback<ExpertPriceBean>() {
            @Override
            public void onSuccess(ExpertPriceBean bean) {
                if (bean != null) {
                    // Without a currency symbol the bare price shows; with one, the symbol is
                    // prefixed, so "$" and "12.00" display as "$12.00".
                    mTvPrice.setText(StringUtil.isEmpty(bean.currencySymbol) ? bean.price : bean.currencySymbol + bean.price);
                }
            }

            @Override
            public void onError(String errMsg, int errId) {
                ToastUtil.show(errMsg);
            }
        }, DeliveryExpertServiceActivity.class);
    }

    /**
     * 获取地址列表，isLoad 为 true 时选中默认地址，否则打开地址选择
     */
    private void getUserAddressList(boolean isLoad) {
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> addressBeenList) {
                // An empty result keeps mAddressBean as it was, so the hand-fill form stays
                // visible and the next card tap fetches again.
                if (!ArrayUtil.hasData(addressBeenList)) {
                    return;
                }
                mUserAddressList = addressBeenList;
                if (isLoad) {
                    for (AddressBean bean : mUserAddressList) {
                        // The default flag is the string "1", and the first default address found
                        // replaces any earlier choice.
                        if ("1".equals(bean.getIsDefault())) {
                            mAddressBean = bean;
                            break;
                        }
                    }
                    // Falls back to the first entry only when no default exists and nothing was
                    // chosen before.
                    if (mAddressBean == null) {
                        mAddressBean = mUserAddressList.get(0);
                    }
                    setAddress();
                } else {
                    // With isLoad false the user has tapped the card, so the freshly loaded list
                    // opens the picker right away.
                    AddressManager.jumpToGetAddress(DeliveryExpertServiceActivity.this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, mAddressBean);
                }
            }

            @Override
            public void onError(String data, int id) {
                ToastUtil.show(data);
            }
        }, DeliveryExpertServiceActivity.class);
    }

    /**
     * 有地址时显示地址卡片，否则显示手填地址
     */
    private void setAddress() {
        // The form shows exactly when no address card is chosen. submitCheckOut and sendFormData
        // use the same null test to decide which fields apply.
        findViewById(R.id.lin_fill_address).setVisibility(mAddressBean == null ? View.VISIBLE : View.GONE);
        if (mAddressBean == null) return;
        // When a last name exists the consignee is the last name, a space, then the name: last
        // name "Li" and name "Wei" give "Li Wei". Otherwise only the name is shown.
        String consignee = StringUtil.isEmpty(mAddressBean.getAddressLastName()) ? mAddressBean.getAddressName()
                : mAddressBean.getAddressLastName() + " " + mAddressBean.getAddressName();
        ((TextView) findViewById(R.id.tv_consignee)).setText(consignee);
        ((TextView) findViewById(R.id.tv_phone)).setText(mAddressBean.getAddressPhone());
        ((TextView) findViewById(R.id.tv_address)).setText(mAddressBean.getAddressCountry() + " " + mAddressBean.getAddressState() + " "
                + mAddressBean.getAddressCity() + " " + mAddressBean.getAddressStreet());
    }

    private void sendFormData() {
        // submitCheckOut returns true on any failed check and has already shown the reason in a
        // toast.
        if (submitCheckOut())
            return;

        JSONObject data = new JSONObject();
        List<String> itemBarcodes = new ArrayList<>();
        // Only the barcodes of the selected items are sent, and submitCheckOut has already made
        // sure the list is not empty.
        for (OrderItem item : TempManager.sOrderItems) {
            itemBarcodes.add(item.itemBarcode);
        }
        data.put("itemBarcodes", itemBarcodes);
        // 收件人和地址的字段同定制物流（CustomizedLogisticsActivity）的同一表单
        if (mAddressBean != null) {
            data.put("addressFirstName", mAddressBean.getAddressName());
            data.put("addressLastName", mAddressBean.getAddressLastName());
            data.put("mobilePhone", mAddressBean.getAddressPhone());
            data.put("postcode", mAddressBean.getAddressZip());
            // The card branch joins country, state and city with spaces, for example "A B C". The
            // form branch below uses "、" and the Chinese area names instead.
            data.put("area", mAddressBean.getAddressCountry() + " " + mAddressBean.getAddressState() + " " + mAddressBean.getAddressCity());
            data.put("address", mAddressBean.getAddressStreet());
        } else {
            // The form branch writes different keys (contacts, mobile) from the card branch
            // (addressFirstName, addressLastName, mobilePhone). submitCheckOut has already
            // required a country and a state, so their names can be read here.
            data.put("contacts", mEditUserName.getText().toString().trim());
            data.put("mobile", mEditTel.getText().toString().trim());
            data.put("area", countryBean.areaCnName + "、" + stateBean.areaCnName + "、" + mEditCity.getText().toString().trim());
            data.put("postcode", mEditPostal.getText().toString().trim());
            data.put("address", mEditAddress.getText().toString().trim());
        }
        data.put("email", mEditEmail.getText().toString().trim());
        data.put("isPridalixEmail", mSbIsPridalixMail.isChecked() ? "1" : "0");
        data.put("declareValue", mEtDeclareValue.getText().toString().trim());
        data.put("sendMethod", mEtSendMethod.getText().toString().trim());
        // 1 个人 2 公司
        data.put("taxType", mRadioCompany.isChecked() ? "2" : "1");
        data.put("taxId", mEtTaxId.getText().toString().trim());
        data.put("taxName", mEtTaxName.getText().toString().trim());
        // 1 原包发货 2 最合适的包装
        data.put("packMethod", mRadioMostMatchPkg.isChecked() ? "2" : "1");
        // Every yes/no option is sent as the string "1" or "0", based on the checked state of its
        // control.
        data.put("isRemovePackage", mRadioAccept.isChecked() ? "1" : "0");
        data.put("isDirectDeduction", mCkDirectDeduction.isChecked() ? "1" : "0");
        data.put("isAutoNoDeduction", mCkAutonnoDeduction.isChecked() ? "1" : "0");
        data.put("remark", mEtOtherRemark.getText().toString().trim());

        // The dialog is closed in onAfter rather than in each result branch.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        PackageApi.sendPkgExpertServiceData(data.toJSONString(), new HttpBaseResponseCallback<ExpertServiceResBean>() {
            @Override
            public void onSuccess(ExpertServiceResBean bean) {
                // A null body leaves the user on this page with no change.
                if (bean == null) return;
                // 有待支付单号去收银台，否则进入发货达人下单页
                if (!StringUtil.isEmpty(bean.tradeNumber)) {
                    Intent intent = new Intent(DeliveryExpertServiceActivity.this, PayActivity.class);
                    intent.putExtra("invoice", bean.tradeNumber);
                    intent.putExtra("from", 16);
                    startActivity(intent);
                    // Either success path finishes this page, and onDestroy then clears the shared
                    // goods list.
                    finish();
                } else if (!StringUtil.isEmpty(bean.serviceBarcode)) {
                    FlutterJumpManager.goFlutterExpertSendOrder(DeliveryExpertServiceActivity.this, bean.serviceBarcode);
                    finish();
                }
            }

            @Override
            public void onError(String errMsg, int errId) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int errId) {
                loadingDialog.dismiss();
            }
        }, DeliveryExpertServiceActivity.class);
    }

    /**
     * 提交检验
     *
     * @return true 出现错误, 中止提交
     */
    private boolean submitCheckOut() {
        // The order of the checks decides which message appears first: goods, then name, address,
        // email and finally the rules checkbox.
        if (!ArrayUtil.hasData(TempManager.sOrderItems)) {
            ToastUtil.show(R.string.please_select_goods);
            return true;
        }
        // Name and address fields only matter when no saved address card is chosen.
        if (mAddressBean == null) {
            if (TextUtils.isEmpty(mEditUserName.getText().toString())) {
                ToastUtil.show(R.string.enter_the_name);
                return true;
            }
            // The hand form needs a country, a state, a city, a street and a postcode all filled
            // in.
            if (countryBean == null || stateBean == null || StringUtil.isEmpty(mEditCity.getText().toString()) || StringUtil.isEmpty(mEditAddress.getText().toString()) ||
                    StringUtil.isEmpty(mEditPostal.getText().toString())) {
                ToastUtil.show(R.string.enter_the_address);
                return true;
            }
        }
        if (TextUtils.isEmpty(mEditEmail.getText().toString())) {
            ToastUtil.show(R.string.enter_the_email);
            return true;
        }
        // Submission goes ahead only after the rules checkbox has been ticked.
        if (!mCkRule.isChecked()) {
            ToastUtil.show(R.string.settlement_disagree_rule_toast);
            return true;
        }
        return false;
    }

    private void getCountry(View v) {
        // The same chooser page opens in "country" or "state" mode depending on which row was
        // clicked.
        if (v.getId() == R.id.lin_choose_country) {
            Intent intent = new Intent(this, CountryAreaActivity.class);
            intent.putExtra("from", "country");
            // The current pick is passed back in. The key "countryBean" is reused for the state as
            // well.
            if (countryBean != null) {
                intent.putExtra("countryBean", countryBean);
            }
            startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
        } else if (v.getId() == R.id.lin_choose_province) {
            // The state list is requested by the country's areaId, so a country has to be picked
            // first.
            if (countryBean == null) {
                ToastUtil.show(R.string.country_select_remind);
                return;
            }
            Intent intent = new Intent(this, CountryAreaActivity.class);
            intent.putExtra("from", "state");
            intent.putExtra("areaId", countryBean.areaId + "");
            if (stateBean != null) {
                intent.putExtra("countryBean", stateBean);
            }
            startActivityForResult(intent, REQUEST_CHOOSE_STATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 carries a choice, so other results, such as backing out, change
        // nothing.
        if (resultCode != 1000) return;
        if (requestCode == REQUEST_CHOOSE_COUNTRY) {
            // The chooser returns its pick as a JSON string under "countryBean" in both modes.
            countryBean = JSON.parseObject(data.getStringExtra("countryBean"), CountryBean.class);
            if (countryBean == null) return;
            // The label uses the Chinese or English area name depending on
            // LanguageManager.isChinese().
            mTvCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
            // A new country invalidates the old state, so both the label and stateBean are
            // cleared.
            mTvProvince.setText(null);
            stateBean = null;
        } else if (requestCode == REQUEST_CHOOSE_STATE) {
            stateBean = JSON.parseObject(data.getStringExtra("countryBean"), CountryBean.class);
            if (stateBean == null) return;
            mTvProvince.setText(LanguageManager.isChinese() ? stateBean.areaCnName : stateBean.areaEnName);
        } else if (requestCode == REQUEST_CODE_ADDRESS_SELECT_OR_ADD) {
            // 地址选择页把结果放在 CommonPrefer 里，读后清空
            String addressInfo = CommonPrefer.getInstance().getString("app_packge_send_info", null);
            String addressBeanInfo = CommonPrefer.getInstance().getString("app_packge_send_info_bean", null);
            // Both keys are cleared right after being read so that a later result cannot pick up
            // stale data.
            CommonPrefer.getInstance().setString("app_packge_send_info", "");
            CommonPrefer.getInstance().setString("app_packge_send_info_bean", "");
            if (!StringUtil.isEmpty(addressInfo)) {
                // The list is replaced only when its JSON is present, and the chosen bean only
                // when its own JSON is present too. An empty bean entry therefore keeps the
                // previous choice.
                mUserAddressList = JSON.parseObject(addressInfo, AddressBeanArray.class).getShippingAddressArray();
                if (!StringUtil.isEmpty(addressBeanInfo)) {
                    mAddressBean = JSON.parseObject(addressBeanInfo, AddressBean.class);
                }
            }
            // Runs even when nothing came back, so the card or form is refreshed from the current
            // state.
            setAddress();
        }
    }
}
