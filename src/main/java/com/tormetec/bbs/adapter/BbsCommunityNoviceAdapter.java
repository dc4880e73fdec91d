/*
 * Shows a vertical list whose first row is a horizontal strip of forum entries and whose second
 * row is a fixed title. The rows after those are one per post, or a single status row while there
 * are no posts. Each post uses the with-image or the text-only holder, chosen by whether its
 * preview pictures have data. Callers push posts through setDatas and the load status through
 * setLoadState, and each call refreshes the whole list. In the error state, tapping reload on the
 * status row asks the listener to fetch again and shows the loading view.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsHomeConfigBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_1;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_2;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

public class BbsCommunityNoviceAdapter extends RecyclerView.Adapter {
    private Context mContext;
    //功能区
    private final int FOUNCTION = 1;
    //论坛推荐标题
    private final int TITLE = 2;
    //有图展示item
    private final int HAVE_IMAGE = 3;
    //没有图展示item
    private final int NO_IMAGE = 4;
    //加载数据时的类型
    private final int LOAD_DATAS = 5;
    /**
     * Status text read by the status row: "erro" shows the network error with retry, "load" shows
     * loading, and any other value, null included, shows the no-data view.
     */
    private String state;
    /**
     * Handed to the strip's own adapter when the first row's holder is built.
     */
    private List<BbsHomeConfigBean.ForumListBean> forumList;
    /**
     * Stays null until setDatas is called; while ArrayUtil.hasData reports nothing, the list shows
     * the three-row status layout instead of posts.
     */
    private List<BbsNewBean> datas;
    private LoadNoviceListener listener;

    public BbsCommunityNoviceAdapter(Context context, List<BbsHomeConfigBean.ForumListBean> forumList, LoadNoviceListener listener) {
        this.mContext = context;
        this.forumList = forumList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FOUNCTION:
                return new FounctionHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_layout_novice_founction, parent, false));
            case TITLE:
                return new TitleHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_novice_title, parent, false));
            case HAVE_IMAGE:
                return new BbsPostHolder_1(mContext, parent);
            case NO_IMAGE:
                return new BbsPostHolder_2(mContext, parent);
            case LOAD_DATAS:
                return new NoDataHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_novice_load_data, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Post rows begin at position 2 because positions 0 and 1 are the strip and the title, so
        // position p shows datas.get(p - 2); for example, position 5 shows the fourth post.
        if (holder instanceof BbsPostHolder_1) {
            ((BbsPostHolder_1) holder).setData(datas.get(position - 2));
            // Only the first post (position 2) passes GONE to setMarginVisible. Every later post
            // passes VISIBLE, which also resets recycled holders.
            if (position == 2) {
                ((BbsPostHolder_1) holder).setMarginVisible(View.GONE);
            } else {
                ((BbsPostHolder_1) holder).setMarginVisible(View.VISIBLE);
            }
        } else if (holder instanceof BbsPostHolder_2) {
            ((BbsPostHolder_2) holder).setData(datas.get(position - 2));
            if (position == 2) {
                ((BbsPostHolder_2) holder).setMarginVisible(View.GONE);
            } else {
                ((BbsPostHolder_2) holder).setMarginVisible(View.VISIBLE);
            }
        } else if (holder instanceof NoDataHolder) {
            ((NoDataHolder) holder).setData();
        }
    }

    @Override
    public int getItemCount() {
        // Ten posts give 12 rows. No posts give 3 rows: strip, title and one status row.
        if (ArrayUtil.hasData(datas)) {
            return datas.size() + 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return FOUNCTION;
        } else if (position == 1) {
            return TITLE;
        } else {
            if (ArrayUtil.hasData(datas)) {
                // The type is chosen per post from its preview pictures, so onBindViewHolder's
                // instanceof checks always match the holder built for that position.
                if (ArrayUtil.hasData(datas.get(position - 2).previewPicture)) {
                    return HAVE_IMAGE;
                } else {
                    return NO_IMAGE;
                }
            } else {
                // With no posts the count is 3, so only position 2 reaches this branch.
                return LOAD_DATAS;
            }
        }
    }

    class FounctionHolder extends RecyclerView.ViewHolder {

        public FounctionHolder(View itemView) {
            super(itemView);
            // The inner class reads the outer adapter's mContext and forumList to build a
            // horizontal list inside this row.
            RecyclerView bbs_ry_novice_founction = (RecyclerView) itemView.findViewById(R.id.bbs_ry_novice_founction);
            bbs_ry_novice_founction.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            BbsCommunityFunctionAdapter adapter = new BbsCommunityFunctionAdapter(mContext, forumList);
            bbs_ry_novice_founction.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        public TitleHolder(View itemView) {
            super(itemView);
        }
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        private LoadingLayout mLoadingLayout;

        public NoDataHolder(View itemView) {
            super(itemView);
            mLoadingLayout = itemView.findViewById(R.id.loading_layout);
            // Clicks outside the error state are ignored. In the error state, load() is called and
            // the spinner stays until setLoadState rebinds this row.
            mLoadingLayout.setReloadingClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("erro".equals(state)) {
                        listener.load();
                        mLoadingLayout.showLoading();
                    }
                }
            });
        }

        public void setData() {
            if ("erro".equals(state)) {
                mLoadingLayout.showNetError();
            } else if ("load".equals(state)) {
                mLoadingLayout.showLoading();
            } else {
                mLoadingLayout.showNoData();
            }
        }
    }

    public void setDatas(List<BbsNewBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setLoadState(String state) {
        this.state = state;
        notifyDataSetChanged();
    }

    /**
     * Callback the status row uses to ask the owner to fetch the posts again.
     */
    public interface LoadNoviceListener {
        void load();
    }
}
