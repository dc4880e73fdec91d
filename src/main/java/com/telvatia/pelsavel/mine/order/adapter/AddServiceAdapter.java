/*
 * Shows the value-added services of one order-detail item in a list view, with one row per service
 * bean. getView inflates a row or reuses one, and ViewHolder.setData fills it. It sets the name,
 * with an optional free prefix, plus the icon, status, remark, total, discount line and
 * operations, and dims canceled services. Operation taps go to OrderManager.onAddServiceOpClick
 * together with the order state, then to the optional CallBack. The context passed in must be an
 * Activity, because it is cast to one when an operation is tapped.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/**
 * @Description 订单详情 增值服务 adapter (ListView)
 */
public class AddServiceAdapter extends BaseAdapter {

    private CallBack callBack;
    private Context mContext;
    private List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean> mDatas;
    /**
     * The currency symbol prefixes every amount; the order state is only forwarded to
     * OrderManager.
     */
    private String currencySymbol,orderState;

    public AddServiceAdapter(Context mContext,String currencySymbol, List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean> datas,String orderState, CallBack CallBack)
    {
        this.currencySymbol = currencySymbol;
        this.mContext = mContext;
        this.mDatas = datas;
        this.orderState=orderState;
        this.callBack = CallBack;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mDatas);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = View.inflate(mContext, R.layout.item_order_detail_add_service, null);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivIcom = convertView.findViewById(R.id.iv_service_icon);
            holder.tvStatus = convertView.findViewById(R.id.tv_status);
            holder.relRemark = convertView.findViewById(R.id.rel_remark);
            holder.tvRemark=convertView.findViewById(R.id.tv_remark);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            holder.tvPriceDiscount = convertView.findViewById(R.id.tv_fee_discount_di);
            holder.viewLine = convertView.findViewById(R.id.view_op_line);
            holder.opView = convertView.findViewById(R.id.op_view);
            holder.tvCanceled = convertView.findViewById(R.id.tv_canceled);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.setData(mDatas.get(position));

        return convertView;
    }

    class ViewHolder {

        TextView tvName;
        ImageView ivIcom;
        TextView tvStatus;
        RelativeLayout relRemark;
        TextView tvRemark;
        TextView tvPrice;
        TextView tvPriceDiscount;
        View viewLine;
        OrderOpView opView;
        PridalixTextView tvCanceled;

        public void setData(OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean bean){

            String key;
            // A freeFlag of 1 puts the second_hand_send_ string before the service name; any other
            // value shows the name alone.
            if(bean.freeFlag == 1) {
                 key = ResourceUtil.getString(R.string.second_hand_send_) + bean.name;
            }else {
                 key=bean.name;
            }

            tvName.setText(key);
            DdtImageLoader.loadThumbImage(ivIcom,bean.pic, R.drawable.icon_order_pic_finexhdpi);
            tvStatus.setText(bean.statusName);

            if (!StringUtil.isEmpty(bean.remark)){

                //二次质检服务不显示备注
                if (bean.serviceNo==AddServiceMapping.SECONDARY_QUALITY_INSPECTIO){
                    relRemark.setVisibility(View.GONE);
                }else {
                    relRemark.setVisibility(View.VISIBLE);
                }
                // Server remarks use <br> for line breaks, and these become newlines for the
                // TextView. The text is set even when the remark row is hidden.
                String tempName=bean.remark.replace("<br>","\n");

                tvRemark.setText(tempName);
            }else {
                // An empty remark hides the row, which also resets a recycled row that had shown
                // one.
                relRemark.setVisibility(View.GONE);
            }


            tvPrice.setText(mContext.getString(R.string.warehouse_delay_maintain_perid_total)+currencySymbol + NumberUtil.toCeilStringWith2Point(bean.realTotalAmount));
            // Only a positive discount shows the discount line; zero or a negative amount hides
            // it.
            if (bean.discountAmount > 0){

                String string;

                // A discount type containing "prime" in any letter case, such as "Prime", uses the
                // prime_discount format with the type filled in. Any other type uses the generic
                // discount label. Both forms end with two spaces, a minus sign, the currency
                // symbol and the amount.
                if (!StringUtil.isEmpty(bean.discountType)&&bean.discountType.toLowerCase().contains("prime")){
                    string = String.format(ResourceUtil.getString(R.string.prime_discount), bean.discountType)+"  -"+ currencySymbol +NumberUtil.toCeilStringWith2Point(bean.discountAmount);
                } else {
                    string = ResourceUtil.getString(R.string.fine_photo_discount_price1)+"  -"+ currencySymbol +NumberUtil.toCeilStringWith2Point(bean.discountAmount);
                }
                tvPriceDiscount.setText(string);
                tvPriceDiscount.setVisibility(View.VISIBLE);
            } else {
                tvPriceDiscount.setVisibility(View.GONE);
            }

            // The divider shows only when there are ops, but opView.setData is called whatever the
            // list holds.
            viewLine.setVisibility(ArrayUtil.hasData(bean.opList)?View.VISIBLE:View.GONE);
            opView.setData(bean.opList, opBean -> {
                // The lambda captures this row's bean; callBack runs only after OrderManager has
                // handled the op.
                OrderManager.onAddServiceOpClick((Activity) mContext, opBean.getCode(), bean, orderState);
                if (callBack != null) {
                    callBack.opClick();
                }
            });

            // A serviceState of 3 marks a canceled service: the canceled label appears and the
            // text views drop to 70% alpha. The else branch restores full alpha so recycled rows
            // do not stay dimmed.
            if (bean.serviceState == 3){
                tvCanceled.setVisibility(View.VISIBLE);
                tvCanceled.setText(String.format(ResourceUtil.getString(R.string.order_detail_add_service_canceled), bean.statusName));
                tvName.setAlpha(0.7f);
                tvStatus.setAlpha(0.7f);
                relRemark.setAlpha(0.7f);
                tvPrice.setAlpha(0.7f);
                tvPriceDiscount.setAlpha(0.7f);
            } else {
                tvCanceled.setVisibility(View.GONE);
                tvName.setAlpha(1.0f);
                tvStatus.setAlpha(1.0f);
                relRemark.setAlpha(1.0f);
                tvPrice.setAlpha(1.0f);
                tvPriceDiscount.setAlpha(1.0f);
            }
        }

    }

    /**
     * Called after each operation tap, once OrderManager has handled it.
     */
    public interface CallBack{
        void opClick();
    }
}
