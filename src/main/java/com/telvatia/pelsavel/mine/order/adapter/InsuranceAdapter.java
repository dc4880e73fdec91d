/*
 * Supplies a ListView with one row per insurance bill of a package order, showing the insurance
 * name, the fee and the insured value, each amount prefixed with the currency symbol given at
 * construction. getView inflates a row only when there is no recycled view to reuse, and keeps its
 * text views in a holder stored as the view's tag.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;

import java.util.List;

public class InsuranceAdapter extends BaseAdapter {

    private Context mContext;
    private List<PackageOrderDetailBean.InsuranceBillBean> mInsuranceBillBeans;
    /**
     * Prepended as-is to both amounts; the caller chooses the currency text.
     */
    private String mSymbol;

    public InsuranceAdapter(Context context, List<PackageOrderDetailBean.InsuranceBillBean> insuranceBillBeans, String symbol) {
        this.mContext = context;
        this.mInsuranceBillBeans = insuranceBillBeans;
        mSymbol = symbol;
    }

    @Override
    public int getCount() {
        // The count goes through ArrayUtil.size instead of calling size on the list directly.
        return ArrayUtil.size(mInsuranceBillBeans);
    }

    @Override
    public Object getItem(int position) {
        return mInsuranceBillBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable IDs; the position is used as the ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag, so only a freshly inflated view
        // needs one created and attached.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_view, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        PackageOrderDetailBean.InsuranceBillBean insuranceBillBean = mInsuranceBillBeans.get(position);

        // The fee is joined to the symbol without formatting, while the insured value goes through
        // NumberUtil.toStringWith2Point.
        viewHolder.mTvInsuranceFee.setText(mSymbol + insuranceBillBean.insuranceCost);
        viewHolder.mTvInsuredValue.setText(mSymbol + NumberUtil.toStringWith2Point(insuranceBillBean.insurancePrice));
        viewHolder.mTvInsuranceName.setText(insuranceBillBean.insuranceName);
        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter; it caches the three lookups once per
     * inflated row.
     */
    static class ViewHolder {
        private final TextView mTvInsuredValue;
        private final TextView mTvInsuranceFee;
        private final TextView mTvInsuranceName;

        public ViewHolder(View view) {
            mTvInsuredValue = (TextView) view.findViewById(R.id.tv_insured_value);
            mTvInsuranceFee = (TextView) view.findViewById(R.id.tv_insurance_fee);
            mTvInsuranceName = (TextView) view.findViewById(R.id.tv_insurance_name);
        }
    }
}
