/*
 * Shows search results as posts in a RecyclerView and picks one of five holder layouts per post
 * from its forum type and whether it has preview pictures. setData either appends a page or
 * replaces the list. It also stores the keyword, which each holder receives with its post on bind.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.BaseBbsPostHolder;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_1;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_2;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_3;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_4;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_5;

import java.util.ArrayList;
import java.util.List;

public class BbsSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final int TYPE_3 = 3;
    private final int TYPE_4 = 4;
    private final int TYPE_5 = 5;
    /**
     * Either the caller's list itself, after a replace, or a list grown by appends.
     */
    private List<BbsNewBean> mBeanList;

    // 当前搜索关键字
    private String mCurrentKeyword;

    public BbsSearchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 给适配器设置数据
     *
     * @param list    data
     * @param insert  判断是否插入到数据源中刷新首页还是获取下一页数据刷新
     * @param keyword 当前搜索关键字
     */
    public void setData(List<BbsNewBean> list, boolean insert, String keyword) {
        // The keyword is updated even when appending, so every row bound afterwards gets the
        // latest one.
        mCurrentKeyword = keyword;
        if (insert) {
            if (mBeanList == null) {
                mBeanList = new ArrayList<>();
            }
            if (list != null) {
                mBeanList.addAll(list);
            }
        } else {
            // Stores the given reference, so a later append adds into the caller's list.
            mBeanList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_1:
                return new BbsPostHolder_1(mContext, parent);
            case TYPE_2:
                return new BbsPostHolder_2(mContext, parent);
            case TYPE_3:
                return new BbsPostHolder_3(mContext, parent);
            case TYPE_4:
                return new BbsPostHolder_4(mContext, parent);
            case TYPE_5:
                return new BbsPostHolder_5(mContext, parent);
        }
        // Any unmatched type, including the base default from getItemViewType, gets the type-4
        // holder.
        return new BbsPostHolder_4(mContext, parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BaseBbsPostHolder) {
            ((BaseBbsPostHolder) holder).setData(mBeanList.get(position), mCurrentKeyword);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mBeanList);
    }

    @Override
    public int getItemViewType(int position) {
        // Mapping: forumType 1 gives type 3; 2 gives type 4 with preview pictures, else 5; 3 gives
        // type 1 with pictures, else 2. E.g. forumType 3 without pictures yields TYPE_2.
        BbsNewBean bbsNewBean = mBeanList.get(position);
        if (bbsNewBean.forumType == 1) {
            return TYPE_3;
        } else if (bbsNewBean.forumType == 2) {
            if (ArrayUtil.hasData(bbsNewBean.previewPicture)) {
                return TYPE_4;
            } else {
                return TYPE_5;
            }
        } else if (bbsNewBean.forumType == 3) {
            if (ArrayUtil.hasData(bbsNewBean.previewPicture)) {
                return TYPE_1;
            } else {
                return TYPE_2;
            }
        }
        // Other forum types fall back to the base adapter's value of 0, which onCreateViewHolder
        // routes to its default holder.
        return super.getItemViewType(position);
    }
}
