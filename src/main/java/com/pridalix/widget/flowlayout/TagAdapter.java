/*
 * Holds the tag data list and builds one view per item through the abstract getView. TagFlowLayout
 * registers itself as the one change listener and rebuilds all tags when told of a change. A null
 * list is replaced by an empty one, so getCount returns 0 instead of failing. Changing the list's
 * contents in place needs an explicit notifyDataChanged call.
 */
package com.pridalix.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：getView 为每项数据生成一个标签 View
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter() {
        this((List<T>) null);
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new ArrayList, so later writes to the array are not seen.
        this(datas == null ? null : new ArrayList<>(Arrays.asList(datas)));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // There is no bounds check; a position outside 0 to getCount()-1 makes List.get throw.
        return mTagDatas.get(position);
    }

    /**
     * 换一组数据并刷新
     */
    public void setData(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public void setDatas(List<T> datas) {
        setData(datas);
    }

    /**
     * 数据改变后调用，重新生成所有标签
     */
    public void notifyDataChanged() {
        // Until the adapter is given to a TagFlowLayout there is no listener, and this does
        // nothing.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
