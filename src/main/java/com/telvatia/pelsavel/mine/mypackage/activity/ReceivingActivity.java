/*
 * Confirms receipt of a package with a star rating and a comment. onCreate reads PackageId, from
 * and data and wires the buttons, then finishes with a toast if PackageId is empty. submit builds
 * a JSON body from the rating, the trimmed comment and the parsed goods JSON. It passes the body
 * to ReceivingUtils, whose success callback swaps the form for the success panel and sets
 * RESULT_OK.
 */
package com.telvatia.pelsavel.mine.mypackage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.mypackage.utils.ReceivingUtils;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;

/**
 * 商城包裹确认收货：评分和评价后提交，成功后显示收货成功并以 RESULT_OK 返回。
 * extra "PackageId"、"from"（"mall" 为商城包裹）、"data"（包裹商品 JSON）。
 */
public class ReceivingActivity extends BaseSwipeBackActivity {

    private View mLinReceiving;
    private View mLinSuccess;
    private RatingBar mRatingBar;
    private EditText mEditComment;
    private String packageId;
    private String from;
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving);
        packageId = getIntent().getStringExtra("PackageId");
        from = getIntent().getStringExtra("from");
        data = getIntent().getStringExtra("data");
        mLinReceiving = findViewById(R.id.receiving_lin_receiving);
        mLinSuccess = findViewById(R.id.receiving_lin_receiving_success);
        mRatingBar = findViewById(R.id.receiving_ratingbar);
        mEditComment = findViewById(R.id.receiving_edit);
        // The success panel stays hidden until a submission succeeds.
        mLinSuccess.setVisibility(View.GONE);
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.receiving_btn).setOnClickListener(v -> submit());
        // The button on the success panel only closes the page, because setResult has already run
        // by then.
        findViewById(R.id.receiving_btn_show).setOnClickListener(v -> finish());
        // This check runs after the views are wired, so the page finishes with its toast even
        // though setup has completed.
        if (StringUtil.isEmpty(packageId)) {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void submit() {
        JSONObject body = new JSONObject();
        // The rating is truncated to a whole number; for example, 3.5 stars is sent as 3.
        body.put("score", (int) mRatingBar.getRating());
        body.put("comment", mEditComment.getText().toString().trim());
        if (!StringUtil.isEmpty(data)) {
            // data is parsed into a JSON value so items sits in the body as a nested array or
            // object rather than an escaped string. It is left out when data is empty.
            body.put("items", JSON.parse(data));
        }
        // The user id, package id, serialized body and from are handed to the ReceivingUtils
        // constructor, and SuccessGetData reports the outcome.
        new ReceivingUtils(this, LoginUtils.getUserID(this), packageId, body.toJSONString(), from, new ReceivingUtils.SuccessGetData() {
            @Override
            public void onSuccess() {
                if (isFinishing()) return;
                mLinReceiving.setVisibility(View.GONE);
                mLinSuccess.setVisibility(View.VISIBLE);
                // The caller can recognize a confirmed receipt by RESULT_OK.
                setResult(RESULT_OK);
            }

            @Override
            public void onError() {
            }
        });
    }
}
