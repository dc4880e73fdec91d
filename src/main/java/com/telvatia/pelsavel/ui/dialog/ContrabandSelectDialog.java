/*
 * Shows a full-width dialog that hosts a GoodsTypeSelectView built from one goods type, using its
 * name and goods list, for a given position. The constructor stores the context and position, then
 * getLayout inflates the shared contraband layout, builds and initialises the select view, and
 * adds it at the top of the item area. getLayout also wires two close controls, and getSelectView
 * exposes the view that was built.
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
import com.telvatia.pelsavel.http.bean.post.PostGoodsResponse;
import com.telvatia.pelsavel.ui.activity.service.post.GoodsTypeSelectActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.GoodsTypeSelectView;

public class ContrabandSelectDialog extends Dialog {

    /**
     * Must be a GoodsTypeSelectActivity, since getLayout casts it for the select view's
     * constructor and initItems; any other context throws ClassCastException.
     */
    private Context mContext;
    private GoodsTypeSelectView selectView;
    /**
     * Assigned before the constructor calls getLayout, because getLayout reads it.
     */
    private int position;


    public ContrabandSelectDialog(Context context, PostGoodsResponse.PostGoodsType data, int position) {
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

    protected View getLayout(PostGoodsResponse.PostGoodsType data) {
        View contentView = View.inflate(mContext, R.layout.view_contraband_all_dialog, null);
        LinearLayout itemLayout = contentView.findViewById(R.id.ll_contraband_item_detail);
        String name = data.name;
        // A null or empty type name becomes an empty string.
        name = StringUtil.isEmpty(name) ? "" : name;
        selectView = new GoodsTypeSelectView(mContext, name, data.getGoodsList(), ((GoodsTypeSelectActivity) mContext));
        selectView.setPosition(position);
        selectView.initItems(((GoodsTypeSelectActivity) mContext));
        // Inserted at index 0 so it sits above anything the layout already contains.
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

    public GoodsTypeSelectView getSelectView() {
        return selectView;
    }

    private void init() {
    }
}
