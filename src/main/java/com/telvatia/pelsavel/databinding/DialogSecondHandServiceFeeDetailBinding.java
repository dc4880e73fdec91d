/*
 * Binds the dialog_second_hand_service_fee_detail layout, whose root must be a LinearLayout, to
 * that root and ten children: a close image, four title text views, four description text views
 * and a plain View. inflate creates the tree and defers to bind, which resolves each child in a
 * fixed order. A binding is returned only when all ten are present; the first absent child stops
 * the search and is reported by resource name. The instance holds no other state, so it stays tied
 * to the one view tree it was bound to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * DialogSecondHandServiceFeeDetailBinding 视图绑定类
 */
public final class DialogSecondHandServiceFeeDetailBinding implements ViewBinding {
    /**
     * Kept so getRoot can return the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSecondClose;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindDec;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindDec1;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindDec2;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindDec3;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindTitle;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindTitle1;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindTitle2;
    @NonNull
    public final PridalixTextView tvDialogGoodsRemindTitle3;
    /**
     * Plain View type, since the lookup only needs the id and not a particular widget class.
     */
    @NonNull
    public final View viewSecondTop;

    /**
     * Eight parameters share PridalixTextView, so a swapped argument in bind would still compile.
     * The argument order in bind must therefore match this parameter list exactly.
     */
    private DialogSecondHandServiceFeeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSecondClose,
            @NonNull PridalixTextView tvDialogGoodsRemindDec,
            @NonNull PridalixTextView tvDialogGoodsRemindDec1,
            @NonNull PridalixTextView tvDialogGoodsRemindDec2,
            @NonNull PridalixTextView tvDialogGoodsRemindDec3,
            @NonNull PridalixTextView tvDialogGoodsRemindTitle,
            @NonNull PridalixTextView tvDialogGoodsRemindTitle1,
            @NonNull PridalixTextView tvDialogGoodsRemindTitle2,
            @NonNull PridalixTextView tvDialogGoodsRemindTitle3,
            @NonNull View viewSecondTop) {
        this.rootView = rootView;
        this.ivSecondClose = ivSecondClose;
        this.tvDialogGoodsRemindDec = tvDialogGoodsRemindDec;
        this.tvDialogGoodsRemindDec1 = tvDialogGoodsRemindDec1;
        this.tvDialogGoodsRemindDec2 = tvDialogGoodsRemindDec2;
        this.tvDialogGoodsRemindDec3 = tvDialogGoodsRemindDec3;
        this.tvDialogGoodsRemindTitle = tvDialogGoodsRemindTitle;
        this.tvDialogGoodsRemindTitle1 = tvDialogGoodsRemindTitle1;
        this.tvDialogGoodsRemindTitle2 = tvDialogGoodsRemindTitle2;
        this.tvDialogGoodsRemindTitle3 = tvDialogGoodsRemindTitle3;
        this.viewSecondTop = viewSecondTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondHandServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondHandServiceFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root for bind. When
        // attachToParent is true, that root is then added to parent, which must not be null in
        // that case.
        View root = inflater.inflate(R.layout.dialog_second_hand_service_fee_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondHandServiceFeeDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path can still read the id last
        // assigned.
        int id;
        missingId: {
            id = R.id.iv_second_close;
            ImageView ivSecondClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondClose == null) {
                break missingId;
            }

            // Descriptions are checked before titles. If tv_dialog_goods_remind_dec2 and
            // tv_dialog_goods_remind_title1 are both absent, the error names dec2 and title1 is
            // never looked up.
            id = R.id.tv_dialog_goods_remind_dec;
            PridalixTextView tvDialogGoodsRemindDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindDec == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_dec1;
            PridalixTextView tvDialogGoodsRemindDec1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindDec1 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_dec2;
            PridalixTextView tvDialogGoodsRemindDec2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindDec2 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_dec3;
            PridalixTextView tvDialogGoodsRemindDec3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindDec3 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_title;
            PridalixTextView tvDialogGoodsRemindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_title1;
            PridalixTextView tvDialogGoodsRemindTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_title2;
            PridalixTextView tvDialogGoodsRemindTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_goods_remind_title3;
            PridalixTextView tvDialogGoodsRemindTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogGoodsRemindTitle3 == null) {
                break missingId;
            }

            // The same id constant is looked up in DialogSecondProcessBinding. Each lookup is
            // limited to the rootView passed in, so the two layouts do not interfere.
            id = R.id.view_second_top;
            View viewSecondTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondTop == null) {
                break missingId;
            }

            // rootView is cast here, so a non-LinearLayout root throws ClassCastException rather
            // than the missing-view error.
            return new DialogSecondHandServiceFeeDetailBinding((LinearLayout) rootView, ivSecondClose,
                    tvDialogGoodsRemindDec, tvDialogGoodsRemindDec1, tvDialogGoodsRemindDec2,
                    tvDialogGoodsRemindDec3, tvDialogGoodsRemindTitle, tvDialogGoodsRemindTitle1,
                    tvDialogGoodsRemindTitle2, tvDialogGoodsRemindTitle3, viewSecondTop);
        }
        // Reached only through a break; converts the numeric id into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
