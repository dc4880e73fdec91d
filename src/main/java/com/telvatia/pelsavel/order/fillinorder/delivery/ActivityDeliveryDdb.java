/*
 * Lists the delivery options of one package. onCreate takes a DdbPackage and its package index
 * from the launching Intent and pulls the delivery list from the package. It then wires the views
 * before the adapter, because the adapter is set on the ListView that initViews looks up. Item
 * clicks and the back button go to listener objects that receive this activity, and page timing is
 * reported to TCAgent between onResume and onPause.
 */
package com.telvatia.pelsavel.order.fillinorder.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.order.fillinorder.bean.DdbPackage;
import com.telvatia.pelsavel.order.fillinorder.bean.Delivery;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

/**
* @ClassName: ActivityDeliveryDdb
* @Description: 商城 配送方式
*/
public class ActivityDeliveryDdb extends BaseSwipeBackActivity{

    private ListView deliveryListView;
    private DeliveryAdapter deliveryAdapter;
    private DdbPackage ddbPackage;
    int packagePos,position;
    ArrayList<Delivery> deliveryList=new ArrayList<>();

    private void initViews()
    {
        deliveryListView=(ListView)findViewById(R.id.delivery_list);
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        deliveryListView.setOnItemClickListener(new DeliveryItemClickListener(this));
    }

    private void initAdapter()
    {
        // With a null or empty list no adapter is set, so the list stays blank.
        if(deliveryList!=null && deliveryList.size()>0){
            deliveryAdapter=new DeliveryAdapter(deliveryList,this);
            deliveryListView.setAdapter(deliveryAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_deliveryddb);
        Intent intent=this.getIntent();
        ddbPackage=intent.getParcelableExtra("ddbpackage");
        // Falls back to 0 if the launcher passed no index.
        packagePos=intent.getIntExtra("packagePos", 0);
        deliveryList=ddbPackage.getDeliveryList();
        initViews();
        initAdapter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume; the label must match the one given to
        // onPageStart.
        TCAgent.onPageEnd(this, "商城提交订单配送方式");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城提交订单配送方式");
    }
}
