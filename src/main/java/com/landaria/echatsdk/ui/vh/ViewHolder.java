/*
 * Plain RecyclerView holder with two factories: one inflates a layout and one wraps an existing
 * view.
 */
package com.landaria.echatsdk.ui.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder createFromLayout(Context context, int layoutId, ViewGroup parentView) {
        // Inflating against the parent without attaching gives the item the parent's layout
        // params; RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parentView, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public static ViewHolder createFromView(View itemView) {
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }
}
