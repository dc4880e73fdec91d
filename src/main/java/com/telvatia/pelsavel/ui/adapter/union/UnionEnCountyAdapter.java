/*
 * Shows a country list in a BaseAdapter that mixes title rows with selectable country rows, and
 * keeps one selected country shared by all rows. Tapping a country row stores it as the selection,
 * redraws the list so the highlight moves, and then reports it through the Callback. getTitle and
 * getPosition map between positions and section titles. setData swaps the list and clears the
 * selection.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.CountryItemContainer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class UnionEnCountyAdapter extends BaseAdapter {
    private Context mContext;
    private List<CountryItemContainer> mItemList;
    private Callback mCallback;

    /**
     * Must stay 0 and 1, because BaseAdapter expects view types from 0 up to getViewTypeCount
     * minus 1.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;

    /**
     * The selection is matched by reference, so it only lasts while the same container objects are
     * shown.
     */
    private CountryItemContainer mSelectItem;

    public UnionEnCountyAdapter(Context context, List<CountryItemContainer> list, Callback callback) {
        this.mContext = context;
        this.mItemList = list;
        this.mCallback = callback;
    }

    public String getTitle(int index) {
        // Returns null when there is no data, and the hotspots string when the title is empty.
        if (!ArrayUtil.hasData(mItemList)) return null;
        CountryItemContainer container = mItemList.get(index);
        if (StringUtil.isEmpty(container.title)) {
            return mContext.getResources().getString(R.string.hotspots);
        }
        return container.title;
    }

    public void setData(List<CountryItemContainer> list) {
        this.mItemList = list;
        mSelectItem = null;
        notifyDataSetChanged();
    }

    public CountryItemContainer getSelectItem() {
        return mSelectItem;
    }

    /**
     * A null title throws, because equals is called on it. The star symbol is replaced by the hot
     * string before comparing. Returns the first matching index, or -1 when nothing matches or the
     * list is null.
     */
    public int getPosition(String title) {
        if (mItemList != null) {
            for (int i = 0; i < mItemList.size(); i++) {
                if (title.equals("☆")) {
                    title = mContext.getString(R.string.hot);
                }
                if (StringUtil.equals(title, mItemList.get(i).title)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mItemList);
    }

    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list; the isTitle flag decides the row type.
        return mItemList.get(position).isTitle ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                return getTitleView(mItemList.get(position), view);
            case TYPE_ITEM:
                return getItemView(mItemList.get(position), view);
            default:
                break;
        }
        return null;
    }

    private View getTitleView(CountryItemContainer container, View view) {
        TextView tv = null;
        if (view == null) {
            // For title rows the tag holds the TextView directly instead of a holder.
            view = View.inflate(mContext, R.layout.item_union_country_title, null);
            tv = (TextView) view.findViewById(R.id.tv);
            view.setTag(tv);
        } else {
            tv = (TextView) view.getTag();
        }
        tv.setText(container.title);
        return view;
    }

    private View getItemView(CountryItemContainer container, View view) {
        Holder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_cn_province, null);
            holder = new Holder();
            holder.tv = (TextView) view.findViewById(R.id.tv);
            holder.selectView = view.findViewById(R.id.v_select);
            // The listener is attached once per inflated row and reads holder.item when tapped, so
            // a recycled row reports the country it currently shows.
            holder.init();
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.setData(container);
        return view;
    }

    class Holder {
        TextView tv;
        View selectView;
        CountryItemContainer item;

        public void init() {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All rows are redrawn so the old highlight clears, and only then is the
                    // callback run.
                    mSelectItem = item;
                    notifyDataSetChanged();
                    if (mCallback != null) {
                        mCallback.onCountrySelect(item);
                    }
                }
            });
        }

        public void setData(CountryItemContainer item) {
            this.item = item;
            // The name is shown once when the English and Chinese names are equal; otherwise it is
            // the English name, a space, then the Chinese name.
            if(StringUtil.equals(item.countryBean.areaEnName, item.countryBean.areaCnName)){
                tv.setText(item.countryBean.areaEnName);
            }else{
                tv.setText(item.countryBean.areaEnName +" "+ item.countryBean.areaCnName);
            }

            // The selected row gets green text and a visible marker; every other row gets grey
            // text and no marker.
            tv.setTextColor(mSelectItem == item ? 0xff40c874 : 0xff666666);
            selectView.setVisibility(mSelectItem == item ? View.VISIBLE : View.GONE);
        }
    }

    public interface Callback {
        void onCountrySelect(CountryItemContainer country);
    }
}
