/*
 * Gives typed, non-null access to the LinearLayout root of the
 * activity_union_relate_user_extension layout and to twenty-two views inside it, each looked up by
 * its R.id. Both inflate methods build the view tree and then hand it to bind. Callers that
 * already hold an inflated root can call bind directly. bind resolves every id in a fixed order
 * and only then calls the private constructor, so either a complete binding comes back or a
 * NullPointerException naming the first absent id is thrown. getRoot returns the same root view
 * that bind received, and that is the view to attach or set as content.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * All fields are final and set once, so an instance stays tied to the single view tree it was
 * bound to; inflating again yields a new instance with new views.
 */
public final class ActivityUnionRelateUserExtensionBinding implements ViewBinding {
    @NonNull
    public final CommonActionBar actionbar;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final ImageView imgStep1;

    @NonNull
    public final LinearLayout llInviteCode;

    @NonNull
    public final PridalixTextView method4;

    /**
     * The three promotersNumber views are separate fields with separate ids, not an array, so code
     * that walks them as a group must name each one.
     */
    @NonNull
    public final ImageView promotersNumber1;

    @NonNull
    public final ImageView promotersNumber2;

    @NonNull
    public final ImageView promotersNumber3;

    @NonNull
    public final RelativeLayout rlInviteCode;

    @NonNull
    public final PridalixTextView tvChooseProducts;

    @NonNull
    public final PridalixTextView tvChooseShare;

    @NonNull
    public final PridalixTextView tvCopyInviteCode;

    @NonNull
    public final FontTextView tvEditInviteCode;

    @NonNull
    public final PridalixTextView tvGotoIndex;

    @NonNull
    public final FontTextView tvInviteCode;

    @NonNull
    public final PridalixTextView tvSaveInviteCode;

    /**
     * The six fields declared from here down to viewLine are typed as plain View, so only View
     * methods such as setOnClickListener or setVisibility are reachable without a cast.
     */
    @NonNull
    public final View vFacebook;

    @NonNull
    public final View vMore;

    @NonNull
    public final View vQq;

    @NonNull
    public final View vSina;

    @NonNull
    public final View vWechat;

    @NonNull
    public final View viewLine;

    private ActivityUnionRelateUserExtensionBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar actionbar, @NonNull EditText etInviteCode,
            @NonNull ImageView imgStep1, @NonNull LinearLayout llInviteCode,
            @NonNull PridalixTextView method4, @NonNull ImageView promotersNumber1,
            @NonNull ImageView promotersNumber2, @NonNull ImageView promotersNumber3,
            @NonNull RelativeLayout rlInviteCode, @NonNull PridalixTextView tvChooseProducts,
            @NonNull PridalixTextView tvChooseShare, @NonNull PridalixTextView tvCopyInviteCode,
            @NonNull FontTextView tvEditInviteCode, @NonNull PridalixTextView tvGotoIndex,
            @NonNull FontTextView tvInviteCode, @NonNull PridalixTextView tvSaveInviteCode,
            @NonNull View vFacebook, @NonNull View vMore, @NonNull View vQq, @NonNull View vSina,
            @NonNull View vWechat, @NonNull View viewLine) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.etInviteCode = etInviteCode;
        this.imgStep1 = imgStep1;
        this.llInviteCode = llInviteCode;
        this.method4 = method4;
        this.promotersNumber1 = promotersNumber1;
        this.promotersNumber2 = promotersNumber2;
        this.promotersNumber3 = promotersNumber3;
        this.rlInviteCode = rlInviteCode;
        this.tvChooseProducts = tvChooseProducts;
        this.tvChooseShare = tvChooseShare;
        this.tvCopyInviteCode = tvCopyInviteCode;
        this.tvEditInviteCode = tvEditInviteCode;
        this.tvGotoIndex = tvGotoIndex;
        this.tvInviteCode = tvInviteCode;
        this.tvSaveInviteCode = tvSaveInviteCode;
        this.vFacebook = vFacebook;
        this.vMore = vMore;
        this.vQq = vQq;
        this.vSina = vSina;
        this.vWechat = vWechat;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the stored reference itself, so attaching, removing or styling it acts on the
        // same tree that the other fields point into.
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ActivityUnionRelateUserExtensionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is built without a container to size its
        // LayoutParams against and comes back detached; the caller adds it, for example with
        // setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionRelateUserExtensionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is the literal false: parent is given only so the inflater can build
        // LayoutParams for it, and any attach is done separately with addView below.
        View root = inflater.inflate(R.layout.activity_union_relate_user_extension, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with a null parent this line
            // throws NullPointerException. addView places the root after parent's existing
            // children.
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an id is missing the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityUnionRelateUserExtensionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each failed check breaks out of this labeled block to the throw below, with id still set
        // to the failing id; a full pass returns from inside the block, so the code after it runs
        // only on failure.
        missingId: {
            id = R.id.actionbar;
            // findChildViewById returns a generic type that is cast to CommonActionBar on
            // assignment, so a view of another class under this id throws ClassCastException here
            // rather than the missing-view error.
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.et_invite_code;
            EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (etInviteCode == null) {
                break missingId;
            }

            id = R.id.img_step1;
            ImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
            if (imgStep1 == null) {
                break missingId;
            }

            id = R.id.ll_invite_code;
            LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (llInviteCode == null) {
                break missingId;
            }

            id = R.id.method4;
            PridalixTextView method4 = ViewBindings.findChildViewById(rootView, id);
            if (method4 == null) {
                break missingId;
            }

            id = R.id.promoters_number_1;
            ImageView promotersNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (promotersNumber1 == null) {
                break missingId;
            }

            id = R.id.promoters_number_2;
            ImageView promotersNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (promotersNumber2 == null) {
                break missingId;
            }

            id = R.id.promoters_number_3;
            ImageView promotersNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (promotersNumber3 == null) {
                break missingId;
            }

            id = R.id.rl_invite_code;
            RelativeLayout rlInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (rlInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_choose_products;
            PridalixTextView tvChooseProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseProducts == null) {
                break missingId;
            }

            id = R.id.tv_choose_share;
            PridalixTextView tvChooseShare = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseShare == null) {
                break missingId;
            }

            id = R.id.tv_copy_invite_code;
            PridalixTextView tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_edit_invite_code;
            FontTextView tvEditInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvEditInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_goto_index;
            PridalixTextView tvGotoIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoIndex == null) {
                break missingId;
            }

            // Checks run in this fixed order, so when several ids are absent the first one reached
            // is reported; with both tv_invite_code and v_qq absent the message names
            // tv_invite_code, and v_qq is never looked up.
            id = R.id.tv_invite_code;
            FontTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_save_invite_code;
            PridalixTextView tvSaveInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveInviteCode == null) {
                break missingId;
            }

            id = R.id.v_facebook;
            View vFacebook = ViewBindings.findChildViewById(rootView, id);
            if (vFacebook == null) {
                break missingId;
            }

            id = R.id.v_more;
            View vMore = ViewBindings.findChildViewById(rootView, id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.v_qq;
            View vQq = ViewBindings.findChildViewById(rootView, id);
            if (vQq == null) {
                break missingId;
            }

            id = R.id.v_sina;
            View vSina = ViewBindings.findChildViewById(rootView, id);
            if (vSina == null) {
                break missingId;
            }

            id = R.id.v_wechat;
            View vWechat = ViewBindings.findChildViewById(rootView, id);
            if (vWechat == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a root of another class passes every
            // lookup and then throws ClassCastException on this line.
            return new ActivityUnionRelateUserExtensionBinding((LinearLayout) rootView, actionbar,
                    etInviteCode, imgStep1, llInviteCode, method4, promotersNumber1,
                    promotersNumber2, promotersNumber3, rlInviteCode, tvChooseProducts,
                    tvChooseShare, tvCopyInviteCode, tvEditInviteCode, tvGotoIndex, tvInviteCode,
                    tvSaveInviteCode, vFacebook, vMore, vQq, vSina, vWechat, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // img_step1 gives a message ending in id/img_step1 rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Views found before the failing one are dropped; no partial binding escapes, and nothing
        // in bind catches this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
