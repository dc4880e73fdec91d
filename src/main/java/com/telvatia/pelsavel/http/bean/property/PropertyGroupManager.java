/*
 * Tracks chosen property values and decides, from SKU stock, whether another value can still be
 * chosen. select and removeSelect change mSelectList and canSelect reads it, so the selection must
 * be updated before asking about other values. Values match by reference or by equal propName and
 * valueName, with two nulls counting as equal. onChange only relays to the listener given at
 * construction.
 */
package com.telvatia.pelsavel.http.bean.property;

import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择：记录各组已选的属性值，并根据sku库存判断某个属性值能否选择
 */
public class PropertyGroupManager {

    public interface OnChangeListener {
        void onChange(PropertyBean bean, boolean isSelect);
    }

    public List<PropertyGroup> groupList = new ArrayList<>();
    public List<SkuListBean> skuList;
    private final List<PropertyBean> mSelectList = new ArrayList<>();
    private OnChangeListener mListener;

    public PropertyGroupManager(List<PropertyGroup> groupList, List<SkuListBean> skuList, OnChangeListener listener) {
        if (groupList != null) {
            this.groupList = groupList;
        }
        this.skuList = skuList;
        mListener = listener;
    }

    public boolean isSelected(PropertyBean bean) {
        for (PropertyBean select : mSelectList) {
            if (isSame(select, bean)) {
                return true;
            }
        }
        return false;
    }

    public void select(PropertyBean bean) {
        // Skips a bean already matched by isSame, so the list never holds two entries with the
        // same propName and valueName.
        if (bean != null && !isSelected(bean)) {
            mSelectList.add(bean);
        }
    }

    public void removeSelect(PropertyBean bean) {
        if (bean == null) {
            return;
        }
        // Walks backward so removing index i does not shift entries still to be checked; every
        // matching entry is removed.
        for (int i = mSelectList.size() - 1; i >= 0; i--) {
            if (isSame(mSelectList.get(i), bean)) {
                mSelectList.remove(i);
            }
        }
    }

    /**
     * 有库存的sku中，存在同时包含该属性值和其它组已选属性值的，才可选择
     */
    public boolean canSelect(PropertyBean bean, PropertyGroup group) {
        if (!ArrayUtil.hasData(skuList)) {
            return true;
        }
        // Example: Red selected; SKUs {Red,S qty 2} and {Blue,M qty 0}. canSelect(S, Size) finds
        // Red in the first SKU and returns true; canSelect(M, Size) skips both and returns false.
        for (SkuListBean sku : skuList) {
            if (sku.getQuantity() <= 0 || !contains(sku.getProps(), bean)) {
                continue;
            }
            boolean match = true;
            for (PropertyBean select : mSelectList) {
                // Selections from the asked group are not required in the SKU; List.contains uses
                // equals, which PropertyBean does not override, so this is a reference match.
                if (group != null && group.propertyList != null && group.propertyList.contains(select)) {
                    continue;
                }
                if (!contains(sku.getProps(), select)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    public void onChange(PropertyBean bean, boolean isSelect) {
        if (mListener != null) {
            mListener.onChange(bean, isSelect);
        }
    }

    private static boolean contains(List<PropertyBean> props, PropertyBean bean) {
        if (props != null) {
            for (PropertyBean prop : props) {
                if (isSame(prop, bean)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isSame(PropertyBean a, PropertyBean b) {
        if (a == null || b == null) {
            return false;
        }
        return a == b || (equals(a.propName, b.propName) && equals(a.valueName, b.valueName));
    }

    private static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
