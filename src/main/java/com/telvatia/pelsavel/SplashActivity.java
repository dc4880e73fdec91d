/*
 * Chooses between the first-run guide and the normal splash by comparing the app's version code
 * with one stored in the "pref_cache" preferences. When the current code is higher, the code
 * stores it and shows three guide pages in a ViewPager. Otherwise it shows the splash layout and
 * posts SplashDelayRunnable after 1200 ms.
 */
package com.telvatia.pelsavel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.pelsavel.utils.PriceUtils;

import java.util.ArrayList;

public class SplashActivity extends Activity {
    private ViewPager viewPager;
	ArrayList<ImageView> imageViews;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences sp = getSharedPreferences("pref_cache", MODE_PRIVATE);
		int versionNow = PriceUtils.getAppVersionCode(this);
		// The default of 0 means a fresh install always shows the guide. For example, a stored 5
		// with a current 6 shows the guide, while a stored 6 shows the splash.
		int versionCode = sp.getInt("version_app", 0);
		// First launch after install or update shows the guide pages
		if (versionNow > versionCode) {
			setContentView(R.layout.activity_launch);
			// The new version is stored before the guide is shown, so leaving the guide partway
			// still skips it on the next launch.
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("version_app", versionNow);
			editor.apply();
			initView();
			initData();
		} else {
			setContentView(R.layout.activity_splash);
			new Handler().postDelayed(new SplashDelayRunnable(this), 1200);
		}
	}

	/**
	 * Page order follows call order, and bgColor is a colour resource id. initView must run first,
	 * because it creates the list this adds to.
	 */
	public void addImg(int resId, int bgColor) {
		ImageView img = new ImageView(this);
		img.setBackgroundColor(getResources().getColor(bgColor));
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		img.setLayoutParams(params);
		img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageViews.add(img);
		img.setImageResource(resId);
	}

	public void initView() {
		viewPager = (ViewPager) findViewById(R.id.viewpager_welcome);
		imageViews = new ArrayList<>();
	}

	public void initData() {
		addImg(R.drawable.splash_1, R.color.splash_1);
		addImg(R.drawable.splash_2, R.color.splash_2);
		addImg(R.drawable.splash_3, R.color.splash_3);
		// The adapter gets this activity, and it has to be set after initData has filled all three
		// images.
		GuidePagerAdapter adapter = new GuidePagerAdapter(this);
		viewPager.setAdapter(adapter);
	}

}
