/*
 * Wires a photo button to ImageScanActivity. handlePicture uses photo beans already in hand and
 * styles the button by whether current URLs or only previous URLs exist. handlePicture_2 shows the
 * button only for flag 1 and, on tap, fetches the photo list with getPicsDataFromServer before
 * opening the viewer. Both paths end in jumpToImgScan, which starts the activity only when the
 * list has data, with deletion off and the measuring count reduced to a show-rule flag.
 */
package com.telvatia.pelsavel.utils.business;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.order.AdditionalAllPhotoBean;
import com.telvatia.pelsavel.http.bean.order.OrderGoodsPhotosReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ImageScanUtils {
    /**
     * Overload with measuring 0, so the viewer's rule flag is false.
     */
    public static void handlePicture(Context context,
                                     TextView button,
                                     List<String> currentUrls,
                                     List<String> previousUrls,
                                     ArrayList<AdditionalAllPhotoBean> photoBeans,
                                     FinePhotoNeedBean warehouseItemBean,
                                     String barcode) {
        handlePicture(context, button, currentUrls, previousUrls, photoBeans, warehouseItemBean, barcode, 0);
    }

    public static void handlePicture(Context context,
                                     TextView button,
                                     List<String> currentUrls,
                                     List<String> previousUrls,
                                     ArrayList<AdditionalAllPhotoBean> photoBeans,
                                     FinePhotoNeedBean warehouseItemBean,
                                     String barcode,
                                     int measuring) {

        // Hiding here is only a default: non-empty currentUrls below still make the button
        // visible, and with no photo beans a tap then opens nothing. When neither URL list has
        // data, styling and listener are left untouched.
        if (!ArrayUtil.hasData(photoBeans)) {
            button.setVisibility(View.GONE);
        }


        // Current URLs take precedence and get red text and the hd icon, centred; previous URLs
        // get the blue style only when there are no current ones.
        if (ArrayUtil.hasData(currentUrls)) {
            button.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.text_red_hd));
            button.setCompoundDrawablesWithIntrinsicBounds(
                    BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_form_view_hd),
                    null, null, null);
            button.setGravity(Gravity.CENTER);
            button.setVisibility(View.VISIBLE);
            // measuring>0 maps any positive count to true, e.g. 0 gives false and 3 gives true.
            button.setOnClickListener(v -> jumpToImgScan(photoBeans, warehouseItemBean, context, barcode, measuring>0));
        } else if (ArrayUtil.hasData(previousUrls)) {
            button.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.txt_blue));
            button.setCompoundDrawablesWithIntrinsicBounds(
                    BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_form_view_picxxhdpi),
                    null, null, null);
            button.setVisibility(View.VISIBLE);

            button.setOnClickListener(v -> jumpToImgScan(photoBeans, warehouseItemBean, context, barcode, measuring>0));
        }
    }

    /**
     * Flag 1 shows a blue button that loads photos on tap; any other value, not only 0, hides it.
     * This variant sets no icon.
     */
    public static void handlePicture_2(Context context,
                                       TextView button,
                                       int noFineHaveBeenUploaded,//0是标精，1是未标精
                                       String barcode,
                                       String orderCode,
                                       FinePhotoNeedBean warehouseItemBean,
                                       int measuring) {
        if (noFineHaveBeenUploaded == 1) {//未标精
            button.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.txt_blue));
            button.setVisibility(View.VISIBLE);
            // Each tap starts a new request, and nothing is cached here between taps.
            button.setOnClickListener(v -> {
                getPicsDataFromServer(context, orderCode, barcode, warehouseItemBean, measuring);
            });
        } else {//标精
            button.setVisibility(View.GONE);
        }
    }


    public static void handlePicture_2(Context context,
                                       TextView button,
                                       int std,//0是标精，1是未标精
                                       String barcode,
                                       String orderCode,
                                       WarehouseItemBean warehouseItemBean,
                                       int measuring) {

        // Same as the FinePhotoNeedBean variant, but also sets the picture icon and routes to the
        // warehouse variant of the viewer jump.
        if (std == 1) {//未标精
            button.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.txt_blue));
            button.setCompoundDrawablesWithIntrinsicBounds
                    (BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_form_view_picxxhdpi),
                            null, null, null);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> {
                getPicsDataFromServer(context, orderCode, barcode, warehouseItemBean, measuring);
            });
        } else {//标精
            button.setVisibility(View.GONE);
        }
    }



    /**
     * The second and third arguments are passed in that order to OrderGoodsPhotosReqBean, whose
     * toString result is sent as the request body.
     */
    private static void getPicsDataFromServer(Context mContext, String barcode, String orderCode, FinePhotoNeedBean warehouseItemBean, int measuring) {
        // A dialog is made per request; onBefore shows it and onAfter dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        String bodyString = new OrderGoodsPhotosReqBean(barcode, orderCode).toString();
        OrderParcelApi.getAdditionalPhotoList(bodyString, new HttpBaseResponseCallback<ArrayList<AdditionalAllPhotoBean>>() {
            @Override
            public void onBefore(Request request, int reqId) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int reqId) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ArrayList<AdditionalAllPhotoBean> response) {
                // A null response opens nothing and shows no message; an empty list is filtered
                // later by jumpToImgScan.
                if (response != null) {
                    jumpToImgScan(response, warehouseItemBean, mContext, barcode, measuring > 0);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Errors only show the returned message; the button keeps its listener, so a later
                // tap sends the request again.
                ToastUtil.show(msg);
            }
        }, mContext.getClass());
    }

    
    //对应的商品条形码在仓库入库的url获取的方式
    private static void getPicsDataFromServer(Context mContext, String barcode, String orderCode, WarehouseItemBean warehouseItemBean, int measuring) {
        // Same request and callbacks as the FinePhotoNeedBean variant; only the bean type differs,
        // and that type selects the warehouse jumpToImgScan.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        String bodyString = new OrderGoodsPhotosReqBean(barcode, orderCode).toString();
        OrderParcelApi.getAdditionalPhotoList(bodyString, new HttpBaseResponseCallback<ArrayList<AdditionalAllPhotoBean>>() {
            @Override
            public void onBefore(Request request, int reqId) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int reqId) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ArrayList<AdditionalAllPhotoBean> response) {
                if (response != null) {
                    jumpToImgScan(response, warehouseItemBean, mContext, barcode, measuring > 0);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, mContext.getClass());
    }


    /**
     * Starts nothing for a list without data according to ArrayUtil.hasData, so callers need no
     * check of their own.
     */
    private static void jumpToImgScan(ArrayList<AdditionalAllPhotoBean> photoBeans, FinePhotoNeedBean warehouseItemBean, Context context, String barcode, boolean measuring) {
        if (ArrayUtil.hasData(photoBeans)) {
            Intent intent = new Intent(context, ImageScanActivity.class);
            // The list goes in as a Serializable extra, so each bean in it must be serializable.
            intent.putExtra("key_additional_photo_list", photoBeans);
            intent.putExtra("key_is_original", true);
            intent.putExtra("key_can_delete", false);
            intent.putExtra("key_complaint_item_barcode", barcode);
            intent.putExtra("key_show_rule", measuring);
            // The bean extra is left out when null, so the viewer has to cope without it.
            if (warehouseItemBean != null) {
                intent.putExtra("key_fine_photo_need_data", warehouseItemBean);
            }
            context.startActivity(intent);
        }
    }

    private static void jumpToImgScan(ArrayList<AdditionalAllPhotoBean> photoBeans, WarehouseItemBean warehouseItemBean, Context context, String barcode, boolean measuring) {
        if (ArrayUtil.hasData(photoBeans)) {
            Intent intent = new Intent(context, ImageScanActivity.class);
            intent.putExtra("key_additional_photo_list", photoBeans);
            intent.putExtra("key_is_original", true);
            intent.putExtra("key_can_delete", false);
            intent.putExtra("key_can_delete", false);
            // This extra is what sets the warehouse variant apart from the other jumpToImgScan.
            intent.putExtra("key_data_type", "warehose");
            intent.putExtra("key_complaint_item_barcode", barcode);
            intent.putExtra("key_show_rule", measuring);
            if (warehouseItemBean != null) {
                intent.putExtra("key_fine_photo_need_data", warehouseItemBean);
            }
            context.startActivity(intent);
        }
    }
}
