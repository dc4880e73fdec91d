/*
 * Shows a bottom-anchored, animated share sheet for a forum post and carries out the chosen
 * action. The share and copy-link rows build a ShareIml from either the Chinese or the English
 * title, content and url, chosen once by LanguageManager.isChinese(), and then dismiss the sheet.
 * The not-interested row sends a fixed reason straight to toReport. The report row opens a
 * BbsPostDetailReportDialog, whose chosen reason goes through the same toReport path. The
 * generate-picture row needs storage permission and casts the host to BbsPostDetailActivity.
 * toReport sends the stored tid, fid and pid, so setDatas has to be called before any report.
 */
package com.tormetec.bbs.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.PermissionUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.share.ShareIml;
import com.telvatia.module.core.utils.ScreenshotUtils;
import com.tormetec.bbs.activities.BbsPostDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     description : 论坛帖子详情  分享 dialog
 * </pre>
 */
public class BbsPostDetailShareDialog extends Dialog implements View.OnClickListener {
    private String mCnTitle;
    private String mEnTitle;
    private String mCnContent;
    private String mEnContent;
    private String mCnUrl;
    private String mEnUrl;
    private Context mContext;
    private ShareIml.Callback mSuccessCallback;
    private String mIconUrl;
    private boolean showLanguage;
    /**
     * Read once in the constructor, so a language change while the dialog is alive does not switch
     * the share texts.
     */
    private boolean isChinese;
    /**
     * Kept so that a successful report can dismiss the reason dialog as well as this sheet.
     */
    private BbsPostDetailReportDialog detailReportDialog;
    /**
     * Post identifiers stored by setDatas; they stay null until it is called.
     */
    private String tid;
    private String fid;
    private String pid;

    /**
     * Full constructor, reached through the public one, which passes a null icon url and
     * showLanguage true. The animation, full width and bottom gravity are applied to the window
     * after setContentView.
     */
    private BbsPostDetailShareDialog(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                                     String cnUrl, String enUrl, String imageUrl, boolean showLanguage, ShareIml.Callback callback) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setWindowAnimations(R.style.AnimBottom);
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        mContext = context;
        mCnTitle = cnTitle;
        mEnTitle = enTitle;
        mCnContent = cnContent;
        mEnContent = enContent;
        mCnUrl = cnUrl;
        mEnUrl = enUrl;
        mSuccessCallback = callback;
        mIconUrl = imageUrl;
        this.showLanguage = showLanguage;
        isChinese = LanguageManager.isChinese();

        init();
    }

    public BbsPostDetailShareDialog(Context context, String cnTitle, String enTitle, String cnContent,
                                    String enContent, String cnUrl, String enUrl, ShareIml.Callback callback) {
        this(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, null, true, callback);
    }

    protected int getLayoutId() {
        return com.telvatia.pelsavel.bbs.R.layout.module_bbs_post_detail_dialog_share;
    }

    private void init() {
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_wechat).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_moment).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_qq).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_weibo).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_copy_link).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_generate_pictrue).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_interest).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.ll_report).setOnClickListener(this);
        // The rule link opens a help page in the app's web view, choosing the English or Chinese
        // page by LanguageManager.isEnglish().
        findViewById(com.telvatia.pelsavel.bbs.R.id.tv_goto_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = LanguageManager.isEnglish() ? "https://m.shop.example/en/helpsearch/?#1405" :
                        "https://m.shop.example/cn/helpsearch/?#1405";
                BaseApplication.getInstance().goWebView(mContext, url);
            }
        });
        mAgreement = findViewById(com.telvatia.pelsavel.bbs.R.id.ck_rule);
    }

    private CheckBox mAgreement;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_wechat) {

            // Each share branch passes one language's texts together with the same icon url and
            // callback. It then dismisses the sheet at once, without waiting for the share result.
            if (isChinese) {
                new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback).wechatShare();
            } else {
                new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback).wechatShare();
            }
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_moment) {
            if (isChinese) {
                new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback).wechatMomentShare();
            } else {
                new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback).wechatMomentShare();
            }
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_qq) {
            if (isChinese) {
                new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback).qqShare();
            } else {
                new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback).qqShare();
            }
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_weibo) {
            if (isChinese) {
                new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback).sinaShare();
            } else {
                new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback).sinaShare();
            }
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_copy_link) {
            if (isChinese) {
                new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback).copyLink();
            } else {
                new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback).copyLink();
            }
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_interest) {
            // Reports with a fixed not-interested reason. The sheet stays open until that report
            // succeeds, and on failure it is left open as well.
            toReport("不感兴趣");
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_report) {
            // The reason dialog is shown first and this sheet is dismissed after. Its fields stay
            // set, so the later toReport call still reaches tid and mContext.
            showReportDialog();
            dismiss();
        } else if (viewId == com.telvatia.pelsavel.bbs.R.id.ll_generate_pictrue) {
            // With permission granted, the sheet is dismissed and ScreenshotUtils captures
            // whatever the host activity's getSreenHot() returns. Without permission, the host is
            // asked to request it and the sheet stays open, so the user has to tap again.
            if (PermissionUtil.hasStoragePermission()) {
                dismiss();
                ScreenshotUtils screenshotUtils = new ScreenshotUtils((Activity) mContext);
                screenshotUtils.screenshot(((BbsPostDetailActivity) mContext).getSreenHot());
            } else {
                ((DdbBaseActivity) mContext).getStoragePermission();
            }
        }
    }


    /**
     * Login is checked before the reason dialog is built, so a logged-out user is sent to login
     * and never sees it.
     */
    private void showReportDialog() {
        if (!LoginManager.isLogin()) {
            Router.goLogin(mContext);
            return;
        }
        detailReportDialog = new BbsPostDetailReportDialog(mContext, new BbsPostDetailReportDialog.SubmitOnClickListener() {
            @Override
            public void submit(String content) {
                toReport(content);
            }
        });
        detailReportDialog.show();
    }

    /**
     * Sends the report in two chained requests. getBlockDetail for tid must succeed first, and
     * only then is the reason posted with tid, fid and pid through getPostDetailDeletRepor; the
     * first response body is not read. Either failure shows the server message in a toast and
     * leaves the open dialogs in place.
     */
    private void toReport(String content) {
        if (!LoginManager.isLogin()) {
            Router.goLogin(mContext);
            return;
        }
        CommunityApi.getBlockDetail(tid, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CommunityApi.getPostDetailDeletRepor(tid, fid, pid, content, new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                        // On success, the reason dialog (if one was opened) and this sheet are
                        // dismissed and a toast is shown. Then an EventBus event carrying code 22
                        // and tid is posted, and the host activity is finished.
                        if (detailReportDialog != null) {
                            detailReportDialog.dismiss();
                        }
                        BbsPostDetailShareDialog.this.dismiss();
                        ToastUtil.show(ResourceUtil.getString(com.telvatia.pelsavel.bbs.R.string.bbs_post_detail_share_report_result));
                        EventBus.getDefault().post(new EventBean(22, tid));
                        ((Activity) mContext).finish();
                    }

                    @Override
                    public void onError(String message, int errorCode) {
                        ToastUtil.show(message);
                    }
                }, mContext.getClass());
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
            }
        }, mContext.getClass());
    }

    /**
     * Stores the identifiers as given, with no check; every later report uses them.
     */
    public void setDatas(String tid, String fid, String pid) {
        this.tid = tid;
        this.fid = fid;
        this.pid = pid;
    }
}
