/*
 * A helper, not itself a Dialog, that builds, shows and fills a dialog with an address record
 * fetched from the server: consignee, area, address, zipcode and two phone fields. Each show call
 * creates a new Dialog, binds the views through initView, sizes the window to 80% of the screen
 * width, shows it and starts the first fetch. getDataFromServer shows the error panel when
 * offline. Otherwise it runs a TransshipmentAddressUtils request, created once and reused, whose
 * callbacks switch among the loading, data and error views. Tapping the error panel retries.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.other.bean.TransshipmentAddressBean;
import com.telvatia.pelsavel.mine.other.utils.TransshipmentAddressUtils;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.scrollview.ReboundScrollView;
import com.telvatia.module.core.utils.LoginUtils;

/**
 * describe：中转仓库地址
 */
public class WareHouseDialog {

    /**
     * Replaced on every show call, so dismissals always target the most recently shown dialog.
     */
    private Dialog mDialog;
    private ImageView imgLoading;
    private LinearLayout linNetError;
    private ImageView imgCancel;
    private ReboundScrollView data;
    private TextView textConsigneeName;
    private TextView textArea;
    private TextView textAddress;
    private TextView textZipcode;
    private TextView textTelphone;
    private TextView textPhoneNumber;
    /**
     * Created on the first online fetch and kept afterwards. Its callback reads the view fields at
     * call time, so results land in whichever views initView bound last.
     */
    private TransshipmentAddressUtils httpUtil;


    public void show(Activity context) {
        mDialog = new Dialog(context, R.style.dialog_transhio_hint);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_transshipment_address, null);
        initView(view, context);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        context.getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();//得到窗口属性
        // Uses 80% of the width, truncated to int; for example, 1080 px gives 864 px.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(params);
        mDialog.show();
        // The fetch starts only after the dialog is visible, so the loading and error states
        // render inside it.
        getDataFromServer(context);
    }

    private void initView(View view, Activity context) {
        imgLoading = view.findViewById(R.id.layout_loading_img);
        linNetError = view.findViewById(R.id.layout_net_error);
        // Tapping the error panel reruns the same online check and fetch.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(context);
            }
        });
        imgCancel = view.findViewById(R.id.img_cancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        data = view.findViewById(R.id.data);
        textConsigneeName = view.findViewById(R.id.sa_tv_consignee);
        textArea = view.findViewById(R.id.sa_tv_area);
        textAddress = view.findViewById(R.id.sa_tv_address);
        textZipcode = view.findViewById(R.id.zipcode);
        textTelphone = view.findViewById(R.id.sa_tv_telphone);
        textPhoneNumber = view.findViewById(R.id.sa_tv_phonenumber);
    }

    private void getDataFromServer(Activity context) {
        if (NetworkUtil.isNetworkAvailable()) {
            // Only the construction is guarded by the null check, so startHttp runs on every
            // online call.
            if (httpUtil == null)
                httpUtil = new TransshipmentAddressUtils(LoginUtils.getUserID(context), new TransshipmentAddressUtils.DataCallBack() {
                    @Override
                    public void onStart() {
                        // Hides both the data and error views and shows the spinner for the
                        // duration of the request.
                        data.setVisibility(View.GONE);
                        linNetError.setVisibility(View.GONE);
                        imgLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(TransshipmentAddressBean data, String city) {
                        WareHouseDialog.this.data.setVisibility(View.VISIBLE);
                        linNetError.setVisibility(View.GONE);
                        textConsigneeName.setText(data.getConsigneeName());
                        textArea.setText(data.getArea());
                        // The address and city are joined by a hyphen, so "A" and "B" display as
                        // "A-B".
                        textAddress.setText(data.getAddress() + "-" + city);
                        textZipcode.setText(data.getZipcode());
                        textTelphone.setText(data.getTelphone());
                        // The area code and number are joined by a space, so "12" and "345"
                        // display as "12 345".
                        textPhoneNumber.setText(data.getTelephoneAreaCode() + " " + data.getPhoneNumber());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // No parameter shadows data here, so this refers to the scroll-view field.
                        data.setVisibility(View.GONE);
                        linNetError.setVisibility(View.VISIBLE);
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        // This is the only place the spinner is hidden; onSuccess and onError
                        // leave it to this callback.
                        imgLoading.setVisibility(View.GONE);
                    }
                });
            httpUtil.startHttp();
        } else {
            // When offline, the error panel shows without a toast and the spinner is left as it
            // was.
            data.setVisibility(View.GONE);
            linNetError.setVisibility(View.VISIBLE);
        }

    }

}
