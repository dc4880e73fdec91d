/*
 * Shows a full-width drop-down where the user types an optional minimum and maximum price, then
 * confirms or resets. Each EditText has its own MyTextWatcher, which removes a typed change that
 * EditTextUtils.isOnlyPointNumber rejects. Confirm tidies the inputs and passes the pair to
 * CallBack.getPriceRange: it swaps them when the minimum exceeds the maximum and treats a blank as
 * 0. Reset only clears both fields and reports nothing. Neither button dismisses the window, and
 * showPopupWindow toggles it against an anchor.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.EditTextUtils;

public class UnionCommodityPromotionPriceRangePop extends PopupWindow {

    private View contentView;
    private final EditText editMinPrice;
    private final EditText editMaxPrice;
    private final TextView tvReset;
    private final TextView tvConfirm;
    private double maxPrice = 99999;

    /**
     * No context is passed to super, so the implicit no-argument PopupWindow constructor runs
     * before the layout is inflated.
     */
    public UnionCommodityPromotionPriceRangePop(final Context context, final CallBack callBack) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = layoutInflater.inflate(R.layout.dialog_commodity_promotion_price_range, null);
        setContentView(contentView);
        // 设置 PopupWindow 的大小，宽填满父布局，高为包裹内容
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        update();
        // 设置背景颜色为透明色
        setBackgroundDrawable(new ColorDrawable(0));
        // 入场动画
        setAnimationStyle(R.style.animation_slide_top);

        editMinPrice = contentView.findViewById(R.id.edit_min_price);
        editMaxPrice = contentView.findViewById(R.id.edit_max_price);
        tvReset = contentView.findViewById(R.id.tv_reset);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);

        // Each watcher is bound to its own field because it reads that field's cursor to undo the
        // last edit.
        editMinPrice.addTextChangedListener(new MyTextWatcher(editMinPrice));
        editMaxPrice.addTextChangedListener(new MyTextWatcher(editMaxPrice));

        //重置按钮
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sets empty text, which the watchers accept, so no deletion is
                // attempted.
                editMinPrice.setText(null);
                editMaxPrice.setText(null);
            }
        });
        //确定按钮
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback, confirming does nothing at all, not even swapping the fields.
                if (callBack == null) {
                    return;
                }
                String minPriceStr = editMinPrice.getText().toString();
                String maxPriceStr = editMaxPrice.getText().toString();
                // Both blank reports (0, 0), the same pair an explicit 0 to 0 would give.
                if (StringUtil.isEmpty(minPriceStr) && StringUtil.isEmpty(maxPriceStr)) {
                    callBack.getPriceRange(0, 0);
                    return;
                }
                //最小值大于最大值时，交换两者
                if (!StringUtil.isEmpty(minPriceStr) && !StringUtil.isEmpty(maxPriceStr) && NumberUtil.parseToDouble(minPriceStr, 0) > NumberUtil.parseToDouble(maxPriceStr, 0)) {
                    editMinPrice.setText(maxPriceStr);
                    editMaxPrice.setText(minPriceStr);
                    String temp = maxPriceStr;
                    maxPriceStr = minPriceStr;
                    minPriceStr = temp;
                }
                //当最小输入值为空，默认是0
                double minPrice;
                double maxPrice;
                // A blank side becomes 0. For example, min "" and max "30" reports (0, 30), while
                // min "30" and max "" reports (30, 0) because the swap above needs both values.
                if (!StringUtil.isEmpty(minPriceStr)) {
                    minPrice = NumberUtil.parseToDouble(minPriceStr, 0);
                } else {
                    minPrice = 0;
                }
                //当最大输入值为空，默认是0
                if (!StringUtil.isEmpty(maxPriceStr)) {
                    maxPrice = NumberUtil.parseToDouble(maxPriceStr, 0);
                } else {
                    maxPrice = 0;
                }
                // The window stays open after reporting. Closing is left to the caller or an
                // outside touch.
                callBack.getPriceRange(minPrice, maxPrice);
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: a call while the window is showing dismisses it.
        if (!isShowing()) {
            // 显示弹窗
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface CallBack {
        void getPriceRange(double minPrice, double maxPrice);
    }

    /**
     * Undoes an edit to its EditText when the resulting text is non-empty and
     * EditTextUtils.isOnlyPointNumber rejects it.
     */
    private class MyTextWatcher implements TextWatcher {

        private EditText mEditText;
        //编辑框的当前字符串下标
        private int selectionStart;
        private int selectionEnd;

        public MyTextWatcher(EditText editText) {
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mEditText.getSelectionStart();
            selectionEnd = mEditText.getSelectionEnd();
            // Text passing isOnlyPointNumber, or empty text, is kept as is.
            if (EditTextUtils.isOnlyPointNumber(s.toString()) || s.length() <= 0)
                return;
            // Deletes from one character before the cursor through the selection end, which is the
            // character just typed when the cursor sits right after it. For example, typing a
            // rejected character after "12" gives cursor 3, and delete(2, 3) restores "12". The
            // deletion re-enters afterTextChanged, which checks the shortened text.
            s.delete(selectionStart - 1, selectionEnd);
        }
    }
}
