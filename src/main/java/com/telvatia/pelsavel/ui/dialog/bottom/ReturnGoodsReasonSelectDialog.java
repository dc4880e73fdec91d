/*
 * Shows the return reasons as a list in a dialog that spans the screen width and sits at the
 * bottom of the screen. The row that is the current reason is highlighted, and tapping a row
 * reports that reason and closes the dialog. The constructor stores the current reason, the list
 * and the callback, then attaches an inner adapter whose rows bind through ViewHolder.
 * setReasonList swaps the reason and the list, then refreshes the rows. A row is highlighted by
 * object identity, so the current reason must be the same instance as an element of the list.
 */
package com.telvatia.pelsavel.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.saleafter.ReturnGoodsInfo;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

public class ReturnGoodsReasonSelectDialog extends Dialog {

    private ReturnGoodsInfo.ReasonListBean.Reason mCurrentReason;
    private Callback mCallback;
    private List<ReturnGoodsInfo.ReasonListBean.Reason> mReasonList;
    private final MyAdapter mAdapter;

    /**
     * Fields are assigned before the adapter is attached, because the adapter reads mReasonList
     * and mCurrentReason when it first lays out rows.
     */
    public ReturnGoodsReasonSelectDialog(Context context, ReturnGoodsInfo.ReasonListBean.Reason currentReason, List<ReturnGoodsInfo.ReasonListBean.Reason> reasonList, Callback callback) {
        super(context, R.style.MyDialogStyleBottom);
        mCurrentReason = currentReason;
        mCallback = callback;
        mReasonList = reasonList;
        setContentView(R.layout.dialog_return_goods_reason_select);
        final ListView view = findViewById(R.id.list_view);
        mAdapter = new MyAdapter();
        view.setAdapter(mAdapter);
        // The window width is set to the screen width in pixels and the height to WRAP_CONTENT.
        // With BOTTOM gravity the list then rises from the screen's bottom edge as a full-width
        // sheet.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setWindowAnimations(R.style.AnimBottom);
        params.width = ScreenUtils.getScreenWidth(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface Callback {
        void onItemSelect(ReturnGoodsInfo.ReasonListBean.Reason reason);
    }

    /**
     * Both values are replaced before notifyDataSetChanged, so every visible row rebinds against
     * the new list and the highlight moves to the new current reason.
     */
    public void setReasonList(ReturnGoodsInfo.ReasonListBean.Reason currentReason, List<ReturnGoodsInfo.ReasonListBean.Reason> reasonList) {
        this.mCurrentReason = currentReason;
        this.mReasonList = reasonList;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows whatever list is current, so a list passed to setReasonList
            // changes it on the next refresh.
            return ArrayUtil.size(mReasonList);
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the Reason; getView reads the Reason straight from
            // mReasonList.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // A row is inflated and given a holder only when no recycled view is supplied. A
            // recycled row reuses the holder stored in its tag, which is why setText resets the
            // colour and the marker in both branches.
            if (view == null) {
                view = View.inflate(getContext(), R.layout.item_return_goods_reason, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.setText(mReasonList.get(i));
            return view;
        }
    }

    class ViewHolder {
        View selectView;
        TextView tv;
        /**
         * The reason bound last; the click listener, set once per holder, reads it at tap time and
         * so reports the row's present reason even after the row is recycled.
         */
        ReturnGoodsInfo.ReasonListBean.Reason data;

        private ViewHolder(View v) {
            this.selectView = v.findViewById(R.id.v_select);
            this.tv = v.findViewById(R.id.tv);
            // The callback is optional, but the dialog is dismissed on every tap either way.
            tv.setOnClickListener(view -> {
                if (mCallback != null) {
                    mCallback.onItemSelect(data);
                }
                dismiss();
            });
        }

        private void setText(ReturnGoodsInfo.ReasonListBean.Reason data) {
            this.data = data;
            tv.setText(data.remarkMsg);
            // Compared with ==, not equals, so an equal but distinct Reason object is not
            // highlighted.
            if (mCurrentReason == data) {
                tv.setTextColor(0xff1268bb);
                selectView.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(0xff333333);
                selectView.setVisibility(View.GONE);
            }
        }
    }
}
