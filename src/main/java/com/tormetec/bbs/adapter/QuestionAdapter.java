/*
 * Runs a question-and-answer post feed of posts, an optional hot-topic strip at row 1 and a
 * loading footer in the last row, with every post drawn by BbsPostHolder_3. Posts come from
 * setList and addList, topics from setHotTopicBeanList and the footer text from setLoadingOver.
 * Each of these redraws the whole list.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_3;
import com.tormetec.bbs.adapter.viewHolder.FooterViewHolder;
import com.tormetec.bbs.adapter.viewHolder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 有问必答 适配器
 */
public class QuestionAdapter extends RecyclerView.Adapter {

    private final String title;
    private Context mContext;
    private List<BbsNewBean> mValueList;
    private List<HotTopicBean> hotTopicBeanList;

    /**
     * The codes only need to be distinct; 0 marks the strip, and any row that is neither footer
     * nor strip counts as content.
     */
    private final int ITEM_HOT_TOPIC = 0;
    private final int ITEM_CONTENT = 1;
    private final int ITEM_FOOTER = 2;
    private boolean isLoadingOver = false;

    public QuestionAdapter(Context context, String title) {
        this.mContext = context;
        this.title = title;
    }

    public void setList(List<BbsNewBean> valueList) {
        this.mValueList = valueList;
        if (mValueList == null) {
            mValueList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setHotTopicBeanList(List<HotTopicBean> valueList) {
        this.hotTopicBeanList = valueList;
        if (hotTopicBeanList == null) {
            hotTopicBeanList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public int getmValueListSize() {
        return ArrayUtil.size(mValueList);
    }

    /**
     * Appends to the list stored by setList, so setList must be called before this; every row is
     * redrawn.
     */
    public void addList(List<BbsNewBean> valueList) {
        this.mValueList.addAll(valueList);
        notifyDataSetChanged();
    }

    public boolean isLoadingOver() {
        return isLoadingOver;
    }

    public void setLoadingOver(boolean loadingOver) {
        isLoadingOver = loadingOver;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test runs first, so the last row is never treated as a post or as the strip.
        if (position == getItemCount()-1) {
            return ITEM_FOOTER;
        }

        // The strip sits at row 1 only while hot topics exist; with none, every row before the
        // footer is a post.
        if (ArrayUtil.hasData(hotTopicBeanList) && position == 1) {
            return ITEM_HOT_TOPIC;
        }

        return ITEM_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            return new BbsPostHolder_3(mContext, parent);
        } else if (viewType == ITEM_HOT_TOPIC) {
            // The strip is a nested RecyclerView built in code, full width and as tall as its
            // content.
            RecyclerView recyclerView = new RecyclerView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(layoutParams);
            return new RecyclerViewHolder(recyclerView, mContext);
        } else {
            return new FooterViewHolder(parent, mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BbsPostHolder_3) {
            // Only post rows are shifted: with hot topics and 2 posts, row 0 is post 0, row 1 the
            // strip, row 2 post 1 (index 1) and row 3 the footer.
            int index = position;
            if (ArrayUtil.hasData(hotTopicBeanList) && position > 1) {
                index = position -1;
            }
            BbsPostHolder_3 bbsPostHolder_3 = (BbsPostHolder_3) holder;
            bbsPostHolder_3.setData(mValueList.get(index));
            bbsPostHolder_3.setModuleTitle(title);
        } else if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).bindData(hotTopicBeanList);
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.setLoadingText(ResourceUtil.getString(isLoadingOver ? R.string.no_more_data : R.string.loading));
        }
    }

    @Override
    public int getItemCount() {
        // No posts means zero rows, so the strip and footer stay hidden until posts load;
        // otherwise the count adds one footer row and, with hot topics, one strip row.
        if (ArrayUtil.size(mValueList) > 0) {

            if (ArrayUtil.hasData(hotTopicBeanList)) {
                return ArrayUtil.size(mValueList) + 2;//增加底部加载项和hotTopic
            } else {
                return ArrayUtil.size(mValueList) + 1;//增加底部加载项
            }

        } else {
            return 0;
        }
    }

}
