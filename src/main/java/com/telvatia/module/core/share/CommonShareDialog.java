/*
 * Bottom-anchored share sheet that lets the user pick the Chinese or English version of a title,
 * content and url, then hands the chosen set to ShareIml for one of seven targets. Constructors
 * store the fields and call init. init wires the clicks, preselects a language by simulating a
 * click on its row, and then calls the extraInit hook. onClick keeps the selection in isChinese
 * and builds a fresh ShareIml for each share tap before dismissing. Single-language constructors
 * pass the same text as both versions and hide the language row.
 */
package com.telvatia.module.core.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;

public class CommonShareDialog extends Dialog implements View.OnClickListener {

    /**
     * The Chinese and English values come in pairs; the pair used for sharing is picked by
     * isChinese when a share row is tapped.
     */
    private String mCnTitle;
    private String mEnTitle;
    private String mCnContent;
    private String mEnContent;
    private String mCnUrl;
    private String mEnUrl;
    private ShareIml.Callback mSuccessCallback;
    private ImageView mEnIV;
    private ImageView mCnIV;
    private TextView mEnTV;
    private TextView mCnTV;

    /**
     * Holds the current language choice. It is set from LanguageManager in init and changed by the
     * ll_cn and ll_en clicks.
     */
    private boolean isChinese;
    private CheckBox mAgreement;

    private Context mContext;

    private String mIconUrl;
    private boolean showLanguage;//是否显示语言选项

    /**
     * A subclass may override this to supply another layout. That layout must still contain every
     * id that init looks up, or findViewById returns null and setOnClickListener throws.
     */
    protected int getLayoutId() {
        return R.layout.dialog_common_share;
    }

    /**
     * All public constructors funnel here. The window is made full screen width and wrap-content
     * height, pinned to the bottom, and given the AnimBottom animation. Fields are stored before
     * init so that the language row visibility and extraInit see them.
     */
    private CommonShareDialog(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                              String cnUrl, String enUrl, String iconUrl, boolean showLanguage, ShareIml.Callback successCallback) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        mContext = context;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setWindowAnimations(R.style.AnimBottom);
        attributes.width = ScreenUtils.getScreenWidth(context);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        mCnTitle = cnTitle;
        mEnTitle = enTitle;
        mCnContent = cnContent;
        mEnContent = enContent;
        mCnUrl = cnUrl;
        mEnUrl = enUrl;
        mSuccessCallback = successCallback;
        mIconUrl = iconUrl;
        this.showLanguage = showLanguage;
        init();
    }

    public CommonShareDialog(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                             String cnUrl, String enUrl, ShareIml.Callback successCallback) {
        // Two-language form without an icon; the language row is shown.
        this(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, null, true, successCallback);
    }

    public CommonShareDialog(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                             String cnUrl, String enUrl, String iconUrl, ShareIml.Callback successCallback) {
        // Two-language form with an icon url passed through to every ShareIml.
        this(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, iconUrl, true, successCallback);
    }

    /**
     * One-language form: the same title, content and url fill both slots, so the language choice
     * cannot change what is shared, and the language row is hidden.
     */
    public CommonShareDialog(Context context, String title, String content, String url, String iconUrl, ShareIml.Callback successCallback) {
        this(context, title, title, content, content, url, url, iconUrl, false, successCallback);
    }

    public CommonShareDialog(Context context, String title, String content, String url, ShareIml.Callback successCallback) {
        this(context, title, title, content, content, url, url, null, false, successCallback);
    }

    /**
     * This must run after setContentView, because every lookup here depends on the inflated
     * layout.
     */
    private void init() {
        mEnIV = (ImageView) findViewById(R.id.iv_en);
        mCnIV = (ImageView) findViewById(R.id.iv_cn);
        mEnTV = (TextView) findViewById(R.id.tv_en);
        mCnTV = (TextView) findViewById(R.id.tv_cn);
        mAgreement = (CheckBox) findViewById(R.id.ck_share_rule);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.ll_cn).setOnClickListener(this);
        findViewById(R.id.ll_en).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_moment).setOnClickListener(this);
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.ll_facebook).setOnClickListener(this);
        findViewById(R.id.ll_weibo).setOnClickListener(this);
        findViewById(R.id.ll_copy_link).setOnClickListener(this);
        findViewById(R.id.ll_qrcode).setOnClickListener(this);
        // The rule link opens an in-app web view. It picks its page by the app language from
        // LanguageManager, not by the language chosen in the dialog.
        findViewById(R.id.tv_goto_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = LanguageManager.isEnglish() ? "https://m.shop.example/en/helpsearch/?#1405" : "https://m.shop.example/cn/helpsearch/?#1405";
                BaseApplication.getInstance().goWebView(mContext, url);
            }
        });
        isChinese = LanguageManager.isChinese();
        // performClick routes through onClick, so the row highlight and isChinese are set by the
        // same code as a user tap.
        if (isChinese) {
            findViewById(R.id.ll_cn).performClick();
        } else {
            findViewById(R.id.ll_en).performClick();
        }
        findViewById(R.id.rl_language).setVisibility(showLanguage ? View.VISIBLE : View.GONE);

        // Called last so that subclass setup sees all views wired and the initial language chosen.
        // It runs from inside the constructor, so a subclass's own field initializers have not run
        // yet when it is called.
        extraInit();
    }

    @Override
    public void onClick(View v) {

        // Each share branch builds a new ShareIml from the currently selected language set plus
        // the shared icon url and callback, starts one share action, and then dismisses. The
        // language rows only change the highlight and isChinese, and they leave the dialog open.
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            this.dismiss();
        } else if (i == R.id.ll_cn) {
            // The selected row gets the blue text and checked image; the other row gets grey text
            // and the unchecked image.
            mCnIV.setImageResource(R.drawable.cb_select);
            mCnTV.setTextColor(0xFF1268BB);
            mEnIV.setImageResource(R.drawable.cb_unselect);
            mEnTV.setTextColor(0xFF666666);
            isChinese = true;
        } else if (i == R.id.ll_en) {
            mEnIV.setImageResource(R.drawable.cb_select);
            mEnTV.setTextColor(0xFF1268BB);
            mCnIV.setImageResource(R.drawable.cb_unselect);
            mCnTV.setTextColor(0xFF666666);
            isChinese = false;
        } else if (i == R.id.ll_wechat) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatShare();
            }
            this.dismiss();
        } else if (i == R.id.ll_moment) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatMomentShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.wechatMomentShare();
            }
            this.dismiss();
        } else if (i == R.id.ll_qq) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.qqShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.qqShare();
            }
            this.dismiss();
        } else if (i == R.id.ll_facebook) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.facebookShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.facebookShare();
            }
            this.dismiss();
        } else if (i == R.id.ll_weibo) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.sinaShare();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.sinaShare();
            }
            this.dismiss();
        } else if (i == R.id.ll_copy_link) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.copyLink();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.copyLink();
            }
            this.dismiss();
        } else if (i == R.id.ll_qrcode) {
            if (isChinese) {
                ShareIml shareIml = new ShareIml(getContext(), mCnTitle, mCnContent, mCnUrl, mIconUrl, mSuccessCallback);
                shareIml.showQrcode();
            } else {
                ShareIml shareIml = new ShareIml(getContext(), mEnTitle, mEnContent, mEnUrl, mIconUrl, mSuccessCallback);
                shareIml.showQrcode();
            }
            this.dismiss();
        }
    }

    /**
     * Hook for subclasses, empty here. It is invoked at the end of init, inside the constructor.
     */
    public void extraInit() {

    }
}
