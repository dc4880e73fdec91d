/*
 * Lists property groups in a RecyclerView. Each row shows a group's propName and a TagFlowLayout
 * holding one tag per ValueBean in that group's valueBeen list. onCreateViewHolder inflates the
 * row, and ContentViewHolder caches its two views. onBindViewHolder fills those views from the
 * list entry at the row's position and builds a fresh inner tag adapter on every bind. The context
 * passed in is used to inflate both the rows and the tags.
 */
package com.telvatia.pelsavel.ui.adapter.virtualgoods.kami;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.KeyValueBean;
import com.telvatia.pelsavel.http.bean.property.ValueBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class VirtualCarGoodsSoldOutProAdapter extends RecyclerView.Adapter<VirtualCarGoodsSoldOutProAdapter.ContentViewHolder> {

    private Context context;
    private List<KeyValueBean> propertyList;

    public VirtualCarGoodsSoldOutProAdapter(Context context, List<KeyValueBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_daigou_sold_out_sku, parent, false);
        ContentViewHolder holder = new ContentViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // Rows read the stored list by position at bind time, so whatever that list holds when a
        // row is bound is what the row shows.
        KeyValueBean groupBean = propertyList.get(position);
        holder.tvPropertyName.setText(groupBean.propName);
        // Inside this method the name refers to the current group's values, not to the adapter's
        // list of groups.
        ArrayList<ValueBean> propertyList = groupBean.valueBeen;
        // A new tag adapter on each bind means a recycled row never keeps the tags of the group it
        // showed before.
        holder.tagFlowLayoutProperty.setAdapter(new MyTagFlowLayoutAdapter(propertyList));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list the caller passed in; changes to that list appear
        // only after the caller notifies the adapter.
        return propertyList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPropertyName;
        private final TagFlowLayout tagFlowLayoutProperty;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvPropertyName = itemView.findViewById(R.id.tv_property_name);
            tagFlowLayoutProperty = itemView.findViewById(R.id.tag_flow_layout_property);
        }
    }


    class MyTagFlowLayoutAdapter extends TagAdapter<ValueBean> {
        public MyTagFlowLayoutAdapter(List<ValueBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, ValueBean s) {
            // Each tag is inflated without a parent, and its label is set to the value's
            // valueName; the FlowLayout and position arguments are not used.
            View tagView = LayoutInflater.from(context).inflate(R.layout.item_daigou_property, null);
            TextView tvProperty = (TextView) tagView.findViewById(R.id.tv_property);
            tvProperty.setText(s.valueName);
            return tagView;
        }
    }
}
