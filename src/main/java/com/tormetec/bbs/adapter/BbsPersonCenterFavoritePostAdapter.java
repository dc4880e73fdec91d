/*
 * Lists the user's favorited posts. setList stores the list and refreshes it. Each bind fills one
 * row with the author's avatar and name, an optional country flag and code, the post time, subject
 * and summary, the first preview picture, and the view, reply and like counts. Optional parts are
 * set to GONE when their data is empty and made visible again otherwise, since rows are recycled.
 * Tapping a row opens the post detail through BbsManager with the post's tid and fid.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsFavoritePostBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.tormetec.bbs.BbsManager;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/**
 * 我的收藏
 */

public class BbsPersonCenterFavoritePostAdapter extends RecyclerView.Adapter<BbsPersonCenterFavoritePostAdapter.MyViewHolder> {

    /**
     * Kept by reference. onBindViewHolder reads its elements directly by position, so the list
     * must not shrink without a call to setList.
     */
    private List<BbsFavoritePostBean.ListBean> list;

    private Context mContext;

    public BbsPersonCenterFavoritePostAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<BbsFavoritePostBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_favorite_poster_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(list);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgUserHeader;
        private final PridalixTextView tvUserName;
        private final ImageView imgCountry;
        private final PridalixTextView tvCountryCode;
        private final PridalixTextView tvTime;

        private final PridalixTextView tvSubject;

        private final PridalixTextView tvContent;

        private final ImageView img;

        private final TextView tvVisitCount;
        private final TextView tvCommentCount;
        private final TextView tvLikesCount;

        public MyViewHolder(@NonNull View view) {
            super(view);
            imgUserHeader = view.findViewById(R.id.img_user_header);
            tvUserName = view.findViewById(R.id.tv_user_name);
            imgCountry = view.findViewById(R.id.img_country);
            tvCountryCode = view.findViewById(R.id.tv_country_code);
            tvTime = view.findViewById(R.id.tv_time);
            tvSubject = view.findViewById(R.id.tv_subject);
            tvContent = view.findViewById(R.id.tv_content);
            img = view.findViewById(R.id.img);
            tvVisitCount = view.findViewById(R.id.tv_visit_count);
            tvCommentCount = view.findViewById(R.id.tv_comment);
            tvLikesCount = view.findViewById(R.id.tv_likes_count);
        }

        public void setData(final BbsFavoritePostBean.ListBean bean) {
            // A null element leaves the recycled row showing whatever it last bound.
            if (bean == null) {
                return;
            }
            DdtImageLoader.loadImage(imgUserHeader, bean.avatar, 100, 100, R.drawable.pc_user_header);
            // The flag and the code are toggled separately, so a row can show a code without a
            // flag, or a flag without a code.
            if (StringUtil.isEmpty(bean.countryFlag)) {
                imgCountry.setVisibility(View.GONE);
            } else {
                imgCountry.setVisibility(View.VISIBLE);
                DdtImageLoader.loadImage(imgCountry, bean.countryFlag, 100, 100, R.drawable.default_square_back);
            }
            // Only the first preview picture is shown, as a 200x200 thumbnail with
            // default_square_back as the placeholder.
            if (ArrayUtil.hasData(bean.previewPicture)) {
                img.setVisibility(View.VISIBLE);
                DdtImageLoader.loadImage(img, bean.previewPicture.get(0), 200, 200, R.drawable.default_square_back);
            } else {
                img.setVisibility(View.GONE);
            }
            tvUserName.setText(bean.authorName);
            if (StringUtil.isEmpty(bean.countryCode)) {
                tvCountryCode.setVisibility(View.GONE);
            } else {
                tvCountryCode.setVisibility(View.VISIBLE);
                tvCountryCode.setText(bean.countryCode);
            }
            // The dateline arrives as a string. It is parsed with 0L as the fallback, then
            // multiplied by 1000L before formatting. For example, "1600000000" becomes
            // 1600000000000.
            tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm", NumberUtil.parseToLong(bean.dateline, 0L) * 1000L));

            // With a topic, the subject becomes "#topic#subject", and the "#topic#" prefix is
            // passed to SpanUtil with light blue. For example, topic "Travel" and subject "Tips"
            // give "#Travel#Tips" with "#Travel#" as the marked part. Without a topic, the plain
            // subject is set and its color is set to txt_black_2.
            if (!StringUtil.isEmpty(bean.topicName)) {
                String topicName = bean.topicName;
                String subjectName = bean.subject;
                String absoluteName = "#" + topicName + "#" + subjectName;
                tvSubject.setText(SpanUtil.getPannable(absoluteName, "#" + topicName + "#",ResourceUtil.getColor(R.color.light_blue_unread)));
            } else {
                tvSubject.setText(bean.subject);
                tvSubject.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            }
            tvContent.setText(bean.articleSummary);

            // Each count fills a format string from the resources, and a null count is shown as
            // "0".
            tvVisitCount.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_views), bean.views != null ? bean.views : "0"));
            tvCommentCount.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_comment), bean.replies != null ? bean.replies : "0"));
            tvLikesCount.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_likes), bean.recommends != null ? bean.recommends : "0"));
            // The listener is replaced on every bind, so it captures the current bean instead of
            // one from an earlier position.
            itemView.setOnClickListener(view -> BbsManager.goBbsDetail(bean.tid, bean.fid, null, mContext));
        }
    }
}
