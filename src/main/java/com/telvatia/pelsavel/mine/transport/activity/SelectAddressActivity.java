/*
 * Lets the user pick one shipping address for a package. The list is shared with the static
 * TempManager.sAddressArrayList. initData reuses that list when it is set, and each successful
 * fetch stores its result back there, so other screens see the same list object. Returning to this
 * screen from any other activity fetches again, since address management may have changed the
 * data.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBeanArray;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;

/**
 * 选择收货地址：列表来自 TempManager.sAddressArrayList（从地址管理回来时重新获取），extra "select_address_id" 标记当前地址。
 * 选中后以结果码 1000 返回 "arrayBean"（AddressBeanArray 的 JSON）和 "addressBean"（所选地址 JSON），
 * 同样的内容也写入 CommonPrefer 的 app_packge_send_info / app_packge_send_info_bean。
 */
public class SelectAddressActivity extends PridaLixBaseActivity {

    private static final int RESULT_SELECTED = 1000;

    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    /**
     * This field is reassigned, never refilled, because it can be the same object TempManager
     * holds; changing it in place would also change the cached copy.
     */
    private ArrayList<AddressBean> mAddressList = new ArrayList<>();
    /**
     * Id of the address the caller currently uses; when it is null, no row shows the check mark.
     */
    private String mSelectedId;

    @Override
    protected int setView() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new AddressAdapter());
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        // Address management opens without a result; changes made there are picked up by
        // onRestart.
        findViewById(R.id.tv_goto_address_manage).setOnClickListener(v -> startActivity(new Intent(this, AddressActivity.class)));
        mLoadingLayout.setReloadingClick(v -> getAddressList());
    }

    @Override
    protected void initData() {
        mSelectedId = getIntent().getStringExtra("select_address_id");
        // When a cached list exists, no request is made here, so the list appears as it was last
        // fetched.
        if (TempManager.sAddressArrayList != null) {
            mAddressList = TempManager.sAddressArrayList;
            showList();
        } else {
            getAddressList();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 可能在地址管理里增删改过
        getAddressList();
    }

    private void getAddressList() {
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> response) {
                if (isFinishing()) return;
                // A null response becomes an empty list, so showList and the adapter never see
                // null.
                mAddressList = response == null ? new ArrayList<>() : response;
                // The cache is updated on each success, so the next opening of this screen can
                // skip the request.
                TempManager.sAddressArrayList = mAddressList;
                showList();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                // On failure the previous list stays in memory; only the loading layout switches
                // to the error view.
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    private void showList() {
        if (ArrayUtil.hasData(mAddressList)) {
            mLoadingLayout.showSuccess();
        } else {
            mLoadingLayout.showNoData();
        }
        // The adapter reads mAddressList on each bind, so a reassigned list only needs this call
        // to appear.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void select(AddressBean bean) {
        // The whole current list is serialised alongside the chosen address.
        String arrayJson = JSON.toJSONString(new AddressBeanArray(mAddressList));
        String beanJson = JSON.toJSONString(bean);
        // Both preference values are written before the result is set, so the stored choice exists
        // even when the caller ignores the returned extras.
        CommonPrefer.getInstance().setString("app_packge_send_info", arrayJson);
        CommonPrefer.getInstance().setString("app_packge_send_info_bean", beanJson);
        Intent data = new Intent();
        data.putExtra("arrayBean", arrayJson);
        data.putExtra("addressBean", beanJson);
        setResult(RESULT_SELECTED, data);
        finish();
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectAddressActivity.this).inflate(R.layout.item_select_address, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AddressBean bean = mAddressList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_address_name)).setText(bean.getAddressName());
            ((TextView) view.findViewById(R.id.tv_telephone)).setText(bean.getAddressPhone());
            ((TextView) view.findViewById(R.id.tv_address)).setText(bean.getAddressStreet() + " " + bean.getAddressCity()
                    + " " + bean.getAddressState() + " " + bean.getAddressCountry());
            // Rows match by address id string; a row with a null id never matches, even when
            // mSelectedId is also null.
            view.findViewById(R.id.img_select_address).setVisibility(
                    bean.getAddressId() != null && bean.getAddressId().equals(mSelectedId) ? View.VISIBLE : View.INVISIBLE);
            view.setOnClickListener(v -> select(bean));
        }

        @Override
        public int getItemCount() {
            return ArrayUtil.size(mAddressList);
        }
    }
}
