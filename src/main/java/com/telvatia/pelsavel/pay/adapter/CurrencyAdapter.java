/*
 * Supplies currency labels to a FlowLayout: setData swaps in a new list and asks the layout to
 * redraw, and getView builds one text tag for each currency string.
 */
package com.telvatia.pelsavel.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择币种弹窗里的币种标签
 */
public class CurrencyAdapter extends TagAdapter<String> {
    private final Context mContext;

    public CurrencyAdapter(Context context) {
        super(new ArrayList<String>());
        mContext = context;
    }

    public void setData(List<String> currencyList) {
        // A null list becomes an empty one, so the base adapter always holds a list;
        // notifyDataChanged then makes the FlowLayout rebuild its tags.
        setDatas(currencyList == null ? new ArrayList<String>() : currencyList);
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, String currency) {
        // attachToRoot is false because the FlowLayout adds the returned view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_layout_currency, parent, false);
        ((TextView) view.findViewById(R.id.tv_currency)).setText(currency);
        return view;
    }
}
