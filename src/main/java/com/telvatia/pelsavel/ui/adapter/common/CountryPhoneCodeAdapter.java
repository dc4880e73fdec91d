/*
 * Renders a mixed list of country phone-code items as two row kinds: section headings, and
 * selectable country entries showing the localized name and a "+"-prefixed code. getItemViewType
 * classifies each item by its numeric type, and getView sends it to the heading or content
 * builder. Each builder reuses convertView only within its own kind, because getViewTypeCount
 * declares two types. getTitle and getPosition translate between positions and section titles for
 * an index bar. Tapping a content row sends that row's CountryPhoneCode to the Callback.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.CountryPhoneCode;
import com.telvatia.pelsavel.http.bean.country.CountryPhoneItem;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.List;

/**
 * 国家码 列表
 */
public class CountryPhoneCodeAdapter extends BaseAdapter {

    /**
     * 标题
     */
    public static final int TYPE_TITLE = 0;
    /**
     * 内容
     */
    public static final int TYPE_CONTENT = 1;

    private Context mContext;
    private List<CountryPhoneItem> mItemList;
    private Callback mCallback;

    public CountryPhoneCodeAdapter(Context context, List<CountryPhoneItem> dataList, Callback callback) {
        mContext = context;
        mItemList = dataList;
        mCallback = callback;
    }


    /**
     * 根据ListView的当前位置获取分类标题
     */
    public String getTitle(int position) {
        // Only null is guarded here; the position must still be within the list.
        if (mItemList == null) {
            return null;
        }
        CountryPhoneItem item = mItemList.get(position);
        // Untitled items report the common_use string, the same label getTitleView shows for type
        // 1 headings.
        if (StringUtil.isEmpty(item.title)) {
            return mContext.getResources().getString(R.string.common_use);
        }
        return item.title;
    }


    /**
     * 根据分类标题获取其第一次出现的位置
     */
    public int getPosition(String title) {
        if (mItemList != null) {
            for (int i = 0; i < mItemList.size(); i++) {
                String sortStr = mItemList.get(i).title;
                // Matches the raw item title and returns the first matching index, or -1 when none
                // matches or the list is null.
                if (StringUtil.equals(title, sortStr)) {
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
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of values getItemViewType can return (TYPE_TITLE 0 and
        // TYPE_CONTENT 1), so the ListView recycles each kind separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        CountryPhoneItem item = mItemList.get(position);
        // Item types 1 and 3 are headings; any other type value, e.g. 2, is treated as a country
        // entry.
        return item.type == 1 ||
                item.type == 3 ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == TYPE_TITLE) {
            return getTitleView(position, convertView, parent);
        } else {
            return getContentView(position, convertView, parent);
        }
    }


    /**
     * 获取标题
     */
    private View getTitleView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_country_tel_code_title, null);
            holder = new TitleHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        CountryPhoneItem item = mItemList.get(position);
        // Type 1 headings always show the common_use string and ignore item.title; other heading
        // types show their own title.
        if (item.type == 1) {
            holder.titleTV.setText(R.string.common_use);
        } else {
            holder.titleTV.setText(item.title);
        }
        return convertView;
    }

    /**
     * 获取内容
     */
    private View getContentView(int position, View convertView, ViewGroup parent) {
        ContentHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_country_tel_code_content, null);
            holder = new ContentHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentHolder) convertView.getTag();
        }
        CountryPhoneItem item = mItemList.get(position);
        holder.setData(item);
        return convertView;
    }

    /**
     * 回调接口
     */
    public interface Callback {
        void onCountryPhoneCodeSelect(CountryPhoneCode code);
    }

    /**
     * 标题
     */
    class TitleHolder {

        TextView titleTV;

        public TitleHolder(View view) {
            titleTV = (TextView) view.findViewById(R.id.tv_tel_title);
        }

    }

    /**
     * 内容
     */
    class ContentHolder implements View.OnClickListener {
        TextView contentTV;
        TextView codeTV;
        /**
         * Item last bound by setData; the click listener reads it, so a recycled row reports its
         * current item.
         */
        CountryPhoneItem item;

        public ContentHolder(View view) {
            contentTV = (TextView) view.findViewById(R.id.tv_tel_content);
            codeTV = (TextView) view.findViewById(R.id.tv_tel_code);
            // The whole rl_content area is the tap target, registered once when the holder is
            // created.
            view.findViewById(R.id.rl_content).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mCallback != null) {
                mCallback.onCountryPhoneCodeSelect(item.phoneCode);
            }
        }


        public void setData(CountryPhoneItem item) {
            this.item = item;
            contentTV.setText(LanguageManager.isChinese() ? item.phoneCode.cnName : item.phoneCode.enName);
            // A phoneCode of 86, for example, is shown as "+86".
            codeTV.setText("+" + item.phoneCode.phoneCode);
        }
    }

}
