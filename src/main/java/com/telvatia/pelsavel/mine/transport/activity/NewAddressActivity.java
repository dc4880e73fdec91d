/*
 * Lets the user create a new shipping address or edit an existing one, with the mode taken from
 * the "from" extra, either "add" or "edit". onCreate binds the views first and then runs initData,
 * which in edit mode parses the address JSON passed in and fills the form, and in add mode
 * attaches a watcher that recolors the add button. Country and state choices come back from
 * CountryAreaActivity through onActivityResult into countryBean and stateBean. getNewAddressBean
 * merges those choices with the form text, filterContent validates the result and saveAddress
 * sends it. Server field errors shown after a failed save stay visible until the user edits that
 * field.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.bean.address.AddAddressResult;
import com.telvatia.pelsavel.http.bean.address.AddEditAddressErrorBean;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.DataUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Holds the form widgets and the selection state shared by the click handler, the picker results
 * and the back-navigation check.
 */
public class NewAddressActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Intent extra key for the address JSON, used for input in edit mode and for the result on
     * delete or on a successful add.
     */
    public static final String ADDRESS_BEAN = "addressBean";

    /**
     * Request codes that let onActivityResult tell whether the country picker or the state picker
     * returned.
     */
    private final int REQUEST_CHOOSE_COUNTRY = 800;
    private final int REQUEST_CHOOSE_STATE = 802;
    /**
     * Either "edit" or "add". Any other value, including a missing extra, makes initData set up
     * neither mode.
     */
    private String from;
    /**
     * The launching intent. It is reused as the result intent on delete and on an edit save, so
     * the caller gets its original extras back.
     */
    private Intent intent;
    private EditText editSurname, editName, editCity, editZipCode, editAddressStreet, editOtherProvince, editProvince, editEmail, editTelephone;
    private TextView tvProvince, tvCountry, tvProvinceDec, tvProvinceRemind, tvDeleteAddress;
    private TextView tvAdd, tvAddressEditSave;
    private LinearLayout linEditProvince;//省份是否（文本输入框）linearLayout
    private RelativeLayout relProvince;//省份是否（下拉Text）relativeLayout
    private SwitchButton switchButtonDefault;
    private CountryStateBean.CountryBean countryBean;// 当前选择的国家
    /**
     * Null until the state picker returns. It is reset to null when a different country name is
     * picked.
     */
    private CountryStateBean.CountryBean stateBean;// 当前选择的省份
    /**
     * The original address parsed from the extra in edit mode and null in add mode. It supplies
     * fallback country and state ids when no new country was picked, and it is the baseline goBack
     * compares against.
     */
    private AddressBean addressBean;
    /**
     * The raw JSON exactly as received, handed back unchanged in the delete result.
     */
    private String strAddressBean;
    /**
     * The caller's index for this address, default 0, echoed back only in the delete result.
     */
    private int position;

    /**
     * Per-field error messages from a failed save. Each field watcher blanks its own entry once
     * the user edits that field.
     */
    private AddEditAddressErrorBean mAddressErrorBean;

    private TextView mTvSurnameErrorTip;
    private TextView mTvNameErrorTip;
    private TextView mTvTelephoneErrorTip;
    private TextView mTvZipErrorTip;
    private TextView mTvCityErrorTip;
    private TextView mTvEmailErrorTip;
    private TextView mTvAddressErrorTip;
    private TextView mTvTopYellowTip;
    private TextView mTvCountryTip;

    private CommonActionBar mCommonActionBar;

    /**
     * Shown from onBefore and dismissed in onAfter of the save request, so it covers both success
     * and error.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_edit_address);
        // initView must run before initData, because initData sets titles, visibility and text on
        // views that only initView looks up.
        initView();
        initData();
    }

    public void initView() {
        mLoadingDialog = new LoadingDialog(this);
        mCommonActionBar = findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(v -> goBack());
        tvAddressEditSave = findViewById(R.id.tv_save_edit);
        tvAddressEditSave.setOnClickListener(this);

        editSurname = findViewById(R.id.edit_surname);
        editName = findViewById(R.id.edit_name);
        editTelephone = findViewById(R.id.et_telephone);
        editZipCode = findViewById(R.id.edit_zip_code);
        findViewById(R.id.rl_choose_country).setOnClickListener(this);
        tvCountry = findViewById(R.id.tv_country);
        tvProvinceDec = findViewById(R.id.tv_province_remind);
        relProvince = findViewById(R.id.rel_province);
        relProvince.setOnClickListener(this);
        tvProvinceRemind = findViewById(R.id.tv_province_remind);
        tvProvince = findViewById(R.id.tv_province);
        //省份是否（文本输入框）
        linEditProvince = findViewById(R.id.lin_edit_province);//linearLayout
        editProvince = findViewById(R.id.edit_province);
        editOtherProvince = findViewById(R.id.edit_province_other);

        editCity = findViewById(R.id.edit_city);
        editAddressStreet = findViewById(R.id.edit_address);
        editEmail = findViewById(R.id.edit_email);
        switchButtonDefault = findViewById(R.id.btn_default_address);
        // Starts unchecked; fillAddressData checks it when the edited address is the default one.
        switchButtonDefault.setChecked(false);

        tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);

        tvDeleteAddress = findViewById(R.id.tv_delete_address);
        tvDeleteAddress.setOnClickListener(this);

        mTvSurnameErrorTip = findViewById(R.id.tv_request_surname_tip);
        mTvNameErrorTip = findViewById(R.id.tv_request_name_tip);
        mTvTelephoneErrorTip = findViewById(R.id.tv_request_telephone_tip);
        mTvZipErrorTip = findViewById(R.id.tv_request_zip_tip);
        mTvCityErrorTip = findViewById(R.id.tv_request_city_tip);
        mTvEmailErrorTip = findViewById(R.id.tv_request_email_tip);
        mTvAddressErrorTip = findViewById(R.id.tv_request_address_tip);
        mTvTopYellowTip = findViewById(R.id.tv_tip);

        mTvCountryTip = findViewById(R.id.tv_request_country_tip);

        // These error-clearing watchers are attached in both modes; in add mode initData adds the
        // button-color watcher on top of them.
        setEditTextChange();
    }

    public void initData() {
        intent = getIntent();
        from = intent.getStringExtra("from");// edit编辑地址  add新增地址
        if ("edit".equals(from)) {
            mCommonActionBar.setTitle(getResources().getString(R.string.title_edit_address));
            tvAdd.setVisibility(View.GONE);
            tvDeleteAddress.setVisibility(View.VISIBLE);
            tvAddressEditSave.setVisibility(View.VISIBLE);
            // The position and address JSON are read only in edit mode; in add mode position stays
            // 0 and addressBean stays null.
            position = intent.getIntExtra("position", 0);
            strAddressBean = intent.getStringExtra(ADDRESS_BEAN);
            addressBean = JSON.parseObject(strAddressBean, AddressBean.class);
            fillAddressData();
        } else if ("add".equals(from)) {
            mCommonActionBar.setTitle(getResources().getString(R.string.title_new_address));
            tvAdd.setVisibility(View.VISIBLE);
            tvAddressEditSave.setVisibility(View.GONE);
            tvDeleteAddress.setVisibility(View.GONE);
            // One shared watcher instance re-evaluates checkData on every required field. It also
            // watches the two TextViews, so picker results recolor the button too. Email is not
            // watched because checkData ignores it.
            MyTextWatcher myTextWatcher = new MyTextWatcher();
            editSurname.addTextChangedListener(myTextWatcher);
            editName.addTextChangedListener(myTextWatcher);
            editTelephone.addTextChangedListener(myTextWatcher);
            editZipCode.addTextChangedListener(myTextWatcher);
            tvCountry.addTextChangedListener(myTextWatcher);
            tvProvince.addTextChangedListener(myTextWatcher);
            //省份是否（文本输入框）监听
            editProvince.addTextChangedListener(myTextWatcher);

            editCity.addTextChangedListener(myTextWatcher);
            editAddressStreet.addTextChangedListener(myTextWatcher);
        }
    }

    /**
     * Copies the original address into the widgets. The "1" flag in getIsSelectState decides
     * whether the state appears in the dropdown row or in the free-text field.
     */
    private void fillAddressData() {
        editName.setText(addressBean.getAddressName());//收件人
        editSurname.setText(addressBean.getAddressLastName());//收件人姓氏
        //选择国家
        tvCountry.setText(addressBean.getAddressCountry());//国家
        tvCountry.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
        //设置省份
        if ("1".equals(addressBean.getIsSelectState())) {
            relProvince.setVisibility(View.VISIBLE);
            linEditProvince.setVisibility(View.GONE);

            tvProvinceRemind.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
            tvProvince.setText(addressBean.getAddressState());
            tvProvince.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
        } else {
            relProvince.setVisibility(View.GONE);
            linEditProvince.setVisibility(View.VISIBLE);

            editProvince.setText(addressBean.getAddressState());
        }
        //设置城市
        editCity.setText(addressBean.getAddressCity());//城市
        //设置地址（street）
        editAddressStreet.setText(addressBean.getAddressStreet());//地址（street）
        //设置收配邮编
        editZipCode.setText(addressBean.getAddressZip());//收配邮编
        //手机号码
        editTelephone.setText(addressBean.getAddressPhone());
        editEmail.setText(addressBean.getEmail());
        //default地址
        String isDefault = addressBean.getIsDefault();//default
        // A default address is shown checked and the switch is disabled, so it cannot be turned
        // off here. A non-default address can still be switched on.
        if ("1".equals(isDefault)) {
            switchButtonDefault.setChecked(true);
            switchButtonDefault.setEnabled(false);
        } else {
            switchButtonDefault.setChecked(false);
        }

        //顶部黄色提示
        setTopYellowTip(addressBean.getAddressCountryId(), addressBean.getAddressCountry());
    }

    /**
     * Shows the country-specific tip only for ids "42", "43" and "44" and hides it for every other
     * id, including null. The format string receives the country name three times.
     */
    private void setTopYellowTip(String countryId, String countryName) {
        if ("42".equals(countryId) || "43".equals(countryId) || "44".equals(countryId)) {
            String tip = String.format(getString(R.string.address_edite_top_hongkong_tip), countryName, countryName, countryName);
            mTvCountryTip.setVisibility(View.VISIBLE);
            mTvCountryTip.setText(tip);
        } else {
            mTvCountryTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_add || id == R.id.tv_save_edit) {
            // A tap that ButtonUtils reports as a fast repeat is dropped, which keeps a second
            // save request from starting.
            if (ButtonUtils.isFastDoubleClick())
                return;
            // The bean is built from the current form first, then validated. filterContent may
            // also write a placeholder zip into this same bean before it is saved.
            AddressBean newAddressBean = getNewAddressBean();
            if (filterContent(newAddressBean)) {
                saveAddress(newAddressBean);
            }
        } else if (id == R.id.rl_choose_country) {
            Intent countryIntent = new Intent(NewAddressActivity.this, CountryAreaActivity.class);
            countryIntent.putExtra("from", "country");
            // The current country is passed along only when one was picked in this session.
            if (countryBean != null) {
                countryIntent.putExtra("countryBean", countryBean);
            }
            startActivityForResult(countryIntent, REQUEST_CHOOSE_COUNTRY);
        } else if (id == R.id.rel_province) {
            // In edit mode no country check is needed, because the original address always gives a
            // fallback country id when countryBean is null.
            if (from.equals("edit")) {
                Intent stateIntent = new Intent(NewAddressActivity.this, CountryAreaActivity.class);
                stateIntent.putExtra("from", "state");
                stateIntent.putExtra("areaId", countryBean == null ? addressBean.getAddressCountryId() : "" + countryBean.areaId);
                if (stateBean != null)
                    stateIntent.putExtra("countryBean", stateBean);
                startActivityForResult(stateIntent, REQUEST_CHOOSE_STATE);
            } else {
                // In add mode tvCountry only gets text from a country pick, and that pick sets
                // countryBean first, so non-empty text means countryBean.areaId can be read.
                if (tvCountry.getText().toString().equals("")) {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.country_select_remind);
                } else {
                    Intent stateIntent = new Intent(NewAddressActivity.this, CountryAreaActivity.class);
                    stateIntent.putExtra("from", "state");
                    stateIntent.putExtra("areaId", "" + countryBean.areaId);
                    if (stateBean != null)
                        stateIntent.putExtra("countryBean", stateBean);
                    startActivityForResult(stateIntent, REQUEST_CHOOSE_STATE);
                }
            }
        } else if (id == R.id.tv_delete_address) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.delete_address);
            builder.setMessage(R.string.delete_address_remind);
            // The positive slot carries the cancel label and does nothing but close the dialog;
            // the negative slot carries the delete label and sends the request.
            builder.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    HttpBaseResponseCallback callback = new HttpBaseResponseCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            ToastUtils.showToast(NewAddressActivity.this, R.string.delete_success);
                            // Result code 1000 carries the position and the original JSON, so the
                            // caller can find the entry that was deleted.
                            intent.putExtra("position", position);
                            intent.putExtra(ADDRESS_BEAN, strAddressBean);
                            setResult(1000, intent);
                            scrollToFinishActivity();
                        }

                        @Override
                        public void onError(String errorMessage, int errorCode) {
                            ToastUtil.show(errorMessage);
                        }
                    };
                    AddressApi.deleteAddress(addressBean.getAddressId(), callback, NewAddressActivity.class);
                }
            }).create().show();
        }
    }

    /**
     * Adding and editing both go through editAddress. In add mode the bean's id is "0", as set by
     * getNewAddressBean.
     */
    private void saveAddress(AddressBean addressBean) {
        HttpBaseResponseCallback callback = new HttpBaseResponseCallback<AddAddressResult>() {

            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(AddAddressResult result) {
                // Only a newly added address is returned and cached, as a single bean and as a
                // one-item array, for the two shared-preference keys; the caller gets them back in
                // the result intent.
                Intent mIntent = intent;
                if ("add".equals(from)) {
                    mIntent = new Intent();
                    // The id assigned by the server is copied into the bean, so the cached and
                    // returned JSON carries the real id instead of "0".
                    addressBean.setAddressId(result.addressId);

                    String strAddressBean = addressBean.toString();
                    mIntent.putExtra(ADDRESS_BEAN, strAddressBean);
                    ArrayList<AddressBean> addressBeans = new ArrayList<>();
                    addressBeans.add(addressBean);
                    AddressBeanArray addressBeanArray = new AddressBeanArray(addressBeans);
                    String adBean = addressBeanArray.toString();
                    mIntent.putExtra("arrayBean", adBean);
                    CommonPrefer.getInstance().setString("app_packge_send_info", adBean);
                    CommonPrefer.getInstance().setString("app_packge_send_info_bean", strAddressBean);
                }
                // In edit mode mIntent is still the launching intent, so the caller gets result
                // 1000 with its own extras and no updated address.
                setResult(1000, mIntent);
                NewAddressActivity.this.finish();

                ToastUtil.show(R.string.success);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // Field-level errors are not in the callback arguments; they are read from this
                // cache key. The key is emptied at once, so a later failure without details does
                // not show these errors again.
                String errorData = CachePrefer.getInstance().getString("add_edit_address_data", "");
                if (!StringUtil.isEmpty(errorData)) {
                    CachePrefer.getInstance().setString("add_edit_address_data", "");

                    Gson gson = new Gson();
                    mAddressErrorBean = gson.fromJson(errorData, new TypeToken<AddEditAddressErrorBean>() {
                    }.getType());

                    // Only runs when cached error data was found; the toast with the message shows
                    // in both cases.
                    refreshEditState();
                }
                ToastUtil.show(errorMessage);
            }
        };

        // Every field is sent, including the id, which is "0" for a new address.
        AddressApi.editAddress(addressBean.getAddressId(),
                addressBean.getAddressCity(),
                addressBean.getAddressCountryId(),
                addressBean.getAddressStateId(),
                addressBean.getAddressState(),
                addressBean.getAddressStreet(),
                addressBean.getAddressZip(),
                addressBean.getIsDefault(),
                addressBean.getAddressName(),
                addressBean.getAddressLastName(),
                addressBean.getAddressPhone(),
                addressBean.getEmail(),
                callback,
                NewAddressActivity.class);
    }

    /**
     * 刷新地址编辑信息, 显示红框+提示语
     */
    private void refreshEditState() {
        // Only makes tips visible and never hides them; hiding is left to each field's watcher.
        // Country and email have no server error entry here.
        if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
            AddEditAddressErrorBean.ErrorMessageList list = mAddressErrorBean.errorMessageList;
            // 姓
            if (!StringUtil.isEmpty(list.addressLastName)) {
                mTvSurnameErrorTip.setVisibility(View.VISIBLE);
                mTvSurnameErrorTip.setText(list.addressLastName);
            }
            // 名字
            if (!StringUtil.isEmpty(list.consignee)) {
                mTvNameErrorTip.setVisibility(View.VISIBLE);
                mTvNameErrorTip.setText(list.consignee);
            }
            // 电话
            if (!StringUtil.isEmpty(list.contact)) {
                mTvTelephoneErrorTip.setVisibility(View.VISIBLE);
                mTvTelephoneErrorTip.setText(list.contact);
            }
            // 邮政编码
            if (!StringUtil.isEmpty(list.zipCode)) {
                mTvZipErrorTip.setVisibility(View.VISIBLE);
                mTvZipErrorTip.setText(list.zipCode);
            }
            // 城市
            if (!StringUtil.isEmpty(list.city)) {
                mTvCityErrorTip.setVisibility(View.VISIBLE);
                mTvCityErrorTip.setText(list.city);
            }
            // 地址
            if (!StringUtil.isEmpty(list.fullAddress)) {
                mTvAddressErrorTip.setVisibility(View.VISIBLE);
                mTvAddressErrorTip.setText(list.fullAddress);
            }
        }
    }

    /**
     * Each watcher resets its field's background to white and, when server errors are loaded,
     * blanks that field's entry and hides its tip. The email watcher only hides its tip, because
     * filterContent sets that tip locally.
     */
    private void setEditTextChange() {
        editSurname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editSurname.setBackgroundResource(R.color.white);
                // The background is reset even when no error bean exists; the error entry and tip
                // are touched only when one does.
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.addressLastName = "";

                    if (mTvSurnameErrorTip.getVisibility() == View.VISIBLE) {
                        mTvSurnameErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editName.setBackgroundResource(R.color.white);
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.consignee = "";

                    if (mTvNameErrorTip.getVisibility() == View.VISIBLE) {
                        mTvNameErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        editTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editTelephone.setBackgroundResource(R.color.white);
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.contact = "";

                    if (mTvTelephoneErrorTip.getVisibility() == View.VISIBLE) {
                        mTvTelephoneErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        editZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editZipCode.setBackgroundResource(R.color.white);
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.zipCode = "";

                    if (mTvZipErrorTip.getVisibility() == View.VISIBLE) {
                        mTvZipErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        editCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editCity.setBackgroundResource(R.color.white);
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.city = "";

                    if (mTvCityErrorTip.getVisibility() == View.VISIBLE) {
                        mTvCityErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mTvEmailErrorTip.getVisibility() == View.VISIBLE) {
                    mTvEmailErrorTip.setVisibility(View.GONE);
                }
            }
        });

        editAddressStreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editAddressStreet.setBackgroundResource(R.color.white);
                if (mAddressErrorBean != null && mAddressErrorBean.errorMessageList != null) {
                    mAddressErrorBean.errorMessageList.fullAddress = "";

                    if (mTvAddressErrorTip.getVisibility() == View.VISIBLE) {
                        mTvAddressErrorTip.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Checks in a fixed order: country, state, city, street, zip, surname, name, phone and then
     * email. The first failure shows a toast and returns false. Besides validating, it writes a
     * placeholder zip into the bean for some countries.
     */
    public boolean filterContent(AddressBean addressBean) {
        if (StringUtil.isEmpty(addressBean.getAddressCountry())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.country_select_remind);
            return false;
        }
        if (StringUtil.isEmpty(addressBean.getAddressState())) {
            // When "Others" was picked, the province comes from the extra free-text field, so a
            // different toast asks for that field.
            if (stateBean != null && ("其他".equals(stateBean.areaCnName) || "Others".equals(stateBean.areaEnName))) {
                ToastUtils.showToast(NewAddressActivity.this, R.string.new_address_province_other_tip);
            } else {
                ToastUtils.showToast(NewAddressActivity.this, R.string.state_select_remind);
            }
            return false;
        }
        if (StringUtil.isEmpty(addressBean.getAddressCity())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.city_input_remind);
            return false;
        }
        if (StringUtil.isEmpty(addressBean.getAddressStreet())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.address_input_remind);
            return false;
        }
        // An empty zip is filled for ids 31 and 38489 with "0000" and for 72776 with "0000 0000".
        // Ids 132607 and 55085 get their own toast, and any other id is rejected. Example: areaId
        // 72776 with an empty zip stores "0000 0000" and validation continues.
        if (StringUtil.isEmpty(addressBean.getAddressZip())) {
            if (countryBean != null) {
                if (31 == countryBean.areaId) {
                    addressBean.setAddressZip("0000");
                } else if (38489 == countryBean.areaId) {
                    addressBean.setAddressZip("0000");
                } else if (72776 == countryBean.areaId) {
                    addressBean.setAddressZip("0000 0000");
                } else if (132607 == countryBean.areaId || 55085 == countryBean.areaId) {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.new_address_province_other_toast);
                    return false;
                } else {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.postcode_input_remind);
                    return false;
                }
            } else if (this.addressBean == null) {
                ToastUtils.showToast(NewAddressActivity.this, R.string.postcode_input_remind);
                return false;
            } else {
                // 未重新选择国家时，按原地址的国家处理
                if ("31".equals(this.addressBean.getAddressCountryId())) {
                    addressBean.setAddressZip("0000");
                } else if ("38489".equals(this.addressBean.getAddressCountryId())) {
                    addressBean.setAddressZip("0000");
                } else if ("72776".equals(this.addressBean.getAddressCountryId())) {
                    addressBean.setAddressZip("0000 0000");
                } else if ("132607".equals(this.addressBean.getAddressCountryId()) || "55085".equals(this.addressBean.getAddressCountryId())) {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.new_address_province_other_toast);
                    return false;
                } else {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.postcode_input_remind);
                    return false;
                }
            }
        }
        // The six-character rule applies only when a country was picked in this session. Example:
        // countryBean.areaId 55085 with zip "12345" has length 5 and is rejected.
        if (!StringUtil.isEmpty(addressBean.getAddressZip())) {
            if (countryBean != null && (132607 == countryBean.areaId || 55085 == countryBean.areaId)) {
                if (addressBean.getAddressZip().length() != 6) {
                    ToastUtils.showToast(NewAddressActivity.this, R.string.new_address_province_other_toast);
                    return false;
                }
            }
        }
        if (StringUtil.isEmpty(addressBean.getAddressLastName())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.addressee_surname_input_remind);
            return false;
        }
        if (StringUtil.isEmpty(addressBean.getAddressName())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.addressee_input_remind);
            return false;
        }
        if (StringUtil.isEmpty(addressBean.getAddressPhone())) {
            ToastUtils.showToast(NewAddressActivity.this, R.string.phone_input_remind);
            return false;
        }

        // Email is optional and is checked only when non-empty. A bad format shows both a toast
        // and the inline tip, which the email watcher later hides.
        if (!StringUtil.isEmpty(addressBean.getEmail())) {
            if (!DataUtils.isEmailMater(addressBean.getEmail())) {
                ToastUtil.show(R.string.email_formal_remind);
                mTvEmailErrorTip.setVisibility(View.VISIBLE);
                mTvEmailErrorTip.setText(ResourceUtil.getString(R.string.email_formal_remind));
                return false;
            }
        }

        return true;
    }

    /**
     * A lighter check that only decides the add button's color. It shows no toast and changes no
     * data, and it checks the province only when a country was picked. All fields are trimmed
     * except the telephone.
     */
    private boolean checkData() {
        if (tvCountry.getText().toString().trim().equals(""))
            return false;
        if (countryBean != null) {
            if (countryBean.isSelectState == 1) {//有省份选择
                if (tvProvince.getText().toString().trim().equals(""))
                    return false;
            } else {//无省份选择
                if (editProvince.getText().toString().trim().equals(""))
                    return false;
            }
        }
        if (editCity.getText().toString().trim().equals(""))
            return false;
        if (editAddressStreet.getText().toString().trim().equals(""))
            return false;
        if (editZipCode.getText().toString().trim().equals("")) {
            if (countryBean == null)
                return false;
            // The empty branches let ids 31, 38489 and 72776 pass with an empty zip, matching the
            // placeholders filterContent fills in later.
            if (31 == countryBean.areaId) {
            } else if (38489 == countryBean.areaId) {
            } else if (72776 == countryBean.areaId) {
            } else if (132607 == countryBean.areaId || 55085 == countryBean.areaId) {
                return false;
            } else {
                return false;
            }
        }
        if (editSurname.getText().toString().trim().equals(""))
            return false;
        if (editName.getText().toString().trim().equals(""))
            return false;
        if (editTelephone.getText().toString().equals(""))
            return false;

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The province label is reset on every return, even when the picker was cancelled; only id
        // 31 then swaps in its alternative label.
        tvProvinceDec.setText(ResourceUtil.getString(R.string.add_new_address_province_select));
        // 1000 is the result code the picker uses for a selection; any other code leaves the
        // selections as they were.
        if (resultCode == 1000) {
            String strBean = data.getStringExtra("countryBean");
            if (requestCode == REQUEST_CHOOSE_COUNTRY) {
                countryBean = JSON.parseObject(strBean, CountryStateBean.CountryBean.class);
                if (countryBean.areaId == 31) {
                    tvProvinceDec.setText(ResourceUtil.getString(R.string.add_new_address_count));
                }
                if (LanguageManager.isChinese()) {
                    // Picking a country whose name differs from the one shown clears the picked
                    // state and greys the province text, so a state from the previous country
                    // cannot be carried over.
                    if (!countryBean.areaCnName.equals(tvCountry.getText())) {//不等于之前的国家，清除之前选过的省份
                        tvProvince.setText(null);
                        stateBean = null;
                        tvProvince.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    }
                } else {
                    if (!countryBean.areaEnName.equals(tvCountry.getText().toString())) {//不等于之前的国家，清除之前选过的省份
                        tvProvince.setText(null);
                        stateBean = null;
                        tvProvince.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    }
                }

                //设置隐藏显示是否有省份
                if (countryBean.isSelectState == 1) {//有省份选择
                    relProvince.setVisibility(View.VISIBLE);
                    tvProvinceRemind.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    linEditProvince.setVisibility(View.GONE);
                } else if (countryBean.isSelectState == 0) {
                    relProvince.setVisibility(View.GONE);
                    linEditProvince.setVisibility(View.VISIBLE);

                }
                //设置国家
                tvCountry.setText(countryBean.areaEnName);//国家
                tvCountry.setTextColor(ResourceUtil.getColor(R.color.txt_gray));

                // The tip is recomputed from the newly picked country's id.
                setTopYellowTip(countryBean.areaId + "", countryBean.areaEnName);

            } else if (requestCode == REQUEST_CHOOSE_STATE) {
                // In Chinese the Chinese name is shown when present; otherwise, or in any other
                // language, the English name is shown.
                stateBean = JSON.parseObject(strBean, CountryStateBean.CountryBean.class);
                if (LanguageManager.isChinese() && !StringUtil.isEmpty(stateBean.areaCnName)) {
                    tvProvince.setText(stateBean.areaCnName);
                    tvProvince.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                } else {
                    tvProvince.setText(stateBean.areaEnName);
                    tvProvince.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                }

                // Picking the "Others" state with flag 1 reveals the extra free-text province row.
                // getNewAddressBean then takes the province from that row instead.
                if (LanguageManager.isChinese()) {
                    if ("其他".equals(stateBean.areaCnName)) {
                        if (stateBean.isSelectState == 1) {
                            findViewById(R.id.lin_province_other_line).setVisibility(View.VISIBLE);
                            findViewById(R.id.lin__province_other).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if ("Others".equals(stateBean.areaEnName)) {
                        if (stateBean.isSelectState == 1) {
                            findViewById(R.id.lin_province_other_line).setVisibility(View.VISIBLE);
                            findViewById(R.id.lin__province_other).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    @Override
    public String getTCEventString() {
        return "收获地址新增修改";
    }

    /**
     * The province source is chosen by the picked country's flag, then by the original address's
     * flag, and otherwise tvProvince is used. A picked "Others" state overrides all three with the
     * extra text field. Ids fall back to the original address in edit mode, and to "" or "0" in
     * add mode.
     */
    private AddressBean getNewAddressBean() {
        String surname = editSurname.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String country = tvCountry.getText().toString().trim();
        String province = tvProvince.getText().toString().trim();
        if (countryBean != null) {//有修改过国家信息
            if (countryBean.isSelectState == 1)//有省份选择
                province = tvProvince.getText().toString().trim();
            else//无省份选择
                province = editProvince.getText().toString().trim();
        } else if (addressBean != null) {//没有但有原始数据，则提取原始数据
            if ("1".equals(addressBean.getIsSelectState()))//有省份选择
                province = tvProvince.getText().toString().trim();
            else//无省份选择
                province = editProvince.getText().toString().trim();
        }
        if (stateBean != null) {//只有为其他时，显示填写的省份名称
            if (LanguageManager.isChinese()) {
                if ("其他".equals(stateBean.areaCnName)) {
                    province = editOtherProvince.getText().toString().trim();
                }
            } else {
                if ("Others".equals(stateBean.areaEnName)) {
                    province = editOtherProvince.getText().toString().trim();
                }
            }

        }
        String city = editCity.getText().toString().trim();
        String address = editAddressStreet.getText().toString().trim();
        String zipCode = editZipCode.getText().toString().trim();
        // The telephone is not trimmed, unlike the other text fields.
        String phone = editTelephone.getText().toString();
        String email = editEmail.getText().toString().trim();
        String isDefault = "0";
        if (switchButtonDefault.isChecked()) {
            isDefault = "1";
        }
        String areaCode = "";
        String areaCodeId = "0";
        String stateId = "0";
        String dataId = "0";
        // In edit mode every id falls back to the original address when nothing new was picked.
        // Example: no new country and no new state gives the original country id and the original
        // state id.
        if ("edit".equals(from)) {
            dataId = addressBean.getAddressId();
            areaCode = countryBean == null ? addressBean.getAddressCountryCode() : countryBean.countryCode;
            areaCodeId = countryBean == null ? addressBean.getAddressCountryId() : countryBean.areaId + "";
            //省
            if (countryBean != null) {
                // For a dropdown country with no new state picked, the original state id is kept;
                // for a free-text country, the state id is "0" unless a state was picked.
                if (countryBean.isSelectState == 1) {//有省份选择
                    stateId = stateBean == null ? addressBean.getAddressStateId() : stateBean.areaId + "";
                } else
                    stateId = stateBean == null ? "0" : stateBean.areaId + "";
            } else {
                stateId = stateBean == null ? addressBean.getAddressStateId() : stateBean.areaId + "";
            }

        } else {//新增地址，添加所有选择项到bean里面
            // In add mode with no picked country both country values are "", and with no picked
            // state the state id is "0".
            areaCode = countryBean == null ? "" : countryBean.countryCode;
            areaCodeId = countryBean == null ? "" : countryBean.areaId + "";
            stateId = stateBean == null ? "0" : stateBean.areaId + "";
        }

        // The positional order of the arguments must match AddressBean's constructor.
        AddressBean newAddressBean = new AddressBean(dataId, areaCode, country, province, city, address, zipCode, name, phone, isDefault, areaCodeId, stateId, surname, email);
        return newAddressBean;
    }

    /**
     * In edit mode the rebuilt bean is compared with the original using AddressBean.equals. In add
     * mode isSomePropertyNotEmpty decides. The confirm dialog appears only when there is something
     * to lose; otherwise the screen closes directly.
     */
    private void goBack() {
        if ("edit".equals(from)) {
            if (!getNewAddressBean().equals(addressBean)) {// 内容有修改
                showTipDialog();
            } else {
                finish();
            }
        } else {
            if (getNewAddressBean().isSomePropertyNotEmpty()) {
                showTipDialog();
            } else {
                finish();
            }
        }
    }

    /**
     * Only the lambda listener closes the screen; the other button's listener is null, so that
     * button just closes the dialog and leaves the form as it was.
     */
    private void showTipDialog() {
        DialogUtil.getCommonTipDialog(this, null,
                getString(R.string.address_update_go_back_tip),
                getString(R.string.cancel),
                getString(R.string.confirm),
                null,
                view -> {
                    finish();
                }, true).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed on ACTION_DOWN, so the default finish never runs
        // before goBack can ask the user.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Attached only in add mode. It turns the add button solid blue when checkData passes and
     * light blue otherwise. The button stays clickable either way, and filterContent still guards
     * the save.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs in onTextChanged, so the color follows every keystroke and every picker
            // setText.
            if (checkData())
                tvAdd.setBackground(getResources().getDrawable(R.drawable.shape_8px_corners_blue_bg));
            else
                tvAdd.setBackground(getResources().getDrawable(R.drawable.shape_8px_corners_light_blue_bg));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


}
