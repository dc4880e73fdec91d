/*
 * Shows the user's transport list grouped by shop and lets them tick shops and goods, then either
 * confirm the ticked goods as a transport order or delete them locally. onCreate builds the views,
 * getAddedZyDatas fetches the list, and initData sorts it, drops shops without goods and hands it
 * to the adapter. The zyListBeans list is shared state: the check-all box, both counters, the
 * delete action and the order building all read or change its check flags and goods lists in
 * place. Leaving the screen goes through updateGoods, which sends the edited list back to the
 * server and finishes only after that request succeeds.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.ui.adapter.transport.TransportListShopAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.DdbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;

public class TransportListingActivity extends DdbBaseActivity implements View.OnClickListener {

    private CommonTipView commonTipView;
    private LinearLayout linChckeAll;
    private CheckBox ckAll;
    private RecyclerView recyclerView;
    private LinearLayout linEmpty;
    private RelativeLayout relBottomOp;
    private TextView tvConfirm;
    private TextView tvDeleteSelected;

    private TransportListShopAdapter transportListShopAdapter;
    /**
     * Holds the last count made by either setSelectedGoodsCount or setDeleteGoodsCount, so its
     * meaning follows whichever mode recounted last; onClick reads it to refuse an empty confirm.
     */
    private int goodsCount;
    /**
     * Null until the first successful load; several methods return early on null, and updateGoods
     * then finishes without sending anything.
     */
    private List<ZyListBean> zyListBeans;
    private TextView mEditAllTv;
    /**
     * True while the bottom bar shows the delete button in place of the confirm button.
     */
    private boolean isEditAll = false;
    private DialogUtils dialogUtils;
    private boolean isUpdate = false;
    // 剩余待生成转运单的转运商品
    private ArrayList<ZyListBean> surplusListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_listing);
        dialogUtils = new DialogUtils(this);
        initView();
        getAddedZyDatas();
    }

    private void initView() {
        linChckeAll = findViewById(R.id.lin_check_all);
        ckAll = findViewById(R.id.checkbox_all);
        // Returns at once here because zyListBeans is still null; the same holds for
        // setSelectedGoodsCount below.
        refreshCheckAll();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        linEmpty = findViewById(R.id.lin_empty_listing);

        commonTipView = findViewById(R.id.commonTipView);
        commonTipView.setTextTip(WarnCacheManager.getTip(WarnCacheManager.ZY_LIST_TOP_TIP));
        relBottomOp = findViewById(R.id.rel_bottom_op);
        tvConfirm = findViewById(R.id.tv_confirm_order);
        tvConfirm.setOnClickListener(this);
        tvDeleteSelected = findViewById(R.id.tv_delete);
        tvDeleteSelected.setOnClickListener(this);
        setSelectedGoodsCount();
        mEditAllTv = findViewById(R.id.tv_edit);
        mEditAllTv.setVisibility(View.VISIBLE);
        mEditAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.closeKeybord(TransportListingActivity.this);
                // The flag is flipped first because setEditMode and the label text both read the
                // new value.
                isEditAll = !isEditAll;
                setEditMode();
                mEditAllTv.setText(isEditAll ? R.string.tv_complete : R.string.tv_edit);
                //编辑
                if (transportListShopAdapter != null) {
                    transportListShopAdapter.editAll(isEditAll);
                }
            }
        });

        ckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (zyListBeans == null) {
                    return;
                }
                // A CheckBox has already toggled when its click listener runs, so isChecked gives
                // the new state, which is copied to every shop and every non-null good.
                if (!ckAll.isChecked()) {
                    for (int i = 0; i < zyListBeans.size(); i++) {
                        zyListBeans.get(i).setCheck(false);
                        List<ZyListBean.GoodsBean> goods = zyListBeans.get(i).getGoods();
                        for (int j = 0; j < goods.size(); j++) {
                            if (goods.get(j) != null) {
                                goods.get(j).setCheck(false);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < zyListBeans.size(); i++) {
                        zyListBeans.get(i).setCheck(true);
                        List<ZyListBean.GoodsBean> goods = zyListBeans.get(i).getGoods();
                        for (int j = 0; j < goods.size(); j++) {
                            if (goods.get(j) != null) {
                                goods.get(j).setCheck(true);
                            }
                        }
                    }
                }
                // After the flags change, the adapter redraws and the counter for the current mode
                // is recomputed; for example, checking all with two shops of three goods each
                // shows 6.
                transportListShopAdapter.refreshCheck();
                if (isEditAll) {
                    setDeleteGoodsCount();
                } else {
                    setSelectedGoodsCount();
                }
            }
        });
        // The toolbar back arrow takes the same save-then-finish path as the hardware back key.
        findViewById(R.id.iv_back).setOnClickListener((View v) -> updateGoods());
    }

    //获取转运列表
    private void getAddedZyDatas() {
        // The loading dialog covers the request from onBefore to onAfter. A failure only shows a
        // toast and leaves zyListBeans as it was, which is null on the first load.
        ZyApi.getZyList(new HttpBaseResponseCallback<List<ZyListBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                dialogUtils.showDialog();
            }

            @Override
            public void onAfter(int id) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(List<ZyListBean> zyListBeans) {
                initData(zyListBeans);
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
            }
        }, TransportListingActivity.class);
    }

    /**
     * Only one of confirm and delete is visible at a time. The visible label is recounted on each
     * switch because the two buttons show their counts in different formats.
     */
    private void setEditMode() {
        if (isEditAll) {
            setDeleteGoodsCount();
            tvDeleteSelected.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
        } else {
            setSelectedGoodsCount();
            tvConfirm.setVisibility(View.VISIBLE);
            tvDeleteSelected.setVisibility(View.GONE);
        }
    }

    /**
     * The box is ticked only if every shop is checked and every non-null good in each shop is
     * checked; one unchecked shop or good clears it. A null or empty list leaves the box
     * unchanged. Example: shop A checked with all goods checked, then shop B unchecked, gives
     * false at B.
     */
    public void refreshCheckAll() {
        if (ckAll == null || zyListBeans == null || !ArrayUtil.hasData(zyListBeans)) {
            return;
        }
        boolean check = true;
        for (int i = 0; i < zyListBeans.size(); i++) {
            if (zyListBeans.get(i).isCheck()) {
                List<ZyListBean.GoodsBean> goods = zyListBeans.get(i).getGoods();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j) != null && !goods.get(j).isCheck()) {
                        check = false;
                        // This break leaves only the goods loop. The shop loop goes on, but check
                        // cannot become true again.
                        break;
                    }
                }
            } else {
                check = false;
                break;
            }
        }
        ckAll.setChecked(check);
    }

    /**
     * Counts checked non-null goods across all shops and shows the count on the confirm button,
     * disabling it at zero. A null list returns at once; an empty list resets goodsCount to 0 but
     * leaves the label as it was.
     */
    public void setSelectedGoodsCount() {
        if (zyListBeans == null) {
            return;
        }
        goodsCount = 0;
        if (ArrayUtil.hasData(zyListBeans)) {
            for (int i = 0; i < zyListBeans.size(); i++) {
                List<ZyListBean.GoodsBean> goods = zyListBeans.get(i).getGoods();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j) != null && goods.get(j).isCheck()) {
                        goodsCount++;
                    }
                }
            }
            // The count is passed to the format as a String here, while setDeleteGoodsCount passes
            // the int itself.
            String content = getString(R.string.transport_listing_confirm) + String.format(getString(R.string.zy_listing_goods_count), goodsCount + "");
            tvConfirm.setText(content);

            if (goodsCount == 0) {
                tvConfirm.setEnabled(false);
            } else {
                tvConfirm.setEnabled(true);
            }
        }
    }

    /**
     * Uses the same counting rule as setSelectedGoodsCount but writes the result to the delete
     * button with its own text.
     */
    public void setDeleteGoodsCount() {
        goodsCount = 0;
        if (ArrayUtil.hasData(zyListBeans)) {
            for (int i = 0; i < zyListBeans.size(); i++) {
                List<ZyListBean.GoodsBean> goods = zyListBeans.get(i).getGoods();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j) != null && goods.get(j).isCheck()) {
                        goodsCount++;
                    }
                }
            }
            String content = String.format(getString(R.string.shopping_zy_delete), goodsCount);
            tvDeleteSelected.setText(content);
            if (goodsCount == 0) {
                tvDeleteSelected.setEnabled(false);
            } else {
                tvDeleteSelected.setEnabled(true);
            }
        }
    }

    /**
     * Reached when the first load has no shops, when deleting empties the list, and from the
     * adapter's showEmpty callback.
     */
    private void showEmptyLayout() {
        linChckeAll.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        relBottomOp.setVisibility(View.GONE);
        mEditAllTv.setVisibility(View.GONE);
        commonTipView.setVisibility(View.GONE);
        linEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts with ZyListBean's own ordering, then walks backwards removing shops with no goods, so
     * removals do not shift indices still to be visited. The parameter and the field are the same
     * list object, so the adapter receives the trimmed list. Example: [A with 2 goods, B with 0, C
     * with 1] becomes [A, C].
     */
    private void initData(List<ZyListBean> zyListBeans) {

        if (ArrayUtil.hasData(zyListBeans)) {
            Collections.sort(zyListBeans);
        }
        this.zyListBeans = zyListBeans;
        if (ArrayUtil.hasData(zyListBeans)) {
            for (int i = this.zyListBeans.size() - 1; i >= 0; i--) {
                if (!ArrayUtil.hasData(this.zyListBeans.get(i).getGoods())) {
                    this.zyListBeans.remove(i);
                }
            }
            // The adapter is created once and then reused, so a later load only swaps its data.
            // The showEmpty callback lets the adapter switch this screen to the empty layout.
            if (transportListShopAdapter == null) {
                transportListShopAdapter = new TransportListShopAdapter(zyListBeans, this, new TransportListShopAdapter.Callback() {
                    @Override
                    public void showEmpty() {
                        showEmptyLayout();
                    }
                });
                recyclerView.setAdapter(transportListShopAdapter);
            } else {
                transportListShopAdapter.setTransportListingBean(zyListBeans);
            }
            setSelectedGoodsCount();
        } else {
            showEmptyLayout();
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm_order) {
            //确定转运
            if (goodsCount > 0) {
                // updateGoods sends the current list and finishes on success, but this method goes
                // on at once to build the order data and start the next screen, and both steps use
                // the same list.
                updateGoods();
                TCEvent.postEvent("购物转运-：", "点击确认订单按钮");
                // Must run before the intent is built because it also fills surplusListBeans,
                // which is sent as the second extra.
                ArrayList<ZyListBean> zyStateBeans = getSelectedZyData();
                Intent intent = new Intent(TransportListingActivity.this,
                        CommitTransportOrderActivity.class);
                intent.putExtra(CommitTransportOrderActivity.ZY_BEAN, zyStateBeans);
                intent.putExtra(CommitTransportOrderActivity.SURPLUS_BEAN, surplusListBeans);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.tv_delete) {
            deleteCheckedGoods();
        }
    }


    /**
     * 获取选中的数据
     */
    private ArrayList<ZyListBean> getSelectedZyData() {
        if (zyListBeans == null) {
            return null;
        }

        // Returns the checked part as order data and leaves the unchecked remainder in
        // surplusListBeans. The remainder starts as the same shop objects as zyListBeans, so
        // trimming their goods below also trims the shops on this screen. Example: A is checked
        // with a1 and a2, and B is unchecked with b1 checked and b2 not. The result is [A, new
        // bean for B holding b1], and the remainder becomes [B holding b2].
        surplusListBeans.addAll(zyListBeans);

        ArrayList<ZyListBean> itemListBean = new ArrayList<>();
        for (int index = 0; index < zyListBeans.size(); index++) {
            ZyListBean shopBean = zyListBeans.get(index);
            // 店铺未选中
            if (!shopBean.isCheck()) {
                // A partly selected shop gets a new bean that copies the shop's fields and has its
                // own list of only the checked goods. Later removals from the shop's goods list
                // therefore do not reach the order.
                ZyListBean orderShopTempBean = new ZyListBean();
                ArrayList<ZyListBean.GoodsBean> itemTempList = new ArrayList<>();
                List<ZyListBean.GoodsBean> goodsList = shopBean.getGoods();
                for (int itemIndex = 0; itemIndex < goodsList.size(); itemIndex++) {
                    if (goodsList.get(itemIndex) != null && goodsList.get(itemIndex).isCheck()) {
                        itemTempList.add(goodsList.get(itemIndex));
                    }
                }
                // A shop with no checked goods is left out of the order entirely.
                if (ArrayUtil.hasData(itemTempList)) {
                    orderShopTempBean.setGoods(itemTempList);
                    orderShopTempBean.setShopId(shopBean.getShopId());
                    orderShopTempBean.setShopUrl(shopBean.getShopUrl());
                    orderShopTempBean.setShopsource(shopBean.getShopsource());
                    orderShopTempBean.setShopName(shopBean.getShopName());
                    orderShopTempBean.setCheck(shopBean.isCheck());
                    orderShopTempBean.setCreateTime(shopBean.getCreateTime());
                    orderShopTempBean.setShopNo(shopBean.getShopNo());
                    itemListBean.add(orderShopTempBean);
                }
            } else {
                // 店铺选中
                itemListBean.add(shopBean);
            }
        }

        // 剩余待生成转运单商品
        List<ZyListBean> surplusTemp = new ArrayList<>();

        // A checked shop goes wholly into the order, so it is dropped from the remainder, and an
        // unchecked shop keeps only its unchecked goods.
        if (ArrayUtil.hasData(surplusListBeans)) {
            for (int index = 0; index < surplusListBeans.size(); index++) {
                ZyListBean shopBean = surplusListBeans.get(index);
                // 店铺未选中
                if (!shopBean.isCheck()) {
                    List<ZyListBean.GoodsBean> listBeans = shopBean.getGoods();
                    // Removes checked items from partly selected shops. Like the earlier loops,
                    // it skips null items.
                    for (int i = listBeans.size() - 1; i >= 0; i--) {
                        if (listBeans.get(i) != null && listBeans.get(i).isCheck()) {
                            listBeans.remove(i);
                        }
                    }
                } else {
                    // 店铺选中
                    surplusTemp.add(surplusListBeans.get(index));
                }
            }
            // Checked shops are removed after the loop so that the index walk over
            // surplusListBeans is not disturbed.
            surplusListBeans.removeAll(surplusTemp);
        }

        return itemListBean;
    }

    /**
     * 把当前选中的数据从本地删除
     */
    private void deleteCheckedGoods() {
        // Deletion changes only the local list; the server receives it when updateGoods sends
        // zyListBeans on leaving.
        if (zyListBeans == null) {
            return;
        }
        List<ZyListBean> checkedShops = new ArrayList<>();
        if (ArrayUtil.hasData(zyListBeans)) {
            for (int i = 0; i < zyListBeans.size(); i++) {
                ZyListBean shopBean = zyListBeans.get(i);
                if (!shopBean.isCheck()) {
                    // An unchecked shop loses only its checked goods. The walk runs backwards so
                    // that removals do not shift the indices still to come.
                    List<ZyListBean.GoodsBean> listBeans = shopBean.getGoods();
                    for (int j = listBeans.size() - 1; j >= 0; j--) {
                        if (listBeans.get(j) != null && listBeans.get(j).isCheck()) {
                            listBeans.remove(j);
                        }
                    }
                } else {
                    // Checked shops are collected so they can be removed as a whole.
                    checkedShops.add(zyListBeans.get(i));
                }
            }
            zyListBeans.removeAll(checkedShops);
            // All remaining goods are unchecked, so the recount drops to 0 and the delete button
            // is disabled.
            transportListShopAdapter.setTransportListingBean(zyListBeans);
            setDeleteGoodsCount();
            if (!ArrayUtil.hasData(zyListBeans)) {
                showEmptyLayout();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press so the default handling does not close the
        // screen; the screen closes only when the update succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            updateGoods();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the whole list, including local deletions and check flags, and finishes only on
     * success. On error it shows a toast and stays open, so a later back press tries again.
     */
    private void updateGoods() {
        if (zyListBeans == null) {
            finish();
            return;
        }
        ZyApi.updateZyList(zyListBeans, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                dialogUtils.showDialog();
            }

            @Override
            public void onAfter(int id) {
                dialogUtils.dismissDialog();
            }

            @Override
            public void onSuccess(ZyListResBean data) {
                finish();
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
            }
        }, TransportListingActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path, including the one after confirming, closes with this slide-down
        // animation and no enter animation.
        overridePendingTransition(0,R.anim.activity_close_to_bottom);
    }
}
