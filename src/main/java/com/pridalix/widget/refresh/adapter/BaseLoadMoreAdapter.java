/*
 * Base for list adapters that add one loading footer after the subclass's rows once their count
 * reaches a threshold. Subclasses supply the count, threshold, row views and view types through
 * the methods ending in 2. Positions below getItemCount go to those methods, and the extra
 * position returns one shared FooterLoadingView with its own view type.
 */
package com.pridalix.widget.refresh.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseLoadMoreAdapter extends BaseAdapter {

    private FooterLoadingView mFooterLoadingView;

    @Override
    public int getCount() {
        // With a threshold of 10, ten rows give 11 positions and nine rows give 9, so the footer
        // appears as soon as the count equals the threshold.
        int count = getItemCount();
        if(count >= getMinShowFooterCount()){
            return count + 1;
        }else{
            return count;
        }
    }

    @Override
    public Object getItem(int i) {
        // Both the item and its id are simply the position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(i < getItemCount()){
            return getView2(i, view, viewGroup);
        }else{
            // One footer view is made on first use and returned for the footer position.
            if(mFooterLoadingView == null){
                mFooterLoadingView = new FooterLoadingView(viewGroup.getContext());
            }
            return mFooterLoadingView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position < getItemCount()){
            return getItemViewType2(position);
        }else{
            // The footer takes the first type number after the subclass's types, which must run
            // from 0 to getViewTypeCount2() - 1.
            return getViewTypeCount2();
        }
    }

    @Override
    public int getViewTypeCount() {
        return getViewTypeCount2() + 1;
    }

    public abstract int getMinShowFooterCount();
    public abstract int getItemCount();
    public abstract View getView2(int i, View view, ViewGroup viewGroup);
    public abstract int getViewTypeCount2();
    public abstract int getItemViewType2(int position);

}
