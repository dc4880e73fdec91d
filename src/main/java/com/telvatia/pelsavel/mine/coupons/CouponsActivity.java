/*
 * Lists the user's coupons. They come from a parcelable list in the intent or, when that list is
 * missing or empty, from a CouponsUtils request whose results go to a CouponsDataListener. The
 * coupons field is shared state: CouponsAdapter reads it on every call, and showCoupons uses it to
 * choose between the list and the no-data layout. Each row's look comes from isUse and its end
 * time in epoch seconds compared with the current clock, using a five-day window of 432000 seconds
 * for "expiring soon".
 */
package com.telvatia.pelsavel.mine.coupons;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CouponsActivity extends BaseSwipeBackActivity{
	ListView listView;
	LinearLayout noDataLayout, netErrorLayout;
	ImageView loadingImage;
	private String from;
	// 选中优惠券位置
	int position;
	ArrayList<CouponBean> coupons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons);
		
		from = getIntent().getStringExtra("from");
		// A missing or empty "from" shows a toast and starts finishing the activity. No return
		// follows, so the rest of onCreate still runs.
		if (from == null || "".equals(from)) {
			ToastUtils.showToast(this, R.string.net_data_error);
			scrollToFinishActivity();
		}
		// Set to -1 when the intent has no "position" extra.
		position = getIntent().getIntExtra("position",-1);
		initViews();
		// 判断intent传值，有值直接显示list，没有则从网络获取数据
		coupons = getIntent().getParcelableArrayListExtra("data");
		if (coupons != null && coupons.size() > 0) {
			showCoupons();
		} else {
			loadCoupons();
		}
	}
	
	/**
	 * Returns null for a null or empty list. Otherwise it builds a new list in four groups: unused
	 * and ending within five days, unused and ending later, unused but past the end time, then
	 * used. Items keep their input order inside each group.
	 */
	final ArrayList<CouponBean> filterCoupons(ArrayList<CouponBean> coupons){
		ArrayList<CouponBean> newList = null;
		if(coupons != null && coupons.size() > 0){
			newList = new ArrayList<CouponBean>();
			// 排序：不足五天，大于五天，已过期，已使用
			
			ArrayList<CouponBean> unExpired_5  = new ArrayList<CouponBean>();
			ArrayList<CouponBean> unExpired_gt5 = new ArrayList<CouponBean>();
			ArrayList<CouponBean> expired = new ArrayList<CouponBean>();
			ArrayList<CouponBean> used = new ArrayList<CouponBean>();
			for(int i=0;i<coupons.size();i++){
				
				CouponBean bean = coupons.get(i);
				// 未使用
				if(bean.getIsUse() == 1){
				     // Worked example: endTime - now = 86400 counts as expiring soon. A difference
				     // of 432000 or more, or exactly 0, falls in the later group. now > endTime
				     // counts as expired.
				     long damp = System.currentTimeMillis()/1000;
				     long endTime = bean.getEndTime();
				     
				     if(damp > endTime){
				    	 //已过期
				    	 expired.add(bean);
				     }else if(((endTime - damp) > 0) && (endTime - damp < 432000)){
				    	 //即将过期
				    	 unExpired_5.add(bean);
				     }else{
				    	 //正常
				    	 unExpired_gt5.add(bean);
				     }
				}else{
					//已使用
					used.add(bean);
				}
			}
			newList.addAll(unExpired_5);
			newList.addAll(unExpired_gt5);
			newList.addAll(expired);
			newList.addAll(used);
		}
		return newList;
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.coupons_list);
		noDataLayout = (LinearLayout) findViewById(R.id.layout_no_data);
		netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
		loadingImage = (ImageView) findViewById(R.id.layout_loading_img);

		findViewById(R.id.img_back).setOnClickListener(
				new CouponsBackListener(this));
		netErrorLayout.setOnClickListener(new CouponsRetryListener(this));
		listView.setDividerHeight(0);
		if("fillinorder".equals(from)){
			LogUtils.i("fillinorder.equals(from))");
			listView.setOnItemClickListener(new CouponItemClickListener(this));
		}
	}

	class CouponsAdapter extends BaseAdapter {
		
		/**
		 * Usable coupons get the normal background and dark green type, mark and price text; all
		 * others get the pressed background and the cart_tv_type colour. Both branches set all
		 * four, so a recycled row never keeps the other state's look.
		 */
		private void applyStatusStyle(boolean isUsable,ViewHolder holder){
			if(isUsable){
				holder.background.setBackgroundResource(R.drawable.bg_coupons_normal);
				holder.typeText.setTextColor(getResources().getColor(R.color.public_dark_green));
				holder.markText.setTextColor(getResources().getColor(R.color.public_dark_green));
			    holder.priceText.setTextColor(getResources().getColor(R.color.public_dark_green));
			}else{
				holder.background.setBackgroundResource(R.drawable.bg_coupons_press);
				holder.typeText.setTextColor(getResources().getColor(R.color.cart_tv_type));
				holder.markText.setTextColor(getResources().getColor(R.color.cart_tv_type));
			    holder.priceText.setTextColor(getResources().getColor(R.color.cart_tv_type));
			}
		}

		@Override
		public int getCount() {
			// Reads the activity's coupons field directly. showCoupons only creates the adapter
			// when that list is non-empty.
			return coupons.size();
		}

		@Override
		public Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View row, ViewGroup parent) {
			ViewHolder holder = null;
			if (row == null) {
				holder = new ViewHolder();
				row = getLayoutInflater().inflate(R.layout.coupons_list_item,
						parent, false);
				holder.background = (RelativeLayout) row
						.findViewById(R.id.coupons_list_item_rel_bg);
				holder.typeText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_type);

				holder.limitText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_limit);

				holder.markText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_mark);

				holder.priceText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_price);

				holder.statusText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_status);

				holder.validityText = (TextView) row
						.findViewById(R.id.coupons_list_item_text_validity);
				row.setTag(holder);

			}
			holder = (ViewHolder) row.getTag();
			CouponBean coupon = coupons.get(position);
			// The limit text is cleared for non-freight coupons because a recycled row may still
			// show it.
			if ("freight".equals(coupon.getUsePlace())) {
				holder.limitText.setText(R.string.coupon_freight_limit);
			} else {
				holder.limitText.setText(null);
			}
			// isUse 1 is the unused case. The row starts with the usable style and no label, then
			// its end time may switch it to expired (unusable look and label) or to expiring soon
			// (label only). Both checks cannot match, because expiring soon needs the end time to
			// be still ahead.
			if (coupon.getIsUse() == 1) {
				applyStatusStyle(true, holder);
				holder.statusText.setVisibility(View.GONE);
				
				//判断是否过期时间
				long damp = System.currentTimeMillis()/1000;
				if(damp > coupon.getEndTime()){
					holder.background.setOnClickListener(null);
					applyStatusStyle(false, holder);
					holder.statusText.setVisibility(View.VISIBLE);
					holder.statusText.setText(R.string.coupon_expire);
					holder.statusText.setBackgroundResource(R.drawable.shape_coupons_status_2);
				}
				//即将过期
				if((coupon.getEndTime()-damp > 0) && (coupon.getEndTime()-damp < 432000)){
					holder.statusText.setVisibility(View.VISIBLE);
					holder.statusText.setText(R.string.coupon_expire_soon);
					holder.statusText.setBackgroundResource(R.drawable.shape_coupons_status_1);
				}

			} else {
				holder.background.setOnClickListener(null);
				applyStatusStyle(false, holder);
				holder.statusText.setVisibility(View.VISIBLE);
				holder.statusText.setText(R.string.coupon_used);
				holder.statusText.setBackgroundResource(R.drawable.shape_coupons_status_2);
				
			}
			holder.typeText.setText(coupon.getCouponName());
			// Drops ".00", so "20.00" shows as "20" while "20.50" stays as it is.
			holder.priceText.setText(coupon.getMoney().replace(".00", ""));
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd",
					Locale.getDefault());
			// endTime is in seconds. Multiplying by 1000L turns it into the milliseconds Date
			// expects, computed in long, and formats it in the default time zone.
			String expireTime = dateFormat
					.format(new Date(coupon.getEndTime() * 1000L));
			String validity = getString(R.string.coupon_valid)
					+ getString(R.string.colon) + expireTime;
			holder.validityText.setText(validity);

			return row;
		}

		class ViewHolder {
			RelativeLayout background;
			TextView typeText;
			TextView limitText;
			TextView markText;
			TextView priceText;
			TextView statusText;
			TextView validityText;
		}

	}
	
	
	/**
	 * With a non-empty list, a fresh adapter replaces any earlier one. Otherwise the list and
	 * network-error views are hidden, and the no-data layout shows the coupon image and text.
	 */
	final void showCoupons(){
		if (coupons != null && coupons.size() > 0) {
			CouponsAdapter adapter = new CouponsAdapter();
			listView.setAdapter(adapter);
		} else {
			listView.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.GONE);
			ImageView noDataImage = (ImageView) findViewById(R.id.layout_no_data_img);
			TextView noDataText = (TextView) findViewById(R.id.layout_no_data_text);
			noDataImage.setImageResource(R.drawable.no_data_coupon);
			noDataText.setText(R.string.tv_coupons_nodata);

			noDataLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Without a network connection only the error layout is shown. With one, constructing
	 * CouponsUtils starts the "all" request at once.
	 */
	final void loadCoupons() {
		if (NetworkUtils.isNetworkAvailable(this)) {

			new CouponsUtils(this, LoginUtils.getUserID(this), "all",
					new CouponsDataListener(this));

		}else{
			listView.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.VISIBLE);
			noDataLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "用户优惠券");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "用户优惠券");
	}

}
