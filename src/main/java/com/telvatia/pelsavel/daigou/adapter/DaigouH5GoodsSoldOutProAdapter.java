/*
 * Shows a list of goods properties, one row per key-value bean, each row holding the property name
 * and a flow of tags with one label per value name. The outer RecyclerView adapter binds the name,
 * then hands the bean's value list to a new inner TagAdapter whose getView inflates one label per
 * value. The property list passed to the constructor is kept as given and read on every count and
 * bind.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.request.DaigouGoodsDetailKeyValueBean;
import com.telvatia.pelsavel.model.bean.request.DaigouGoodsDetailValueBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DaigouH5GoodsSoldOutProAdapter extends RecyclerView.Adapter<DaigouH5GoodsSoldOutProAdapter.ContentViewHolder> {

    /**
     * Kept as passed in and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null before the adapter is attached.
     */
    private List<DaigouGoodsDetailKeyValueBean> propertyList;
    private Context context;

    public DaigouH5GoodsSoldOutProAdapter(Context context,
                                       List<DaigouGoodsDetailKeyValueBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daigou_sold_out_sku, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        DaigouGoodsDetailKeyValueBean daigouGoodsDetailKeyValueBean =  propertyList.get(position);
        holder.tvPropertyName.setText(daigouGoodsDetailKeyValueBean.getPropName());
        ArrayList<DaigouGoodsDetailValueBean> daigouGoodsDetailValueBeans = daigouGoodsDetailKeyValueBean.getValueBeen();
        // A new TagAdapter is built on every bind from this bean's value list, so a recycled row
        // never keeps the tags of the property it showed before.
        holder.tagFlowLayoutProperty.setAdapter(new MyTagFlowLayoutAdapter(daigouGoodsDetailValueBeans));
    }

    @Override
    public int getItemCount() {
        return propertyList.size();
    }

    class ContentViewHolder  extends RecyclerView.ViewHolder{
        private final TextView tvPropertyName;
        private final TagFlowLayout tagFlowLayoutProperty;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPropertyName = itemView.findViewById(R.id.tv_property_name);
            tagFlowLayoutProperty = itemView.findViewById(R.id.tag_flow_layout_property);
        }
    }

    class MyTagFlowLayoutAdapter extends TagAdapter<DaigouGoodsDetailValueBean> {

        public MyTagFlowLayoutAdapter(List<DaigouGoodsDetailValueBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, DaigouGoodsDetailValueBean s) {
            // Inflated without a parent view; one label is made per value and shows only its value
            // name.
            View view = LayoutInflater.from(context).inflate(R.layout.item_daigou_property, null);
            TextView tvProperty = view.findViewById(R.id.tv_property);
            tvProperty.setText(s.getValueName());
            return view;
        }
    }
}
