/*
 * First step of posting: the user enters a title and content and may pick a topic, associated
 * goods and images. Pickers are opened with startActivityForResult, and onActivityResult copies
 * their answers into topicId, mAssociateGoods and the two labels. next checks the input and waits
 * for image uploads. It appends uploaded image URLs to the content and passes everything, plus the
 * entry board id, to BbsSelectSubjectActivity. When that screen returns OK the post was published
 * and this screen closes.
 */
package com.tormetec.bbs.activities.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.fragment.upload.bean.UploadFileBean;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.activities.BaseBbsActivity;
import com.tormetec.bbs.fragment.BBSUploadPostFragment;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

import java.util.ArrayList;

/**
 * 发帖第一步：填写标题和内容，可选图片、话题、关联商品；下一步在 BbsSelectSubjectActivity 选择版块并发布。
 * extra "key_string_module_id" 是入口所在的版块 id，选择版块时默认选中它。
 */
public class BbsPostActivity extends BaseBbsActivity implements View.OnClickListener {

    public static final String KEY_STRING_MODULE_ID = "key_string_module_id";

    /**
     * onActivityResult checks the upload fragment's request code first. A clash with one of these
     * codes would send that result to the upload fragment.
     */
    private static final int REQUEST_TOPIC = 101;
    private static final int REQUEST_ASSOCIATE = 102;
    private static final int REQUEST_PLATFORM = 103;
    private static final int REQUEST_SUBJECT = 104;

    private EditText mEtTitle;
    private EditText mEtContent;
    private TextView mTvTopic;
    private TextView mTvAssociate;

    private String moduleId;
    // 未选话题时为空串，发帖的表单不收 null
    private String topicId = "";
    /**
     * Current associated goods. The same list is passed to both goods pickers, and their results
     * replace it.
     */
    private ArrayList<BbsAssociateGoods> mAssociateGoods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_bbs_activity_post);
        moduleId = getIntent().getStringExtra(KEY_STRING_MODULE_ID);
        mEtTitle = findViewById(R.id.et_title);
        mEtContent = findViewById(R.id.et_content);
        mTvTopic = findViewById(R.id.tv_topic);
        mTvAssociate = findViewById(R.id.tv_associate);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_platform).setOnClickListener(this);
        mTvTopic.setOnClickListener(this);
        mTvAssociate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are ignored so a picker or the next screen is not opened twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_topic) {
            startActivityForResult(new Intent(this, BbsSearchTopicActivity.class), REQUEST_TOPIC);
        } else if (id == R.id.tv_associate) {
            // Passes the current selection so the picker opens with those goods already checked.
            startActivityForResult(new Intent(this, BbsAssociateGoodsActivity.class).putExtra("data", mAssociateGoods), REQUEST_ASSOCIATE);
        } else if (id == R.id.tv_platform) {
            // The platform picker gets the same goods list under its own key. Its result is
            // handled like the goods picker's.
            startActivityForResult(new Intent(this, BbsSearchPlatformActivity.class)
                    .putExtra(BbsSearchPlatformActivity.KEY_SELCTED_PLATFORM, mAssociateGoods), REQUEST_PLATFORM);
        } else if (id == R.id.tv_next) {
            next();
        }
    }

    private void next() {
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // Both title and content are required after trimming.
        if (StringUtil.isEmpty(title) || StringUtil.isEmpty(content)) {
            ToastUtil.show(R.string.bbs_post_input_remind);
            return;
        }
        // 图片上传完后以 [img]url[/img] 加在内容后面，同帖子详情的回复
        BBSUploadPostFragment uploadFragment = (BBSUploadPostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);
        // Blocks the next step with a toast while the upload fragment reports it is not ready.
        if (!uploadFragment.isReady(0)) {
            ToastUtil.show(R.string.image_uploading);
            return;
        }
        // Only files with an uploaded URL are added. For example, content "hi" with one URL u
        // becomes "hi[img]u[/img]".
        for (UploadFileBean file : uploadFragment.getUploadFileList()) {
            if (!StringUtil.isEmpty(file.netFileUrl)) {
                content += "[img]" + file.netFileUrl + "[/img]";
            }
        }
        Intent intent = new Intent(this, BbsSelectSubjectActivity.class);
        intent.putExtra(BbsSelectSubjectActivity.KEY_STRING_TITLE, title);
        intent.putExtra(BbsSelectSubjectActivity.KEY_STRING_CONTENT, content);
        intent.putExtra(BbsSelectSubjectActivity.KEY_STRING_TOPICID, topicId);
        // Goods are sent as a JSON string, or an empty string when none are chosen.
        intent.putExtra(BbsSelectSubjectActivity.KEY_STRING_ASSOCIATE, ArrayUtil.hasData(mAssociateGoods) ? BbsAssociateGoods.toJsonString(mAssociateGoods) : "");
        // Forwards the entry board id so the board picker can preselect it.
        intent.putExtra(KEY_STRING_MODULE_ID, moduleId);
        startActivityForResult(intent, REQUEST_SUBJECT);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, so an earlier topic or goods choice stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == BBSUploadPostFragment.REQUEST_CODE && data != null) {
            // 相册多选的图片交给上传 fragment
            BBSUploadPostFragment uploadFragment = (BBSUploadPostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);
            uploadFragment.onSDMorePictureResult(data.getStringArrayListExtra("select_result"));
        } else if (requestCode == REQUEST_SUBJECT) {
            // 已发布
            finish();
        } else if (requestCode == REQUEST_TOPIC && data != null) {
            BbsTopicListBean.ListBean topic = (BbsTopicListBean.ListBean) data.getSerializableExtra("data");
            if (topic != null) {
                topicId = topic.getTopicid();
                mTvTopic.setText(TopicStirngUtlis.getTopicName(topic.getName()));
            }
        } else if ((requestCode == REQUEST_ASSOCIATE || requestCode == REQUEST_PLATFORM) && data != null) {
            // A null list clears the selection, and the label then shows a count of 0.
            ArrayList<BbsAssociateGoods> goods = (ArrayList<BbsAssociateGoods>) data.getSerializableExtra("data");
            mAssociateGoods = goods == null ? new ArrayList<>() : goods;
            mTvAssociate.setText(getString(R.string.bbs_post_associate_count, mAssociateGoods.size()));
        }
    }
}
