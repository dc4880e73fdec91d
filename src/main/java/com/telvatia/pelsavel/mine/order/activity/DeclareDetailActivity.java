/*
 * Edits the quantity and unit value of each existing customs declaration item and submits them.
 * initData takes the "customs" list from the intent and adds one row per item. Each row's watcher
 * writes edits straight into its bean and updates both the row total and the page total. submit
 * checks every bean and sends the same list, serialized as JSON, to OrderParcelApi. The result is
 * RESULT_OK and finish.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.package2.AdddeclareParamBean;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改包裹申报：逐条修改申报数量和单价，提交后以 RESULT_OK 返回包裹详情。
 * extra "customs"（List&lt;PackTrackBean.CustomsBean&gt;）、"packageid"、"packageno"、"maxNumber"（可修改次数提示）。
 */
public class DeclareDetailActivity extends PridaLixBaseActivity {

    private LinearLayout mLlTerms;
    private TextView mTvTotal;
    /**
     * Starts as an empty list so refreshTotal and submit never see null. initData replaces it with
     * the extra's list, whose beans the rows then edit in place.
     */
    private List<PackTrackBean.CustomsBean> mCustoms = new ArrayList<>();
    private String packageId;
    private String packageNo;
    /**
     * The currency prefix for the page total: the "symbol" extra, or the first item's symbol when
     * that extra is absent.
     */
    private String symbol;

    @Override
    protected int setView() {
        return R.layout.activity_declare_detail;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.declare_detail_title));
        mTitleBar.setRightText(getString(R.string.confirm));
        mLlTerms = findViewById(R.id.ll_declare_term);
        mTvTotal = findViewById(R.id.tv_declare_detail_total);
        // 新增申报品名需要品名搜索，本页只修改已有条目
        findViewById(R.id.bt_declare_detail_add).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // The title bar's confirm text triggers submit.
        mTitleBar.setRightTextOnclickListenner(v -> submit());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        packageId = getIntent().getStringExtra("packageid");
        packageNo = getIntent().getStringExtra("packageno");
        symbol = getIntent().getStringExtra("symbol");
        // The extra comes back as a Serializable, hence the unchecked cast. A null or empty list
        // shows data_error and closes the page before any row is built.
        List<PackTrackBean.CustomsBean> customs = (List<PackTrackBean.CustomsBean>) getIntent().getSerializableExtra("customs");
        if (!ArrayUtil.hasData(customs)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        mCustoms = customs;
        if (symbol == null) symbol = mCustoms.get(0).getSymbol();
        for (int i = 0; i < mCustoms.size(); i++) {
            addTermView(i, mCustoms.get(i));
        }
        refreshTotal();
    }

    private void addTermView(int index, PackTrackBean.CustomsBean bean) {
        // The row is inflated with no parent because mLlTerms.addView attaches it at the end of
        // this method.
        View view = View.inflate(this, R.layout.item_declare_detail_term, null);
        ((TextView) view.findViewById(R.id.tv_declare_term)).setText(String.valueOf(index + 1));
        ((TextView) view.findViewById(R.id.tv_decalre_name_ce)).setText(bean.getNameCn() + " / " + bean.getNameEn());
        ((TextView) view.findViewById(R.id.tv_decalre_hs_code)).setText(bean.getHsCode());
        ((TextView) view.findViewById(R.id.tv_symbol)).setText(bean.getSymbol());
        ((TextView) view.findViewById(R.id.tv_declare_value_symbol)).setText(bean.getSymbol());
        ((TextView) view.findViewById(R.id.tv_declare_value_total_symbol)).setText(bean.getSymbol());
        // Deleting items and choosing a name are hidden, so only count and value can change here.
        view.findViewById(R.id.ll_declare_delete_term).setVisibility(View.GONE);
        view.findViewById(R.id.iv_to_declare_name).setVisibility(View.GONE);
        EditText etCount = view.findViewById(R.id.et_declare_mun_count);
        EditText etValue = view.findViewById(R.id.tv_decalre_value);
        TextView tvTotal = view.findViewById(R.id.tv_decalre_total);
        etCount.setText(String.valueOf(bean.getQuantity()));
        etValue.setText(NumberUtil.toStringWith2Point(bean.getDeclareValue()));
        // Reads both fields, falling back to 0 when text does not parse, stores the results in the
        // bean, then shows the row total and recomputes the page total. For example, a count of
        // "3" and a value of "12.5" give a row total of 37.50.
        Runnable update = () -> {
            bean.setQuantity(NumberUtil.parseToInt(etCount.getText().toString(), 0));
            bean.setDeclareValue(NumberUtil.parseToDouble(etValue.getText().toString(), 0));
            tvTotal.setText(NumberUtil.toStringWith2Point(bean.getQuantity() * bean.getDeclareValue()));
            refreshTotal();
        };
        // One watcher serves both fields, so editing either one runs the same update.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update.run();
            }
        };
        etCount.addTextChangedListener(watcher);
        etValue.addTextChangedListener(watcher);
        // Plus sets the field text, and the watcher then stores it; for example, 2 becomes 3 and
        // the totals follow.
        view.findViewById(R.id.tv_declare_add).setOnClickListener(v -> etCount.setText(String.valueOf(bean.getQuantity() + 1)));
        view.findViewById(R.id.tv_declare_minus).setOnClickListener(v -> {
            // Minus stops at 1, but typed text can still reach 0, which submit rejects.
            if (bean.getQuantity() > 1) etCount.setText(String.valueOf(bean.getQuantity() - 1));
        });
        // The first run shows the row total before any edit and stores the values parsed back from
        // the field texts into the bean.
        update.run();
        mLlTerms.addView(view);
    }

    /**
     * Sums quantity times value over every bean. This stays correct because each row writes into
     * its own bean before calling here.
     */
    private void refreshTotal() {
        double total = 0;
        for (PackTrackBean.CustomsBean bean : mCustoms) {
            total += bean.getQuantity() * bean.getDeclareValue();
        }
        mTvTotal.setText(symbol + NumberUtil.toStringWith2Point(total));
    }

    private void submit() {
        for (PackTrackBean.CustomsBean bean : mCustoms) {
            // One item with a quantity or value of 0 or less stops the whole submission.
            if (bean.getQuantity() <= 0 || bean.getDeclareValue() <= 0) {
                ToastUtil.show(R.string.data_error);
                return;
            }
        }
        AdddeclareParamBean param = new AdddeclareParamBean();
        param.packageId = packageId;
        param.packageNo = packageNo;
        // The edited beans are sent as one JSON string, so every field the beans carry goes with
        // the request.
        param.customs = JSON.toJSONString(mCustoms);
        // The dialog is dismissed in both callbacks below.
        showLoadingDialog();
        OrderParcelApi.updateDeclareTerm(param, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // The package detail page can recognize a saved change by RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // The server's error text is shown and the page stays open for another try.
                ToastUtil.show(error);
            }
        }, this);
    }
}
