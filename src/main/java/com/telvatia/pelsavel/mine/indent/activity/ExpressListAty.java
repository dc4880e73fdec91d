/*
 * Lets the user pick a courier company from a list loaded once in onCreate.
 * ExpressApi.getExpressList fills mCompanies with the beans and the ArrayAdapter with their names
 * in the same order, and a tap returns the bean at that position to the caller. The callback
 * supplies "List" as its data key and 10000 as its success state code for this request.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ExpressApi;
import com.telvatia.pelsavel.http.bean.express.ExpressCompanyBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择快递公司：点选后以结果码 1000 返回 "code"（公司名称）和 "id"（公司 id）
 */
public class ExpressListAty extends BaseSwipeBackActivity {

    /**
     * This is returned instead of RESULT_OK, so a caller has to compare against 1000. Closing
     * through the back control sets no result, which Android reports as RESULT_CANCELED.
     */
    private static final int RESULT_SELECTED = 1000;

    /**
     * Kept index-aligned with the adapter: row n in the list view is mCompanies.get(n).
     */
    private final List<ExpressCompanyBean> mCompanies = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_list);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> finish());
        ListView listView = findViewById(R.id.list_view);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Relies on that alignment; onSuccess clears and refills both collections together.
            ExpressCompanyBean bean = mCompanies.get(position);
            Intent data = new Intent();
            data.putExtra("code", bean.getName());
            data.putExtra("id", bean.getId());
            setResult(RESULT_SELECTED, data);
            finish();
        });
        showLoadingDialog();
        ExpressApi.getExpressList(new HttpBaseResponseCallback<List<ExpressCompanyBean>>() {
            @Override
            public void onSuccess(List<ExpressCompanyBean> response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                mCompanies.clear();
                // Both are cleared before refilling, so a null response leaves an empty list
                // rather than stale entries.
                mAdapter.clear();
                if (response != null) {
                    mCompanies.addAll(response);
                    for (ExpressCompanyBean bean : response) {
                        mAdapter.add(bean.getName());
                    }
                }
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }

            @Override
            public String getDataKey() {
                return "List";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }
        }, this);
    }
}
