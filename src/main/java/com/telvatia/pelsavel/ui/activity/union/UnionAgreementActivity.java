/*
 * Shows the union agreement and, when the agree button is tapped, calls UnionApi.openSpreader with
 * the apply type and order number from the launching intent. On success it opens UnionHomeActivity
 * with SHOWTIMEDIALOG set to true, marks the user as a union user in CommonPrefer and closes. On
 * error it only shows the error text as a toast, so the screen stays open for another tap. The
 * static startActivity writes the extras under the same keys that init reads.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

public class UnionAgreementActivity extends DdbBaseActivity {
    private int applyType;
    private String orderNo;
    private static String APPLYTYPE = "applyType";
    public static String ORDERNO = "orderNo_Union";
    private TextView mBtAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_agreement);
        setFinishView(findViewById(R.id.rl_back));
        init();
    }


    private void init() {
        // A missing extra gives applyType 0 and a null orderNo, and both are passed to the request
        // unchanged.
        applyType = getIntent().getIntExtra(APPLYTYPE, 0);
        orderNo = getIntent().getStringExtra(ORDERNO);
        mBtAgree = findViewById(R.id.btn_agree);
        mBtAgree.setOnClickListener(v -> UnionApi.openSpreader(applyType, orderNo, new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String response) {
                startActivity(new Intent(UnionAgreementActivity.this, UnionHomeActivity.class).putExtra(UnionHomeActivity.SHOWTIMEDIALOG, true));
                CommonPrefer.setUnionUser();
                finish();

            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }
        },UnionAgreementActivity.class));
    }


    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }


    /**
     * Launch through this method so the extras are stored under the keys that init reads.
     */
    public static void startActivity(Context context, int applyType, String orderNo) {
        Intent intent = new Intent(context, UnionAgreementActivity.class);
        intent.putExtra(APPLYTYPE, applyType);
        intent.putExtra(ORDERNO, orderNo);
        context.startActivity(intent);

    }
}
