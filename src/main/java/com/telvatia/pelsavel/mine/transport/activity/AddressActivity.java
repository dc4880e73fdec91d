/*
 * Shows the user's shipping addresses in a ListView backed by mAddressList. getAddressList refills
 * that list from AddressApi on first load, on pull-to-refresh, on reload after a network error,
 * and after a delete, set-default or add/edit round trip. Delete and set-default reload the list
 * themselves on success, while adds and edits come back through onActivityResult. Every network
 * callback returns early once the activity is finishing, so late responses do not touch views.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;

/**
 * 收货地址管理：列表、新增、编辑、删除、设为默认
 */
public class AddressActivity extends PridaLixBaseActivity {

    /**
     * One request code serves both adding and editing an address, so onActivityResult treats the
     * two the same way.
     */
    private static final int REQUEST_EDIT_ADDRESS = 100;

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    /**
     * The adapter reads this final list directly, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final ArrayList<AddressBean> mAddressList = new ArrayList<>();
    private AddressAdapter mAdapter;

    @Override
    protected int setView() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.pridalix_refresh_layout);
        ListView listView = findViewById(R.id.listview_activity_address);
        mAdapter = new AddressAdapter();
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.btn_add_address).setOnClickListener(v -> {
            // Fast double taps are dropped so that only one add-address screen opens.
            if (!ClickUtils.isFastDoubleClick()) {
                AddressManager.gotoAddAddress(this, REQUEST_EDIT_ADDRESS);
            }
        });
        mLoadingLayout.setReloadingClick(v -> getAddressList());
        // Pull-to-refresh and the error view's reload button run the same fetch; only initData
        // shows the full-screen loading state first.
        mRefreshView.setOnRefreshListener(this::getAddressList);
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        getAddressList();
    }

    private void getAddressList() {
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> response) {
                // This check comes before any view is touched, because the response can arrive
                // after the user has left.
                if (isFinishing()) return;
                // The refresh spinner is stopped on both outcomes; otherwise a pull-to-refresh
                // would keep spinning.
                mRefreshView.completeRefresh();
                // The list is cleared before the response is checked, so an empty or null result
                // leaves no stale rows behind the no-data view.
                mAddressList.clear();
                if (!ArrayUtil.hasData(response)) {
                    mLoadingLayout.showNoData();
                } else {
                    mAddressList.addAll(response);
                    mLoadingLayout.showSuccess();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    /**
     * Shows a blocking dialog while the request runs. An error toasts the server's message and
     * leaves the list untouched.
     */
    private void deleteAddress(AddressBean bean) {
        showLoadingDialog();
        AddressApi.deleteAddress(bean.getAddressId(), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(R.string.delete_success);
                // The list is fetched again from the server rather than the row being removed
                // locally, so the default flag and the order come from the server.
                getAddressList();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }
        }, this);
    }

    /**
     * Shows a blocking dialog while the request runs. An error toasts the server's message and
     * keeps the current default unchanged on screen.
     */
    private void setDefault(AddressBean bean) {
        showLoadingDialog();
        AddressApi.setDefaultAddress(bean.getAddressId(), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Reloading the whole list is how the old default row loses its selected state.
                getAddressList();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 from the add/edit screen triggers a reload; any other code,
        // including RESULT_OK, leaves the list as it is.
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == 1000) {
            getAddressList();
        }
    }

    private class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mAddressList.size();
        }

        @Override
        public Object getItem(int position) {
            return mAddressList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // This returns the position itself, so an item's id changes whenever rows shift.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView may hand back a recycled row; every text and listener below is set again,
            // so the row keeps nothing from the address it showed before.
            if (convertView == null) {
                convertView = View.inflate(AddressActivity.this, R.layout.item_address_list, null);
            }
            // bean is final, so the click lambdas below capture this row's address.
            final AddressBean bean = mAddressList.get(position);
            ((TextView) convertView.findViewById(R.id.item_address_list_text_addressee)).setText(bean.getAddressName());
            ((TextView) convertView.findViewById(R.id.item_address_list_text_phone)).setText(bean.getAddressPhone());
            ((TextView) convertView.findViewById(R.id.item_address_list_text_address)).setText(
                    bean.getAddressStreet() + " " + bean.getAddressCity() + " " + bean.getAddressState() + " " + bean.getAddressCountry());
            TextView tvDefault = convertView.findViewById(R.id.item_address_list_text_default);
            // isDefault 为 "1" 表示默认地址
            tvDefault.setSelected("1".equals(bean.getIsDefault()));
            tvDefault.setOnClickListener(v -> {
                // Tapping the default label on an address that is already the default sends no
                // request.
                if (!"1".equals(bean.getIsDefault())) setDefault(bean);
            });
            convertView.findViewById(R.id.item_address_list_text_edit).setOnClickListener(v ->
                    AddressManager.editAddress(AddressActivity.this, REQUEST_EDIT_ADDRESS, position, JSON.toJSONString(bean)));
            // Deletion is sent straight from the row's button; on success a toast appears and the
            // list reloads.
            convertView.findViewById(R.id.item_address_list_text_delete).setOnClickListener(v -> deleteAddress(bean));
            return convertView;
        }
    }
}
