/*
 * Builds a post detail screen as one RecyclerView list whose rows are chosen by position. It
 * starts with four fixed rows (user info, banner, title, content). When the post has package
 * items, a package heading, one row per item and a send-route row follow. Last come a likes row, a
 * comment heading and one row per reply. setDatas supplies the post and setCommentDatas the
 * replies, and each call refreshes the whole list. getItemViewType, onBindViewHolder, getSizeCount
 * and getCommentPosition each repeat the same offset arithmetic, so a new row must be accounted
 * for in all four.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailCommentBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailBannerHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailCommentItemHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailCommentTitleHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailContentHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailFabulousHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailPackgeItemHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailPackgeTitleHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailSendRouteHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailTitleHolder;
import com.tormetec.bbs.adapter.postDetailHolder.PostDetailUserInfoHolder;

import java.util.List;

public class BbsPostDetailAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder;
     * getItemViewType only produces these ten, so the null return after the switch is not reached
     * for them.
     */
    private static final int TYPE_USERINFO = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_TILE = 3;
    private static final int TYPE_CONTENT = 4;
    private static final int TYPE_PACKAGE_TILE = 5;
    private static final int TYPE_PACKAGE = 6;
    private static final int TYPE_SENDROUTE = 7;
    private static final int TYPE_FABULOUS = 8;
    private static final int TYPE_COMMENT_TITLE = 9;
    private static final int TYPE_COMMENT = 10;


    private Context mContext;
    private BbsPostDetailBean mDatas;
    /**
     * Reply rows sit after every post row and are indexed by subtracting the number of rows ahead
     * of them.
     */
    private List<BbsPostDetailCommentBean.ReplyDataBean> mReplyData;
    /**
     * Total comment count as given by the caller, passed unchanged to the comment heading row.
     */
    private String mTotalCount;

    /**
     * Set to true by getItemViewType when it types a position in the package block, and not set
     * back to false in this class; the likes-row and comment-heading checks read it, so they rely
     * on a package-block position having been typed first.
     */
    private boolean isHavaPackge = false;

    public BbsPostDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the post and redraws every row; with a null post, or a post without thread data,
     * the list has no rows.
     */
    public void setDatas(BbsPostDetailBean datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Replaces the replies and total count; the post rows are rebound too, since
     * notifyDataSetChanged refreshes everything.
     */
    public void setCommentDatas(List<BbsPostDetailCommentBean.ReplyDataBean> datas, String totalCount) {
        this.mReplyData = datas;
        this.mTotalCount = totalCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_USERINFO:
                return new PostDetailUserInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detial_userinfo, parent, false));
            case TYPE_BANNER:
                return new PostDetailBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_banner, parent, false), mContext);
            case TYPE_TILE:
                return new PostDetailTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_title, parent, false), mContext);
            case TYPE_CONTENT:
                return new PostDetailContentHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_content, parent, false), mContext);
            case TYPE_PACKAGE_TILE:
                return new PostDetailPackgeTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_packge_title, parent, false));
            case TYPE_PACKAGE:
                return new PostDetailPackgeItemHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_packge_item, parent, false), mContext);
            case TYPE_SENDROUTE:
                return new PostDetailSendRouteHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_send_route, parent, false));
            case TYPE_FABULOUS:
                return new PostDetailFabulousHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_fabulous, parent, false));
            case TYPE_COMMENT_TITLE:
                return new PostDetailCommentTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detail_comment_title, parent, false), mContext);
            case TYPE_COMMENT:
                return new PostDetailCommentItemHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_post_detial_comment_item, parent, false), mContext);
            default:
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Before setDatas there is nothing to bind, and getSizeCount then also reports zero rows.
        if (mDatas == null) {
            return;
        }

        if (holder instanceof PostDetailUserInfoHolder) {
            ((PostDetailUserInfoHolder) holder).setDatas(mDatas.getThreadData());
        }

        if (holder instanceof PostDetailBannerHolder) {
            ((PostDetailBannerHolder) holder).setDatas(mDatas.getThreadData().getPreviewPicture(),mDatas.getThreadData().getPlatformid());
        }

        if (holder instanceof PostDetailTitleHolder) {
            ((PostDetailTitleHolder) holder).setDatas(mDatas.getThreadData().getTopicName(), mDatas.getThreadData().getSubject(),mDatas.getThreadData().getDigest(),mDatas.getThreadData().getDisplayorder());
        }

        if (holder instanceof PostDetailContentHolder) {
            ((PostDetailContentHolder) holder).setData(mDatas.getThreadData().getMessage(),mDatas.getThreadData().getPlatformid(),mDatas.getThreadData().getPreviewPicture());
        }

        if (holder instanceof PostDetailPackgeTitleHolder) {
            ((PostDetailPackgeTitleHolder) holder).setDatas(ArrayUtil.size(mDatas.getPackage_data().getPackage_info()));
        }

        if (holder instanceof PostDetailPackgeItemHolder) {
            // Package items start at position 5, after the four post rows and the package heading,
            // so position 5 maps to item 0 and, with two items, position 6 maps to item 1.
            BbsPostDetailBean.PackageDataBean.PackageInfoBean bean = mDatas.getPackage_data().getPackage_info().get(position - 5);
            ((PostDetailPackgeItemHolder) holder).setDatas(bean);
        }

        if (holder instanceof PostDetailSendRouteHolder) {
            ((PostDetailSendRouteHolder) holder).setDatas(mDatas.getPackage_data().getDilivery_name(),
                    mDatas.getPackage_data().getDura(),
                    mDatas.getPackage_data().getSend_country_flag(),
                    mDatas.getPackage_data().getReceive_country_flag());
        }

        if (holder instanceof PostDetailFabulousHolder) {
            // A post without likes data shows no likers and a count of 0.
            if (mDatas.getLightData() != null) {
                ((PostDetailFabulousHolder) holder).setDatas(mDatas.getLightData().getData(), mDatas.getLightData().getCount(), mDatas.getThreadData().getViews());
            } else {
                ((PostDetailFabulousHolder) holder).setDatas(null, "0", mDatas.getThreadData().getViews());
            }
        }

        if (holder instanceof PostDetailCommentTitleHolder) {
            ((PostDetailCommentTitleHolder) holder).setDatas(mDatas.getThreadData().getAvatar(), mTotalCount);
        }

        if (holder instanceof PostDetailCommentItemHolder) {
            // Replies start at 6 without package items (four post rows, likes, comment heading)
            // and at 8 plus the item count with them; with two package items the first reply is
            // position 10, index 0.
            if (mDatas.getPackage_data() == null || !ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())) {
                ((PostDetailCommentItemHolder) holder).setDatas(mReplyData.get(position - 6));
            } else {
                ((PostDetailCommentItemHolder) holder).setDatas(mReplyData.get(position - (8 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info()))));
            }
        }

    }


    @Override
    public int getItemCount() {
        return getSizeCount();
    }

    /**
     * Returns the position of the first reply row, the same count getSizeCount builds before
     * adding replies: 6 without package items, or 8 plus the item count with them, so 10 for two
     * items. It returns 0 while no post or no thread data is set.
     */
    public int getCommentPosition(){
        if (mDatas == null){
            return 0;
        }
        if (mDatas.getThreadData() == null){
            return 0;
        }
        int count;
        // With items: four post rows, the package heading and one row per item.
        if(mDatas.getPackage_data() != null && ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())){
            count = 5 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info());
        }else {
            count = 4;
        }

        // Adds one row only when package_info has data, as getItemViewType does not treat an
        // empty package list as a row.
        if (mDatas.getPackage_data() != null && ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())){
            count += 1;
        }

        // The likes row and the comment heading.
        count += 2;
        return count;

    }

    /**
     * Total row count: the post and package layout as in getCommentPosition plus one row per
     * reply, so two package items and three replies give 13 rows. It is 0 until a post with thread
     * data is set, so no row is bound without thread data.
     */
    private int getSizeCount(){
        if (mDatas == null){
            return 0;
        }
        if (mDatas.getThreadData() == null){
            return 0;
        }
        int count;
        if(mDatas.getPackage_data() != null && ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())){
            count = 5 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info());
        }else {
            count = 4;
        }

        if (mDatas.getPackage_data() != null && ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())){
            count += 1;
        }

        count += 2;

        // An empty reply list adds nothing, leaving the heading rows with no replies under them.
        if (!ArrayUtil.hasData(mReplyData)){
            return count;
        }

       return count + ArrayUtil.size(mReplyData);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 are the four post rows whatever the package data holds.
        if (position == 0) {
            return TYPE_USERINFO;
        }

        if (position == 1) {
            return TYPE_BANNER;
        }

        if (position == 2) {
            return TYPE_TILE;
        }

        if (position == 3) {
            return TYPE_CONTENT;
        }

        // The package block spans positions 4 to 5 plus the item count, with the heading at 4,
        // items from 5 and the route row last; with two items, 4 is the heading, 5 and 6 are items
        // and 7 is the route. An empty item list falls through, so 4 and 5 become the likes row
        // and the comment heading.
        if (mDatas.getPackage_data() != null && position <= 5 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info())) {
            if (ArrayUtil.hasData(mDatas.getPackage_data().getPackage_info())) {
                isHavaPackge = true;
                if (position == 4) {
                    return TYPE_PACKAGE_TILE;
                }

                if (position == 5 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info())) {
                    return TYPE_SENDROUTE;
                }

                return TYPE_PACKAGE;
            }
        }

        // With package items the likes row follows the route row, at 6 plus the item count;
        // without them it takes position 4.
        if (isHavaPackge) {
            if (position == 6 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info())) {
                return TYPE_FABULOUS;
            }
        } else {
            if (position == 4) {
                return TYPE_FABULOUS;
            }
        }

        if (isHavaPackge) {
            if (position == 7 + ArrayUtil.size(mDatas.getPackage_data().getPackage_info())) {
                return TYPE_COMMENT_TITLE;
            }
        } else {
            if (position == 5) {
                return TYPE_COMMENT_TITLE;
            }
        }

        // Every position past the comment heading is a reply row.
        return TYPE_COMMENT;
    }

}
