/*
 * Shows the outcome of a transshipment submission, chosen by the result extra: success, fail, or
 * anything else, which shows a toast and closes the screen. Success inflates the success stub,
 * wires its confirm button and fetches the warehouse address into it. Failure inflates the fail
 * stub, whose retry button resends the data extra through TranshipCommitUtils. A successful retry
 * switches to the success view, and a failed one shows the fail view again.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.MainActivity;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.http.MyResponseListener;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.other.utils.TransshipmentAddressUtils;
import com.telvatia.pelsavel.tranship.utils.TranshipCommitUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.tendcloud.tenddata.TCAgent;

public class TranshipResultActivity extends BaseSwipeBackActivity {

	/**
	 * Null until the fail view is first shown. After that it is kept to toggle the inflated fail
	 * layout, since a ViewStub passes visibility changes on to the view it inflated.
	 */
	private ViewStub failStub;
	LinearLayout addressLayout;
	ImageView loadingImage;
	TextView consigneeText;
	TextView areaText;
	TextView addressText;
	TextView zipcodeText;
	TextView telephoneText;
	TextView phoneText;

	private TransshipmentAddressUtils addressUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tranship_result);
		findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		String result = getIntent().getStringExtra("result");
		if ("success".equals(result)) {
			showSuccessView();
		} else if ("fail".equals(result)) {
			showFailView();
		} else {
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
	}

	/**
	 * Hides any fail view left from a retry, then inflates the success layout. The fields looked
	 * up below exist only after this inflate, so loadAddress must run after the lookups.
	 */
	final void showSuccessView() {
		if (failStub != null) {
			failStub.setVisibility(View.GONE);
		}
		ViewStub successStub = (ViewStub) findViewById(R.id.tranship_result_stud_success);
		successStub.inflate();
		findViewById(R.id.tranship_result_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Confirm opens MainActivity on item 2 and broadcasts a tab switch.
				Intent intent = new Intent(TranshipResultActivity.this, MainActivity.class);
				intent.putExtra("currentItem", 2);
				startActivity(intent);
				sendBroadcast(new Intent(MainActivity.ACTION_BROADCAST_SWITCH_TAB));
			}
		});
		addressLayout = (LinearLayout) findViewById(R.id.tranship_result_lin_address);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		consigneeText = (TextView) findViewById(R.id.sa_tv_consignee);
		areaText = (TextView) findViewById(R.id.sa_tv_area);
		addressText = (TextView) findViewById(R.id.sa_tv_address);
		zipcodeText = (TextView) findViewById(R.id.zipcode);
		telephoneText = (TextView) findViewById(R.id.sa_tv_telphone);
		phoneText = (TextView) findViewById(R.id.sa_tv_phonenumber);
		loadAddress();
	}

	/**
	 * Inflating the stub replaces it in the layout. After another failed retry the already
	 * inflated view is shown again instead of inflating a second time.
	 */
	private void showFailView() {
		if (failStub != null) {
			failStub.setVisibility(View.VISIBLE);
			return;
		}
		failStub = (ViewStub) findViewById(R.id.tranship_result_stud_fail);
		failStub.inflate();
		findViewById(R.id.tranship_result_fail_retry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				commitTranship();
			}
		});
	}

	/**
	 * The helper is built once and reused, so the retry image calls startHttp again on the same
	 * object. Without a network the address block is hidden and no request is made.
	 */
	private void loadAddress() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			if (addressUtils == null) {
				addressUtils = new TransshipmentAddressUtils(LoginUtils.getUserID(this), new MyResponseListener() {
					@Override
					public void onStart() {
						super.onStart();
						loadingImage.setVisibility(View.VISIBLE);
						LoadingUtils.loadingStart(loadingImage);
					}

					@Override
					public void onSuccess() {
						LoadingUtils.loadingFinish(loadingImage);
						loadingImage.setVisibility(View.GONE);
						consigneeText.setText(addressUtils.getConsignee());
						areaText.setText(addressUtils.getArea());
						addressText.setText(addressUtils.getAddress());
						zipcodeText.setText(addressUtils.getZipcode());
						telephoneText.setText(addressUtils.getTelephone());
						phoneText.setText(addressUtils.getPhonenumber());
					}

					@Override
					public void onFailure(String errorMsg) {
						LoadingUtils.loadingFinish(loadingImage);
						// On failure the spinner image becomes a retry button that runs this
						// method again.
						loadingImage.setImageResource(R.drawable.loading_retry);
						loadingImage.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								loadAddress();
							}
						});
					}
				});
			}
			addressUtils.startHttp();
		} else {
			addressLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a new helper for each attempt and resends the data extra of the launching intent. The
	 * fail view is hidden when the request starts and shown again by showFailView if the request
	 * fails.
	 */
	final void commitTranship() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			String jsonData = getIntent().getStringExtra("data");
			new TranshipCommitUtils(this, LoginUtils.getUserID(this), jsonData, new MyResponseListener() {
				@Override
				public void onStart() {
					super.onStart();
					if (failStub != null) {
						failStub.setVisibility(View.GONE);
					}
				}

				@Override
				public void onSuccess() {
					ToastUtils.showToast(TranshipResultActivity.this, R.string.tranship_submit_success);
					showSuccessView();
				}

				@Override
				public void onFailure(String errorMsg) {
					showFailView();
				}
			});
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	@Override
	protected void onDestroy() {
		// Detaches the address helper's handler and clears its running flag before the activity is
		// destroyed.
		if(addressUtils!=null){
			addressUtils.setmHandler(null);
			addressUtils.setIsThreadRunning(false);
		}
		LoadingUtils.loadingFinish(loadingImage);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(TranshipResultActivity.this,"转运提交结果");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(TranshipResultActivity.this,"转运提交结果");
	}
}
