/*
 * Binds the dialog_second_process layout to its LinearLayout root and twenty-one children: a close
 * image, five numbered title text views, five description text views, four line views, five point
 * views and a top view. inflate creates the tree and hands its root to bind. bind resolves the
 * children one by one in field order and constructs the binding only once every lookup has
 * succeeded. The first absent id ends the search with an exception naming it. The instance keeps
 * only these references, so it reflects exactly the tree it was bound to.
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
 * DialogSecondProcessBinding 视图绑定类
 */
public final class DialogSecondProcessBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSecondClose;
    @NonNull
    public final PridalixTextView tvSecondProcessTitle1;
    @NonNull
    public final PridalixTextView tvSecondProcessTitle2;
    @NonNull
    public final PridalixTextView tvSecondProcessTitle3;
    @NonNull
    public final PridalixTextView tvSecondProcessTitle4;
    @NonNull
    public final PridalixTextView tvSecondProcessTitle5;
    /**
     * The first description has no numeric suffix in either its field or its id, whereas the
     * titles start at 1.
     */
    @NonNull
    public final PridalixTextView tvSecondProcessTitleDec;
    @NonNull
    public final PridalixTextView tvSecondProcessTitleDec2;
    @NonNull
    public final PridalixTextView tvSecondProcessTitleDec3;
    @NonNull
    public final PridalixTextView tvSecondProcessTitleDec4;
    @NonNull
    public final PridalixTextView tvSecondProcessTitleDec5;
    /**
     * There are four line views against five points, and bind requires all nine.
     */
    @NonNull
    public final View viewProcessLine1;
    @NonNull
    public final View viewProcessLine2;
    @NonNull
    public final View viewProcessLine3;
    @NonNull
    public final View viewProcessLine4;
    @NonNull
    public final View viewProcessPoint1;
    @NonNull
    public final View viewProcessPoint2;
    @NonNull
    public final View viewProcessPoint3;
    @NonNull
    public final View viewProcessPoint4;
    @NonNull
    public final View viewProcessPoint5;
    /**
     * Typed View, since only the id matters for the lookup. The same id constant is also used in
     * DialogSecondHandServiceFeeDetailBinding; this is fine because lookups stay within the given
     * rootView.
     */
    @NonNull
    public final View viewSecondTop;

    /**
     * Twenty-one children are passed by position and most share a type. The argument order in bind
     * must mirror this list, because a swap would compile and bind the wrong view.
     */
    private DialogSecondProcessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSecondClose,
            @NonNull PridalixTextView tvSecondProcessTitle1,
            @NonNull PridalixTextView tvSecondProcessTitle2,
            @NonNull PridalixTextView tvSecondProcessTitle3,
            @NonNull PridalixTextView tvSecondProcessTitle4,
            @NonNull PridalixTextView tvSecondProcessTitle5,
            @NonNull PridalixTextView tvSecondProcessTitleDec,
            @NonNull PridalixTextView tvSecondProcessTitleDec2,
            @NonNull PridalixTextView tvSecondProcessTitleDec3,
            @NonNull PridalixTextView tvSecondProcessTitleDec4,
            @NonNull PridalixTextView tvSecondProcessTitleDec5,
            @NonNull View viewProcessLine1,
            @NonNull View viewProcessLine2,
            @NonNull View viewProcessLine3,
            @NonNull View viewProcessLine4,
            @NonNull View viewProcessPoint1,
            @NonNull View viewProcessPoint2,
            @NonNull View viewProcessPoint3,
            @NonNull View viewProcessPoint4,
            @NonNull View viewProcessPoint5,
            @NonNull View viewSecondTop) {
        this.rootView = rootView;
        this.ivSecondClose = ivSecondClose;
        this.tvSecondProcessTitle1 = tvSecondProcessTitle1;
        this.tvSecondProcessTitle2 = tvSecondProcessTitle2;
        this.tvSecondProcessTitle3 = tvSecondProcessTitle3;
        this.tvSecondProcessTitle4 = tvSecondProcessTitle4;
        this.tvSecondProcessTitle5 = tvSecondProcessTitle5;
        this.tvSecondProcessTitleDec = tvSecondProcessTitleDec;
        this.tvSecondProcessTitleDec2 = tvSecondProcessTitleDec2;
        this.tvSecondProcessTitleDec3 = tvSecondProcessTitleDec3;
        this.tvSecondProcessTitleDec4 = tvSecondProcessTitleDec4;
        this.tvSecondProcessTitleDec5 = tvSecondProcessTitleDec5;
        this.viewProcessLine1 = viewProcessLine1;
        this.viewProcessLine2 = viewProcessLine2;
        this.viewProcessLine3 = viewProcessLine3;
        this.viewProcessLine4 = viewProcessLine4;
        this.viewProcessPoint1 = viewProcessPoint1;
        this.viewProcessPoint2 = viewProcessPoint2;
        this.viewProcessPoint3 = viewProcessPoint3;
        this.viewProcessPoint4 = viewProcessPoint4;
        this.viewProcessPoint5 = viewProcessPoint5;
        this.viewSecondTop = viewSecondTop;
    }

    /**
     * Always the LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecondProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecondProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so bind sees this layout's root;
        // attaching is done below.
        View root = inflater.inflate(R.layout.dialog_second_process, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecondProcessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read the id of the lookup
        // that broke out.
        int id;
        missingId: {
            id = R.id.iv_second_close;
            ImageView ivSecondClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondClose == null) {
                break missingId;
            }

            // Titles are resolved 1 through 5, then descriptions, lines, points and the top view.
            // The first failure in this order is the one reported.
            id = R.id.tv_second_process_title_1;
            PridalixTextView tvSecondProcessTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_2;
            PridalixTextView tvSecondProcessTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_3;
            PridalixTextView tvSecondProcessTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_4;
            PridalixTextView tvSecondProcessTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_5;
            PridalixTextView tvSecondProcessTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitle5 == null) {
                break missingId;
            }

            // Example: if tv_second_process_title_dec and view_process_point_3 are both absent,
            // the search breaks here and the error names tv_second_process_title_dec; point_3 is
            // never checked.
            id = R.id.tv_second_process_title_dec;
            PridalixTextView tvSecondProcessTitleDec = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitleDec == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_dec_2;
            PridalixTextView tvSecondProcessTitleDec2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitleDec2 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_dec_3;
            PridalixTextView tvSecondProcessTitleDec3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitleDec3 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_dec_4;
            PridalixTextView tvSecondProcessTitleDec4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitleDec4 == null) {
                break missingId;
            }

            id = R.id.tv_second_process_title_dec_5;
            PridalixTextView tvSecondProcessTitleDec5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondProcessTitleDec5 == null) {
                break missingId;
            }

            // Lines are checked before points, so a missing line hides a missing point from the
            // message.
            id = R.id.view_process_line_1;
            View viewProcessLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessLine1 == null) {
                break missingId;
            }

            id = R.id.view_process_line_2;
            View viewProcessLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessLine2 == null) {
                break missingId;
            }

            id = R.id.view_process_line_3;
            View viewProcessLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessLine3 == null) {
                break missingId;
            }

            id = R.id.view_process_line_4;
            View viewProcessLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessLine4 == null) {
                break missingId;
            }

            id = R.id.view_process_point_1;
            View viewProcessPoint1 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessPoint1 == null) {
                break missingId;
            }

            id = R.id.view_process_point_2;
            View viewProcessPoint2 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessPoint2 == null) {
                break missingId;
            }

            id = R.id.view_process_point_3;
            View viewProcessPoint3 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessPoint3 == null) {
                break missingId;
            }

            id = R.id.view_process_point_4;
            View viewProcessPoint4 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessPoint4 == null) {
                break missingId;
            }

            id = R.id.view_process_point_5;
            View viewProcessPoint5 = ViewBindings.findChildViewById(rootView, id);
            if (viewProcessPoint5 == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all twenty-one children were found.
            id = R.id.view_second_top;
            View viewSecondTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondTop == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException when the layout root is not a
            // LinearLayout, separate from the missing-view path.
            return new DialogSecondProcessBinding((LinearLayout) rootView, ivSecondClose,
                    tvSecondProcessTitle1, tvSecondProcessTitle2, tvSecondProcessTitle3,
                    tvSecondProcessTitle4, tvSecondProcessTitle5, tvSecondProcessTitleDec,
                    tvSecondProcessTitleDec2, tvSecondProcessTitleDec3, tvSecondProcessTitleDec4,
                    tvSecondProcessTitleDec5, viewProcessLine1, viewProcessLine2, viewProcessLine3,
                    viewProcessLine4, viewProcessPoint1, viewProcessPoint2, viewProcessPoint3,
                    viewProcessPoint4, viewProcessPoint5, viewSecondTop);
        }
        // Only reached through a break; getResourceName maps the stored id to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partial binding; a missing child always ends in this unchecked
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
