/*
 * Shows a centered dialog that lists risk warnings as name and content rows. The constructor wires
 * the confirm button to dismiss and attaches an adapter that reads mList. bindData replaces mList
 * and refreshes the adapter. setTitle and setConfirm only swap the header and button text, so
 * callers can construct the dialog and then call bindData and the setters before or after show.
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
import com.telvatia.pelsavel.home.bean.RiskWarningBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品风险提示：按风险类别列出提示内容，标题和按钮文字由调用方按风险等级设置
 */
public class RiskWarningDialog extends Dialog {

    private TextView mHeaderTV;
    private TextView mConfirmTV;
    /**
     * Owned by the dialog: bindData copies rows into it with addAll, so later edits to the
     * caller's list reach the adapter only when bindData runs again.
     */
    private final List<RiskWarningBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<ItemHolder> mAdapter;

    public RiskWarningDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_risk_warning);
        mHeaderTV = findViewById(R.id.tv_header);
        mConfirmTV = findViewById(R.id.btn_ok);
        mConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both getItemCount and onBindViewHolder read mList. If mList changes without
        // notifyDataSetChanged, the adapter is left with stale or out-of-range rows.
        mAdapter = new RecyclerView.Adapter<ItemHolder>() {
            @NonNull
            @Override
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk_warning, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                RiskWarningBean bean = mList.get(position);
                holder.nameTV.setText(bean.name);
                holder.contentTV.setText(bean.content);
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is 4/5 of the screen in integer math: a 1080 px screen gives 1080*4/5 = 864 px,
        // and 1081 px gives 4324/5 = 864 px after truncation.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public void bindData(ArrayList<RiskWarningBean> list) {
        // Clearing comes first, so a list that ArrayUtil.hasData rejects leaves the dialog with no
        // rows instead of keeping the previous ones.
        mList.clear();
        if (ArrayUtil.hasData(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overrides Dialog.setTitle(int) so the text goes into the header TextView instead of the
     * window title.
     */
    @Override
    public void setTitle(int titleId) {
        mHeaderTV.setText(titleId);
    }

    public void setConfirm(int textId) {
        mConfirmTV.setText(textId);
    }

    /**
     * Looks up the two TextViews of item_risk_warning once per inflated row, so binding only sets
     * text.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView nameTV;
        private final TextView contentTV;

        ItemHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.tv_name);
            contentTV = itemView.findViewById(R.id.tv_content);
        }
    }
}
