/*
 * Shows mall categories as radio tabs. onCreate sets the layout, creates the CategoryLoader, binds
 * views in initView and then calls loadCategories. loadCategories either hands a
 * CategoryLoadCallback to MallGoodlistUtils or, when offline, shows the retry layout with a toast.
 * buildCategoryTabs turns the two category maps into one RadioButton per matching id and checks
 * the first. onStart pads the header for the status bar on API 21 and up, and onResume and onPause
 * bracket page tracking with TCAgent.
 */
package com.telvatia.pelsavel.search.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.DisplayUtils;
import com.telvatia.pelsavel.util.NetworkUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.search.bean.MallLeftBean;
import com.telvatia.pelsavel.search.bean.MallRightBean;
import com.telvatia.pelsavel.search.utils.CategoryLoader;
import com.telvatia.pelsavel.search.utils.MallGoodlistUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;
import java.util.Map;

public class CategoryActivity extends BaseSwipeBackActivity {

	GridView gridView;
	ImageView loadingImage;
	LinearLayout netErrorLayout;
	LinearLayout dataLayout;

	/**
	 * Keyed by left category id. Both maps must be filled before buildCategoryTabs, which iterates
	 * the right map and looks each key up here.
	 */
	Map<String, MallLeftBean> leftCategories;
	Map<String, List<MallRightBean>> rightCategories;

	CategoryLoader categoryLoader;
	private RadioGroup categoryRadioGroup;

	final void loadCategories() {

		if (NetworkUtils.isNetworkAvailable(this)) {

			// The instance is not kept in a field; the CategoryLoadCallback passed to it is what
			// holds this activity.
			MallGoodlistUtils utils = new MallGoodlistUtils(this, new CategoryLoadCallback(this));

		} else {

			// The retry listener on netErrorLayout is set in initView, which is why onCreate calls
			// initView before loadCategories.
			dataLayout.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.VISIBLE);
			ToastUtils.showToast(CategoryActivity.this, R.string.net_error);

		}
	}

	final void buildCategoryTabs() {

		// Tab order follows the key order of rightCategories. A key with no entry in
		// leftCategories gets no tab.
		for (String leftCategoryId : rightCategories.keySet()) {

			MallLeftBean category = leftCategories.get(leftCategoryId);

			if (category != null) {

				RadioButton button = new RadioButton(this);
				// Each tab fills the group's width and is 50dp tall.
				button.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(this, 50)));
				// A transparent button drawable hides the radio circle, leaving the selector
				// background to show the checked state.
				button.setButtonDrawable(android.R.color.transparent);
				button.setBackgroundResource(R.drawable.selector_category_bg);
				button.setText(category.getName());
				button.setTextColor(getResources().getColorStateList(R.color.color_selector_category_text));
				button.setTextSize(14);
				button.setGravity(Gravity.CENTER);
				button.setPadding(DisplayUtils.dip2px(this, 14), 0, DisplayUtils.dip2px(this, 14), 0);
				// Each listener carries its own left category id, so it knows which category its
				// tab stands for.
				button.setOnCheckedChangeListener(new CategoryCheckedListener(this, leftCategoryId));
				categoryRadioGroup.addView(button);

			}

		}

		// Checking the first tab fires its listener, so the first category is selected on load.
		// The group is not cleared here, so a second call would append another set of tabs.
		if (categoryRadioGroup.getChildCount() > 0) {
			((RadioButton) categoryRadioGroup.getChildAt(0)).setChecked(true);
		}
	}

	public void initView() {
		findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.rel_title).setOnClickListener(new TitleClickListener(this));
		gridView = (GridView) findViewById(R.id.fragment_search_gridview);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
		netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		dataLayout = (LinearLayout) findViewById(R.id.fragment_search_lin_data);
		ScrollView catScrollView = (ScrollView) findViewById(R.id.fragment_search_scrollview);
		categoryRadioGroup = (RadioGroup) findViewById(R.id.fragment_search_radiogroup);
		catScrollView.setVerticalScrollBarEnabled(false);
		netErrorLayout.setOnClickListener(new RetryClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		categoryLoader = new CategoryLoader(this);
		initView();
		loadCategories();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Uses the same page label as onResume so TCAgent can pair the start and end of each
		// visit.
		TCAgent.onPageEnd(this, "商城分类");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城分类");
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart; the values are recomputed each time, and assigning them again has
		// the same effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int height = DisplayUtils.getStatusHeight(this);
			ImageView imageView = (ImageView) findViewById(R.id.img_back);
			if (imageView != null) {
				// The back image gets the status bar height as top padding and 20dp on each side.
				int p = DisplayUtils.dip2px(this, 20);
				imageView.setPadding(p, height, p, 0);
			}
			LinearLayout layout = (LinearLayout) findViewById(R.id.lin);
			if (layout != null) {
				// -1 is MATCH_PARENT for both width and height.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
				// The top margin is the status height plus 7dp; for example, a 48px status bar
				// with 7dp giving 14px yields 62px.
				int mt = height + DisplayUtils.dip2px(this, 7);
				int mr = DisplayUtils.dip2px(this, 10);
				int mb = DisplayUtils.dip2px(this, 7);

				params.setMargins(0, mt, mr, mb);
				// RIGHT_OF places the layout beside the back image, which works only while both
				// share the same RelativeLayout parent.
				params.addRule(RelativeLayout.RIGHT_OF, R.id.img_back);
				layout.setLayoutParams(params);
			}
		}
	}

}
