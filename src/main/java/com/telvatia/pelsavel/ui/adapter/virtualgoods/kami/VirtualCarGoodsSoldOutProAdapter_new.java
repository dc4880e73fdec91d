/*
 * Lists property groups taken from a PropertyGroupManager. Each row is one PropertyGroup from the
 * manager's groupList and shows its propName, plus a TagFlowLayout with one tag per PropertyBean
 * in its propertyList. Rows read groupList by position at bind time, so the manager's current list
 * drives what is shown. Each bind sets a new inner tag adapter, and tags are inflated with the
 * stored context.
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
import com.telvatia.pelsavel.http.bean.property.PropertyBean;
import com.telvatia.pelsavel.http.bean.property.PropertyGroup;
import com.telvatia.pelsavel.http.bean.property.PropertyGroupManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class VirtualCarGoodsSoldOutProAdapter_new extends RecyclerView.Adapter<VirtualCarGoodsSoldOutProAdapter_new.ContentViewHolder> {

    private Context mContext;
    private PropertyGroupManager mPropertyManager;

    public VirtualCarGoodsSoldOutProAdapter_new(Context context, PropertyGroupManager propertyManager) {
        mContext = context;
        // The manager is kept by reference, so later edits to its groupList show once the rows are
        // bound again.
        mPropertyManager = propertyManager;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_daigou_sold_out_sku, parent, false);
        ContentViewHolder holder = new ContentViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // This line is only reached with a non-null manager, because getItemCount reports zero
        // rows when the manager is null.
        PropertyGroup groupBean = mPropertyManager.groupList.get(position);
        holder.tvPropertyName.setText(groupBean.propName);
        // A fresh tag adapter on each bind keeps a recycled row from showing the tags of the group
        // it held before.
        holder.tagFlowLayoutProperty.setAdapter(new MyTagFlowLayoutAdapter(groupBean.propertyList));
    }

    @Override
    public int getItemCount() {
        // A null manager gives 0 rows; otherwise the count comes from ArrayUtil.size over
        // groupList.
        return mPropertyManager == null ? 0 : ArrayUtil.size(mPropertyManager.groupList);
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


    class MyTagFlowLayoutAdapter extends TagAdapter<PropertyBean> {
        public MyTagFlowLayoutAdapter(List<PropertyBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, PropertyBean s) {
            // Tags show the PropertyBean's valueName. The parent FlowLayout and the position are
            // not used, and the tag is inflated without a root.
            View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_daigou_property, null);
            TextView tvProperty = (TextView) tagView.findViewById(R.id.tv_property);
            tvProperty.setText(s.valueName);
            return tagView;
        }
    }
}
