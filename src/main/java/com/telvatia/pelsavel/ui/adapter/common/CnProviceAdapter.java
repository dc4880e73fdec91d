/*
 * Backs a list of AreaInfo provinces where tapping a row makes it the one current selection and
 * reports it to a Callback. setProvinceList replaces the list and redraws. getView inflates or
 * reuses a row bound to a Holder, whose click listener stores the tapped AreaInfo in
 * mCurrentAreaInfo and calls notifyDataSetChanged, so each row recolors itself in setData.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.AreaInfo;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.List;

/**
 *  国内-省份公用adapter
 */
public class CnProviceAdapter extends BaseAdapter {


    private Context mContext;
    private List<AreaInfo> mProvinceList;
    private Callback mCallback;

    /**
     * Selected province, matched by reference (==) in setData; if setProvinceList supplies new
     * AreaInfo objects, no row matches it, even one describing the same province.
     */
    private AreaInfo mCurrentAreaInfo;

    public CnProviceAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void setProvinceList(List<AreaInfo> provinceList) {
        mProvinceList = provinceList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mProvinceList);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_cn_province, null);
            holder = new Holder();
            holder.tv = (TextView) convertView.findViewById(R.id.tv);
            holder.selectView = convertView.findViewById(R.id.v_select);
            holder.init();
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The list is read here without a null check; getView is only called for positions below
        // getCount.
        holder.setData(mProvinceList.get(position));
        return convertView;
    }


    /**
     * 回调接口
     */
    public interface Callback {
        void onProvinceSelect(AreaInfo province);
    }

    /**
     * View处理器
     */
    class Holder {
        TextView tv;
        View selectView;

        AreaInfo areaInfo;

        public void init() {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder that has not been bound yet has no AreaInfo and ignores taps.
                    if (areaInfo != null) {
                        mCurrentAreaInfo = areaInfo;
                        notifyDataSetChanged();
                        if (mCallback != null) {
                            mCallback.onProvinceSelect(areaInfo);
                        }
                    }
                }
            });
        }

        public void setData(AreaInfo areaInfo) {
            this.areaInfo = areaInfo;
            // The label language is chosen on each bind, so a language change shows after the next
            // redraw.
            tv.setText(LanguageManager.isChinese() ? areaInfo.areaCnName : areaInfo.areaEnName);
            // Both the text color and the marker depend on the same identity test, so only the row
            // holding the stored object is highlighted.
            tv.setTextColor(mCurrentAreaInfo == areaInfo ? 0xFF40C874 : 0xFF666666);
            selectView.setVisibility(mCurrentAreaInfo == areaInfo ? View.VISIBLE : View.GONE);
        }


    }

}
