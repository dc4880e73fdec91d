/*
 * Binds one comment row of a post's detail list and handles that row's like button. setDatas fills
 * the author, country and time fields and pulls each <img> source out of the comment HTML into a
 * thumbnail list. It also turns recognised [name] emotion keys into image tags, renders the rest
 * through Html.fromHtml, and colours the like count from the comment's isLike flag. The bound
 * ReplyDataBean is kept in mData and shared by the reply and like click handlers set up in the
 * constructor. toFabulous flips the like icon at once, then sends the request; on success it
 * updates mData's flag and count, and on error it redraws from the unchanged flag.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailCommentBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityLoveBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.activities.BbsPostDetailActivity;
import com.tormetec.bbs.utlis.EmotionImageParser;
import com.pridalix.widget.expression.utils.EmotionUtils;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The holder is built once per row view. The constructor's click listeners read whatever mData
 * holds when they are clicked, so rebinding a recycled holder also retargets them.
 */
public class PostDetailCommentItemHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private TextView mContentView;
    private RoundedImageView mImgUser;
    private TextView mTvUserName;
    private ImageView mIvPrime;
    private ImageView mIvCountry;
    private TextView mTvCountry;
    private TextView mTvViews;
    private TextView mTvReply;
    private ImageView mIvZhan;
    private EmotionImageParser imageGetter;
    private String message = "";
    private LinearLayout mImgLL;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;

    public PostDetailCommentItemHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        mContentView = (TextView) itemView.findViewById(R.id.web_view_post_detail_comment_content);
        mImgUser = (RoundedImageView) itemView.findViewById(R.id.bbs_iv_post_detail_user);
        mTvUserName = (TextView) itemView.findViewById(R.id.bbs_tv_post_detail_name);
        mIvPrime = (ImageView) itemView.findViewById(R.id.bbs_iv_post_detail_country_prime);
        mIvCountry = (ImageView) itemView.findViewById(R.id.bbs_iv_post_detail_country);
        mTvCountry = (TextView) itemView.findViewById(R.id.bbs_tv_post_detail_country);
        mTvViews = (TextView) itemView.findViewById(R.id.bbs_post_detail_comment_zhan_number);
        mTvReply = (TextView) itemView.findViewById(R.id.bbs_tv_post_detail_comment_item_reply);
        mIvZhan = (ImageView) itemView.findViewById(R.id.bbs_iv_post_detail_comment_zhan);
        // The parser is tied to mContentView and is passed as the image getter when setDatas
        // renders the comment HTML.
        imageGetter = new EmotionImageParser(mContentView, mContext);
        mImgLL = itemView.findViewById(R.id.ll_imgs);
        img1 = itemView.findViewById(R.id.iv_1);
        img2 = itemView.findViewById(R.id.iv_2);
        img3 = itemView.findViewById(R.id.iv_3);
        // mContext must be a BbsPostDetailActivity, since the cast fails otherwise. The reply is
        // aimed at the pid of the comment currently bound in mData.
        mTvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ((BbsPostDetailActivity) mContext).toComment(mData.getPid());
            }
        });
        // The whole like area, not just the icon, triggers toFabulous. Taps that ClickUtils
        // reports as fast double clicks return early.
        itemView.findViewById(R.id.bbs_ll_post_detail_comment_zhan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                toFabulous();
            }
        });
    }

    /**
     * Holds the comment currently bound to this row. It is null until the first setDatas, and
     * toFabulous changes it in place after a like request succeeds.
     */
    private BbsPostDetailCommentBean.ReplyDataBean mData;

    public void setDatas(BbsPostDetailCommentBean.ReplyDataBean data) {
        // A null bean leaves the row showing its previous data, since nothing below runs.
        if (data == null) {
            return;
        }
        mData = data;

        DdtImageLoader.loadImage(mImgUser, mData.getAvatar(), 27, 16, R.drawable.bg_e5);
        DdtImageLoader.loadImage(mIvPrime, mData.getPrimeImg(), 34, 22, R.drawable.bg_transparent);
        DdtImageLoader.loadImage(mIvCountry, mData.getCountryFlag(), 27, 16, R.drawable.bg_e5);
        mTvUserName.setText(mData.getAuthorName());
        mTvCountry.setText(mData.getCountryCode() + " • " + mData.getDatelinetime());

        // getMessage must not be null, because contains is called on it directly below.
        String str = mData.getMessage();

        // Only the blockquote tags are removed, every occurrence of each; the quoted text stays
        // inline with the reply.
        if (str.contains("<blockquote>")) {
            str = str.replace("<blockquote>","");
        }
        if (str.contains("</blockquote>")){
            str = str.replace("</blockquote>","");
        }

        // Collect the src of every <img> tag and strip the tags, giving up after 2 seconds
        List<String>picUrls = new ArrayList<>();
        // Any exception ends extraction early. picUrls then keeps the URLs found so far, and str
        // keeps the tags not yet removed.
        try {
            long startTime = System.currentTimeMillis();
            // Example: for a<img src="x.png">b, sub starts at <img and img_start is <img
            // src="x.png">. The quote character at start+4 is ", so url is x.png and str becomes
            // ab.
            while (str.indexOf("<img") != -1) {
                String sub = str.substring(str.indexOf("<img"), str.length());
                String img_start = sub.substring(0,sub.indexOf(">")+1);

                // The double-quoted form is tried first, then the single-quoted one. The +5 below
                // skips the five characters of src=" or src='.
                int start = img_start.indexOf("src=\"") == -1?img_start.indexOf("src='"):img_start.indexOf("src=\"");
                String src = start == -1 ? "" : img_start.substring(start+5,img_start.length());
                // The closing quote is searched for with the same character that opened the value,
                // so a single-quoted src may contain double quotes and the reverse.
                int end = start == -1 ? -1 : src.indexOf(img_start.charAt(start+4));
                // A tag without a quoted src adds no URL, but it is still cut from str below.
                if (end != -1) {
                    String url = src.substring(0,end);

                    picUrls.add(url);
                }

                // img_start begins at the earliest <img, so indexOf finds exactly the tag just
                // parsed and only that occurrence is cut out.
                int i = str.indexOf(img_start);
                if (i != -1){
                    str = str.substring(0, i) + str.substring(i + img_start.length(), str.length());
                }

                // The time check bounds the loop for input where a pass removes nothing. For
                // example, <img with no closing > makes img_start empty, so indexOf("<img") keeps
                // matching.
                if (System.currentTimeMillis() - startTime > 2000){
                    break;
                }
            }

        } catch (Exception e) {
        }

        String message = str;
        SpannableString sp = new SpannableString(message);
        // Matches a square-bracketed key made of word characters or characters in the given
        // Unicode range, e.g. [smile]. The matcher scans the unchanged text in sp while message is
        // rewritten.
        Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
        Matcher matcher = pattern.matcher(sp);

        // Turn known emotion keys like [name] into <img> tags for the image getter
        String key = "";
        while (matcher.find()) {
            key = matcher.group();
            // Emotion groups 1 to 4 are tried in order, and getImgByName reports a miss as -1. The
            // first group that knows the key wins; unknown keys stay as literal text.
            Integer imgRes = EmotionUtils.getImgByName(1, key);
            if (imgRes == -1)
                imgRes = EmotionUtils.getImgByName(2, key);
            if (imgRes == -1)
                imgRes = EmotionUtils.getImgByName(3, key);
            if (imgRes == -1)
                imgRes = EmotionUtils.getImgByName(4, key);
            if (imgRes != -1) {

                // String.replace swaps every occurrence, e.g. [smile] becomes <img src='smile'/>.
                // Later matches of the same key therefore find nothing left to replace.
                message = message.replace(key, "<img src='" + key.substring(1, key.length() - 1) + "'/>");
            }

        }

        // Real image tags were stripped above, so the <img> tags reaching the image getter here
        // are the emotion tags built in the loop, unless extraction stopped early.
        mContentView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        // The images cut out of the text are shown as thumbnails under it instead.
        setPics(picUrls);

        // The like count is kept as a string, and toFabulous parses it as a decimal integer.
        mTvViews.setText(mData.getLikeCount());

        // Any isLike value other than "0", including null, is drawn as liked.
        if ("0".equals(mData.getIsLike())) {
            mTvViews.setTextColor(ResourceUtil.getColor(R.color.t666));
            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_unselect);
        } else {
            mTvViews.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_selected);
        }
    }

    /**
     * Shows at most three thumbnails, and each one opens the viewer over the whole list at its own
     * URL. With five URLs, only the first three get thumbnails, but the viewer receives all five.
     */
    private void setPics(List<String> previewPic) {
        if (ArrayUtil.hasData(previewPic)){
            mImgLL.setVisibility(View.VISIBLE);
            img1.setVisibility(View.VISIBLE);
            // Each branch sets img2 and img3 visibility explicitly, so a recycled row never keeps
            // thumbnails from an earlier, longer list.
            if (previewPic.size() == 1){
                DdtImageLoader.loadImage(img1,previewPic.get(0),200,200,R.drawable.bg_e5);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(0));
                    }
                });

            }else if (previewPic.size() == 2){
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);

                DdtImageLoader.loadImage(img1,previewPic.get(0),200,200,R.drawable.bg_e5);
                DdtImageLoader.loadImage(img2,previewPic.get(1),200,200,R.drawable.bg_e5);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(0));
                    }
                });
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(1));
                    }
                });
            }else if (previewPic.size() >= 3){
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);

                DdtImageLoader.loadImage(img1,previewPic.get(0),200,200,R.drawable.bg_e5);
                DdtImageLoader.loadImage(img2,previewPic.get(1),200,200,R.drawable.bg_e5);
                DdtImageLoader.loadImage(img3,previewPic.get(2),200,200,R.drawable.bg_e5);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(0));
                    }
                });
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(1));
                    }
                });
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goScan(previewPic,previewPic.get(2));
                    }
                });

            }
        }else {
            // With no URLs, the whole thumbnail strip is hidden, along with all three image views
            // inside it.
            mImgLL.setVisibility(View.GONE);
        }
    }

    /**
     * previewPic must be an ArrayList because of the cast; setPics passes on the ArrayList built
     * in setDatas.
     */
    protected void goScan(List<String> previewPic, String curImg) {
        BaseApplication.getInstance().goScanImageShowDelete(mContext,(ArrayList<String>) previewPic,curImg,false);
    }

    /**
     * Redraws the like icon optimistically, then asks the server to toggle the like. mData is
     * changed only when the response arrives.
     */
    private void toFabulous() {
        if (mData == null) {
            return;
        }

        // A logged-out user is sent to login, and nothing is redrawn or requested.
        if (!LoginManager.isLogin()) {
            Router.goLogin(mContext);
            return;
        }

        // The icon flips from the current flag. Liked rows turn grey and unselected; unliked rows
        // turn blue and selected, with a pop animation. The count text is left alone until the
        // server answers.
        if (!"0".equals(mData.getIsLike())) {
            mTvViews.setTextColor(ResourceUtil.getColor(R.color.t666));
            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_unselect);
        } else {
            mTvViews.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_selected);
            // Grows the icon to twice its size around its centre over 500 ms. When that starts, a
            // 200 ms shrink from 2x back to 1x is started on the same icon.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 2.0f, 1, 2.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1, 2.0f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(200);
                    mIvZhan.startAnimation(scaleAnimation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mIvZhan.startAnimation(scaleAnimation);
        }

        // The server's lightAdd, not the local flag, decides which branch runs on success, so the
        // stored state follows the response.
        CommunityApi.postDetailCommentLove(mData.getTid(), mData.getPid(),
                new HttpBaseResponseCallback<CommunityLoveBean>() {
                    @Override
                    public void onSuccess(CommunityLoveBean loveBean) {
                        if (loveBean == null) {
                            return;
                        }

                        // 1是点赞，0是取消
                        if (loveBean.lightAdd == 1) {
                            mData.setIsLike("1");
                            // The count must be a decimal integer string, since Integer.valueOf
                            // throws otherwise. For example, "5" becomes "6".
                            int ii = Integer.valueOf(mData.getLikeCount());
                            ii++;
                            mData.setLikeCount(ii + "");
                            mTvViews.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_selected);
                            mTvViews.setText(mData.getLikeCount());
                        } else {
                            mData.setIsLike("0");
                            int ii = Integer.valueOf(mData.getLikeCount());
                            ii--;
                            // Clamps at zero: a count of "0" gives -1 here and is stored as "0".
                            if (ii <= 0) {
                                ii = 0;
                            }
                            mData.setLikeCount(ii + "");
                            mTvViews.setTextColor(ResourceUtil.getColor(R.color.t666));
                            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_unselect);
                            mTvViews.setText(mData.getLikeCount());
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // mData was not touched before the request, so redrawing from its flag
                        // undoes the optimistic icon and colour change. The count text was never
                        // changed, so it needs no reset.
                        ToastUtil.show(msg);

                        if ("0".equals(mData.getIsLike())) {

                            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_unselect);
                        } else {

                            mIvZhan.setImageResource(R.drawable.icon_bbs_post_fabulous_small_selected);
                        }

                        if ("0".equals(mData.getIsLike())) {
                            mTvViews.setTextColor(ResourceUtil.getColor(R.color.t666));
                        } else {
                            mTvViews.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                        }
                    }
                }, mContext.getClass());
    }

    private Html.ImageGetter mImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            String str = source;
            Drawable drawable = null;
            SpannableString sp = new SpannableString(str);
            Resources res = mContext.getResources();
            Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
            Matcher matcher = pattern.matcher(sp);
            String key = "";
            while (matcher.find()) {
                key = matcher.group();
                matcher.start();
                Integer imgRes = EmotionUtils.getImgByName(1, key);
                if (imgRes == -1)
                    imgRes = EmotionUtils.getImgByName(2, key);
                if (imgRes == -1)
                    imgRes = EmotionUtils.getImgByName(3, key);
                if (imgRes == -1)
                    imgRes = EmotionUtils.getImgByName(4, key);
                if (imgRes != -1) {
                    int size = (int) (mContentView.getTextSize()) * 13 / 10;
                    Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    drawable = new BitmapDrawable(bitmap);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    return drawable;
                }
            }
            return null;
        }
    };
}
