/*
 * Lets the user review the shop groups passed in by the caller, pick a category for each item, a
 * warehouse and a destination country, then submit a transport order. Intent extras supply the
 * selected and the surplus ZyListBean lists. The adapter reports the user's choices through its
 * Callback, and onActivityResult writes the picked values into this activity's fields and into the
 * shared bean objects. On submit, checkData gates commitZyOrder, which builds the request from
 * those fields and posts it as JSON; after a created order the surplus list is uploaded and the
 * success screen opens whether that upload succeeds or not.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.SelectGoodsPackPhotoActivity;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.zy.CreateZyOrderReqBean;
import com.telvatia.pelsavel.http.bean.zy.CreateZyOrderResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.mine.personal.activity.EmailManageActivity;
import com.telvatia.pelsavel.model.data.WarehouseTipData;
import com.telvatia.pelsavel.model.eventbean.PkgZyOpenPkgTakePhotoResult;
import com.telvatia.pelsavel.model.manager.ZyManager;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.adapter.transport.CommitZyOrderShopAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitTransportOrderActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Extra key for the list that is uploaded unchanged through updateZyList once an order is
     * created; read in getData with an unchecked cast to ArrayList<ZyListBean>.
     */
    public static String SURPLUS_BEAN = "surplusBean";
    /**
     * Extra key for the list that is shown and submitted; if it is absent, initData is skipped and
     * the adapter stays null.
     */
    public static String ZY_BEAN = "zyBean";
    /**
     * Country picker request code; onActivityResult acts on it only when the result code is 1000,
     * not RESULT_OK.
     */
    private final int REQUEST_CHOOSE_COUNTRY = 800;
    private RecyclerView recyclerView;
    private CommitZyOrderShopAdapter commitZyOrderShopAdapter;
    /**
     * Holds the very objects the adapter renders, so edits made in onActivityResult and checkData
     * show up after notifyDataSetChanged.
     */
    private ArrayList<ZyListBean> selectedZyData;
    private ArrayList<ZyListBean> surplusZyData;
    // 选择的 商品 ， 用于更新分类
    private ZyListBean currentShop;
    /**
     * Set together with currentShop by the adapter callback; onActivityResult finds it by
     * reference (==), not by equals.
     */
    private ZyListBean.GoodsBean currentGoodsBean;
    /**
     * Stays null until the warehouse picker returns one; until then, order building and the tip
     * check fall back to the stored user's warehouseId.
     */
    private WareHouseListBean wareHouseBean;
    private boolean isSelectCountry;
    /**
     * Set only by the adapter's originalBoxConfirmed callback and never reset, so checkData
     * rejects every submit until that callback has fired once.
     */
    private boolean isOriginalBoxConfirm;
    /**
     * These request flags are copied into each goods entry when the request is built, as "1"/"0"
     * strings or 1/0 ints depending on the field.
     */
    public boolean isGetInvoice;
    /**
     * With the default true, needCheck is "1" unless the flag is changed.
     */
    public boolean isOpenCheck = true;
    private CountryStateBean.CountryBean countryBean;
    /**
     * Defaults to true, so the agreement check in checkData passes unless this flag is cleared.
     */
    public boolean isAgreement = true;
    /**
     * Updated from the SelectGoodsPackPhotoActivity result and sent as openPackaging.
     */
    private boolean mIsOpenPacking = true;
    /**
     * Sent as both boxInStorage and boxInStorageChecked; for shop groups it sits on the shop
     * entry, for transport entries on each item.
     */
    public boolean isOriginalBoxChecked;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_transport_order);
        // Created before any request is made, because commitZyOrder's onBefore and onAfter use it.
        dialogUtils = new DialogUtils(this);
        // initView must run before getData, since initData hands recyclerView to the adapter.
        initView();
        getData();
        // The tip reply arrives later; if getData built no adapter, the tips are dropped by the
        // null checks in both paths.
        getTip();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_commit_transport_order).setOnClickListener(this);
    }

    /**
     * A non-empty server list is cached under "commit_zy_warehouse_tip" and pushed to the adapter;
     * a null or empty reply, or an error, falls back to the last cached list. The key must match
     * the one in getCacheData.
     */
    private void getTip() {
        ZyApi.getCommitZyWarehouseTip(new HttpBaseResponseCallback<ZyWarehouseTipBean>() {
            @Override
            public void onSuccess(ZyWarehouseTipBean result) {
                if (result != null && ArrayUtil.hasData(result.warehouseTipList)) {
                    WarehouseTipData.setZyWarehouseTipData(result.warehouseTipList, "commit_zy_warehouse_tip");
                    if (commitZyOrderShopAdapter != null) {
                        commitZyOrderShopAdapter.setTips(result.warehouseTipList);
                    }
                } else {
                    getCacheData();
                }
            }

            @Override
            public void onError(String responseString, int code) {
                getCacheData();
            }
        }, CommitTransportOrderActivity.class);
    }

    /**
     * Does nothing when the adapter is missing or the cache holds no tips, so the adapter keeps
     * whatever tips it had.
     */
    private void getCacheData() {
        List<String> tips = WarehouseTipData.getZyWarehouseTipData("commit_zy_warehouse_tip");
        if (commitZyOrderShopAdapter != null && ArrayUtil.hasData(tips)) {
            commitZyOrderShopAdapter.setTips(tips);
        }
    }

    private void getData() {
        selectedZyData = (ArrayList<ZyListBean>) getIntent().getSerializableExtra(ZY_BEAN);
        surplusZyData = (ArrayList<ZyListBean>) getIntent().getSerializableExtra(SURPLUS_BEAN);
        if (selectedZyData != null) {
            initData();
        }
    }

    private void initData() {
        // The callbacks only record state or start pickers; the results come back in
        // onActivityResult.
        commitZyOrderShopAdapter = new CommitZyOrderShopAdapter(recyclerView, selectedZyData, CommitTransportOrderActivity.this, new CommitZyOrderShopAdapter.Callback() {
            @Override
            public void chooseGoodsCategory(ZyListBean shopBean, ZyListBean.GoodsBean goodsBean) {
                currentShop = shopBean;
                currentGoodsBean = goodsBean;
            }

            @Override
            public void chooseWareHouse() {
                Intent intent = new Intent(CommitTransportOrderActivity.this, WareHouseListActivity.class);
                intent.putExtra("is_show_top_tip", true);
                if (wareHouseBean != null) {
                    intent.putExtra("wareHouseBean", wareHouseBean);
                }
                // Request code 100 is shared: onActivityResult treats result code 1000 as a
                // category pick and RESULT_OK as a warehouse pick.
                startActivityForResult(intent, 100);
            }

            @Override
            public void originalBoxConfirmed() {
                // One-way latch; nothing here sets it back to false.
                isOriginalBoxConfirm = true;
            }

            @Override
            public void chooseDesCountry() {
                Intent intent = new Intent(CommitTransportOrderActivity.this, CountryAreaActivity.class);
                intent.putExtra("from", "country");
                if (countryBean != null) {
                    intent.putExtra("countryBean", countryBean);
                }
                startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
            }
        });
        recyclerView.setAdapter(commitZyOrderShopAdapter);
        // Restores the destination country saved by the last successful setCountryBean, so a
        // returning user starts with countryBean already set.
        String zyCommonDesCountry = ZyManager.getZyCommonDesCountry();
        if (!StringUtil.isEmpty(zyCommonDesCountry)) {
            setCountryBean(zyCommonDesCountry);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            scrollToFinishActivity();
        } else if (id == R.id.tv_commit_transport_order) {
            // The analytics event is posted before validation, so every tap is counted even when
            // checkData rejects it.
            TCEvent.postEvent("\u8d2d\u7269\u8f6c\u8fd0-\uff1a", "\u70b9\u51fb\u63d0\u4ea4\u8f6c\u8fd0\u8ba2\u5355\u6309\u94ae");
            if (checkData()) {
                commitZyOrder();
            }
        }
    }

    /**
     * Splits the selected groups into a flat transport list and per-shop diy entries; every entry
     * gets the same warehouseId and the current flag values.
     */
    private void commitZyOrder() {
        CreateZyOrderReqBean createZyOrderReqBean = new CreateZyOrderReqBean();
        if (countryBean != null) {
            // The request's orderState carries the chosen country's countryCode; it stays unset if
            // no country was parsed.
            createZyOrderReqBean.orderState = countryBean.countryCode;
        }
        List<CreateZyOrderReqBean.DiyBean> diyBean = new ArrayList<>();
        CreateZyOrderReqBean.TransportBean transportBean = new CreateZyOrderReqBean.TransportBean();
        List<CreateZyOrderReqBean.TransportBean.ListBean> transportList = new ArrayList<>();
        // Warehouse falls back from the picked bean to the stored user's warehouseId string, and
        // stays 0 if neither exists.
        int warehouseId = 0;
        if (wareHouseBean != null) {
            warehouseId = wareHouseBean.getId();
        } else {
            UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
            if (userInfoBean != null) {
                warehouseId = Integer.valueOf(userInfoBean.warehouseId);
            }
        }
        for (ZyListBean zyListBean : selectedZyData) {
            // Example: a group with shopId "12", a non-empty shopsource and 3 items becomes one
            // DiyBean holding 3 goods; a group with a null shopId and 2 items adds 2 entries to
            // the transport list.
            if (StringUtil.isNull(zyListBean.getShopId()) || StringUtil.isEmpty(zyListBean.getShopsource())) {
                for (ZyListBean.GoodsBean goodsBean : zyListBean.getGoods()) {
                    CreateZyOrderReqBean.TransportBean.ListBean transportGoodsBean = new CreateZyOrderReqBean.TransportBean.ListBean();
                    transportGoodsBean.setWarehouseId(warehouseId);
                    transportGoodsBean.setName(goodsBean.getName());
                    transportGoodsBean.setUrl(goodsBean.getUrl());
                    transportGoodsBean.setNum(goodsBean.getNum() + "");
                    transportGoodsBean.setDesc(goodsBean.getDesc());
                    // The category code is written both as the remark and as goodsCatCode.
                    transportGoodsBean.setRemark(goodsBean.getCategory());
                    transportGoodsBean.setGoodsCatCode(goodsBean.getCategory());
                    transportGoodsBean.setProtips(goodsBean.getProtips());
                    transportGoodsBean.setPrice(goodsBean.getPrice());
                    transportGoodsBean.setThumb(goodsBean.getThumb());
                    transportGoodsBean.setGoodsId(goodsBean.getGoodsId());
                    transportGoodsBean.setShopUrl(zyListBean.getShopUrl());
                    transportGoodsBean.setShopName(zyListBean.getShopName());
                    transportGoodsBean.setPrifex(zyListBean.getShopsource());
                    transportGoodsBean.setSkus(goodsBean.getSku());
                    // checkedContraband is sent as 1 on every entry, whatever the user did.
                    transportGoodsBean.checkedContraband = 1;
                    transportGoodsBean.needCheck = isOpenCheck ? "1" : "0";
                    transportGoodsBean.openPackaging = mIsOpenPacking ? 1 : 0;
                    transportGoodsBean.takeOutInvoice = isGetInvoice ? "1" : "0";
                    transportGoodsBean.boxInStorage = isOriginalBoxChecked ? 1 : 0;
                    transportGoodsBean.boxInStorageChecked = isOriginalBoxChecked ? 1 : 0;
                    transportList.add(transportGoodsBean);
                }
            } else {
                CreateZyOrderReqBean.DiyBean presentDiy = new CreateZyOrderReqBean.DiyBean();
                presentDiy.setShopId(zyListBean.getShopId());
                presentDiy.setShopName(zyListBean.getShopName());
                // For shop groups the original-box flags sit on the shop entry; its goods carry no
                // box fields.
                presentDiy.boxInStorage = isOriginalBoxChecked ? 1 : 0;
                presentDiy.boxInStorageChecked = isOriginalBoxChecked ? 1 : 0;
                List<CreateZyOrderReqBean.DiyBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
                for (ZyListBean.GoodsBean goodsBean : zyListBean.getGoods()) {
                    CreateZyOrderReqBean.DiyBean.GoodsListBean goodsListBean = new CreateZyOrderReqBean.DiyBean.GoodsListBean();
                    goodsListBean.setWarehouseId(warehouseId);
                    goodsListBean.setPrice(goodsBean.getPrice());
                    goodsListBean.setName(goodsBean.getName());
                    goodsListBean.setUrl(goodsBean.getUrl());
                    goodsListBean.setNum(goodsBean.getNum() + "");
                    goodsListBean.setDesc(goodsBean.getDesc());
                    goodsListBean.setProtips(goodsBean.getProtips());
                    goodsListBean.setThumb(goodsBean.getThumb());
                    goodsListBean.setGoodsId(goodsBean.getGoodsId());
                    goodsListBean.setShopUrl(zyListBean.getShopUrl());
                    goodsListBean.setPrifex(zyListBean.getShopsource());
                    goodsListBean.setSkus(goodsBean.getSku());
                    goodsListBean.setShopName(zyListBean.getShopName());
                    goodsListBean.setRemark(goodsBean.getCategory());
                    goodsListBean.setGoodsCatCode(goodsBean.getCategory());
                    goodsListBean.checkedContraband = 1;
                    goodsListBean.needCheck = isOpenCheck ? "1" : "0";
                    goodsListBean.openPackaging = mIsOpenPacking ? 1 : 0;
                    goodsListBean.takeOutInvoice = isGetInvoice ? "1" : "0";
                    goodsListBeanList.add(goodsListBean);
                }
                presentDiy.setGoodsList(goodsListBeanList);
                diyBean.add(presentDiy);
            }
        }
        createZyOrderReqBean.setDiy(diyBean);
        transportBean.setList(transportList);
        createZyOrderReqBean.setTransport(transportBean);
        // The request body is the fastjson serialisation of the whole bean, including empty diy or
        // transport lists.
        ZyApi.CreateTransportOrder(JSON.toJSONString(createZyOrderReqBean), new HttpBaseResponseCallback<CreateZyOrderResBean>() {

            @Override
            public void onBefore(Request request, int id) {
                // onBefore and onAfter bracket the request with the progress dialog.
                dialogUtils.showDialog();
            }

            @Override
            public void onAfter(int id) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(CreateZyOrderResBean result) {
                // Only a success callback moves on; the order result is passed along so its
                // checkFlag and warehouseId reach the success screen.
                deleteSelectDataFromFile(result);
            }

            @Override
            public void onError(String responseString, int code) {
                // Code 20027 opens the email verification dialog, whose confirm button opens
                // EmailManageActivity with the auto-activate flag; any other code just toasts the
                // server message.
                if (code == 20027) {
                    DialogUtil.getCommonTipDialog(CommitTransportOrderActivity.this, getString(R.string.email_validate_title), responseString, getString(R.string.pkg_waiting_supplement_later), getString(R.string.immediately_verify), null, v -> {
                        Intent intent = new Intent(CommitTransportOrderActivity.this, EmailManageActivity.class);
                        intent.putExtra("key_boolean_auto_active", true);
                        startActivity(intent);
                    }, true).show();
                } else {
                    ToastUtil.show(responseString);
                }
            }
        }, CommitTransportOrderActivity.class);
    }

    private void deleteSelectDataFromFile(final CreateZyOrderResBean resultBean) {
        // With no selected list the surplus upload and the move to the success screen are skipped.
        if (selectedZyData != null) {
            updateGoods(resultBean);
        }
    }

    /**
     * The order already exists at this point, so both the success and the error callbacks open the
     * success screen and finish; the error path only adds a toast.
     */
    private void updateGoods(final CreateZyOrderResBean resultBean) {
        ZyApi.updateZyList(surplusZyData, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean result) {
                Intent intent = new Intent(CommitTransportOrderActivity.this, CommitTransportOrderSuccessActivity.class);
                intent.putExtra("checkFlag", resultBean.checkFlag);
                intent.putExtra("WarehouseId", resultBean.warehouseId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String responseString, int code) {
                ToastUtil.show(responseString);
                Intent intent = new Intent(CommitTransportOrderActivity.this, CommitTransportOrderSuccessActivity.class);
                intent.putExtra("checkFlag", resultBean.checkFlag);
                intent.putExtra("WarehouseId", resultBean.warehouseId);
                startActivity(intent);
                finish();
            }
        }, CommitTransportOrderActivity.class);
    }

    /**
     * Checks run in order (item categories, country, original-box confirmation, agreement), and
     * the first failure shows a toast and returns false.
     */
    private boolean checkData() {
        for (ZyListBean zyListBean : selectedZyData) {
            // Only groups with an empty shopId need a category on each item; other groups are
            // skipped here.
            if (!StringUtil.isEmpty(zyListBean.getShopId())) {
                continue;
            }
            for (ZyListBean.GoodsBean goodsBean : zyListBean.getGoods()) {
                // Example: items A (with category), B (none) and C in one group: A is cleared, B
                // is marked red and the method returns, so C keeps whatever isMarkRed it had.
                if (StringUtil.isEmpty(goodsBean.getCategory())) {
                    goodsBean.isMarkRed = true;
                    ToastUtil.show(R.string.transhipment_choose_remind);
                    commitZyOrderShopAdapter.notifyDataSetChanged();
                    return false;
                }
                goodsBean.isMarkRed = false;
                commitZyOrderShopAdapter.notifyDataSetChanged();
            }
        }
        if (countryBean == null) {
            // Scrolls to the adapter's last item and flags the country as unselected so the
            // adapter can show it.
            recyclerView.scrollToPosition(commitZyOrderShopAdapter.getItemCount() - 1);
            isSelectCountry = false;
            commitZyOrderShopAdapter.setIsSelectcountry(false);
            commitZyOrderShopAdapter.notifyDataSetChanged();
            ToastUtil.show(R.string.deliver_country_select);
            return false;
        }
        if (!isOriginalBoxConfirm) {
            ToastUtil.show(R.string.warehouse_in_original_box_toast);
            return false;
        }
        if (!isAgreement) {
            recyclerView.scrollToPosition(commitZyOrderShopAdapter.getItemCount() - 1);
            ToastUtil.show(R.string.transport_checked_rules);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 comes back from both the category and the country pickers; the
        // warehouse and photo pickers use RESULT_OK.
        if (1000 == resultCode) {
            if (100 == requestCode) {
                String cnName = data.getStringExtra("data");
                String goodsCatCode = data.getStringExtra("goodsCatCode");
                // An empty category code leaves the item unchanged.
                if (!StringUtil.isEmpty(goodsCatCode)) {
                    if (currentShop != null && currentGoodsBean != null) {
                        for (ZyListBean zyListBean : selectedZyData) {
                            // Matching by reference means the item must be the same object the
                            // adapter callback reported.
                            if (currentShop == zyListBean) {
                                for (ZyListBean.GoodsBean goodsBean : zyListBean.getGoods()) {
                                    if (currentGoodsBean == goodsBean) {
                                        goodsBean.setCategory(goodsCatCode);
                                        goodsBean.setCategoryName(cnName);
                                        goodsBean.isMarkRed = false;
                                        goodsBean.isSelectedCategory = true;
                                        // Marks the item as categorised and clears any red mark
                                        // set by checkData.
                                        commitZyOrderShopAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CHOOSE_COUNTRY) {
                // The country arrives as a JSON string, not as a Serializable bean.
                String beanStr = data.getStringExtra("countryBean");
                setCountryBean(beanStr);
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Serializable serializableExtra = data.getSerializableExtra("wareHouseBean");
            // The instanceof check also skips a missing extra, leaving the previous warehouse in
            // place.
            if (serializableExtra instanceof WareHouseListBean) {
                wareHouseBean = (WareHouseListBean) serializableExtra;
                commitZyOrderShopAdapter.setWarehouse(wareHouseBean);
                // The warehouse tip is checked here but not after a country change.
                showHkWarehouseTip();
            }
        } else if (requestCode == SelectGoodsPackPhotoActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing extra counts as true, so opening packaging stays on by default.
            boolean isOpenPackaging = data.getBooleanExtra("is_select", true);
            mIsOpenPacking = isOpenPackaging;
            commitZyOrderShopAdapter.setIsTakePhotoForGoods(mIsOpenPacking);
        }
    }

    /**
     * An empty string clears the shown name but keeps the previous countryBean. A non-empty string
     * marks the country as selected before parsing; a null parse clears the shown name, and a good
     * parse shows the Chinese or English area name and saves the string as the common country for
     * next time.
     */
    private void setCountryBean(String beanStr) {
        if (!StringUtil.isEmpty(beanStr)) {
            isSelectCountry = true;
            commitZyOrderShopAdapter.setIsSelectcountry(true);
            commitZyOrderShopAdapter.notifyDataSetChanged();
            countryBean = JSON.parseObject(beanStr, CountryStateBean.CountryBean.class);
            if (countryBean != null) {
                commitZyOrderShopAdapter.setDesCountry(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
                ZyManager.setZyCommonDesCountry(beanStr);
            } else {
                commitZyOrderShopAdapter.setDesCountry(null);
            }
        } else {
            commitZyOrderShopAdapter.setDesCountry(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isOpenPkgToTakePhoto(PkgZyOpenPkgTakePhotoResult result) {

    }

    /**
     * Shows the cached tip dialog and returns true only when a country is set, its areaId is 79,
     * the warehouse id string equals "2" and the tip is non-empty. The warehouse id falls back the
     * same way as in commitZyOrder, but here it stays a string.
     */
    private boolean showHkWarehouseTip() {
        // 如果选择了香港仓，并且目的国是中国，提示用户
        String warehouseId = "0";
        if (wareHouseBean != null) {
            warehouseId = wareHouseBean.getId() + "";
        } else {
            UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
            if (userInfoBean != null) {
                warehouseId = userInfoBean.warehouseId;
            }
        }
        if (countryBean != null) {
            String hkWarehouseTip = WarnCacheManager.getTip(WarnCacheManager.ZY_HK_WAREHOUSE_NO_SENT_CHINA);
            if (countryBean.areaId == 79 && "2".equals(warehouseId) && !StringUtil.isEmpty(hkWarehouseTip)) {
                DialogUtil.getCommonTipDialog(this, null, hkWarehouseTip, null, ResourceUtil.getString(R.string.daigou_product_ok), null, null, true).show();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }
}
