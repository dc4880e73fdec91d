/*
 * Collects the items of a self-transshipment package, lets the user pick a destination country, a
 * warehouse and service options, and submits the whole declaration as JSON. Each item row is a
 * SelfTransshipmentBean in arrayList paired by index with a Holder in arrHolder, whose root view
 * sits in linContraner. addGoodsItem appends to all three, and fillData rebinds every row by its
 * current index, so the lists must keep the same length and order. Child screens report back
 * through onActivityResult, told apart by request and result code; picking a category also starts
 * a risk lookup. Submission runs onClick → checkData(true) → showHkWarehouseTip → commitTran →
 * getRequestData, and the chosen country is saved through ZyManager and restored the next time the
 * screen opens.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.SelectGoodsPackPhotoActivity;
import com.telvatia.pelsavel.home.bean.RiskWarningBean;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.zy.CategoryRiskBean;
import com.telvatia.pelsavel.http.bean.zy.CategoryRiskReqBean;
import com.telvatia.pelsavel.http.bean.zy.SelfTransshipmentBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.talkingdata.AdWordsEvent;
import com.telvatia.pelsavel.mine.indent.activity.WareHouseListActivity;
import com.telvatia.pelsavel.mine.other.activity.ZyAddressActivity;
import com.telvatia.pelsavel.mine.personal.activity.BindingEmailActivity;
import com.telvatia.pelsavel.mine.personal.activity.EmailManageActivity;
import com.telvatia.pelsavel.model.bean.request.SelfTranshipmentRequestBean;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.data.WarehouseTipData;
import com.telvatia.pelsavel.model.eventbean.PkgZyOpenPkgTakePhotoResult;
import com.telvatia.pelsavel.model.manager.ZyManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.dialog.OriginalBoxInDialog;
import com.telvatia.pelsavel.ui.dialog.RiskWarningDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.log.SbFbLog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.MoveCloseKeyBordScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles item rows, pickers, tips and submission on one screen, and acts as the click listener
 * for the fixed footer and header views it registers in initView.
 */
public class SelfTransshipmentActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Parent of the inflated item views, which appear in the same order as arrHolder and
     * arrayList.
     */
    private LinearLayout linContraner;
    /**
     * Item data read by checkData and getRequestData; the text watchers in fillData keep each bean
     * in step with its row's fields.
     */
    private ArrayList<SelfTransshipmentBean> arrayList = new ArrayList<>();
    /**
     * View holders, parallel to arrayList: entry i holds the views for bean i.
     */
    private ArrayList<Holder> arrHolder = new ArrayList<>();


    /**
     * Row whose category picker is open; onActivityResult writes the chosen category into
     * arrayList at this index.
     */
    private int index;
    private RelativeLayout relTip;
    private TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView finds linContraner and checkBox, which addGoodsItem and
        // setCheckBoxRule then use, and dialogUtils must exist before any commit can show its
        // loading dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_transshipment);
        initView();
        addGoodsItem();
        dialogUtils = new DialogUtils(this);
        getWarehouseTip();
        setCheckBoxRule();
    }

    @Override
    public int statusBarColor() {
        // Transparent so the content scrolls under the status bar; initView makes the action bar
        // taller by the status bar height to make room for it.
        return R.color.transparent;
    }

    private void initView() {
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        // The bar starts fully transparent and only fades in as the page scrolls.
        actionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
        actionBar.setTitleColor(ResourceUtil.getColor(R.color.transparent));
        setFinishView(actionBar.getBackView());

        // On these devices the bar height is the status bar height plus 38dp, so its content sits
        // below the translucent status bar.
        if (DeviceUtil.isOver4_4()) {
            int statusHeight = ScreenUtils.getStatusHeight(getApplicationContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight +
                    ScreenUtils.dip2px(getApplicationContext(), 38));
            actionBar.setLayoutParams(layoutParams);
        }
        MoveCloseKeyBordScrollView scroll_view = findViewById(R.id.scroll_view);
        // Fades the bar in with scrolling: alpha = scrollY / dm360 × 255 while scrollY is at most
        // dm250. For example, if dm360 is 360px and scrollY is 180, alpha is 0.5 × 255 = 127.5,
        // cast to 127.
        scroll_view.setOnScrollListener(scrollY -> {
            if (scrollY > 0) {
                if (scrollY <= getResources().getDimensionPixelOffset(R.dimen.dm250)) {
                    int maxOffset = getResources().getDimensionPixelOffset(R.dimen.dm360);
                    float alpha = (float) scrollY / maxOffset;
                    alpha = alpha * 255;
                    actionBar.setBackgroundColor(Color.argb((int) alpha, 20, 35, 60));
                    actionBar.setTitleColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    actionBar.setBackgroundColor(Color.argb(255, 20, 35, 60));
                    actionBar.setTitleColor(Color.argb(255, 255, 255, 255));
                }
            } else {
                actionBar.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
                actionBar.setTitleColor(ResourceUtil.getColor(R.color.transparent));
            }
        });

        linContraner = (LinearLayout) findViewById(R.id.self_transshipment_lin_container);
        tvDesCountry = findViewById(R.id.tv_country);
        tvStorage = findViewById(R.id.tv_storage);
        switchButtonKaiXiang = findViewById(R.id.footer_self_transshipment_list_switch_kaixiang);
        // The photo option row shows only while the open-box check switch is on. Its value,
        // isTakePhoto, is still sent on every row whatever the switch state.
        switchButtonKaiXiang.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                relIsOpenGoodsAndPhoto.setVisibility(View.VISIBLE);
            } else {
                relIsOpenGoodsAndPhoto.setVisibility(View.GONE);
            }
        });
        switchButtonQuChu = findViewById(R.id.footer_self_transshipment_list_switch_quchu);
        checkBox = findViewById(R.id.footer_self_transshipment_commit_checkbox);
        tvSendToStorageTips = findViewById(R.id.tv_send_to_storage_tips);
        mTvHkRemind = findViewById(R.id.tv_hk_warehouse_remind);
        TextView tvTipLocked = findViewById(R.id.tv_check_contraband_tip);

        TextView tvCheckPkgHintTip = findViewById(R.id.tv_check_pkg_hint_tip);

        //自助转运开箱抽检、去除发票添加提示信息
        TextView tvTakeOutInvoice = findViewById(R.id.tv_take_out_invoice);

        // These three tip texts come from WarnCacheManager's cache of warning strings, keyed by
        // tip constants.
        tvTipLocked.setText(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_A));
        tvCheckPkgHintTip.setText(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B));
        tvTakeOutInvoice.setText(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_C));

        mTvRemindContent3 = findViewById(R.id.tv_remind_content3);
        // Only the keyword substring inside remind3 becomes a link. It is drawn blue with no
        // underline and opens the address screen through goToZyAddress, which asks for login
        // first.
        List<String> strings = new ArrayList<>();
        strings.add(ResourceUtil.getString(R.string.commit_zy_list_remind3_keyword));

        List<ClickableSpan> clickableSpans = new ArrayList<>();
        clickableSpans.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //进入包裹转运地址填写模块
                goToZyAddress();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xFF1268BB);
                ds.setUnderlineText(false);
            }
        });
        SpanUtil.setClickSpan(mTvRemindContent3, ResourceUtil.getString(R.string.commit_zy_list_remind3), strings, clickableSpans);

        findViewById(R.id.footer_self_transshipment_list_lin_add).setOnClickListener(this);
        findViewById(R.id.footer_self_transshipment_list_text_commit).setOnClickListener(this);
        findViewById(R.id.footer_self_transshipment_check_rules).setOnClickListener(this);
        findViewById(R.id.rel_choose_des_country).setOnClickListener(this);
        findViewById(R.id.rel_choose_storage).setOnClickListener(this);
        findViewById(R.id.tv_check_package_tips).setOnClickListener(this);
        findViewById(R.id.tv_take_out_invoice_tip).setOnClickListener(v -> DialogUtil.getIKnowDialog(this,
                ResourceUtil.getString(R.string.warm_prompt),
                ResourceUtil.getString(R.string.transshipment_invoice_tip), false).show());
        findViewById(R.id.lin_first_use).setOnClickListener(this);
        findViewById(R.id.tv_check_warehouse_address).setOnClickListener(this);

        mTvYesOrNo = findViewById(R.id.tv_yes_or_no);
        // isTakePhoto is initialised to true when the field is declared, before onCreate runs, so
        // the label starts on the "yes" text.
        mTvYesOrNo.setText(ResourceUtil.getString(isTakePhoto ? R.string.is_open_goods_and_photo_yes : R.string.is_open_goods_and_photo_no));
        relIsOpenGoodsAndPhoto = findViewById(R.id.rel_is_open_goods_and_photo);
        // Passes the current choice to the photo option screen. Its RESULT_OK reply updates
        // isTakePhoto and this label in onActivityResult.
        relIsOpenGoodsAndPhoto.setOnClickListener(v -> {
            Intent intent = new Intent(SelfTransshipmentActivity.this, SelectGoodsPackPhotoActivity.class);
            intent.putExtra("is_select", isTakePhoto);
            startActivityForResult(intent, SelectGoodsPackPhotoActivity.REQUEST_CODE);


        });
        // Restores the last destination country, which setCountryBean saved as raw JSON.
        String locationCountry = ZyManager.getZyCommonDesCountry();
        if (!StringUtil.isEmpty(locationCountry)) {
            setCountryBean(locationCountry);
        }

        //入库开箱
        findViewById(R.id.tv_warehouse_in_original_box).setOnClickListener(v -> new OriginalBoxInDialog(this).show());
        TextView tvOriginalBoxRemind = findViewById(R.id.tv_warehouse_in_original_box_remind);
        mSwWarehouseInOriginalBox = findViewById(R.id.sw_warehouse_in_original_box);
        mLinOriginalBox = findViewById(R.id.lin_original_box);
        findViewById(R.id.tv_original_box_take_attention).setOnClickListener(v -> JumpManager.goWebView(SelfTransshipmentActivity.this, UrlConfig.getHelpCenter("#p5_27_1215"), false));
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        CheckBox ckNoMoreTip = findViewById(R.id.ck_no_more_tip);
        // Changing the switch also acknowledges the original-box explanation: it hides that block,
        // shows a remind line for the chosen state, and saves the "no more remind" checkbox. While
        // the block stays visible, checkData refuses to submit.
        mSwWarehouseInOriginalBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mLinOriginalBox.setVisibility(View.GONE);
            tvOriginalBoxRemind.setVisibility(View.VISIBLE);
            tvOriginalBoxRemind.setText(isChecked ? R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
            CommonPrefer.getInstance().setBoolean("is_self_zy_original_box_no_more_remind_checked", ckNoMoreTip.isChecked());
        });
        // Confirm does the same as toggling the switch, but leaves the switch value unchanged.
        tvConfirm.setOnClickListener(v -> {
            mLinOriginalBox.setVisibility(View.GONE);
            tvOriginalBoxRemind.setVisibility(View.VISIBLE);
            tvOriginalBoxRemind.setText(mSwWarehouseInOriginalBox.isChecked() ? R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
            CommonPrefer.getInstance().setBoolean("is_self_zy_original_box_no_more_remind_checked", ckNoMoreTip.isChecked());
        });

        // When the user earlier ticked "no more remind", the explanation block is skipped on entry
        // and the remind line for the current switch state is shown instead.
        if (CommonPrefer.getInstance().getBoolean("is_self_zy_original_box_no_more_remind_checked", false)) {
            mLinOriginalBox.setVisibility(View.GONE);
            tvOriginalBoxRemind.setVisibility(View.VISIBLE);
            tvOriginalBoxRemind.setText(mSwWarehouseInOriginalBox.isChecked() ? R.string.warehouse_in_original_box_select_remind : R.string.warehouse_in_original_box_un_select_remind);
        } else {
            mLinOriginalBox.setVisibility(View.VISIBLE);
            tvOriginalBoxRemind.setVisibility(View.GONE);
        }

        // Hidden until getWarehouseTip receives a non-empty tip list from the server; the cached
        // fallback never shows it.
        relTip = findViewById(R.id.rel_tip);
        relTip.setVisibility(View.GONE);
        tvTip = findViewById(R.id.tv_tip);

        mTvHkRemind.setVisibility(View.GONE);

        //获取个人资料里默认仓库，默认选中
        UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
        if (userInfoBean != null) {
            warehouseId = userInfoBean.warehouseId;
            if ("2".equals(userInfoBean.warehouseId)) {
                tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_2));
                //香港仓 2级“转单”文案动态获取
                ActiveCopyWritingTip.detailCopywriting(mTvHkRemind, "forward_tip_for_hongkong");
            } else {
                tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_1));
            }
        } else {
            tvStorage.setText(ResourceUtil.getString(R.string.person_warehouse_name_1));
        }
    }

    /**
     * Loads the warehouse tips from the server. On a non-empty list it caches the list under
     * "transport_warehouse_tip", keeps it in tipData and makes the send-to-storage label tappable
     * with a note icon. On an empty reply or an error it falls back to the cached copy through
     * getCacheData.
     */
    private void getWarehouseTip() {
        ZyApi.getTransportWarehouseTip(new HttpBaseResponseCallback<ZyWarehouseTipBean>() {
            @Override
            public void onSuccess(ZyWarehouseTipBean response) {
                if (response != null && ArrayUtil.hasData(response.warehouseTipList)) {
                    WarehouseTipData.setZyWarehouseTipData(response.warehouseTipList, "transport_warehouse_tip");
                    tipData = response.warehouseTipList;
                    tvSendToStorageTips.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.form_icon_note_grayxxhdpi), null);
                    tvSendToStorageTips.setOnClickListener(SelfTransshipmentActivity.this);
                    //转运仓库温馨提示
                    List<String> strings = new ArrayList<>();
                    strings.add(ResourceUtil.getString(R.string.pkg_zy_remind_keyword));

                    List<ClickableSpan> clickableSpans = new ArrayList<>();
                    clickableSpans.add(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            JumpManager.goWebView(SelfTransshipmentActivity.this, UrlConfig.getHelpCenter("#p8_40_33"), false);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(0xFF1268BB);
                        }
                    });

                    relTip.setVisibility(View.VISIBLE);
                    // The announcement text is followed by the keyword, and only that keyword is a
                    // link to the help page.
                    SpanUtil.setClickSpan(tvTip, response.announcementCopy + ResourceUtil.getString(R.string.pkg_zy_remind_keyword), strings, clickableSpans);
                } else {
                    getCacheData();
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                getCacheData();
            }
        }, SelfTransshipmentActivity.class);
    }

    /**
     * Uses the cached tip list from a previous successful load. With data, the label gets the note
     * icon and opens the tip dialog on tap; without data, both the icon and the click are removed
     * so the label is inert.
     */
    private void getCacheData() {
        tipData = WarehouseTipData.getZyWarehouseTipData("transport_warehouse_tip");
        if (ArrayUtil.hasData(tipData)) {
            tvSendToStorageTips.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.form_icon_note_grayxxhdpi), null);
            tvSendToStorageTips.setOnClickListener(this);
        } else {
            tvSendToStorageTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvSendToStorageTips.setOnClickListener(null);
        }
    }

    /**
     * Shows unit price times quantity, computed by DataUtils.mul, after a yuan sign; for example,
     * a price of 12.5 and a quantity of 3 give the product 37.5.
     */
    private void setGoodsTotalPrice(TextView textTotalPirce, float price, int num) {
        textTotalPirce.setText("¥ " + DataUtils.mul(price, num));
    }

    /**
     * Rebinds every row from its bean and attaches that row's listeners. It runs after each add,
     * delete and category change, so the index each listener captures matches the row's current
     * place in arrayList and arrHolder.
     */
    private void fillData() {
        for (int i = 0; i < arrayList.size(); i++) {
            final SelfTransshipmentBean bean = arrayList.get(i);
            final Holder holder = arrHolder.get(i);
            // setText here can fire watchers attached in earlier passes; they only write the same
            // value back into the bean.
            holder.editTitle.setText(bean.getName());
            holder.editPrice.setText(bean.getPrice());
            holder.textType.setText(bean.getTypes());
            holder.textNum.setText(bean.getNum() + "");
            holder.editRemark.setText(bean.getRemark());


            // Captured index used by the category, plus, minus and delete handlers; a delete
            // shifts later rows, which is why fillData runs again afterwards.
            final int position = i;
            holder.relType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.editPrice.clearFocus();
                    holder.editRemark.clearFocus();
                    holder.editTitle.clearFocus();

                    // Remembers the row so the category result lands on the right bean.
                    index = position;
                    Intent intent = new Intent(SelfTransshipmentActivity.this, SelectActivity.class);
                    // Request code 100 is also used by the warehouse picker. onActivityResult
                    // tells them apart by result code: 1000 here, RESULT_OK for the warehouse.
                    startActivityForResult(intent, 100);

                }
            });

            holder.editTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit goes straight into the bean, so validation and the request read
                    // the beans, not the views.
                    bean.setName(s.toString());
                }
            });

            holder.editPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputes the row total on every price edit. An empty price shows a total
                    // of 0, and text that will not parse also counts as 0 because of the 0f
                    // fallback; for example, "abc" with quantity 2 shows 0.
                    bean.setPrice(s.toString());
                    if (!StringUtil.isEmpty(bean.getPrice())) {
                        setGoodsTotalPrice(holder.textTotalPrice, NumberUtil.parseToFloat(bean.getPrice(), 0f), bean.getNum());
                    } else {
                        setGoodsTotalPrice(holder.textTotalPrice, 0, bean.getNum());
                    }
                }
            });


            holder.editRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setRemark(s.toString());
                }
            });


            holder.textAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.editPrice.clearFocus();
                    holder.editRemark.clearFocus();
                    holder.editTitle.clearFocus();

                    // Keeps the quantity between 1 and 999. Plus at 999 and minus at 1 only show a
                    // toast, and the total is refreshed only when a price has been entered.
                    int num = arrayList.get(position).getNum();
                    if (num >= 999) {
                        ToastUtils.showToast(SelfTransshipmentActivity.this, R.string.add_remind);
                    } else {
                        num++;
                        holder.textNum.setText(num + "");
                        bean.setNum(num);
                        if (!StringUtil.isEmpty(bean.getPrice())) {
                            setGoodsTotalPrice(holder.textTotalPrice, NumberUtil.parseToFloat(bean.getPrice(), 0f), bean.getNum());
                        }
                    }
                }
            });


            holder.textSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.editPrice.clearFocus();
                    holder.editRemark.clearFocus();
                    holder.editTitle.clearFocus();

                    int num = arrayList.get(position).getNum();
                    if (num <= 1) {
                        ToastUtils.showToast(SelfTransshipmentActivity.this, R.string.sub_remind);
                    } else {
                        num--;
                        holder.textNum.setText(num + "");
                        bean.setNum(num);
                        if (!StringUtil.isEmpty(bean.getPrice())) {
                            setGoodsTotalPrice(holder.textTotalPrice, NumberUtil.parseToFloat(bean.getPrice(), 0f), bean.getNum());
                        }
                    }
                }
            });

            holder.relDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard skips removal when the captured position is past the end of the
                    // list. Otherwise the bean, the view and the holder at that index are removed
                    // together, which keeps all three lists aligned.
                    if (arrayList.size() > position) {
                        arrayList.remove(position);
                        linContraner.removeView(arrHolder.get(position).rootView);
                        arrHolder.remove(position);
                    }
                    // Updates delete button visibility for the new row count, then rebinds so each
                    // remaining row's listeners capture its new index.
                    setDeleteBtn();
                    fillData();

                }
            });


        }
    }

    private void addGoodsItem() {
        // New rows start with quantity 1 and empty express number and url, so the name, price and
        // category checks in checkData are what block an unfinished row.
        SelfTransshipmentBean bean = new SelfTransshipmentBean();
        bean.setNum(1);
        bean.setExpressCom(0);
        bean.setExpressNo("");
        bean.setUrl("");
        bean.setThumb("http://static.pridalix.com/images/goods_expresspic.png");

        arrayList.add(bean);


        // Inflated without attaching, so that setDeleteBtn can see the new holder before the view
        // is added at the end of the container.
        View view = getLayoutInflater().inflate(R.layout.item_self_transshipment_list, linContraner, false);
        Holder holder = new Holder();
        holder.rootView = view;
        holder.editTitle = view.findViewById(R.id.item_self_transshipment_list_edit_title);
        holder.editPrice = view.findViewById(R.id.item_self_transshipment_list_edit_price);
        holder.relType = view.findViewById(R.id.item_self_transshipment_list_rel_type);
        holder.textType = view.findViewById(R.id.item_self_transshipment_list_text_type);
        holder.textSub = view.findViewById(R.id.item_self_transshipment_list_text_sub);
        holder.textTotalPrice = view.findViewById(R.id.item_self_transshipment_total_price);
        holder.textAdd = view.findViewById(R.id.item_self_transshipment_list_text_add);
        holder.textNum = view.findViewById(R.id.item_self_transshipment_list_text_num);
        holder.editRemark = view.findViewById(R.id.item_self_transshipment_list_edit_remark);
        holder.relDelete = view.findViewById(R.id.item_self_transshipment_list_rel_delete);
        holder.lastLine = view.findViewById(R.id.view_last_line);

        arrHolder.add(holder);
        setDeleteBtn();
        linContraner.addView(view);

        fillData();
    }

    /**
     * With one row, its delete button and separator are hidden, so the last row cannot be removed
     * from the screen. With more rows, every delete button shows and the separator is hidden only
     * on the last row; for example, with 3 rows, rows 0 and 1 show a separator.
     */
    private void setDeleteBtn() {
        if (ArrayUtil.hasData(arrHolder)) {
            if (arrHolder.size() == 1) {
                Holder holder = arrHolder.get(0);
                holder.relDelete.setVisibility(View.GONE);
                holder.lastLine.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < arrHolder.size(); i++) {
                    Holder holder = arrHolder.get(i);
                    holder.relDelete.setVisibility(View.VISIBLE);
                    holder.lastLine.setVisibility(i == arrHolder.size() - 1 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }


    /**
     * Views of one item row. rootView is what delete removes from linContraner.
     */
    static class Holder {
        View rootView;
        EditText editTitle;
        EditText editPrice;
        RelativeLayout relType;
        TextView textType;
        TextView textSub;
        TextView textTotalPrice;
        TextView textAdd;
        TextView textNum;
        EditText editRemark;
        RelativeLayout relDelete;
        View lastLine;
    }


    /**
     * Request codes: 200 is the rules screen and 800 the country picker, while 100 is shared by
     * the category and warehouse pickers.
     */
    private final static int REQUEST_READ_RULE = 200;
    private CountryStateBean.CountryBean countryBean;
    private final int REQUEST_CHOOSE_COUNTRY = 800;
    private TextView mTvHkRemind;
    private SwitchButton mSwWarehouseInOriginalBox;
    private LinearLayout mLinOriginalBox;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.footer_self_transshipment_list_lin_add) {
            // Adding a row requires every current row to be valid. The false flag skips the
            // country, agreement and original-box checks that only submission needs.
            if (checkData(false)) {
                addGoodsItem();
            }
        } else if (v.getId() == R.id.footer_self_transshipment_check_rules) {
            startActivityForResult(new Intent(this, PkgZyNeedKnowActivity.class), REQUEST_READ_RULE);
        } else if (v.getId() == R.id.footer_self_transshipment_list_text_commit) {
            // Submission needs login. It stops when checkData fails or when showHkWarehouseTip
            // shows its dialog; in the second case the user has to change the country or warehouse
            // before trying again.
            if (LoginManager.isLogin()) {
                if (checkData(true) && !showHkWarehouseTip()) {
                    commitTran();
                }
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (v.getId() == R.id.rel_choose_des_country) {
            // The current country is passed along so the picker can start from it; the result
            // comes back as JSON under request 800 with result code 1000.
            Intent intent = new Intent(this, CountryAreaActivity.class);
            intent.putExtra("from", "country");
            if (countryBean != null) {
                intent.putExtra("countryBean", countryBean);
            }

            startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
        } else if (v.getId() == R.id.rel_choose_storage) {
            Intent intent = new Intent(SelfTransshipmentActivity.this, WareHouseListActivity.class);
            // The current warehouse bean is passed when one has been picked; the choice returns
            // under request 100 with RESULT_OK.
            intent.putExtra("is_show_top_tip", true);
            if (wareHouseBean != null) {
                intent.putExtra("wareHouseBean", wareHouseBean);
            }
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.tv_send_to_storage_tips) {
            // Does nothing unless tipData holds items; the label is only clickable in that case
            // anyway.
            showIKnowDialog();
        } else if (v.getId() == R.id.tv_check_package_tips) {
            //包裹开封提示信息
            List<String> list = new ArrayList<>();
            list.add(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP1));
            list.add(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP2));
            list.add(WarnCacheManager.getTip(WarnCacheManager.PKG_SHOPPING_ZY_TIP_B_TIP3));
            DialogUtil.getListTipDialog(this, getString(R.string.transshipment_examine_goods), list, null).show();
        } else if (v.getId() == R.id.lin_first_use) {
            JumpManager.goWebView(this, UrlConfig.getPkgGuideUrl(), false);

        } else if (v.getId() == R.id.tv_check_warehouse_address) {
            goToZyAddress();

        }
    }

    /**
     * Opens the address screen only for a logged-in user and sends everyone else to login.
     */
    private void goToZyAddress() {
        if (LoginUtils.isLogin(this)) {
            startActivity(new Intent(this, ZyAddressActivity.class));
        } else {
            startActivity(new Intent(this, LoginNewActivity.class));
        }
    }

    /**
     * Loading dialog shown while a commit is in flight and dismissed in the request's onAfter.
     */
    private DialogUtils dialogUtils;
    private RelativeLayout relIsOpenGoodsAndPhoto;
    private TextView tvDesCountry;
    private TextView tvStorage;
    private TextView mTvYesOrNo;
    private SwitchButton switchButtonKaiXiang;
    private SwitchButton switchButtonQuChu;
    private TextView tvSendToStorageTips;
    private CheckBox checkBox;
    private TextView mTvRemindContent3;
    /**
     * Set by getWarehouseTip or by getCacheData; when null or empty, the tip dialog is not shown.
     */
    private List<String> tipData;

    private void showIKnowDialog() {
        String tipTitle = getString(R.string.daigou_tv_complete_express);

        if (ArrayUtil.hasData(tipData)) {
            DialogUtil.getListTipDialog(this, tipTitle, tipData, null).show();
        }
    }

    /**
     * Checks each row in order: name, then price, then a non-zero price, then category. The first
     * failure shows its toast and returns false. Prices go through parseToFloat with a 0f
     * fallback, so "0", "0.00" and text that will not parse are all rejected as zero.
     */
    private boolean checkData(boolean isSubmit) {
        for (SelfTransshipmentBean bean : arrayList) {
            if (bean.getName() == null || "".equals(bean.getName())) {
                ToastUtils.showToast(this, R.string.tranship_good_input_remind);
                return false;
            }
            if (bean.getPrice() == null || "".equals(bean.getPrice())) {
                ToastUtils.showToast(this, R.string.tranship_declare_enter_price_CNY);
                return false;
            }


            if (NumberUtil.parseToFloat(bean.getPrice(), 0f) == 0f) {
                ToastUtils.showToast(this, R.string.tranship_declare_zero_remind);
                return false;
            }

            if (bean.getTypes() == null || "".equals(bean.getTypes())) {
                ToastUtils.showToast(this, R.string.tranship_declare_select_remind);
                return false;
            }

        }

        // For submission only: a destination country must be picked, the agreement box must be
        // checked, and the original-box choice must be acknowledged.
        if (isSubmit) {
            if (countryBean == null) {
                ToastUtil.show(R.string.deliver_country_select);
                return false;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.showToast(this, R.string.transport_checked_rules);
                return false;
            }
            // The explanation block counts as acknowledged when the "no more remind" preference is
            // set or when the block has been hidden by confirm or by the switch.
            if (!CommonPrefer.getInstance().getBoolean("is_self_zy_original_box_no_more_remind_checked", false) && mLinOriginalBox.getVisibility() == View.VISIBLE) {
                ToastUtil.show(R.string.warehouse_in_original_box_toast);
                return false;
            }
        }
        return true;
    }

    private void commitTran() {

        // Without a network, a toast is shown and nothing is sent. Otherwise the loading dialog
        // opens before the request, and onAfter closes it whichever callback ran.
        if (NetworkUtil.isNetworkAvailable()) {
            String data = getRequestData();
            dialogUtils.showDialog();
            ZyApi.commitPkgTransport(data, new HttpBaseResponseCallback2<String>() {

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    if (response != null) {
                        // State 10000 is success: it logs two analytics events, opens the result
                        // screen with the numeric warehouse id and closes this screen. 20027
                        // offers email verification, 20029 offers email binding, and any other
                        // state shows the server message.
                        if (response.state == 10000) {
                            AdWordsEvent.postEvent("2-MgCKSb7WoQp5CK0wM");
                            SbFbLog.log("android_app_pkg_submit_1");
                            startActivity(new Intent(SelfTransshipmentActivity.this, TranshipResultActivity.class).putExtra("warehouseId", Integer.valueOf(warehouseId)));
                            finish();
                        } else if (response.state == 20027) {
                            //邮箱未激活提示升级
                            DialogUtil.getCommonTipDialog(SelfTransshipmentActivity.this, getString(R.string.email_validate_title), response.msg, getString(R.string.pkg_waiting_supplement_later), getString(R.string.immediately_verify),
                                    null, v -> startActivity(new Intent(SelfTransshipmentActivity.this, EmailManageActivity.class).putExtra("key_boolean_auto_active", true)), true).show();

                        } else if (response.state == 20029) {
                            //邮箱未绑定
                            DialogUtil.getCommonTipDialog(SelfTransshipmentActivity.this, getString(R.string.email_bind_title), response.msg, getString(R.string.pkg_waiting_supplement_later), getString(R.string.email_bind_now),
                                    null, v -> startActivity(new Intent(SelfTransshipmentActivity.this, BindingEmailActivity.class)), true).show();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }

                @Override
                public void onError(String errMsg, int errCode) {
                    // The same email codes are handled here too, since a failed request can also
                    // carry them as an error code.
                    if (errCode == 20027) {
                        //邮箱未激活提示升级
                        DialogUtil.getCommonTipDialog(SelfTransshipmentActivity.this, getString(R.string.email_validate_title), errMsg, getString(R.string.pkg_waiting_supplement_later), getString(R.string.immediately_verify),
                                null, v -> startActivity(new Intent(SelfTransshipmentActivity.this, EmailManageActivity.class).putExtra("key_boolean_auto_active", true)), true).show();

                    } else if (errCode == 20029) {
                        //邮箱未绑定
                        DialogUtil.getCommonTipDialog(SelfTransshipmentActivity.this, getString(R.string.email_bind_title), errMsg, getString(R.string.pkg_waiting_supplement_later), getString(R.string.email_bind_now),
                                null, v -> startActivity(new Intent(SelfTransshipmentActivity.this, BindingEmailActivity.class)), true).show();
                    } else {
                        ToastUtil.show(errMsg);
                    }
                }

                @Override
                public void onAfter(int id) {
                    dialogUtils.dismissDialog();
                }
            }, SelfTransshipmentActivity.class);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }

    }

    /**
     * Builds the request body. pkgprice is the sum of the rows' unit prices, without multiplying
     * by quantity: rows priced "10" with quantity 2 and "5.5" with quantity 1 give 15.5. The
     * warehouse id and the three option flags are copied into every row bean before serialisation.
     */
    private String getRequestData() {

        SelfTranshipmentRequestBean bean = new SelfTranshipmentRequestBean();
        double total = 0;
        for (SelfTransshipmentBean bean1 : arrayList) {
            total += NumberUtil.parseToDouble(bean1.getPrice(), 0);
            // warehouseId has to be a numeric string here; it comes from the profile, the
            // warehouse picker, or the default "0".
            bean1.setWarehouseId(Integer.valueOf(warehouseId));
            bean1.needCheck = switchButtonKaiXiang.isChecked() ? "1" : "0";
            bean1.takeOutInvoice = switchButtonQuChu.isChecked() ? "1" : "0";
            bean1.openPackaging = isTakePhoto ? 1 : 0;
        }
        bean.setPkgprice(total);
        bean.setTransArray(arrayList);
        // Both fields carry the same switch value, 1 when on and 0 when off.
        bean.boxInStorage = mSwWarehouseInOriginalBox.isChecked() ? 1 : 0;
        bean.boxInStorageChecked = mSwWarehouseInOriginalBox.isChecked() ? 1 : 0;
        if (countryBean != null) {
            // Sent as the country's code taken from the picked CountryBean; checkData(true) has
            // already made sure one exists.
            bean.orderState = countryBean.countryCode;
        }
        return JSON.toJSONString(bean);
    }

    /**
     * Whether the opened package should be photographed; sent as openPackaging 1 or 0 on every
     * row.
     */
    private boolean isTakePhoto = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 1000 comes from the category and country pickers; the warehouse, rules and
        // photo screens reply with RESULT_OK.
        if (1000 == resultCode) {
            if (100 == requestCode) {
                String type = data.getStringExtra("data");
                // A non-empty category is written into the row at index and the rows are rebound;
                // an empty one leaves the row unchanged.
                if (!StringUtil.isEmpty(type)) {
                    SelfTransshipmentBean tmp = arrayList.get(index);
                    tmp.setTypes(type);
                    fillData();
                }
                //判断该名称对应的分类是否为高风险类别
                long keyId = data.getLongExtra("keyId", -1);
                getRisk(keyId);
            } else if (requestCode == REQUEST_CHOOSE_COUNTRY) {
                setCountryBean(data.getStringExtra("countryBean"));
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //点击选择仓库
            Serializable serializableExtra = data.getSerializableExtra("wareHouseBean");
            if (serializableExtra instanceof WareHouseListBean) {
                wareHouseBean = (WareHouseListBean) serializableExtra;
                //显示选择的仓库
                tvStorage.setText(wareHouseBean.getName());
                warehouseId = wareHouseBean.getId() + "";
                showHkWarehouseTip();
                if (wareHouseBean.getId() == 2) {
                    //转单提示
                    ActiveCopyWritingTip.detailCopywriting(mTvHkRemind, "forward_tip_for_hongkong");
                } else {
                    mTvHkRemind.setVisibility(View.GONE);
                }
            }

        } else if (requestCode == REQUEST_READ_RULE && resultCode == RESULT_OK) {
            // Reading the rules records agreement permanently. The listener is removed first so
            // that checking the box here does not open the rules screen again.
            CommonPrefer.getInstance().setBoolean("is_read_pkg_zy_agreement", true);
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(true);
        } else if (requestCode == SelectGoodsPackPhotoActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // Takes the choice from the photo option screen; a missing extra counts as true.
            boolean is_select = data.getBooleanExtra("is_select", true);
            isTakePhoto = is_select;
            mTvYesOrNo.setText(ResourceUtil.getString(is_select ? R.string.is_open_goods_and_photo_yes : R.string.is_open_goods_and_photo_no));
        }
    }

    /**
     * Parses the country JSON. On success it shows the Chinese or English name according to the
     * app language, saves the raw JSON for the next visit and runs the Hong Kong check. Data that
     * parses to null clears the label.
     */
    private void setCountryBean(String data) {
        if (!StringUtil.isEmpty(data)) {
            this.countryBean = JSON.parseObject(data, CountryStateBean.CountryBean.class);
            if (this.countryBean != null) {
                tvDesCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
                //存储最近一次选择的目的国
                ZyManager.setZyCommonDesCountry(data);
                showHkWarehouseTip();
            } else {
                tvDesCountry.setText(null);
            }
        } else {
            tvDesCountry.setText(null);
        }
    }

    /**
     * 获取申报品名的风险提示
     */
    private void getRisk(long keyId) {
        // -1 means the picker sent no category id, so no request is made.
        if (keyId == -1) {
            return;
        }
        CategoryRiskReqBean reqBean = new CategoryRiskReqBean();
        reqBean.catId = keyId;
        // A loading dialog covers the request. Errors are ignored, and an empty result shows
        // nothing.
        ZyApi.getZyCategoryRisk(reqBean.toString(), new HttpBaseResponseCallback<List<CategoryRiskBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                showLoadingDialog();
            }

            @Override
            public void onAfter(int id) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(List<CategoryRiskBean> response) {
                //弹出风险提示对话框
                if (ArrayUtil.hasData(response)) {
                    showRiskDialog(response);
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
            }
        }, SelfTransshipmentActivity.class);
    }

    /**
     * 展示风险数据对话框
     */
    private void showRiskDialog(List<CategoryRiskBean> data) {
        // Every returned category is listed, but the highest warnLevel alone decides the dialog.
        // Below 5 nothing is shown; 5 to 9 gives the low-risk title with the risk_confirm button;
        // 10 and above gives the high-risk title with i_know. For example, levels 3 and 7 give a
        // maximum of 7, so the low-risk dialog shows.
        ArrayList<RiskWarningBean> list = new ArrayList<>();
        int maxLevel = 0;
        for (int i = 0; i < data.size(); i++) {
            CategoryRiskBean tmp = data.get(i);
            RiskWarningBean bean = new RiskWarningBean();
            bean.name = tmp.name;
            bean.content = tmp.content;
            list.add(bean);

            if (tmp.warnLevel > maxLevel) {
                maxLevel = tmp.warnLevel;
            }
        }
        // 低5-9危险，高10，禁止通关物品
        if (maxLevel >= 5) {
            RiskWarningDialog dialog = new RiskWarningDialog(this);
            dialog.bindData(list);
            dialog.setTitle(maxLevel >= 10 ? R.string.risk_title_high : R.string.risk_title_low);
            dialog.setConfirm(maxLevel >= 10 ? R.string.i_know : R.string.risk_confirm);
            dialog.show();
        }
    }

    /**
     * 中转香港仓的所有国家不能发中国,弹框提示继续提交不 发中国
     */
    private boolean showHkWarehouseTip() {
        // Returns true and shows the cached message only when a country is picked, its areaId is
        // 79, the warehouse id is "2" and the message is not empty. In every other case it returns
        // false and shows nothing.
        boolean isShow = false;
        if (countryBean != null) {
            String message = WarnCacheManager.getTip(WarnCacheManager.ZY_HK_WAREHOUSE_NO_SENT_CHINA);
            if (countryBean.areaId == 79 && "2".equals(warehouseId) && !StringUtil.isEmpty(message)) {
                isShow = true;
                DialogUtil.getCommonTipDialog(this, null, message, null,
                        ResourceUtil.getString(R.string.daigou_product_ok), null, null, true).show();
            }
        }
        return isShow;
    }

    /**
     * 同意转运协议规则
     */
    private void setCheckBoxRule() {
        // Until the agreement has been read, the box starts unchecked. A user tap that checks it
        // opens the rules screen and unchecks it again, and the isPressed test ignores changes
        // made in code, such as the setChecked(false) call just after. Once the agreement has been
        // read, the box starts checked and has no listener.
        boolean isReadAgreement = CommonPrefer.getInstance().getBoolean("is_read_pkg_zy_agreement", false);
        if (!isReadAgreement) {
            checkBox.setChecked(false);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    startActivityForResult(new Intent(this, PkgZyNeedKnowActivity.class), REQUEST_READ_RULE);
                    checkBox.setChecked(false);
                }
            });
        } else {
            checkBox.setChecked(true);
        }
    }

    // 自助转运选择仓库仓库
    private String warehouseId = "0";
    /**
     * Last warehouse chosen in the picker, passed back to the picker so it can show the current
     * choice.
     */
    private WareHouseListBean wareHouseBean;

    @Override
    public String getTCEventString() {
        return "包裹转运";
    }

    @Override
    public boolean isTransparentStatusBar() {
        // Used together with statusBarColor and the taller action bar in initView, so the page
        // draws under the status bar.
        return true;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isOpenPkgToTakePhoto(PkgZyOpenPkgTakePhotoResult pkgZyOpenPkgTakePhotoResult) {
    }

}
