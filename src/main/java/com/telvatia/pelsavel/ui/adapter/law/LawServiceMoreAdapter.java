/*
 * Shows a fixed set of four law service products, each with an image, a title from string
 * resources and a price text picked by position in onBindViewHolder. Tapping any product starts
 * CommitLawServiceAdvisory for a result, and the hosting activity receives that result.
 * LawServiceIntroductoryAdapter creates this adapter for its last row and lays it out as a
 * two-column grid.
 */
package com.telvatia.pelsavel.ui.adapter.law;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.service.law.CommitLawServiceAdvisory;

public class LawServiceMoreAdapter extends RecyclerView.Adapter<LawServiceMoreAdapter.ContentViewHolder> {

    /**
     * Supplies the layout inflater and starts the advisory screen, so the result comes back to
     * this activity's onActivityResult.
     */
    private Activity activity;

    public LawServiceMoreAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_law_service_more,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        // Positions 0 to 3 each pick their own image and title, while the price text is the same
        // literal for all four.
        if (position == 0){
            holder.img.setImageResource(R.drawable.pic_law_product_01xhdpi);
            holder.tvTitle.setText(R.string.law_service_more_service_title1);
            holder.tvPrice.setText("CN ￥380.00");
        }else if (position == 1){
            holder.img.setImageResource(R.drawable.pic_law_product_02xhdpi);
            holder.tvTitle.setText(R.string.law_service_more_service_title2);
            holder.tvPrice.setText("CN ￥380.00");
        }else if (position == 2){
            holder.img.setImageResource(R.drawable.pic_law_product_03xhdpi);
            holder.tvTitle.setText(R.string.law_service_more_service_title3);
            holder.tvPrice.setText("CN ￥380.00");
        }else if (position == 3){
            holder.img.setImageResource(R.drawable.pic_law_product_04xhdpi);
            holder.tvTitle.setText(R.string.law_service_more_service_title4);
            holder.tvPrice.setText("CN ￥380.00");
        }
        // Every product gets the same listener, so all four open the same screen with no extra to
        // tell which one was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the value the activity's onActivityResult receives for this
                // launch.
                activity.startActivityForResult(new Intent(activity, CommitLawServiceAdvisory.class),100);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must match the four positions handled in onBindViewHolder.
        return 4;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder{

        private final ImageView img;
        private final TextView tvTitle;
        private final TextView tvPrice;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

}
