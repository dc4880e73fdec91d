/*
 * Shows a lucky-draw popup to logged-in users and then reveals the draw result in the same dialog.
 * The constructor binds the views and, only when logged in, calls getRedData. getRedData fetches
 * the popup images, parses them into pictureBean, loads the cover into ivLottery and calls show().
 * Tapping the cover calls getRedDetailData, which requests a result, swaps the cover for the
 * result panel and wires navigation on ivResult. getRedDetailData can call itself again through
 * tvContinueLottery while the user's remaining draws allow it.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.RedCommonEnvelopeImageBean;
import com.telvatia.pelsavel.http.bean.user.RedCommonEnvelopePictureBean;
import com.telvatia.pelsavel.http.bean.user.RedEnvelopeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.user.point.PointRecordActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridalix.widget.LoadingView;

public class RedEnvelopesDialog extends Dialog {
    private Context mContext;
    private ImageView ivLottery;
    private ImageView ivResult;
    private ImageView ivClose;
    private TextView tvContinueLottery;
    private LoadingView loadingView;
    /**
     * Set only in getRedData's success path and read without a null check in getRedDetailData, so
     * a draw must follow a successful getRedData.
     */
    private RedCommonEnvelopePictureBean pictureBean;
    private RelativeLayout rlResult;
    private TextView tvResult;

    /**
     * The constructor never shows the dialog itself; it becomes visible only from getRedData's
     * callback, so a logged-out user never sees it through this class.
     */
    public RedEnvelopesDialog(Context context) {
        super(context, R.style.dialog_red_envelope);
        mContext = context;
        setContentView(R.layout.dialog_red_common_envelopes);
        setCanceledOnTouchOutside(true);
        initView();
        if (LoginUtils.isLogin(context)) {
            getRedData();
        }
    }

    /**
     * 获取是否有领取红包的资格
     */
    private void getRedData() {

        UserApi.getCommonRedType(new HttpBaseResponseCallback<RedCommonEnvelopeImageBean>() {

            @Override
            public void onSuccess(RedCommonEnvelopeImageBean res) {
                // androidPopImg arrives as a JSON string and Gson turns it into the picture bean;
                // a null response or missing field leaves the dialog hidden.
                if (res != null && res.androidPopImg != null) {
                    Gson gson = new Gson();
                    pictureBean = gson.fromJson(res.androidPopImg, new TypeToken<RedCommonEnvelopePictureBean>() {
                    }.getType());
                    if (pictureBean != null) {
                        Glide.with(mContext)
                                .load(LanguageManager.isEnglish()?pictureBean.eventCoverEn:pictureBean.eventCover)
                                .error(R.drawable.default_square_back)
                                .into(ivLottery);
                        // Hiding the result panel leaves only the cover tappable at first.
                        rlResult.setVisibility(View.GONE);
                        show();
                    }
                }
            }

            // Errors are ignored, so the dialog simply stays hidden.
            @Override
            public void onError(String code, int errorCode) {

            }
        }, RedEnvelopesDialog.class);
    }


    /**
     * 获取红包具体数值
     */
    private void getRedDetailData() {
        LoginBean loginBean = LoginUtils.getLoginInfo(mContext);
        // The server language code is "2" for English and "1" for anything else.
        String lang = LanguageManager.isEnglish() ? "2" : "1";
        // While the request is in flight only the loading view is visible, so the close button and
        // cover cannot be tapped.
        ivLottery.setVisibility(View.GONE);
        rlResult.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);
        UserApi.getRedTypeData(loginBean.getUserId(), lang, new HttpBaseResponseCallback<RedEnvelopeBean>() {
            @Override
            public void onSuccess(RedEnvelopeBean res) {
                loadingView.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                rlResult.setVisibility(View.VISIBLE);
                // Type "3" gets the not-awarded image and an empty message; every other type gets
                // the awards image and the server's buttonMsg.
                if ("3".equals(res.type)) {
                    Glide.with(mContext)
                            .load(LanguageManager.isEnglish()?pictureBean.notAwardedEn:pictureBean.notAwarded)
                            .error(R.drawable.default_square_back)
                            .into(ivResult);
                    tvResult.setText("");
                } else {
                    Glide.with(mContext)
                            .load(LanguageManager.isEnglish()?pictureBean.awardsEn:pictureBean.awards)
                            .error(R.drawable.default_square_back)
                            .into(ivResult);
                    tvResult.setText(res.buttonMsg);
                }
                // The listener is replaced on each draw, so it always captures the latest
                // response.
                ivResult.setOnClickListener(view -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Type "2" opens coupons and type "1" opens point records. Type "3" opens
                    // appButtonUrl only when it is non-empty: as a web view if it contains "http",
                    // otherwise via floorJump. Any other type just closes.
                    if ("2".equals(res.type)) {
                        Intent intent = new Intent(mContext, CouponsActivityV2.class);
                        mContext.startActivity(intent);
                    } else if ("1".equals(res.type)) {
                        mContext.startActivity(new Intent(mContext, PointRecordActivity.class));
                    } else if ("3".equals(res.type)) {
                        if (!StringUtil.isEmpty(res.appButtonUrl)) {
                            if (res.appButtonUrl.contains("http")) {
                                JumpManager.goWebView(mContext, res.appButtonUrl);
                            } else {
                                IndexJumpManager.floorJump(mContext, res.appButtonUrl, "");
                            }
                        }
                    }
                    // The dialog is cancelled after every branch, including one that navigated
                    // nowhere.
                    cancel();
                });
                // Remaining count at or above the daily total shows tip2 with no action. For
                // example, 3 and 3 give "3/3" with nothing to tap, while 1 and 3 give "1/3" and
                // tapping draws again.
                if (res.remainderCount >= res.dayTotalCount) {
                    tvContinueLottery.setVisibility(View.VISIBLE);
                    String message = String.format(ResourceUtil.getString(R.string.common_red_continue_lottery_tip2), res.remainderCount + "/" + res.dayTotalCount);
                    tvContinueLottery.setText(message);
                    // Clearing the listener removes one set by an earlier draw that was still
                    // under the limit.
                    tvContinueLottery.setOnClickListener(null);
                } else {
                    tvContinueLottery.setVisibility(View.VISIBLE);
                    String message = String.format(ResourceUtil.getString(R.string.common_red_continue_lottery_tip), res.remainderCount + "/" + res.dayTotalCount);
                    tvContinueLottery.setText(message);
                    tvContinueLottery.setOnClickListener(view -> {
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        getRedDetailData();
                    });
                }
            }

            @Override
            public void onError(String code, int errorCode) {
                // On failure the result panel is shown again along with the close button, and
                // ivResult is loaded with the not-awarded image.
                loadingView.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                rlResult.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(LanguageManager.isEnglish()?pictureBean.notAwardedEn:pictureBean.notAwarded)
                        .error(R.drawable.default_square_back)
                        .into(ivResult);
                tvResult.setText("");
                // On error, tapping the result only closes the dialog.
                ivResult.setOnClickListener(view -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    cancel();
                });
            }
        }, RedEnvelopesDialog.class);
    }

    private void initView() {
        ivLottery = (ImageView) findViewById(R.id.iv_red_common_lottery);
        rlResult = (RelativeLayout) findViewById(R.id.rl_red_common_result);
        ivResult = (ImageView) findViewById(R.id.iv_red_common_result);
        tvContinueLottery = (TextView) findViewById(R.id.tv_continue_lottery);
        ivClose = (ImageView) findViewById(R.id.iv_red_common_close);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        tvResult = (TextView) findViewById(R.id.tv_red_common_result_msg);
        // Tapping the cover starts a draw; the fast-click guard keeps a double tap from firing two
        // requests.
        ivLottery.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            getRedDetailData();
        });
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
    }

}
