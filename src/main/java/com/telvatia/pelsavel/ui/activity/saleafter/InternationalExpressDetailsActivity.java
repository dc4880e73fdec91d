/*
 * Shows the international shipping details of one package. Carrier, tracking number and recipient
 * fields come straight from intent extras. The tracking history is fetched by package number and
 * shown in the list. The loading layout moves between the loading, no-data, success and
 * network-error states, and its reload tap re-runs the same fetch. The tracking number can be
 * copied to the clipboard.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.saleafter.ExpressInternationalAdapter;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.pridalix.widget.LoadingLayout;

/**
 * 包裹国际物流详情：物流公司、运单号、收货信息和轨迹
 * extra: expressNo, deliveryName, key (包裹号), consignee, phone, address
 */
public class InternationalExpressDetailsActivity extends DdbBaseActivity {

    private String mExpressNo;
    private String mPackageNo;
    private ListView mListView;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_express_details);
        setFinishView(findViewById(R.id.img_back));
        // The tracking number is only displayed and copied; the track request uses the package
        // number from the key extra instead.
        mExpressNo = getIntent().getStringExtra("expressNo");
        mPackageNo = getIntent().getStringExtra("key");
        mListView = findViewById(R.id.list_view);
        mLoadingLayout = findViewById(R.id.loading_layout);
        setText(R.id.tv_company, getIntent().getStringExtra("deliveryName"));
        setText(R.id.tv_no, mExpressNo);
        setText(R.id.express_detail_text_consignee, getIntent().getStringExtra("consignee"));
        setText(R.id.express_detail_text_phone, getIntent().getStringExtra("phone"));
        setText(R.id.express_detail_text_address, getIntent().getStringExtra("address"));
        // This layout also holds an address block and a special hint that this screen does not
        // fill, so both are hidden.
        findViewById(R.id.lin_hk_address).setVisibility(View.GONE);
        findViewById(R.id.ll_special_hint).setVisibility(View.GONE);
        findViewById(R.id.daigou_express_details_copy_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty number does nothing, not even a toast.
                if (!StringUtil.isEmpty(mExpressNo)) {
                    ClipBoardUtil.setClipBoardContent(mExpressNo);
                    ToastUtil.show(R.string.copy_success);
                }
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Reset to loading on every call, so a reload tap shows progress again before the new
        // result arrives.
        mLoadingLayout.showLoading();
        PackageApi.getPackageTrack(mPackageNo, new HttpBaseResponseCallback<PackTrackBean>() {
            @Override
            public void onSuccess(PackTrackBean data) {
                // A null body is shown as the no-data state, not the network-error state; only
                // onError leads to the error state.
                if (data == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // Each successful load sets a new adapter, replacing any list from an earlier
                // attempt.
                mListView.setAdapter(new ExpressInternationalAdapter(InternationalExpressDetailsActivity.this, data));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, InternationalExpressDetailsActivity.class);
    }

    /**
     * A missing extra gives null, which TextView displays as empty text.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public ListView getListView() {
        return mListView;
    }

    public String getExpressNo() {
        return mExpressNo;
    }
}
