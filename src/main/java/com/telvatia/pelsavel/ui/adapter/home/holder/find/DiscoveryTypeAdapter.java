/*
 * List adapter for a column of text labels in which exactly one row index is marked as selected.
 * Taps are reported through OnTypeSelectCallback with the tapped row's index, but the adapter does
 * not change its own selection. The caller must call setPosition to move the marker, which redraws
 * the list. setDatas swaps the label list and redraws in the same way.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class DiscoveryTypeAdapter extends BaseAdapter {

    private List<String> mDataList;
    private Context mContext;
    private OnTypeSelectCallback mCallback;
    /**
     * Index of the marked row. It starts at 0, so the first row is marked until setPosition is
     * called.
     */
    private int mCurrentPosition;

    public DiscoveryTypeAdapter(Context context, List<String> datas, OnTypeSelectCallback callback) {
        mContext = context;
        mDataList = datas;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mDataList);
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the label string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only updates the highlight and redraws; it does not call the callback.
     */
    public void setPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New views are inflated once and tagged with their holder; recycled views reuse that
        // holder, so the click listener is attached only once per view.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_discovery_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String typeText = mDataList.get(position);
        holder.tv.setText(typeText);

        holder.selectView.setVisibility(mCurrentPosition == position ? View.VISIBLE : View.GONE);
        // A recycled view keeps its listener, so the row index is refreshed here each bind. A tap
        // then reports the row the view shows now, not the first row it was made for.
        holder.setPosition(position);

        return convertView;
    }

    class ViewHolder {
        TextView tv;
        View selectView;
        int position;

        public ViewHolder(View convertView) {
            tv = convertView.findViewById(R.id.tv);
            selectView = convertView.findViewById(R.id.v_select);

            convertView.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mCallback != null) {
                        // Reads the holder's position field at tap time, which getView keeps
                        // current.
                        mCallback.onTypeSelect(position);
                    }
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public void setDatas(List<String> datas) {
        mDataList = datas;
        notifyDataSetChanged();
    }

    public interface OnTypeSelectCallback {

        void onTypeSelect(int position);
    }
}
