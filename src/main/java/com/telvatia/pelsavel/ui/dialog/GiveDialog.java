/*
 * Lets the user pick one of up to four preset tip options (SKUs) and send it with an optional
 * remark. The constructor maps list entries by index onto four fixed row slots and hides any slot
 * without an entry. Each row is wired to select, which stores mSelectPosition and marks exactly
 * that row as selected. The give button reads mSelectPosition, closes the dialog and passes the
 * chosen SKU, the trimmed remark and the from label to Callback.onGive.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.SkuListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 打赏弹窗：最多四档打赏金额（SKU），选中一档后填写留言并打赏
 */
public class GiveDialog extends Dialog {

    /**
     * The three id arrays are parallel: index i names row i, its name label and its price label,
     * so they must keep the same length and order.
     */
    private final int[] ITEM_IDS = new int[]{R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4};
    private final int[] NAME_IDS = new int[]{R.id.tv_1_1, R.id.tv_2_1, R.id.tv_3_1, R.id.tv_4_1};
    private final int[] PRICE_IDS = new int[]{R.id.tv_1_2, R.id.tv_2_2, R.id.tv_3_2, R.id.tv_4_2};

    /**
     * Index of the chosen row in both skuList and ITEM_IDS; it starts at the first row.
     */
    private int mSelectPosition = 0;

    public GiveDialog(Context context, String name, final List<SkuListBean> skuList, final String from, final Callback callback) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_give);
        ((TextView) findViewById(R.id.tv_name)).setText(name);
        ((TextView) findViewById(R.id.tv_title)).setText(from);
        if (skuList != null && !skuList.isEmpty()) {
            // The head image comes from the first SKU only and is loaded at 120 by 120, with
            // default_head as the fallback.
            DdtImageLoader.loadImage((ImageView) findViewById(R.id.iv_head), skuList.get(0).getSkuImg(), 120, 120, R.drawable.default_head);
        }
        for (int i = 0; i < ITEM_IDS.length; i++) {
            View itemView = findViewById(ITEM_IDS[i]);
            // Entries beyond the fourth are ignored, and slots beyond the list size are hidden: a
            // two-item list shows rows 1 and 2 and hides rows 3 and 4.
            if (skuList == null || i >= skuList.size()) {
                itemView.setVisibility(View.GONE);
                continue;
            }
            SkuListBean bean = skuList.get(i);
            ((TextView) findViewById(NAME_IDS[i])).setText(bean.getName2());
            SkuListBean.PriceBean price = bean.getPrice();
            // When there is no price bean, the price label is left untouched.
            if (price != null) {
                ((TextView) findViewById(PRICE_IDS[i])).setText(price.getCurrencySymbol() + DataUtils.formalFloat(price.getPriceCurrency()));
            }
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        select(0);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final EditText reasonET = findViewById(R.id.edit_give_reason);
        findViewById(R.id.btn_give).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row is preselected even for an empty or null list, so this check stops
                // the click when index 0 has no SKU; the dialog then stays open.
                if (skuList == null || mSelectPosition >= skuList.size()) {
                    return;
                }
                dismiss();
                if (callback != null) {
                    callback.onGive(skuList.get(mSelectPosition), reasonET.getText().toString().trim(), from);
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    private void select(int position) {
        mSelectPosition = position;
        for (int i = 0; i < ITEM_IDS.length; i++) {
            findViewById(ITEM_IDS[i]).setSelected(i == position);
        }
    }

    public interface Callback {
        void onGive(SkuListBean bean, String remark, String from);
    }
}
