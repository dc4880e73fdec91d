/*
 * Builds a list dialog from IBeanMessage items, one text row per item showing getMsg. Builder
 * collects title, items, cancelable and callback; build inflates the layout, picks a fixed or a
 * scrolling container by item count, and sets the window width to dm630. Tapping a row dismisses
 * the dialog and then reports the row's position and item to the callback. The builder keeps
 * references to the list and callback, so a row reads the list at tap time.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.callback.IBeanMessage;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class CommonListSelectDialog extends Dialog {

    public CommonListSelectDialog(Context context) {
        super(context);
    }

    public CommonListSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonListSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * position is the row's index in the list given to setItemList.
     */
    public interface OnItemSelectCallback {
        void onItemSelect(int position, IBeanMessage beanMessage);
    }


    public static class Builder {
        private Context context;
        private String title;
        private List<IBeanMessage> itemList;
        /**
         * Defaults to true, so back closes the dialog unless setCancelable(false) is used.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        private OnItemSelectCallback callback;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The list is kept by reference; null builds a dialog with no rows.
         */
        public Builder setItemList(List<IBeanMessage> itemList) {
            this.itemList = itemList;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCallback(OnItemSelectCallback callback) {
            this.callback = callback;
            return this;
        }


        /**
         * Each call makes a new dialog with new rows, so one builder can produce several dialogs.
         */
        public CommonListSelectDialog build() {
            CommonListSelectDialog dialog = new CommonListSelectDialog(context, R.style.DialogTranslucentNoTitle);
            View view = View.inflate(context, R.layout.dialog_common_list, null);
            LinearLayout ll_container_1 = view.findViewById(R.id.ll_container_1);
            LinearLayout ll_container_2 = view.findViewById(R.id.ll_container_2);
            TextView tv_title = view.findViewById(R.id.tv_title);
            ScrollView sv_container = view.findViewById(R.id.sv_container);

            if (StringUtil.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }

            // More than five items go into the scrollable container
            int itemCount = itemList == null ? 0 : itemList.size();
            // With six items the scroll view is shown and rows go into ll_container_2 inside it;
            // with exactly five, ll_container_1 holds them and the scroll view is hidden.
            LinearLayout container;
            if (itemCount > 5) {
                sv_container.setVisibility(View.VISIBLE);
                ll_container_1.setVisibility(View.GONE);
                container = ll_container_2;
            } else {
                sv_container.setVisibility(View.GONE);
                ll_container_1.setVisibility(View.VISIBLE);
                container = ll_container_1;
            }

            for (int i = 0; i < itemCount; i++) {
                View itemView = View.inflate(context, R.layout.item_common_dialog_list, null);
                TextView tv = itemView.findViewById(R.id.tv);
                tv.setText(itemList.get(i).getMsg());
                // A per-row copy of the loop index, so each row's listener reports its own
                // position.
                int index = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is already dismissed when the callback runs.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onItemSelect(index, itemList.get(index));
                        }
                    }
                });
                container.addView(itemView);
            }

            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // A fixed width from dm630 rather than one derived from the screen width.
            layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dm630);
            dialog.getWindow().setAttributes(layoutParams);
            return dialog;
        }

    }

}
