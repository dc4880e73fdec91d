/*
 * Shows a centred, screen-wide dialog where the user picks one report reason from five rows and
 * submits it. Each row click clears all five check boxes, checks only the box tied to that row,
 * stores its fixed label in mSubmitContent and switches the submit button to its selected
 * background. The submit click then hands that label to the SubmitOnClickListener given at
 * construction. Submitting before any row is chosen only shows a toast, and the dialog never
 * dismisses itself.
 */
package com.tormetec.bbs.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClickUtils;

/**
 * <pre>
 *     description : 论坛帖子详情  举报 dialog
 * </pre>
 */
public class BbsPostDetailReportDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private CheckBox mAdvertisement;
    private CheckBox mIrregularities;
    private CheckBox mMalice;
    private CheckBox mRepeat;
    private CheckBox mOther;
    private TextView mTvSubmit;

    /**
     * Label of the chosen reason; it stays empty until a row is clicked, and the submit branch in
     * onClick tests for exactly that.
     */
    private String mSubmitContent = "";
    private SubmitOnClickListener mListener;

    /**
     * The content view is set before the window attributes are changed and before init(), so the
     * lookups in init() can find the rows. Width is the full screen width and height wraps
     * content. The listener is called on submit without a null check.
     */
    public BbsPostDetailReportDialog(Context context, SubmitOnClickListener listener) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        mContext = context;
        mListener = listener;
        init();
    }

    /**
     * init() looks up fixed view ids in this layout, so any layout returned here must contain all
     * of them.
     */
    protected int getLayoutId() {
        return com.telvatia.pelsavel.bbs.R.layout.module_bbs_post_detail_dialog_repotr;
    }

    private void init() {
        mAdvertisement = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_cb_detail_report_dilog_advertisement);
        mIrregularities = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_cb_detail_report_dilog_irregularities);
        mMalice = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_cb_detail_report_dilog_malice);
        mRepeat = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_cb_detail_report_dilog_repeat);
        mOther = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_cb_detail_report_dilog_other);

        mTvSubmit = findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_post_tv_detail_report_dilog_submit);

        // Clicks are taken on the row containers, not on the check boxes, and every row routes to
        // the same onClick.
        findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_advertisement).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_irregularities).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_malice).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_repeat).setOnClickListener(this);
        findViewById(com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_other).setOnClickListener(this);

        mTvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click that comes too soon after the previous one is dropped, so a quick double tap
        // cannot submit twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == com.telvatia.pelsavel.bbs.R.id.bbs_post_tv_detail_report_dilog_submit) {
            // No row picked yet: the toast asks for a choice and the listener is not called.
            if (StringUtil.isEmpty(mSubmitContent)) {
                ToastUtil.show(ResourceUtil.getString(com.telvatia.pelsavel.bbs.R.string.transhipment_choose));
                return;
            }
            mListener.submit(mSubmitContent);
        } else {
            // Clearing all five first keeps only one box checked, because each row then re-checks
            // only its own box. For example, tapping malice after advertisement leaves only
            // mMalice checked, and mSubmitContent holds the malice label.
            mAdvertisement.setChecked(false);
            mIrregularities.setChecked(false);
            mMalice.setChecked(false);
            mRepeat.setChecked(false);
            mOther.setChecked(false);

            // This runs for every row click, and nothing in this class sets the button back to an
            // unselected look.
            mTvSubmit.setBackgroundResource(com.telvatia.pelsavel.bbs.R.drawable.bg_dialog_submit_blue_bottem_corner12_selected);

            if (id == com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_advertisement) {

                mAdvertisement.setChecked(true);
                // Each fixed label is passed verbatim to the listener as the report reason.
                mSubmitContent = "广告垃圾";
            } else if (id == com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_irregularities) {

                mIrregularities.setChecked(true);
                mSubmitContent = "违规内容";
            } else if (id == com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_malice) {

                mMalice.setChecked(true);
                mSubmitContent = "恶意灌水";
            } else if (id == com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_repeat) {

                mRepeat.setChecked(true);
                mSubmitContent = "重复发帖";
            } else if (id == com.telvatia.pelsavel.bbs.R.id.bbs_ll_post_detail_report_dilog_other) {

                mOther.setChecked(true);
                mSubmitContent = "其他";
            }
        }
    }

    /**
     * Receives the stored label when submit is pressed after a row has been chosen.
     */
    public interface SubmitOnClickListener {
        public void submit(String content);
    }
}
