/*
 * Stacks one PropertySelectItemView per property group of a PropertySelectManager in a vertical
 * list, keeps them in mItemViewList, and listens for their selection changes. When one row
 * changes, the other rows that have no selection are rebuilt so their enabled chips follow the new
 * choice. Only the first row gets the shopping-assistant link and the size helper.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.http.bean.daigou.SizeHelperResBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertySelectManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class PropertySelectView extends LinearLayout implements PropertySelectItemView.OnPropertySelectChange{

    private List<PropertySelectItemView> mItemViewList = new ArrayList<>();

    public PropertySelectView(Context context) {
        this(context, null);
    }

    public PropertySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Returns the name of the first row, in display order, that has no chosen value; returns null
     * when every row has a choice or setData has not added any rows.
     */
    public String getFirtUnselectProperty(){
        for(PropertySelectItemView itemView : mItemViewList){
            if(!itemView.isSelect()){
                return itemView.getPropertyName();
            }
        }

        return null;
    }

    /**
     * Drops any rows from an earlier call before building new ones.
     */
    public void setData(PropertySelectManager manager){
        removeAllViews();
        mItemViewList.clear();

        for(int i = 0;i<manager.groupList.size();i++) {
            PropertySelectItemView itemView = new PropertySelectItemView(getContext(), manager, manager.groupList.get(i), this);
            if (i == 0) {
                itemView.setAssistantVisivle(VISIBLE);
            } else {
                itemView.setAssistantVisivle(GONE);
            }
            addView(itemView);
            mItemViewList.add(itemView);
        }
    }

    @Override
    public void onPropertySelectChange(PropertySelectItemView selectItemView) {
        // The row that changed and rows that already have a choice are not rebuilt.
        for(PropertySelectItemView itemView : mItemViewList){
            if(!itemView.isSelect() && selectItemView != itemView) {
                itemView.refresh();
            }
        }
    }

    /**
     * Does nothing until setData has created at least one row.
     */
    public void setSizeHelper(PropertySelectManager manager, SizeHelperResBean sizeHelper) {
        if (ArrayUtil.hasData(mItemViewList)) {
            mItemViewList.get(0).setSizeHelper(manager, manager.goodsDetail.sizeWordList(), sizeHelper);
        }
    }
}
