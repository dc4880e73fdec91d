/*
 * Stacks one PropertySelectItemView per group of a PropertyGroupManager in a vertical list and
 * acts as their shared change listener. When a row's selection changes, the other rows that have
 * no selection yet are redrawn, so their available values reflect the new choice.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.http.bean.property.PropertyGroupManager;

import java.util.ArrayList;
import java.util.List;

public class PropertySelectView extends LinearLayout implements PropertySelectItemView.OnPropertySelectChange
{
    private List<PropertySelectItemView> mItemViewList = new ArrayList<>();

    public PropertySelectView(Context context)
    {
        this(context, null);
    }

    public PropertySelectView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PropertySelectView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * 获取第一个没有选中的规格
     */
    public String getFirtUnselectProperty()
    {
        // Returns the name of the first row without a selection, in display order. It returns null
        // when every row is selected or there are no rows.
        for (PropertySelectItemView itemView : mItemViewList)
        {
            if (!itemView.isSelect())
            {
                return itemView.getPropertyName();
            }
        }

        return null;
    }

    /**
     * 设置展示数据
     */
    public void setData(PropertyGroupManager propertyGroup)
    {
        // Old rows are dropped from both the layout and the list, so the selection checks only see
        // the current groups.
        removeAllViews();
        mItemViewList.clear();

        for (int i = 0; i < propertyGroup.groupList.size(); i++) {
            PropertySelectItemView propertySelectItemView = new PropertySelectItemView(getContext(), propertyGroup, propertyGroup.groupList.get(i), this);
            // Only the first row shows the shopping-assistant box.
            if (i == 0) {
                propertySelectItemView.setAssistantVisivle(VISIBLE);
            } else {
                propertySelectItemView.setAssistantVisivle(View.GONE);
            }
            addView(propertySelectItemView);
            mItemViewList.add(propertySelectItemView);
        }
    }

    @Override
    public void onPropertySelectChange(PropertySelectItemView selectItemView)
    {
        for (PropertySelectItemView itemView : mItemViewList)
        {
            // Skips the row that changed and rows that already hold a selection.
            if (!itemView.isSelect() && selectItemView != itemView)
            {
                itemView.refresh();
            }
        }
    }
}
