/*
 * Builds a fixed six-row law service page in a RecyclerView: a title row, three featured-service
 * rows, a second title row, and one row that hosts a nested two-column grid of further services.
 * Row kinds depend only on position in getItemViewType, onCreateViewHolder turns each kind into
 * its holder, and onBindViewHolder fills content from string and drawable resources chosen again
 * by position. No data list is involved, so getItemCount, getItemViewType and the position checks
 * in onBindViewHolder must be changed together. The last row's grid is backed by
 * LawServiceMoreAdapter.
 */
package com.telvatia.pelsavel.ui.adapter.law;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class LawServiceIntroductoryAdapter extends RecyclerView.Adapter {

    /**
     * View type ids; both title kinds share one layout and holder class, and binding tells them
     * apart by position, not by type.
     */
    private int ITEM_TESE_TITLE = 0; //特色服务标题
    private int ITEM_TESE_CONTENT = 1; //特色服务内容
    private int ITEM_MORE_SERVICE_TITLE = 2; //更多服务标题
    private int ITEM_MORE_SERVICE_CONTENT = 3; //更多服务内容

    /**
     * Used as the inflater context, for dp conversion, and as the context for the nested
     * RecyclerView and its adapter.
     */
    private Activity activity; //当前Activity

    public LawServiceIntroductoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Featured content rows inflate a layout, while the more-service row has no layout and is
        // a RecyclerView created in code.
        if (viewType == ITEM_TESE_CONTENT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_law_service_tese, parent, false);
            holder = new TeseContentViewHolder(view);
        } else if (viewType == ITEM_MORE_SERVICE_CONTENT) {
            RecyclerView mRecyclerView = new RecyclerView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left and right margins of 7dp, converted with ScreenUtils.dip2px, inset the grid
            // horizontally, and its height wraps the grid's content.
            params.leftMargin = ScreenUtils.dip2px(activity, 7f);
            params.rightMargin = ScreenUtils.dip2px(activity, 7f);
            mRecyclerView.setLayoutParams(params);
            holder = new MoreContentViewHolder(mRecyclerView);
        } else if (viewType == ITEM_TESE_TITLE || viewType == ITEM_MORE_SERVICE_TITLE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_law_service_title, parent, false);
            holder = new TitleViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TESE_TITLE;
        } else if (position > 0 && position <= 3) {
            return ITEM_TESE_CONTENT;
        } else if (position == 4) {
            return ITEM_MORE_SERVICE_TITLE;
        } else {
            return ITEM_MORE_SERVICE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) { //标题
            TitleViewHolder mHolder = (TitleViewHolder) holder;
            // Only positions 0 and 4 reach this holder, as set by getItemViewType.
            if (position == 0) { //特色服务
                mHolder.tvTitle.setText(R.string.law_service_characteristic_service);
            } else if (position == 4) {//更多服务
                mHolder.tvTitle.setText(R.string.law_service_more_service);
            }
        } else if (holder instanceof TeseContentViewHolder) {
            TeseContentViewHolder mHolder = (TeseContentViewHolder) holder;
            // A tap on the subtitle removes ellipsizing and the single-line limit to show the full
            // text; each bind restores the layout's line limit and ellipsizing, so a recycled holder
            // starts as a new one.
            mHolder.tvSubTitle.setMaxLines(mHolder.defaultMaxLines);
            mHolder.tvSubTitle.setEllipsize(mHolder.defaultEllipsize);
            mHolder.tvSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHolder.tvSubTitle.setEllipsize(null);
                    mHolder.tvSubTitle.setSingleLine(false);
                }
            });
            // Each branch sets the image, both texts and the divider visibility, so a recycled
            // holder shows nothing from its previous position.
            if (position == 1) {
                mHolder.img.setImageResource(R.drawable.icon_pic_law_03xxhdpi);
                mHolder.tvMainTitle.setText(R.string.law_service_china_legal_service_concerning_foreign_affairs);
                mHolder.tvSubTitle.setText(R.string.law_service_china_legal_service_concerning_foreign_affairs_content);
                mHolder.line.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                mHolder.img.setImageResource(R.drawable.icon_pic_law_02xxhdpi);
                mHolder.tvMainTitle.setText(R.string.law_service_Overseas_business_and_legal_services);
                mHolder.tvSubTitle.setText(R.string.law_service_Overseas_business_and_legal_services_content);
                mHolder.line.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                mHolder.img.setImageResource(R.drawable.icon_pic_law_01xxhdpi);
                mHolder.tvMainTitle.setText(R.string.law_service_International_Intellectual_Property_Services);
                mHolder.tvSubTitle.setText(R.string.law_service_International_Intellectual_Property_Services_content);
                // Position 3, the last featured row, hides its bottom divider, while positions 1
                // and 2 show theirs.
                mHolder.line.setVisibility(View.GONE);
            }
        } else if (holder instanceof MoreContentViewHolder) {
            MoreContentViewHolder mHolder = (MoreContentViewHolder) holder;
            // Each bind sets a new two-column GridLayoutManager and a new LawServiceMoreAdapter on
            // the nested list; with four items the grid lays out as two rows of two.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            mHolder.recyclerView.setLayoutManager(layoutManager);
            LawServiceMoreAdapter mAdapter = new LawServiceMoreAdapter(activity);
            mHolder.recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match the position mapping in getItemViewType and onBindViewHolder.
        return 6;
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    private class TeseContentViewHolder extends RecyclerView.ViewHolder{
        private final ImageView img;
        private final TextView tvMainTitle;
        private final TextView tvSubTitle;
        private final TextUtils.TruncateAt defaultEllipsize;
        private final int defaultMaxLines;
        private final View line;

        public TeseContentViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvMainTitle = (TextView) itemView.findViewById(R.id.tv_main_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            // Read right after lookup, before any bind or tap changes them, so they hold the item
            // layout's values and let each bind undo an expanded subtitle.
            defaultEllipsize = tvSubTitle.getEllipsize();
            defaultMaxLines = tvSubTitle.getMaxLines();
            line = itemView.findViewById(R.id.view_bottom);

        }
    }

    private class MoreContentViewHolder extends RecyclerView.ViewHolder{
        private final RecyclerView recyclerView;

        public MoreContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view itself is the nested RecyclerView created in onCreateViewHolder, so
            // the holder just casts it.
            recyclerView = (RecyclerView) itemView;
        }
    }

}
