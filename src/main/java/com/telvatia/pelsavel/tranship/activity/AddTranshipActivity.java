/*
 * Shows two web pages in a swipeable, tabbed pager, each hosted by a TranshipWebFragment built
 * from a Bundle with a "url", a "which" index and an "isLoad" flag, and only the first page gets
 * isLoad true. onCreate must call initViews before initPager and initTabLayout, because both use
 * the viewPager and tabLayout fields that initViews fills. The back key is first offered to the
 * fragment on the current page and reaches the default handling only when that fragment returns
 * false. A hint dialog opens at start while a stored preference flag is true, which is its
 * default.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.tranship.fragment.TranshipWebFragment;
import com.telvatia.pelsavel.tranship.view.MyTabLayout;
import com.tendcloud.tenddata.TCAgent;

public class AddTranshipActivity extends BaseSwipeBackActivity {

	private MyTabLayout tabLayout;
	public ViewPager viewPager;
	/**
	 * Created once in initPager and handed out by the pager adapter; these same two instances are
	 * asked to handle back in onKeyDown.
	 */
	TranshipWebFragment cartFragment, orderFragment;
	TextView commitButton;

	private void initViews() {

		findViewById(R.id.img_back).setOnClickListener(new AddTranshipBackClickListener(this));

		tabLayout = (MyTabLayout) findViewById(R.id.tranship_add_tab_layout);
		viewPager = (ViewPager) findViewById(R.id.tranship_add_viewpager);
		commitButton = (TextView) findViewById(R.id.tranship_add_text_commit);
		commitButton.setOnClickListener(new AddTranshipCommitClickListener(this));
		TextView changeButton = (TextView) findViewById(R.id.tranship_add_change);
		changeButton.setOnClickListener(new AddTranshipChangeClickListener(this));
		// On API 21 and up the change button gets new layout params: full parent height, aligned
		// to the parent's right edge, with a top margin equal to the status bar height. These
		// params replace whatever the layout XML gave that view.
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			// keep the button below the translucent status bar
			int height = DisplayUtils.getStatusHeight(this);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, height, 0, 0);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			changeButton.setLayoutParams(params);
		}

	}

	private void initPager() {
		Bundle cartData = new Bundle();
		// The first page passes isLoad true and the second false; how these keys are used is
		// decided inside TranshipWebFragment.
		cartData.putString("url", "https://h5.m.taobao.com/mlapp/cart.html");
		cartData.putInt("which", 1);
		cartData.putBoolean("isLoad", true);
		cartFragment = TranshipWebFragment.newInstance(cartData);
		Bundle orderData = new Bundle();
		orderData.putString("url", "https://h5.m.taobao.com/mlapp/olist.html");
		orderData.putInt("which", 2);
		orderData.putBoolean("isLoad", false);
		orderFragment = TranshipWebFragment.newInstance(orderData);
		viewPager.addOnPageChangeListener(new AddTranshipPageChangeListener(this));

		// The adapter returns the two prebuilt fragments rather than creating new ones in getItem.
		TranshipPagerAdapter adp = new TranshipPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adp);
	}

	private void initTabLayout() {
		// Converts 20dp to pixels for the current screen density. This runs after initPager, when
		// the pager already has its adapter.
		tabLayout.setPaddingIndicator(DisplayUtils.dip2px(this, 20));
		tabLayout.setupWithViewPager(viewPager);
	}

	/**
	 * Cancel only dismisses the dialog, while confirm goes to HintConfirmClickListener, which is
	 * given both the activity and the dialog. Touching outside the dialog also closes it.
	 */
	private void showHintDialog() {
		final Dialog dialog = new Dialog(this, R.style.dialog_transhio_hint);
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_tranship_hint, null);
		contentView.findViewById(R.id.dialog_tranship_hint_btn_cancel).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		contentView.findViewById(R.id.dialog_tranship_hint_btn_confirm).setOnClickListener(new HintConfirmClickListener(this, dialog));
		dialog.setContentView(contentView);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tranship_add);
		initViews();
		initPager();
		initTabLayout();
		SharedPreferences prefs = getSharedPreferences("pref_cache", MODE_PRIVATE);
		// The flag defaults to true, so the hint shows on every launch until something writes
		// false under this key in "pref_cache".
		boolean isCache = prefs.getBoolean("cache_taobao_tran", true);
		if (isCache) {
			showHintDialog();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys, and back events that are not ACTION_DOWN, leave result false and go straight
		// to the default handling.
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Page 0 is the cart fragment and any other page the order fragment, matching the
			// adapter's getItem.
			if (viewPager.getCurrentItem() == 0) {
				result = cartFragment.onBack();
			} else {
				result = orderFragment.onBack();
			}
		}
		// Short-circuit: when the fragment consumes back, super is never called, so the activity
		// stays open.
		return result || super.onKeyDown(keyCode, event);
	}

	class TranshipPagerAdapter extends at {

		public TranshipPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Fixed at two pages; getItem and getPageTitle return null for any other position.
			return 2;
		}

		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return cartFragment;
			} else if (position == 1) {
				return orderFragment;
			}
			return null;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			if (position == 0) {
				return getString(R.string.cart_taobao);
			} else if (position == 1) {
				return getString(R.string.purchased_goods);
			}
			return null;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause uses the same page name so TCAgent can pair the start and end of this screen.
		TCAgent.onPageStart(this, "转运添加页");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "转运添加页");
	}
}
