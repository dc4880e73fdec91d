/*
 * Supplies the operation buttons shown in a flow layout on a package detail screen, one TextView
 * per entry of the bean's OpList. Tapping a button passes its code to setOrderOpListener, which
 * routes it to a jump, an activity launch carrying package fields as extras, a toast, a network
 * request or a share lookup. Every action reads the same PackageOrderDetailBean and Activity held
 * from construction, and codes with no matching case do nothing.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.model.manager.order.OrderJumpManager;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.InternationalExpressDetailsActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class PackageOrderDetailOplistAdapter extends TagAdapter<PackageOrderDetailBean.OpListBean> {

    /**
     * Sent as the aboutType extra by both advisory cases, 506 and 507, which differ only in
     * subType.
     */
    private final String ABOUT_TYPE = "3";

    private PackageOrderDetailBean detailBean;
    private Activity activity;

    public PackageOrderDetailOplistAdapter(PackageOrderDetailBean detailBean, Activity activity) {
        // The bean's OpList becomes the tag data, so detailBean must be non-null when the adapter
        // is built.
        super(detailBean.OpList);
        this.detailBean = detailBean;
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, PackageOrderDetailBean.OpListBean opListBean) {
        // A fresh view is inflated for each position from the application context with no parent;
        // nothing is reused.
        View inflate = LayoutInflater.from(GlobalApplication.getContext()).inflate(R.layout.item_package_detail_oplist, null);
        TextView tvOperation = inflate.findViewById(R.id.tv_operation);
        tvOperation.setText(opListBean.Name);
        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrderOpListener(opListBean.getCode(), opListBean);
            }
        });
        return inflate;
    }

    /**
     * Codes are matched as ints, and 108 sits beside the 5xx codes; an unmatched code leaves the
     * tap with no effect.
     */
    private void setOrderOpListener(int code, PackageOrderDetailBean.OpListBean opListBean) {
        switch (code) {
            case 500:
                cancelPackage();
                break;
            case 501:
                // Cases 501 and 502 both pass the package id as a string and the item list as JSON
                // built by getShowPackageData.
                OrderJumpManager.goConfirmReceipt(activity, detailBean.PackageId + "", getShowPackageData(detailBean.Items));
                break;
            case 502:
                OrderJumpManager.goPostOrder(activity, detailBean.PackageId + "", getShowPackageData(detailBean.Items));
                break;
            case 505:   //售后申请
                SimpleJumpManager.goPkgSaleAfter(activity, detailBean.PackageId + "");
                break;
            case 504:
                // Carries the express number, carrier name, package number under "key", and the
                // consignee's name, phone and address.
                Intent intent = new Intent(activity, InternationalExpressDetailsActivity.class);
                intent.putExtra("expressNo", detailBean.ExpressNo);
                intent.putExtra("deliveryName", detailBean.DeliveryName);
                intent.putExtra("key", detailBean.PackageNo);
                intent.putExtra("consignee", detailBean.Consignee);
                intent.putExtra("phone", detailBean.Phone);
                intent.putExtra("address", detailBean.Address);
                activity.startActivity(intent);
                break;
            case 506:
                Intent advisoryIntent = new Intent(activity, AdvisoryDetailActivity.class);
                advisoryIntent.putExtra("orderId", detailBean.PackageId + "");
                advisoryIntent.putExtra("aboutType", ABOUT_TYPE);
                advisoryIntent.putExtra("subType", "109");
                activity.startActivity(advisoryIntent);
                break;
            case 507:
                Intent advisoryIntentDy = new Intent(activity, AdvisoryDetailActivity.class);
                advisoryIntentDy.putExtra("orderId", detailBean.PackageId + "");
                advisoryIntentDy.putExtra("aboutType", ABOUT_TYPE);
                advisoryIntentDy.putExtra("subType", "110");
                activity.startActivity(advisoryIntentDy);
                break;
            case 508:   //申请报关凭证
                applyCustomsProve(activity, detailBean.PackageNo);
                break;
            case 509:   //申请报关凭证处理中
                ToastUtil.showInCenter(R.string.proof_of_customs_clearance_processing);
                break;
            case 510:  //报关单
                // SalesInvoice holds comma-separated paths that become the key_path_list extra;
                // "a.jpg,b.jpg" gives two entries, and String.split drops trailing empty parts, so
                // "a.jpg," gives one. An empty value opens nothing.
                if (!StringUtil.isEmpty(detailBean.SalesInvoice)) {
                    ArrayList<String> tempList = new ArrayList<>();
                    String[] split = detailBean.SalesInvoice.split(",");
                    for (int i = 0; i < split.length; i++) {
                        tempList.add(split[i]);
                    }

                    Intent intentReq = new Intent(activity, ImageScanActivity.class);
                    intentReq.putExtra("key_path_list", tempList);
                    intentReq.putExtra("key_name_of_request_proof_of_customs_clearance", detailBean.InvoiceCreator);
                    intentReq.putExtra("key_spu_of_request_proof_of_customs_clearance", detailBean.RewardGoodsSpu);
                    activity.startActivity(intentReq);
                }
                break;
            case 108:
                // Opens a web view on videoUrl, titled with the tapped button's name.
                JumpManager.goWebView(activity, detailBean.videoUrl, opListBean.getName());
                break;
            case 511:
                OrderManager.getShareInfo(activity, detailBean.PackageId + "");
                break;
        }
    }

    /**
     * The fast double-tap check returns before any dialog or request, so quick repeat taps send no
     * second request. The loading dialog is shown first and dismissed only in onAfter. Success
     * shows a fixed tip, an error shows the returned message, and the activity's class is passed
     * as the last argument.
     */
    private void applyCustomsProve(Activity activity, String packageNo) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LoadingDialog mLoadingDialog = new LoadingDialog(activity);
        mLoadingDialog.show();
        OrderParcelApi.applyCustomsProve(packageNo, new HttpBaseResponseCallback<String>() {
            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                ToastUtil.show(ResourceUtil.getString(R.string.apply_customs_prove_success_tip));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, activity.getClass());
    }

    /**
     * Cancellation is delegated to OrderManager.cancelPackage with the package id as a string.
     */
    private void cancelPackage() {
        OrderManager.cancelPackage(activity, "" + detailBean.PackageId, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Builds one TransportBean per item, in list order, holding the picture, the name and the
     * barcode as the goods code, then serialises the list with fastjson. An empty item list gives
     * "[]", and a null list throws in the loop.
     */
    private String getShowPackageData(List<PackageOrderDetailBean.ItemsBean> items) {
        List<TransportBean> readyDeliverGoods = new ArrayList<>();
        for (PackageOrderDetailBean.ItemsBean bean : items) {
            TransportBean goodsBean = new TransportBean();
            goodsBean.setPictureUrl(bean.GoodsPic);
            goodsBean.setGoodsName(bean.GoodsName);
            goodsBean.setGoodCode(bean.ItemBarcode);
            readyDeliverGoods.add(goodsBean);
        }
        return JSON.toJSONString(readyDeliverGoods);
    }
}
