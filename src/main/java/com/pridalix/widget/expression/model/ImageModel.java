/*
 * Plain data for one bottom tab: icon, flag and selected state.
 */
package com.pridalix.widget.expression.model;

import android.graphics.drawable.Drawable;

/**
 * 表情面板底部的分组标签
 */
public class ImageModel {
    public Drawable icon;
    public String flag;
    public boolean isSelected;
}
