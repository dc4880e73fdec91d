/*
 * Shows one property group as a name plus a tag layout of its values. Selection state is held in
 * the group and in a PropertyGroupManager shared by all rows. A value is drawn enabled or grayed
 * according to the manager's canSelect. Tapping a value toggles the group's selection, updates the
 * manager, then reports to the OnPropertySelectChange callback so the parent can redraw other
 * rows. An optional shopping-assistant box opens ShoppingAssistantDialog.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.PropertyBean;
import com.telvatia.pelsavel.http.bean.property.PropertyGroup;
import com.telvatia.pelsavel.http.bean.property.PropertyGroupManager;
import com.telvatia.pelsavel.ui.dialog.ShoppingAssistantDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class PropertySelectItemView extends RelativeLayout
{
    private TextView tv_property_name;
    private PropertyGroup mProperyGroup;
    private PropertyGroupManager mManager;
    private OnPropertySelectChange mCallback;

    private RelativeLayout mRelShoppingAssistant;
    private TagFlowLayout mFlowLayout;
    private PropertyItemAdapter mAdapter;

    private Context mContext;

    public PropertySelectItemView(Context context, PropertyGroupManager manager, PropertyGroup propertyGroup, OnPropertySelectChange callback)
    {
        super(context);
        mContext = context;
        mManager = manager;
        mProperyGroup = propertyGroup;
        mCallback = callback;
        View.inflate(context, R.layout.item_daigou_sold_out_sku, this);

        tv_property_name = findViewById(R.id.tv_property_name);
        tv_property_name.setText(propertyGroup.propName);

        // The size table is hidden here, so the check below anchors the assistant box to the
        // parent's right edge.
        findViewById(R.id.tv_size_table).setVisibility(GONE);
        mRelShoppingAssistant = findViewById(R.id.rel_shopping_assistant);
        mFlowLayout = findViewById(R.id.tag_flow_layout_property);
        mAdapter = new PropertyItemAdapter(mProperyGroup.propertyList);
        mFlowLayout.setAdapter(mAdapter);

        if (findViewById(R.id.tv_size_table).getVisibility() == GONE) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dm50));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRelShoppingAssistant.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dm50));
            layoutParams.addRule(LEFT_OF, R.id.tv_size_table);
            mRelShoppingAssistant.setLayoutParams(layoutParams);
        }
    }

    /**
     * Also installs the click listener that opens ShoppingAssistantDialog; the listener is set
     * whatever visibility is passed.
     */
    public void setAssistantVisivle(int visibility) {
        mRelShoppingAssistant.setVisibility(visibility);
        mRelShoppingAssistant.setOnClickListener(view -> {
            new ShoppingAssistantDialog(mContext).show();
        });
    }


    /**
     * A group counts as selected as soon as mSelectProperty holds a value.
     */
    public boolean isSelect()
    {
        return mProperyGroup.mSelectProperty != null;
    }

    /**
     * Rebuilds the value views, so canSelect and isSelected are read again from the manager.
     */
    public void refresh()
    {
        mAdapter.notifyDataChanged();
    }

    public String getPropertyName()
    {
        return mProperyGroup.propName;
    }


    class PropertyItemAdapter extends TagAdapter<PropertyBean>
    {

        public PropertyItemAdapter(List<PropertyBean> datas)
        {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, final PropertyBean valueBean)
        {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_daigou_property, null);
            final TextView propertyTV = view.findViewById(R.id.tv_property);
            propertyTV.setText(valueBean.valueName);
            // The manager decides both whether the value can be picked, given the current choices,
            // and whether it is already picked.
            if (mManager.canSelect(valueBean, mProperyGroup))
            {
                propertyTV.setEnabled(true);
                setChecked(propertyTV, mManager.isSelected(valueBean));
            }
            else
            {
                // Only the colors change; the view stays clickable, and the click handler repeats
                // the canSelect check.
                setUnable(propertyTV);
            }

            propertyTV.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Nothing happens for values that cannot be selected, or when the group has
                    // one value or none, so a single-value group cannot be toggled.
                    if (mManager.canSelect(valueBean, mProperyGroup) && ArrayUtil.size(mProperyGroup.propertyList) > 1)
                    {
                        if (mManager.isSelected(valueBean))
                        {
                            // Tapping the selected value clears it; only this view is redrawn as
                            // unchecked.
                            mProperyGroup.mSelectProperty = null;
                            mManager.removeSelect(valueBean);
                            setChecked(propertyTV, false);
                            mManager.onChange(valueBean, false);
                        }
                        else
                        {
                            // The group's previous choice is removed from the manager before the
                            // new one is recorded. notifyDataChanged then redraws the whole group,
                            // so the old value loses its checked look.
                            mManager.removeSelect(mProperyGroup.mSelectProperty);
                            mProperyGroup.mSelectProperty = valueBean;
                            mManager.select(valueBean);
                            notifyDataChanged();
                            mManager.onChange(valueBean, true);
                        }
                        // Runs after either branch, so the parent can refresh the other rows.
                        mCallback.onPropertySelectChange(PropertySelectItemView.this);
                    }
                }
            });

            return view;
        }

        private void setUnable(TextView textView)
        {
            textView.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            textView.setBackgroundResource(R.drawable.shape_8px_round_corners_f7_bg);
        }

        /**
         * Checked values get white text on the blue shape; unchecked values get gray text on the
         * gray shape.
         */
        private void setChecked(TextView textView, boolean isChecked)
        {
            if (isChecked)
            {
                textView.setTextColor(ResourceUtil.getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_8px_round_corners_blue_bg);
            }
            else
            {
                textView.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                textView.setBackgroundResource(R.drawable.shape_8px_round_corners_gray_bg);
            }
        }
    }

    public interface OnPropertySelectChange
    {
        void onPropertySelectChange(PropertySelectItemView selectItemView);
    }
}
