/*
 * Inflates the loading-more footer row and lets callers change its text.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvLoadingMore;

    public FooterViewHolder(ViewGroup parent, Context context) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to add the view itself.
        super(LayoutInflater.from(context).inflate(R.layout.module_bbs_footer_loading_more, parent ,false));
        this.tvLoadingMore = (TextView) itemView.findViewById(R.id.footer_public_loading_more_text);
    }

    public void setLoadingText(String text){
        tvLoadingMore.setText(text);
    }
}
