/*
 * Entry screen of the transshipment section. It routes taps to the shop-order, self-service,
 * guide, warehouse-address and calculator screens. The order, self-service and address entries
 * need a login and open LoginActivity otherwise. On creation it asks for storage write permission
 * with request code 5 and, once that is granted, builds an H5ScriptLoader with a cached checksum.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.activity.LoginActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.express.activity.ExpressComputeActivity;
import com.telvatia.pelsavel.mine.other.TransshipmentAddressActivity;
import com.telvatia.pelsavel.tranship.utils.H5ScriptLoader;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;

public class TranshipActivity extends BaseSwipeBackActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tranship);
		bindClickListeners();
		checkStoragePermission();
	}

	private void bindClickListeners() {
		findViewById(R.id.img_back).setOnClickListener(this);
		findViewById(R.id.transshipment_text_taobao).setOnClickListener(this);
		findViewById(R.id.transshipment_text_self).setOnClickListener(this);
		findViewById(R.id.transshipment_text_guide).setOnClickListener(this);
		findViewById(R.id.transshipment_text_address).setOnClickListener(this);
		findViewById(R.id.transshipment_text_compute).setOnClickListener(this);
	}

	private void checkStoragePermission() {
		// If permission is already granted the script loads at once. Otherwise loading waits for
		// onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(TranshipActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(TranshipActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
		} else {
			loadH5Script();
		}
	}

	/**
	 * The stored md5_js value is passed on, but it becomes null when storage is mounted and
	 * h5ex.js is absent under shopapp. With storage unmounted the stored value is passed as it is.
	 */
	private void loadH5Script() {
		SharedPreferences preferences = getSharedPreferences("pref_cache", Context.MODE_PRIVATE);
		String md5=preferences.getString("md5_js",null);
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			File jsFile=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/shopapp/h5ex.js");
			if(!jsFile.exists()){
				md5=null;
			}
		}
		// Constructing the loader is the whole step; the object is not kept.
		H5ScriptLoader scriptLoader = new H5ScriptLoader(TranshipActivity.this, md5);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				scrollToFinishActivity();
				break;
			// Logged-out users are sent to LoginActivity instead of the target screen.
			case R.id.transshipment_text_taobao:
				if (LoginUtils.isLogin(this))
					startActivity(new Intent(this, AddTranshipActivity.class));
				else
					startActivity(new Intent(this, LoginActivity.class));
				break;
			case R.id.transshipment_text_self:
				if (LoginUtils.isLogin(this))
					startActivity(new Intent(this, SelfTransshipmentActivity.class));
				else
					startActivity(new Intent(this, LoginActivity.class));
				break;
			case R.id.transshipment_text_guide:
				Intent intent=new Intent(this,WebViewActivity.class);
				intent.putExtra("title",getString(R.string.tranship_guide));
				intent.putExtra("url","http://m.shopapp.example/views/app/dg-help.html");
				startActivity(intent);
				break;
			case R.id.transshipment_text_address://集运仓库地址
				if (LoginUtils.isLogin(this))
					startActivity(new Intent(this, TransshipmentAddressActivity.class));
				else
					startActivity(new Intent(this, LoginActivity.class));
				break;
			case R.id.transshipment_text_compute://包裹计算器
				startActivity(new Intent(this, ExpressComputeActivity.class));
				break;
			default:
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Loading goes ahead unless a storage-write entry came back denied. An empty result array,
		// as when the request is interrupted, leaves isSuccess true.
		boolean isSuccess=true;
		if(5== requestCode){
			for(int i=0;i<permissions.length;i++){
				switch (permissions[i]){
					case Manifest.permission.WRITE_EXTERNAL_STORAGE:
						if(grantResults[i]==PackageManager.PERMISSION_DENIED){
							isSuccess=false;
						}
						break;
				}
			}
			if(isSuccess){
				loadH5Script();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(TranshipActivity.this,"转运首页");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(TranshipActivity.this,"转运首页");
	}
}
