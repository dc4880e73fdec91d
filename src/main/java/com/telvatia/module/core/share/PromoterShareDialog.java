/*
 * Shows a promoter share card whose preview is filled from two sources: the favorites list passed
 * to the constructor, and user shop info requested from DaigouApi while the dialog is built. The
 * request callback may replace the shared title and content with the shop's configured topics and
 * summary. It also loads the background, banner and goods images into fixed slots. Six share icons
 * each build a ShareIml from the language set chosen by the app language, start the action and
 * dismiss; the close icon only dismisses.
 */
package com.telvatia.module.core.share;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.http.bean.daigou.UserShopInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.views.ShareIconView;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.List;

public class PromoterShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ShareIconView mFacebook;
    private ShareIconView mWeixin;
    private ShareIconView mqq;
    private ShareIconView mWeibo;
    private ShareIconView mLink;
    private ShareIconView mQrcode;
    /**
     * Chinese and English share values. The shop-info reply may overwrite them with server text,
     * and onClick reads them only when a share icon is tapped.
     */
    private String mCnTitle;
    private String mEnTitle;
    private String mCnContent;
    private String mEnContent;
    private String mCnUrl;
    private String mEnUrl;
    private ShareIml.Callback mSuccessCallback;

    /**
     * Fixed from LanguageManager in init; this dialog has no in-dialog language switch.
     */
    private boolean isChinese;

    private String mIconUrl;

    private ImageView mIvShareBg;
    private TextView mTvShareTitle;
    /**
     * Preview image slots: 1 and 2 take activity banners, 3 to 6 take goods pictures from the shop
     * config, and 7 and 8 take the first two favorites.
     */
    private RoundedImageView mIvShareShow1;
    private RoundedImageView mIvShareShow2;
    private RoundedImageView mIvShareShow3;
    private RoundedImageView mIvShareShow4;
    private RoundedImageView mIvShareShow5;
    private RoundedImageView mIvShareShow6;
    private RoundedImageView mIvShareShow7;
    private RoundedImageView mIvShareShow8;

    public PromoterShareDialog(Context context, String cnTitle, String enTitle, String cnContent,
                               String enContent, String cnUrl, String enUrl, String iconUrl, ShareIml.Callback successCallback
            , List<FavoritesDataBean.CollectionListEntity> favoritesList
    ) {
        super(context, R.style.dialog_bond);
        this.mContext = context;
        // requestWindowFeature must be called before content is added, so it runs here, ahead of
        // init, which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init(cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, iconUrl, successCallback,favoritesList);
    }

    private void init(String cnTitle, String enTitle, String cnContent, String enContent,
                      String cnUrl, String enUrl, String iconUrl, ShareIml.Callback successCallback, List<FavoritesDataBean.CollectionListEntity> favoritesList
    ) {
        setContentView(R.layout.dialog_promoter_share);
        mFacebook = (ShareIconView) findViewById(R.id.siv_facebook);
        mWeixin = (ShareIconView) findViewById(R.id.siv_weixin);
        mqq = (ShareIconView) findViewById(R.id.siv_qq);
        mWeibo = (ShareIconView) findViewById(R.id.siv_weibo);
        mLink = (ShareIconView) findViewById(R.id.siv_link);
        mQrcode = (ShareIconView) findViewById(R.id.siv_qrcode);
        mIvShareBg = findViewById(R.id.iv_share_bg);
        mTvShareTitle = findViewById(R.id.tv_share_title);
        mIvShareShow1 = findViewById(R.id.iv_share_show1);
        mIvShareShow2 = findViewById(R.id.iv_share_show2);
        mIvShareShow3 = findViewById(R.id.iv_share_show3);
        mIvShareShow4 = findViewById(R.id.iv_share_show4);
        mIvShareShow5 = findViewById(R.id.iv_share_show5);
        mIvShareShow6 = findViewById(R.id.iv_share_show6);
        mIvShareShow7 = findViewById(R.id.iv_share_show7);
        mIvShareShow8 = findViewById(R.id.iv_share_show8);

        mFacebook.setOnClickListener(this);
        mWeixin.setOnClickListener(this);
        mqq.setOnClickListener(this);
        mWeibo.setOnClickListener(this);
        mLink.setOnClickListener(this);
        mQrcode.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        isChinese = LanguageManager.isChinese();
        // Starts the shop info request; the title, texts and images it brings are applied in its
        // callback.
        userShopInfo();
        // Favorites fill only slots 7 and 8. A list with one entry loads slot 7 alone, an empty
        // list loads neither, and any further entries are ignored.
        if (favoritesList.size() >=1 ) {
            DdtImageLoader.loadThumbImage(mIvShareShow7,favoritesList.get(0).getGoodsIconURL(),R.drawable.selector_public_white_solid);
        }
        if (favoritesList.size() >=2 ) {
            DdtImageLoader.loadThumbImage(mIvShareShow8,favoritesList.get(1).getGoodsIconURL(),R.drawable.selector_public_white_solid);
        }
        // These are the defaults that non-empty topics or summary in the shop reply may overwrite.
        // Tapping a share icon before such a reply is applied uses the values set here.
        mCnTitle = cnTitle;
        mEnTitle = enTitle;
        mCnContent = cnContent;
        // A shop summary from the server replaces the default English content.
        mEnContent = enContent;
        mCnUrl = cnUrl;
        mEnUrl = enUrl;
        mSuccessCallback = successCallback;
        mIconUrl = iconUrl;
    }

    /**
     * Fetches the user's shop info. A null response or null user shop stops everything, leaving
     * the title text and share texts unchanged. A null shop config keeps the title update but
     * skips content replacement and all images.
     */
    private void userShopInfo(){
        DaigouApi.userShopInfo(new HttpBaseResponseCallback<UserShopInfo>() {
            @Override
            public void onSuccess(UserShopInfo responseBean) {
                if (responseBean==null) return;
                if (responseBean.getUserShop()==null) return;
                // The title text is the share_bg_title format string with the shop user's name as
                // its argument.
                mTvShareTitle.setText(String.format(ResourceUtil.getString(R.string.share_bg_title), responseBean.getUserShop().getUserName()));
                if (responseBean.getUserShopConfig()!=null) {// 更新分享内容
                    String shareTopics = responseBean.getUserShopConfig().getShareTopics();
                    String shareSummary = responseBean.getUserShopConfig().getShareSummary();
                    // Topics replace both titles and the summary replaces both contents, so after
                    // a non-empty value the language no longer changes that text. Empty or null
                    // values keep the defaults.
                    if (!TextUtils.isEmpty(shareTopics)) {
                        mCnTitle=shareTopics;
                        mEnTitle=shareTopics;

                    }
                    if (!TextUtils.isEmpty(shareSummary)) {
                        mCnContent=shareSummary;
                        mEnContent=shareSummary;
                    }
                }
                // The block above only guarded the text update; past this check the config is
                // dereferenced for every image lookup.
                if (responseBean.getUserShopConfig()==null) return;
                String shopTheme = responseBean.getUserShopConfig().getShopTheme();
                DdtImageLoader.loadThumbImage(mIvShareBg, shopTheme, R.drawable.promoter_share_bg);// 分享背景图
                List<UserShopInfo.PictureUrlList> activityBannerList = responseBean.getUserShopConfig().getActivityBannerList();
                // Banners fill slots 1 and 2 in list order; for example, three banners load the
                // first two and drop the third.
                if (activityBannerList != null && activityBannerList.size() > 0) {
                    if (activityBannerList.size() >= 1) {
                        DdtImageLoader.loadThumbImage(mIvShareShow1,activityBannerList.get(0).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                    if (activityBannerList.size() >= 2) {
                        DdtImageLoader.loadThumbImage(mIvShareShow2,activityBannerList.get(1).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                }
                List<UserShopInfo.PictureUrlList> goodsList = responseBean.getUserShopConfig().getGoodsList();
                // Goods pictures fill slots 3 to 6 in order; for example, two goods load slots 3
                // and 4 and leave 5 and 6 as they were.
                if (goodsList != null && goodsList.size() > 0) {
                    if (goodsList.size() >= 1) {
                        DdtImageLoader.loadThumbImage(mIvShareShow3,goodsList.get(0).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                    if (goodsList.size() >= 2) {
                        DdtImageLoader.loadThumbImage(mIvShareShow4,goodsList.get(1).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                    if (goodsList.size() >= 3) {
                        DdtImageLoader.loadThumbImage(mIvShareShow5,goodsList.get(2).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                    if (goodsList.size() >= 4) {
                        DdtImageLoader.loadThumbImage(mIvShareShow6,goodsList.get(3).getPictureUrl(),R.drawable.selector_public_white_solid);
                    }
                }
            }

            // Failures are ignored: nothing is shown to the user, and the titles, texts and images
            // keep their defaults.
            @Override
            public void onError(String message, int errorCode) {
            }
        },PromoterShareDialog.class);
    }

    @Override
    public void onClick(View v) {

        // Each icon branch picks the Chinese or English set by isChinese and hands it, with the
        // icon url and callback, to a new ShareIml. It then starts the matching action and closes
        // the dialog.
        int i = v.getId();
        if (i == R.id.siv_facebook) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.facebookShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.facebookShare();
            }
            this.dismiss();
        } else if (i == R.id.siv_weixin) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatShare();
            }
            this.dismiss();
        } else if (i == R.id.siv_qq) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.qqShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.qqShare();
            }
            this.dismiss();
        } else if (i == R.id.siv_weibo) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.sinaShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.sinaShare();
            }
            this.dismiss();
        } else if (i == R.id.siv_link) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.copyLink();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.copyLink();
            }
            this.dismiss();
        } else if (i == R.id.siv_qrcode) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.showQrcode();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.showQrcode();
            }
            this.dismiss();
        }else if (i == R.id.iv_close) {
            this.dismiss();
        }
    }
}
