/*
 * Bottom-sheet dialog that shows a list of currency strings as tappable tags and reports the one
 * tapped. The constructor does all the setup: a screen-wide window anchored at the bottom, a close
 * button, an adapter fed with the list, and a tag listener that calls back with the string at the
 * clicked position and then dismisses.
 */
package com.telvatia.pelsavel.pay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.pay.adapter.CurrencyAdapter;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @desc  选择币种weiget
 */
public class CurrencyDialog extends Dialog{

    /**
     * Receives the currency string the user tapped, just before the dialog closes.
     */
    public interface CallBack{
        public void selectCurrency(String currencyString);
    }

    public CurrencyDialog(Context context, List<String> currencyList, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_choose_currency);
        //适应尺寸
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is set to the screen width, so with bottom gravity the sheet spans the full screen
        // edge.
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
        //关闭
        findViewById(R.id.img_dismiss).setOnClickListener((view)->{
            this.dismiss();
        });
        //布局
        TagFlowLayout flowLayout = (TagFlowLayout)findViewById(R.id.tag_flow_layout_currency);
        CurrencyAdapter typeAdapter = new CurrencyAdapter(context);
        typeAdapter.setData(currencyList);
        flowLayout.setAdapter(typeAdapter);
        //点击回调
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A null callBack is allowed; the tap then only dismisses. The position indexes
                // currencyList directly, so the adapter must show that same list in the same
                // order.
                if (callBack != null){
                    String cuStr = currencyList.get(position);
                    callBack.selectCurrency(cuStr);
                }
                dismiss();
                return false;
            }
        });
    }
}
