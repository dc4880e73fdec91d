/*
 * Shows a read-only bottom sheet that lists JiaGuBean service items. Each row shows the item's
 * name in the current language, its price and, when the item is discounted, a prime discount row.
 * The constructor stores the list and topVip, puts a full-width window at the bottom with a slide
 * animation, wires the close icon and attaches MyAdapter. The adapter reads the stored list on
 * every bind, and nothing here changes the beans.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.JiaGuBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.List;

/**
 * 包裹详情-服务项目详情
 */
public class IncreaseServiceDetailDialog extends Dialog {


    /**
     * The list is held by reference and is read by the adapter each time a row is bound.
     */
    private List<JiaGuBean> increaseServiceList;
    /**
     * This value is inserted into the prime discount label of every discounted row through the
     * prime_discount format string.
     */
    private final String topVip;

    public IncreaseServiceDetailDialog(Context context, List<JiaGuBean> increaseServiceList, String topVip) {
        super(context, R.style.DialogTranslucentNoTitle);
        this.increaseServiceList = increaseServiceList;
        this.topVip = topVip;
        setContentView(R.layout.dialog_increment_service_detail);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncreaseServiceDetailDialog.this.dismiss();
            }
        });

        ListView listView = findViewById(R.id.listView);
        MyAdapter myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ArrayUtil.size(increaseServiceList);
        }

        @Override
        public Object getItem(int position) {
            return increaseServiceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Child views are looked up only when a row is first inflated; the Holder is stored as
            // the tag and read back below for both new and recycled rows.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_increase_service_detail, parent, false);
                holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_service_name);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_fee);

                //prime优惠
                holder.relPrimeDiscount = convertView.findViewById(R.id.rel_prime_discount);
                holder.tvPrimeTopView = convertView.findViewById(R.id.tv_prime_topView);
                holder.tvDiscount = convertView.findViewById(R.id.tv_service_prime_discount);

                convertView.setTag(holder);
            }

            holder = (Holder) convertView.getTag();

            final JiaGuBean bean = increaseServiceList.get(position);
            // A Chinese UI shows the Chinese service name, and any other language shows the
            // default name.
            if (LanguageManager.isChinese()) {
                holder.tvName.setText(bean.getServiceCnName());
            } else {
                holder.tvName.setText(bean.getServiceName());
            }
            holder.tvPrice.setText(bean.getCurrencySymbol() + bean.getServiceTotalCostCurrency());

            //加固服务prime discount处理
            double discountPrice = bean.getServiceOriginalCostCurrency() - bean.getServiceTotalCostCurrency();
            // The else branch must hide the row, because a recycled view may still show the
            // discount of the item it displayed before.
            if (discountPrice > 0) {
                holder.relPrimeDiscount.setVisibility(View.VISIBLE);
                holder.tvPrimeTopView.setText(String.format(ResourceUtil.getString(R.string.prime_discount), topVip));
                holder.tvDiscount.setText("-" + bean.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(discountPrice));
            } else {
                holder.relPrimeDiscount.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Caches the row's child views so that later binds skip findViewById.
         */
        class Holder {
            private TextView tvName;
            private TextView tvPrice;

            public RelativeLayout relPrimeDiscount;
            public TextView tvPrimeTopView;
            public TextView tvDiscount;


        }
    }
}
