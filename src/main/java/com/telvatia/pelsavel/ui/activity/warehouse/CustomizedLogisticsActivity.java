/*
 * Shows a form that requests a customized logistics service. The form holds contact fields, a
 * delivery address, an optional preselected delivery route, goods entries and a remark, and
 * submission posts them all as one CustomServiceBean. Launch extras may carry an address and a
 * route. On start the user's address list is fetched, and an address is chosen and shown. Goods
 * come from two sources: items typed in through FillGoodsInfoDialog into mItems, and order items
 * in the static TempManager.sOrderItems, which onResume counts and onDestroy clears. Country and
 * state pickers return JSON through onActivityResult and feed the manual address fields, which
 * submission uses when mAddressBean is null.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean.CountryBean;
import com.telvatia.pelsavel.http.bean.package2.CustomServiceBean;
import com.telvatia.pelsavel.http.bean.package2.CustomServiceBean.Item;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean.Order.OrderItem;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem.NoticeBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean.DeliveryListBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean.DeliveryListBean.DeliveryRiskTips;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.DeliveryGoodsListActivity;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.adapter.post.DeliveryTimeAdapter;
import com.telvatia.pelsavel.ui.adapter.warehouse.GoodsInfoAdapter;
import com.telvatia.pelsavel.ui.dialog.FillGoodsInfoDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.LoginUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 定制物流 Activity
 */
public class CustomizedLogisticsActivity extends PridaLixBaseActivity {
    /**
     * Intent extra keys shared by the startActivity overloads and setRouteUI; both values travel
     * as Serializable extras and are read back with getSerializableExtra.
     */
    private static final String ADDRESS_BEAN = "address_bean";
    private static final String DELIVERY_BEAN = "delivery_route_bean";
    /**
     * Request code given to AddressManager.jumpToGetAddress; onActivityResult then reads the
     * chosen address from CommonPrefer rather than from the result Intent.
     */
    private static final int REQUEST_CODE_ADDRESS_SELECT_OR_ADD = 100;

    private EditText mEditUserName;
    private EditText mEditTel;
    private EditText mEditEmail;
    private SwitchButton mSbIsPridalixMail;
    private TextView mTvCountry;
    private TextView mTvProvince;
    private EditText mEditCity;
    private EditText mEditPostal;
    private EditText mEditAddress;
    private EditText mEtOtherRemark;
    private TextView mTvOtherRemarkCount;
    private TextView mTvSubmit;
    //默认地址
    private AddressBean mAddressBean;

    /**
     * The dialog is created on the first tap of the fill-new-goods button and reused afterwards;
     * the adapter's click handler edits items through this same instance.
     */
    private GoodsInfoAdapter mGoodsAdapter;
    private FillGoodsInfoDialog mGoodsInfoDialog;

    /**
     * Goods entered by hand through the dialog. New ones are inserted at index 0, so the newest
     * shows first. They are kept apart from TempManager.sOrderItems and merged with them only at
     * submit.
     */
    private List<Item> mItems = new ArrayList<>();
    //已选择的渠道
    private DeliveryListBean mDeliveryListBean;
    private TextView mTvSelectGoodsCount;

    /**
     * Opens the form with no extras, so setRouteUI hides the route panel and the address comes
     * only from the fetched list.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CustomizedLogisticsActivity.class));
    }

    /**
     * Builds a DeliveryListBean from a post-query result so the route panel can be filled without
     * another fetch. Feature and cycle take the Chinese or English field by current language. A
     * volumeWeight of 1 maps to true and any other value to false. The numeric deliveryId becomes
     * a string, e.g. 40 becomes "40", which is the form setRouteUI compares against.
     */
    public static void startActivity(Context context, AddressBean addressBean, PostQueryItem item) {
        Intent intent = new Intent(context, CustomizedLogisticsActivity.class);
        intent.putExtra(ADDRESS_BEAN, addressBean);
        DeliveryListBean deliveryListBean = new DeliveryListBean();
        deliveryListBean.logo = item.deliveryLogo;
        deliveryListBean.name = item.deliveryName;
        deliveryListBean.feature = LanguageManager.isChinese() ? item.deliveryFeature : item.deliveryFeatureEn;
        deliveryListBean.isUseVolumeWeight = item.volumeWeight == 1 ? true : false;
        deliveryListBean.cycle = LanguageManager.isChinese() ? item.deliveryCycle : item.deliveryCycleEn;
        // Risk tips are copied field by field into the route bean's own tip type; with no notices
        // deliveryRiskTips stays unset, and setRouteUI then hides the risk section.
        if (ArrayUtil.hasData(item.noticeList)) {
            deliveryListBean.deliveryRiskTips = new ArrayList<>();
            for (NoticeBean risk : item.noticeList) {
                DeliveryRiskTips riskTip = new DeliveryRiskTips();
                riskTip.deliveryId = risk.deliveryId;
                riskTip.link = risk.link;
                riskTip.language = risk.language;
                riskTip.title = risk.title;
                riskTip.content = risk.content;
                deliveryListBean.deliveryRiskTips.add(riskTip);
            }
        }
        deliveryListBean.deliveryCompanyId = item.deliveryId + "";
        deliveryListBean.deliveryCode = item.deliveryCode;
        deliveryListBean.tagList = item.tagList;
        intent.putExtra(DELIVERY_BEAN, deliveryListBean);
        context.startActivity(intent);
    }

    /**
     * Passes only an address, so the route panel stays hidden.
     */
    public static void startActivity(Context context, AddressBean mAddressBean) {
        Intent intent = new Intent(context, CustomizedLogisticsActivity.class);
        intent.putExtra(ADDRESS_BEAN, mAddressBean);
        context.startActivity(intent);
    }

    /**
     * Passes an already built route bean together with an address, skipping the conversion done by
     * the PostQueryItem overload.
     */
    public static void startActivity(Context context, DeliveryListBean mDeliveryListBean, AddressBean mAddressBean) {
        Intent intent = new Intent(context, CustomizedLogisticsActivity.class);
        intent.putExtra(DELIVERY_BEAN, mDeliveryListBean);
        intent.putExtra(ADDRESS_BEAN, mAddressBean);
        context.startActivity(intent);
    }

    @Override
    protected int setView() {
        return R.layout.activity_customized_logistics_services;
    }

    @Override
    protected void initData() {
        // Passing true makes the fetch pick and display an address instead of opening the address
        // picker.
        getUserAddressList(true);
    }

    /**
     * Looks up views, prefills the name from the locally stored user and the email from
     * LoginUtils, and wires the goods list. It then lays out the route and address panels.
     * setRouteUI must run before setAddress because it is what loads mAddressBean from the intent.
     */
    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.customized_logistics_service));

        mEditUserName = findViewById(R.id.edit_user_name);
        UserDataBean.UserInfoBean userInfo = DBManager.queryUser();
        // This name is overwritten by the address name once an address is chosen from the fetched
        // list.
        mEditUserName.setText(userInfo.User_Name);
        mEditTel = findViewById(R.id.edit_tel);

        mEditEmail = findViewById(R.id.edit_email);
        mEditEmail.setText(LoginUtils.getUserName(this));
        mSbIsPridalixMail = findViewById(R.id.switch_check_is_pridalix_mail);

        mTvCountry = findViewById(R.id.tv_country);
        mTvProvince = findViewById(R.id.tv_province);

        mEditCity = findViewById(R.id.edit_city);
        mEditPostal = findViewById(R.id.edit_postal);
        mEditAddress = findViewById(R.id.edit_address);

        mEtOtherRemark = findViewById(R.id.edit_other_remark);
        mTvOtherRemarkCount = findViewById(R.id.tv_other_remark_text_count);
        mTvSubmit = findViewById(R.id.tv_submit);

        findViewById(R.id.tv_goods_remind).setOnClickListener(v -> {
            DialogUtil.getIKnowDialog(this, R.string.post_query_friendly_remind, R.string.customized_logistics_goods_remind).show();
        });

        RelativeLayout rel_select_goods = findViewById(R.id.rel_select_goods);
        mTvSelectGoodsCount = findViewById(R.id.tv_select_goods_count);
        TagFlowLayout taglayout_goods = findViewById(R.id.tag_flow_layout_goods);
        // Tapping a goods tag reopens the dialog on that item with its position, so confirm
        // receives a position other than -1 and nothing is added twice.
        mGoodsAdapter = new GoodsInfoAdapter(this, pos -> {
            Item item = mItems.get(pos);
            mGoodsInfoDialog.editOldItem(item, pos);
        });
        // The goods-list screen is started without a result code; the selected count is read from
        // TempManager.sOrderItems in onResume.
        rel_select_goods.setOnClickListener(v -> {
            startActivity(new Intent(this, DeliveryGoodsListActivity.class));
        });
        taglayout_goods.setAdapter(mGoodsAdapter);

        setRouteUI();

        setAddress();
    }

    /**
     * 选择的路线 UI
     */
    private void setRouteUI() {
        LinearLayout lin_route = findViewById(R.id.lin_route);

        // Both extras are optional. A missing route hides the whole lin_route block, and a missing
        // address leaves mAddressBean null until the address list loads.
        mDeliveryListBean = (DeliveryListBean) getIntent().getSerializableExtra(DELIVERY_BEAN);
        mAddressBean = (AddressBean) getIntent().getSerializableExtra(ADDRESS_BEAN);

        if (mDeliveryListBean != null) {
            lin_route.setVisibility(View.VISIBLE);
            ImageView img_delivery_company_logo = findViewById(R.id.img_delivery_company_logo);
            TextView tv_delivery_company = findViewById(R.id.tv_delivery_company);
            TextView tv_cal_by_volume_weight_tip = findViewById(R.id.tv_cal_by_volume_weight_tip);
            RelativeLayout rel_router_characteristic = findViewById(R.id.rel_router_characteristic);
            TextView tv_route_characteristic = findViewById(R.id.tv_route_characteristic);
            RelativeLayout rel_check = findViewById(R.id.rel_check);
            CheckBox ck_text_switcher = findViewById(R.id.ck_text_switcher);
            TextView tv_send_prescription = findViewById(R.id.tv_send_prescription);
            TextView tv_delivery_cycle = findViewById(R.id.tv_delivery_cycle);
            TextView tv_off_site_delivery = findViewById(R.id.tv_off_site_delivery);
            TagFlowLayout taglayout = findViewById(R.id.tag_flow_layout);
            LinearLayout lin_route_risk_tip = findViewById(R.id.lin_route_risk_tip);
            TextView tv_route_risk = findViewById(R.id.tv_route_risk);

            tv_send_prescription.setOnClickListener(v -> {
                DialogUtil.getLeftIKnowDialog(this, "", getString(R.string.prescription_tip_dialog)).show();
            });
            // The logo is requested at 60dp square, converted to pixels for the screen density.
            int size = ScreenUtils.dip2px(this, 60.0F);
            DdtImageLoader.loadImage(img_delivery_company_logo, mDeliveryListBean.logo, size, size, R.drawable.default_loading_img_s);

            tv_delivery_company.setText(mDeliveryListBean.name);
            // The feature text starts collapsed to one line. Tapping the row toggles the checkbox,
            // and its listener switches between one line and unlimited lines.
            if (!StringUtil.isEmpty(mDeliveryListBean.feature)) {
                rel_router_characteristic.setVisibility(View.VISIBLE);
                tv_route_characteristic.setMaxLines(1);
                tv_route_characteristic.setText(mDeliveryListBean.feature);
                rel_check.setOnClickListener(v -> ck_text_switcher.toggle());
                ck_text_switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (!isChecked) {
                        tv_route_characteristic.setMaxLines(1);
                    } else {
                        tv_route_characteristic.setMaxLines(Integer.MAX_VALUE);
                    }
                });
            } else {
                rel_router_characteristic.setVisibility(View.GONE);
            }

            // Volume-weight routes get an info icon and a tap handler showing the cached route
            // tip. Real-weight routes clear the compound drawables so no icon is left from before.
            if (mDeliveryListBean.isUseVolumeWeight) {
                tv_cal_by_volume_weight_tip.setText(R.string.settlement_route_cal_by_volume_weight);
                tv_cal_by_volume_weight_tip.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable
                        .icon_note_small_gray_xsxxhdpi), null);
                tv_cal_by_volume_weight_tip.setOnClickListener(v -> {
                    DialogUtil.getIKnowDialog(this, ResourceUtil.getString(R.string.estimated_weight_volume_instruction), WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP)).show();
                });
            } else {
                tv_cal_by_volume_weight_tip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_cal_by_volume_weight_tip.setText(R.string.settlement_route_cal_by_real_weight);
            }

            // Double em dashes in the cycle text are shortened to a hyphen, e.g. "3——5" becomes
            // "3-5".
            tv_delivery_cycle.setText(mDeliveryListBean.cycle.replace("——", "-"));

            if (ArrayUtil.hasData(mDeliveryListBean.deliveryRiskTips)) {
                lin_route_risk_tip.setVisibility(View.VISIBLE);
                // Each tip's content goes on its own line, which leaves a trailing newline after
                // the last one.
                StringBuilder sb = new StringBuilder();
                for (DeliveryRiskTips tip : mDeliveryListBean.deliveryRiskTips) {
                    sb.append(tip.content).append("\n");
                }
                tv_route_risk.setText(sb.toString());
            } else {
                lin_route_risk_tip.setVisibility(View.GONE);
            }

            // The off-site delivery notice shows only when the company id is "40" and the code is
            // "EMS" at the same time; its text comes from ActiveCopyWritingTip under the given
            // key.
            if ("40".equals(mDeliveryListBean.deliveryCompanyId) && "EMS".equals(mDeliveryListBean.deliveryCode)) {
                tv_off_site_delivery.setVisibility(View.VISIBLE);
                ActiveCopyWritingTip.detailCopywriting(tv_off_site_delivery, "waybill_wh_ems_tips");
            } else {
                tv_off_site_delivery.setVisibility(View.GONE);
            }

            // Route tags are shown only when the list has entries; otherwise the tag layout is
            // hidden.
            if (ArrayUtil.hasData(mDeliveryListBean.tagList)) {
                taglayout.setVisibility(View.VISIBLE);
                DeliveryTimeAdapter mPickUpTimeAdapter = new DeliveryTimeAdapter(this, mDeliveryListBean.tagList);
                taglayout.setAdapter(mPickUpTimeAdapter);
            } else {
                taglayout.setVisibility(View.GONE);
            }
        } else {
            lin_route.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the manual-entry block, shows the saved-address card, and fills the card from
     * mAddressBean if one is set. It is called again after the list loads and after the address
     * picker returns, so the click listener is rebound each time.
     */
    private void setAddress() {
        RelativeLayout rel_default_address = findViewById(R.id.rel_default_address);
        TextView tv_consignee = findViewById(R.id.tv_consignee);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_address = findViewById(R.id.tv_address);
        LinearLayout lin_fill_address = findViewById(R.id.lin_fill_address);

        lin_fill_address.setVisibility(View.GONE);

        rel_default_address.setVisibility(View.VISIBLE);
        rel_default_address.setOnClickListener(v -> {
            // With a cached list the picker opens at once. Otherwise the list is fetched with
            // isLoad false, and that fetch's success path opens the picker.
            if (ArrayUtil.hasData(mUserAddressList)) {
                AddressManager.jumpToGetAddress(this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, mAddressBean);
            } else {
                getUserAddressList(false);
            }
        });

        // With no address the card stays visible but its texts are left as they were.
        if (mAddressBean == null) return;

        //设置地址显示
        if (!StringUtil.isEmpty(mAddressBean.getAddressLastName())) {
            // The consignee reads last name, a space, then name, e.g. "Smith" and "Ann" give
            // "Smith Ann".
            tv_consignee.setText(mAddressBean.getAddressLastName() + " " + mAddressBean.getAddressName());
        } else {
            tv_consignee.setText(mAddressBean.getAddressName());
        }
        // Joins country, state, city and street with spaces and caps the result at two lines
        // through TextViewUtil.
        TextViewUtil.setMaxEcplise(tv_address, 2, mAddressBean.getAddressCountry() + " " + mAddressBean.getAddressState() + " " + mAddressBean.getAddressCity() + " "
                + mAddressBean.getAddressStreet());
        tv_phone.setText(mAddressBean.getAddressPhone());
    }

    /**
     * 用户地址列表
     */
    private ArrayList<AddressBean> mUserAddressList;

    /**
     * 获取地址列表
     */
    private void getUserAddressList(boolean isLoad) {
        // A loading dialog covers the request, and onAfter dismisses it. On success with a
        // non-empty list, the list is cached. isLoad true then selects an address and fills the
        // name and phone; isLoad false opens the picker. An error only shows a toast.
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onAfter(int id) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(ArrayList<AddressBean> addressBeenList) {
                if (ArrayUtil.hasData(addressBeenList)) {
                    mUserAddressList = addressBeenList;
                    if (isLoad) {
                        // The first entry whose isDefault is "1" replaces any address taken from
                        // the intent. With no default, the first entry is used only if no address
                        // was set yet.
                        for (AddressBean AddressBean : mUserAddressList) {
                            if ("1".equals(AddressBean.getIsDefault())) {
                                mAddressBean = AddressBean;
                                break;
                            }
                        }
                        if (mAddressBean == null) {
                            mAddressBean = mUserAddressList.get(0);
                        }
                        if (!StringUtil.isEmpty(mAddressBean.getAddressLastName())) {
                            // Name and phone fields are overwritten from the chosen address, using
                            // the same last-name-first order as the address card.
                            mEditUserName.setText(mAddressBean.getAddressLastName() + " " + mAddressBean.getAddressName());
                        } else {
                            mEditUserName.setText(mAddressBean.getAddressName());
                        }
                        mEditTel.setText(mAddressBean.getAddressPhone());
                        setAddress();
                    } else {
                        AddressManager.jumpToGetAddress(CustomizedLogisticsActivity.this, REQUEST_CODE_ADDRESS_SELECT_OR_ADD, mUserAddressList, mAddressBean);
                    }
                }
            }

            @Override
            public void onError(String data, int id) {
                ToastUtil.show(data);
            }
        }, CustomizedLogisticsActivity.class);
    }

    @Override
    protected void initEvent() {
        // The first tap builds the dialog with its callbacks. Later taps reset it to a fresh item
        // through createNewItem before showing it.
        findViewById(R.id.tv_fill_new_goods).setOnClickListener(v -> {
            if (mGoodsInfoDialog == null) {
                mGoodsInfoDialog = new FillGoodsInfoDialog(this, new FillGoodsInfoDialog.CallBack() {
                    @Override
                    public void delete(Item item) {
                        // List.remove(Object) drops the first element equal to item, then the
                        // adapter is refreshed from the whole list.
                        mItems.remove(item);
                        mGoodsAdapter.setData(mItems);
                        checkData();
                    }

                    @Override
                    public void confirm(Item item, int pos) {
                        // A position of -1 marks a new item, which is inserted at the front. For
                        // an existing position nothing is inserted and only the refresh runs.
                        if (pos == -1) {
                            mItems.add(0, item);
                        }
                        mGoodsAdapter.setData(mItems);
                        checkData();
                    }
                });
            } else {
                mGoodsInfoDialog.createNewItem();
            }
            mGoodsInfoDialog.show();
        });

        // Both rows share getCountry, which branches on the clicked view's id.
        findViewById(R.id.lin_choose_country).setOnClickListener(this::getCountry);
        findViewById(R.id.lin_choose_province).setOnClickListener(this::getCountry);

        // One watcher instance serves the text fields and the country and province labels; each
        // change calls checkData.
        MyTextWatcher watcher = new MyTextWatcher();
        mEditUserName.addTextChangedListener(watcher);
        mEditEmail.addTextChangedListener(watcher);
        mTvCountry.addTextChangedListener(watcher);
        mTvProvince.addTextChangedListener(watcher);
        mEditCity.addTextChangedListener(watcher);
        mEditPostal.addTextChangedListener(watcher);
        mEditAddress.addTextChangedListener(watcher);
        mEtOtherRemark.addTextChangedListener(watcher);
        mTvSubmit.setOnClickListener(v -> {
            sendFormData();
        });
    }

    /**
     * Validates the form, copies it into a CustomServiceBean, merges both goods sources and posts
     * the bean's toString output. Success opens the success screen and finishes this one. An error
     * shows a toast and keeps the form as filled.
     */
    private void sendFormData() {
        if (submitCheckOut())
            return;

        CustomServiceBean customServiceBean = new CustomServiceBean();
        if (mDeliveryListBean != null) {
            customServiceBean.lineName = mDeliveryListBean.deliveryCode;
            customServiceBean.deliveryName = mDeliveryListBean.name;
        }
        customServiceBean.contacts = mEditUserName.getText().toString().trim();
        // An empty phone is sent as an empty string rather than left unset.
        if (!StringUtil.isEmpty(mEditTel.getText().toString().trim())) {
            customServiceBean.mobile = mEditTel.getText().toString().trim();
        } else {
            customServiceBean.mobile = "";
        }
        customServiceBean.email = mEditEmail.getText().toString().trim();
        // The switch state is sent as "1" when checked and "0" otherwise.
        customServiceBean.isPridalixEmail = mSbIsPridalixMail.isChecked() ? "1" : "0";

        // A saved address takes priority over the manual fields, and its area joins country, state
        // and city with spaces. Otherwise the area joins the chosen country and state Chinese
        // names and the city with "、". submitCheckOut has already required countryBean and
        // stateBean to be set in that branch.
        if (mAddressBean != null) {
            customServiceBean.addressFirstName = mAddressBean.getAddressName();
            customServiceBean.addressLastName = mAddressBean.getAddressLastName();
            customServiceBean.mobilePhone = mAddressBean.getAddressPhone();
            customServiceBean.postcode = mAddressBean.getAddressZip();
            customServiceBean.area = mAddressBean.getAddressCountry() + " " + mAddressBean.getAddressState() + " " + mAddressBean.getAddressCity();
            customServiceBean.address = mAddressBean.getAddressStreet();
        } else {
            customServiceBean.area = countryBean.areaCnName + "、" + stateBean.areaCnName + "、" + mEditCity.getText().toString().trim();
            customServiceBean.postcode = mEditPostal.getText().toString().trim();
            customServiceBean.address = mEditAddress.getText().toString().trim();
        }
        customServiceBean.remark = mEtOtherRemark.getText().toString().trim();
        customServiceBean.items = new ArrayList<>();
        if (ArrayUtil.hasData(mItems)) {
            customServiceBean.items.addAll(mItems);
        }
        // Each order item is converted to the request item type. Count and weight become strings,
        // and the undeliverable names are joined with commas, e.g. [A, B] gives "A,B".
        if (ArrayUtil.hasData(TempManager.sOrderItems)) {
            for (OrderItem item : TempManager.sOrderItems) {
                CustomServiceBean.Item fromItem = new CustomServiceBean.Item();
                fromItem.goodsName = item.goodsName;
                fromItem.amount = item.count + "";
                fromItem.volume = item.volume;
                fromItem.weight = item.weight + "";
                fromItem.itemBarcode = item.itemBarcode;
                if (ArrayUtil.hasData(item.unDeliveryNameList)) {
                    StringBuilder sb = new StringBuilder();
                    for (String name : item.unDeliveryNameList) {
                        sb.append(name).append(",");
                    }
                    // Dropping the last character removes the trailing comma left by the loop.
                    fromItem.material = sb.substring(0, sb.length() - 1);
                }
                customServiceBean.items.add(fromItem);
            }
        }

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The request body is the bean's toString output.
        PackageApi.postCustomService(customServiceBean.toString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The form is finished after the success screen opens, so Back does not return to
                // a submitted form.
                startActivity(new Intent(CustomizedLogisticsActivity.this, CustomizedLogisticsSuccessActivity.class));
                finish();
            }

            @Override
            public void onError(String errMsg, int errId) {
                ToastUtil.show(errMsg);
            }

            @Override
            public void onAfter(int errId) {
                loadingDialog.dismiss();
            }

        }, CustomizedLogisticsActivity.class);
    }

    /**
     * Runs on first show and again on return from the goods-list screen, so the selected-goods
     * count tracks TempManager.sOrderItems each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setGoodsCount(ArrayUtil.size(TempManager.sOrderItems));
        checkData();
    }

    /**
     * Formats the count into the localized template and gives the count's text to SpanUtil as the
     * part to color red, e.g. 3 highlights "3".
     */
    private void setGoodsCount(int count) {
        if (mTvSelectGoodsCount != null) {
            String unit = String.format(getString(R.string.delivery_expert_service_has_selected_goods_piece), count);
            List<String> highlights = new ArrayList<>();
            highlights.add(count + "");
            mTvSelectGoodsCount.setText(SpanUtil.getPannable(unit, highlights, ResourceUtil.getColor(R.color.red_7), true, false));
        }
    }

    /**
     * Clearing the shared order items here keeps them from carrying over into the next time this
     * form is opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TempManager.clearExpertServiceOrderItems();
    }

    /**
     * Only afterTextChanged acts; the other two callbacks exist because TextWatcher requires them.
     */
    private class MyTextWatcher implements TextWatcher {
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

    private void checkData() {
    }

    /**
     * Request codes for the country and state pickers, distinct from
     * REQUEST_CODE_ADDRESS_SELECT_OR_ADD so onActivityResult can tell the three apart.
     */
    private final int REQUEST_CHOOSE_COUNTRY = 800;
    private final int REQUEST_CHOOSE_STATE = 802;

    /**
     * Opens CountryAreaActivity in country or state mode, passing the current choice when there is
     * one. State mode needs a country first and sends its areaId as a string; the current state is
     * passed under the same "countryBean" key.
     */
    private void getCountry(View v) {
        if (v.getId() == R.id.lin_choose_country) {
            Intent intent = new Intent(this, CountryAreaActivity.class);
            intent.putExtra("from", "country");
            if (countryBean != null) {
                intent.putExtra("countryBean", countryBean);
            }
            startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
        } else if (v.getId() == R.id.lin_choose_province) {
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

    /**
     * Country and state picked through CountryAreaActivity. Choosing a new country resets
     * stateBean and the province label, so a state never stays paired with a different country.
     */
    private CountryBean countryBean;
    private CountryBean stateBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled. The pickers return the chosen area as a JSON string
        // under "countryBean", which fastjson parses into CountryBean.
        if (resultCode == 1000) {
            String countryStr = data.getStringExtra("countryBean");
            if (requestCode == REQUEST_CHOOSE_COUNTRY) {
                // A parse that yields null returns early, which also skips the checkData call
                // below.
                countryBean = JSON.parseObject(countryStr, CountryBean.class);
                if (countryBean == null) return;
                mTvCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
                mTvProvince.setText(null);
                stateBean = null;
            } else if (requestCode == REQUEST_CHOOSE_STATE) {
                stateBean = JSON.parseObject(countryStr, CountryBean.class);
                if (stateBean == null) return;
                mTvProvince.setText(LanguageManager.isChinese() ? stateBean.areaCnName : stateBean.areaEnName);
            } else if (requestCode == REQUEST_CODE_ADDRESS_SELECT_OR_ADD) {
                // The address picker hands back its data through CommonPrefer. Both keys are read
                // and then reset to empty so a later return cannot reuse them. The cached list
                // changes only when the list string is present, and the selected address changes
                // only when both strings are present.
                String addressInfo = CommonPrefer.getInstance().getString("app_packge_send_info", null);
                String addressBeanInfo = CommonPrefer.getInstance().getString("app_packge_send_info_bean", null);
                CommonPrefer.getInstance().setString("app_packge_send_info", "");
                CommonPrefer.getInstance().setString("app_packge_send_info_bean", "");
                if (!StringUtil.isEmpty(addressInfo)) {
                    AddressBeanArray arrayBean = JSON.parseObject(addressInfo, AddressBeanArray.class);
                    mUserAddressList = arrayBean.getShippingAddressArray();
                    if (!StringUtil.isEmpty(addressBeanInfo)) {
                        mAddressBean = JSON.parseObject(addressBeanInfo, AddressBean.class);
                    }
                }
                // Runs even when nothing came back, redrawing the card from the current address.
                setAddress();
            }
            checkData();
        }
    }

    /**
     * 提交检验
     *
     * @return true 出现错误, 中止提交
     */
    private boolean submitCheckOut() {
        // Checks in a fixed order and stops at the first failure with a toast: name, email, the
        // manual address only when no saved address is set, at least one goods item, then the
        // remark. The phone is never checked.
        if (TextUtils.isEmpty(mEditUserName.getText().toString())) {
            ToastUtil.show(R.string.enter_the_name);
            return true;
        }
        if (TextUtils.isEmpty(mEditEmail.getText().toString())) {
            ToastUtil.show(R.string.enter_the_email);
            return true;
        }
        if (mAddressBean == null) {
            if (countryBean == null || stateBean == null || StringUtil.isEmpty(mEditCity.getText().toString()) || StringUtil.isEmpty(mEditAddress.getText().toString()) ||
                    StringUtil.isEmpty(mEditPostal.getText().toString())) {
                ToastUtil.show(R.string.enter_the_address);
                return true;
            }
        }

        // Either hand-entered items or order items are enough to pass this check.
        if (!ArrayUtil.hasData(mItems) && !ArrayUtil.hasData(TempManager.sOrderItems)) {
            ToastUtil.show(R.string.enter_the_product);
            return true;
        }
        if (TextUtils.isEmpty(mEtOtherRemark.getText().toString())) {
            ToastUtil.show(R.string.fill_the_notes);
            return true;
        }

        return false;
    }
}
