/*
 * Lists the insurance options of a delivery line, one row per InsuranceBean showing its name and
 * description, and closes from the bottom button. The adapter reads the caller's list directly.
 * Nothing here calls notifyDataSetChanged, so the rows reflect the list as it was when laid out.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean.DeliveryListBean.InsuranceBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 线路可购买的保险说明：每种保险的名称和描述
 */
public class SettlementInsureDecribeDialog extends Dialog {

    /**
     * The adapter captures insuranceList without copying it, so changes the caller makes while the
     * dialog shows are not announced to the adapter.
     */
    public SettlementInsureDecribeDialog(Context context, final List<InsuranceBean> insuranceList) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_settlement_insure_dec);
        RecyclerView recyclerView = findViewById(R.id.ry_settlement_insure_dec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insure_dec_content, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                // Each row maps to the same index in insuranceList, in list order.
                InsuranceBean bean = insuranceList.get(position);
                holder.nameTV.setText(bean.insuranceName);
                holder.contentTV.setText(bean.description);
            }

            @Override
            public int getItemCount() {
                // The count goes through ArrayUtil.size instead of insuranceList.size(), while
                // onBindViewHolder indexes the same list directly.
                return ArrayUtil.size(insuranceList);
            }
        });
        findViewById(R.id.tv_settlement_insure_dec_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 4/5 of the screen: a 1440 px screen gives 1440*4/5 = 1152 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Holds the name and content TextViews of item_insure_dec_content, found once per inflated
     * row.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView nameTV;
        private final TextView contentTV;

        ItemHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.tv_settlement_insure_name);
            contentTV = itemView.findViewById(R.id.tv_settlement_insure_content);
        }
    }
}
