/*
 * Sends one link (title, description, target URL and an optional icon URL) to WeChat chat or
 * Moments, QQ, Weibo or Facebook, or copies it or shows it as a QR code. A platform share stores
 * this instance in the static mShareIml just before it launches. The static onTencentCallBack and
 * onFacebookCallBack, called from an Activity's result handling, use it to reach this instance's
 * listeners. A success from any platform goes through onShareSuccessResult, which clears mShareIml
 * and calls the Callback once. Errors and cancellations report nothing and leave mShareIml set.
 */
package com.telvatia.module.core.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.login.thirdparty.qq.Constants;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.share.presenter.WeiBoPresenter;
import com.telvatia.module.core.share.presenter.WeiXinPresenter;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * 分享一个链接（标题、内容、图标）到微信好友 / 朋友圈、QQ、微博、Facebook，或复制链接、显示二维码。
 * 正在进行的分享保存在 mShareIml，各平台回调成功时调用 Callback.onSuccess。
 */
public class ShareIml {

    /**
     * Holds the share in progress; each later share replaces it and a success clears it. The
     * static callbacks below do nothing while it is null.
     */
    public static ShareIml mShareIml;

    private final Context mContext;
    private final String mTitle;
    private final String mContent;
    private final String mUrl;
    private final String mIconUrl;
    private final Callback mCallback;
    /**
     * Created only by facebookShare; onFacebookCallBack forwards nothing while it is null.
     */
    private CallbackManager mFacebookCallbackManager;

    /**
     * Only onComplete reports success. Error and cancel do nothing, so the Callback is not called
     * and mShareIml keeps this instance.
     */
    public final WbShareCallback mWeiBoCallBack = new WbShareCallback() {
        @Override
        public void onComplete() {
            onShareSuccessResult();
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * The same listener is passed to shareToQQ and, through onTencentCallBack, to
     * Tencent.onActivityResultData, so the result completes the listener that started the share.
     */
    private final IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            onShareSuccessResult();
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    };

    public interface Callback {
        void onSuccess();
    }

    public ShareIml(Context context, String title, String content, String url, String iconUrl, Callback callback) {
        // 对话框传入的是包装过的 Context，QQ、微博、Facebook 分享需要它后面的 Activity
        Context base = context;
        // Walks the wrapper chain until it reaches an Activity or a non-wrapper. A themed wrapper
        // around an Activity yields that Activity. An Application, whose base is not an Activity,
        // leaves mContext as the given context, and then the QQ, Weibo and Facebook methods return
        // without sharing.
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        mContext = base instanceof Activity ? base : context;
        mTitle = title;
        mContent = content;
        mUrl = url;
        mIconUrl = iconUrl;
        mCallback = callback;
    }

    public void wechatShare() {
        wechat(SendMessageToWX.Req.WXSceneSession);
    }

    public void wechatMomentShare() {
        wechat(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Used by both WeChat targets, which differ only in the scene value. Unlike the other
     * platforms it needs no Activity. When WeChat is missing, only the toast is shown and
     * mShareIml stays unchanged.
     */
    private void wechat(int scene) {
        IWXAPI api = WeiXinPresenter.getWXAPI(mContext);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(R.string.share_app_not_installed);
            return;
        }
        mShareIml = this;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = mTitle;
        message.description = mContent;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction tag tells this request apart from earlier ones.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    public void qqShare() {
        // QQ needs an Activity to launch from; without one the call returns silently, with no
        // toast.
        if (!(mContext instanceof Activity)) {
            return;
        }
        mShareIml = this;
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, mTitle);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, mContent);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, mUrl);
        // Only QQ receives the icon, and only when it is non-empty; the other platforms never use
        // mIconUrl.
        if (!StringUtil.isEmpty(mIconUrl)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mIconUrl);
        }
        Tencent.createInstance(Constants.APP_ID, mContext.getApplicationContext()).shareToQQ((Activity) mContext, params, mQQListener);
    }

    public void sinaShare() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        mShareIml = this;
        // Weibo gets plain text: title, content and URL joined by single spaces. For example,
        // "Sale", "Today only" and "u" become "Sale Today only u".
        WeiBoPresenter.share((Activity) mContext, mTitle + " " + mContent + " " + mUrl);
    }

    public void facebookShare() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        mShareIml = this;
        // Each Facebook share gets a fresh CallbackManager that replaces the earlier one, so
        // results reach only the latest dialog's callback.
        mFacebookCallbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog((Activity) mContext);
        shareDialog.registerCallback(mFacebookCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                onShareSuccessResult();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        // Only the URL goes to Facebook; title and content are not sent.
        shareDialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(mUrl)).build());
    }

    /**
     * Neither copyLink nor showQrcode touches mShareIml or the Callback.
     */
    public void copyLink() {
        ClipBoardUtil.setClipBoardContent(mUrl);
        ToastUtil.show(R.string.link_copied);
    }

    public void showQrcode() {
        new CommonQrcodeDialog(mContext, mUrl).show();
    }

    /**
     * QQ 分享结果（请求码 10103）
     */
    public static void onTencentCallBack(int requestCode, int resultCode, Intent data) {
        if (mShareIml != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mShareIml.mQQListener);
        }
    }

    /**
     * Both the current share and its Facebook manager must exist; after a non-Facebook share on a
     * fresh instance the manager is null and nothing is forwarded.
     */
    public static void onFacebookCallBack(int requestCode, int resultCode, Intent data) {
        if (mShareIml != null && mShareIml.mFacebookCallbackManager != null) {
            mShareIml.mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 当前分享成功（微信的结果由 WXEntryActivity 通知）
     */
    public static void onShareSuccessResult() {
        // The field is cleared before the Callback runs. A second success signal then finds null
        // and does nothing, and a share started from inside onSuccess keeps its own mShareIml
        // instead of losing it.
        ShareIml shareIml = mShareIml;
        mShareIml = null;
        if (shareIml != null && shareIml.mCallback != null) {
            shareIml.mCallback.onSuccess();
        }
    }
}
