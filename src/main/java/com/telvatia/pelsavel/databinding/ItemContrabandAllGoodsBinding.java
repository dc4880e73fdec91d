/*
 * Binds the contraband goods item, a LinearLayout root holding a RelativeLayout and a title text
 * view. inflate creates the layout and passes its root to bind, which requires both children and
 * throws a NullPointerException naming the missing one otherwise. The private constructor takes
 * the root and both children, so no binding exists without them.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemContrabandAllGoodsBinding implements ViewBinding {
    public final RelativeLayout rlChooseContrabanGoods;
    private final LinearLayout rootView;
    public final PridalixTextView tvChooseContrabanGoodsTitle;

    private ItemContrabandAllGoodsBinding(LinearLayout rootView, RelativeLayout rlChooseContrabanGoods, PridalixTextView tvChooseContrabanGoodsTitle) {
        this.rootView = rootView;
        this.rlChooseContrabanGoods = rlChooseContrabanGoods;
        this.tvChooseContrabanGoodsTitle = tvChooseContrabanGoodsTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemContrabandAllGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root itself; parent only supplies layout params, and the root
     * is added to parent only when attachToParent is true, which then needs a non-null parent.
     */
    public static ItemContrabandAllGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contraband_all_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContrabandAllGoodsBinding bind(View rootView) {
        int id = R.id.rl_choose_contraban_goods;
        RelativeLayout rlChooseContrabanGoods = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlChooseContrabanGoods != null) {
            // The second ID is held in its own variable id2 instead of overwriting id, so id still
            // names the first view until the failure path copies id2 into it.
            int id2 = R.id.tv_choose_contraban_goods_title;
            PridalixTextView tvChooseContrabanGoodsTitle = (PridalixTextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvChooseContrabanGoodsTitle != null) {
                return new ItemContrabandAllGoodsBinding((LinearLayout) rootView, rlChooseContrabanGoods, tvChooseContrabanGoodsTitle);
            }
            // Copies id2 into id when the title is missing, so the message names
            // tv_choose_contraban_goods_title. Without this copy, the error would name
            // rl_choose_contraban_goods, a view that was found.
            id = id2;
        }
        // id is either R.id.rl_choose_contraban_goods, when the first lookup failed, or the title
        // ID copied in above; getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
