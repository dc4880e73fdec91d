/*
 * Bottom sheet listing after-sale categories, each shown as a title over a FlowLayout of sub-type
 * chips, built once from saleAfterInfo in the constructor. The chip whose category id and sub-type
 * id both match typeId and subTypeId is drawn as selected. Tapping a chip sends the category id,
 * the sub-type id and name, the category tip and a logistics flag to Callback, then closes the
 * sheet through CloseUtil. The close icon uses the dialog's own onClick.
 */
package com.telvatia.pelsavel.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.saleafter.PkgSaleAfterInfo;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.FlowLayout;

public class PkgSaleAfterTypeSelectDialog extends Dialog implements View.OnClickListener{

    /**
     * Kept for chip taps; when it is null, a tap only closes the dialog.
     */
    private Callback mCallback;

    public PkgSaleAfterTypeSelectDialog(Context context, PkgSaleAfterInfo saleAfterInfo, int typeId, int subTypeId, Callback callback) {
        super(context, R.style.MyDialogStyleBottom);
        mCallback = callback;
        this.setContentView(R.layout.dialog_pkg_sale_after_type_select);
        findViewById(R.id.iv_close).setOnClickListener(this);
        LinearLayout ll_content = (LinearLayout) findViewById(R.id.ll_content);

        // Each category inflates one row and adds it to ll_content at full width, so rows appear
        // in list order.
        for(int i=0;i<ArrayUtil.size(saleAfterInfo.afterSaleTypeList);i++){
            PkgSaleAfterInfo.AfterSaleTypeListBean afterSaleTypeListBean=saleAfterInfo.afterSaleTypeList.get(i);
            View view=View.inflate(context, R.layout.item_pkg_sale_after_type,null);
            ll_content.addView(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView tv_title=view.findViewById(R.id.tv_title);
            tv_title.setText(afterSaleTypeListBean.name);
            FlowLayout flow_layout=view.findViewById(R.id.flow_layout);

            for(int j=0;j<ArrayUtil.size(afterSaleTypeListBean.subTypeList);j++){
                PkgSaleAfterInfo.SubTypeListBean subTypeListBean=afterSaleTypeListBean.subTypeList.get(j);
                TextView tv_type=new TextView(context);
                // Text size and padding are given in pixels from the dm28 and dm40 dimensions, so
                // chips scale with those resources.
                tv_type.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtil.getDimen(R.dimen.dm28));
                tv_type.setPadding(ResourceUtil.getDimen(R.dimen.dm40),0,ResourceUtil.getDimen(R.dimen.dm40),0);
                tv_type.setText(subTypeListBean.name);
                tv_type.setGravity(Gravity.CENTER);
                // Both ids must match: with typeId 2 and subTypeId 5, only sub-type 5 under
                // category 2 is highlighted, and a sub-type 5 under another category is not.
                if(afterSaleTypeListBean.id==typeId&&subTypeListBean.id==subTypeId){
                    tv_type.setBackgroundResource(R.drawable.shape_corner_dm2_blue);
                    tv_type.setTextColor(ResourceUtil.getColor(R.color.fff));
                }else {
                    tv_type.setBackgroundResource(R.drawable.shape_corner_dm2_ccc_stroke);
                    tv_type.setTextColor(ResourceUtil.getColor(R.color.t333));
                }
                // The chip height is the dm72 dimension, with dm20 above and dm28 to the right as
                // spacing inside the flow.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,ResourceUtil.getDimen(R.dimen.dm72));
                layoutParams.topMargin=ResourceUtil.getDimen(R.dimen.dm20);
                layoutParams.rightMargin=ResourceUtil.getDimen(R.dimen.dm28);
                flow_layout.addView(tv_type,layoutParams);
                tv_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCallback!=null){
                            // The flag is worked out on each tap from the category name. A name
                            // containing 物流, or logistics in any letter case, gives 0, and any
                            // other name gives 1. The name must be non-null here.
                            boolean isLs=afterSaleTypeListBean.name.contains("物流")||afterSaleTypeListBean.name.toLowerCase().contains("logistics");
                            int isLsType = isLs?0:1;
                            mCallback.onSelect(afterSaleTypeListBean.id,subTypeListBean.id,subTypeListBean.name,afterSaleTypeListBean.tip, isLsType);
                        }
                        // Closes after the callback, so the caller receives the selection first.
                        CloseUtil.closeDialog(PkgSaleAfterTypeSelectDialog.this);
                    }
                });
            }
        }

        // Window sizing comes after all rows are built: the screen width, with the height wrapping
        // the rows, bottom gravity and the AnimBottom animation.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        p.width = ScreenUtils.getScreenWidth(context);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    private void select(int type){

    }

    /**
     * Only the close icon is registered with this listener, so every call closes the dialog
     * without reporting a selection.
     */
    @Override
    public void onClick(View v) {
        CloseUtil.closeDialog(this);
    }

    public interface Callback{
        void onSelect(int typeId,int subTypeId,String subTypeName,String tip, int actionType);
    }
}
