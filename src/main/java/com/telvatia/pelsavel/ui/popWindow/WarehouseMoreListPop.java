/*
 * Builds a wrap-sized drop-down menu of actions on a warehouse order and forwards each row tap to
 * one method of Callback. Two constructor arguments shape the menu. splitPackage above zero shows
 * the split row and wires its listener, and canApplySaleAfter of zero hides the after-sale label
 * while any other value shows it. Every wired row checks the callback for null and closes the
 * menu, so with a null Callback the rows only dismiss it. No show method is defined here, so
 * callers use the inherited PopupWindow ones.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.PopUtil;

public class WarehouseMoreListPop extends PopupWindow {

    /**
     * One method per menu row, each invoked from that row's click listener on the main thread, and
     * the menu is dismissed by the same listener.
     */
    public interface Callback {
        // 分包
        void onSplitPackage();
        // 推迟维护期
        void onDelayMainPeriod();
        // 精修图片
        void onFinePhoto();
        // 查看订单
        void onCheckOrder();
        // 复制订单
        void onCopy();
        // 修改包裹
        void onChangePackage();
        // 二次验货
        void onSecondInspection();
        // 通电检测
        void onElectrifyCheck();
        // 商品剪标
        void onGoodScissors();
        void onTrimHead();
        // 加固包装
        void onPlasticPack();
        // 个性化服务
        void individualization();
    }

    public WarehouseMoreListPop(Context context, int canApplySaleAfter, int splitPackage, final Callback callback) {
        super(context);
        // Inflating with a null root means the layout root's own size attributes are not applied,
        // so the width and height set just below decide the popup's size.
        View view = View.inflate(context, R.layout.pop_warehouse_more_list, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The background drawable comes from PopUtil. With focusable and outside-touchable set, a
        // non-null background lets an outside tap or the back key close the menu.
        this.setBackgroundDrawable(PopUtil.getDrawable());

        RelativeLayout layoutSplit = (RelativeLayout) view.findViewById(R.id.ll_split);
        // A count of zero or less hides the row and leaves it without a listener. For example,
        // splitPackage 0 means onSplitPackage can never be reached from this menu.
        if(splitPackage>0){
            layoutSplit.setVisibility(View.VISIBLE);
            layoutSplit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This row dismisses before calling back as well as after, so the menu is
                    // already closed while onSplitPackage runs.
                    dismiss();
                    if (callback != null) {
                        callback.onSplitPackage();
                    }
                    dismiss();
                }
            });
        }else{
            layoutSplit.setVisibility(View.GONE);
        }

        // The remaining rows share one pattern: a null-checked callback call, then dismiss, so the
        // menu closes whether or not a callback was given.
        view.findViewById(R.id.lin_delay_maintain_period).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onDelayMainPeriod();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.ll_fine_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onFinePhoto();
                }
                dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.tv_canApplySaleAfter)).setVisibility(canApplySaleAfter == 0 ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.rel_check_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCheckOrder();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCopy();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_change_pkg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onChangePackage();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_seconde_inspection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onSecondInspection();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_electrify_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onElectrifyCheck();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_goods_scissors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onGoodScissors();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_trim_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onTrimHead();
                }
                dismiss();
            }
        });

        view.findViewById(R.id.ll_plastic_pack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onPlasticPack();
                }
                dismiss();
            }
        });
        // Maps to Callback.individualization, the one callback method without an on prefix.
        // Implementations must override that exact name.
        view.findViewById(R.id.ll_individualization_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.individualization();
                }
                dismiss();
            }
        });

    }
}
