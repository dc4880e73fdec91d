/*
 * Shows community posts as cards in a staggered grid, followed by one full-width footer row whose
 * visibility follows isNodata. Each card binds a post's image, badges, topic-prefixed title,
 * summary, author, country flag and like count. Click listeners are attached once per holder and
 * read the post through the position stored at bind time. Liking updates the icon at once, then
 * sends CommunityApi.lovePost. The reply updates the post bean and touches the views only if the
 * holder still shows that same bean, which it checks through a view tag. isChoice hides the digest
 * badge and changes the analytics label.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityLoveBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.imageloader.widget.GifImageView;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.utlis.TopicStirngUtlis;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.List;

public class BbsCommunityPostAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * While this is null or empty, getItemCount is 0 and neither the cards nor the footer are
     * shown.
     */
    private List<BbsNewBean> dataList;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Read by the footer when it binds: true shows it, false hides it.
     */
    private boolean isNodata;
    //是否是精选热帖
    private boolean isChoice = false;

    public BbsCommunityPostAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                MyHolder holder = new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_post, parent, false));
                return holder;
            case TYPE_FOOTER:
                // Inflated with no parent, so the view carries no layout params of its own; the
                // grid params below are set by hand.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.footer_nodata_tip, null);
                NoDataHolder noDataHolder = new NoDataHolder(inflate);
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 让最后一个条目占所有行的位置
                layoutParams.setFullSpan(true);
                inflate.setLayoutParams(layoutParams);
                return noDataHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setDatas(position);
        } else if (holder instanceof NoDataHolder) {
            ((NoDataHolder) holder).setDatas();
        }
    }

    @Override
    public int getItemCount() {
        // n posts give n + 1 rows, and the last row is the footer.
        if (ArrayUtil.hasData(dataList)) {
            return dataList.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (ArrayUtil.hasData(dataList)) {
            // The footer sits at index dataList.size(); for example, 4 posts use positions 0 to 3
            // and the footer is at 4.
            if (position == dataList.size()) {
                return TYPE_FOOTER;
            }
        } else {
            // Returned only when there is no data, which is also when getItemCount is 0.
            return -1;
        }
        return TYPE_ITEM;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlRootView;
        private GifImageView mPictrue;
        private TextView mImgDes;
        private TextView mImgTop;
        private ImageView mImgCountry;
        private RoundedImageView mIvUser;
        private TextView mTvTitle;
        private TextView mTvContent;
        private TextView mTvName;
        private TextView mTvCountry;
        private TextView mTvCollectionNumber;
        private ImageView mIvCollectionNumber;
        private LinearLayout mRlCollectionNumber;
        /**
         * Set by setDatas on every bind, so the listeners created once in the constructor act on
         * the post currently shown by a recycled holder.
         */
        private int position;
        private ImageView mIvPrimeLe;

        public MyHolder(View itemView) {
            super(itemView);
            mLlRootView = itemView.findViewById(R.id.bbs_ll_home_post_common);
            mPictrue = itemView.findViewById(R.id.bbs_iv_post_image);
            mImgDes = itemView.findViewById(R.id.bbs_tv_post_des);
            mImgTop = itemView.findViewById(R.id.bbs_tv_post_top);
            mImgCountry = itemView.findViewById(R.id.bbs_iv_post_country);
            mIvUser = itemView.findViewById(R.id.bbs_iv_post_user);
            mTvTitle = itemView.findViewById(R.id.bbs_tv_post_title);
            mIvPrimeLe = itemView.findViewById(R.id.bbs_iv_post_country_prime );
            mTvContent = itemView.findViewById(R.id.bbs_tv_post_content);
            mTvName = itemView.findViewById(R.id.bbs_tv_post_name);
            mTvCountry = itemView.findViewById(R.id.bbs_tv_post_country);
            mTvCollectionNumber = itemView.findViewById(R.id.bbs_tv_post_collection_number);
            mIvCollectionNumber = itemView.findViewById(R.id.bbs_iv_post_collection);
            mRlCollectionNumber = itemView.findViewById(R.id.bbs_rl_post_celloction);
            mRlCollectionNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ClickUtils.isFastDoubleClick filters out repeated taps before a like request
                    // is sent.
                    if (!ClickUtils.isFastDoubleClick()) {
                        lovePost(mIvCollectionNumber, mTvCollectionNumber, dataList.get(position));
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        // Two analytics events are sent: a general post click, then one whose
                        // label depends on isChoice.
                        TCEvent.postEvent("社区-", "首页-热帖版块-帖子点击");
                        TCEvent.postEvent("社区-", isChoice ? "首页-热帖版块-精选点击" : "首页-热帖版块-全部点击");
                        BbsManager.goBbsDetail(dataList.get(position).tid, dataList.get(position).fid, dataList.get(position).subjectAll, mContext);
                    }
                }
            });
        }

        public void setDatas(final int position) {
            this.position = position;
            // Cards with a picture get the first stroke background, load the first preview image
            // and clip the summary to 2 lines. Cards without one hide the image and allow 5 lines.
            if (ArrayUtil.hasData(dataList.get(position).previewPicture)) {
                mLlRootView.setBackgroundResource(R.drawable.community_post_item_stroke);
                mPictrue.setVisibility(View.VISIBLE);
                DdtImageLoader.loadImage(mPictrue, dataList.get(position).previewPicture.get(0), 300, 0, R.drawable.bg_e5);
                mTvContent.setMaxLines(2);
            } else {
                mLlRootView.setBackgroundResource(R.drawable.community_post_item_stroke2);
                mPictrue.setVisibility(View.GONE);
                mTvContent.setMaxLines(5);
            }
            // Any exception while reading the counters hides both the digest and top badges.
            try {
                //精选热帖列表中不显示精华标记
                if (NumberUtil.parseToInt(dataList.get(position).digest, 0) > 0) {
                    if (!isChoice) {
                        mImgDes.setVisibility(View.VISIBLE);
                    }else {
                        mImgDes.setVisibility(View.GONE);
                    }
                } else {
                    mImgDes.setVisibility(View.GONE);
                }
                // A displayorder above 0 shows the top badge; an unparsable value counts as 0.
                if (NumberUtil.parseToInt(dataList.get(position).displayorder, 0) > 0) {
                    mImgTop.setVisibility(View.VISIBLE);
                } else {
                    mImgTop.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mImgDes.setVisibility(View.GONE);
                mImgTop.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(dataList.get(position).topicName)) {
                String topicName = TopicStirngUtlis.getTopicName(dataList.get(position).topicName);
                // The title is the formatted topic name, a space, then the subject.
                String OldStr = topicName + " " + dataList.get(position).subjectAll;
                SpannableString ss = new SpannableString(OldStr);
                // OldStr begins with topicName, so the span runs from 0 over the topic's length; a
                // 5-character topic is coloured over 0 to 5.
                int i1 = OldStr.indexOf(topicName);
                if (i1 >= 0) {
                    // The span only colours the topic text blue; its onClick does nothing, and
                    // taps are handled by the title's listener below.
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                            ds.setAntiAlias(true);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, i1, i1 + topicName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTvTitle.setText(ss);
                mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }

                        // The topic page opens, with the id under the "bbs_topic_id" extra, only
                        // when both topicid and topicName are non-empty.
                        if (!StringUtil.isEmpty(dataList.get(position).topicid) && !StringUtil.isEmpty(dataList.get(position).topicName)) {
                            mContext.startActivity(new Intent(mContext, BbsTopicDetailActivity.class).putExtra("bbs_topic_id", dataList.get(position).topicid));
                        }
                    }
                });
            } else {
                // The listener is removed and clicking turned off because a recycled holder may
                // still carry a listener from an earlier topic post.
                mTvTitle.setText(dataList.get(position).subjectAll);
                mTvTitle.setOnClickListener(null);
                mTvTitle.setClickable(false);

            }
            // The summary is set through HtmlUtil.setTextNoLink.
            HtmlUtil.setTextNoLink(mTvContent, dataList.get(position).articleSummary);
            if (!StringUtil.isEmpty(dataList.get(position).avatar)) {
                DdtImageLoader.loadImage(mIvUser, dataList.get(position).avatar, 48, 48, R.drawable.bg_e5);
            } else {
                mIvUser.setImageResource(R.drawable.bg_e5);
            }
            mTvName.setText(dataList.get(position).author);
            // The image from primeImgApp loads with a transparent placeholder.
            DdtImageLoader.loadImage(mIvPrimeLe, dataList.get(position).primeImgApp  , 34,22 , R.drawable.bg_transparent);
            // If either the flag or the region code is empty, both are cleared on the bean itself.
            // For example, a flag with no code leaves both "", so this and later binds show no
            // flag.
            if (StringUtil.isEmpty(dataList.get(position).countryFlag) || StringUtil.isEmpty(dataList.get(position).regCountryCode)) {
                dataList.get(position).countryFlag = "";
                dataList.get(position).regCountryCode = "";
            }
            if (!StringUtil.isEmpty(dataList.get(position).countryFlag)) {
                // When the lowercased app channel contains the checked substring and the region
                // code is "Tw" or "tw", the flag is hidden. The image is still loaded.
                if (!StringUtil.isEmpty(AppUtil.getChannel()) && AppUtil.getChannel().toLowerCase().contains("huawei") && ("Tw".equals(dataList.get(position).regCountryCode) || "tw".equals(dataList.get(position).regCountryCode))) {
                    mImgCountry.setVisibility(View.GONE);
                } else {
                    mImgCountry.setVisibility(View.VISIBLE);
                }
                DdtImageLoader.loadImage(mImgCountry, dataList.get(position).countryFlag, 27, 16, R.drawable.bg_e5);
            }else {
                // INVISIBLE keeps the flag's space in the layout, unlike the GONE case above.
                mImgCountry.setVisibility(View.INVISIBLE);
            }


            try {
                // The region code and the time text are joined by a bullet; if that throws, only
                // the region code is shown.
                mTvCountry.setText(dataList.get(position).regCountryCode + " • " + dataList.get(position).timeDesc);
            } catch (Exception e) {
                mTvCountry.setText(dataList.get(position).regCountryCode);
            }
            // Tags the like icon with this bean so isShowing can later tell whether the holder
            // still shows this post when the like reply arrives.
            mIvCollectionNumber.setTag(R.id.bbs_iv_post_collection, dataList.get(position));
            mTvCollectionNumber.setText(dataList.get(position).recommendNum + "");
            // An isLight of 0 shows the unliked icon; any other value shows the liked one.
            if (dataList.get(position).isLight == 0) {
                mIvCollectionNumber.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);

            } else {
                mIvCollectionNumber.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
            }
        }

    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        private View mFooter;

        public NoDataHolder(View itemView) {
            super(itemView);
            mFooter = itemView;
        }

        public void setDatas() {
            if (isNodata) {
                mFooter.setVisibility(View.VISIBLE);
            } else {
                mFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes the whole list so the footer rebinds with the new flag.
     */
    public void setIsNodata(boolean isNodata) {
        this.isNodata = isNodata;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setDatas(List<BbsNewBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setIsChoice(boolean choice) {
        isChoice = choice;
    }

    private boolean isShowing(ImageView loveIV, BbsNewBean bean) {
        // With no icon or no tag, the view counts as showing. Otherwise the tag must be the same
        // object as bean, compared by reference, not by equals.
        Object shown = loveIV == null ? null : loveIV.getTag(R.id.bbs_iv_post_collection);
        return shown == null || shown == bean;
    }

    /**
     * The like flow is: guard the bean and the login, switch the icon at once, then send the
     * request; the bean is changed only when the reply arrives.
     */
    protected void lovePost(final ImageView loveIV, final TextView loveTV, final BbsNewBean bean) {
        if (bean == null) {
            return;
        }
        // Users who are not logged in go to login and no request is sent.
        if (!LoginManager.isLogin()) {
            Router.goLogin(mContext);
            return;
        }

        // A liked post shows the unliked icon at once. An unliked post shows the liked icon and a
        // scale pop centred on the icon.
        if (bean.isLight == 1) {
            loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
        } else {
            loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2, 1, 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The icon grows to double size over 500 ms, then shrinks back over 200 ms.
                    ScaleAnimation animationNew = new ScaleAnimation(2, 1, 2, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animationNew.setDuration(200);
                    loveIV.startAnimation(animationNew);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            loveIV.startAnimation(scaleAnimation);
        }
        // Sends the like toggle for this post's tid.
        CommunityApi.lovePost(bean.tid, new HttpBaseResponseCallback<CommunityLoveBean>() {

            @Override
            public void onSuccess(CommunityLoveBean loveBean) {
                if (loveBean != null) {
                    // A lightAdd of 1 means the server recorded a like: the count rises by one and
                    // isLight becomes 1.
                    if (loveBean.lightAdd == 1) {
                        bean.recommendNum += 1;
                        bean.isLight = 1;
                        // The bean is always updated, but the views change only if they still show
                        // this bean, so a recycled holder is not overwritten with another post's
                        // count.
                        if (isShowing(loveIV, bean)) {
                            if (loveTV != null) {
                                loveTV.setText(bean.recommendNum + "");
                            }
                            if (loveIV != null) {
                                loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
                            }
                        }
                    } else {
                        // On an unlike the count drops by one but never below 0; a count of 0
                        // would reach -1 and be reset to 0.
                        bean.recommendNum -= 1;
                        if (bean.recommendNum <= 0) {
                            bean.recommendNum = 0;
                        }
                        bean.isLight = 0;
                        if (isShowing(loveIV, bean)) {
                            if (loveTV != null) {
                                loveTV.setText(bean.recommendNum + "");
                            }
                            if (loveIV != null) {
                                loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String message, int erroType) {
                // Shows the error message and restores the icon from the unchanged bean.isLight,
                // undoing the early icon switch.
                ToastUtil.show(message);
                if (bean != null && isShowing(loveIV, bean)) {
                    loveIV.setImageResource(bean.isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);
                }
            }
        }, mContext);
    }
}
