/*
 * Process-wide setup, run once in onCreate. It records a static instance and the package version
 * name, configures Fresco to fetch images through OkHttp with a bitmap cache capped at a quarter
 * of the heap, and runs the app's init manager. It then starts JPush, sets a push alias based on
 * login state, and starts analytics with crash reporting.
 */
package com.telvatia.pelsavel.grobal;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;

import com.telvatia.pelsavel.login.bean.LoginInfo;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.squareup.okhttp.OkHttpClient;
import com.tendcloud.tenddata.TCAgent;

public class GlobalApplication extends Application {

	private static GlobalApplication instance;
	private static final int maxMemory = (int) Runtime.getRuntime().maxMemory();
	/**
	 * Example: a 256 MB heap limit gives a 64 MB cap, used for both the cache size and its
	 * eviction queue, while entry counts and single-entry size are left unbounded.
	 */
	public static final int memoryCacheSize = maxMemory / 4;

	private String versionName;

	private void initFresco() {
		OkHttpClient okHttpClient = new OkHttpClient();
		okHttpClient.interceptors().add(new ImageRequestInterceptor(this));
		final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(memoryCacheSize, Integer.MAX_VALUE, memoryCacheSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
		MemoryCacheParamsSupplier supplier = new MemoryCacheParamsSupplier(this, memoryCacheParams);

		// RGB_565 stores two bytes per pixel instead of four and drops alpha, halving decoded
		// bitmap memory.
		ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(getApplicationContext(), okHttpClient).setBitmapsConfig(Bitmap.Config.RGB_565).setBitmapMemoryCacheParamsSupplier(supplier).build();
		Fresco.initialize(getApplicationContext(), config);
	}

	private void initJPushAlias() {
		// A logged-in user with stored info gets an alias derived from the user id. Otherwise the
		// alias passed is "", with a separate callback class for each case.
		if (LoginUtils.isLogin(getApplicationContext())) {
			LoginInfo loginInfo = LoginUtils.getLoginInfo(getApplicationContext());
			if (loginInfo != null) {
				String userId = PriceUtils.getAlias(loginInfo.getUserId());
				LogUtils.i(userId);
				JPushInterface.setAlias(getApplicationContext(), userId, new UserAliasCallback(this));
			} else {
				JPushInterface.setAlias(getApplicationContext(), "", new NoLoginInfoAliasCallback(this));
			}
		} else {
			JPushInterface.setAlias(getApplicationContext(), "", new GuestAliasCallback(this));
		}


	}

	public static GlobalApplication getInstance() {
		return instance;
	}

	public String getVersionName() {
		return versionName;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that getInstance works for everything initialized below. versionName stays
		// null if the package lookup fails.
		instance = this;
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		initFresco();
		AppInitManager.getInstance().init(getApplicationContext());

		JPushInterface.setDebugMode(false);
		// JPush is initialized before initJPushAlias calls setAlias.
		JPushInterface.init(this);
		initJPushAlias();

		TCAgent.LOG_ON = false;
		TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", "huawei");
		TCAgent.setReportUncaughtExceptions(true);
	}

}
