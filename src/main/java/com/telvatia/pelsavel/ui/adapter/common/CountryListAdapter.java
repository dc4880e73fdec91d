/*
 * Shows a sectioned country list built from CountryItemContainer rows, each either a section
 * heading or a country entry, with support for an index sidebar and search highlighting. getTitle
 * and getPosition map between list positions and section titles. updateListView swaps in a new
 * list together with the search keyword. getView renders headings, country names with the keyword
 * colored, a marker for the preselected countryBean, and a divider hidden when isLastOne is set.
 * Taps on a country row go through the ViewHolder to Callback.onItemSelect.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.CountryItemContainer;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : CountryListAdapter
 * @Package : com.telvatia.pelsavel.ui.adapter.common
 */
public class CountryListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Starts as a copy of the constructor's list, but updateListView later replaces it by
     * reference or with null.
     */
    private List<CountryItemContainer> countryItemContainerList = new ArrayList<>();
    /**
     * Country shown as selected; rows are matched to it by areaId, and an areaId of 0 counts as no
     * selection.
     */
    private CountryStateBean.CountryBean countryBean;
    private Callback mCallback;


    public CountryListAdapter(List<CountryItemContainer> countryItemContainerList, CountryStateBean.CountryBean countryBean, Context context, Callback callback) {

        if (countryItemContainerList != null) {
            this.countryItemContainerList.addAll(countryItemContainerList);
        }
        mContext = context;
        mCallback = callback;
        this.countryBean = countryBean;
    }

    /**
     * 根据ListView的当前位置获取分类标题
     */
    public String getTitle(int position) {
        // A null or empty list gives null rather than a title; otherwise the position must be in
        // range.
        if (!ArrayUtil.hasData(countryItemContainerList)) {
            return null;
        }
        CountryItemContainer countryItemContainer = countryItemContainerList.get(position);
        // Rows without a title report the hotspots string.
        if (StringUtil.isEmpty(countryItemContainer.title)) {
            return mContext.getResources().getString(R.string.hotspots);
        }
        return countryItemContainer.title;
    }

    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * 根据分类标题获取其第一次出现的位置
     */
    public int getPosition(String catalog) {
        if (countryItemContainerList != null) {
            for (int i = 0; i < countryItemContainerList.size(); i++) {
                // Maps the star sidebar entry to the hot string, so it finds the section stored
                // under that title.
                if (catalog.equals("☆"))
                    catalog = mContext.getString(R.string.hot);
                String sortStr = countryItemContainerList.get(i).title;
                if (StringUtil.equals(catalog, sortStr)) {
                    return i;
                }
            }
        }
        // Returns -1 when no row carries the title, including when the list is null.
        return -1;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<CountryItemContainer> countryItemContainerList, String keyWords) {
        this.keyWords = keyWords;
        // An empty result is stored as null, so getCount reports zero; getPosition also checks for
        // null.
        if (ArrayUtil.hasData(countryItemContainerList)) {
            // The caller's list is kept by reference, not copied, so later changes to it show here
            // after a redraw.
            this.countryItemContainerList = countryItemContainerList;
        } else {
            this.countryItemContainerList = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countryItemContainerList == null ? 0 : countryItemContainerList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the container at this position; the list must be non-null.
        return countryItemContainerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_country_list, null);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.country_catalog);
            viewHolder.relText = (RelativeLayout) convertView.findViewById(R.id.rel_text);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.country_name);
            viewHolder.imgSelected = (ImageView) convertView.findViewById(R.id.img_selected);
            viewHolder.view_line = convertView.findViewById(R.id.country_item_bottomLine);
            // The listener is attached once per inflated row and reads the countryBean that the
            // latest setData stored.
            viewHolder.init();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CountryItemContainer countryItemContainer = countryItemContainerList.get(position);
        // Bound for heading rows as well, so a recycled row always reports the item it currently
        // shows.
        viewHolder.setData(countryItemContainer.countryBean);
        if (countryItemContainer.isTitle) {
            viewHolder.tvLetter.setText(countryItemContainer.title);
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.relText.setVisibility(View.GONE);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.relText.setVisibility(View.VISIBLE);
            String titleTemp = "";
            // If both names are equal, the name is shown once; otherwise the current language's
            // name comes first, e.g. a Chinese UI with 中国 and China shows "中国 China".
            if (countryItemContainer.countryBean.areaEnName.equals(countryItemContainer.countryBean.areaCnName))
                titleTemp = countryItemContainer.countryBean.areaEnName;
            else
                titleTemp = LanguageManager.isChinese() ? countryItemContainer.countryBean.areaCnName + " " + countryItemContainer.countryBean.areaEnName : countryItemContainer.countryBean.areaEnName + " " + countryItemContainer.countryBean.areaCnName;
            if (!StringUtil.isEmpty(keyWords)) {
                int color = -1;
                // The match ignores case, and the index found in the lowercased text becomes the
                // span start: keyword "ch" in "China 中国" gives start 0 and end 2.
                if (titleTemp.toLowerCase().contains(keyWords.toLowerCase())) {
                    color = titleTemp.toLowerCase().indexOf(keyWords.toLowerCase());
                }
                if (color >= 0) {
                    SpannableStringBuilder style = new SpannableStringBuilder(titleTemp);
                    //用颜色标注出搜索关键字所在的位置
                    style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.txt_blue)), color,
                            (color + keyWords.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tvTitle.setText(style);
                } else {
                    viewHolder.tvTitle.setText(titleTemp);
                }
            } else {
                // The gray text color is set only on this branch, when no keyword is active.
                viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.txt_gray));
                viewHolder.tvTitle.setText(titleTemp);
            }

            // The marker shows only when a preselected country with a nonzero areaId has the same
            // areaId as this row.
            if (countryBean != null && countryBean.areaId != 0 && countryItemContainer.countryBean.areaId == countryBean.areaId) {
                viewHolder.imgSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgSelected.setVisibility(View.GONE);
            }
        }
        // Divider visibility is set for both heading and country rows, because a recycled view may
        // carry either state.
        if (countryItemContainer.isLastOne) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 列表项View处理器
     */
    class ViewHolder implements View.OnClickListener {

        TextView tvLetter;
        TextView tvTitle;
        ImageView imgSelected;
        RelativeLayout relText;
        View view_line;

        /**
         * Country of the row last bound to this holder, passed unchanged to the callback on click.
         */
        CountryStateBean.CountryBean countryBean;

        public void setData(CountryStateBean.CountryBean countryBean) {
            this.countryBean = countryBean;
        }

        public void init() {
            relText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onItemSelect(countryBean);
            }
        }

    }

    public interface Callback {
        /**
         * 列表项item点击事件
         */
        void onItemSelect(CountryStateBean.CountryBean countryBean);

    }
}
