/*
 * Shows one forum post with its paged comments and lets a logged-in user like it, add it to
 * favourites, open a panel of recommended packages, share it, and reply with text, emoji and
 * uploaded images. The setup order is initView, then initEvent, then initData. initData reads the
 * post id from the intent and calls getPostDetailDatas. When that call succeeds it stores
 * mBbsPostDetailBean, fills the bottom bar and then calls getPostCommentDatas, which pages
 * comments into allCommnetDatas and can scroll to them. The share, favourite, recommend and like
 * handlers all read mBbsPostDetailBean, so they depend on a detail response having arrived.
 * isShowFloppy, isLight and repquote carry the comment-input state, the like state and the quote
 * target between callbacks.
 */
package com.tormetec.bbs.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailCommentBean;
import com.telvatia.pelsavel.http.bean.home.community.CommunityLoveBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.share.ShareIml;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.adapter.BbsPostDetailAdapter;
import com.tormetec.bbs.adapter.BbsPostDetailRecomentAdapter;
import com.tormetec.bbs.fragment.BBSPostDetailUploadPostFragment;
import com.tormetec.bbs.listener.KeyboardChangeListener;
import com.tormetec.bbs.widget.BbsPostDetailShareDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.expression.fragments.EmotionMainFragment;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子明细
 */

public class BbsPostDetailActivity extends PridaLixBaseActivity implements View.OnClickListener{
    /**
     * Intent extra keys. initData and the reload handler read the post id, the optional forum id
     * and a flag asking the screen to scroll to the comments once they have loaded. Without a post
     * id the screen finishes.
     */
    public static final String POST_ID_KYE = "post_id_kye";
    public static final String POST_FID_KYE = "post_fid_kye";
    public static final String POST_IS_SCROOLL_TO_COMMENTS = "post_is_scrooll_to_comments";
    /**
     * onActivityResult only acts on results carrying this request code. It passes the returned
     * "select_result" paths to the upload fragment.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Pull-to-refresh list. Its refresh and load-more callbacks drive getPostDetailDatas and
     * getPostCommentDatas, and it owns the footer states: hidden, no more data and network error.
     */
    private PridaLixRefreshListView mRecyclerView;
    private LoadingLayout mLoadingLayout;

    /**
     * Bottom action bar. Each count label and icon pair is recoloured blue when the state is on
     * (liked, favourited, panel open) and grey when it is off.
     */
    private TextView mTvfabulousHolder;
    private TextView mTvComment;
    private TextView mTvCollection;
    private TextView mTvRecommend;
    private ImageView mIvSreen;
    private ImageView mIvFabulous;
    private ImageView mIvCollection;
    private ImageView mIvRecommend;
    private LinearLayout mLlCommentRoot;
    private LinearLayout mLlFounctionAll;
    private RelativeLayout mRlRecommend;

    /**
     * Overlay shown only while the comment input row is open. Tapping it closes the keyboard and
     * the emoji panel. initData binds the same view to the emotion fragment as its content view.
     */
    private View mViewCommentRoot;

    /**
     * 评论输入框
     */
    private EditText mEtComment;
    /**
     * Emoji and send panel, committed into its container in initData. The keyboard listener,
     * onClick, onBackKeyPress and toSendComment all read its expression view and checkbox.
     */
    private EmotionMainFragment emotionMainFragment;


    /**
     * Latest detail response. It stays null until the first success, and the favourite and like
     * handlers edit its counts in place after their requests succeed.
     */
    private BbsPostDetailBean mBbsPostDetailBean;
    private BbsPostDetailAdapter mDetailAdapter;
    /**
     * postTid is required and keys every request. postFid starts from the intent and is replaced
     * by the forum id in each detail response.
     */
    private String postTid;
    private String postFid;
    /**
     * Recomputed at the start of every comment request, so its earlier value never carries over
     * between requests.
     */
    private int currPage = 1;
    private final int pageSize = 10;
    private KeyboardChangeListener mKeyboardChangeListener;

    private View mRecomentBac;

    private LinearLayout mLlRecomentRe;
    private RecyclerView mRyRecoment;
    private BbsPostDetailRecomentAdapter recomentAdapter;
    /**
     * Server-confirmed like state: 0 means not liked, 1 means liked. It is set only from detail
     * and like responses, and the like error handler uses it to restore the icon after the
     * optimistic change.
     */
    private int isLight  = 0;

    /**
     * Quote argument sent with the next reply. toComment sets it, and the bottom comment button
     * passes an empty string.
     */
    private String repquote;
    //显示表情View
    private boolean isShowFloppy = false;
    /**
     * Accumulated comments across pages. It stays null until the first non-empty page and is
     * replaced by the page-1 list on every refresh. Later pages are appended to that same list
     * object.
     */
    private List<BbsPostDetailCommentBean.ReplyDataBean> allCommnetDatas;


    /**
     * Kept as a field so a TopSmoothScroller can be started on it after comments load.
     */
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected int setView() {
        return R.layout.module_bbs_activity_post_detail;
    }

    /**
     * Only binds views. The recommend list and its backdrop are looked up on first use in
     * showRecoment.
     */
    @Override
    protected void initView() {
        showTitleBar();
        mRecyclerView = (PridaLixRefreshListView) findViewById(R.id.bbs_ry_post_detail);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.longding_layout_post_detail);

        mTvfabulousHolder = (TextView) findViewById(R.id.bbs_tv_post_detail_root_fabulousHolder);
        mTvComment = (TextView) findViewById(R.id.bbs_tv_post_detail_root_comment);
        mTvCollection = (TextView) findViewById(R.id.bbs_tv_post_detail_root_collection);
        mTvRecommend = (TextView) findViewById(R.id.bbs_tv_post_detail_root_recommend);

        mRlRecommend = (RelativeLayout) findViewById(R.id.bbs_rl_post_detail_root_recommend);

        mIvSreen = (ImageView) findViewById(R.id.bbs_iv_screen_hot);
        mIvFabulous = (ImageView) findViewById(R.id.bbs_iv_post_detail_root_fabulousHolder);
        mIvCollection = (ImageView) findViewById(R.id.bbs_iv_post_detail_root_collection);
        mIvRecommend = (ImageView) findViewById(R.id.bbs_iv_post_detail_root_recommend);

        mLlFounctionAll = (LinearLayout) findViewById(R.id.ll_bbs_founction_post_detail);
        mLlCommentRoot = (LinearLayout) findViewById(R.id.bbs_post_ll_comment_root);

        mViewCommentRoot = findViewById(R.id.bbs_view_post_detail_expression_content);

        mEtComment = (EditText) findViewById(R.id.et_bbs_post_detail_content);
        mLlRecomentRe = (LinearLayout) findViewById(R.id.bbs_post_detail_ll_recoment_recy);
    }

    @Override
    protected void initEvent() {
        // All four bottom-bar areas and the overlay route to onClick, which dispatches by view id.
        findViewById(R.id.bbs_rl_post_detail_root_fabulousHolder).setOnClickListener(this);
        findViewById(R.id.bbs_rl_post_detail_root_comment).setOnClickListener(this);
        findViewById(R.id.bbs_rl_post_detail_root_collection).setOnClickListener(this);
        findViewById(R.id.bbs_rl_post_detail_root_recommend).setOnClickListener(this);
        mViewCommentRoot.setOnClickListener(this);
        // After a load error, reload repeats the first load: it shows the loading state and passes
        // the scroll-to-comments flag from the intent again.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPostDetailDatas(true, getIntent().getBooleanExtra (POST_IS_SCROOLL_TO_COMMENTS,false));
            }
        });
        // Pull-to-refresh reloads the detail without the full-screen loader and restarts comments
        // from page 1.
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getPostDetailDatas(false, false);
                getPostCommentDatas(true,false);
            }

            @Override
            public void loadMoer() {
                getPostCommentDatas(false,false);
            }
        });
        // Share is debounced and ignored until a detail response exists, because the dialog needs
        // the thread's pid.
        mTitleBar.setRightImgeClickListenner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickUtils.isFastDoubleClick()){
                    return;
                }
                if(null == mBbsPostDetailBean){
                    return;
                }
                // The dialog gets a title and a description in Chinese and in English, and the
                // same share URL twice, built by BbsManager from the post id and forum id. The
                // success callback does nothing.
                BbsPostDetailShareDialog postDetailShareDialog = new BbsPostDetailShareDialog(BbsPostDetailActivity.this, "Pridalix-中国商品代购平台",  "Pridalix- Shopping Agent Platform for Chinese Products",
                        "我在Superbuy买了好多中国商品，便宜又方便~","I have purchased a lot of Chinese products from Pridalix, so convenient.", BbsManager.getShareBbsUrl(postTid,postFid), BbsManager.getShareBbsUrl(postTid,postFid), new ShareIml.Callback() {
                    @Override
                    public void onSuccess() {

                    }
                });
                postDetailShareDialog.setDatas(postTid,postFid,mBbsPostDetailBean.getThreadData().getPid());
                postDetailShareDialog.show();

            }
        });
        // Swaps the bottom action bar for the comment input row while the keyboard is up.
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    isShowFloppy = true;
                    mLlFounctionAll.setVisibility(View.GONE);
                    mLlCommentRoot.setVisibility(View.VISIBLE);
                    mViewCommentRoot.setVisibility(View.VISIBLE);
                    mLlRecomentRe.setVisibility(View.GONE);
                    emotionMainFragment.setExpressionVisibile(View.VISIBLE);
                    // The expression view is hidden as the keyboard opens, so the check below
                    // always finds it not shown and unchecks the emoji toggle.
                    emotionMainFragment.getExpressionView().setVisibility(View.GONE);

                    if (!emotionMainFragment.getExpressionView().isShown()){
                        emotionMainFragment.getExpressionCheckBox().setChecked(false);
                    }
                }else {
                    // On keyboard hide the input row stays open if the emoji panel is showing, so
                    // switching from the keyboard to the emoji panel does not close the input.
                    if (!emotionMainFragment.getExpressionView().isShown()){
                        emotionMainFragment.setExpressionVisibile(View.GONE);
                        isShowFloppy = false;
                        mLlFounctionAll.setVisibility(View.VISIBLE);
                        mLlCommentRoot.setVisibility(View.GONE);
                        mViewCommentRoot.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Order matters here. The emotion fragment is bound, configured and committed before
     * mEtComment is handed to it, and the post-id check comes after that setup. If the id is
     * empty, finish() returns before the adapter exists or any request is made.
     */
    @Override
    protected void initData() {
        //初始化ImageLoader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        //设置状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mTitleBar.setBackImage(getResources().getDrawable(R.drawable.icon_arrow_left_gray_3));
        mTitleBar.setTitleText(getResources().getString(R.string.bbs_detail));
        mTitleBar.setTitleTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        mTitleBar.setBackgroundColor(ResourceUtil.getColor(R.color.tfcfc));
        mTitleBar.setRightImge(getResources().getDrawable(R.drawable.product_icon_view_normal));
        // Created with no arguments. The next calls bind it to the overlay and enable its third
        // (send) view.
        emotionMainFragment = (EmotionMainFragment) EmotionMainFragment.newInstance(EmotionMainFragment.class, null);
        // 绑定主内容编辑框,数据发送者
        emotionMainFragment.bindToContentView(findViewById(R.id.bbs_view_post_detail_expression_content));
        // 初始化表情，并且展示更多
        emotionMainFragment.setView3Visible(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_post_detail_emotion_view_main, emotionMainFragment);
        fragmentTransaction.commit();
        // Called after commit so the fragment works on the activity's own comment EditText.
        emotionMainFragment.replaceEditext(mEtComment);
        // Load-more stays off until the first comment response succeeds and enables it.
        mRecyclerView.setCanLoadMore(false);
        postTid = getIntent().getStringExtra(POST_ID_KYE);
        postFid = getIntent().getStringExtra(POST_FID_KYE);
        // Without a post id the screen closes and the rest of setup is skipped.
        if(StringUtil.isEmpty(postTid)){
            finish();
            return;
        }
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDetailAdapter = new BbsPostDetailAdapter(this);

        mRecyclerView.setAdapter(mDetailAdapter);
        // First load shows the full-screen loader. Comments are requested only after the detail
        // succeeds, inside its callback.
        getPostDetailDatas(true,getIntent().getBooleanExtra (POST_IS_SCROOLL_TO_COMMENTS,false));
        // The fragment's send view posts the comment, with the same fast-double-click guard as the
        // other buttons.
        emotionMainFragment.setView3OnClick(new EmotionMainFragment.View3OnClickListener() {
            @Override
            public void onClick() {
                if(ClickUtils.isFastDoubleClick()){
                    return;
                }
                toSendComment();
            }
        });
    }

    /**
     * If the comment input was open when the screen was left, the keyboard is reopened 100 ms
     * after resume instead of during the resume pass.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isShowFloppy){
            mEtComment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager manger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state rather than only showing it, so
                    // this relies on the keyboard being hidden at this point.
                    manger.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mEtComment.setFocusable(true);
                    mEtComment.setFocusableInTouchMode(true);
                    mEtComment.requestFocus();
                    mEtComment.findFocus();
                }
            },100);
        }
    }

    @Override
    public int statusBarColor() {
        return R.color.tfcfc;
    }

    @Override
    public String getTCEventString() {
        // Fixed screen label returned to the base activity.
        return "话题详情界面";
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Releases the keyboard listener registered in initEvent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mKeyboardChangeListener.destroy();
    }

    @Override
    public void onClick(View v) {
        // One debounce guard covers every bottom-bar and overlay click handled below.
        if(ClickUtils.isFastDoubleClick()){
            return;
        }
        if(v.getId() == R.id.bbs_rl_post_detail_root_fabulousHolder){
            toFabulous();

        }else if(v.getId() == R.id.bbs_rl_post_detail_root_comment){
            //评论显示
            toComment("");

        }else if(v.getId() == R.id.bbs_view_post_detail_expression_content){
            // Hides the keyboard only when a focused view with a window token exists, then resets
            // the bar exactly as the keyboard-hide path does. It also closes the emoji panel,
            // which the keyboard-hide path skips.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            if (inputMethodManager.isActive()&&getCurrentFocus()!=null){
                if (getCurrentFocus().getWindowToken()!=null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Called for its effect on the fragment. The returned value is ignored here.
            emotionMainFragment.isInterceptBackPress();

            emotionMainFragment.setExpressionVisibile(View.GONE);
            isShowFloppy = false;
            mLlFounctionAll.setVisibility(View.VISIBLE);
            mLlCommentRoot.setVisibility(View.GONE);
            mViewCommentRoot.setVisibility(View.GONE);
        }else if(v.getId() == R.id.bbs_rl_post_detail_root_collection ){
            // Favouriting needs a login. Guests are routed to login and nothing changes.
            if(!LoginManager.isLogin()){
                Router.goLogin(this);
                return;
            }
            // Optimistic update. The icon flips first, and then the matching request runs: add
            // when the post is currently "0", remove otherwise. Each error callback restores the
            // previous look.
            if("0".equals(mBbsPostDetailBean.getThreadData().getIsFavorite())){
                mTvCollection.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                mIvCollection.setImageResource(R.drawable.icon_bbs_post_selected);

                toCollectoin(false);
            }else{
                mTvCollection.setTextColor(ResourceUtil.getColor(R.color.t666));
                mIvCollection.setImageResource(R.drawable.icon_bbs_post_unselect);

                toCollectoin(true);
            }
        }else if(v.getId() == R.id.bbs_rl_post_detail_root_recommend){
            showRecoment();
        }
    }


    /**
     * sd卡多选
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> filePathList = data.getStringArrayListExtra("select_result");
            BBSPostDetailUploadPostFragment uploadFragment = (BBSPostDetailUploadPostFragment) getSupportFragmentManager().findFragmentById(R.id.bbs_post_detail_fragment_upload);
            uploadFragment.onSDMorePictureResult(filePathList);
        }
    }

    /**
     * 获取帖子详情
     * @param isShowLoading
     */
    private void getPostDetailDatas(boolean isShowLoading, final boolean isComment){
        if(isShowLoading){
            mLoadingLayout.showLoading();
        }
        CommunityApi.getPostDetailDatas(postTid, new HttpBaseResponseCallback<BbsPostDetailBean>() {
            @Override
            public void onSuccess(BbsPostDetailBean result) {
                mRecyclerView.compeletRefresh();
                mBbsPostDetailBean = result;
                mLoadingLayout.showSuccess();
                mDetailAdapter.setDatas(result);
                mRecyclerView.notifyDataSetChanged(false);
                mLlFounctionAll.setVisibility(View.VISIBLE);
                // Assigned before the comment request below, so comments are fetched with the
                // server's forum id even when the intent gave none.
                postFid = result.getThreadData().getFid();
                //获取评论资料
                if(isComment){
                    // Both callers that pass true took isComment from this same intent flag, so
                    // reading it again gives the same answer.
                    getPostCommentDatas(true, getIntent().getBooleanExtra(POST_IS_SCROOLL_TO_COMMENTS,false));
                }else{
                    getPostCommentDatas(true,false);
                }

                // The likes label falls back to "0" when the response has no likes data.
                mTvfabulousHolder.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_likes), result.getLightData() != null ? result.getLightData().getCount() : "0"));
                mTvComment.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_comment), result.getThreadData().getReplyCount()));
                // With no favourites the label shows without a number. Otherwise the count is
                // appended, for example the label followed by 5.
                if(StringUtil.isEmpty(result.getThreadData().getFavtimes())){
                    mTvCollection.setText(ResourceUtil.getString(R.string.bbs_post_detail_collection));
                }else{
                    mTvCollection.setText(ResourceUtil.getString(R.string.bbs_post_detail_collection) + result.getThreadData().getFavtimes());
                }
                // The recommend button shows only when there are package items. Its label carries
                // their count, for example 3 items fill the format with 3.
                if(result.getPackage_data() != null && ArrayUtil.hasData(result.getPackage_data().getPackage_info())){
                    mRlRecommend.setVisibility(View.VISIBLE);
                    mTvRecommend.setText(String.format(ResourceUtil.getString(R.string.bbs_post_detail_recomment), ArrayUtil.size(result.getPackage_data().getPackage_info())));
                }else{
                    mRlRecommend.setVisibility(View.GONE);
                }

                // Any isLike value other than "0" counts as liked. isLight is synced here so later
                // like taps know which way to toggle.
                if(result != null && result.getLightData() != null){
                    if("0".equals(result.getLightData().getIsLike())){
                        isLight = 0;
                        mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.t666));
                        mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
                    }else{
                        isLight = 1;
                        mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                        mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
                    }
                }

                if(result != null && result.getThreadData() != null){
                    if("0".equals(result.getThreadData().getIsFavorite())){
                        mTvCollection.setTextColor(ResourceUtil.getColor(R.color.t666));
                        mIvCollection.setImageResource(R.drawable.icon_bbs_post_unselect);
                    }else{
                        mTvCollection.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                        mIvCollection.setImageResource(R.drawable.icon_bbs_post_selected);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // A detail failure replaces the whole screen with the network-error layout. The
                // retry goes through setReloadingClick.
                ToastUtil.show(msg);
                mRecyclerView.compeletRefresh();
                mLoadingLayout.showNetError();
                mRecyclerView.notifyDataSetChanged(false);
            }


        },BbsPostDetailActivity.class);
    }


    /**
     * 获取评论帖子资料
     * @param isRefresh
     */
    private void getPostCommentDatas(final boolean isRefresh, final boolean isComment){
        if(isRefresh){
            currPage = 1;
        }else{
            // Integer division gives the next page. For example, 20 held comments with page size
            // 10 gives 20/10+1 = 3.
            currPage = ArrayUtil.size(allCommnetDatas) / pageSize + 1;
        }
        CommunityApi.getPostDetailCommentDatas(postTid, postFid, currPage + "", pageSize
                + "", new HttpBaseResponseCallback<BbsPostDetailCommentBean>() {
            @Override
            public void onSuccess(BbsPostDetailCommentBean result) {
                mRecyclerView.compeletRefresh();
                mRecyclerView.setCanLoadMore(true);
                // An empty or missing page leaves allCommnetDatas untouched and only changes the
                // footer.
                if(result != null && ArrayUtil.hasData(result.getReplyData())){
                    // A refresh or the first non-empty page adopts the response list itself, and
                    // later pages call addAll on it.
                    if(isRefresh || allCommnetDatas == null){
                        allCommnetDatas = result.getReplyData();
                    }else{
                        allCommnetDatas.addAll(result.getReplyData());
                    }
                    // The adapter gets the full accumulated list plus the server total each time.
                    mDetailAdapter.setCommentDatas(allCommnetDatas, result.getTotalCount());
                    if (isComment){
                        // Scrolls to the item just before the adapter's first comment position and
                        // snaps it to the top edge, so the comments start near the top.
                        TopSmoothScroller smoothScroller = new TopSmoothScroller(BbsPostDetailActivity.this);
                        smoothScroller.setTargetPosition(mDetailAdapter.getCommentPosition() - 1);
                        linearLayoutManager.startSmoothScroll(smoothScroller);
                    }
                    mRecyclerView.notifyDataSetChanged();
                    mRecyclerView.isShowFooter(true);
                    // A partial last page means there is nothing more. For example, 23 held
                    // comments give 23%10 = 3, so the footer shows no more data. An exact multiple
                    // such as 20 keeps load-more active until a later page comes back empty.
                    if (ArrayUtil.size(allCommnetDatas)%pageSize!=0){
                        mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                        mRecyclerView.showNoMoreData();
                    }
                }else{
                    // An empty first page hides the footer. An empty later page marks the list as
                    // complete.
                    if(isRefresh){
                        mRecyclerView.isShowFooter(false);
                    }else{
					//判断无数据全部加载完毕
                    	mRecyclerView.showNoMoreData();
                        mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.white));
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                mRecyclerView.compeletRefresh();
                ToastUtil.show(msg);
                // The network-error footer shows only when a later page fails and comments are
                // already listed. A failed refresh only shows the toast.
                if(ArrayUtil.hasData(allCommnetDatas) && !isRefresh){
                    mRecyclerView.showErroNet();
                }
            }

        },BbsPostDetailActivity.class);
    }


    /**
     * 加入或取消收藏
     */
    private void toCollectoin(boolean isDelete){
        if(!isDelete){
            CommunityApi.getPostDetailAddCollection(postTid, new HttpBaseResponseCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    mBbsPostDetailBean.getThreadData().setIsFavorite("1");
                    String favTimes = mBbsPostDetailBean.getThreadData().getFavtimes();
                    // favtimes is parsed as an int here. An empty value counts as 0 and a
                    // non-numeric value throws. When there were no favourites before, onSuccess of
                    // the detail shows the label with no count.
                    int favCount = StringUtil.isEmpty(favTimes) ? 0 : Integer.valueOf(favTimes);
                    mBbsPostDetailBean.getThreadData().setFavtimes((favCount + 1) + "");
                    mTvCollection.setText(ResourceUtil.getString(R.string.bbs_post_detail_collection) + mBbsPostDetailBean.getThreadData().getFavtimes());
                }

                @Override
                public void onError(String msg, int code) {
                    ToastUtil.show(msg);
                    mTvCollection.setTextColor(ResourceUtil.getColor(R.color.t666));
                    mIvCollection.setImageResource(R.drawable.icon_bbs_post_unselect);
                }
            }, BbsPostDetailActivity.class);
        }else{
            CommunityApi.getPostDetailDeletCollection(postTid, new HttpBaseResponseCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    mBbsPostDetailBean.getThreadData().setIsFavorite("0");
                    // Removing decrements the stored count and clamps it at 0. For example, "1"
                    // becomes "0", and "0" stays "0" rather than becoming -1.
                    int tempInt = (Integer.valueOf(mBbsPostDetailBean.getThreadData
                            ().getFavtimes()) - 1);
                    if (tempInt<0){
                        tempInt = 0;
                    }
                    mBbsPostDetailBean.getThreadData().setFavtimes((tempInt) + "");
                    mTvCollection.setText(ResourceUtil.getString(R
                            .string.bbs_post_detail_collection) + mBbsPostDetailBean
                            .getThreadData().getFavtimes());
                }

                @Override
                public void onError(String msg, int code) {
                    ToastUtil.show(msg);
                    mTvCollection.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                    mIvCollection.setImageResource(R.drawable.icon_bbs_post_selected);
                }
            }, BbsPostDetailActivity.class);
        }
    }
    /**
     * 相关推荐显示
     */
    private void showRecoment(){
        if(mLlRecomentRe.getVisibility() == View.GONE){
            if(mBbsPostDetailBean.getPackage_data() != null && ArrayUtil.hasData(mBbsPostDetailBean.getPackage_data().getPackage_info())){
                mLlRecomentRe.setVisibility(View.VISIBLE);
                mTvRecommend.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                mIvRecommend.setImageResource(R.drawable.icon_bbs_post_unrecoment);
                // The horizontal list, its adapter and the backdrop listener are created once on
                // first open. Tapping the backdrop calls this method again, which closes the
                // panel.
                if(null == recomentAdapter){
                    mRecomentBac = findViewById(R.id.bbs_view_post_detail_recoment_bac);
                    mRyRecoment = (RecyclerView)findViewById(R.id.bbs_post_detail_ry_recoment_recyclerview);
                    mRyRecoment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    recomentAdapter = new BbsPostDetailRecomentAdapter(this);
                    mRyRecoment.setAdapter(recomentAdapter);
                    mRecomentBac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showRecoment();

                        }
                    });
                }
                // Fresh package data from the current detail is passed to the adapter on every
                // open.
                recomentAdapter.setDatas(mBbsPostDetailBean.getPackage_data().getPackage_info());
            }

        }else{
            mLlRecomentRe.setVisibility(View.GONE);
            mTvRecommend.setTextColor(ResourceUtil.getColor(R.color.t666));
            mIvRecommend.setImageResource(R.drawable.icon_bbs_post_recoment);
        }
    }

    /**
     * 点赞与取消点赞功能
     */
    private void toFabulous(){
        if(mBbsPostDetailBean != null && mBbsPostDetailBean.getThreadData() != null){
            if(!LoginManager.isLogin()){

                Router.goLogin(this);
                return;
            }
            if(isLight != 0){
                mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.t666));
                mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
            }else{
                mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
                // The heart grows from 1x to 2x around its centre over 500 ms. When that animation
                // starts, the listener starts a 2x-to-1x animation of 200 ms on the same view.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        ScaleAnimation scaleAnimation = new ScaleAnimation(2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(200);
                        mIvFabulous.startAnimation(scaleAnimation);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mIvFabulous.startAnimation(scaleAnimation);
            }
            // The same request is sent for both like and unlike. lightAdd == 1 in the reply means
            // the post is now liked, and any other value means it is not.
            CommunityApi.lovePost(postTid, new HttpBaseResponseCallback<CommunityLoveBean>() {
                @Override
                public void onSuccess(CommunityLoveBean object) {
                    if(object != null){
                        // A post that came without likes data had no likes yet.
                        if(mBbsPostDetailBean.getLightData() == null){
                            mBbsPostDetailBean.setLightData(new BbsPostDetailBean.LightDataBean());
                            mBbsPostDetailBean.getLightData().setCount("0");
                        }
                        if(object.lightAdd == 1 ){
                            isLight = 1;
                            // The stored count is parsed and incremented. For example, "7" becomes
                            // "8", which is then shown as a number.
                            mBbsPostDetailBean.getLightData().setCount((Integer.valueOf(mBbsPostDetailBean.getLightData().getCount()) + 1) + "");

                            mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
                            mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_selected);
                            mTvfabulousHolder.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_likes), (Integer.valueOf(mBbsPostDetailBean.getLightData().getCount()))));
                        }else{
                            isLight = 0;
                            // Decrements only a count that parses as an integer and clamps at 0.
                            // For example, "3" becomes 2, "0" gives -1 which is clamped to 0, and
                            // a non-numeric value becomes 0.
                            String currCountStr = mBbsPostDetailBean.getLightData().getCount();
                            int currCountInt = 0;
                            if(NumberUtil.isInteger(currCountStr)){
                                currCountInt = Integer.parseInt(currCountStr) - 1 ;

                            }
                            currCountInt = currCountInt > 0 ? currCountInt : 0;
                            mBbsPostDetailBean.getLightData().setCount(currCountInt + "");
                            mTvfabulousHolder.setTextColor(ResourceUtil.getColor(R.color.t666));
                            mIvFabulous.setImageResource(R.drawable.icon_bbs_post_fabulous_unselect);
                            mTvfabulousHolder.setText(String.format(ResourceUtil.getString(R.string.bbs_personal_center_post_likes), currCountInt));
                        }
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    ToastUtil.show(msg);
                    // On failure the icon and colour return to isLight, which still holds the last
                    // confirmed state.
                    mIvFabulous.setImageResource(isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);
                    mTvfabulousHolder.setTextColor(ResourceUtil.getColor(isLight == 0 ? R.color.t666 : R.color.blue_5ba0ff));
                }


            },BbsPostDetailActivity.class);
        }
    }

    /**
     * 评论功能
     *
     * @param repquote
     */
    public void toComment(String repquote){
        if(!LoginManager.isLogin()){
            Router.goLogin(this);
            return;
        }
        this.repquote = repquote;
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        mEtComment.findFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sends the reply. Trimmed text is required, and uploaded images are appended as tags. On
     * success it closes the input, clears the pictures and reloads comments from page 1 with
     * scrolling, so the new reply comes into view.
     */
    private void toSendComment(){
        String content = mEtComment.getText().toString().trim();
        if(StringUtil.isEmpty(content)){
            ToastUtil.show(getResources().getString(R.string.content_enter));
            return;
        }
        String postTitle = "";
        if(mBbsPostDetailBean != null && mBbsPostDetailBean.getThreadData() != null){
            postTitle = mBbsPostDetailBean.getThreadData().getSubject();
        }

        // Images are taken from the upload fragment in the layout. If that fragment is absent,
        // only the text is sent.
        final BBSPostDetailUploadPostFragment uploadFragment = (BBSPostDetailUploadPostFragment) getSupportFragmentManager().findFragmentById(R.id.bbs_post_detail_fragment_upload);
        if (uploadFragment != null) {
            // Sending is blocked while the upload fragment reports that it is not ready, so images
            // still uploading cannot be left out.
            if (!uploadFragment.isReady(0)) {
                ToastUtil.show(R.string.image_uploading);
                return;
            } else {
                List<UploadFileBean> fileList = uploadFragment.getUploadFileList();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < fileList.size(); i++) {
                    UploadFileBean imageEntity = fileList.get(i);
                    // Only files that have a network URL are appended. For example, text "hi" with
                    // one uploaded image becomes "hi[img]url[/img]".
                    if (!StringUtil.isEmpty(imageEntity.netFileUrl)) {
                        stringBuilder.append("[img]" + imageEntity.netFileUrl + "[/img]");
                    }
                }
                if (stringBuilder.length() > 0) {
                    content += stringBuilder.toString();
                }
            }
        }
        // A modal loading dialog covers the request and is dismissed in both callbacks.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        CommunityApi.getPostDetailReplyCommentDatas(postTid, postFid, postTitle, content, repquote, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                mEtComment.setText("");
                // Hiding the keyboard sits in a try block because getCurrentFocus() can return
                // null by this point. Any exception is ignored.
                try {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }catch (Exception ex){

                }
                // Called twice in a row for its effect on the fragment. The results are ignored.
                emotionMainFragment.isInterceptBackPress();
                emotionMainFragment.isInterceptBackPress();
                emotionMainFragment.setExpressionVisibile(View.GONE);
                isShowFloppy = false;
                mLlFounctionAll.setVisibility(View.VISIBLE);
                mLlCommentRoot.setVisibility(View.GONE);
                mViewCommentRoot.setVisibility(View.GONE);
                uploadFragment.clearAllPictrue();
                getPostCommentDatas(true, true);
            }

            @Override
            public void onError(String msg, int code) {
                loadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        },BbsPostDetailActivity.class);
    }

    /**
     * 拦截物理返回键
     *
     * @return
     */
    @Override
    public boolean onBackKeyPress() {
        if (emotionMainFragment.isInterceptBackPress()) {
            emotionMainFragment.setExpressionVisibile(View.GONE);
            emotionMainFragment.getExpressionCheckBox().setChecked(false);
            isShowFloppy = false;
            mLlFounctionAll.setVisibility(View.VISIBLE);
            mLlCommentRoot.setVisibility(View.GONE);
            mViewCommentRoot.setVisibility(View.GONE);
            return true;
        }
        return false;
    }


    private void hideFloppy(){
    }

    /**
     * Smooth scroller that aligns its target item with the start edge (the top for this vertical
     * list) instead of scrolling only until the item becomes visible.
     */
    class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Exposes the image view bound in initView. Nothing in this class uses it.
     */
    public ImageView getSreenHot() {
        return mIvSreen;
    }
}
