/*
 * Shows the IOSS country list handed over in the starting intent, marks the current selection, and
 * returns the country the user taps. initData reads the extras, builds the adapter and, when the
 * user taps a row, puts that country in a result intent and closes the screen. The caller can pass
 * a type extra to switch the adapter into its Pridalix mode.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.ui.adapter.warehouse.IossCountryAdapter;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;

import java.util.ArrayList;

public class IossCountrySelectActivity extends PridaLixBaseActivity {
    private RecyclerView mRecyclerView;
    /**
     * These are extra keys shared with the caller. IOSS_PRIDALIX_VALUE is not a key but the value
     * put under IOSS_PRIDALIX_TYPE to ask for the Pridalix mode.
     */
    public static final String IOSS_COUNTRY_LIST = "ioss_country_list";
    public static final String IOSS_SELECT_COUNTRY = "ioss_select_country";
    public static final String IOSS_PRIDALIX_VALUE = "ioss_pridalix_value";
    public static final String IOSS_PRIDALIX_TYPE = "ioss_pridalix_type";
    @Override
    protected int setView() {
        return R.layout.activity_ioss_select_country;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.tv_country));
        mRecyclerView= findViewById(R.id.ry_ioss_country_select);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The cast is unchecked, so the caller must put an ArrayList of IossCountry under
        // IOSS_COUNTRY_LIST. A missing extra passes null to the adapter.
        ArrayList<DeliveryListResBean.DeliveryListBean.IossData.IossCountry> iossCountrys= (ArrayList<DeliveryListResBean.DeliveryListBean.IossData.IossCountry>) getIntent().getSerializableExtra(IOSS_COUNTRY_LIST);
        DeliveryListResBean.DeliveryListBean.IossData.IossCountry selectCountry=(DeliveryListResBean.DeliveryListBean.IossData.IossCountry) getIntent().getSerializableExtra(IOSS_SELECT_COUNTRY);
        String iossTypeValue=getIntent().getStringExtra(IOSS_PRIDALIX_TYPE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        IossCountryAdapter countryAdapter=new IossCountryAdapter(this,iossCountrys,selectCountry);
        // Only the exact value IOSS_PRIDALIX_VALUE switches the adapter to type 1; any other or
        // missing type keeps its default mode.
        if(!StringUtil.isEmpty(iossTypeValue)&&iossTypeValue.equals(IOSS_PRIDALIX_VALUE)){
            countryAdapter.setType(1);
        }
        countryAdapter.setOnclick(new IossCountryAdapter.IossCountryClick() {
            @Override
            public void onClick(DeliveryListResBean.DeliveryListBean.IossData.IossCountry country) {
                Intent intent=new Intent();
                // The key matches IossTaxActivity.SELECT_COUNTRY_BEAN. The caller sets result code
                // 2 but decides which field to fill by request code alone.
                intent.putExtra("select_country_bean",country);
                IossCountrySelectActivity.this.setResult(2,intent);
                finish();
            }
        });

        mRecyclerView.setAdapter(countryAdapter);
    }
}
