/*
 * Lists posts waiting to be shared, each with an image, an HTML title and content, and a line
 * offering points for sharing. setDatas supplies the list together with one point value used on
 * every row. Each holder remembers its bound position, so its share button opens a
 * CommonShareDialog for that post. After a successful share, the hosting WaitSharePostActivity
 * gets result code 11 with EXTRA_RETURN_RESULT set to true.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.activity.user.bean.WaitShareBean;
import com.telvatia.pelsavel.ui.activity.user.point.WaitSharePostActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.share.ShareIml;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

/**
 * 文件: 待分享列表的Adapter
 */
public class WaitSharePostAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Shared by all rows; it fills the format argument of the points text.
     */
    private int addPoint;

    private List<WaitShareBean.ShareListBean> mListDatas;

    public WaitSharePostAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wait_share_post, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (ArrayUtil.hasData(mListDatas)) {
            return ArrayUtil.size(mListDatas);
        }
        return 0;
    }

    public void setDatas(List<WaitShareBean.ShareListBean> list, int addPoint) {
        this.mListDatas = list;
        this.addPoint = addPoint;

        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView mTvTitle;
        TextView mTvDescrible;
        TextView mTvIntegral;
        TextView mTvImmeShare;
        /**
         * Set by setData on every bind. The share listener, built once in the constructor, reads
         * it so a recycled holder shares the post it currently shows.
         */
        int position;

        public MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_img);
            mTvTitle = itemView.findViewById(R.id.tv_item_title);
            mTvDescrible = itemView.findViewById(R.id.tv_item_decrible);
            mTvIntegral = itemView.findViewById(R.id.tv_item_integral);
            mTvImmeShare = itemView.findViewById(R.id.tv_share_immediately);
            mTvImmeShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Title, content and the app share URL are each passed twice, in the argument
                    // order the CommonShareDialog constructor takes.
                    CommonShareDialog shareDialog = new CommonShareDialog(mContext,mListDatas.get(position).getTitle(),mListDatas.get(position).getTitle(),mListDatas.get(position).getContent(),mListDatas.get(position).getContent(),
                            mListDatas.get(position).getShareUrlApp(),mListDatas.get(position).getShareUrlApp(), new ShareIml.Callback() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent();
                            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                            ((WaitSharePostActivity) mContext).setResult(11, intent);

                        }
                    });
                    shareDialog.show();
                }
            });

        }

        /**
         * The image is loaded only when the first picture has at least one entry in getB;
         * otherwise the placeholder is shown.
         */
        public void setData(int pos) {
            this.position = pos;

            if (ArrayUtil.hasData(mListDatas.get(pos).getPictures()) && ArrayUtil.hasData(mListDatas.get(pos).getPictures().get(0).getB())) {
                DdtImageLoader.loadImage(icon, mListDatas.get(pos).getPictures().get(0).getB().get(0), 200, 200, R.drawable.bg_e5);
            } else {
                icon.setImageResource(R.drawable.bg_e5);
            }
            // LinkMovementMethod makes the links in the HTML that HtmlUtil renders clickable.
            mTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            mTvDescrible.setMovementMethod(LinkMovementMethod.getInstance());
            HtmlUtil.setText(mTvTitle,mListDatas.get(pos).getTitle());
            HtmlUtil.setText(mTvDescrible,mListDatas.get(pos).getContent());
            mTvIntegral.setText(String.format(ResourceUtil.getString(R.string.pay_share_get_integer), addPoint));
            // A canSendPoint of 1 hides the points line. Any other value shows it with addPoint
            // filled in; for example, addPoint 5 puts 5 into the string resource.
            if (mListDatas.get(pos).getCanSendPoint() == 1){
                mTvIntegral.setVisibility(View.GONE);
            }else{
                mTvIntegral.setVisibility(View.VISIBLE);
            }
        }


    }
}
