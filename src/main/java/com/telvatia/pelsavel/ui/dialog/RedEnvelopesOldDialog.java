/*
 * Shows an older animated red-envelope dialog whose animations are chained through end listeners.
 * The constructor binds views and builds the animations in initView, then shows the dialog only
 * when getRedType answers "1". Tapping the start view requests the draw result and, in parallel,
 * starts the tiger frames and a bouncing animation on three turn views. When the bouncing ends,
 * ivMove plays animationSet. When that ends, ivMoveEnd flies upward, and when that ends the final
 * image and result description appear. The result text is filled in by getRedDetailData's
 * callback, which does not wait for the animations.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.bean.user.RedEnvelopeBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.coupons.activity.CouponsActivityV2;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.user.point.PointRecordActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.LoginUtils;

public class RedEnvelopesOldDialog extends Dialog {
    /**
     * Both animations are created inside the runnable posted on ivTaiger, so they stay null until
     * that view has been laid out.
     */
    TranslateAnimation redTranslateAnimation;
    Animation translateAnimation;
    private Context context;
    private TextView tvTitle;
    private TextView tvResult;
    private TextView tvOpen;
    private LinearLayout llResultdec;

    /**
     * The dialog stays hidden until the server confirms eligibility in getRedData.
     */
    public RedEnvelopesOldDialog(Context context) {
        super(context, R.style.dialog_red_envelope);
        this.context = context;
        setContentView(R.layout.dialog_red_envelopes);
        setCanceledOnTouchOutside(true);
        initView();
        if (LoginUtils.isLogin(context)) {
            getRedData();
        }
    }

    private void getRedData() {
        // Only the exact string "1" shows the dialog; any other answer or an error leaves it
        // hidden.
        UserApi.getRedType(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String res) {
                if ("1".equals(res)) {
                    RedEnvelopesOldDialog.this.show();
                }
            }

            @Override
            public void onError(String code, int errorCode) {

            }
        }, RedEnvelopesOldDialog.class);
    }

    private void getRedDetailData() {
        LoginBean loginBean = LoginUtils.getLoginInfo(context);
        // The server language code is "2" for English and "1" otherwise.
        String lang = LanguageManager.isEnglish() ? "2" : "1";
        UserApi.getRedTypeData(loginBean.getUserId(), lang, new HttpBaseResponseCallback<RedEnvelopeBean>() {
            @Override
            public void onSuccess(RedEnvelopeBean res) {
                // Type "3" uses the second title and hides tvOpen when appButtonUrl is empty,
                // though its label is still set. Other types use the first title.
                if ("3".equals(res.type)) {
                    tvTitle.setText(context.getString(R.string.red_envelop_title2));
                    if (StringUtil.isEmpty(res.appButtonUrl)) {
                        tvOpen.setVisibility(View.GONE);
                    }
                    tvOpen.setText(res.buttonName);
                } else {
                    tvTitle.setText(context.getString(R.string.red_envelop_title));
                }
                tvResult.setText(res.buttonMsg);
                // Type "2" opens coupons and type "1" opens point records. For type "3", tvOpen is
                // gone when appButtonUrl is empty, so the URL branch runs only with a non-empty
                // value. The dialog is then cancelled.
                tvOpen.setOnClickListener(view -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("2".equals(res.type)) {
                        Intent intent = new Intent(context, CouponsActivityV2.class);
                        context.startActivity(intent);
                    } else if ("1".equals(res.type)) {
                        context.startActivity(new Intent(context, PointRecordActivity.class));
                    } else if ("3".equals(res.type)) {
                        if (res.appButtonUrl.contains("http")) {
                            JumpManager.goWebView(context, res.appButtonUrl);
                        } else {
                            IndexJumpManager.floorJump(context, res.appButtonUrl, "");
                        }
                    }
                    RedEnvelopesOldDialog.this.cancel();
                });
            }

            @Override
            public void onError(String code, int errorCode) {
                // A failed result request closes the dialog, even mid-animation.
                RedEnvelopesOldDialog.this.cancel();
            }
        }, RedEnvelopesOldDialog.class);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_red_envelop_title);
        tvResult = (TextView) findViewById(R.id.tv_red_envelop_result);
        tvOpen = (TextView) findViewById(R.id.tv_red_envelop_to);
        // setFlags replaces all paint flags with just the underline flag.
        tvOpen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        llResultdec = (LinearLayout) findViewById(R.id.ll_red_result_dec);
        ImageView ivTaiger = (ImageView) findViewById(R.id.iv_red_enve_tiager);
        ImageView ivStart = (ImageView) findViewById(R.id.iv_red_enve_start);
        ImageView ivTurn = (ImageView) findViewById(R.id.iv_red_enve_turn);
        ImageView ivTurn2 = (ImageView) findViewById(R.id.iv_red_enve_turn2);
        ImageView ivTurn3 = (ImageView) findViewById(R.id.iv_red_enve_turn3);
        ImageView ivWhite = (ImageView) findViewById(R.id.iv_red_enve_white);
        ImageView ivMeng = (ImageView) findViewById(R.id.iv_red_enve_meng);
        ImageView ivMove = (ImageView) findViewById(R.id.iv_red_enve_move);
        ImageView ivMoveEnd = (ImageView) findViewById(R.id.iv_red_enve_move_end);
        ImageView ivMovefina = (ImageView) findViewById(R.id.iv_red_enve_move_total);//移动到顶部
        View viewClickStart = findViewById(R.id.view_clicj_start);
        // ivMoveEnd stays hidden until animationSet finishes.
        ivMoveEnd.setVisibility(View.GONE);
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        // The set gets its scale animation synchronously at 420 and its translation later inside
        // the posted runnable, once ivTaiger's height is known.
        AnimationSet animationSet = new AnimationSet(true);
        AnimationDrawable animationDrawable = (AnimationDrawable) ResourceUtil.getDrawable(R.drawable.dialog_red_envelopes_tiager);
        ivTaiger.setImageDrawable(animationDrawable);
        // Posting defers the work until after layout, so getWidth and getHeight are non-zero.
        // Every size and margin below is a fraction of ivTaiger. For example, a width of 910 gives
        // ivMove a width of 910/4.55 = 200 and a left margin of 910/3.1 = 293.
        ivTaiger.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("测量图片回调 宽11: " + ivTaiger.getWidth() + " 高11： " + ivTaiger.getHeight());
                //需要在合适的地方设定LayoutParams才会生效
                float moveWidth = (float) (ivTaiger.getWidth() / 4.55);
                // This is integer division: a height of 1000 gives 333.
                float moveHeight = (ivTaiger.getHeight() / 3);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) moveWidth, (int) moveHeight);
                layoutParams.leftMargin = (int) (ivTaiger.getWidth() / 3.1);
                layoutParams.topMargin = (int) (ivTaiger.getHeight() / 1.88);
                ivMove.setLayoutParams(layoutParams);
                // The int overload of ImageView.setAlpha takes 0 to 255, so 0 hides the image and
                // the 255 set at 407 makes it fully opaque.
                ivMove.setAlpha(0);
                float startWidth = (float) (ivTaiger.getWidth() / 3.9);
                float startHeight = (float) (ivTaiger.getHeight() / 6.35);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((int) startWidth, (int) startHeight);
                layoutParams2.leftMargin = (int) (ivTaiger.getWidth() / 3.3);
                layoutParams2.topMargin = (int) (ivTaiger.getHeight() / 2.27);
                ivStart.setLayoutParams(layoutParams2);
                float wifhteWidth = (float) (ivTaiger.getWidth() / 1.34);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) wifhteWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.leftMargin = (int) (ivTaiger.getWidth() / 17.9);
                // Heights above 1500 px use a slightly smaller divisor. A height of 1600 gives a
                // top of 812; a height of 1400 gives 1400/1.997 = 701.
                if (ivTaiger.getHeight() > 1500) {
                    layoutParams3.topMargin = (int) (ivTaiger.getHeight() / 1.97);
                } else {
                    layoutParams3.topMargin = (int) (ivTaiger.getHeight() / 1.997);
                }
                ivWhite.setLayoutParams(layoutParams3);
                float wifhteMengWidth = (float) (ivTaiger.getWidth() / 1.39);
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((int) wifhteMengWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams5.leftMargin = (int) (ivTaiger.getWidth() / 14.25);
                if (ivTaiger.getHeight() > 1500) {
                    layoutParams5.topMargin = (int) (ivTaiger.getHeight() / 1.899);
                } else {
                    layoutParams5.topMargin = (int) (ivTaiger.getHeight() / 1.925);
                }
                ivMeng.setLayoutParams(layoutParams5);
                // This is integer division too: a width of 910 gives turn views 91 px wide.
                float turnWidth = ivTaiger.getWidth() / 10;
                int marginTop = (int) (ivTaiger.getHeight() / 2.28);
                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams6.leftMargin = (int) (ivTaiger.getWidth() / 7.01);
                layoutParams6.topMargin = marginTop;
                ivTurn.setLayoutParams(layoutParams6);
                RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams7.leftMargin = (int) (ivTaiger.getWidth() / 2.635);
                layoutParams7.topMargin = (int) (ivTaiger.getHeight() / 2.65);
                ivTurn2.setLayoutParams(layoutParams7);
                RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams8.leftMargin = (int) (ivTaiger.getWidth() / 1.64);
                layoutParams8.topMargin = (int) (ivTaiger.getHeight() / 2.4);
                ivTurn3.setLayoutParams(layoutParams8);
                // The downward move by height/9.075 over 800 ms is added to animationSet beside
                // the scale.
                redTranslateAnimation = new TranslateAnimation(0, 0, 0, (float) (ivTaiger.getHeight() / 9.075));
                redTranslateAnimation.setDuration(800);
                animationSet.addAnimation(redTranslateAnimation);
                // The upward bounce by height/7.26 lasts 100 ms and repeats 30 times, so it plays
                // 31 times, about 3.1 s in all. The same instance is started on all three turn
                // views.
                translateAnimation = new TranslateAnimation(0, 0, 0, -(float) (ivTaiger.getHeight() / 7.26));
                translateAnimation.setDuration(100);
                translateAnimation.setFillEnabled(true);
                translateAnimation.setRepeatMode(Animation.RESTART);
                translateAnimation.setRepeatCount(30);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When the bouncing ends, the tiger frames stop, the turn views settle and
                        // ivMove's set begins.
                        animationDrawable.stop();
                        ivTurn.clearAnimation();
                        ivTurn2.clearAnimation();
                        ivTurn3.clearAnimation();
                        ivMove.startAnimation(animationSet);
                        // Alpha is restored 30 ms after the set starts, so ivMove stays invisible
                        // until the animation is already applied.
                        ivMove.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivMove.setAlpha(255);
                            }
                        }, 30);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        //抢购动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_red_envelopes_sacale);
        animationSet.addAnimation(scaleAnimation);
        viewClickStart.setOnClickListener(view -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Hiding the trigger prevents a second tap, so only one result request is made.
            viewClickStart.setVisibility(View.GONE);
            getRedDetailData();
            animationDrawable.start();
            // translateAnimation is null if the tap comes before the posted runnable has run. The
            // later steps start only from its end listener.
            if (translateAnimation != null) {
                ivTurn.startAnimation(translateAnimation);
                ivTurn2.startAnimation(translateAnimation);
                ivTurn3.startAnimation(translateAnimation);
            }
            // The turn views are moved to new top margins for the running state. For a height of
            // 2000, ivTurn's top goes from 2000/2.28 = 877 to 2000/2.18 = 917.
            float turnWidth = ivTaiger.getWidth() / 10;
            int marginTop = (int) (ivTaiger.getHeight() / 2.18);
            RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams6.leftMargin = (int) (ivTaiger.getWidth() / 7.01);
            layoutParams6.topMargin = marginTop;
            ivTurn.setLayoutParams(layoutParams6);
            RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams7.leftMargin = (int) (ivTaiger.getWidth() / 2.635);
            layoutParams7.topMargin = (int) (ivTaiger.getHeight() / 2.22);
            ivTurn2.setLayoutParams(layoutParams7);
            RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams((int) turnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams8.leftMargin = (int) (ivTaiger.getWidth() / 1.64);
            layoutParams8.topMargin = marginTop;
            ivTurn3.setLayoutParams(layoutParams8);
        });
        // Frame animation for ivMoveEnd, started when animationSet ends.
        final AnimationDrawable reAniDrawable = (AnimationDrawable) ResourceUtil.getDrawable(R.drawable.dialog_red_envelopes_red);
        ivMoveEnd.setImageDrawable(reAniDrawable);
        // The offsets here are fixed pixels (60 right, 600 up over 400 ms) and are not scaled to
        // ivTaiger like the other sizes.
        TranslateAnimation reAninimation = new TranslateAnimation(0, 60, 0, -600);
        reAninimation.setDuration(400);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // ivMove is swapped for ivMoveEnd and the machine views are hidden. ivTaiger
                // becomes INVISIBLE rather than GONE, so it keeps its layout space.
                ivMove.setVisibility(View.GONE);
                ivMoveEnd.setVisibility(View.VISIBLE);
                // The width is truncated to an int and then doubled. A width of 910 gives 200,
                // then 400 wide.
                float wifhteWidth = (float) ((int) (ivTaiger.getWidth() / 4.55));
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams((int) (wifhteWidth + wifhteWidth), RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.leftMargin = (int) (ivTaiger.getWidth() / 4.6);
                layoutParams3.topMargin = (int) (ivTaiger.getHeight() / 1.43);
                ivMoveEnd.setLayoutParams(layoutParams3);
                reAniDrawable.start();
                ivMoveEnd.startAnimation(reAninimation);
                ivTaiger.setVisibility(View.INVISIBLE);
                ivStart.setVisibility(View.GONE);
                ivTurn.setVisibility(View.GONE);
                ivTurn2.setVisibility(View.GONE);
                ivTurn3.setVisibility(View.GONE);
                ivWhite.setVisibility(View.GONE);
                ivMeng.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The last step reveals the final image and the result description, whose text may already
        // have arrived from getRedDetailData or may still be pending.
        reAninimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivMoveEnd.setVisibility(View.GONE);
                ivMovefina.setVisibility(View.VISIBLE);
                llResultdec.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
