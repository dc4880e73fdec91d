/*
 * Shows a bottom sheet where the user picks a recharge face value from SkusBean items in a
 * two-column grid. The constructor only stores the context, list and callback. The view and
 * adapter are created in onCreate, which the platform runs on first show or create. show places
 * the window at the bottom, full width and half the screen height. Tapping an item sends its
 * position to the callback and dismisses the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.ui.adapter.virtualgoods.recharge.RechargePriceAdapter;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 虚拟商品充值选择面值的dialog
 */
public class RechargePriceDialog extends Dialog {

    private Context context;
    private List<SkusBean> skus;
    /**
     * Stays null until onCreate has run, so calls to setSelectedPosition made before then have no
     * effect.
     */
    private RechargePriceAdapter priceAdapter;
    private Callback callBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge);
        init();
    }

    /**
     * Only sets the window animation and stores the arguments. No views exist yet at this point.
     */
    public RechargePriceDialog(Context context, List<SkusBean> skus, Callback callback) {
        super(context, R.style.DialogTranslucentNoTitle);
        getWindow().setWindowAnimations(R.style.dialog_bottom_animation);
        this.context = context;
        this.skus = skus;
        this.callBack = callback;
    }

    /**
     * Updates the highlighted position and redraws the whole grid. It is ignored if the adapter
     * has not been built yet.
     */
    public void setSelectedPosition(int position) {
        if (priceAdapter != null) {
            priceAdapter.setSelectedPosition(position);
            priceAdapter.notifyDataSetChanged();
        }
    }


    private void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.recharge_goods_choose_price);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        priceAdapter = new RechargePriceAdapter(context, skus ,new RechargePriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reports only the tapped position, not the SkusBean. The caller maps it back to
                // its own list, and the index matches only if that list is the one passed here.
                callBack.setPrice(position);
                dismiss();
            }
        });
        recyclerView.setAdapter(priceAdapter);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are reapplied after every show. A 1920 pixel screen gives a height of
        // 1920/2 = 960.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        //设置dialog在底部显示
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight(context)/2;
        getWindow().setAttributes(layoutParams);
    }

    public interface Callback {

        //选择价格的回调，参数为选择的index
        void setPrice(int i);
    }
}
