/*
 * A full-width dialog anchored to the bottom of the screen that lists risk entries in a
 * RecyclerView and offers a submit button tied to an agreement checkbox. The constructor keeps the
 * list for the inner adapter, then wires the close image, the submit button and the checkbox, and
 * finally attaches the adapter. Each row shows a RiskBean's title and its tips, one per line.
 * Submit dismisses the dialog and then calls CallBack.confirm when a callback was given.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.request.RiskBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 提交打包时的风险提示弹框
 */
public class SubmitPkgRiskDialog extends Dialog {

    private Context mContext;
    /**
     * Read by both adapter methods: getItemCount sizes the list from it and onBindViewHolder
     * indexes into it, so they must see the same list.
     */
    private List<RiskBean> riskBeanList;

    /**
     * The single hook for the caller, run after the user submits.
     */
    public interface CallBack {
        void confirm();
    }

    public SubmitPkgRiskDialog(@NonNull Context context, List<RiskBean> riskBeanList, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        mContext = context;
        this.riskBeanList = riskBeanList;
        setContentView(R.layout.dialog_settlement_risk_hint);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设置dialog出现的位置,默认为居中
        // Applies the bottom enter and exit animation style to match the bottom gravity.
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Uses the full screen width with no margin, unlike the 6/7-width dialogs.
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before confirm runs, so the callback sees it already
                // closing.
                dismiss();
                if (callBack != null) {
                    callBack.confirm();
                }
            }
        });

        // Submit starts disabled in the layout and then stays enabled or disabled to match the
        // agreement checkbox.
        CheckBox ckAgree = findViewById(R.id.ck_agree);
        ckAgree.setOnCheckedChangeListener((compoundButton, b) -> tvSubmit.setEnabled(b));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new MyRecyclerAdapter());
    }

    private class MyRecyclerAdapter extends RecyclerView.Adapter<ContentViewHolder> {

        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row is only attached when the RecyclerView adds it.
            return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_settlement_risk_detail, null));
        }

        @Override
        public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
            // Adapter positions map one-to-one to list indexes.
            RiskBean bean = riskBeanList.get(position);
            holder.tvRiskName.setText(bean.title);
            // Tips are joined one per line with a trailing newline, e.g. ["a", "b"] becomes
            // "a\nb\n". With no tips, tvTips is cleared.
            if (ArrayUtil.hasData(bean.tipList)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String tip : bean.tipList) {
                    stringBuilder.append(tip).append("\n");
                }
                holder.tvTips.setText(stringBuilder.toString());
            } else {
                holder.tvTips.setText("");
            }
        }


        @Override
        public int getItemCount() {
            // The row count comes from ArrayUtil.size over the same list that onBindViewHolder
            // indexes.
            return ArrayUtil.size(riskBeanList);
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cached once per row view, so binding avoids repeated findViewById lookups.
         */
        private final TextView tvRiskName;
        private final TextView tvTips;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRiskName = itemView.findViewById(R.id.tv_risk_name);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }
    }

}
