/*
 * Entry panel of the transport flow: a fixed layout whose step rows and links each open another
 * screen. onCreateView inflates the layout and hands it to the base class with setContentView.
 * Only after that does it wire click listeners through the base class's findViewById. A single
 * onClick dispatches on view id: most targets need a logged-in user and send anyone else to the
 * login screen, while the two web-page links open without a login check.
 */
package com.telvatia.pelsavel.ui.fragment.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.mine.other.activity.ZyAddressActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.utils.LoginUtils;

public class TransportGoodsFragment extends BaseFragment_2 implements View.OnClickListener{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root element's layout params from the XML are not
		// applied.
		View view = inflater.inflate(R.layout.fragment_transport_goods, null);
		setContentView(view);
		iniView();
		return view;
	}
	
	private void iniView(){
		// All seven clickable views share this fragment's onClick.
		findViewById(R.id.rel_item_step1).setOnClickListener(this);
		findViewById(R.id.rel_item_step2).setOnClickListener(this);
		findViewById(R.id.rel_item_step3).setOnClickListener(this);
		findViewById(R.id.rel_item_step4).setOnClickListener(this);
		findViewById(R.id.tv_jump_storage).setOnClickListener(this);
		findViewById(R.id.tv_jump_tb_order_list).setOnClickListener(this);
		findViewById(R.id.tv_check_warehouse_address).setOnClickListener(this);

	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Login is checked at click time, so a user who logs in and comes back can use the panel
		// without it being rebuilt.
		if(id == R.id.rel_item_step1){
			if (!LoginUtils.isLogin(getActivity())) {
				startActivity(new Intent(getActivity(), LoginNewActivity.class));
			} else {
				startActivity(new Intent(getActivity(), TransportListingActivity.class));
			}

		} else if (id == R.id.tv_jump_storage || id == R.id.rel_item_step3) {
			if (!LoginUtils.isLogin(getActivity())) {
				startActivity(new Intent(getActivity(), LoginNewActivity.class));
			} else {
				Intent intent = new Intent(getActivity(), OrderActivity.class);
				intent.putExtra("which", "storage");
				startActivity(intent);
				// Called right after startActivity so the slide animation applies to the new
				// screen; the step 1 and warehouse address branches keep the default transition.
				getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_right);
			}
		} else if (id == R.id.rel_item_step2) {
			// Step 2 and the order-list link open a fixed web page in the in-app web view, titled
			// from a string resource, and need no login.
			String url = "https://main.m.taobao.com/cart/index.html";
			startActivity(IntentFactory.getWebViewIntent(getActivity(), ResourceUtil.getString(R.string.taobao_cart), url));
			getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_right);
		} else if (id == R.id.tv_jump_tb_order_list) {
			String url = "https://main.m.taobao.com/olist/index.html";
			startActivity(IntentFactory.getWebViewIntent(getActivity(), ResourceUtil.getString(R.string.taobao_order), url));
			getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_right);
		} else if (id == R.id.rel_item_step4) {
			if (!LoginUtils.isLogin(getActivity())) {
				startActivity(new Intent(getActivity(), LoginNewActivity.class));
			} else {
				Intent intent = new Intent(getActivity(), OrderActivity.class);
				intent.putExtra("which", "transport");
                startActivity(intent);
				getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_right);
			}
		} else if (id == R.id.tv_check_warehouse_address) {
			// The same login gate with the branches reversed: a logged-in user goes to the
			// warehouse address screen.
			if (LoginUtils.isLogin(getActivity())) {
				startActivity(new Intent(getActivity(), ZyAddressActivity.class));
			} else {
				startActivity(new Intent(getActivity(), LoginNewActivity.class));
			}
		}

	}

}
