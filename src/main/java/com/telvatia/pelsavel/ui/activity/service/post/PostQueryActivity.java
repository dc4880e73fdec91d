/*
 * Screen where the user enters the destination country, warehouse, goods types, restricted items,
 * weight and optional box size, then sends them as one JSON object to a Flutter page that
 * calculates results. Two requests start in onCreate: warehouse tips, with a local cache as
 * fallback, and popular areas, which fill a horizontal row of hot-country chips. Selections come
 * back by different routes. The country arrives through an EventBus event or a chip tap. Goods
 * types, warehouse and restricted items arrive through onActivityResult. Each country or warehouse
 * change re-checks one warning dialog, and that same check runs before the query.
 */
package com.telvatia.pelsavel.ui.activity.service.post;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.CountryApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.country.HotCountryBean;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.model.bean.entity.PostQueryEntity;
import com.telvatia.pelsavel.model.data.WarehouseTipData;
import com.telvatia.pelsavel.model.eventbean.CountryAreaSelectBean;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.adapter.post.HotCountryPostAdapter;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil3;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.MoveCloseKeyBordScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostQueryActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    public static final String COUNTRY_AREA_ID_KEY = "country_area_id_key";
    public static final String COUNTRY_AREA_NAME_KEY = "country_area_name_key";

    /**
     * Request codes passed to startActivityForResult in onClick and matched in onActivityResult to
     * decide which extra to read.
     */
    public static final int REQUESRCODE_WGOODS_TYPE = 11;
    public static final int REQUESRCODE_WAREHOURSE = 12;
    public static final int REQUESRCODE_LIMIT_MAIL = 13;

    /**
     * Warehouse tip lines, taken from the server or from the cache; when it holds data, the
     * warehouse row becomes clickable and opens a list dialog.
     */
    private List<String> tipData;
    /**
     * Destination country; goQuery requires it, and showHkWarehouseTip reads its areaId.
     */
    private CountryStateBean.CountryBean mCountryBean;
    /**
     * Set only from a warehouse-list result; goQuery does not require it, so it may be null in the
     * query entity.
     */
    private WareHouseListBean mWareHourseBean;
    /**
     * Goods types chosen in GoodsAttributeSelectActivity; it is sent back as the preselection and
     * must be non-empty for goQuery.
     */
    private List<PostAttributeBean.Children> mGoodsTypeList;
    /**
     * Restricted-item choices; null until a result arrives, and passed to the query entity as it
     * is.
     */
    private List<RestricedGoodBean> mLimitMialList;

    private TextView mCountryTV, mWarehourseTV, mGoodsTypeTV, mLimitMailTV, mLimitSelectTV, mTvSelected, mTvGoodTypeTip, mTvLimitMailTip;
    private EditText mWeightET;
    private EditText mWidthET, mHeightET, mLengthET;
    private LinearLayout linWarehouseTip;
    private View viewTipMark;
    private HotCountryPostAdapter hotCountryPostAdapter;
    private int outPutCountryId = -1;
    private RecyclerView ryHotCountry;
    /**
     * Popular areas kept after the id filter in reqData; it stays null until that request succeeds
     * and is handed to QueryProgrammeActivity as is.
     */
    private ArrayList<HotCountryBean.Popular> hotList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_query);
        // Views must be bound before the async callbacks and the intent handling below touch
        // mCountryTV, viewTipMark and ryHotCountry.
        initViews();
        getWarehouseTip();
        new RedEnvelopesDialog(this);
        reqData();

        // A caller may preselect the country; the id arrives as a string and is parsed to int, and
        // the one name fills both the Chinese and the English fields.
        String areaId = getIntent().getStringExtra(COUNTRY_AREA_ID_KEY);
        String areaName = getIntent().getStringExtra(COUNTRY_AREA_NAME_KEY);
        if (!StringUtil.isEmpty(areaId)) {
            mCountryBean = new CountryStateBean.CountryBean();
            mCountryBean.areaId = Integer.parseInt(areaId);
            mCountryBean.areaCnName = areaName;
            mCountryBean.areaEnName = areaName;
            mCountryTV.setText(areaName);
            mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));

        }
    }

    private void getWarehouseTip() {
        // On a non-empty server list the tips are written to WarehouseTipData under
        // "transport_warehouse_tip", which is the same key getCacheData reads when the server
        // returns nothing or fails.
        ZyApi.getTransportWarehouseTip(new HttpBaseResponseCallback<ZyWarehouseTipBean>() {
            @Override
            public void onSuccess(ZyWarehouseTipBean bean) {
                if (bean != null && ArrayUtil.hasData(bean.warehouseTipList)) {
                    WarehouseTipData.setZyWarehouseTipData(bean.warehouseTipList, "transport_warehouse_tip");
                    tipData = bean.warehouseTipList;
                    viewTipMark.setVisibility(View.VISIBLE);
                    linWarehouseTip.setOnClickListener(PostQueryActivity.this);
                } else getCacheData();
            }

            @Override
            public void onError(String msg, int code) {
                getCacheData();
            }
        }, PostQueryActivity.class);
    }

    /**
     * Fallback for warehouse tips: with cached data the tip mark shows and the row opens the
     * dialog; otherwise the mark is hidden and the click listener removed so taps do nothing.
     */
    private void getCacheData() {
        tipData = WarehouseTipData.getZyWarehouseTipData("transport_warehouse_tip");
        if (ArrayUtil.hasData(tipData)) {
            viewTipMark.setVisibility(View.VISIBLE);
            linWarehouseTip.setOnClickListener(this);
        } else {
            viewTipMark.setVisibility(View.GONE);
            linWarehouseTip.setOnClickListener(null);
        }
    }

    private void reqData() {
        // Fetches areas with empty query strings; only the popular list is used. On error the
        // message is toasted, and the hot-country row keeps its layout visibility.
        CountryApi.getCountryOrStateBean("", "", new HttpBaseResponseCallback<HotCountryBean>() {
            @Override
            public void onSuccess(HotCountryBean result) {
                if (result != null && ArrayUtil.size(result.getPopular()) > 0) {
                    hotCountryPostAdapter = new HotCountryPostAdapter(PostQueryActivity.this, new HotCountryPostAdapter.ItemClickLisener() {
                        @Override
                        public void itemClick(HotCountryBean.Popular popular) {
                            // A chip tap copies the chip's names, id, country code and state flag
                            // into a new CountryBean, so later code sees the same shape as a pick
                            // made on the full country screen.
                            CountryStateBean.CountryBean countryBean = new CountryStateBean.CountryBean();
                            countryBean.areaCnName = popular.areaCnName;
                            countryBean.areaEnName = popular.areaEnName;
                            countryBean.areaId = popular.areaId;
                            countryBean.countryCode = popular.countryCode;
                            countryBean.isSelectState = popular.isSelectState;
                            mCountryBean = countryBean;
                            if (LanguageManager.isChinese()) {
                                mCountryTV.setText(mCountryBean.areaCnName);
                            } else {
                                mCountryTV.setText(mCountryBean.areaEnName);
                            }

                            mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));
                            // Marks the chip as selected and re-checks the warehouse warning, as
                            // onCountrySelect does for a country chosen elsewhere.
                            hotCountryPostAdapter.setSelectItem(mCountryBean);
                            showHkWarehouseTip();
                        }
                    });

                    hotList = new ArrayList<>();

                    // Only a fixed set of popular areas is shown as hot countries
                    for (int i = 0; i < result.getPopular().size(); i++) {
                        int areaId = result.getPopular().get(i).areaId;
                        // For example, a popular area with id 21 is kept and one with id 50 is
                        // dropped; the order of the server list is preserved.
                        if (3 == areaId || 24999 == areaId || 21 == areaId || 9 == areaId || 23 == areaId || 22 == areaId) {
                            hotList.add(result.getPopular().get(i));
                        }
                    }

                    ryHotCountry.setAdapter(hotCountryPostAdapter);
                    hotCountryPostAdapter.setItemList(hotList);
                    ryHotCountry.setVisibility(View.VISIBLE);
                } else {
                    // With a null result or an empty popular list the row is hidden, and hotList
                    // keeps its previous value.
                    ryHotCountry.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PostQueryActivity.class);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.rl_choose_country) {
            Intent intent = new Intent(this, CountryAreaActivity.class);
            // The country screen is not started for a result; its choice comes back through
            // onCountrySelect as a CountryAreaSelectBean event.
            if (null != mCountryBean) intent.putExtra("countryBean", mCountryBean);
            startActivity(intent);
        } else if (vId == R.id.ll_warehourse) {
            showWarehourseTip();
        } else if (vId == R.id.rl_goods_type) {
            // Both pickers receive the current selection so they can open with it checked; their
            // answers come back under the request codes handled in onActivityResult.
            startActivityForResult(new Intent(this, GoodsAttributeSelectActivity.class).putExtra("key_selected",
                    (Serializable) mGoodsTypeList), REQUESRCODE_WGOODS_TYPE);
        } else if (vId == R.id.tv_limit_mail_type) {
            startActivityForResult(new Intent(this, PostLimitMailSelectActivity.class).putExtra("key_limit_selected",
                    (Serializable) mLimitMialList), REQUESRCODE_LIMIT_MAIL);
        } else if (vId == R.id.tv_ok) {
            // When showHkWarehouseTip shows its dialog it returns true and the query is skipped,
            // so while that country and warehouse combination is selected, OK shows the dialog
            // instead of querying.
            if (!showHkWarehouseTip()) {
                goQuery();
            }
        } else if (vId == R.id.rl_warehourse) {
            startActivityForResult(new Intent(this, WareHouseListActivity.class).putExtra("from_post_query", true),
                REQUESRCODE_WAREHOURSE);
        } else if (vId == R.id.tv_post_query_programme_but) {
            Intent intent=new Intent(this, QueryProgrammeActivity.class);
            // hotList may be null here if the popular-area request has not succeeded.
            intent.putExtra("hot_country_list",hotList);
            startActivity(intent);
        }
    }

    private void initViews() {
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        mCountryTV = findViewById(R.id.tv_country);
        mWarehourseTV = findViewById(R.id.tv_warehourse);
        mGoodsTypeTV = findViewById(R.id.tv_goods_type);
        mLimitMailTV = findViewById(R.id.tv_limit_mail_type);
        mLimitSelectTV = findViewById(R.id.tv_limit_selected);
        mTvSelected = findViewById(R.id.tv_goods_selected);
        mTvGoodTypeTip = findViewById(R.id.tv_goods_type_tips);
        mTvLimitMailTip = findViewById(R.id.tv_limit_mail_tips);
        mWeightET = findViewById(R.id.et_weight);
        mWidthET=findViewById(R.id.et_width);
        mHeightET=findViewById(R.id.et_height);
        mLengthET=findViewById(R.id.et_length);
        linWarehouseTip = findViewById(R.id.ll_warehourse);
        viewTipMark = findViewById(R.id.view_warehouseTip);
        ryHotCountry=findViewById(R.id.ry_hot_country_list);
        ryHotCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.rl_choose_country).setOnClickListener(this);
        findViewById(R.id.rl_goods_type).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.rl_warehourse).setOnClickListener(this);
        findViewById(R.id.tv_post_query_programme_but).setOnClickListener(this);
        mLimitMailTV.setOnClickListener(this);

        // Weight is capped at 999999.99 and each side length at 999.99; initInput enforces the cap
        // while typing and formats the value on blur.
        initInput(mWeightET, 999999.99);
        initInput(mLengthET, 999.99);
        initInput(mWidthET, 999.99);
        initInput(mHeightET, 999.99);
        MoveCloseKeyBordScrollView scrollView = findViewById(R.id.scroll_view);
        // A touch on the scroll view runs removeFocus on all four inputs; only the one that
        // currently has focus gets its text rewritten.
        scrollView.setCallback(new MoveCloseKeyBordScrollView.Callback() {
            @Override
            public void onTouchDown() {
                removeFocus(mWeightET);
                removeFocus(mLengthET);
                removeFocus(mWidthET);
                removeFocus(mHeightET);
            }
        });
        // Weight is made focusable and focused first so it is the active field when the screen
        // opens; onResume asks again after returning from a picker.
        mWeightET.setFocusable(true);
        mWeightET.setFocusableInTouchMode(true);
        mWeightET.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWeightET.requestFocus();
    }

    /**
     * Adds two behaviours to a numeric field: a cap while typing, and two-decimal formatting when
     * focus leaves.
     */
    private void initInput(EditText editText, double maxvalue) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Reads from editText, not from s. Any setText below runs this watcher again,
                    // so the replacement text goes through the same checks.
                    String v = editText.getText().toString();
                    if (StringUtil.isEmpty(v)) {
                        return;
                    }
                    // A lone dot is cleared rather than parsed, so the field never shows a bare
                    // separator.
                    if (".".equals(v)) {
                        editText.setText("");
                        return;
                    }
                    double d = NumberUtil.parseToDouble(v, 0);
                    // For example, typing 1000 into a length field exceeds 999.99, so the text
                    // becomes the max formatted by NumberUtil.toCeilStringWith2Point and a toast
                    // names that max.
                    if (d > maxvalue) {
                        String formatMax = NumberUtil.toCeilStringWith2Point(maxvalue);
                        editText.setText(formatMax);
                        ToastUtil3.show(String.format(getString(R.string.max_value), formatMax));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {

                        String s = editText.getText().toString();
                        if (StringUtil.isEmpty(s)) {
                            return;
                        }
                        if (".".equals(s)) {
                            editText.setText("");
                            return;
                        }
                        double d = NumberUtil.parseToDouble(s, 0);
                        // On blur the parsed value is reformatted; unparsable text uses the
                        // default 0 passed to parseToDouble.
                        editText.setText(NumberUtil.toCeilStringWith2Point(d));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Despite its name, this does not clear focus. It applies the same empty, lone-dot and
     * reformat rules as the blur listener, but only to the field that has focus.
     */
    private void removeFocus(EditText editText) {
        if (editText.hasFocus()) {
            try {
                String s = editText.getText().toString();
                if (StringUtil.isEmpty(s)) {
                    return;
                }
                if (".".equals(s)) {
                    editText.setText("");
                    return;
                }
                double d = NumberUtil.parseToDouble(s, 0);
                editText.setText(NumberUtil.toCeilStringWith2Point(d));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the country picked on CountryAreaActivity on the main thread; the label uses the
     * Chinese or English name by current language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelect(CountryAreaSelectBean selectBean) {
        mCountryBean = selectBean.countryBean;
        if (LanguageManager.isChinese()) {
            mCountryTV.setText(mCountryBean.areaCnName);
        } else {
            mCountryTV.setText(mCountryBean.areaEnName);
        }
        mCountryTV.setTextColor(ResourceUtil.getColor(R.color.t333));
        // The adapter exists only after reqData succeeds, so an event before then just updates the
        // label.
        if (null != hotCountryPostAdapter) hotCountryPostAdapter.setSelectItem(mCountryBean);
        showHkWarehouseTip();
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing; only RESULT_OK results are applied.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESRCODE_WGOODS_TYPE:
                    List<PostAttributeBean.Children> childrenList = (List<PostAttributeBean.Children>) data
                            .getSerializableExtra("key_selected");
                    if (ArrayUtil.hasData(childrenList)) {
                        mGoodsTypeList = childrenList;
                        // A single choice whose name contains the "uncertain" string is shown as
                        // that string in red, with no joined name list; it still counts as a
                        // selection for goQuery.
                        if (ArrayUtil.size(childrenList) == 1 && childrenList.get(0).name.contains(ResourceUtil.getString(R.string.goods_uncertain_Select))) {
                            mGoodsTypeTV.setText(getString(R.string.goods_uncertain_Select));
                            mGoodsTypeTV.setTextColor(ResourceUtil.getColor(R.color.red_4));
                            mTvSelected.setText("");
                            mTvGoodTypeTip.setVisibility(View.GONE);
                            return;
                        }
                        mGoodsTypeTV.setTextColor(ResourceUtil.getColor(R.color.t999));
                        mGoodsTypeTV.setText(String.format(getString(R.string.num_selected_1), ArrayUtil.size(childrenList) + ""));
                        String selected = "";
                        // Names are joined with ", " and no trailing separator; for example A, B,
                        // C gives "A, B, C".
                        for (int i = 0; i < ArrayUtil.size(childrenList); i++) {
                            if (i != ArrayUtil.size(childrenList) - 1) {
                                selected += childrenList.get(i).name + ", ";
                            } else selected += childrenList.get(i).name;
                        }
                        mTvSelected.setText(selected);
                        mTvGoodTypeTip.setVisibility(View.GONE);
                    } else {
                        // An empty result clears the selection and shows the tip again, so goQuery
                        // will refuse until goods are chosen again.
                        mGoodsTypeList = null;
                        mGoodsTypeTV.setText(R.string.please_select);
                        mGoodsTypeTV.setTextColor(ResourceUtil.getColor(R.color.t999));
                        mTvSelected.setText("");
                        mTvGoodTypeTip.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUESRCODE_WAREHOURSE:
                    WareHouseListBean warehouseTV = (WareHouseListBean) data.getSerializableExtra("wareHouseBean");
                    // A null warehouse extra keeps the previous warehouse; otherwise the label
                    // updates and the warning check runs for the new pair.
                    if (null != warehouseTV) {
                        mWareHourseBean = warehouseTV;
                        mWarehourseTV.setText(warehouseTV.getName());
                        showHkWarehouseTip();
                    }
                    break;
                case REQUESRCODE_LIMIT_MAIL:
                    // The result extra key differs from the key used when starting the picker; a
                    // null list shows the tip again but leaves the previous summary text.
                    mLimitMialList = (List<RestricedGoodBean>) data.getSerializableExtra("key_limit_selected_retrun");
                    if (null != mLimitMialList) {
                        mLimitMailTV.setText(String.format(getString(R.string.num_selected_1),
                                ArrayUtil.size(mLimitMialList) + ""));
                        mTvLimitMailTip.setVisibility(View.GONE);
                        String selected = "";
                        // Show at most three names, with "..." when more were selected
                        for (int i = 0; i < mLimitMialList.size(); i++) {
                            // Tracing five items a..e: i=0 gives "a,", i=1 "a,b,", i=2 appends
                            // "c..." and stops. With exactly three the result is "a,b,c", and with
                            // two it is "a,b".
                            if (i == 2 && mLimitMialList.size() > 3) {
                                selected += mLimitMialList.get(i).name + "...";
                                break;
                            }
                            if (i == 2 && mLimitMialList.size() == 3) {
                                selected += mLimitMialList.get(i).name;
                            } else if (i == mLimitMialList.size() - 1) {
                                selected += mLimitMialList.get(i).name;
                            } else {
                                selected += mLimitMialList.get(i).name + ",";
                            }

                        }
                        mLimitSelectTV.setText(selected);
                    } else {
                        mTvLimitMailTip.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getTCEventString() {
        return "邮寄查询";
    }

    /**
     * Shown from the warehouse tip row; with no tip data nothing opens, and getCacheData also
     * removes the row's listener in that case.
     */
    private void showWarehourseTip() {
        String title = getString(R.string.daigou_tv_complete_express_2);
        if (ArrayUtil.hasData(tipData)) {
            DialogUtil.getListTipDialog(this, title, tipData, null).show();
        }
    }

    // Shows the warning for this country/warehouse combination; returns true when it was shown
    private boolean showHkWarehouseTip() {

        // Both a country and a warehouse must be chosen before any warning can apply.
        if (mCountryBean == null || mWareHourseBean == null) {
            return false;
        }
        String tip = WarnCacheManager.getTip(WarnCacheManager.POST_QUERY_HK_WAREHOUSE_NO_SENT_CHINA);
        // The dialog needs area 79, warehouse 2 and a non-empty cached tip text; if any of the
        // three fails, callers go on normally.
        if (mCountryBean.areaId != 79 || mWareHourseBean.getId() != 2 || StringUtil.isEmpty(tip)) {
            return false;
        }
        DialogUtil.getCommonTipDialog(this, null, tip, null, ResourceUtil.getString(R.string.daigou_product_ok), null,null, true).show();
        return true;
    }

    private void goQuery() {

        // Checks run in order country, positive weight, goods types, and the first failure shows
        // its toast and stops. Weight text is trimmed and unparsable text counts as 0.
        if (null == mCountryBean) {
            ToastUtil.show(R.string.deliver_country_select);
            return;
        }
        double weight = StringUtil.getDouble(mWeightET.getText().toString().trim(), 0.0);
        if (weight <= 0) {
            ToastUtil.show(R.string.please_input_package_weight);
            return;
        }
        if (!ArrayUtil.hasData(mGoodsTypeList)) {
             ToastUtil.show(R.string.home_post_query_tip_toast);
            return;
        }
        double l = StringUtil.getDouble(mLengthET.getText().toString(),0);
        double w = StringUtil.getDouble(mWidthET.getText().toString(), 0);
        double h = StringUtil.getDouble(mHeightET.getText().toString(), 0);

        String cuNum = null;
        String cuInfo = null;
        int jWeight=0;
        // Size is optional and used only when all three sides are positive. For example, 30, 20
        // and 10 give a volume of 6000, a cuInfo of "30.0*20.0*10.0" (Java double formatting), and
        // jWeight 6000/5 = 1200 after truncation to int.
        if (l > 0 && w > 0 && h > 0) {
            double cunum = l * w * h;
            cuNum = "" + NumberUtil.toStringWith2MaxPoint(cunum,2);
            cuInfo = l+"*"+ w +"*"+ h;
            jWeight= (int) (cunum/5);
        }

        // Goods names and ids are collected as parallel lists, index for index, so
        // descriptions.get(i) belongs to skuList.get(i).
        ArrayList<String> descriptions = new ArrayList<>();
        ArrayList<String> skuList = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(mGoodsTypeList); i++) {
            descriptions.add(mGoodsTypeList.get(i).name);
            skuList.add(mGoodsTypeList.get(i).id);
        }
        PostQueryEntity entity = new PostQueryEntity(mCountryBean, mWareHourseBean, weight, cuNum, cuInfo, descriptions, skuList,
                jWeight, mLimitMialList);
        // The whole entity, including any null size fields, warehouse or restricted list, is
        // serialized with fastjson and passed as a string to the Flutter result page.
        FlutterJumpManager.goFlutterCalculationResultList(this, JSON.toJSONString(entity));
    }

    @Override
    protected void onPause() {
        // Closes the soft keyboard before the screen is paused so it does not stay open over the
        // next screen.
        KeyBoardUtil.closeKeybord(this);
        super.onPause();
    }

}
