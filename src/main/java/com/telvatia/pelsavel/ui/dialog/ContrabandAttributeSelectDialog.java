/*
 * Shows a full-width dialog that hosts a GoodsAttributeSelectView built from one attribute group,
 * using its name and children, for an item at a given position. getLayout inflates the shell,
 * creates the select view and inserts it at the top of the item layout, and wires two close
 * controls. setDatas repeats this with new data, and getSelectView hands the current view to the
 * caller.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.PostAttributeBean;
import com.telvatia.pelsavel.ui.activity.service.post.GoodsAttributeSelectActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.GoodsAttributeSelectView;

public class ContrabandAttributeSelectDialog extends Dialog {

    /**
     * Must be a GoodsAttributeSelectActivity, because getLayout casts it for the select view's
     * constructor and initItems; any other context throws ClassCastException.
     */
    private Context mContext;
    private GoodsAttributeSelectView selectView;
    /**
     * Stored before getLayout runs so the first select view gets the right position; setDatas
     * reuses the same value.
     */
    private int position;

    public ContrabandAttributeSelectDialog(Context context, PostAttributeBean data, int position) {
        super(context, R.style.MyDialogStyleBottom);
        this.mContext = context;
        this.position = position;
        setContentView(getLayout(data));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Replaces both the whole content view and the selectView field, so a view obtained from an
     * earlier getSelectView call belongs to the discarded layout.
     */
    public void setDatas(PostAttributeBean data) {
        setContentView(getLayout(data));
    }

    protected View getLayout(PostAttributeBean data) {
        View contentView = View.inflate(mContext, R.layout.view_contraband_all_dialog, null);
        LinearLayout itemLayout = contentView.findViewById(R.id.ll_contraband_item_detail);
        String name = data.name;
        // A null or empty group name is shown as an empty string.
        name = StringUtil.isEmpty(name) ? "" : name;
        selectView = new GoodsAttributeSelectView(mContext, name, data.children, ((GoodsAttributeSelectActivity) mContext));
        selectView.setPosition(position);
        selectView.initItems(((GoodsAttributeSelectActivity) mContext));
        // Index 0 places the select view before any children the layout already holds.
        itemLayout.addView(selectView, 0);
        //关闭
        contentView.findViewById(R.id.contraband_view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.contraband_iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }

    public GoodsAttributeSelectView getSelectView() {
        return selectView;
    }

    private void init() {
    }
}
