/*
 * Fills a ListView on a delivery-confirmation screen from one DeliveryConfirmBean, which holds the
 * order-level data, and from its item list. getView binds each row: picture, barcode, name,
 * property, a total price, a status link, a log section that mixes item and order log text with
 * item images, an operation bar limited to codes 106 and 100, and a reply box when the item's
 * confirmedFlag is 1. Code 106 opens CompletionExpressActivity for a result, and code 100 hands
 * the item id to Callback.onCancelGoods. A successful reply sets result 1000 on the activity,
 * posts an EventBus event and finishes the activity.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.DeliveryConfirmBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.order.activity.DeliveryConfirmActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryConfirmAdapter extends BaseAdapter {
    private Activity activity;
    private List<DeliveryConfirmBean.ItemsEntity> arrayList;
    private DeliveryConfirmBean confirmBean;
    private Callback callback;

    public DeliveryConfirmAdapter(Activity activity, DeliveryConfirmBean confirmBean,List<DeliveryConfirmBean.ItemsEntity> arrayList,Callback callback) {
        super();
        this.activity = activity;
        this.confirmBean = confirmBean;
        this.arrayList = arrayList;
        this.callback = callback;
    }

    /**
     * The host handles cancelling an item, keyed by item id. The adapter never removes the row
     * itself.
     */
    public interface Callback{
        void onCancelGoods(String itemId);
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(arrayList);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A row is inflated once and its views are cached in a Holder stored as the view tag.
        // Recycled views skip this block and reuse that tag, so every field below must be set or
        // hidden on every call, or the row would show data from a previous item.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_delivery_confirm_list, null, false);
            Holder holder = new Holder();
            holder.img = (ImageView)view.findViewById(R.id.item_delivery_confirm_list_img);
            holder.textBarcode = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_barcode);
            holder.textName = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_name);
            holder.textType = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_type);
            holder.textPrice = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_price);
            holder.textNum = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_num);
            holder.textStatus = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_status);
            holder.relDoLog = (RelativeLayout)view.findViewById(R.id.item_delivery_confirm_list_rel_dolog);
            holder.linDoLog = (LinearLayout)view.findViewById(R.id.item_delivery_confirm_list_lin_dolog);
            holder.textDoLog = (TextView)view.findViewById(R.id.item_delivery_confirm_list_text_dolog);
            holder.orderOpView = view.findViewById(R.id.op_view);
            view.setTag(holder);
        }
        Holder holder = (Holder) view.getTag();
        final DeliveryConfirmBean.ItemsEntity bean = arrayList.get(position);

        DdtImageLoader.loadImage(holder.img,bean.getGoodsPic(),200,200,R.drawable.default_square_back);
        holder.textBarcode.setText(bean.getItemBarcode());
        holder.textName.setText(bean.getGoodsName());
        holder.textType.setText(bean.getProperty());
        // The total is the unit price times the real count parsed as a float, with 0 passed as the
        // second argument. For example, a unit price of 12.5 and a count of "3" give 37.5, which
        // is then formatted by DataUtils.formalFloat and shown after a fixed prefix symbol.
        String price = DataUtils.formalFloat(bean.getUnitPrice() * NumberUtil.parseToFloat(bean.getRealCount(), 0));
        holder.textPrice.setText("\uffe5" + price);
        holder.textNum.setText(bean.getRealCount() + "");

        String statusName = bean.getStatusName();
        // A null or empty status hides the label. Otherwise, tapping the label opens the order
        // status info screen.
        if(statusName == null || "".equals(statusName)){
            holder.textStatus.setVisibility(View.GONE);
        }else{
            holder.textStatus.setVisibility(View.VISIBLE);
            holder.textStatus.setText(bean.getStatusName());
            holder.textStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleJumpManager.goOrderStatusInfoduction(activity);
                }
            });
        }

        final String doLog = confirmBean.getDoLog();//订单
        final String doLog1 = bean.getDoLog();//商品
        final ArrayList dologImg = bean.getHoldtodoImg(); //商品自己的图片

        // Keeps only ops with code 106 or 100 for the op bar and drops any other code.
        // hasLogisticsOp records whether 106 is present. The bar is made visible here, but it is
        // hidden again further down if nothing passes the filter.
        List<OpBean> opList = bean.getOpList();
        boolean hasLogisticsOp = false;
        List<OpBean> list = new ArrayList<>();
        if (ArrayUtil.hasData(opList)) {
            holder.orderOpView.setVisibility(View.VISIBLE);
            for (OpBean opBean : opList) {
                if (opBean.getCode() == 106) { // 填写物流信息
                    hasLogisticsOp = true;
                }
                if (opBean.getCode() == 106 || opBean.getCode() == 100) {
                    list.add(opBean);
                }
            }
        }

        // The log section is hidden while a logistics op is offered, or when the item log, the
        // item images and the order log are all empty. For example, an empty item log with no
        // images and an order log of "x" shows the section with text "x".
        if (hasLogisticsOp || (StringUtil.isEmpty(doLog1) && !ArrayUtil.hasData(dologImg) && StringUtil.isEmpty(doLog))) {
            holder.relDoLog.setVisibility(View.GONE);
        } else {
            holder.relDoLog.setVisibility(View.VISIBLE);
            String logContent = !StringUtil.isEmpty(doLog1) ? doLog1 : doLog; //如果商品有就展示商品，否则展示订单
            if (null != logContent) {
                // Turns "<br>", "< br>" and the two further literal variants listed here into
                // newlines before the text is shown.
                logContent = logContent.replace("<br>", "\n").replace("< br>", "\n").replace("<\br>", "\n").replace("< \br>", "\n");
            }
            holder.textDoLog.setText(logContent);

            // Clears thumbnails added by an earlier bind of this recycled row before adding this
            // item's images.
            holder.linDoLog.removeAllViews();
            if(dologImg != null && dologImg.size() > 0){
                for (int i = 0; i < dologImg.size(); i++) {
                    // The loop index is copied into a final local so the click listener can
                    // capture it. Tapping a thumbnail opens the image viewer on the full list,
                    // starting at that index.
                    final int j = i;
                    String url = (String) dologImg.get(i);
                    ImageView imageView = new ImageView(activity);
                    // Each thumbnail is 50dp square with a 10dp left margin, converted to pixels
                    // for the current screen.
                    int px = ScreenUtils.dip2px(activity, 50f);
                    LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(px, px);
                    llparams.setMargins(ScreenUtils.dip2px(activity, 10f), 0, 0, 0);
                    imageView.setLayoutParams(llparams);
                    DdtImageLoader.loadImage(imageView, url, 200, 200, R.drawable.default_square_back);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpManager.goScanImage(activity, dologImg, j);
                        }
                    });
                    holder.linDoLog.addView(imageView);
                }
            }
        }

        // Shows the op bar only with the filtered ops. An empty filter result hides the bar,
        // overriding the VISIBLE set earlier.
        if (ArrayUtil.hasData(list)) {
            holder.orderOpView.setData(list, new OrderOpView.Callback() {
                @Override
                public void onOpSelect(final OpBean opBean) {
                    switch (opBean.getCode()) {
                        case 106: // 填写物流信息
                            // Passes this item's courier and waybill data together with the order
                            // package number and the warehouse of the order's first item. The
                            // result comes back to the activity under request code 100.
                            Intent it = new Intent(activity, CompletionExpressActivity.class);
                            it.putExtra("from", DataUtils.getString(R.string.confirm_logistics));
                            it.putExtra("deliveryCompany", bean.getDeliveryCompany());
                            it.putExtra("deliveryCompanyId", bean.getDeliveryCompanyId());
                            it.putExtra("waybillNum", bean.getWaybillNum());
                            it.putExtra("itemId", bean.getItemId());
                            it.putExtra("orderId", confirmBean.getOrderPkgNo());
                            it.putExtra("warehouseId", confirmBean.getItems().get(0).WarehouseId);
                            it.putExtra("WarehouseName", confirmBean.getItems().get(0).WarehouseName);
                            it.putExtra("status", 0);
                            activity.startActivityForResult(it, 100);
                            break;
                        case 100:
                            callback.onCancelGoods(bean.getItemId());
                            break;
                    }
                }
            });
        } else {
            holder.orderOpView.setVisibility(View.GONE);
        }

        initReplay(view, bean);

        return view;
    }

    /**
     * Shows the reply box only when confirmedFlag is 1 and otherwise hides it and stops. The views
     * are looked up on the recycled row on each call.
     */
    private void initReplay(View view, DeliveryConfirmBean.ItemsEntity bean) {
        if (bean.confirmedFlag !=1) { // 1需要回复
            view.findViewById(R.id.ll_reply).setVisibility(View.GONE);
            return;
        }
        view.findViewById(R.id.ll_reply).setVisibility(View.VISIBLE);
        EditText replyET = view.findViewById(R.id.et_content);
        TextView replyTipTV = view.findViewById(R.id.tv_content_tip);
        TextView view2 = view.findViewById(R.id.tv_confirm);
        String replyItemId = String.valueOf(bean.getItemId());
        // The EditText's tag holds the id of the item whose reply it contains. Text is cleared
        // only when the recycled row now shows a different item, so a draft survives rebinding the
        // same item.
        if (!replyItemId.equals(replyET.getTag(R.id.et_content))) {
            replyET.setText("");
            replyET.setTag(R.id.et_content, replyItemId);
        }
        replyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "12/200" after twelve
                // characters.
                replyTipTV.setText(replyET.getText().toString().length() + "/200");
            }
        });
        view2.setOnClickListener(v -> {
            // A reply that is empty after trimming is dropped without sending a request.
            String content = replyET.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                return;
            }
            // Sends the trimmed text with the item id and the order package id.
            OrderParcelApi.replyConfirmDelivery(bean.getItemId(), confirmBean.getOrderPkgId(), content,
                new HttpBaseResponseCallback2<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The server message is shown whatever the state. Only state 0 sets result
                        // 1000, posts EventBean(6) and closes the screen.
                        ToastUtil.show(response.msg);
                        if (response.state == 0) {
                            activity.setResult(1000);
                            EventBus.getDefault().post(new EventBean(6));
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(String message, int code) {
                        // On error only the message is shown, and the typed text stays so the user
                        // can send again.
                        ToastUtil.show(message);
                    }
                },
                DeliveryConfirmActivity.class);
        });

    }


    /**
     * Caches the row's views found at inflation so rebinding skips repeated lookups.
     */
    class Holder{
        ImageView img;
        TextView textBarcode;
        TextView textName;
        TextView textType;
        TextView textPrice;
        TextView textNum;
        TextView textStatus;
        RelativeLayout relDoLog;
        LinearLayout linDoLog;
        TextView textDoLog;
        OrderOpView orderOpView;
    }


}
