/*
 * Shows one row of the property picker: the property name and a flow of selectable value chips for
 * one PropertyGroup, plus a shopping-assistant link and a size-table link. The selection is stored
 * in two places, the group's mSelectProperty and the PropertySelectManager shared by all rows. A
 * chip click updates both, calls manager.onChange, and then notifies the parent callback so other
 * rows can redraw. Whether a chip is enabled comes from manager.canSelect, checked each time the
 * adapter builds the chip, so a row reflects other rows' choices only after refresh.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.SizeHelperResBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertyBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertyGroup;
import com.telvatia.pelsavel.http.bean.goodsdetail.PropertySelectManager;
import com.telvatia.pelsavel.http.bean.goodsdetail.SkuListBean;
import com.telvatia.pelsavel.ui.activity.goodsdetail.SizeHelperActivity;
import com.telvatia.pelsavel.ui.dialog.ShoppingAssistantDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PropertySelectItemView extends RelativeLayout {

    /**
     * The group shown in this row; its mSelectProperty holds this row's current choice, or null
     * when nothing is chosen.
     */
    private PropertyGroup mProperyGroup;

    /**
     * Shared by all rows and decides which values can be combined with the choices made so far.
     */
    private PropertySelectManager mManager;

    private TagFlowLayout mFlowLayout;

    private PropertyItemAdapter mAdapter;

    private TextView tv_property_name;

    /**
     * Called after every selection change; PropertySelectView uses it to redraw the other rows.
     */
    private OnPropertySelectChange mCallback;

    private Context mContext;

    private RelativeLayout mRelShoppingAssistant;

    private TextView mTvSizeTable;

    public interface OnPropertySelectChange{
        void onPropertySelectChange(PropertySelectItemView selectItemView);
    }

    public PropertySelectItemView(Context context, PropertySelectManager manager, PropertyGroup properyGroup, OnPropertySelectChange callback) {
        super(context);
        this.mContext = context;
        mManager = manager;
        mProperyGroup = properyGroup;
        mCallback = callback;
        View.inflate(context, R.layout.item_daigou_sold_out_sku, this);
        tv_property_name = (TextView) findViewById(R.id.tv_property_name);
        mRelShoppingAssistant = (RelativeLayout) findViewById(R.id.rel_shopping_assistant);

        tv_property_name.setText(mProperyGroup.propName);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.tag_flow_layout_property);
        mTvSizeTable = (TextView) findViewById(R.id.tv_size_table);
        mTvSizeTable.setVisibility(GONE);
        mAdapter = new PropertyItemAdapter(mProperyGroup.propertyList);
        mFlowLayout.setAdapter(mAdapter);

        // Places the assistant link, at a height of dm50, against the right edge when the
        // size-table link is hidden, and to its left otherwise.
        if (mTvSizeTable.getVisibility() == GONE){
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dm50));
            layoutParams.addRule(ALIGN_PARENT_RIGHT);
            mRelShoppingAssistant.setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dm50));
            layoutParams.addRule(LEFT_OF, mTvSizeTable.getId());
            mRelShoppingAssistant.setLayoutParams(layoutParams);
        }
    }

    /**
     * The click listener that opens ShoppingAssistantDialog is attached whatever visibility is
     * passed.
     */
    public void setAssistantVisivle(int visibility) {
        mRelShoppingAssistant.setVisibility(visibility);
        mRelShoppingAssistant.setOnClickListener(v -> new ShoppingAssistantDialog(mContext).show());
    }

    public boolean isSelect() {
        return mProperyGroup.mSelectProperty != null;
    }

    /**
     * Rebuilds every chip, so canSelect and isSelected are evaluated again against the manager's
     * current state.
     */
    public void refresh(){
        mAdapter.notifyDataChanged();
    }

    public String getPropertyName() {
        return mProperyGroup.propName;
    }

    class PropertyItemAdapter extends TagAdapter<PropertyBean>{

        public PropertyItemAdapter(List<PropertyBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, final PropertyBean valueBean) {
            // A fresh chip view is inflated on every rebuild, and its style and listener are set
            // from scratch.
            final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_daigou_property, null);
            final TextView propertyTV = (TextView) rootView.findViewById(R.id.tv_property);
            propertyTV.setText(valueBean.valueName);
            // A chip that cannot be combined with the current choices is drawn disabled and in
            // grey, even if it was selected earlier.
            if(mManager.canSelect(valueBean, mProperyGroup)){
                propertyTV.setEnabled(true);
                setChecked(propertyTV, mManager.isSelected(valueBean));
            } else{
                propertyTV.setEnabled(false);
                setUnable(propertyTV);
            }
            propertyTV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time because other rows may have changed the
                    // selection since the chip was built.
                    if (mManager.canSelect(valueBean, mProperyGroup)) {
                        // Clicks are ignored in a group with only one value, so that value can
                        // neither be toggled on nor off here.
                        if (ArrayUtil.size(mProperyGroup.propertyList) > 1) {
                            // Clicking the chosen value clears it from both the group and the
                            // manager. Only this chip is restyled, without rebuilding the row.
                            if (mManager.isSelected(valueBean)) {
                                mProperyGroup.mSelectProperty = null;
                                mManager.removeSelect(valueBean);
                                setChecked(propertyTV, false);
                                mManager.onChange();
                            } else {
                                // Switching values removes the old choice from the manager, which
                                // may be null when nothing was chosen, and then records the new
                                // one. notifyDataChanged redraws the row so the old chip shows as
                                // unchecked.
                                mManager.removeSelect(mProperyGroup.mSelectProperty);
                                mProperyGroup.mSelectProperty = valueBean;
                                mManager.select(valueBean);
                                notifyDataChanged();
                                mManager.onChange();
                            }
                            mCallback.onPropertySelectChange(PropertySelectItemView.this);
                        }
                    }
                }
            });



            return rootView;
        }

        private void setUnable(TextView tv){
            tv.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
            tv.setBackgroundResource(R.drawable.shape_8px_round_corners_f7_bg);
        }

        private void setChecked(TextView tv, boolean checked){
            if(checked){
                tv.setTextColor(ResourceUtil.getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_8px_round_corners_blue_bg);
            } else{
                tv.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                tv.setBackgroundResource(R.drawable.shape_8px_round_corners_gray_bg);
            }
        }
    }

    /**
     * Attaches the size-table click only when some SKU property name appears inside the size words
     * joined into one string. For example, words ["Size", "Fit"] become "SizeFit", so a propName
     * "Size" matches. The labelled break stops both loops at the first match.
     */
    public void setSizeHelper(PropertySelectManager manager, ArrayList<String> sizeWordList, SizeHelperResBean sizeHelper) {
        if (ArrayUtil.hasData(sizeWordList)) {
            if (ArrayUtil.hasData(manager.goodsDetail.skuList())) {
                StringBuilder builder = new StringBuilder();
                for (String tempSize: sizeWordList) {
                    builder.append(tempSize);
                }
                List<SkuListBean> skuList = manager.goodsDetail.skuList();
                buildSize:
                for (SkuListBean subBean: skuList) {
                    if ( ArrayUtil.hasData( subBean.props ) ) {
                    for ( PropertyBean beanItem : subBean.props ){
                        if (builder.toString().contains(beanItem.propName)) {
                            mTvSizeTable.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SizeHelperActivity.class).putExtra("size_helper", sizeHelper)));
                            break buildSize;
                        }
                    }
                    }
                }
            }
            // Places the assistant link again using the current size-table visibility; the
            // visibility itself is not changed here.
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.dm50));
            if (mTvSizeTable.getVisibility() == GONE) {
                layoutParams.addRule(ALIGN_PARENT_RIGHT);
            } else {
                layoutParams.addRule(LEFT_OF, mTvSizeTable.getId());
            }
            mRelShoppingAssistant.setLayoutParams(layoutParams);
        }
    }
}
