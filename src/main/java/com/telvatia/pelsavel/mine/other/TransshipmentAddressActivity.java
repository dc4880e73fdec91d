/*
 * Shows the user's transshipment address in one scrolling view of text fields. onCreate binds the
 * views and calls loadAddress, which creates a TransshipmentAddressUtils for the user ID once,
 * with AddressInfoCallback for the result, starts it and reuses it on later calls. Without network
 * it hides the data view behind the error layout, which has its own click listener. onDestroy
 * detaches the request's handler, clears its running flag and ends the loading animation.
 */
package com.telvatia.pelsavel.mine.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.other.utils.TransshipmentAddressUtils;
import com.telvatia.pelsavel.view.ReboundScrollView;
import com.tendcloud.tenddata.TCAgent;

/**
 * 类说明：转运地址界面
 * 
 */
public class TransshipmentAddressActivity extends BaseSwipeBackActivity {

    LinearLayout netErrorLayout;
    ImageView loadingImage;
    ReboundScrollView dataScroll;
    TextView consigneeText;
    TextView areaText;
    TextView addressText;
    TextView zipcodeText;
    TextView telephoneText;
    TextView phoneNumberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transshipment_address);
		initViews();
		loadAddress();
	}

	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(new AddressBackClickListener(this));

        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        netErrorLayout.setOnClickListener(new AddressNetErrorClickListener(this));

        dataScroll = (ReboundScrollView) findViewById(R.id.data);
        consigneeText = (TextView) findViewById(R.id.sa_tv_consignee);
        areaText = (TextView) findViewById(R.id.sa_tv_area);
        addressText = (TextView) findViewById(R.id.sa_tv_address);
        zipcodeText = (TextView) findViewById(R.id.zipcode);
        telephoneText = (TextView) findViewById(R.id.sa_tv_telphone);
        phoneNumberText = (TextView) findViewById(R.id.sa_tv_phonenumber);

	}

    /**
     * Kept across calls so every load reuses one request object; onDestroy detaches it.
     */
    private TransshipmentAddressUtils addressUtils;

    final void loadAddress() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (addressUtils == null) {
                addressUtils = new TransshipmentAddressUtils(LoginUtils.getUserID(this), new AddressInfoCallback(this));
            }
            addressUtils.startHttp();
        } else {
            // Offline: the address area is hidden, the error layout is shown and nothing is
            // requested.
            dataScroll.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {

        if (addressUtils != null) {
            addressUtils.setmHandler(null);
            addressUtils.setIsThreadRunning(false);
        }
        // Ends the loading animation on loadingImage before the activity is destroyed.
        LoadingUtils.loadingFinish(loadingImage);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "用户转运地址");
    }

	@Override
	protected void onResume() {
		super.onResume();
        TCAgent.onPageStart(this, "用户转运地址");
	}
}
