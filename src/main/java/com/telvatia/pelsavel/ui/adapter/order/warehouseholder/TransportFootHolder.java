/*
 * Fills a transport list footer with one line: the localized total label, then the first item's
 * weight in grams, then either its volume in cm³ or the estimated-volume text.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class TransportFootHolder {
	private Context mContext;
	TextView textTopWeight;
	TextView textTopVolume;
	LinearLayout linWeightAndVolume;

	public TransportFootHolder(View v) {
		mContext = v.getContext();
		textTopWeight = (TextView) v.findViewById(R.id.transport_list_item_text_top_weight);
		textTopVolume = (TextView) v.findViewById(R.id.transport_list_item_text_top_Volume);
	}

	/**
	 * Reads only the first item, so the item list must hold at least one entry. Weight and volume
	 * strings parse to 0 on failure, which gives a weight of 0g and the estimated-volume text.
	 */
	public void setData(TransportArrayBean transportArrayBean) {
		//Xxxg/xxx
		String sourceText = ResourceUtil.getString(R.string.tv_pay_total);
		String weightString = NumberUtil.toStringWith2MaxPoint(NumberUtil.parseToDouble(transportArrayBean.getItems().get(0).getWeight(),0), 2) + "g";//重量
		String volumeString = "";
		double volumeWeight =  NumberUtil.parseToDouble(transportArrayBean.getItems().get(0).getVolumeWeight(),0);//体积
		// Any volume above 0 prints with cm³; 0 or less prints the estimated text instead.
		if (volumeWeight > 0){//存在实际体积重量
			volumeString = NumberUtil.toStringWith2MaxPoint(volumeWeight, 2) + "cm³";
		}else {
			volumeString = ResourceUtil.getString(R.string.estimated_volume_package);
		}

		textTopWeight.setText(sourceText+weightString+ "/" + volumeString);
	}
}
