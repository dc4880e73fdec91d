/*
 * Builds the header card of the user screen: avatar, name, level badge, growth value, sign-in
 * button, member or gift entry, and a prime row. The constructor inflates the layout and hides the
 * member, gift and prime views. It then runs showVip against empty member data and starts
 * getSVipData. That method fires two independent requests, and each stores its bean and re-runs
 * showVip, so whichever reply arrives last settles what is shown. mMemberBean and mSVipStateBean
 * are shared by showVip and initPrime, and the stored prime type from LoginPrefer decides whether
 * initPrime shows the end date. Tapping sign-in, when logged in, goes through signUp, which opens
 * a sign dialog and reports back through Callback.
 */
package com.telvatia.pelsavel.ui.widget.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.user.SignBean;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.http.bean.user.member.SVipStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.personal.activity.UserInfoActivity;
import com.telvatia.pelsavel.model.bean.SignPointBean;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.user.PrimeMemberActivity;
import com.telvatia.pelsavel.ui.dialog.SignDialogNew;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.module.core.LoginManager;

import java.util.List;

import okhttp3.Request;

public class MineTopView extends RelativeLayout implements View.OnClickListener {

    private ImageView mHeadIV;
    private ImageView mLevelIV;
    private TextView mNameTV;
    private TextView mSignTV;
    private TextView mGrowValueTV;
    private TextView mTvPrimeStatus;
    private TextView mTvPrimeTrue;
    private LinearLayout mSignLL;
    private LinearLayout mMemberTagLL;
    private LinearLayout mGiftLL;
    private LinearLayout mMemberBgLL;
    private RelativeLayout mTopRL;
    private LinearLayout linPrime;
    private View viewSignIcon;
    /**
     * Null means no member data, either before the member-power reply or after setData(null);
     * showVip and initPrime both branch on it.
     */
    private MemberPowerBean mMemberBean;
    /**
     * Only read by showVip when mMemberBean is non-null, so on its own it never makes the gift
     * entry visible.
     */
    private SVipStateBean mSVipStateBean;
    /**
     * Optional listener; every use is null-checked, so the view works without one.
     */
    private Callback mCallback;

    public MineTopView(Context context) {
        this(context, null);
    }

    public MineTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this view, which the
        // findViewById calls below rely on.
        View.inflate(getContext(), R.layout.layout_mine_top, this);
        mHeadIV = findViewById(R.id.iv_head);
        mLevelIV = findViewById(R.id.iv_level);
        mNameTV = findViewById(R.id.tv_name);
        mSignTV = findViewById(R.id.tv_sign);
        mGrowValueTV = findViewById(R.id.tv_grow_value);
        mSignLL = findViewById(R.id.ll_sign);
        viewSignIcon = findViewById(R.id.view_sign_icon);
        mMemberTagLL = findViewById(R.id.ll_member);
        mMemberBgLL = findViewById(R.id.ll_member_bg);
        // The member tag and gift entry stay hidden until showVip has member data to decide
        // between them.
        mMemberTagLL.setVisibility(GONE);
        mGiftLL = findViewById(R.id.ll_bag);
        mGiftLL.setVisibility(GONE);
        mTopRL = findViewById(R.id.rl_top);

        linPrime = findViewById(R.id.lin_prime);
        mTvPrimeStatus = findViewById(R.id.tv_go_pay);
        mTvPrimeTrue = findViewById(R.id.tv_prime_true);
        mTvPrimeStatus.setVisibility(GONE);
        mTvPrimeTrue.setVisibility(GONE);

        mHeadIV.setOnClickListener(this);
        mSignLL.setOnClickListener(this);
        mMemberTagLL.setOnClickListener(this);
        mGiftLL.setOnClickListener(this);


        // mMemberBean is still null here, so this applies the no-member background and white name
        // text before any request returns.
        showVip();
        getSVipData();
    }


    /**
     * 设置用户信息数据：头像、昵称
     *
     * @param userInfoBean 用户信息
     */
    public void setData(UserDataBean.UserInfoBean userInfoBean) {
        mNameTV.setVisibility(VISIBLE);

        if (userInfoBean != null) {
            DdtImageLoader.loadImage(mHeadIV, userInfoBean.Avatar, 200, 200, R.drawable.pc_user_header);

            String name = !StringUtil.isEmpty(userInfoBean.User_Name) ? userInfoBean.User_Name : "";
            mNameTV.setText(name);
        } else {
            mHeadIV.setImageResource(R.drawable.pc_user_header);
            mNameTV.setText("");

            mMemberBean = null;
            showVip();
            initPrime();

        }
    }

    /**
     * 设置签到状态
     * 0 未签
     * 1 已签
     * 其他 隐藏
     */
    public void setSign(int userSignState) {

        if (userSignState == 0) {//未签到，背景蓝色渐变
            viewSignIcon.setVisibility(View.VISIBLE);
            mSignLL.setVisibility(VISIBLE);
            mSignLL.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue_gradient_bg));
            mSignTV.setText(R.string.sign_up);
        } else if (userSignState == 1) {//已签到
            viewSignIcon.setVisibility(View.GONE);
            mSignLL.setVisibility(VISIBLE);
            mSignLL.setBackground(getResources().getDrawable(R.drawable.shape_signed_bg));
            mSignTV.setText(R.string.signed_up);
        } else {//隐藏签到
            mSignLL.setVisibility(GONE);
        }
    }

    /**
     * 签到
     */
    private boolean sighUpIsLoading = false;
    private void signUp() {
        if (NetworkUtil.isNetworkAvailable()) {
            UserApi.sign(new HttpBaseResponseCallback2<SignBean>() {

                @Override
                public void onBefore(Request request, int id) {
                    sighUpIsLoading = true;
                }

                @Override
                public void onAfter(int id) {
                    sighUpIsLoading = false;
                }

                @Override
                public void onSuccess(BaseResponse<SignBean> response) {
                    // Only state 10000 or 10004 with non-null data opens the dialog; any other
                    // state, or null data, ends in the net_data_error toast.
                    if (response.state == 10000 || response.state == 10004) {
                        if (response.data != null) {
                            // onRefresh fires only for 10000, while 10004 still shows the dialog
                            // without a refresh; the dialog itself receives the state.
                            if (mCallback != null && response.state == 10000) {
                                mCallback.onRefresh();
                            }
                            List<SignPointBean> list = SignPointBean.transfer(response.data);
                            // The runnable hands the dialog's follow-up action to
                            // Callback.onActivateMail; this view does nothing itself if no
                            // callback is set.
                            new SignDialogNew(getContext(), list, response.state, new Runnable() {
                                @Override
                                public void run() {
                                    if (mCallback != null) {
                                        mCallback.onActivateMail();
                                    }
                                }
                            }).show();
                            return;
                        }
                    }
                    ToastUtil.show(R.string.net_data_error);
                }

                @Override
                public void onError(String msg, int state) {
                    ToastUtil.show(msg);
                }

                @Override
                public String getDataKey() {
                    return "Data";
                }
            }, MainActivity.class);
        } else {
            ToastUtil.show(R.string.net_error);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                if (LoginManager.isLogin()) {
                    getContext().startActivity(new Intent(getContext(), UserInfoActivity.class));
                } else {
                    getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                break;
            case R.id.ll_sign:
                if (LoginManager.isLogin()) {
                    // Both guards must pass: no request in flight and not a fast repeated tap.
                    if (!sighUpIsLoading && !ButtonUtils.isFastDoubleClick()) {
                        signUp();
                    }
                } else {
                    getContext().startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                break;
            case R.id.ll_member:
            // The member tag and gift entry open the same screen with the same extra.
            case R.id.ll_bag:
                getContext().startActivity(new Intent(getContext(), PrimeMemberActivity.class).putExtra("come_in_type_kye", "mormal"));
                break;
            default:
                break;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * 隐藏顶部用户信息相关控件
     */
    public void hideTopInfo() {
        // Avatar and level badge stay visible, and a later showVip or initPrime run (for example
        // from a getSVipData reply) can make the member, gift or prime views visible again.
        mNameTV.setVisibility(GONE);
        mSignLL.setVisibility(GONE);
        mMemberTagLL.setVisibility(GONE);
        mGiftLL.setVisibility(GONE);
        linPrime.setVisibility(GONE);
    }

    /**
     * The two requests run with no set order; showVip reads both beans, so it runs after each
     * reply. An SVip error is ignored and keeps the previous mSVipStateBean.
     */
    public void getSVipData() {
        UserApi.getMemberSvipState(new HttpBaseResponseCallback<SVipStateBean>() {
            @Override
            public void onSuccess(SVipStateBean response) {
                mSVipStateBean = response;
                showVip();
            }

            @Override
            public void onError(String msg, int state) {

            }
        }, MainActivity.class);

        UserApi.getMyMemberPower(new HttpBaseResponseCallback<MemberPowerBean>() {
            @Override
            public void onSuccess(MemberPowerBean response) {
                if (null != response) {
                    // Stored before initPrime runs, because initPrime reads the prime type from
                    // LoginPrefer rather than from the bean.
                    LoginPrefer.setPrimeType(response.getPrimeState());
                }
                // A null reply is stored too, which puts showVip and initPrime into the no-member
                // state.
                mMemberBean = response;
                showVip();
                initPrime();
            }

            @Override
            public void onError(String msg, int state) {
                // Hides only the prime row; mMemberBean and the other views keep their previous
                // state.
                linPrime.setVisibility(GONE);
            }
        }, MainActivity.class);
    }


    private void showVip() {
        if (mMemberBean != null) {
            // The gift entry shows only when SVip state is loaded and either flag is true; the
            // next line shows the member tag exactly when the gift is hidden. For example,
            // pointShowStatus false and svipShowStatus true show the gift and hide the tag.
            mGiftLL.setVisibility(mSVipStateBean != null && (mSVipStateBean.pointShowStatus || mSVipStateBean.svipShowStatus) ? VISIBLE : GONE);
            mMemberTagLL.setVisibility(mGiftLL.getVisibility() == VISIBLE ? GONE : VISIBLE);
            if (mMemberBean.isSvip == 1) {
                mLevelIV.setImageResource(R.drawable.icon_user_svip);
            } else {
                int[] levelArray = new int[]{R.drawable.icon_user_blue_v0, R.drawable.icon_user_blue_v1, R.drawable.icon_user_blue_v2, R.drawable.icon_user_blue_v3,
                        R.drawable.icon_user_blue_v4, R.drawable.icon_user_blue_v5, R.drawable.icon_user_blue_v6};
                int level = mMemberBean.userLevel;
                // Clamps to the array's 0..6 range, so level 9 shows v6 and -2 shows v0 instead of
                // throwing.
                level = level < 0 ? 0 : level > 6 ? 6 : level;
                mLevelIV.setImageResource(levelArray[level]);
            }
            // The growth number is appended directly to the label text with no separator added
            // here.
            mGrowValueTV.setText(getResources().getString(R.string.grow_value) + mMemberBean.growth);
        } else {
            // Only this branch sets the background and name color; the member branch leaves both
            // as they were.
            mTopRL.setBackgroundResource(R.drawable.bg_user_vip);

            mMemberTagLL.setVisibility(GONE);
            mGiftLL.setVisibility(GONE);

            mNameTV.setTextColor(0xFFFFFFFF);
        }
    }

    private void initPrime() {
        if (null == mMemberBean) {
            linPrime.setVisibility(GONE);

        } else {
            // The row becomes visible whenever member data exists, whatever the stored prime type.
            linPrime.setVisibility(VISIBLE);

            // The prime end date is shown only when the stored prime type is 1. Otherwise the row
            // is visible and mTvPrimeTrue is hidden.
            if (LoginPrefer.getPrimeType() == 1) {
                mTvPrimeTrue.setText(
                        String.format(
                                ResourceUtil.getString(R.string.prime_end_data),
                                DateUtil.getChinaTime("yyyy/MM/dd", (mMemberBean.primeEndTime * 1000L))
                        ));
                mTvPrimeTrue.setTextColor(ResourceUtil.getColor(R.color.prime_gold_1));
                mTvPrimeTrue.setVisibility(VISIBLE);
            } else {
                mTvPrimeTrue.setVisibility(GONE);
            }
        }
    }

    /**
     * onRefresh follows a sign reply with state 10000; onActivateMail is the sign dialog's
     * follow-up action.
     */
    public interface Callback {
        void onRefresh();
        void onActivateMail();
    }
}
