/*
 * Turns a list of order packages into list rows. Each row shows a title and price summary chosen
 * by package type, up to three goods thumbnails or one full goods entry, a status, add-on
 * services, operation buttons and up to two countdowns. getView reuses each inflated row through
 * an OrderHolder stored in the view's tag, and each OrderHolder owns one GoodHolder whose view is
 * detached and re-added on every bind. Timers live in countDownCounters, keyed by the hash code of
 * the TextView they update, so a rebind cancels that view's earlier timer before starting a new
 * one. When checkboxes are enabled, type-2 orders can be picked for merged payment within a single
 * currency, and each change is reported through CallBack.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.GoodBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.order.view.OrderListAddServiceView;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.order.detail.WeixinPayOrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;
import com.telvatia.pelsavel.ui.popWindow.OrderRewardComlaintPop;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.TimeUtils;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter state is shared across rows: the same order list is read by getView and rewritten by the
 * checkbox listener, and one timer map serves every row.
 */
public class AdapterOrder extends BaseAdapter {
    /**
     * Currency symbol of the order most recently checked for merged payment. It becomes null once
     * no type-2 order is checked. It is public, so the host can read it when building the merged
     * payment.
     */
    public String mergePayCurrencySymbol;
    private List<OrderBean> arrayList;
    private Activity aty;
    private LayoutInflater inflater;
    /**
     * Master switch for checkboxes. When false, no row shows one. When true, only type-2 orders
     * get a live box.
     */
    private boolean isShowCheckBox = false;
    private CallBack mCallBack;
    /**
     * Running countdowns keyed by the hashCode of the TextView each one writes to. A row has at
     * most two entries, one per countdown TextView, and a rebind replaces the entry for that view.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    /**
     * The list, activity and inflater are stored only when the activity exists and is not
     * finishing. getView and the holders use aty and inflater directly.
     */
    public AdapterOrder(List<OrderBean> orderList, Activity aty, boolean isShowCheckBox) {
        if (null != aty && !aty.isFinishing()) {
            this.arrayList = orderList;
            this.aty = aty;
            this.isShowCheckBox = isShowCheckBox;
            inflater = LayoutInflater.from(aty);
        }

        cancelAllTimers();
        countDownCounters = new SparseArray<>();
    }

    /**
     * Cancels every stored timer but leaves the entries in the map. A later bind still finds the
     * old timer under its key, cancels it again and overwrites it. Calling this when the host
     * screen goes away stops timers from writing into rows that are no longer shown.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            int key = countDownCounters.keyAt(i);
            CountDownTimer countDownTimer = countDownCounters.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Keeps the caller's list reference as is and redraws. The checkbox listener later walks and
     * mutates the beans of this same list.
     */
    public void setArrayList(List<OrderBean> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(arrayList);
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids do not follow an order when the list changes.
        return position;
    }

    /**
     * Binds one row. The order of steps is: give/ops data, shop icon, the type-specific title,
     * summary and click target, status, goods block, add-on services, then the two timers. Because
     * rows are recycled, each view touched here is set for both outcomes: shown or hidden,
     * listener set or cleared.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        // Inflates and builds a holder only for a fresh row. A recycled convertView already
        // carries its OrderHolder in the tag, which saves the findViewById calls.
        if (null == itemView) {
            itemView = inflater.inflate(R.layout.item_general_order_v2, parent, false);
            OrderHolder holder = new OrderHolder(itemView);
            itemView.setTag(holder);
        }

        OrderHolder holder = (OrderHolder) itemView.getTag();

        OrderBean orderBean = arrayList.get(position);

        // Must come first. setGiveData stores the bean as holder.data, and the operation buttons
        // and rebate tip built inside it read that field.
        holder.setGiveData(orderBean);

        DdtImageLoader.loadImage(
                holder.mImgShopSource,
                orderBean.sourceNewIcon,
                50, 30,
                R.drawable.cont_pic_pridalix_normal);
        // Reset before the switch, because a recycled row may still show the flag. Only case 2 can
        // turn it back on.
        holder.mTvFlagSecondHand.setVisibility(View.GONE);


        List<OpBean> opBeans = orderBean.getOpList();
        // needPayOrder becomes true as soon as any op code is 207, 503 or 701. For example, ops
        // [501, 503] stop at 503 with true. Only cases 2, 5, 7 and 8 use it, to show the red "need
        // pay" summary. Cases 1 and 3 always use the paid wording.
        boolean needPayOrder = false;
        if (ArrayUtil.hasData(opBeans)) {
            for (OpBean opBean : opBeans) {
                if (opBean.getCode() == 207
                        || opBean.getCode() == 503
                        || opBean.getCode() == 701) {
                    needPayOrder = true;
                    break;
                }
            }
        }

        // Only the last row gets the light grey strip 0xFFEEEEEE; the others are white. This is
        // recomputed on every bind, since a row that was last can be reused at another position.
        holder.bottomWhiteView.setBackgroundColor(position == (getCount() - 1) ? 0xFFEEEEEE : Color.WHITE);
        // payPrice is parsed to a double, with 0 as the fallback for unparsable text. It is then
        // formatted by NumberUtil.toCeilStringWith2Point and prefixed with the order's currency
        // symbol. Every case below uses this string in its summary.
        String actualPayFee = orderBean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(NumberUtil.parseToDouble(orderBean.getPayPrice(), 0));
        // Each case sets the title, the goods-count summary and what a tap opens. Native detail
        // screens receive the package number as "data" and are started for result with request
        // code 100. Case 5 instead opens a Flutter page by package id.
        switch (orderBean.getOrderPkgType()) {
            case 1: {//自助海淘
                String orderWord = aty.getString(R.string.self_help_order);
                holder.textOrderNo.setText(orderWord);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                holder.tvGoodNumAndPrice.setText(goodsNum + " " + String.format(aty.getString(R.string.order_has_pay), actualPayFee));
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, OrderDetailActivity.class);
                        intent.putExtra("data", orderBean.getOrderPkgNo());
                        aty.startActivityForResult(intent, 100);
                    }
                });
                break;
            }
            case 2: {//海淘代购
                String orderWord = aty.getString(R.string.daigou_order);
                holder.textOrderNo.setText(orderWord);
                // The second-hand flag appears only when the shop source, lowercased, equals "xy".
                holder.mTvFlagSecondHand.setVisibility("xy".equals(orderBean.getShopSource().toLowerCase()) ? View.VISIBLE : View.GONE);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                List<String> changeStrList = new ArrayList<>();
                if (needPayOrder) {
                    changeStrList.add(actualPayFee);
                    // SpanUtil styles each string listed in changeStrList inside the full text.
                    // Here only actualPayFee is listed, so just the amount turns red at 1.2 times
                    // size.
                    holder.tvGoodNumAndPrice.setText(SpanUtil.setColorAndSize(goodsNum + " " + String.format(aty.getString(R.string.order_need_pay), actualPayFee),
                            changeStrList,
                            aty.getResources().getColor(R.color.txt_red), 1.2f));
                } else {
                    holder.tvGoodNumAndPrice.setText(goodsNum + " " + String.format(aty.getString(R.string.order_has_pay), actualPayFee));
                }
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, OrderDetailActivity.class);
                        intent.putExtra("data", orderBean.getOrderPkgNo());
                        aty.startActivityForResult(intent, 100);
                    }
                });
                break;
            }
            case 3: {//直邮转运
                String orderWord = aty.getString(R.string.parcel_forward_order);
                holder.textOrderNo.setText(orderWord);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                holder.tvGoodNumAndPrice.setText(goodsNum + " " + String.format(aty.getString(R.string.order_has_pay), actualPayFee));
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, OrderDetailActivity.class);
                        intent.putExtra("data", orderBean.getOrderPkgNo());
                        aty.startActivityForResult(intent, 100);
                    }
                });
                break;
            }
            case 5: {//打包
                String orderWord = aty.getString(R.string.package_order);
                holder.textOrderNo.setText(orderWord);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                List<String> changeStrList = new ArrayList<>();
                if (needPayOrder) {
                    changeStrList.add(actualPayFee);
                    holder.tvGoodNumAndPrice.setText(SpanUtil.setColorAndSize(goodsNum + " " + String.format(aty.getString(R.string.order_need_pay), actualPayFee),
                            changeStrList,
                            aty.getResources().getColor(R.color.txt_red), 1.2f));
                } else {
                    // Unlike the other cases, the paid summary for type 5 joins the actual_pay_fee
                    // label and the amount with ":" instead of using the order_has_pay format.
                    holder.tvGoodNumAndPrice.setText(goodsNum + " " + ResourceUtil.getString(R.string.actual_pay_fee) + ":" + actualPayFee);
                }
                // Only package orders show the excluded-shipping note. Every other case, including
                // the default, hides it.
                holder.tvExcGoodsShipping.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转flutter订单详情
                        FlutterJumpManager.goFlutterPackageDetail(aty, orderBean.getOrderPkgId());
                    }
                });
                break;
            }
            case 7: {//虚拟商品直接购买订单
                String orderWord = aty.getString(R.string.virtual_goods_order);
                holder.textOrderNo.setText(orderWord);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                List<String> changeStrList = new ArrayList<>();
                if (needPayOrder) {
                    changeStrList.add(actualPayFee);
                    holder.tvGoodNumAndPrice.setText(SpanUtil.setColorAndSize(goodsNum + " " + String.format(aty.getString(R.string.order_need_pay), actualPayFee),
                            changeStrList,
                            aty.getResources().getColor(R.color.txt_red), 1.2f));
                } else {
                    holder.tvGoodNumAndPrice.setText(goodsNum + " " + String.format(aty.getString(R.string.order_has_pay), actualPayFee));
                }
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, VirtualGoodsOrderDetailActivity.class);
                        // The "from" extra tells the detail screen the entry point: "car" here for
                        // direct purchases, "recharge" for type 8.
                        intent.putExtra("from", "car");
                        intent.putExtra("data", orderBean.getOrderPkgNo());
                        aty.startActivityForResult(intent, 100);
                    }
                });
                break;
            }
            case 8: {//虚拟商品充值订单
                String orderWord = aty.getString(R.string.virtual_goods_order);
                holder.textOrderNo.setText(orderWord);
                String goodsNum = String.format(aty.getString(R.string.all_goods_num), orderBean.getItems().size());
                List<String> changeStrList = new ArrayList<>();
                if (needPayOrder) {
                    changeStrList.add(actualPayFee);
                    holder.tvGoodNumAndPrice.setText(SpanUtil.setColorAndSize(goodsNum + " " + String.format(aty.getString(R.string.order_need_pay), actualPayFee),
                            changeStrList,
                            aty.getResources().getColor(R.color.txt_red), 1.2f));
                } else {
                    holder.tvGoodNumAndPrice.setText(goodsNum + " " + String.format(aty.getString(R.string.order_has_pay), actualPayFee));
                }
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //充值类型11进入微信支付订单详情，其余进入虚拟商品订单详情
                        int rechargeType = ArrayUtil.hasData(orderBean.getItems()) ?
                                orderBean.getItems().get(0).rechargeType : -1;
                        // Only the first item's rechargeType decides the screen. An empty item
                        // list gives -1, which falls through to the virtual goods detail.
                        if (rechargeType == 11) {
                            Intent intent = new Intent(aty, WeixinPayOrderDetailActivity.class);
                            intent.putExtra("from", "recharge");
                            intent.putExtra("data", orderBean.getOrderPkgNo());
                            aty.startActivityForResult(intent, 100);
                        } else {
                            Intent intent = new Intent(aty, VirtualGoodsOrderDetailActivity.class);
                            intent.putExtra("from", "recharge");
                            intent.putExtra("data", orderBean.getOrderPkgNo());
                            aty.startActivityForResult(intent, 100);
                        }
                    }
                });
                break;
            }
            // Unknown package types get the generic title and an empty summary, and the row's
            // click listener is cleared.
            default: {
                String orderWord = aty.getString(R.string.order);
                holder.textOrderNo.setText(orderWord);
                holder.tvGoodNumAndPrice.setText("");
                holder.tvExcGoodsShipping.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }

        if (!StringUtil.isEmpty(orderBean.getStatusName())) {
            //7-虚拟商品直接购买订单, 8-虚拟商品充值订单
            if (orderBean.getOrderPkgType() == 7 ||
                    orderBean.getOrderPkgType() == 8) {
                // The status text is shown only when the status name is non-empty and the order is
                // not type 7 or 8. Otherwise it is hidden.
                holder.textOrderStatus.setVisibility(View.GONE);
            } else {
                holder.textOrderStatus.setVisibility(View.VISIBLE);
                holder.textOrderStatus.setText(orderBean.getStatusName());
            }
        } else {
            holder.textOrderStatus.setVisibility(View.GONE);
        }

        initItem(orderBean, holder);

        //订单增值服务初始化
        if (ArrayUtil.hasData(orderBean.orderAddService)) {
            // The add-on service view is filled only when the list has data. Otherwise it is
            // hidden, so a recycled row does not keep another order's services.
            holder.addServiceView.setVisibility(View.VISIBLE);
            holder.addServiceView.initData(orderBean.orderAddService);
        } else {
            holder.addServiceView.setVisibility(View.GONE);
        }

        // The audit-cancel block appears only for a positive auditCancelTime. Zero or negative
        // values hide it and start no timer.
        if (orderBean.auditCancelTime > 0) {
            holder.mLinCountDown.setVisibility(View.VISIBLE);

            if (!StringUtil.isEmpty(orderBean.auditCancelTip)) {
                // The tip dialog listener is only set when there is a tip. Otherwise it is
                // cleared.
                holder.mLinCountDown.setOnClickListener(v -> {
                    DialogUtil.getIKnowDialog(aty, null,
                            orderBean.auditCancelTip).show();
                });
            } else {
                holder.mLinCountDown.setOnClickListener(null);
            }

            // The holder's TextView is the same object across rebinds, so its hash code finds the
            // timer started by the previous bind of this row. That timer is cancelled so two
            // timers never write into one recycled view.
            CountDownTimer timer = countDownCounters.get(holder.mTvPkgCountDown.hashCode());
            if (timer != null) {
                timer.cancel();
            }

            // auditCancelTime is read as seconds and turned into milliseconds, e.g. 90 becomes
            // 90000 ms. OrderBean.setCountDownCounters keeps auditCancelTime at the time remaining,
            // so a rebind counts down from there.
            long countDownLimit = orderBean.auditCancelTime * 1000;
            // Ticks every 1000 ms. Each tick writes the remaining milliseconds as formatted by
            // TimeUtils. On finish, the block hides itself and the text is left at 00:00:00.
            CountDownTimer countDownTimer = new CountDownTimer(countDownLimit, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.mTvPkgCountDown.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    holder.mLinCountDown.setVisibility(View.GONE);
                    holder.mTvPkgCountDown.setText("00:00:00");
                }
            }.start();

            // Stored under the same key that the next bind of this row looks up.
            countDownCounters.put(holder.mTvPkgCountDown.hashCode(), countDownTimer);
        } else {
            holder.mLinCountDown.setVisibility(View.GONE);
        }

        // expirationTime is read as epoch seconds and compared with the current time in
        // milliseconds. For example, an expiration 100 seconds after now gives 100000 ms, so the
        // wait-payment block shows and counts down from 100 seconds. A time already passed gives a
        // value of 0 or less, and the block is hidden.
        if (orderBean.expirationTime > 0) {
            long currentTime = System.currentTimeMillis();
            long expirationTime = orderBean.expirationTime * 1000;
            long countDownTimeInterval = expirationTime - currentTime;
            if (countDownTimeInterval > 0) {
                holder.mLlPkgWaitPaymentCountDown.setVisibility(View.VISIBLE);
                // Keyed by the wait-payment TextView, separate from the audit-cancel entry, so a
                // row can run both countdowns at once.
                CountDownTimer timer = countDownCounters.get(holder.mTvPkgWaitPaymentCountDown.hashCode());
                if (timer != null) {
                    timer.cancel();
                }
                CountDownTimer countDownTimer = new CountDownTimer(countDownTimeInterval, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        holder.mTvPkgWaitPaymentCountDown.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));
                        holder.mTvPkgWaitPaymentCountDown.setText("" + TimeUtils.getCountTimeByLong(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        holder.mTvPkgWaitPaymentCountDown.setText("00:00:00");
                        holder.mLlPkgWaitPaymentCountDown.setVisibility(View.GONE);
                    }
                }.start();
                countDownCounters.put(holder.mTvPkgWaitPaymentCountDown.hashCode(), countDownTimer);
            } else {
                holder.mLlPkgWaitPaymentCountDown.setVisibility(View.GONE);
            }
        } else {
            holder.mLlPkgWaitPaymentCountDown.setVisibility(View.GONE);
        }

        return itemView;
    }

    /**
     * Fills the row's single GoodHolder from the order's items. One item gets the full entry with
     * name, property, count, status and rebate mark. Two or more items get up to three thumbnails
     * with barcodes, plus a "more" image when there are over three.
     */
    private void initItem(OrderBean orderBean, OrderHolder holder) {
        // Must run before the shared goods view is added back at the end. That view may still be
        // attached from the previous bind, and Android throws IllegalStateException when a view
        // that still has a parent is added. With no items, the method returns right after this,
        // leaving the container empty.
        holder.linGoodContainer.removeAllViews();

        List<GoodBean> goods = orderBean.getItems();

        GoodHolder goodHolder = holder.mGoodHolder;
        if (!ArrayUtil.hasData(goods)) {
            return;
        }

        // The checkbox belongs to the goods view, so it is set before choosing a layout and
        // applies to both the single and the multi-item layout.
        setCheckBoxStatus(orderBean, goodHolder);

        if (goods.size() == 1) {
            goodHolder.linFirstGoodsDetail.setVisibility(View.VISIBLE);
            goodHolder.linSecondAndThirdGoods.setVisibility(View.GONE);

            GoodBean good = goods.get(0);
            String imgUrl = good.getGoodsPic();
            DdtImageLoader.loadImage(goodHolder.imgFirstGoods, imgUrl, 300, 300, R.drawable.default_square_back);
            goodHolder.textBarcode.setText(good.getItemBarcode());
            // Tapping the barcode only reveals the copy button. Tapping the copy area puts the
            // barcode on the clipboard, hides the button again and shows a centered toast.
            goodHolder.textBarcode.setOnClickListener(v -> {
                goodHolder.mTvCopy.setVisibility(View.VISIBLE);
            });
            goodHolder.mLinFirstGoodsCopyItemBarcode.setOnClickListener(v -> {
                goodHolder.mTvCopy.setVisibility(View.GONE);
                String barcode = good.getItemBarcode();
                ClipBoardUtil.setClipBoardContent(barcode);
                ToastUtil.showInCenter(R.string.copy_item_barcode_success);
            });
            goodHolder.textName.setText(good.getGoodsName());

            // The property line is shown only for a non-null, non-empty value and is hidden
            // otherwise, so a recycled row does not keep old text.
            if ((good.getProperty() != null) && (!"".equals(good.getProperty()))) {
                goodHolder.textType.setText(good.getProperty());
                goodHolder.textType.setVisibility(View.VISIBLE);
            } else {
                goodHolder.textType.setVisibility(View.GONE);
            }

            // Quantity is shown with an "x" prefix; for example, realCount 2 reads "x2".
            goodHolder.textNum.setText("x" + good.getRealCount());

            String status = good.getStatusName();
            if ((status != null) && (!"".equals(status))) {
                goodHolder.textStatus.setText(status);
                goodHolder.textStatus.setVisibility(View.VISIBLE);
            } else {
                goodHolder.textStatus.setVisibility(View.GONE);
            }
            // The rebate mark appears only when rebateStatus is above 0.
            goodHolder.relRebate.setVisibility(good.rebateStatus > 0 ? View.VISIBLE : View.GONE);
        } else if (goods.size() > 1) {
            goodHolder.linFirstGoodsDetail.setVisibility(View.GONE);
            goodHolder.linSecondAndThirdGoods.setVisibility(View.VISIBLE);

            // This branch always has at least two items. For example, 5 items show the second and
            // third slots plus the "more" image, while 2 items hide the third slot and the "more"
            // image.
            goodHolder.relSecondGoods.setVisibility(goods.size() >= 2 ? View.VISIBLE : View.GONE);
            goodHolder.relThirdGoods.setVisibility(goods.size() >= 3 ? View.VISIBLE : View.GONE);
            goodHolder.imgMoreGoods.setVisibility(goods.size() > 3 ? View.VISIBLE : View.GONE);

            // Stops at index 2, so at most three items are drawn. Index 0 fills the first slot, 1
            // the second and 2 the third, each with its own copy-barcode pair.
            for (int i = 0; (i < goods.size()) && (i <= 2); i++) {
                GoodBean good = goods.get(i);
                if (i == 0) {
                    DdtImageLoader.loadImage(goodHolder.imgFirstGoods, good.getGoodsPic(), 300, 300, R.drawable.default_square_back);
                    goodHolder.textBarcode.setText(good.getItemBarcode());
                    goodHolder.textBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopy.setVisibility(View.VISIBLE);
                    });
                    goodHolder.mLinFirstGoodsCopyItemBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopy.setVisibility(View.GONE);
                        String barcode = good.getItemBarcode();
                        ClipBoardUtil.setClipBoardContent(barcode);
                        ToastUtil.showInCenter(R.string.copy_item_barcode_success);
                    });
                } else if (i == 1) {
                    DdtImageLoader.loadImage(goodHolder.imgSecondGoods, good.getGoodsPic(), 300, 300, R.drawable.default_square_back);
                    goodHolder.tvSecodeGoodsBarcode.setText(good.getItemBarcode());
                    goodHolder.tvSecodeGoodsBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopySecondBarcode.setVisibility(View.VISIBLE);
                    });
                    goodHolder.mLinSecodeCopyBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopySecondBarcode.setVisibility(View.GONE);
                        String barcode = good.getItemBarcode();
                        ClipBoardUtil.setClipBoardContent(barcode);
                        ToastUtil.showInCenter(R.string.copy_item_barcode_success);
                    });
                } else {
                    DdtImageLoader.loadImage(goodHolder.imgThirdGoods, good.getGoodsPic(), 300, 300, R.drawable.default_square_back);
                    goodHolder.tvThirdBarcode.setText(good.getItemBarcode());
                    goodHolder.tvThirdBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopyThirdBarcode.setVisibility(View.VISIBLE);
                    });
                    goodHolder.mLinThirdCopyBarcode.setOnClickListener(v -> {
                        goodHolder.mTvCopyThirdBarcode.setVisibility(View.GONE);
                        String barcode = good.getItemBarcode();
                        ClipBoardUtil.setClipBoardContent(barcode);
                        ToastUtil.showInCenter(R.string.copy_item_barcode_success);
                    });
                }
            }
        }

        // Re-attaches the shared goods view, which the first line of this method detached.
        holder.linGoodContainer.addView(goodHolder.itemView);
    }

    /**
     * Three outcomes. With checkboxes off, the box is only hidden. On type-2 orders, the box
     * mirrors isChecked and isEnabled and carries the merge listener. On any other type, the box
     * is hidden, unchecked, disabled and loses its listener, so a recycled box cannot change
     * another order.
     */
    private void setCheckBoxStatus(OrderBean order, GoodHolder goodHolder) {
        if (isShowCheckBox) {
            if (order.getOrderPkgType() == 2) {
                goodHolder.ck.setVisibility(View.VISIBLE);
                goodHolder.ck.setChecked(order.isChecked);
                goodHolder.ck.setEnabled(order.isEnabled);
                // The listener captures this row's order. It is replaced on every bind, so it
                // always acts on the bean currently shown.
                goodHolder.ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        //必须的点击（当前是否处于点击状态）
                        if (!buttonView.isPressed()) {
                            // setChecked above fires whichever listener is still attached from an
                            // earlier bind. Returning when the button is not pressed keeps such
                            // programmatic changes from touching the model, so only user taps
                            // count.
                            return;
                        }
                        order.isChecked = isChecked;
                        if (isChecked) {
                            // Checking an order fixes the merge currency to its symbol. Every
                            // order in the list with a different symbol is unchecked and disabled.
                            // For example, checking a "$" order disables all "€" orders.
                            mergePayCurrencySymbol = order.getCurrencySymbol();
                            for (OrderBean mOrder : arrayList) {
                                if (!mergePayCurrencySymbol.equals(mOrder.getCurrencySymbol())) {
                                    mOrder.isChecked = false;
                                    mOrder.isEnabled = false;
                                }
                            }
                        } else {
                            // When a box is unchecked, the list is scanned for any checked type-2
                            // order. If none remains, the currency lock is cleared and every
                            // type-2 order is enabled again.
                            boolean allUnChecked = true;
                            for (OrderBean mOrder : arrayList) {
                                if (mOrder.isChecked) {
                                    if (mOrder.getOrderPkgType() == 2) {
                                        allUnChecked = false;
                                    }
                                }
                            }
                            if (allUnChecked) {
                                mergePayCurrencySymbol = null;
                                for (OrderBean mOrder : arrayList) {
                                    if (mOrder.getOrderPkgType() == 2) {
                                        mOrder.isEnabled = true;
                                    }
                                }
                            }
                        }
                        // The host is told first, then the whole list is redrawn, so other rows
                        // rebind their boxes from the isChecked and isEnabled values just changed.
                        if (mCallBack != null) {
                            mCallBack.orderCkOnCheckedChange();
                        }
                        notifyDataSetChanged();
                    }
                });
                // Orders with pridalixOrderType 13 keep the listener but have the box hidden,
                // unchecked and disabled, so they cannot be picked for merged payment.
                if (order.getPridalixOrderType() == 13) {

                    goodHolder.ck.setVisibility(View.GONE);
                    goodHolder.ck.setChecked(false);
                    goodHolder.ck.setEnabled(false);
                }
            } else {
                // Reset in full, because this recycled box may have belonged to a type-2 row
                // before.
                goodHolder.ck.setVisibility(View.GONE);
                goodHolder.ck.setChecked(false);
                goodHolder.ck.setEnabled(false);
                goodHolder.ck.setOnCheckedChangeListener(null);
            }
        } else {
            // Only the visibility is reset here. The checked state and listener are left as they
            // are, but a hidden box cannot be tapped.
            goodHolder.ck.setVisibility(View.GONE);
        }
    }

    /**
     * Views of one order row, found once per inflated row and kept in its tag. Also holds the bean
     * bound last, which the op-button callbacks read.
     */
    class OrderHolder {
        TextView textOrderNo;
        TextView textOrderStatus;//订单状态
        LinearLayout linGoodContainer;
        //订单增值服务
        private final OrderListAddServiceView addServiceView;
        private final TextView tvGoodNumAndPrice; //共*件商品，实付款￥***
        private final TextView tvExcGoodsShipping;
        private final LinearLayout mLinCountDown;
        private final TextView mTvPkgCountDown;
        private final LinearLayout mLlPkgWaitPaymentCountDown;
        private final TextView mTvPkgWaitPaymentCountDown;
        private final TextView mTvFlagSecondHand;
        private final ImageView mImgShopSource;
        GoodHolder mGoodHolder;
        LinearLayout giveHimLL;
        private ImageView imgPurchaserAvatar;
        private TextView tvPurchaserName;
        private CheckBox cbStatus;
        /**
         * Set by setGiveData on every bind. setOpViewAndRebateTipView and the op click callback
         * read it.
         */
        OrderBean data;
        //订单按钮组件
        OrderOpView orderOpView;
        private View rebateTipView;
        private View bottomWhiteView;

        public OrderHolder(View itemView) {
            mTvFlagSecondHand = itemView.findViewById(R.id.tv_flag_second_hand);
            mImgShopSource = itemView.findViewById(R.id.img_shop_source);
            textOrderNo = itemView.findViewById(R.id.item_general_order_text_order_no);
            textOrderStatus = itemView.findViewById(R.id.item_general_order_text_order_status);
            linGoodContainer = itemView.findViewById(R.id.item_general_order_lin_good_container);
            addServiceView = itemView.findViewById(R.id.orderListAddServiceView);
            tvGoodNumAndPrice = itemView.findViewById(R.id.tv_goods_num_and_price);
            tvExcGoodsShipping = itemView.findViewById(R.id.tv_exc_goods_shipping);
            orderOpView = itemView.findViewById(R.id.op_view);
            rebateTipView = itemView.findViewById(R.id.ll_rebate_tip);
            bottomWhiteView = itemView.findViewById(R.id.v_bottom_white);
            mLinCountDown = itemView.findViewById(R.id.lin_count_down);
            mTvPkgCountDown = itemView.findViewById(R.id.tv_pkg_count_down);
            mLlPkgWaitPaymentCountDown = itemView.findViewById(R.id.ll_package_wait_payment_count_down);
            mTvPkgWaitPaymentCountDown = itemView.findViewById(R.id.tv_package_wait_payment_count_down);
            initGive(itemView);
            // Inflated once per holder, with linGoodContainer given only for layout params and not
            // attached. initItem attaches it on each bind.
            View mGoodItemView = inflater.inflate(R.layout.item_general_order_good_v2, linGoodContainer, false);
            mGoodHolder = new GoodHolder(mGoodItemView);
        }

        //初始化赠送相关控件
        public void initGive(View itemView) {
            giveHimLL = itemView.findViewById(R.id.ll_give_him);
            imgPurchaserAvatar = itemView.findViewById(R.id.img_purchaser_avatar);
            tvPurchaserName = itemView.findViewById(R.id.tv_purchaser_name);
            cbStatus = itemView.findViewById(R.id.cb_status);
        }

        /**
         * Shows the operation buttons from data's op list and hides both views when the list is
         * empty. When code 501 is present and the order has rebate goods, the rebate tip is
         * positioned under that button.
         */
        public void setOpViewAndRebateTipView() {
            List<OpBean> ops = data.getOpList();
            if (ArrayUtil.hasData(ops)) {
                // The scan below does not stop early; any op with code 501 sets the flag.
                boolean hasRebate = false;
                // 判断是否有返利(501-返利)
                for (OpBean opBean : ops) {
                    if (opBean.getCode() == 501) {
                        hasRebate = true;
                    }
                }
                orderOpView.setVisibility(View.VISIBLE);
                // A tap on any button goes to OrderManager with the op code, the current bean and
                // the op itself.
                orderOpView.setData(data.getOpList(), new OrderOpView.Callback() {
                    @Override
                    public void onOpSelect(OpBean opBean) {
                        OrderManager.onOpItemClick(aty, opBean.getCode(), data, opBean);
                    }
                }, true);
                if (hasRebate) {
                    // The tip is shown only when OrderOpView reports a rect for the 501 button and
                    // the order has rebate goods. Otherwise it is hidden.
                    Rect rectF = orderOpView.getItemPosition(501);
                    if (rectF != null && data.haveRebateGoods) {
                        rebateTipView.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams tipLP = (RelativeLayout.LayoutParams) rebateTipView.getLayoutParams();
                        // Centers the tip near the button: the button midpoint minus dm80 for
                        // Chinese or dm120 otherwise. For example, left 400 and right 600 give
                        // midpoint 500; with an offset of 120 the margin is 380. A negative result
                        // is clamped to 0.
                        tipLP.leftMargin = (rectF.left + rectF.right) / 2 - ResourceUtil.getDimen(LanguageManager.isChinese() ? R.dimen.dm80 : R.dimen.dm120);
                        if (tipLP.leftMargin < 0) {
                            tipLP.leftMargin = 0;
                        }
                        // For non-Chinese text only, the margin is also capped at the screen width
                        // minus dm270.
                        if (!LanguageManager.isChinese() && tipLP.leftMargin > ScreenUtils.getScreenWidth(aty) - ResourceUtil.getDimen(R.dimen.dm270)) {
                            tipLP.leftMargin = ScreenUtils.getScreenWidth(aty) - ResourceUtil.getDimen(R.dimen.dm270);
                        }
                        // Final clamp so the tip fits on screen. Its width is dm170 for Chinese or
                        // dm250 otherwise. For example, screen 1080, width 250 and margin 900 give
                        // 1150, which exceeds 1080, so the margin becomes 830.
                        int tipWidth = ResourceUtil.getDimen(LanguageManager.isChinese() ? R.dimen.dm170 : R.dimen.dm250);
                        int screenWidth = ScreenUtils.getScreenWidth(aty);
                        if (tipLP.leftMargin + tipWidth > screenWidth) {
                            tipLP.leftMargin = screenWidth - tipWidth;
                        }
                        rebateTipView.setLayoutParams(tipLP);
                    } else {
                        rebateTipView.setVisibility(View.GONE);
                    }
                } else {
                    rebateTipView.setVisibility(View.GONE);
                }
            } else {
                orderOpView.setVisibility(View.GONE);
                rebateTipView.setVisibility(View.GONE);
            }
        }

        /**
         * Binds the give/feedback area and, through setOpViewAndRebateTipView, the op buttons.
         */
        public void setGiveData(OrderBean order) {
            this.data = order;
            // With a null order, only data is cleared. The views keep whatever the previous bind
            // set.
            if (data == null) return;
            //初始化赠送按钮和图片
            setOpViewAndRebateTipView();
            // A new popup is built on each bind and captures this order. Reward opens the give
            // dialog for type 2 with a purchaser name, or a packer SKU flow for type 5 with a
            // packer name. Complaint opens an email with a formatted complaint for the same two
            // cases. Inquiry opens the advisory screen with aboutType "2", subType "105" and the
            // package id.
            OrderRewardComlaintPop orderRewardComlaintPop = new OrderRewardComlaintPop(aty, new OrderRewardComlaintPop.Callback() {
                @Override
                public void onReward() {
                    if (order.getOrderPkgType() == 2) {
                        if (!StringUtil.isEmpty(order.purchaserName)) {
                            GiveManager.showGiveDialog(aty, order.purchaserName, order.spuCode, order.getOrderPkgNo());
                        }
                    } else if (order.getOrderPkgType() == 5) {
                        if (!StringUtil.isEmpty(order.PackerName)) {
                            GiveManager.getSku(aty, order.PackerSpuCode, order.PackerName, order.getOrderPkgNo(), GiveManager.TipType.TYPE_PACKER);
                        }
                    }
                }

                @Override
                public void onComplaint() {
                    if (order.getOrderPkgType() == 2 && !StringUtil.isEmpty(order.purchaserName)) {
                        IntentFactory.sendEmail(aty, "care@shop.example", String.format(aty.getString(R.string.complaint_purchase_agent), order.purchaserName, order.getOrderPkgNo()));
                    } else if (order.getOrderPkgType() == 5 && !StringUtil.isEmpty(order.PackerName)) {
                        IntentFactory.sendEmail(aty, "care@shop.example", String.format(aty.getString(R.string.complaint_the_packing_agent), order.PackerName, order.getOrderPkgNo()));
                    }
                }

                @Override
                public void onInquiry() {
                    aty.startActivity(new Intent(aty, AdvisoryDetailActivity.class).putExtra("aboutType", "2").putExtra("subType", "105").putExtra("orderId", order.getOrderPkgId()));
                }
            });
            // cbStatus tracks whether the popup is open, so dismissing the popup unchecks it.
            orderRewardComlaintPop.setOnDismissListener(() -> cbStatus.setChecked(false));

            // A tap on an unchecked cbStatus checks it and shows the popup below giveHimLL. A tap
            // on a checked one only unchecks it.
            giveHimLL.setOnClickListener(v -> {
                //切换弹窗的显示，并变换图片
                if (cbStatus.isChecked()) {
                    cbStatus.setChecked(false);
                } else {
                    cbStatus.setChecked(true);
                    orderRewardComlaintPop.showAsDropDown(giveHimLL);
                }
            });


            // The entry is shown for type 2 with a purchaser name, type 5 with a packer name, or
            // any order whose consultationFlag is set. The popup's tip and complaint section is
            // visible only in the first two cases.
            if (order.getOrderPkgType() == 2 || order.getOrderPkgType() == 5 || order.consultationFlag) {
                boolean isShowType = false;
                if (order.getOrderPkgType() == 2 && !StringUtil.isEmpty(order.purchaserName)) {
                    orderRewardComlaintPop.setLinTipAndComplaintVisible(View.VISIBLE);
                    DdtImageLoader.loadImage(imgPurchaserAvatar, order.purchaserAvatar, 100, 100, R.drawable.default_square_back);
                    tvPurchaserName.setText(order.purchaserName);
                    isShowType = true;
                } else if (order.getOrderPkgType() == 5 && !StringUtil.isEmpty(order.PackerName)) {
                    orderRewardComlaintPop.setLinTipAndComplaintVisible(View.VISIBLE);
                    imgPurchaserAvatar.setImageResource(R.drawable.default_head_parker);
                    tvPurchaserName.setText(order.PackerName);
                    isShowType = true;
                } else {
                    orderRewardComlaintPop.setLinTipAndComplaintVisible(View.GONE);
                }
                orderRewardComlaintPop.setConsultationFlag(order.consultationFlag);
                // consultationFlag alone is enough to show the entry. For example, a type 1 order
                // with the flag set shows the entry, while the popup's tip and complaint section
                // stays hidden.
                isShowType = order.consultationFlag || isShowType;
                if (isShowType) {
                    giveHimLL.setVisibility(View.VISIBLE);
                } else {
                    giveHimLL.setVisibility(View.GONE);
                }
            } else {
                giveHimLL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views of the goods block: the full single-item entry, three thumbnail slots with barcode
     * copy controls, the "more" image and the merge checkbox. One instance is shared by its row
     * across all binds.
     */
    class GoodHolder {
        View itemView;
        ImageView imgFirstGoods;//第一个商品的图片
        TextView textBarcode;//条形码
        LinearLayout linFirstGoodsDetail;
        TextView textName;//商品名称
        TextView textType; //商品类型
        TextView textNum;//商品数量
        TextView textStatus;//商品当前状态
        //返利标识
        private final RelativeLayout relRebate;
        private final LinearLayout mLinFirstGoodsCopyItemBarcode;
        private final TextView mTvCopy;
        private final LinearLayout linSecondAndThirdGoods;
        private final RelativeLayout relSecondGoods;
        private final ImageView imgSecondGoods;
        private final RelativeLayout relThirdGoods;
        private final ImageView imgThirdGoods;
        private final ImageView imgMoreGoods;
        private final CheckBox ck;
        private final TextView tvSecodeGoodsBarcode;
        private final LinearLayout mLinSecodeCopyBarcode;
        private final TextView mTvCopySecondBarcode;
        private final TextView tvThirdBarcode;
        private final LinearLayout mLinThirdCopyBarcode;
        private final TextView mTvCopyThirdBarcode;

        public GoodHolder(View itemView) {
            this.itemView = itemView;
            imgFirstGoods = itemView.findViewById(R.id.img_first_goods);
            mLinFirstGoodsCopyItemBarcode = itemView.findViewById(R.id.lin_copy_item_barcode);
            mTvCopy = itemView.findViewById(R.id.btn_copy);
            textBarcode = itemView.findViewById(R.id.tv_first_goods_barcode);
            linFirstGoodsDetail = itemView.findViewById(R.id.lin_first_goods_detail);
            textName = itemView.findViewById(R.id.tv_first_goods_name);
            textType = itemView.findViewById(R.id.tv_first_goods_type);
            textNum = itemView.findViewById(R.id.tv_first_goods_num);
            textStatus = itemView.findViewById(R.id.tv_first_goods_status);
            relRebate = itemView.findViewById(R.id.rel_rebate);

            linSecondAndThirdGoods = itemView.findViewById(R.id.lin_second_and_third_goods);
            relSecondGoods = itemView.findViewById(R.id.rel_second_goods);
            imgSecondGoods = itemView.findViewById(R.id.img_second_goods);
            tvSecodeGoodsBarcode = itemView.findViewById(R.id.tv_second_goods_barcode);
            mLinSecodeCopyBarcode = itemView.findViewById(R.id.lin_second_goods_copy_item_barcode);
            mTvCopySecondBarcode = itemView.findViewById(R.id.btn_copy_second_goods);
            relThirdGoods = itemView.findViewById(R.id.rel_third_goods);
            imgThirdGoods = itemView.findViewById(R.id.img_third_goods);
            tvThirdBarcode = itemView.findViewById(R.id.tv_third_goods_barcode);
            mLinThirdCopyBarcode = itemView.findViewById(R.id.lin_third_goods_copy_item_barcode);
            mTvCopyThirdBarcode = itemView.findViewById(R.id.btn_copy_third_goods);
            imgMoreGoods = itemView.findViewById(R.id.img_more_goods);
            ck = itemView.findViewById(R.id.checkBox);
        }
    }

    /**
     * Called after a user tap changes an order's checked state and before the list is redrawn, so
     * the host can recompute merged-payment totals or enable its controls.
     */
    public interface CallBack {
        void orderCkOnCheckedChange();
    }
}
