/*
 * Lists insurance items in a full-width, bottom-anchored dialog. Each row shows an item's name and
 * its cost prefixed by the currency string. The constructor keeps the currency and list in fields
 * that the inner adapter reads when drawing rows. A close icon dismisses the dialog.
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
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.SettlementRequestNewBean.InsuranceList;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

public class InsuranceListDetailDialog extends Dialog {

    private List<InsuranceList> mInsuranceList;
    private String symbol;

    public InsuranceListDetailDialog(Context context, String currency, List<InsuranceList> insuranceList) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_insurance_list_detail);
        symbol = currency;
        // The list is kept by reference and the adapter reads it each time a row is drawn.
        // Changing the list after construction therefore affects what is shown, but the adapter is
        // never told to refresh.
        mInsuranceList = insuranceList;

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        //设置对话框大小
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(lp);

        findViewById(R.id.img_dismiss).setOnClickListener(v -> {
            dismiss();
        });


        ListView mListView = (ListView) findViewById(R.id.listView);
        mListView.setAdapter(new MyAdapter());

    }

    private class MyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // The row count comes from ArrayUtil.size, not from calling size() on the field
            // directly.
            return ArrayUtil.size(mInsuranceList);
        }

        @Override
        public Object getItem(int position) {
            return mInsuranceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only newly inflated rows get a Holder. Recycled rows reuse the one in their tag, so
            // the findViewById lookups happen once per row view.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_insurance_detail, parent, false);
                Holder holder = new Holder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_insurance_name);
                holder.tvInsuredValue = (TextView) convertView.findViewById(R.id.tv_insured_value);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            InsuranceList item = mInsuranceList.get(position);
            holder.tvName.setText(item.insuranceName);
            // For example, currency "USD" and cost 12.5 display as "USD 12.5". The cost is printed
            // as stored, with no number formatting.
            holder.tvInsuredValue.setText(symbol + " " +item.insuranceCost);
            return convertView;
        }

        class Holder {
            private TextView tvName;
            private TextView tvInsuredValue;
        }

    }


}
