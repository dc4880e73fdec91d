/*
 * Supplies the rows of the list in the rebate guarantee dialog, each showing a privilege's icon
 * and name. getView inflates a row only when no recycled view is given, and it rebinds every field
 * each time.
 */
package com.telvatia.pelsavel.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

/**
 * 返利保障弹窗的列表：每行一个图标和保障名称
 */
public class GuaDialogAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list passed in is stored as it is. getCount goes through ArrayUtil.size, while getItem
     * and getView index the list directly.
     */
    private List<RebateGuaranteeBean.PrivilegeListBean> mDatas;

    public GuaDialogAdapter(Context context, List<RebateGuaranteeBean.PrivilegeListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mDatas);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_dicovery_rebate_guarantee_dialog, null);
        }
        ImageView icon = convertView.findViewById(R.id.iv_rebate_guarantee_dialog);
        TextView name = convertView.findViewById(R.id.tv_rebate_guarantee_dialog);
        RebateGuaranteeBean.PrivilegeListBean bean = mDatas.get(position);
        // Clearing the image when there is no icon matters for recycled rows, which would
        // otherwise keep the icon of the row they last showed.
        if (!StringUtil.isEmpty(bean.getIcon())) {
            DdtImageLoader.loadImage(icon, bean.getIcon(), 0, 0, R.drawable.bg_e5);
        } else {
            icon.setImageDrawable(null);
        }
        name.setText(bean.getName());
        return convertView;
    }
}
