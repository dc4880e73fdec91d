/*
 * Lists the items of one order that need a supplementary payment, showing each item's image,
 * barcode, name, property, total price, count, supplement amount and log text. A row can carry an
 * OrderOpView of operations. Code 200 asks for confirmation and cancels the item through
 * DaigouApi. Code 201 opens the return-goods screen. Code 202 requests a trade number and opens
 * PayActivity with it. A successful cancel posts an EventBean and calls back into the hosting
 * SupplementActivity, and payment results return to that activity under request code 100.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.daigou.SupplementBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.SupplementResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.mine.order.activity.SupplementActivity;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.ApplyReturnGoodsActivity;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 补款
 */
public class AdapterSupplement extends BaseAdapter
{
	/**
	 * Rows to show; the caller's list is held as is, not copied.
	 */
	private List<SupplementBean.ItemsEntity> arrayList;
	private SupplementActivity aty;
	private LayoutInflater inflater;
	/**
	 * Order the rows belong to; sent with return and supplement requests.
	 */
	private String orderId;
	/**
	 * Prefix placed before every amount in the row.
	 */
	private String currencySymbol;
	/**
	 * Loading dialog shown while a supplement request is in flight.
	 */
	private DialogUtils dialogUtils;

	public AdapterSupplement(SupplementActivity aty, String orderId, List<SupplementBean.ItemsEntity> arrayList, String currencySymbol)
	{
		this.aty = aty;
		this.orderId = orderId;
		this.arrayList = arrayList;
		this.currencySymbol = currencySymbol;
		this.inflater = aty.getLayoutInflater();
		dialogUtils = new DialogUtils(aty);
	}

	@Override
	public int getCount()
	{
		return ArrayUtil.size(arrayList);
	}

	@Override
	public Object getItem(int position)
	{
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		if (null == convertView)
		{
			convertView = inflater.inflate(R.layout.item_supplement_list,parent,false);
			Holder holder = new Holder();
    		holder.img = (ImageView)convertView.findViewById(R.id.item_supplement_list_img);
    		holder.textBarcode = (TextView)convertView.findViewById(R.id.item_supplement_list_text_barcode);
    		holder.textName = (TextView)convertView.findViewById(R.id.item_supplement_list_text_name);
    		holder.textType = (TextView)convertView.findViewById(R.id.item_supplement_list_text_type);
    		holder.textPrice = (TextView)convertView.findViewById(R.id.item_supplement_list_text_price);
    		holder.textNum = (TextView)convertView.findViewById(R.id.item_supplement_list_text_num);
    		holder.textSupplement = (TextView)convertView.findViewById(R.id.item_supplement_list_text_supplement);
    		holder.textDoLog = (TextView)convertView.findViewById(R.id.item_supplement_list_text_dolog);
    		holder.orderOpView = (OrderOpView)convertView.findViewById(R.id.op_bukuan_view);
    		convertView.setTag(holder);
		}
		final Holder holder = (Holder)convertView.getTag();
		final SupplementBean.ItemsEntity bean = arrayList.get(position);
		// 66dp converted to pixels, used for both the width and the height of the thumbnail
		// request.
		int imgSize = ScreenUtils.dip2px(aty.getApplicationContext(), 66);
		DdtImageLoader.loadImage(holder.img, bean.getGoodsPic(), imgSize, imgSize, R.drawable.default_loading_img_s);
		holder.textBarcode.setText(bean.getItemBarcode());
    	holder.textName.setText(bean.getGoodsName());
    	holder.textType.setText(bean.getProperty());
    	// Row price is unit price times the real count, with 0.0f passed to parseToFloat as the
    	// fallback. For example, a unit price of 12.5 and a count of "3" gives 37.5 before
    	// formatting.
    	String amountFormated = DataUtils.formalFloat(bean.getUnitPrice() *NumberUtil.parseToFloat(bean.getRealCount(), 0.0f));
    	holder.textPrice.setText(currencySymbol + amountFormated);
    	holder.textNum.setText(bean.getRealCount()+"");
    	holder.textSupplement.setText(aty.getString(R.string.indent_trading_good_bukuan_colon) + currencySymbol + DataUtils.formalFloat(bean.getSupPrice()));
    	// The log text is set through TextLinkHandler.processUrls rather than a plain setText.
    	TextLinkHandler.processUrls(holder.textDoLog, bean.getDoLog());

		/**
		* 服务栏
		 */
		if(ArrayUtil.hasData(arrayList) && ArrayUtil.hasData(arrayList.get(position).getOpList())){
			List<OpBean> opList = arrayList.get(position).getOpList();
			// Each op with code 202, the supplement action handled below, is given Level 1 before
			// the list reaches the op view. The change is written into the bean itself, so it
			// persists across binds.
			for (int i = 0; i < opList.size(); i++) {
				if (202 == opList.get(i).getCode()) {
					opList.get(i).Level = 1;
				}
			}
			// Rows whose op list is empty skip this block and hide the op view instead.
			holder.orderOpView.setVisibility(View.VISIBLE);
			// The callback captures this row's bean, so each action targets the item shown in this
			// row; codes other than 200, 201 and 202 do nothing.
			holder.orderOpView.setData(arrayList.get(position).getOpList(), new OrderOpView.Callback() {
				@Override
				public void onOpSelect(OpBean op) {
					switch (op.getCode()){
						case 200:
							cancelGood(bean.getItemId());
							break;
						case 201:
							Intent intent = new Intent(aty, ApplyReturnGoodsActivity.class);
							intent.putExtra("key_order_id", orderId);
							intent.putExtra("key_item_id", bean.getItemId());
							aty.startActivity(intent);
							break;
						case 202:
							supplement(bean);
							break;
					}
				}
			},true);
		}else {
			// Hiding the view matters for recycled rows that showed ops for an earlier item.
			holder.orderOpView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Held in a field so the confirm listener can dismiss it; each cancel request builds a new
	 * dialog.
	 */
	private GeneralDialog cancelDialog;

	private void cancelGood(final String itemId){
		cancelDialog = new GeneralDialog(aty);
		cancelDialog.setTitle(R.string.warm_prompt);
		cancelDialog.setMsg(R.string.cancel_good_remind);
		cancelDialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The network check runs when the user confirms. Without a connection the dialog
				// stays open and only a toast is shown.
				if(NetworkUtil.isNetworkAvailable()){
					cancelDialog.dismiss();
					DaigouApi.cancelDaigouGood(itemId, new HttpBaseResponseCallback<String>() {
						@Override
						public void onSuccess(String s) {
							ToastUtil.show(R.string.cancel_good_success);
							// Other EventBus subscribers get EventBean(2), and then
							// adapterCallBack hands control back to the hosting activity.
							EventBus.getDefault().post(new EventBean(2));
							aty.adapterCallBack();
						}

						@Override
						public void onError(String errorMsg, int code) {
							ToastUtil.show(errorMsg);
						}

						@Override
						public int getSuccessStateCode() {
							// The response counts as a success only when its state code is 10000.
							return 10000;
						}
					},aty.getClass());
				}else {
					ToastUtils.showToast(aty,R.string.net_error);
				}
			}
		});
		cancelDialog.show();
	}

	private void supplement(SupplementBean.ItemsEntity bean){
		if(NetworkUtil.isNetworkAvailable()){
			// Requests a trade number for this single item, with the type "item".
			OrderParcelApi.supplement(orderId, bean.getItemId(), "item", new HttpBaseResponseCallback<SupplementResBean>() {
				@Override
				public void onBefore(Request request, int id) {
					// The loading dialog opens before the request is sent, and onAfter closes it.
					dialogUtils.showDialog();
				}

				@Override
				public void onSuccess(SupplementResBean supplementResBean) {
					Intent intent = new Intent(aty,PayActivity.class);
					// PayActivity receives from = 3 and the trade number as invoice. Request code
					// 100 routes its result to SupplementActivity's onActivityResult.
					intent.putExtra("from",3);
					intent.putExtra("invoice",supplementResBean.getTradeNumber());
					aty.startActivityForResult(intent,100);
				}

				@Override
				public void onError(String errorMsg, int code) {
					// Every error shows a fixed payment-error message, and the server's message is
					// dropped.
					ToastUtil.show(R.string.pay_error);
				}

				@Override
				public void onAfter(int id) {
					dialogUtils.dismissDialog();
				}
			},aty);
		}else {
			ToastUtils.showToast(aty,R.string.net_error);
		}
	}
	/**
	 * Caches the row's views in the tag so recycled rows skip findViewById.
	 */
	class Holder
	{
		ImageView img;
		TextView textBarcode;
		TextView textName;
		TextView textType;
		TextView textPrice;
		TextView textNum;
		TextView textSupplement;
		TextView textDoLog;
		OrderOpView orderOpView;
	}
}
