/*
 * Shows keyword categories as tiles, each a quarter of the screen width wide, with a picture and a
 * name in Chinese or English according to the app language. A tap logs an event and opens
 * SearchResultActivity with the category's Chinese name passed as "keyword".
 */
package com.telvatia.pelsavel.ui.adapter.transport;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.zy.ZyKeywordsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.ui.activity.transport.SearchResultActivity;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;

import java.util.List;

public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.ContentViewHolder> {

    private List<ZyKeywordsBean.ClassificationBean> classification;
    private Context mContext;

    public ClassificationAdapter(List<ZyKeywordsBean.ClassificationBean> classification,Context mContext) {
        this.classification = classification;
        this.mContext = mContext;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_zy_classification, parent, false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        ZyKeywordsBean.ClassificationBean classificationBean = classification.get(position);
        // Any language other than Chinese shows the English name.
        if (LanguageManager.isChinese()) {
            holder.tvKeyWords.setText(classificationBean.cnWordsName);
        } else {
            holder.tvKeyWords.setText(classificationBean.enWordsName);
        }
        // The picture always comes from cnPicture, whatever the language.
        DdtImageLoader.loadImage(holder.img,classificationBean.cnPicture,holder.img.getWidth(),holder.img.getHeight(), R.drawable.default_img);

        // The width is set on every bind to a quarter of the screen width, so a 1080 px wide
        // screen gives 270 px tiles and four tiles fill a row.
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext)/4;
        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged before the search screen is opened.
                TCEvent.postEvent("购物转运-：", "点击购物转运的首页分类");
                Intent intent = new Intent(mContext, SearchResultActivity.class );
                // The search keyword is always the Chinese name, even when the tile shows the
                // English one.
                intent.putExtra("keyword", classificationBean.cnWordsName);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return classification == null ? 0 : classification.size();
    }

    /**
     * Holds the name and picture views, looked up once when the tile is created.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvKeyWords;
        private final ImageView img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvKeyWords = itemView.findViewById(R.id.tv_keywords);
            img = itemView.findViewById(R.id.img);
        }
    }
}
