/*
 * Bare RecyclerView view holder that wraps the given item view and binds no data itself.
 */
package com.telvatia.pelsavel.ui.adapter.common_holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonHolder extends RecyclerView.ViewHolder {
    public CommonHolder(View itemView) {
        super(itemView);

    }
}
