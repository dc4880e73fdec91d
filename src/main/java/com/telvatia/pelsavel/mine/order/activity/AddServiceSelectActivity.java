/*
 * Lists the value-added services available for the goods placed in TempManager by the opening
 * screen. initData clears stale split and delay data when the page is opened from the image
 * viewer. collectServices then merges the service lists of every goods item into one list with no
 * repeated serviceNo. A tap, filtered against fast double taps, goes to openService, which picks
 * the target page by serviceNo and reads the same TempManager fields again. Those fields must
 * therefore be set before this page starts and stay set while it is open.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.mine.order.adapter.AddServiceItemAdapter;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.views.order.OrderDetailHeadView;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgEditActivity;
import com.telvatia.pelsavel.ui.activity.order.split.OrderSplitActivity;
import com.telvatia.pelsavel.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择增值服务：列出所选订单/包裹商品可购买的增值服务，点选后进入对应服务页。
 * 数据由打开本页的地方先写入 TempManager（orderSplitBean、sRemarkBean、sFinePhotoNeedBean、delayMainPeriodBean）。
 */
public class AddServiceSelectActivity extends PridaLixBaseActivity {

    @Override
    protected int setView() {
        return R.layout.activity_select_add_service;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.more_service));
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // Without this reset, services from an earlier order would be listed, and split or delay
        // would open with that order's data.
        if ("imageScanInto".equals(getIntent().getStringExtra("KEY_INTO_TYPE"))) {
            // 图片浏览页只写入 sFinePhotoNeedBean、sRemarkBean；拆单/延期的数据是之前别的订单留下的
            TempManager.orderSplitBean = null;
            TempManager.delayMainPeriodBean = null;
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view_service);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AddServiceItemAdapter(this, collectServices(), bean -> {
            // Rapid repeat taps are ignored so one choice cannot open the target page twice.
            if (!ClickUtils.isFastDoubleClick()) {
                openService(bean);
            }
        }));
    }

    /**
     * 汇总所有商品可购买的服务，同一服务编号只列一次
     */
    private ArrayList<BuyableServiceExtBean> collectServices() {
        // The sources are gathered in this order: orderSplitBean goods, then sRemarkBean goods,
        // then fine-photo goods. The first bean seen for a serviceNo is kept and later ones are
        // skipped. For example, goods A offering 1 and 2 plus goods B offering 2 and 3 give 1, 2,
        // 3, with 2 taken from A.
        ArrayList<BuyableServiceExtBean> services = new ArrayList<>();
        List<List<BuyableServiceExtBean>> sources = new ArrayList<>();
        addSources(sources, TempManager.orderSplitBean);
        addSources(sources, TempManager.sRemarkBean);
        FinePhotoNeedBean fine = TempManager.sFinePhotoNeedBean;
        if (fine != null && ArrayUtil.hasData(fine.goodsBeanList)) {
            for (FinePhotoNeedBean.GoodsBean goods : fine.goodsBeanList) {
                // Each goods item adds its own list, which can hold services already added by
                // earlier goods; the loop below removes repeats.
                sources.add(goods.buyableServiceExtList);
            }
        }
        for (List<BuyableServiceExtBean> list : sources) {
            for (int i = 0; i < ArrayUtil.size(list); i++) {
                BuyableServiceExtBean bean = list.get(i);
                boolean exists = false;
                for (BuyableServiceExtBean added : services) {
                    if (added.serviceNo == bean.serviceNo) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    services.add(bean);
                }
            }
        }
        return services;
    }

    /**
     * Adds each goods item's service list from an OrderSplitBean; a null bean or empty items adds
     * nothing.
     */
    private void addSources(List<List<BuyableServiceExtBean>> sources, OrderSplitBean bean) {
        if (bean != null && ArrayUtil.hasData(bean.items)) {
            for (OrderSplitBean.OrderGoodsBean goods : bean.items) {
                sources.add(goods.buyableServiceExtList);
            }
        }
    }

    private void openService(BuyableServiceExtBean bean) {
        // Splitting needs goods in orderSplitBean; without them the toast explains why nothing
        // opens.
        if (bean.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE) {
            if (TempManager.orderSplitBean == null || !ArrayUtil.hasData(TempManager.orderSplitBean.items)) {
                ToastUtil.show(R.string.no_goods_split_tip);
                return;
            }
            // The whole orderSplitBean is passed on as the "data" extra.
            startActivity(new Intent(this, OrderSplitActivity.class).putExtra("data", TempManager.orderSplitBean));
        } else if (bean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
            JumpManager.gotoDelayMaintainPeriod(this, TempManager.delayMainPeriodBean);
        } else if (bean.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
            startActivity(new Intent(this, BuyFinePhotoServiceActivity.class).putExtra("key_fine_photo_need_data", TempManager.sFinePhotoNeedBean));
        } else {
            // 其它服务：只带上可购买该服务的商品
            OrderSplitBean source = TempManager.sRemarkBean;
            // A new bean is built holding only the sRemarkBean goods whose lists contain this
            // serviceNo. For example, if goods A lists service 5 and B does not, items is [A]. If
            // sRemarkBean is null, items stays empty and orderNo stays null.
            OrderSplitBean data = new OrderSplitBean();
            data.items = new ArrayList<>();
            if (source != null) {
                data.orderNo = source.orderNo;
                data.platform = source.platform;
                for (int i = 0; i < ArrayUtil.size(source.items); i++) {
                    OrderSplitBean.OrderGoodsBean goods = source.items.get(i);
                    for (int j = 0; j < ArrayUtil.size(goods.buyableServiceExtList); j++) {
                        if (goods.buyableServiceExtList.get(j).serviceNo == bean.serviceNo) {
                            data.items.add(goods);
                            // Stops at the first match so a goods item is added once, even if its
                            // list names the service twice.
                            break;
                        }
                    }
                }
            }
            if (bean.serviceNo == AddServiceMapping.FAST_PURCHASE) {
                // 极速采购按整单购买，与订单详情相同：只带订单号
                startActivity(new Intent(this, ChangePkgEditActivity.class).putExtra("key_order_no", data.orderNo).putExtra("service_ext_bean", bean));
            } else if (bean.serviceNo == AddServiceMapping.PRIORITY_WAREHOUSING && ArrayUtil.hasData(data.items)) {
                // 优先入库有自己的购买页，与订单详情相同
                OrderDetailHeadView.onPriorityStorage(this, data.orderNo, data.items.get(0).itemBarcode, data.items.get(0).orderState);
            } else {
                // This also handles priority warehousing when no goods matched, because that
                // branch needs data.items.get(0).
                startActivity(new Intent(this, ChangePkgActivity.class).putExtra("data", data).putExtra("service_ext_bean", bean));
            }
        }
    }
}
