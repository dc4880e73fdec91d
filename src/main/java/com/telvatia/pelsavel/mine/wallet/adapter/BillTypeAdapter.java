/*
 * Renders bill types as checkboxes in a flow layout and makes them act as a single choice. A user
 * tap that checks a box marks as checked only the beans sharing its type, redraws the tags and
 * reports the tapped position through CallBack. setData must run before any tap, because the
 * listener walks the stored list.
 */
package com.telvatia.pelsavel.mine.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.BillTypeBean;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

public class BillTypeAdapter extends TagAdapter<BillTypeBean> {
    private Context mContext;
    private CallBack mCallBack;
    private List<BillTypeBean> mDataList;

    public BillTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void setData(List<BillTypeBean> billTypeBeans) {
        super.setData(billTypeBeans);
        mDataList = billTypeBeans;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public View getView(FlowLayout parent, int position, BillTypeBean billTypeBean) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_bill_type, null);
        CheckBox ck = inflate.findViewById(R.id.ck);
        ck.setText(billTypeBean.name);
        ck.setChecked(billTypeBean.isChecked);
        ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only presses count. The setChecked calls made here while building the view, or while
            // redrawing after notifyDataChanged, also fire this listener, and this check ignores
            // them.
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                for (BillTypeBean bean : mDataList) {
                    bean.isChecked = StringUtil.equals(bean.type, billTypeBean.type);
                }
                notifyDataChanged();
                if (mCallBack != null) {
                    mCallBack.onCheckChanged(position);
                }
            } else {
                // A tap that would uncheck the selected box checks it again, so the user cannot
                // clear the selection.
                ck.setChecked(true);
            }
        });
        return inflate;
    }

    public interface CallBack {
        void onCheckChanged(int position);
    }
}
