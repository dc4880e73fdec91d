/*
 * Bare view holder for a recommendation title row; it only wraps the inflated item view.
 */
package com.telvatia.pelsavel.ui.adapter.common_holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonRecommendTitleHolder extends RecyclerView.ViewHolder {
    public CommonRecommendTitleHolder(View itemView) {
        super(itemView);

    }
}
