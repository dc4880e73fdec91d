/*
 * Shows the user's point balance, its cash value and a paged list of point records. onCreate adds
 * a header with the totals to the pull-to-refresh list and requests page 1 with 15 records,
 * handing PointFirstPageCallback the result. handlePointResult fills the header, replaces records
 * and attaches a new PointAdapter. loadNextPage requests later pages through
 * PointNextPageCallback, with pageIndex counting the pages asked for. Without network, the list is
 * hidden and the error layout is shown.
 */
package com.telvatia.pelsavel.mine.other;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.other.bean.PointResponse;
import com.telvatia.pelsavel.mine.other.utils.PointUtils;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PointActivity extends BaseSwipeBackActivity {

    PointAdapter adapter;
    private TextView totalPointText;
	private TextView moneyText;
	private TextView ruleText;
    PullToRefreshListView listView;
	LinearLayout netErrorLayout;
	LinearLayout noDataLayout;
    ImageView loadingImage;
	
	/**
	 * Records behind PointAdapter. handlePointResult replaces the whole list, and the adapter
	 * reads it on every call, so it must be set before the adapter is attached.
	 */
	List<PointResponse.PointRecord> records;
	
	/**
	 * Last page requested. loadFirstPage asks for page 1 without touching this field, and
	 * loadNextPage increments it before each request.
	 */
	int pageIndex = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		initViews();
		loadFirstPage();
	}
	
	private void initViews(){
		findViewById(R.id.img_back).setOnClickListener(new PointBackClickListener(this));

		listView = (PullToRefreshListView) findViewById(R.id.point_list);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        noDataLayout = (LinearLayout) findViewById(R.id.layout_no_data);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);

		// The header is inflated with the list as parent for its layout params but not attached.
		// It is then given AbsListView params and added before any setAdapter call in
		// handlePointResult, which ListView on older Android versions requires.
		View headerView = getLayoutInflater().inflate(R.layout.header_point_list, listView, false);
		totalPointText = (TextView) headerView.findViewById(R.id.point_text_total_point);
		moneyText = (TextView) headerView.findViewById(R.id.point_text_money);
		ruleText = (TextView) headerView.findViewById(R.id.point_text_rule);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		((ListView)listView.getRefreshableView()).addHeaderView(headerView);

		// Only pulling up from the end of the list triggers the refresh listener; there is no
		// pull-down reload.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PointRefreshListener(this));


		netErrorLayout.setOnClickListener(new PointNetErrorClickListener(this));
		ruleText.setOnClickListener(new PointRuleClickListener(this));
		

	}

	/**
	 * Branches on the response code. 10000 shows the totals and records; 10001 shows a zero
	 * balance and the empty state; any other code shows a toast and the network error layout in
	 * place of the list.
	 */
	final void handlePointResult(PointResponse data) {
		if(data.getCode() == 10000){
			totalPointText.setText(data.getPoint());
			// getPoint is a string that is parsed and divided by 100.0, with 2 passed to
			// PriceUtils.div, e.g. 1234 points becomes 12.34. A non-numeric point string makes
			// Double.valueOf throw.
			moneyText.setText(PriceUtils.div(Double.valueOf(data.getPoint()), 100.0 , 2) + "");
			records = data.getList();
			adapter = new PointAdapter();
			listView.setAdapter(adapter);
			// The no-data layout is shared, so its image and text are switched to the points
			// variants before it is shown.
			if(records.size() == 0){
                ImageView noDataImage = (ImageView) findViewById(R.id.layout_no_data_img);
                TextView noDataText = (TextView) findViewById(R.id.layout_no_data_text);
                noDataImage.setImageResource(R.drawable.no_data_point);
                noDataText.setText(R.string.point_no_data);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		} else if(data.getCode() == 10001) {
			totalPointText.setText("0");
			moneyText.setText("0.00");
			records = new ArrayList<PointResponse.PointRecord>();
			adapter = new PointAdapter();
			listView.setAdapter(adapter);
            ImageView noDataImage = (ImageView) findViewById(R.id.layout_no_data_img);
            TextView noDataText = (TextView) findViewById(R.id.layout_no_data_text);
            noDataImage.setImageResource(R.drawable.no_data_point);
            noDataText.setText(R.string.point_no_data);
			noDataLayout.setVisibility(View.VISIBLE);
		} else {
            ToastUtils.showToast(this, R.string.net_data_error);
            netErrorLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
	}

	/**
	 * Requests page 1 with a page size of 15, both as strings. pageIndex is left unchanged, so it
	 * must still be 1 for loadNextPage to continue from page 2.
	 */
	final void loadFirstPage(){
		if(NetworkUtils.isNetworkAvailable(this)){
			new PointUtils(this, LoginUtils.getUserID(this),"1","15",new PointFirstPageCallback(this));
		} else {
			ToastUtils.showToast(this, R.string.net_error);
			listView.setVisibility(View.GONE);
			netErrorLayout.setVisibility(View.VISIBLE);
		}
	}

	final void loadNextPage(){
		if(NetworkUtils.isNetworkAvailable(this)){
			// Incremented only when a request is actually sent, so an offline attempt does not
			// skip a page.
			pageIndex ++;
			new PointUtils(this, LoginUtils.getUserID(this),pageIndex + "","15",new PointNextPageCallback(this));
		} else {
			ToastUtils.showToast(this, R.string.net_error);
		}
	}

	class PointAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return records.size();
		}

		@Override
		public Object getItem(int position){
			return records.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// New rows get a RecordViewHolder stored as the view tag; recycled rows reuse it, so
			// only the texts and colour below change per position.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.item_point_list, parent, false);
				RecordViewHolder holder = new RecordViewHolder();
				holder.nameText = (TextView) convertView.findViewById(R.id.item_point_list_text_name);
				holder.timeText = (TextView) convertView.findViewById(R.id.item_point_list_text_time);
				holder.pointText = (TextView) convertView.findViewById(R.id.item_point_list_text_point);
				convertView.setTag(holder);
			}
			RecordViewHolder tag = (RecordViewHolder) convertView.getTag();
			PointResponse.PointRecord record =  records.get(position);
			tag.nameText.setText(record.getRecordRemark());
			
			// recordTime is in seconds. The cast binds before the multiplication, so the
			// millisecond value is computed in long and does not overflow int: 1500000000 s
			// becomes 1500000000000 ms.
			long timeStamp = (long) record.getRecordTime() * 1000;
			// The pattern has two spaces between date and time; a new formatter in the device
			// locale is made per row.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault());
			tag.timeText.setText(sdf.format(new Date(timeStamp)));
			
			int inPoint = record.getRecordInPoint();
			// A nonzero in-point wins and is shown as +n in the in colour. Otherwise the out-point
			// is shown as -n, so a record with both values zero displays -0.
			if(inPoint != 0){
				tag.pointText.setTextColor(getResources().getColor(R.color.point_in));
				tag.pointText.setText("+" + inPoint);
			} else {
				tag.pointText.setTextColor(getResources().getColor(R.color.point_out));
				int outPoint = record.getRecordOutPoint();
				tag.pointText.setText("-" + outPoint);

			}
			return convertView;
		}
		
		
		class RecordViewHolder {
			
			TextView nameText;
			TextView timeText;
			TextView pointText;
			
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume for TCAgent page tracking.
		TCAgent.onPageEnd(this, "用户积分");
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "用户积分");
	}
}
