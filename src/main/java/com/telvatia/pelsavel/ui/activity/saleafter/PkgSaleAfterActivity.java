/*
 * Lets the user file an after-sales request for one package. getData loads the package details and
 * the data the type dialog needs. Up to three items appear as thumbnails with barcodes, while the
 * total shows the full count. Tapping the type row opens a dialog seeded with the current choice,
 * and the dialog writes back mTypeId, mSubTypeId and an optional tip. commit needs a type and a
 * non-empty description. It sends them with an empty picture list, and on success it posts
 * PkgSaleafterSuccessEventBean on the default EventBus before finishing.
 */
package com.telvatia.pelsavel.ui.activity.saleafter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SaleAfterApi;
import com.telvatia.pelsavel.http.bean.saleafter.PkgSaleAfterInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.eventbean.PkgSaleafterSuccessEventBean;
import com.telvatia.pelsavel.ui.dialog.bottom.PkgSaleAfterTypeSelectDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 包裹申请售后：选择售后类型和原因、填写描述后提交
 * extra: key_package_id
 */
public class PkgSaleAfterActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * These three arrays are parallel: index i gives the row, image and text view of the i-th
     * shown item. Their length caps how many items are drawn.
     */
    private final int[] GOODS_ITEM_IDS = new int[]{R.id.rl_1, R.id.rl_2, R.id.rl_3};
    private final int[] GOODS_IMAGE_IDS = new int[]{R.id.iv_1, R.id.iv_2, R.id.iv_3};
    private final int[] GOODS_TEXT_IDS = new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3};

    private String mPackageId;
    /**
     * Set only after a successful load. The type dialog is built from it, so the type row does
     * nothing while it is null.
     */
    private PkgSaleAfterInfo mSaleAfterInfo;
    private LoadingLayout mLoadingLayout;
    private EditText mDescET;
    /**
     * -1 means nothing is chosen yet. commit tests only mTypeId, and both ids are passed back to
     * the dialog so it can preselect them.
     */
    private int mTypeId = -1;
    private int mSubTypeId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_saleafter);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mPackageId = getIntent().getStringExtra("key_package_id");
        mLoadingLayout = findViewById(R.id.loading_layout);
        mDescET = findViewById(R.id.et_desc);
        // The counter is updated after every edit and counts every character, including spaces
        // that commit later trims away.
        final TextView descNumTV = findViewById(R.id.tv_desc_num);
        mDescET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                descNumTV.setText(String.valueOf(s.length()));
            }
        });
        findViewById(R.id.ll_type_select).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        mLoadingLayout.showLoading();
        SaleAfterApi.getPkgSaleAfterInfo(mPackageId, new HttpBaseResponseCallback<PkgSaleAfterInfo>() {
            @Override
            public void onSuccess(PkgSaleAfterInfo data) {
                // A response without packageInfo is treated as empty, because all of the binding
                // below reads from packageInfo.
                if (data == null || data.packageInfo == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                mSaleAfterInfo = data;
                ((TextView) findViewById(R.id.tv_package_code)).setText(data.packageInfo.packageNo);
                // The total shows this full count even though at most three rows are filled.
                int size = ArrayUtil.size(data.packageInfo.items);
                ((TextView) findViewById(R.id.tv_total)).setText(String.valueOf(size));
                // Example: with 2 items, rows 0 and 1 are shown and filled and row 2 is hidden.
                // With 5 items, all three rows show and the total reads 5.
                for (int i = 0; i < GOODS_ITEM_IDS.length; i++) {
                    findViewById(GOODS_ITEM_IDS[i]).setVisibility(i < size ? View.VISIBLE : View.GONE);
                    if (i < size) {
                        PkgSaleAfterInfo.ItemsBean item = data.packageInfo.items.get(i);
                        // Images load at 150 by 150, with a square placeholder until they arrive.
                        DdtImageLoader.loadImage((ImageView) findViewById(GOODS_IMAGE_IDS[i]), item.goodsPic, 150, 150, R.drawable.default_square_back);
                        ((TextView) findViewById(GOODS_TEXT_IDS[i])).setText(item.itemBarcode);
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, PkgSaleAfterActivity.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_type_select) {
            // Before the first successful load there is nothing to build the dialog from, so the
            // tap is ignored.
            if (mSaleAfterInfo == null) {
                return;
            }
            // Passing the current ids lets the dialog reopen with the earlier selection marked.
            new PkgSaleAfterTypeSelectDialog(this, mSaleAfterInfo, mTypeId, mSubTypeId, new PkgSaleAfterTypeSelectDialog.Callback() {
                @Override
                public void onSelect(int typeId, int subTypeId, String subTypeName, String tip, int actionType) {
                    mTypeId = typeId;
                    mSubTypeId = subTypeId;
                    ((TextView) findViewById(R.id.tv_type_select)).setText(subTypeName);
                    TextView tipTV = findViewById(R.id.tv_tip);
                    // An empty tip hides the tip view, so a type without a tip leaves no blank
                    // line.
                    tipTV.setVisibility(StringUtil.isEmpty(tip) ? View.GONE : View.VISIBLE);
                    tipTV.setText(tip);
                }
            }).show();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    private void commit() {
        // The type is checked before the description, so when both are missing only the type toast
        // appears.
        if (mTypeId < 0) {
            ToastUtil.show(R.string.pkg_sale_after_select_type);
            return;
        }
        // Trimmed, so a description of only spaces is rejected.
        String desc = mDescET.getText().toString().trim();
        if (StringUtil.isEmpty(desc)) {
            ToastUtil.show(R.string.pkg_sale_after_input_desc);
            return;
        }
        showLoadingDialog();
        // No pictures are attached: an empty list is sent in the picture position.
        SaleAfterApi.pkgSaleAfterCommit(mPackageId, desc, mSubTypeId, mTypeId, new ArrayList<String>(), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.commit_success);
                // The event goes out before finish(), so subscribers hear of the submission while
                // this screen closes.
                EventBus.getDefault().post(new PkgSaleafterSuccessEventBean());
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, PkgSaleAfterActivity.class);
    }
}
