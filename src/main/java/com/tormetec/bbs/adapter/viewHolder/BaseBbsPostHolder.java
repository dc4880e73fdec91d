/*
 * Binds one forum post to a recycled RecyclerView row and handles taps and likes on it. The
 * constructor inflates the layout, looks up the shared views and sets a row tap that opens the
 * post detail. setData stores the bean in the shared `data` field and fills the title, summary,
 * author, counts, date and flag; the title gets a topic prefix and search-key highlighting.
 * detailTitle then rebuilds the title as HTML, cuts it to two lines after layout and adds badge
 * images drawn by mImageGetter. lovePost reads `data`, so it does nothing until setData has run.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityLoveBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBbsPostHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    /**
     * Post currently bound to this row; null until the first setData. The row tap and lovePost
     * both return early while it is null.
     */
    protected BbsNewBean data;
    public TextView mTitleTV;
    private TextView mContentTV;
    private TextView mUserNameTV;
    private TextView mDateTV;

    private TextView mCommentTV;
    private ImageView mIvPrimeLevel;

    private ImageView mHeadIV;
    private ImageView mCountryIV;
    public TextView mImgPostTop;
    private TextView mImgPostDes;

    /**
     * Module label; when non-empty, a row tap posts three analytics events before opening the
     * detail page.
     */
    protected String mTitle;

    /**
     * When true, titles show no topic prefix and the title is not clickable. setData and
     * detailTitle read it while binding, and the title listener reads it again on each tap, so set
     * it before binding.
     */
    private boolean isNoShowTopic=false;

    public void setModuleTitle(String title){
        this.mTitle=title;
    }
    public void setData(BbsNewBean bean) {
        setData(bean,null);

    }
    public void setIsNoShowTopic(boolean isNoShowTopic){
        this.isNoShowTopic=isNoShowTopic;
    }
    /**
     * A non-empty searchKey is highlighted in the title. A topic prefix is added only when topics
     * are shown and the bean has a topicName.
     */
    public void setData(BbsNewBean bean,String searchKey){
        this.data=bean;
        if(!isNoShowTopic){
            if(!StringUtil.isEmpty(bean.topicName)){
                String topicName = TopicStirngUtlis.getTopicName(bean.topicName);
                String title=topicName+" "+ bean.subjectAll;
                mTitleTV.setText(getCharsequenceColor(title,topicName,searchKey));
                // Opens the topic page; the checks below run again at tap time because the flag or
                // bean may have changed since binding.
                mTitleTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a second tap that comes too soon after the first, so one double
                        // tap cannot open the topic page twice.
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (!StringUtil.isEmpty(bean.topicid) && !StringUtil.isEmpty(bean.topicName) && !isNoShowTopic)
                            mContext.startActivity(new Intent(mContext, BbsTopicDetailActivity.class).putExtra("bbs_topic_id", bean.topicid));
                    }
                });
            }else {
                mTitleTV.setText(getCharsequence( bean.subjectAll,searchKey));
                // Rows are reused, so the listener and clickable state left by a previously bound
                // topic post must be cleared here.
                mTitleTV.setOnClickListener(null);
                mTitleTV.setClickable(false);
            }
        }else {
            mTitleTV.setText(getCharsequence( bean.subjectAll,searchKey));
            mTitleTV.setOnClickListener(null);
            mTitleTV.setClickable(false);
        }
        // Some item layouts have no tv_content view, so findViewById left this null.
        if(mContentTV!=null)
            HtmlUtil.setTextNoLink(mContentTV, bean.articleSummary);
        mUserNameTV.setText(bean.author);
        // The auto_id_3 format string receives the view count and the reply count, both passed as
        // strings.
        mCommentTV.setText(String.format(ResourceUtil.getString(R.string.auto_id_3), bean.viewNum + "", bean.replyNum + ""));
        DdtImageLoader.loadImage(mIvPrimeLevel,bean.primeImgApp, 34, 22, R.drawable.bg_transparent);
        // If either the country code or the flag is missing, both are blanked on the bean itself.
        // For example, code "DE" with an empty flag gives the date text " • " + timeDesc and hides
        // the flag.
        if (StringUtil.isEmpty(bean.regCountryCode) || StringUtil.isEmpty(bean.countryFlag)){
            bean.regCountryCode = "";
            bean.countryFlag = "";
        }
        mDateTV.setText(bean.regCountryCode + " • " + bean.timeDesc);

        DdtImageLoader.loadImage(mHeadIV, bean.avatar, 100, 100, R.drawable.bg_e5);
        // INVISIBLE keeps the flag's space in the row when there is no flag. The channel check
        // below uses GONE, so a hidden flag there takes no space.
        if (StringUtil.isEmpty(bean.countryFlag)) {
            mCountryIV.setVisibility(View.INVISIBLE);
        } else {
            if(!StringUtil.isEmpty(AppUtil.getChannel())&&AppUtil.getChannel().toLowerCase().contains("huawei")) {
                if("Tw".equals(bean.regCountryCode)||"tw".equals(bean.regCountryCode)) {
                    mCountryIV.setVisibility(View.GONE);
                }else
                    mCountryIV.setVisibility(View.VISIBLE);
            }else
                mCountryIV.setVisibility(View.VISIBLE);
            DdtImageLoader.loadImage(mCountryIV, bean.countryFlag, 0, 100, R.drawable.bg_e5);
        }
        try {
            // Only this subclass shows the pinned and digest labels here; any value above 0 shows
            // the label.
            if (this instanceof BbsPostHolder_4) {
                mImgPostTop.setVisibility(NumberUtil.parseToInt(bean.displayorder, 0) > 0 ? View.VISIBLE : View.GONE);
                mImgPostDes.setVisibility(NumberUtil.parseToInt(bean.digest, 0) > 0 ? View.VISIBLE : View.GONE);

            }
        } catch (NumberFormatException e) {
            // If the values cannot be parsed as numbers, both labels are hidden.
            e.printStackTrace();
            if (this instanceof BbsPostHolder_4) {
                mImgPostTop.setVisibility(View.GONE);
                mImgPostDes.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The layout id comes from the subclass. Each view id used below is expected in that layout,
     * because setData writes to these views without null checks, except for tv_content.
     */
    public BaseBbsPostHolder(Context context, ViewGroup parent, int itemLayout) {
        super(LayoutInflater.from(context).inflate(itemLayout, parent, false));
        this.mContext = context;

        mTitleTV = itemView.findViewById(R.id.tv_title);
        mContentTV = itemView.findViewById(R.id.tv_content);
        mUserNameTV = itemView.findViewById(R.id.tv_user_name);
        mDateTV = itemView.findViewById(R.id.tv_date);
        mCommentTV = itemView.findViewById(R.id.tv_comment);
        mIvPrimeLevel = itemView.findViewById(R.id.bbs_iv_post_country_prime);
        mHeadIV = itemView.findViewById(R.id.iv_head);
        mCountryIV = itemView.findViewById(R.id.iv_country);
        // The instanceof checks see the subclass even inside this super constructor. Other
        // subclasses leave mImgPostTop and mImgPostDes null.
        if (BaseBbsPostHolder.this instanceof BbsPostHolder_2 || BaseBbsPostHolder.this instanceof BbsPostHolder_3
                || BaseBbsPostHolder.this instanceof BbsPostHolder_4 || BaseBbsPostHolder.this instanceof BbsPostHolder_5) {
            mImgPostTop = itemView.findViewById(R.id.bbs_tv_post_top);
            mImgPostDes = itemView.findViewById(R.id.bbs_tv_post_des);
        }
        // The listener reads `data` when the row is tapped, not when it is created, so after
        // recycling it opens whichever post is bound at that moment.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    if(!StringUtil.isEmpty(mTitle)) {
                        TCEvent.postEvent("社区-", "帖子详情页-" + mTitle);
                        TCEvent.postEvent("社区-", "新手百科-精选点击" + mTitle);
                        TCEvent.postEvent("社区-", "版块列表页-点击");
                    }
                    BbsManager.goBbsDetail(data.tid, data.fid, data.subjectAll, context);
                }
            }
        });
    }
    /**
     * An empty key returns the title unchanged. Otherwise the trimmed key is passed to SpanUtil to
     * be coloured red; the list size argument only sets its capacity.
     */
    public CharSequence getCharsequence(String title,String searchKey){
        if(StringUtil.isEmpty(searchKey))
            return title;
        List<String> charpacters=new ArrayList<>(searchKey.length());
        charpacters.add(searchKey.trim());
        return SpanUtil.getPannable(title, charpacters, ResourceUtil.getColor(R.color.color_red));
    }
    /**
     * The two lists pair up by index: the topic name is coloured blue, and the search key, when
     * present, red.
     */
    public CharSequence getCharsequenceColor(String title,String topicName,String searchKey){
        List<String> charpacters = new ArrayList<>();
        List<Integer> color = new ArrayList<>();
        charpacters.add(topicName.trim());
        color.add(ResourceUtil.getColor(R.color.blue_5ba0ff));
        if(!StringUtil.isEmpty(searchKey)){
            charpacters.add(searchKey.trim());
            color.add(ResourceUtil.getColor(R.color.color_red));
        }
        return SpanUtil.getPannables(title, charpacters,color);

    }
    /**
     * HTML title shared between detailTitle and the runnable it posts; the runnable may shorten it
     * before the final setText.
     */
    String mDetailTitle = "";

    /**
     * otherSpace is the width in dp taken by everything beside the title, such as 124.8 in
     * BbsPostHolder_1. The title is first set in full, then cut to two lines once the TextView has
     * been laid out.
     */
    public void detailTitle(final BbsNewBean data, final float otherSpace) {
        if (!StringUtil.isEmpty(data.topicName)) {
            if(!isNoShowTopic){
                String topicName = TopicStirngUtlis.getTopicName(data.topicName);
                String topicString = "<font color='#5BA0FF'>" + topicName + "</font>";
                mDetailTitle = topicString + " " + data.subjectAll;
            }else {
                mDetailTitle =  data.subjectAll;
            }
       } else {
            mDetailTitle = data.subjectAll;
        }
        HtmlUtil.setTextNoLink(mTitleTV, mDetailTitle);
        // Posted so that it runs after layout, when getLayout and getLineCount reflect the real
        // line breaks.
        mTitleTV.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = mTitleTV.getLayout();
                int lineCount = mTitleTV.getLineCount();
                // Only a title that wraps is cut. Line index 1 is the second visible line, and its
                // start and end are offsets into the rendered text.
                if (lineCount > 1) {
                    int lineStart = layout.getLineStart(1);
                    int lineEnd = layout.getLineEnd(1);
                    if(!StringUtil.isEmpty(mDetailTitle)&&mDetailTitle.length()>=lineEnd) {
                        String sub = null;
                        // With the prefix shown, the rendered text lacks the 22-character opening
                        // font tag and the 7-character closing tag, so adding 29 maps rendered
                        // offsets into the HTML string.
                        if (!StringUtil.isEmpty(data.topicName)&&!isNoShowTopic) {
                            //跳过 font 标签所占的字符数
                           lineStart = lineStart + 29;
                           lineEnd = lineEnd + 29;

                        }
                        int total = mDetailTitle.length();

                        // The second-line substring is taken only when the shifted range still
                        // fits inside the HTML string; otherwise sub stays null and nothing is
                        // cut.
                        if (lineStart <= lineEnd && total >= lineEnd) {
                            sub = mDetailTitle.substring(lineStart, lineEnd);
                        }

                        TextPaint paint = mTitleTV.getPaint();
                        int length;
                        // Room left for the title: the screen width minus otherSpace, then minus
                        // 100 dp for two badges or 65 dp for one. For example, a 1080 px screen at
                        // density 3 with otherSpace 124.8 gives 1080-374=706 px, or 511 px with
                        // one badge.
                        int screenW = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dp2px(otherSpace);
                        if (NumberUtil.parseToInt(data.displayorder, 0) > 0 && NumberUtil.parseToInt(data.digest, 0) > 0) {
                            screenW = screenW - DensityUtil.dp2px(100);
                        } else if (NumberUtil.parseToInt(data.digest, 0) > 0 && NumberUtil.parseToInt(data.displayorder, 0) <= 0) {
                            screenW = screenW - DensityUtil.dp2px(65);
                        } else if (NumberUtil.parseToInt(data.digest, 0) <= 0 && NumberUtil.parseToInt(data.displayorder, 0) > 0) {
                            screenW = screenW - DensityUtil.dp2px(65);
                        }
                        if (sub != null) {
                            float w = 0;
                            length = -1;
                            char[] ch = sub.toCharArray();
                            if (ch.length > 0) {
                                // Adds up the widths of the second line's characters and stops at
                                // the first character that reaches the available width.
                                for (int i = 0; i < ch.length; i++) {
                                    w += paint.measureText(String.valueOf(ch[i]));
                                    if (w >= screenW) {
                                        length = i;
                                        break;
                                    }
                                }
                            }
                            // Keeps the text up to that character (lineStart + length in the HTML
                            // string) and appends "..."; if the line fits, the title stays whole.
                            if (length != -1) {
                                mDetailTitle = mDetailTitle.substring(0, lineStart + length) + "...";
                            }
                        }

                    }

                }
                // Badge markup is added after the cut so it is never removed by it: source aaa is
                // the high-quality badge (digest > 0) and bbb the top badge (displayorder > 0).
                if (NumberUtil.parseToInt(data.displayorder, 0) > 0 && NumberUtil.parseToInt(data.digest, 0) > 0) {
                    HtmlUtil.setText(mTitleTV, mDetailTitle + "   <img src='aaa'/>   <img src='bbb'/>", mImageGetter);
                } else if (NumberUtil.parseToInt(data.digest, 0) > 0 && NumberUtil.parseToInt(data.displayorder, 0) <= 0) {
                    HtmlUtil.setText(mTitleTV, mDetailTitle + "   <img src='aaa'/>", mImageGetter);
                } else if (NumberUtil.parseToInt(data.digest, 0) <= 0 && NumberUtil.parseToInt(data.displayorder, 0) > 0) {
                    HtmlUtil.setText(mTitleTV, mDetailTitle + "   <img src='bbb'/>", mImageGetter);
                } else {
                    HtmlUtil.setTextNoLink(mTitleTV, mDetailTitle);
                }

            }
        });

    }

    /**
     * Turns the two img sources into text badges of fixed dp size, drawn with a coloured
     * background; the bounds are set so Html lays them out at their bitmap size.
     */
    private Html.ImageGetter mImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            if ("aaa".equals(source)) {
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_high_quality), mContext.getResources().getColor(R.color.white), DensityUtil.dp2px((9.6f)), mContext.getResources().getColor(R.color.red_4), DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return drawable;
            } else if ("bbb".equals(source)) {
                Bitmap bitmap = BitmapUtil.createTextBitmap(mContext.getResources().getString(R.string.bbs_top), mContext.getResources().getColor(R.color.white), DensityUtil.dp2px((9.6f)), mContext.getResources().getColor(R.color.yellow_4), DensityUtil.dp2px(6.7f), DensityUtil.dp2px(15.4f), DensityUtil.dp2px(20.4f), 4);
                final BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                return drawable;
            }
            // Any other source gives null, so only the two badge sources are drawn.
            return null;
        }
    };
    /**
     * Changes the icon at once, then lets the server response set the real liked state and count.
     * loveTV may be null; loveIV is used without a check.
     */
    protected void lovePost(final ImageView loveIV, final TextView loveTV) {
        if (null == data) {
            return;
        }
        // When the user is not logged in, this only opens the login screen; nothing is toggled and
        // no request is sent.
        if (!LoginManager.isLogin()) {
            Router.goLogin(mContext);
        } else {
            // isLight 1 means the post is already liked, so this tap unlikes it and the icon
            // changes without animation.
            if (data.isLight == 1) {
                loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
            } else {
                loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);

                // The end listener begins the 200ms shrink once the 500ms grow has finished.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ScaleAnimation scaleAnimation = new ScaleAnimation(2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f
                                , Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(200);
                        loveIV.startAnimation(scaleAnimation);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                loveIV.startAnimation(scaleAnimation);
            }
            // The bean is captured now so the response updates the post it was sent for, even if
            // the row is rebound meanwhile.
            final BbsNewBean bean = data;
            CommunityApi.lovePost(bean.tid, new HttpBaseResponseCallback<CommunityLoveBean>() {
                @Override
                public void onSuccess(CommunityLoveBean loveBean) {
                    if (loveBean != null) {
                        if (loveBean.lightAdd == 1) {
                            bean.recommendNum++;
                            bean.isLight = 1;
                            // Views are updated only while this row still shows the same bean; a
                            // recycled row now shows another post.
                            if (bean == data) {
                                if (null != loveTV) {
                                    loveTV.setText(bean.recommendNum + "");
                                }
                                if (null != loveIV) {
                                    loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
                                }
                            }
                        } else {
                            bean.recommendNum--;
                            // Keeps the count from going below zero when the server reports an
                            // unlike for a post whose count is already 0.
                            if (bean.recommendNum <= 0) {
                                bean.recommendNum = 0;
                            }
                            bean.isLight = 0;
                            if (bean == data) {
                                if (null != loveTV) {
                                    loveTV.setText(bean.recommendNum + "");
                                }
                                if (null != loveIV) {
                                    loveIV.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    ToastUtil.show(msg);
                    if (data != null) {
                        loveIV.setImageResource(data.isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);
                    }
                }
            }, mContext);
        }

    }

}
