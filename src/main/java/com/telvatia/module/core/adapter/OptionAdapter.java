/*
 * Shows a list of strings as tappable RecyclerView rows, each inflated from item_option with its
 * text placed in tvOption. Each holder sets its click listener once, when it is created. On a tap
 * the listener resolves the holder's current adapter position and reports that position, plus the
 * string at that index, to the listener given to the constructor. A null listener turns reporting
 * off.
 */
package com.telvatia.module.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.core.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    private List<String> options;
    private OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onOptionClick(int position, String option);
    }

    public OptionAdapter(List<String> options, OnOptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding only sets the text. The click listener was set in the holder constructor and
        // reads the list at tap time, so it stays correct on recycled holders.
        String option = options.get(position);
        holder.bind(option);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOption;

        ViewHolder(View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.tvOption);
            
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    // getAdapterPosition() can be NO_POSITION (-1) while the holder is being
                    // removed, so such taps are ignored.
                    listener.onOptionClick(position, options.get(position));
                }
            });
        }

        void bind(String option) {
            tvOption.setText(option);
        }
    }
}
