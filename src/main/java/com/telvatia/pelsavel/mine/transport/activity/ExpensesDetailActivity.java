/*
 * Shows the cost breakdown of a settlement passed in as JSON, along with the estimated and actual
 * weights and a total. onCreate binds the views in initView before initData fills them, and that
 * order is required. initData closes the screen with a data-error toast when the "detail" extra is
 * missing or does not parse. Each string fee is formatted with formatMoney, and premium and
 * privilege with PriceUtils. The total is the "cost" extra plus VAT and premium, minus privilege.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.transport.bean.SettlementDetailBean;
import com.tendcloud.tenddata.TCAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ExpensesDetailActivity extends BaseSwipeBackActivity{
	private TextView totalCost,freightCost,freightRebate,customsCharges,serviceCost,insuranceCost,
	serviceCostRebate,fuelCost,operatingCost,vatTax,privilegeCost,estimateWeight,actualWeight;
	private Intent intent;
	
	/**
	 * Rounds to two places with round, then puts the currency sign after any minus: "-3.456"
	 * rounds to -3.46 and becomes minus, sign, "3.46". Zero, including a tiny negative such as
	 * "-0.001", takes the first branch, so "-0.00" never appears. A null or empty cost returns
	 * null.
	 */
	private String formatMoney(String cost){
		String money = null;
		if(cost !=null && !"".equals(cost)){
			float dCost = round(cost,2);
			if(dCost == 0f){
				money = "\uffe50.00";
			}else if(dCost < 0f ){
				DecimalFormat df = new DecimalFormat("0.00");
				String ff = df.format(dCost);
				money = "-\uffe5"+ff.replace("-", "");
			}else{
				DecimalFormat df = new DecimalFormat("0.00");
				money = "\uffe5"+df.format(dCost);
			}
		}
		return money;
	}
   
	public void initData(){
		intent = getIntent();
		String cost = intent.getStringExtra("cost");
		String detailStr = intent.getStringExtra("detail");
		if(detailStr == null || "".equals(detailStr)){
			ToastUtils.showToast(this, R.string.net_data_error);
			scrollToFinishActivity();
			return;
		}
		SettlementDetailBean settlementDetail = JSON.parseObject(detailStr,SettlementDetailBean.class);
		if(settlementDetail == null){
			ToastUtils.showToast(this, R.string.net_data_error);
			scrollToFinishActivity();
			return;
		}
		
		String weight = getIntent().getStringExtra("weight");
		String realweight = getIntent().getStringExtra("realweight");
		// The weight extra may carry a label built from the total_weight and colon strings. The
		// label is stripped so only the value shows.
		if(weight != null){
			String tag = this.getString(R.string.total_weight)+this.getString(R.string.colon);
			estimateWeight.setText(weight.replace(tag,""));
		}else{
			estimateWeight.setText("-");
		}
		
		// A missing, empty or "0.00" actual weight shows "-"; otherwise "g" is appended.
		if(realweight != null && !"".equals(realweight) && !"0.00".equals(realweight)){
			actualWeight.setText(realweight+"g");
		}else{
			actualWeight.setText("-");
		}
		
		String freightCostStr = formatMoney(settlementDetail.getDeliveryCost());
		freightCost.setText(freightCostStr);
		
		String freightRebateStr = formatMoney(settlementDetail.getDeliveryDiscount());
		freightRebate.setText(freightRebateStr);
		
		String customsChargesStr = formatMoney(settlementDetail.getCustomsCost());
		customsCharges.setText(customsChargesStr);
		
		String fuelCostStr = formatMoney(settlementDetail.getFuelCost());
		fuelCost.setText(fuelCostStr);
		
		String serviceCostStr = formatMoney(settlementDetail.getServiceCost());		
		serviceCost.setText(serviceCostStr);
		
		String serviceCostRebateStr = formatMoney(settlementDetail.getServiceDiscount());
		serviceCostRebate.setText(serviceCostRebateStr);
		
		String operatingCostStr = formatMoney(settlementDetail.getOperatorCost());
		operatingCost.setText(operatingCostStr);
		
		String vatTaxStr = formatMoney(settlementDetail.getVAT());
		vatTax.setText(vatTaxStr);
		
		// Premium and privilege skip formatMoney, and privilege is always shown with a leading
		// minus.
		insuranceCost.setText("\uffe5"+PriceUtils.formalFloat(settlementDetail.getPremium()));
		privilegeCost.setText("-\uffe5"+PriceUtils.formalFloat(settlementDetail.getPrivilege()));
		
		float dCost =Float.valueOf(cost);
		String vat  = settlementDetail.getVAT();
		float fVat = 0f;
		if(vat !=null && !"".equals(vat)){
			fVat = Float.valueOf(vat);
		}
		// For example, cost "100", VAT "6", premium 2 and privilege 10 give a total of 98. A
		// missing or empty VAT counts as 0.
		float total = dCost + fVat + settlementDetail.getPremium() - settlementDetail.getPrivilege();
		totalCost.setText("\uffe5"+PriceUtils.formalFloat(total));
	}

	public void initView(){
		findViewById(R.id.img_back).setOnClickListener(new ExpensesBackListener(this));
		totalCost = (TextView) findViewById(R.id.tv_total_cost);
		actualWeight = (TextView) findViewById(R.id.tv_acctual_weight);
		estimateWeight = (TextView) findViewById(R.id.tv_estimate_weight);
		freightCost = (TextView) findViewById(R.id.tv_expenses_freight);
		freightRebate =(TextView) findViewById(R.id.tv_freight_rebate);
		customsCharges = (TextView) findViewById(R.id.tv_customs_charges);
		fuelCost = (TextView) findViewById(R.id.tv_fuel_cost);
		serviceCost = (TextView) findViewById(R.id.tv_service_cost);
		serviceCostRebate = (TextView) findViewById(R.id.tv_service_cost_rebate);
		operatingCost = (TextView) findViewById(R.id.tv_operating_cost);
		vatTax = (TextView) findViewById(R.id.tv_added_value_tax);
		insuranceCost = (TextView) findViewById(R.id.tv_detail_insurance);
		privilegeCost = (TextView) findViewById(R.id.tv_detail_privilege);
				
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expenses_detail);
		initView();
		initData();
	}
	
	public float round(String value,int scale) {
		BigDecimal bd=new BigDecimal(value);
		// Half-even rounding: "2.345" gives 2.34 and "2.355" gives 2.36. The result is then
		// narrowed to float.
		BigDecimal bd1=bd.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
		return bd1.floatValue();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name for TCAgent page timing.
		TCAgent.onPageStart(this, "仓库打包费用详情");
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, "仓库打包费用详情");
	}
}
