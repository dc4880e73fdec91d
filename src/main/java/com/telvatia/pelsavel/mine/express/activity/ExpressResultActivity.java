/*
 * Displays the freight quotes returned for a shipping query whose request text arrives in the
 * "data" intent extra. onCreate reads that extra and passes it to queryExpress, which hands it to
 * QueryExpressUtils together with a ResultQueryCallback; with no network, the error layout is
 * shown instead. Two expandable lists share the screen. One lists carrier quotes from freightItems
 * through FreightListAdapter, and the other lists fixed question-and-answer entries that initFaq
 * builds for FaqAdapter. In both adapters each group has exactly one child, drawn from the same
 * list element as its group. Page visits are reported to TCAgent in onResume and onPause.
 */
package com.telvatia.pelsavel.mine.express.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.express.activity.bean.ExpressFreightInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class ExpressResultActivity extends BaseSwipeBackActivity {
	LinearLayout networkErrorLayout;
	ImageView loadingImage;
	ExpandableListView successList;
	ExpandableListView failList;
	TextView countryText;
	TextView weightText;
	TextView typeText;
	/**
	 * Carrier quotes read by FreightListAdapter by group position; it stays null until assigned,
	 * so that adapter's getGroupCount must not run before then.
	 */
	List<ExpressFreightInfo> freightItems=null;
	/**
	 * Filled only by initFaq, which builds the list before setting FaqAdapter on failList.
	 */
	private List<FaqEntry> faqItems = null;
	/**
	 * Raw request text from the intent, kept so queryExpress can send the same text again on each
	 * call.
	 */
	private String expressData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_express_result);
		initViews();
		expressData=getIntent().getStringExtra("data");
		// A null or empty extra leaves nothing to query, so the screen shows a data-error toast
		// and closes instead of querying.
		if(expressData!=null&& !"".equals(expressData))
			queryExpress();
		else
		{
			ToastUtils.showToast(this, R.string.net_data_error);
			finish();
		}
		
	}
	/**
	 * Binds the back button, the network-error layout and both result lists, and attaches each
	 * list's header view.
	 */
	private void initViews() {
		findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
		networkErrorLayout = (LinearLayout)findViewById(R.id.layout_net_error);
		loadingImage=(ImageView)findViewById(R.id.layout_loading_img);
		networkErrorLayout.setOnClickListener(new RetryClickListener(this));
		successList = (ExpandableListView)findViewById(R.id.express_result_list_success);
		failList=(ExpandableListView)findViewById(R.id.express_result_list_fail);
		// The default expand arrow is removed because the group rows draw their own icon_show and
		// icon_hide indicator.
		successList.setGroupIndicator(null);
		failList.setGroupIndicator(null);
		// Inflated against the list so its layout params are resolved, but not attached, because
		// addHeaderView adds it.
		View header_success=getLayoutInflater().inflate(R.layout.header_express_result_success, successList, false);
		countryText=(TextView)header_success.findViewById(R.id.header_express_result_success_text_country);
		weightText=(TextView)header_success.findViewById(R.id.header_express_result_success_text_weight);
		typeText=(TextView)header_success.findViewById(R.id.header_express_result_success_text_type);
		successList.addHeaderView(header_success);
		
		View header_fail=getLayoutInflater().inflate(R.layout.header_express_result_fail, failList, false);
		failList.addHeaderView(header_fail);
	}
	
	/**
	 * With a network, building QueryExpressUtils starts the request at once, and the outcome
	 * reaches ResultQueryCallback.
	 */
	final void queryExpress(){
		if (NetworkUtils.isNetworkAvailable(this))
		{
			new QueryExpressUtils(this, expressData, new ResultQueryCallback(this));

		}
		else
		{
			// Without a network, only the error layout stays visible, and both result lists are
			// removed from the layout.
			networkErrorLayout.setVisibility(View.VISIBLE);
			failList.setVisibility(View.GONE);
			successList.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds four fixed entries in display order, so the group at position 0 is the first question
	 * added.
	 */
	final void initFaq(){
		faqItems = new ArrayList<FaqEntry>();
		FaqEntry entry = new FaqEntry();
		entry.question = "哪些商品绝对无法寄送？";
		entry.answer = "各类武器弹药、仿真武器、烈性毒药、伪造货币、有价证券、珍贵植物种子等。";
		FaqEntry entry2 = new FaqEntry();
		entry2.question = "什么是敏感物品？";
		entry2.answer = "依据各国海关政策差异，部分国家或地区对特殊商品较为敏感，在进入当地海关时被罚没概率会稍大，包括并不仅限于如下物品：肉类(熟食)、电子类、服装(仿牌类)、种子、刀具等。";
		FaqEntry entry3 = new FaqEntry();
		entry3.question = "大件的商品也可以支持寄送吗？";
		entry3.answer = "国际货运是按商品的重量和体积进行计费的，我们暂时不支持该类商品的采购，大件商品包括但不限以下商品：音响/HIFI、厨房电器(烤箱/净水器/咖啡机等)、其它家电(冰箱/洗衣机/烘干机/空调机/电视机/烤箱等)、健身器材等。";
		FaqEntry entry4 = new FaqEntry();
		entry4.question = "为什么已入库的商品不能一起提交寄送？";
		entry4.answer = "如果您送货车中的部分商品涉及到邮限，在提交全部商品的包裹运单时也会一并被限制。";
		faqItems.add(entry);
		faqItems.add(entry2);
		faqItems.add(entry3);
		faqItems.add(entry4);
		
		FaqAdapter adapter = new FaqAdapter();
		failList.setAdapter(adapter);
	}
	/**
	 * Each ExpressFreightInfo is one group row with a single child row that shows its price
	 * breakdown, and both rows are looked up by groupPosition.
	 */
	class FreightListAdapter extends BaseExpandableListAdapter{

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// With one child per group, the child object is the group's own freight entry.
			return freightItems.get(groupPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			PriceRowHolder holder=null;
			if(convertView==null)
			{
				holder=new PriceRowHolder();
				convertView=getLayoutInflater().inflate(R.layout.item_express_result_list_child, parent,false);
				holder.priceLeftTop=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_left_top);
				holder.priceLeftBottom=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_left_bottom);
				holder.priceMidTop=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_mid_top);
				holder.priceMidBottom=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_mid_bottom);
				holder.priceRightTop=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_right_top);
				holder.priceRightBottom=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_price_right_bottom);
				holder.company=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_company);
				holder.embargo=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_embargo);
				holder.limit=(TextView)convertView.findViewById(R.id.item_express_result_list_child_text_limit);
				convertView.setTag(holder);
			}
			else
				holder=(PriceRowHolder)convertView.getTag();
			ExpressFreightInfo freight=freightItems.get(groupPosition);
			// A freight of exactly 0 selects the weight-based layout: first-weight price per first
			// grams, additional-weight price per additional grams, and customs clearance.
			if(freight.getFreight()==0)
			{
				// For example, firstCost 120 and first 500 produce "￥", the formatted 120, then
				// "/500g".
				holder.priceLeftTop.setText("￥"+PriceUtils.formalFloat(freight.getFirstCost())+"/"+freight.getFirst()+"g");
				holder.priceLeftBottom.setText("首重价格(元)");
				holder.priceMidTop.setText("￥"+PriceUtils.formalFloat(freight.getAdditionalCost())+"/"+freight.getAdditional()+"g");
				holder.priceMidBottom.setText("续重价格(元)");
				holder.priceRightTop.setText("￥"+PriceUtils.formalFloat(freight.getClearance()));
				holder.priceRightBottom.setText("报关费");
			}
			else{
				// A nonzero freight selects the flat layout: freight, fuel surcharge and customs
				// clearance, each formatted the same way.
				holder.priceLeftTop.setText("￥"+PriceUtils.formalFloat(freight.getFreight()));
				holder.priceLeftBottom.setText("运费");
				holder.priceMidTop.setText("￥"+PriceUtils.formalFloat(freight.getSurcharge()));
				holder.priceMidBottom.setText("燃油附加费");
				holder.priceRightTop.setText("￥"+PriceUtils.formalFloat(freight.getClearance()));
				holder.priceRightBottom.setText("报关费");
			}
			holder.company.setText(freight.getFeatures());
			holder.embargo.setText(freight.getBan());
			holder.limit.setText(freight.getLimit()+"克");
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return freightItems.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return freightItems.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			FreightGroupHolder holder=null;
			if(convertView==null)
			{
				holder=new FreightGroupHolder();
				convertView=getLayoutInflater().inflate(R.layout.item_express_result_list_group, parent, false);
				holder.logo=(SimpleDraweeView)convertView.findViewById(R.id.item_express_result_list_group_img);
				holder.name=(TextView)convertView.findViewById(R.id.item_express_result_list_group_text_name);
				holder.price=(TextView)convertView.findViewById(R.id.item_express_result_list_group_text_price);
				holder.day=(TextView)convertView.findViewById(R.id.item_express_result_list_group_text_day);
				holder.indicator=(ImageView)convertView.findViewById(R.id.item_express_result_list_group_img_indicator);
				convertView.setTag(holder);
			}
			else
				holder=(FreightGroupHolder)convertView.getTag();
			ExpressFreightInfo freight=freightItems.get(groupPosition);
			// The logo is loaded from the entry's URL, with default_iv_details_s as the fallback
			// image.
			ImageUtils.initDraweeView(holder.logo, freight.getLogo(), R.drawable.default_iv_details_s);
			holder.name.setText(freight.getName());
			// Zero freight has no single total, so the price field is hidden and only the cycle is
			// shown.
			if(freight.getFreight()==0)
			{
				holder.price.setVisibility(View.GONE);
				holder.day.setText(freight.getCycle());
			}
			else{
				holder.price.setVisibility(View.VISIBLE);
				// The total adds three charges; for example freight 100, clearance 20 and
				// surcharge 15 display as the formatted value of 135.
				float price=freight.getFreight()+freight.getClearance()+freight.getSurcharge();
				holder.price.setText("￥"+PriceUtils.formalFloat(price));
				holder.day.setText(freight.getCycle());
			}
			// The indicator is reset on every bind because a recycled row may still show the icon
			// from another group's state.
			if(isExpanded)
				holder.indicator.setImageResource(R.drawable.icon_hide);
			else
				holder.indicator.setImageResource(R.drawable.icon_show);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
		/**
		 * Caches a group row's views in the row's tag, so recycled rows skip findViewById.
		 */
		class FreightGroupHolder{
			SimpleDraweeView logo;
			TextView name;
			TextView price;
			TextView day;
			ImageView indicator;
		}
		/**
		 * Caches the nine text views of a price-breakdown child row in the same way.
		 */
		class PriceRowHolder{
			TextView priceLeftTop;
			TextView priceLeftBottom;
			TextView priceMidTop;
			TextView priceMidBottom;
			TextView priceRightTop;
			TextView priceRightBottom;
			TextView company;
			TextView embargo;
			TextView limit;
		}
	}
	
	/**
	 * Shows each FaqEntry question as a group row and its answer as that group's single child row.
	 */
	private class FaqAdapter extends BaseExpandableListAdapter{

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return faqItems.get(groupPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// Child rows are built in code rather than inflated; only a new view is styled, and
			// recycled views keep that styling.
			if(convertView==null)
			{
				convertView=new TextView(ExpressResultActivity.this);
				// Rows added to an AbsListView need AbsListView.LayoutParams: full width, with
				// height fitted to the answer text.
				convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
				// 10dp is converted to pixels for the current screen density and used on all four
				// sides.
				int padding=DisplayUtils.dip2px(ExpressResultActivity.this, 10.0F);
				convertView.setPadding(padding, padding, padding, padding);
				((TextView) convertView).setTextColor(getResources().getColor(R.color.pay_text_color_light));
				((TextView) convertView).setTextSize(12.0F);
			}
			((TextView) convertView).setText(faqItems.get(groupPosition).answer);
			// The answer text is set on every call, so a recycled view never shows another group's
			// answer.
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return faqItems.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return faqItems.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			FaqHolder holder = null;
			if(convertView==null)
			{
				convertView=getLayoutInflater().inflate(R.layout.item_express_result_fail, parent, false);
				holder = new FaqHolder();
				holder.title = (TextView)convertView.findViewById(R.id.item_express_result_fail_text);
				holder.indicator = (ImageView)convertView.findViewById(R.id.item_express_result_fail_img);
				convertView.setTag(holder);
			}
			// The holder is read from the tag in both paths, which also covers a row that was just
			// created.
			holder = (FaqHolder) convertView.getTag();
			holder.title.setText(faqItems.get(groupPosition).question);
			if(isExpanded)
				holder.indicator.setImageResource(R.drawable.icon_hide);
			else 
				holder.indicator.setImageResource(R.drawable.icon_show);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
		
		class FaqHolder{
			TextView title;
			ImageView indicator;
		}
		
	}
	
	/**
	 * One question and answer pair; only initFaq creates entries.
	 */
	private class FaqEntry{
		String question;
		String answer;
	}
	@Override
    protected void onResume() {
        super.onResume();
        // The page name matches the one in onPause, so TCAgent can pair the start and end of each
        // visit.
        TCAgent.onPageStart(this, "邮寄查询结果");
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "邮寄查询结果");
    }
}
