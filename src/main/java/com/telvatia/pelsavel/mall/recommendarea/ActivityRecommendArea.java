/*
 * Shows one recommend area as swipeable tabs. onCreate reads the topic id from the intent, wires
 * the ViewPager, TabPageIndicator and TopicPagerAdapter, then starts an ActionRecommendArea
 * request whose result goes to an ActivityRecommendListener. The adapter builds each tab from the
 * shared titles and topics lists, so those two lists must match index for index.
 */
package com.telvatia.pelsavel.mall.recommendarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.aq;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mall.recommendarea.bean.RecommendAreaBean;
import com.telvatia.pelsavel.mall.recommendarea.bean.RecommendTopicBean;
import com.telvatia.pelsavel.view.viewpager.TabPageIndicator;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class ActivityRecommendArea extends BaseSwipeBackActivity {
	private Intent intent;
	private ViewPager viewPager;
	private String topicsId, pageSize, page;

	private String categoryId;
	TopicPagerAdapter pagerAdapter;
	TabPageIndicator indicator;
	RecommendAreaBean areaBean;

	ArrayList<String> titles = new ArrayList<String>();
	TextView titleView;
	ArrayList<RecommendTopicBean> topics = new ArrayList<RecommendTopicBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		topicsId = intent.getStringExtra("recommendAreaTopicsId");
		// The layout must be set before initViews looks up its views by id.
		setContentView(R.layout.activity_recommendarea);
		initViews();
		loadData();
	}

	/**
	 * Always asks for page 1 with 20 items and category "-1". The request starts as soon as
	 * ActionRecommendArea is constructed.
	 */
	private void loadData() {
		categoryId = "-1";
		pageSize = "20";
		page = String.valueOf(1);
		new ActionRecommendArea(this, new ActivityRecommendListener(this),
		        topicsId, pageSize, categoryId, page);
	}

	/**
	 * Leaves the current text unchanged when the view is null or the text is null or empty.
	 */
	final void setTextIfNotEmpty(TextView textView, String text) {
		if (textView != null && !TextUtils.isEmpty(text)) {
			textView.setText(text);
		}
	}

	private void initViews() {
		
		findViewById(R.id.img_back).setOnClickListener(new RecommendBackListener(this));
		titleView = (TextView) findViewById(R.id.text_title);
		viewPager = (ViewPager) findViewById(R.id.pager);
		indicator = (TabPageIndicator) findViewById(R.id.indicator);
		pagerAdapter = new TopicPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);
		
	}

	class TopicPagerAdapter extends aq {


		public TopicPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public Fragment getItem(int position) {
			 Log.e("itermposition", position + "");
			// Wraps the position by the title count, so position 4 with 3 titles gives tab 1.
			// topics needs at least as many entries as titles. getCount returns the title count,
			// so the pager requests no items when there are no titles.
			int pos = position % titles.size();
			// Each tab gets the area's topicsId, its own topic id and a fixed page size of "20".
			return TopicFragment.newInstance(pos, topicsId, topics.get(pos)
			        .getTpc_id(), String.valueOf(20));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			 Log.e("titleposition", position + "");
			return titles.get(position);

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onPause ends and onResume starts the same TCAgent page label, so the two calls pair up
		// for each visible period.
		TCAgent.onPageEnd(this, "商城专区");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "商城专区");
	}
}
