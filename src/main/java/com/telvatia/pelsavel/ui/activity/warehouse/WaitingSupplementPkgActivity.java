/*
 * Shows the user's packages that are waiting for a supplement payment and starts payment for them.
 * initData loads the list through getDataFromServer. That call stores the response in dataBean,
 * fills the adapter and the total, and shows the bottom bar only when the list has entries. The
 * commit button asks PackageApi for a trade number, then opens PayActivity with that number and
 * the package numbers taken from dataBean, so dataBean must hold a non-empty list by then. When
 * PayActivity returns result code 1000 for this request, the list is fetched again.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementListBean;
import com.telvatia.pelsavel.http.bean.pay.TradeNumberBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.PkgSupplementInfoBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.adapter.warehouse.SupplementAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * @apiNote 我的待补充包裹
 */
public class WaitingSupplementPkgActivity extends PridaLixBaseActivity {

    /**
     * Intent extra key under which putIntentData stores the package list for PayActivity.
     */
    public static final String SUPPLEMENTINFO = "supplementInfo";
    /**
     * Request code for PayActivity; onActivityResult reloads only when it matches.
     */
    private final int SUPPLEMENT_REQUEST = 100;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView refreshView;
    private RecyclerView mRecyclerView;
    private TextView tvSupplementTotal;
    private RelativeLayout relBottom;
    private TextView tvCommit;
    /**
     * Last list response with a body; read by setData and by the commit flow, and set to null when
     * the list call succeeds with a null body.
     */
    private PkgSupplementListBean dataBean;
    /**
     * Modal progress shown during the payment request and during refresh-mode reloads.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected int setView() {
        return R.layout.waiting_supplement_pkg_activity;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mLoadingLayout = findViewById(R.id.loading_layout);
        refreshView = findViewById(R.id.pridalix_refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvSupplementTotal = findViewById(R.id.tv_supplement_total);
        relBottom = findViewById(R.id.rel_bottom);
        // The bottom bar starts hidden; getDataFromServer shows it only for a non-empty list.
        relBottom.setVisibility(View.GONE);
        tvCommit = findViewById(R.id.tv_supplement_commit);
        mLoadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initEvent() {
        // Retrying from the error state uses the full-screen loading layout, not the dialog.
        mLoadingLayout.setReloadingClick(view -> {
            getDataFromServer(false);
        });

        // Pull-to-refresh keeps the current list on screen and shows the dialog instead.
        refreshView.setOnRefreshListener(() -> {
            getDataFromServer(true);
        });

        tvCommit.setOnClickListener(view -> {
            // The payment request sends no package data from this screen; the package numbers
            // travel only in the PayActivity intent built in onSuccess.
            PackageApi.payPkgSupplement(new HttpBaseResponseCallback<TradeNumberBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    mLoadingDialog.show();
                }

                @Override
                public void onAfter(int id) {
                    mLoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(TradeNumberBean bean) {
                    // Even with a trade number, payment does not start unless the last loaded list
                    // is present and non-empty, because putIntentData iterates
                    // dataBean.listResult.
                    if (bean == null || dataBean == null || !ArrayUtil.hasData(dataBean.listResult)) {
                        ToastUtil.show(R.string.data_error);
                        return;
                    }
                    Intent intent = new Intent(WaitingSupplementPkgActivity.this, PayActivity.class);
                    intent.putExtra("invoice", bean.tradeNumber);
                    intent.putExtra("from", 11);
                    putIntentData(intent);
                    // The outcome comes back through onActivityResult under SUPPLEMENT_REQUEST.
                    startActivityForResult(intent, SUPPLEMENT_REQUEST);
                }

                @Override
                public void onError(String errorMsg, int id) {
                    ToastUtil.show(errorMsg);
                }
            }, WaitingSupplementPkgActivity.class);
        });


    }

    /**
     * Copies only packageNo from each list entry into a new InfoBean and keeps the list order. For
     * example, two entries with package numbers A and B give infoBeans [A, B], with the other
     * fields left unset. Requires dataBean to be non-null.
     */
    private void putIntentData(Intent intent) {
        ArrayList<PkgSupplementInfoBean.InfoBean> list = new ArrayList<>();
        for (PkgSupplementListBean.ListResultBean listResultBean : dataBean.listResult) {
            PkgSupplementInfoBean.InfoBean infoBean = new PkgSupplementInfoBean.InfoBean();
            infoBean.packageNo = listResultBean.packageNo;
            list.add(infoBean);
        }
        PkgSupplementInfoBean bean = new PkgSupplementInfoBean();
        bean.infoBeans = list;
        intent.putExtra(SUPPLEMENTINFO, bean);
    }

    @Override
    protected void initData() {
        mTitleBar.setTitleText(getString(R.string.pkg_waiting_supplement_title));
        getDataFromServer(false);
    }

    /**
     * isRefresh picks the progress UI. True shows the dialog over the existing content; false
     * replaces the content with the loading layout. Both paths end in onAfter, which completes the
     * refresh indicator and dismisses the dialog even if it was never shown.
     */
    private void getDataFromServer(final boolean isRefresh) {
        PackageApi.getPkgSupplementList("1", "99", new HttpBaseResponseCallback<PkgSupplementListBean>() {
            @Override
            public void onBefore(Request request, int id) {
                if (isRefresh) {
                    mLoadingDialog.show();
                } else {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                refreshView.completeRefresh();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(PkgSupplementListBean bean) {
                // A non-null body with an empty list shows the no-data state and hides the bar
                // again; only a non-empty list reaches setData.
                if (bean != null) {
                    mLoadingLayout.showSuccess();
                    relBottom.setVisibility(View.VISIBLE);
                    dataBean = bean;
                    if (ArrayUtil.hasData(dataBean.listResult)) {
                        setData();
                    } else {
                        mLoadingLayout.showNoData();
                        relBottom.setVisibility(View.GONE);
                    }
                } else {
                    // A null body is handled like an error: dataBean is dropped, so the commit
                    // flow refuses to pay for an old list.
                    dataBean = null;
                    mLoadingLayout.showNetError();
                    relBottom.setVisibility(View.GONE);
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onError(String errorMsg, int id) {
                // On a request error, dataBean keeps its previous value.
                mLoadingLayout.showNetError();
                relBottom.setVisibility(View.GONE);
                ToastUtil.show(errorMsg);
            }
        }, WaitingSupplementPkgActivity.class);
    }

    /**
     * Creates a new SupplementAdapter on every load instead of updating the old one. The total is
     * the currency symbol and the amount joined as they are, e.g. symbol "$" and amount 12.5 give
     * "$12.5".
     */
    private void setData() {
        mRecyclerView.setAdapter(new SupplementAdapter(this, dataBean));
        tvSupplementTotal.setText(dataBean.currencySymbol + dataBean.supplementMoney);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 together with SUPPLEMENT_REQUEST triggers a reload; every other
        // result is ignored. The reload uses refresh mode, so the dialog shows over the list.
        switch (resultCode) {
            case 1000:
                if (requestCode == SUPPLEMENT_REQUEST) {
                    /**
                     * 支付完成再次获取列表
                     */
                    getDataFromServer(true);
                }
                break;
            default:
                break;
        }
    }
}
