/*
 * Builds a paged post feed of post rows, an optional hot-topic strip at row 1 and a loading footer
 * in the last row. setList, addList, setHotTopicBeanList and setLoadingOver each change that state
 * and redraw the whole list. getItemViewType and onBindViewHolder must shift post rows after the
 * strip by one in the same way. Posts with preview pictures and posts without them use different
 * holders.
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
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_1;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_2;
import com.tormetec.bbs.adapter.viewHolder.FooterViewHolder;
import com.tormetec.bbs.adapter.viewHolder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NoviceReadAdapter extends RecyclerView.Adapter {

    private final String title;
    private Context mContext;
    private List<BbsNewBean> mValueList;
    private List<HotTopicBean> hotTopicBeanList;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private final int ITEM_CONTENT_WITH_PIC = 1;
    private final int ITEM_CONTENT_WITHOUT_PICS = 2;
    private final int ITEM_FOOTER = 3;
    private final int ITEM_HOTTOPIC = 4;
    /**
     * Chooses the footer text: false shows the loading string, true the no-more-data string.
     */
    private boolean isLoadingOver = false;

    public NoviceReadAdapter(Context context, String title) {
        this.title = title;
        this.mContext = context;
    }

    public void setList(List<BbsNewBean> valueList) {
        this.mValueList = valueList;
        if (mValueList == null) {
            mValueList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the list stored by setList, so setList has to run first; the whole list is
     * redrawn, not only the new rows.
     */
    public void addList(List<BbsNewBean> valueList) {
        this.mValueList.addAll(valueList);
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

    public boolean isLoadingOver() {
        return isLoadingOver;
    }

    public void setLoadingOver(boolean loadingOver) {
        isLoadingOver = loadingOver;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first so the last row is never read as a post; with 3 posts and
        // hot topics the count is 5 and row 4 is the footer.
        if (position == getItemCount()-1) {
            return ITEM_FOOTER;
        }

        if (ArrayUtil.hasData(hotTopicBeanList) && position == 1) {
            return ITEM_HOTTOPIC;
        }

        // Undoes the strip shift: with hot topics, row 0 is post 0, row 1 the strip and row 2 post
        // 1, so from row 2 on the index is position minus one.
        int index = position;
        if (ArrayUtil.hasData(hotTopicBeanList) && position > 1) {
            index = position -1;
        }
        if (ArrayUtil.hasData(mValueList.get(index).previewPicture)) {
            return ITEM_CONTENT_WITH_PIC;
        } else {
            return ITEM_CONTENT_WITHOUT_PICS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT_WITH_PIC) {
            return new BbsPostHolder_1(mContext, parent);
        } else if (viewType == ITEM_CONTENT_WITHOUT_PICS) {
            return new BbsPostHolder_2(mContext, parent);
        } else if (viewType == ITEM_HOTTOPIC) {
            // The hot-topic strip is a nested RecyclerView created in code, full width and sized
            // to its content.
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
        // Same shift as in getItemViewType, applied before the holder check; only the post holders
        // read the shifted value, and the strip at row 1 is left untouched.
        if (ArrayUtil.hasData(hotTopicBeanList) && position > 1) {
            position = position -1;
        }
        if (holder instanceof BbsPostHolder_1) {
            BbsPostHolder_1 bbsPostHolder_1 = (BbsPostHolder_1) holder;
            bbsPostHolder_1.setData(mValueList.get(position));
            bbsPostHolder_1.setModuleTitle(title);
        } else if (holder instanceof BbsPostHolder_2) {
            BbsPostHolder_2 bbsPostHolder_2 = (BbsPostHolder_2) holder;
            bbsPostHolder_2.setData(mValueList.get(position));
            bbsPostHolder_2.setModuleTitle(title);
        } else if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).bindData(hotTopicBeanList);
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.setLoadingText(ResourceUtil.getString(isLoadingOver ? R.string.no_more_data : R.string.loading));
        }
    }

    @Override
    public int getItemCount() {
        // An empty post list yields no rows at all, so neither the strip nor the footer shows
        // until posts arrive; otherwise one footer row is added, plus one strip row when hot
        // topics exist.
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
