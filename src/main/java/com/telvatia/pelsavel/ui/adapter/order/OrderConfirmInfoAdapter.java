/*
 * Builds one row per order item for a confirm screen, using the shared OrderMsgConfirmBean for
 * both the row count and each row's data. For each row it shows the goods details and a line
 * price, plus the order-level or item-level log text with any attached images. It also shows the
 * operation buttons filtered from the item's op list and a reply box when the op list holds code
 * 205, and it nests a RecyclerView of extra paid services. User actions are not handled here; each
 * one is passed to the Callback with the item or its id.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmBean;
import com.telvatia.pelsavel.http.bean.order.OrderMsgConfirmBean.ItemsEntity;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmInfoAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Read on every getCount and getView call, so the item list must not change size between a
     * count and the binds that follow it.
     */
    private OrderMsgConfirmBean mConfirmBean;
    private Callback mCallback;

    public OrderConfirmInfoAdapter(Activity context, OrderMsgConfirmBean bean, Callback callback) {
        this.mContext = context;
        this.mConfirmBean = bean;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // The row count comes from ArrayUtil.size of the items list, and getView indexes that same
        // list by position.
        return ArrayUtil.size(mConfirmBean.getItems());
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than an item, so callers of getItem get an Integer
        // and must look the entity up in mConfirmBean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so dynamically added images and
        // text watchers from another row never carry over.
        View v = View.inflate(mContext, R.layout.item_order_info_confirm, null);
        ImageView ivGoodsImg = v.findViewById(R.id.iv_goods_img);
        TextView tvGoodsNo = v.findViewById(R.id.tv_goods_no);
        TextView tvGoodsName = v.findViewById(R.id.tv_goods_name);
        TextView tvGoodsProperty = v.findViewById(R.id.tv_goods_property);
        TextView tvGoodsStatus = v.findViewById(R.id.tv_goods_status);
        TextView tvGoodsNum = v.findViewById(R.id.tv_goods_num);
        TextView tvGoodsPrice = v.findViewById(R.id.tv_goods_price); // 价格
        TextView tvDolog = v.findViewById(R.id.tv_dolog);
        View horizonScrollView = v.findViewById(R.id.horizon_scrollview_img);
        LinearLayout ll_dolog_imgs = v.findViewById(R.id.ll_dolog_imgs);

        OrderOpView opView = v.findViewById(R.id.op_view_item);

        View relReply = v.findViewById(R.id.rl_reply);
        EditText editReply = v.findViewById(R.id.et_reply);
        TextView tvReplySubmit = v.findViewById(R.id.tv_reply_submit);

        //订单详情的加钱服务
        RecyclerView recyclerAddServer = v.findViewById(R.id.recycler_view_add_service);
        // The nested list needs a layout manager before an adapter is attached further down;
        // without one it lays out nothing.
        recyclerAddServer.setLayoutManager(new LinearLayoutManager(mContext));

        // The position must be within the items list, which holds as long as getCount reflects the
        // same list.
        ItemsEntity itemsEntity = mConfirmBean.getItems().get(position);

        DdtImageLoader.loadImage(ivGoodsImg, itemsEntity.getGoodsPic(), 200, 200, R.drawable.bg_e5);
        tvGoodsNo.setText(itemsEntity.getItemBarcode());
        tvGoodsName.setText(itemsEntity.getGoodsName());
        tvGoodsProperty.setText(itemsEntity.getProperty());  // sku
        // The status label is shown only for a non-empty status name; tapping it opens the order
        // status web page from UrlConfig.
        if (StringUtil.isEmpty(itemsEntity.getStatusName())) {
            tvGoodsStatus.setVisibility(View.GONE);
        } else {
            tvGoodsStatus.setVisibility(View.VISIBLE);
            tvGoodsStatus.setText(itemsEntity.getStatusName());
            tvGoodsStatus.setOnClickListener(v1 -> JumpManager.goWebView(mContext, UrlConfig.getOrderStatusInfroductionUrl()));
        }

        // The int is concatenated into a String on purpose, because setText(int) would treat the
        // count as a string resource id.
        tvGoodsNum.setText("" + itemsEntity.getRealCount());

        //商品价格 = 单价 * 数量
        double price = itemsEntity.getUnitPrice() * itemsEntity.getRealCount();
        // The line price is the unit price times the real count, for example 12.5 × 3 = 37.5,
        // formatted by NumberUtil and prefixed with the order's currencySymbol.
        String priceStr = NumberUtil.toCeilStringWith2Point(price);
        tvGoodsPrice.setText(mConfirmBean.currencySymbol + priceStr);

        // The custom info block is hidden only when the order log, the item log and the item image
        // list are all empty. Otherwise the item log takes precedence over the order log.
        if (StringUtil.isEmpty(mConfirmBean.getDoLog()) &&
                StringUtil.isEmpty(itemsEntity.getDoLog())
                && !ArrayUtil.hasData(itemsEntity.getHoldtodoImg())) {
            v.findViewById(R.id.ll_custom_info).setVisibility(View.GONE);
        } else {
            if (!StringUtil.isEmpty(itemsEntity.getDoLog())) {
                TextLinkHandler.processUrls(tvDolog, itemsEntity.getDoLog());
            } else if (!StringUtil.isEmpty(mConfirmBean.getDoLog())) {
                TextLinkHandler.processUrls(tvDolog, mConfirmBean.getDoLog());
            } else {
                // Reached when the block is visible only because of images, so the text view is
                // hidden and the images remain.
                tvDolog.setVisibility(View.GONE);
            }

            if (!ArrayUtil.hasData(itemsEntity.getHoldtodoImg())) {
                horizonScrollView.setVisibility(View.GONE);
            } else {
                // One ImageView is added per image URL. The copy mI is needed because the lambda
                // can only capture an effectively final value, and it lets the viewer open at the
                // tapped image.
                for (int i = 0; i < ArrayUtil.size(itemsEntity.getHoldtodoImg()); ++i) {
                    ImageView ivImg = new ImageView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ivImg.setLayoutParams(params);
                    DdtImageLoader.loadImage(ivImg, itemsEntity.getHoldtodoImg().get(i), 190, 190, R.drawable.bg_e5);
                    int mI = i;
                    ivImg.setOnClickListener(v2 -> JumpManager.goScanImage(mContext, itemsEntity.getHoldtodoImg(), mI));
                    ll_dolog_imgs.addView(ivImg, params);
                }
            }

        }

        // 操作按钮处理
        List<OpBean> opBeans = new ArrayList<>();
        // Set only by op code 205. That code adds no button and instead turns on the reply box
        // further down.
        boolean isMock = false;
        if (ArrayUtil.hasData(itemsEntity.getOpList())) {
            for (OpBean opBean : itemsEntity.getOpList()) {
                // Only the listed codes become buttons. Code 205 and any other code are left out
                // of opBeans.
                switch (opBean.getCode()) {
                    case 100: // 取消商品
                    case 104: // 确认
                    case 107:
                    case 200:
                    case 201: // 退货
                    case 206: // 备注修改
                    case 304:
                        opBeans.add(opBean);
                        break;
                    case 205: // 客户备注
                        isMock = true;
                        break;
                }
            }
        }

        if (ArrayUtil.hasData(opBeans)) {
            opView.setVisibility(View.VISIBLE);
            // Maps each button's code to a Callback method: 100 and 200 go to cancelGood with the
            // code, 206 goes to buy, 104 and 304 go to confirmInfo, 201 goes to applyReturnGoods,
            // and 107 only shows a toast.
            opView.setData(opBeans, opBean -> {
                switch (opBean.getCode()) {
                    case 100:
                    case 200:
                        mCallback.cancelGood(itemsEntity,opBean.getCode());
                        break;
                    case 206: // 备注修改
                        mCallback.buy(itemsEntity);
                        break;
                    case 104: // 确认
                    case 304: // 确认
                        mCallback.confirmInfo(itemsEntity.getItemId());
                        break;
                    case 201: // 申请退货
                        mCallback.applyReturnGoods(itemsEntity.getItemId());
                        break;
                    case 107:
                        ToastUtil.show(R.string.daigou_order_confirm_return);
                        break;
                    case 300:
                        mCallback.cancelGood(itemsEntity,opBean.getCode());// 跟已分箱和未分箱的取消商品请求进行统一
                        break;
                }
            });
        } else {
            opView.setVisibility(View.GONE);
        }

        //客户备注回复
        if (isMock) {
            relReply.setVisibility(View.VISIBLE);

            // Turning off horizontal scrolling with unlimited max lines lets the reply text wrap
            // and grow vertically.
            editReply.setHorizontallyScrolling(false);
            editReply.setMaxLines(Integer.MAX_VALUE);
            // The submit button starts with the gray background, because a new row's box is empty.
            tvReplySubmit.setBackgroundResource(R.drawable.shape_public_tv_gray);
            editReply.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Leading and trailing spaces do not count, so a box holding only spaces keeps
                    // the gray background.
                    if (editReply.getText().toString().trim().length() > 0)
                        tvReplySubmit.setBackgroundResource(
                                R.drawable.selector_public_dark_blue_solid_5dp_corners);
                    else
                        tvReplySubmit.setBackgroundResource(R.drawable.shape_public_tv_gray);

                }
            });
            tvReplySubmit.setOnClickListener(view -> {
                String text = editReply.getText().toString().trim();
                // Blank input is ignored, and the trimmed text is what reaches replyMsg.
                if(StringUtil.isEmpty(text)) return;
                mCallback.replyMsg(text, itemsEntity);
            });
        } else {
            relReply.setVisibility(View.GONE);
        }

        //订单详情的加钱服务
        if(ArrayUtil.hasData(itemsEntity.itemAddService)){
            // A new nested adapter is built for every bind. Its reply callback is forwarded only
            // when mCallback is non-null, unlike the op button handlers above, which call it
            // directly.
            OrderInfoConfirmAddServiceAdapter orderInfoConfirmAddServiceAdapter = new OrderInfoConfirmAddServiceAdapter(mContext,itemsEntity.itemAddService,(serviceBarcode,replyContent)->{
                if(mCallback != null){
                    mCallback.addServiceReply(serviceBarcode,replyContent);
                }
            });
            recyclerAddServer.setAdapter(orderInfoConfirmAddServiceAdapter);
            recyclerAddServer.setVisibility(View.VISIBLE);
        }else{
            recyclerAddServer.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Implemented by the screen that owns this adapter. Every method runs on the UI thread from a
     * click inside a row.
     */
    public interface Callback {
        void confirmInfo(String itemId);
        void buy(ItemsEntity itemsEntity); // 添加购买备注

        void replyMsg(String content, ItemsEntity itemsEntity); // 回复消息

        void applyReturnGoods(String e);

        void cancelGood(ItemsEntity e, int opCode);

        void addServiceReply(String serviceBarcode,String content);//加钱服务回复

    }
}
