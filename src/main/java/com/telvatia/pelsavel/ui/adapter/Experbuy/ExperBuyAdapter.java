/*
 * Fills a fixed list of three cards from drawable and string resources, with no data source passed
 * in. Each position selects its own image, title and tip texts inside onBindViewHolder.
 * getItemCount returns 3 to match the three branches, so adding a card means changing both.
 */
package com.telvatia.pelsavel.ui.adapter.Experbuy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;

public class ExperBuyAdapter extends RecyclerView.Adapter<ExperBuyAdapter.ContentViewHolder> {

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_buy, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExperBuyAdapter.ContentViewHolder holder, int position) {
        // Content is fixed by position: only the first card fills the third tip, so tvTip3 is
        // cleared first and stays empty for positions 1 and 2.
        holder.tvTip3.setText(null);
        // Positions 0 to 2 each set every field they use. A position outside that range would keep
        // whatever a recycled holder last showed, apart from tvTip3.
        if (position == 0) {
            holder.imageView.setImageResource(R.drawable.icon_pic_expert01xxhdpi);
            holder.tvMainTitle.setText(R.string.expert_buy_personal_tailor);
            holder.tvTip1.setText(R.string.expert_buy_personal_tailor_1);
            holder.tvTip2.setText(R.string.expert_buy_personal_tailor_2);
            holder.tvTip3.setText(R.string.expert_buy_personal_tailor_3);
        } else if (position == 1) {
            holder.imageView.setImageResource(R.drawable.icon_pic_expert02xxhdpi);
            holder.tvMainTitle.setText(R.string.expert_buy_speed_order);
            holder.tvTip1.setText(R.string.expert_buy_speed_order_1);
            holder.tvTip2.setText(R.string.expert_buy_speed_order_2);
        } else if (position == 2) {
            holder.imageView.setImageResource(R.drawable.icon_pic_expert03xxhdpi);
            holder.tvMainTitle.setText(R.string.expert_buy_tracking);
            holder.tvTip1.setText(R.string.expert_buy_tracking_1);
            holder.tvTip2.setText(R.string.expert_buy_tracking_2);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count; it must stay in step with the position branches in onBindViewHolder.
        return 3;
    }

    /**
     * Looks up the five views of item_expert_buy once per inflated row, so binding does not repeat
     * the lookups.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvMainTitle;
        private final TextView tvTip1;
        private final TextView tvTip2;
        private final TextView tvTip3;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            tvMainTitle = itemView.findViewById(R.id.tv_main_title);
            tvTip1 = itemView.findViewById(R.id.tv_tip1);
            tvTip2 = itemView.findViewById(R.id.tv_tip2);
            tvTip3 = itemView.findViewById(R.id.tv_tip3);
        }
    }
}
