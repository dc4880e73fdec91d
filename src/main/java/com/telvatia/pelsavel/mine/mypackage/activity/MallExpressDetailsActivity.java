/*
 * Mall order tracking page. initData fills the courier name, tracking number and recipient fields
 * straight from extras. It then queries ExpressManager with companyId and expressNo unless the
 * number is empty. Each returned item becomes a map row keyed by KEY_CONTEXT and KEY_TIME for a
 * two-line SimpleAdapter. The copy button and the retry button reuse the same two fields that
 * initData set.
 */
package com.telvatia.pelsavel.mine.mypackage.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.express.IExpressItem;
import com.telvatia.pelsavel.model.manager.ExpressManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单的物流详情：快递公司、单号、收货人信息和物流轨迹。
 * extra：expressNo、companyId（快递公司 id）、deliveryName、consignee、phone、address。
 */
public class MallExpressDetailsActivity extends PridaLixBaseActivity {

    /**
     * These keys must match both the row maps and the from array given to SimpleAdapter; that
     * pairing is what puts each value into its text view.
     */
    private static final String KEY_CONTEXT = "context";
    private static final String KEY_TIME = "time";

    private LoadingLayout mLoadingLayout;
    private ListView mListView;
    private String expressNo;
    private String companyId;

    @Override
    protected int setView() {
        return R.layout.activity_daigou_express_details;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mListView = findViewById(R.id.list_view);
        // These two sections of the shared layout stay hidden on this page.
        findViewById(R.id.lin_hk_address).setVisibility(View.GONE);
        findViewById(R.id.ll_special_hint).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.daigou_express_details_copy_no).setOnClickListener(v -> {
            // Copies whatever initData read into expressNo.
            ClipBoardUtil.setClipBoardContent(expressNo);
            ToastUtil.show(R.string.copy_order_no_success);
        });
        // Retry repeats the query with the same companyId and expressNo.
        mLoadingLayout.setReloadingClick(v -> queryExpress());
    }

    @Override
    protected void initData() {
        expressNo = getIntent().getStringExtra("expressNo");
        // Reading through get accepts a number or a string; for example, an Integer 12 becomes
        // "12". With no extras bundle the result is "". With a bundle that lacks the key,
        // String.valueOf of null gives the text "null".
        companyId = String.valueOf(getIntent().getExtras() == null ? "" : getIntent().getExtras().get("companyId"));
        ((TextView) findViewById(R.id.tv_company)).setText(getIntent().getStringExtra("deliveryName"));
        ((TextView) findViewById(R.id.tv_no)).setText(expressNo);
        ((TextView) findViewById(R.id.express_detail_text_consignee)).setText(getIntent().getStringExtra("consignee"));
        ((TextView) findViewById(R.id.express_detail_text_phone)).setText(getIntent().getStringExtra("phone"));
        ((TextView) findViewById(R.id.express_detail_text_address)).setText(getIntent().getStringExtra("address"));
        // Without a tracking number no query is made; the fields filled above still show, with the
        // no-data state.
        if (StringUtil.isEmpty(expressNo)) {
            mLoadingLayout.showNoData();
            return;
        }
        queryExpress();
    }

    private void queryExpress() {
        // Loading is shown on every call, so a retry also passes through the loading state.
        mLoadingLayout.showLoading();
        ExpressManager.queryExpress(companyId, expressNo, this, new ExpressManager.Callback() {
            @Override
            public void onSuccess(List<IExpressItem> expressItems) {
                if (isFinishing()) return;
                // An empty or missing trace shows no-data instead of an empty list.
                if (!ArrayUtil.hasData(expressItems)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // Each item becomes one map. simple_list_item_2 then shows the context in text1
                // and the time in text2, in the order the items came back.
                List<Map<String, String>> rows = new ArrayList<>();
                for (IExpressItem item : expressItems) {
                    Map<String, String> row = new HashMap<>();
                    row.put(KEY_CONTEXT, item.getContext());
                    row.put(KEY_TIME, item.getTime());
                    rows.add(row);
                }
                mListView.setAdapter(new SimpleAdapter(MallExpressDetailsActivity.this, rows, android.R.layout.simple_list_item_2,
                        new String[]{KEY_CONTEXT, KEY_TIME}, new int[]{android.R.id.text1, android.R.id.text2}));
            }

            @Override
            public void onfail() {
                if (isFinishing()) return;
                // Any failure shows the error page, whose retry click calls queryExpress again.
                mLoadingLayout.showNetError();
            }
        });
    }
}
