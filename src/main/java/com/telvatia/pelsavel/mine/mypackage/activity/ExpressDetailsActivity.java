/*
 * Shows the details of one shipment. The carrier, tracking number and recipient come straight from
 * intent extras, and the tracking history is requested over the network through ExpressUtils with
 * an ExpressQueryCallback. onCreate must call initView before getDataFromServer, since the latter
 * writes to error views that the former looks up. renderTraces and renderTrackRecords turn a list
 * of entries into rows in one container, with the first row styled apart from the rest.
 */
package com.telvatia.pelsavel.mine.mypackage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.mypackage.bean.ExpressQueryBean.ExpressData.ExpressInfo.TrackGroup.ExpressTrackRecord;
import com.telvatia.pelsavel.mine.mypackage.bean.ExpressQueryBean.ExpressData.ExpressInfo.TraceGroup.ExpressTrace;
import com.telvatia.pelsavel.mine.mypackage.utils.ExpressUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

public class ExpressDetailsActivity extends BaseSwipeBackActivity {

    /**
     * Holds one inflated row per tracking entry. Each render call empties it first, so a later
     * result replaces the rows rather than adding to them.
     */
    private LinearLayout containerLayout;// 容器

    /**
     * Fields without private are package-private, so other classes in this package can reach them.
     * statusText is looked up here but never written in this class.
     */
    TextView statusText;// 物流状态
    private TextView companyText;// 物流公司
    TextView numberText;// 物流编号
    private TextView consigneeText;// 收货人姓名
    private TextView phoneText;// 收货人电话
    private TextView addressText;// 收货地址


    /**
     * The error and loading views. layoutNetError is shown when no network is found, and clicks on
     * it go to NetErrorRetryListener.
     */
    TextView layoutNetErrorText;
    LinearLayout layoutNetError;
    ImageView layoutLoadingImg;

    /**
     * Created on the first request and then kept, so a repeat call restarts the same ExpressUtils
     * instead of building another. onDestroy also uses it.
     */
    private ExpressUtils expressUtils;

    /**
     * Rebuilds the rows from ExpressTrace entries; an empty list leaves the container empty. Row 0
     * hides its top connector view and uses dark green. Every later row shows the connector and
     * uses the other color, so with three entries only the first stands out.
     */
    final void renderTraces(List<ExpressTrace> traces) {
        containerLayout.removeAllViews();

        for (int i = 0; i < traces.size(); i++) {
            ExpressTrace item = traces.get(i);
            LogUtils.i(item.getPos() + item.getDesc());
            // Inflating with the container as parent, but not attaching, lets the row's layout
            // parameters resolve against a LinearLayout. The addView call below then attaches it.
            View view = getLayoutInflater().inflate(R.layout.item_express_query_list, containerLayout, false);
            View viewTop = view.findViewById(R.id.item_tranship_express_view_top);
            TextView textContext = (TextView) view.findViewById(R.id.item_tranship_express_text_context);
            TextView textTime = (TextView) view.findViewById(R.id.item_tranship_express_text_time);
            textContext.setText(item.getPos() + " " + item.getDesc());
            textTime.setText(item.getDate());
            if (i == 0) {
                viewTop.setVisibility(View.INVISIBLE);
                textContext.setTextColor(getResources().getColor(R.color.public_dark_green));
                textTime.setTextColor(getResources().getColor(R.color.public_dark_green));
            } else {
                viewTop.setVisibility(View.VISIBLE);
                textContext.setTextColor(getResources().getColor(R.color.cart_tv_type));
                textTime.setTextColor(getResources().getColor(R.color.cart_tv_type));
            }
            containerLayout.addView(view);
        }
    }

    /**
     * Same row building and first-row styling as renderTraces, but for ExpressTrackRecord entries.
     * Both share the item_express_query_list layout and its view ids.
     */
    final void renderTrackRecords(List<ExpressTrackRecord> traces) {
        containerLayout.removeAllViews();
        for (int i = 0; i < traces.size(); i++) {
            ExpressTrackRecord item = traces.get(i);
            LogUtils.i(item.getPos() + item.getDesc());
            View view = getLayoutInflater().inflate(R.layout.item_express_query_list, containerLayout, false);
            View viewTop = view.findViewById(R.id.item_tranship_express_view_top);
            TextView textContext = (TextView) view.findViewById(R.id.item_tranship_express_text_context);
            TextView textTime = (TextView) view.findViewById(R.id.item_tranship_express_text_time);

            textContext.setText(item.getPos() + " " + item.getDesc());
            textTime.setText(item.getDate());
            if (i == 0) {
                viewTop.setVisibility(View.INVISIBLE);
                textContext.setTextColor(getResources().getColor(R.color.public_dark_green));
                textTime.setTextColor(getResources().getColor(R.color.public_dark_green));
            } else {
                viewTop.setVisibility(View.VISIBLE);
                textContext.setTextColor(getResources().getColor(R.color.cart_tv_type));
                textTime.setTextColor(getResources().getColor(R.color.cart_tv_type));
            }
            containerLayout.addView(view);
        }
    }

    /**
     * 向服务器发送请求
     */
    public void getDataFromServer() {
        // A missing tracking number closes the activity at once. If the number is present but
        // there is no network, only the error layout is shown and no request is made.
        String expressNo = getIntent().getStringExtra("expressNo");
        if (expressNo != null) {
            if (NetworkUtils.isNetworkAvailable(ExpressDetailsActivity.this)) {
                if (expressUtils == null) {
                    expressUtils = new ExpressUtils(expressNo, new ExpressQueryCallback(this));
                }
                expressUtils.startHttp();
            } else {
                layoutNetError.setVisibility(View.VISIBLE);
                layoutNetErrorText.setText(R.string.net_error);
            }
        } else {
            ToastUtils.showToast(ExpressDetailsActivity.this, R.string.net_data_error);
            finish();
        }
    }

    /**
     * 获取所有控件
     */
    public void initView() {
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        layoutNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        layoutNetErrorText = (TextView) findViewById(R.id.layout_net_error_text);
        layoutLoadingImg = (ImageView) findViewById(R.id.layout_loading_img);
        layoutNetError.setOnClickListener(new NetErrorRetryListener(this));

        statusText = (TextView) findViewById(R.id.express_detail_text_status);
        companyText = (TextView) findViewById(R.id.express_detail_text_company);
        numberText = (TextView) findViewById(R.id.express_detail_text_no);
        consigneeText = (TextView) findViewById(R.id.express_detail_text_consignee);
        phoneText = (TextView) findViewById(R.id.express_detail_text_phone);
        addressText = (TextView) findViewById(R.id.express_detail_text_address);
        containerLayout = (LinearLayout) findViewById(R.id.express_detail_lin_container);

        // The carrier and tracking number are shown as passed in, while the consignee and address
        // get a label and a colon in front.
        String companyStr = getIntent().getStringExtra("deliveryName");
        String expressNo = getIntent().getStringExtra("expressNo");
        companyText.setText(companyStr);
        numberText.setText(expressNo);

        // 设置收货人收货信息
        String consigneeStr = getIntent().getStringExtra("consignee");
        String phoneStr = getIntent().getStringExtra("phone");
        String addressStr = getIntent().getStringExtra("address");
        String consignee = getString(R.string.consignee)
                + getString(R.string.colon) + consigneeStr;
        consigneeText.setText(consignee);
        phoneText.setText(phoneStr);
        String address = getString(R.string.shopping_address)
                + getString(R.string.colon) + addressStr;
        addressText.setText(address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_details);
        initView();
        getDataFromServer();
    }

    @Override
    protected void onDestroy() {
        // Clears the utility's handler and its running flag before teardown, then ends the loading
        // animation on the loading image if that view was found.
        if (expressUtils != null) {
            expressUtils.setmHandler(null);
            expressUtils.setIsThreadRunning(false);
        }
        if (layoutLoadingImg != null) {
            LoadingUtils.loadingFinish(layoutLoadingImg);
        }
        super.onDestroy();
    }

    /**
     * The same page label is passed in onPause and onResume, so TCAgent can pair the start and end
     * of each visit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "物流详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "物流详情");
    }
}
