/*
 * Loads declaration categories over the network and shows them level by level as fragments in
 * select_container. The load runs through TranshipCategoryUtils with a CategoryLoadCallback.
 * callBack, the CategoryCallBack hook given to every fragment it creates, sets the title and
 * pushes a new TranshipCategoryFragment onto the back stack with slide animations. Back pops every
 * level at once and restores the default title; it leaves the screen only when the back stack is
 * empty.
 */
package com.telvatia.pelsavel.tranship.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.tranship.fragment.TranshipCategoryFragment;
import com.telvatia.pelsavel.tranship.bean.TranshipCategory;
import com.telvatia.pelsavel.tranship.utils.TranshipCategoryUtils;

import java.util.ArrayList;

public class SelectActivity extends BaseSwipeBackActivity implements TranshipCategoryFragment.CategoryCallBack {

	ImageView loadingImage;
	LinearLayout errorLayout;
	TextView titleView;

	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(new SelectBackClickListener(this));
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText(R.string.declare_category);
		errorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		errorLayout.setOnClickListener(new NetErrorClickListener(this));

	}

	final void loadCategories() {
		// When offline, shows a toast and the error layout and makes no request.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			ToastUtils.showToast(this, R.string.net_error);
			errorLayout.setVisibility(View.VISIBLE);
			return;
		}
		// Only the constructor is called; results come back through CategoryLoadCallback.
		TranshipCategoryUtils categoryUtils = new TranshipCategoryUtils(this, new CategoryLoadCallback(this));
	}

	@Override
	public void callBack(String title, ArrayList<TranshipCategory> data) {
		titleView.setText(title);
		Bundle bundle = new Bundle();
		// The list travels as a parcelable list under "data" in the bundle given to newInstance.
		bundle.putParcelableArrayList("data", data);
		TranshipCategoryFragment fragment = TranshipCategoryFragment.newInstance(bundle);
		fragment.setCallBack(this);
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
		// addToBackStack(null) makes each level one entry. commitAllowingStateLoss lets the commit
		// go through even after state is saved, at the cost of losing the change if the activity
		// is restored.
		trans.replace(R.id.select_container, fragment).addToBackStack(null).commitAllowingStateLoss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		initViews();
		loadCategories();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			FragmentManager manager = getSupportFragmentManager();
			if (manager.getBackStackEntryCount() > 0) {
				// Popping with null and POP_BACK_STACK_INCLUSIVE clears all entries, so one press
				// returns to the start rather than one level per press.
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				titleView.setText(R.string.declare_category);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}
