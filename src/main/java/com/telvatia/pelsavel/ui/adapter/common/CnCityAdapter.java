/*
 * Backs a list of plain city-name strings where tapping a name makes it the one current selection
 * and reports it to a Callback. setCityList replaces the list and redraws. getView inflates or
 * reuses a row and hands it to a Holder. The Holder's click listener writes the shared
 * mCurrentCityName and calls notifyDataSetChanged, so every visible row recolors itself in
 * setData. clearSelect resets that shared selection.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

/**
 *  国内城市
 */
public class CnCityAdapter extends BaseAdapter {


    private Context mContext;
    private List<String> mCityList;
    /**
     * Selected city shared by all Holders and compared by StringUtil.equals in setData, so rows
     * with the same name all show as selected.
     */
    private String mCurrentCityName;
    private Callback mCallback;


    public CnCityAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;

    }

    public void setCityList(List<String> cityList) {
        mCityList = cityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, before setCityList is called, yields zero rows, so getView is never asked
        // to index into it.
        return mCityList == null ? 0 : mCityList.size();
    }

    /**
     * 清空选择
     */
    public void clearSelect() {
        mCurrentCityName = null;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the city name; a caller wanting the name must index the
        // list itself.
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
            // init runs only for a freshly inflated row, so a recycled row keeps its single
            // listener, which reads whatever cityName setData stored last.
            holder.init();
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.setData(mCityList.get(position));
        return convertView;
    }


    /**
     * 回调接口
     */
    public interface Callback {
        void onCitySelect(String city);
    }

    /**
     * View处理器
     */
    class Holder {
        TextView tv;
        View selectView;

        String cityName;

        public void init() {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows with a null or empty name cannot be selected and fire no callback.
                    if (!StringUtil.isEmpty(cityName)) {
                        mCurrentCityName = cityName;
                        // Redraws before the callback so every row checks the new selection in
                        // setData.
                        notifyDataSetChanged();
                        if (mCallback != null) {
                            mCallback.onCitySelect(cityName);
                        }
                    }
                }
            });
        }

        public void setData(String cityName) {
            this.cityName = cityName;
            tv.setText(cityName);
            // Text color and the marker view use the same equality test, so the matching row gets
            // the first color and a visible marker, and all other rows get the second color with
            // the marker gone.
            tv.setTextColor(StringUtil.equals(mCurrentCityName, cityName) ? 0xFF40C874 : 0xFF666666);
            selectView.setVisibility(StringUtil.equals(mCurrentCityName, cityName) ? View.VISIBLE : View.GONE);
        }


    }

}
