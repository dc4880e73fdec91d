/*
 * Builds one tappable tag per remittance transfer method for a flow layout, showing the method
 * name and, for type 3, a badge image. Tapping a tag opens the matching Flutter transfer page
 * through FlutterJumpManager, and each of the three routes passes "recharge" as the argument.
 */
package com.telvatia.pelsavel.mine.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.RemittanceTransferBean;
import com.telvatia.pelsavel.mine.wallet.activity.OfflineRemittanceActivity;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

/**
 * 汇款方式适配器
 */
public class MethodAdapter extends TagAdapter<RemittanceTransferBean.TransferList> {
    private Context mContext;
    private static final int REQUEST_OK = 0;
    private String foreignPreferentialAlert;

    public MethodAdapter(Context context, String foreignPreferentialAlert) {
        mContext = context;
        this.foreignPreferentialAlert = foreignPreferentialAlert;
    }

    @Override
    public View getView(FlowLayout parent, int position, RemittanceTransferBean.TransferList item) {
        View inflate = View.inflate(mContext, R.layout.item_remittance_method, null);
        RelativeLayout method = inflate.findViewById(R.id.rel_offline_method);
        TextView textView = inflate.findViewById(R.id.tv_name);
        ImageView ivRecommen = inflate.findViewById(R.id.iv_rechar_transferwise);

        // Only type 3 shows the badge image. LanguageManager.isEnglish chooses between the
        // icon_pay_recomen and icon_recom drawables, and every other type sets the image to GONE
        // explicitly.
        if (item.type == 3) {
            ivRecommen.setVisibility(View.VISIBLE);
            if (LanguageManager.isEnglish()) {
                ivRecommen.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_recomen));
            } else {
                ivRecommen.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_recom));
            }
        } else {
            ivRecommen.setVisibility(View.GONE);
        }
        textView.setText(item.name);
        //不同类型使用对应的收款信息
        method.setOnClickListener(v -> {
            Intent toRemittance = new Intent(mContext, OfflineRemittanceActivity.class);
            // Type 0 calls goFlutterOverseasTransfer, 1 calls goFlutterMainlandTransfer and 3
            // calls goFlutterWiseTransfer. Any other type value, such as 2, makes the tap do
            // nothing.
            if (item.type == 0) {
                FlutterJumpManager.goFlutterOverseasTransfer(mContext, "recharge");
            } else if (item.type == 1) {
                FlutterJumpManager.goFlutterMainlandTransfer(mContext, "recharge");
            } else if (item.type == 3) {
                FlutterJumpManager.goFlutterWiseTransfer(mContext, "recharge");
            }
        });
        return inflate;
    }
}
