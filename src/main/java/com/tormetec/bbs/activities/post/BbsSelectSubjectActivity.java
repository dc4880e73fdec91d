/*
 * Last step of writing a post. The title, body, topic id, associate value and starting section
 * arrive as Intent extras, the user picks a sub-forum, and the post is sent. Community categories
 * are loaded and flattened into the sub-forums whose allowPost equals 0, and the one matching the
 * starting section is preselected. Sending needs a picked sub-forum. On a non-null success, a
 * centred toast counts down from 2 to 1; after 2 seconds the new post's detail page opens and this
 * screen finishes with RESULT_OK.
 */
package com.tormetec.bbs.activities.post;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostResult;
import com.telvatia.pelsavel.http.bean.home.community.CommunityCategoryBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.BaseBbsActivity;
import com.tormetec.bbs.adapter.BbsSubjectSelectAdapter;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BbsSelectSubjectActivity extends BaseBbsActivity {
    private BbsSubjectSelectAdapter mAdapter;
    private LoadingLayout mLoadingLayout;
    private TextView mPostTV;
    /**
     * Extras from the composer; getStringExtra leaves any missing one null, and the values are
     * passed to the post call unchanged.
     */
    private String topicId, title, content, associate, moduleId;

    public static final String KEY_STRING_TITLE = "key_string_title";
    public static final String KEY_STRING_CONTENT = "key_string_content";
    public static final String KEY_STRING_TOPICID = "key_string_topicId";
    public static final String KEY_STRING_ASSOCIATE = "key_string_associate";
    /**
     * Sub-forum chosen in the list; it stays null until the adapter reports a pick, and post()
     * refuses to send while it is null.
     */
    private CommunityCategoryBean.SonForumArrBean sonForumArrBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_bbs_activity_select_subject);

        title = getIntent().getStringExtra(KEY_STRING_TITLE);
        content = getIntent().getStringExtra(KEY_STRING_CONTENT);
        associate = getIntent().getStringExtra(KEY_STRING_ASSOCIATE);
        topicId = getIntent().getStringExtra(KEY_STRING_TOPICID);
        // The key for the starting section is defined by the composing activity.
        moduleId = getIntent().getStringExtra(BbsPostActivity.KEY_STRING_MODULE_ID);

        initViews();
        getData();
    }

    private void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        mPostTV = (TextView) findViewById(R.id.tv_post);
        mPostTV.setOnClickListener(v -> post());
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each pick tints the post button blue and stores the choice that post() sends.
        mRecyclerView.setAdapter(mAdapter = new BbsSubjectSelectAdapter(this, sonForumArrBean -> {
            mPostTV.setTextColor(ResourceUtil.getColor(R.color.blue_5ba0ff));
            this.sonForumArrBean = sonForumArrBean;
        }));
        mLoadingLayout.setReloadingClick(v -> getData());
    }

    private void getData() {
        mLoadingLayout.showLoading();
        CommunityApi.getCommunityCategory(new HttpBaseResponseCallback<List<CommunityCategoryBean>>() {
            @Override
            public void onSuccess(List<CommunityCategoryBean> response) {
                // Flattens every category's sub-forums into one list; a null response or a
                // category without sub-forums adds nothing.
                List<CommunityCategoryBean.SonForumArrBean> beanList = new ArrayList<>();
                if (response != null) {
                    for (CommunityCategoryBean beans : response) {
                        if (ArrayUtil.hasData(beans.sonForumArr)) {
                            for (CommunityCategoryBean.SonForumArrBean bean : beans.sonForumArr) {
                                if (bean.allowPost == 0) {
                                    beanList.add(bean);
                                }
                            }
                        }
                    }
                }

                // With no eligible sub-forum there is nothing to choose, so the no-data view with
                // its reload action is shown.
                if (!ArrayUtil.hasData(beanList)) {
                    mLoadingLayout.showNoData();
                } else {
                    mLoadingLayout.showSuccess();
                    mAdapter.setBeanList(beanList);
                    // The section the post was started from is picked already.
                    for (CommunityCategoryBean.SonForumArrBean bean : beanList) {
                        // The null check skips sub-forums without an id. A null moduleId matches
                        // none, and each match is passed to select in list order.
                        if (bean.fid != null && bean.fid.equals(moduleId)) {
                            mAdapter.select(bean);
                        }
                    }
                }
            }

            @Override
            public void onError(String e, int errorCode) {
                // Any failure shows the network error view, whose reload tap calls getData again.
                mLoadingLayout.showNetError();
            }
        }, BbsSelectSubjectActivity.class);
    }

    private void post() {
        if (sonForumArrBean == null) {
            ToastUtil.show(R.string.bbs_select_post_plise_plate);
            return;
        }
        // The analytics event fires before the request, so it is counted whether or not sending
        // succeeds.
        TCEvent.postEvent("社区-" , "首页-发帖-发表");
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The chosen sub-forum's fid is the forum the post goes to; the loading dialog is closed
        // in onAfter.
        CommunityApi.post(title, content, topicId, sonForumArrBean.fid,associate, new HttpBaseResponseCallback<BbsPostResult>() {
            @Override
            public void onSuccess(BbsPostResult response) {
                // A null response does nothing further: no toast, no navigation, and the screen
                // stays open.
                if (response != null) {
                    View sendSuccessView = View.inflate(BbsSelectSubjectActivity.this, R.layout.module_bbs_toast_view_post, null);
                    TextView countDownTimeTv = (TextView) sendSuccessView.findViewById(R.id.bbs_tv_post_send_successful_time);
                    Toast toast = new Toast(BbsSelectSubjectActivity.this);
                    toast.setView(sendSuccessView);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // The placeholder gets the seconds left, "2" now and "1" one second later.
                    countDownTimeTv.setText(String.format(BbsSelectSubjectActivity.this.getResources()
                            .getString(R.string.bbs_post_send_successful_tip), "2"));
                    toast.show();
                    final long startTime = System.currentTimeMillis();
                    // Worker on the app's single-thread pool that polls the clock without sleeping
                    // until 2000 ms have passed since startTime.
                    BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean countedDown = false;
                            boolean opened = false;
                            while (true) {
                                // Stops once the new post has been opened.
                                if (opened) {
                                    break;
                                }

                                // The update runs once, the first time the clock reads 1000 ms or
                                // more.
                                if (!countedDown && System.currentTimeMillis() - startTime >= 1000) {
                                    // This loop runs off the UI thread, so the toast text is
                                    // changed only through runOnUiThread.
                                    countedDown = true;
                                    BbsSelectSubjectActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Showing the toast again keeps it on screen for the
                                            // second step of the countdown.
                                            toast.show();
                                            countDownTimeTv.setText(String.format(BbsSelectSubjectActivity.this.getResources()
                                                    .getString(R.string.bbs_post_send_successful_tip), "1"));
                                        }
                                    });
                                }

                                // At 2000 ms it opens the detail page for the returned tid and
                                // fid, then sets the result and finishes from this worker thread.
                                // The toast is then cancelled on the UI thread.
                                if (System.currentTimeMillis() - startTime >= 2000) {
                                    opened = true;
                                    BbsManager.goBbsDetail(response.tid,response.fid,title,BbsSelectSubjectActivity.this);
                                    setResult(RESULT_OK);
                                    finish();
                                    BbsSelectSubjectActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast.cancel();
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String e, int errorCode) {
                ToastUtil.show(e);
            }

            @Override
            public void onAfter(int errorCode) {
                // Skips closing the dialog once the activity is finishing.
                if (!BbsSelectSubjectActivity.this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        }, BbsPostActivity.class);
    }
}
