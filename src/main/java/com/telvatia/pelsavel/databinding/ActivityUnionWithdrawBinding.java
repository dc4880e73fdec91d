/*
 * Gives typed access to the LinearLayout root of the activity_union_withdraw layout and to
 * seventeen views inside it: two check boxes, an action bar, an EditText, a LoadingLayout, three
 * RelativeLayout containers and nine text views. Both inflate methods build the tree and pass it
 * to bind. bind resolves each id in the order the fields are declared and stops at the first
 * absent one with a NullPointerException naming it. Only a full set of lookups reaches the private
 * constructor, so every field of a returned binding holds a view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionWithdrawBinding implements ViewBinding {
    /**
     * The two CheckBox fields are independent; nothing in this class ties their checked states
     * together.
     */
    @NonNull
    public final CheckBox cbBank;

    @NonNull
    public final CheckBox cbPridalix;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final EditText et;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RelativeLayout rlAddBank;

    @NonNull
    public final RelativeLayout rlBankWithdraw;

    @NonNull
    public final RelativeLayout rlPridalixWithdraw;

    @NonNull
    public final PridalixTextView tvAddBank;

    @NonNull
    public final PridalixTextView tvAll;

    @NonNull
    public final PridalixTextView tvBankInfo;

    @NonNull
    public final PridalixTextView tvLeastTip;

    @NonNull
    public final PridalixTextView tvModifyBank;

    @NonNull
    public final PridalixTextView tvRateTip;

    @NonNull
    public final PridalixTextView tvSubmit;

    @NonNull
    public final PridalixTextView tvTotalTip;

    @NonNull
    public final PridalixTextView tvUsAmount;

    /**
     * Takes the root plus the seventeen views in the same order as the field declarations; bind is
     * its only caller and has already null-checked each argument.
     */
    private ActivityUnionWithdrawBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBank,
            @NonNull CheckBox cbPridalix, @NonNull CommonActionBar commonActionBar,
            @NonNull EditText et, @NonNull LoadingLayout loadingLayout,
            @NonNull RelativeLayout rlAddBank, @NonNull RelativeLayout rlBankWithdraw,
            @NonNull RelativeLayout rlPridalixWithdraw, @NonNull PridalixTextView tvAddBank,
            @NonNull PridalixTextView tvAll, @NonNull PridalixTextView tvBankInfo,
            @NonNull PridalixTextView tvLeastTip, @NonNull PridalixTextView tvModifyBank,
            @NonNull PridalixTextView tvRateTip, @NonNull PridalixTextView tvSubmit,
            @NonNull PridalixTextView tvTotalTip, @NonNull PridalixTextView tvUsAmount) {
        this.rootView = rootView;
        this.cbBank = cbBank;
        this.cbPridalix = cbPridalix;
        this.commonActionBar = commonActionBar;
        this.et = et;
        this.loadingLayout = loadingLayout;
        this.rlAddBank = rlAddBank;
        this.rlBankWithdraw = rlBankWithdraw;
        this.rlPridalixWithdraw = rlPridalixWithdraw;
        this.tvAddBank = tvAddBank;
        this.tvAll = tvAll;
        this.tvBankInfo = tvBankInfo;
        this.tvLeastTip = tvLeastTip;
        this.tvModifyBank = tvModifyBank;
        this.tvRateTip = tvRateTip;
        this.tvSubmit = tvSubmit;
        this.tvTotalTip = tvTotalTip;
        this.tvUsAmount = tvUsAmount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the stored root itself; the fields point at views found under this root, so
        // removing it from its parent takes them along.
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ActivityUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control: the inflater uses parent only
        // for LayoutParams, and addView below does the attach.
        View root = inflater.inflate(R.layout.activity_union_withdraw, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here; the
            // @Nullable on parent holds only when attachToParent is false.
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUnionWithdrawBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each break jumps past the return to the throw below, with id still holding the failing
        // id; the throw is unreachable on a full pass because the block ends in a return.
        missingId: {
            id = R.id.cb_bank;
            CheckBox cbBank = ViewBindings.findChildViewById(rootView, id);
            if (cbBank == null) {
                break missingId;
            }

            id = R.id.cb_pridalix;
            CheckBox cbPridalix = ViewBindings.findChildViewById(rootView, id);
            if (cbPridalix == null) {
                break missingId;
            }

            id = R.id.common_action_bar;
            // The value from findChildViewById is cast to CommonActionBar on assignment, so a view
            // of another class under common_action_bar throws ClassCastException instead of the
            // missing-view error.
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            // loading_layout is the same id name the user-experience binding looks up, so both use
            // one R.id constant; each lookup searches only under its own root.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rl_add_bank;
            RelativeLayout rlAddBank = ViewBindings.findChildViewById(rootView, id);
            if (rlAddBank == null) {
                break missingId;
            }

            id = R.id.rl_bank_withdraw;
            RelativeLayout rlBankWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (rlBankWithdraw == null) {
                break missingId;
            }

            id = R.id.rl_pridalix_withdraw;
            RelativeLayout rlPridalixWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (rlPridalixWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_add_bank;
            PridalixTextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBank == null) {
                break missingId;
            }

            id = R.id.tv_all;
            PridalixTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_bank_info;
            PridalixTextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBankInfo == null) {
                break missingId;
            }

            id = R.id.tv_least_tip;
            PridalixTextView tvLeastTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLeastTip == null) {
                break missingId;
            }

            id = R.id.tv_modify_bank;
            PridalixTextView tvModifyBank = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyBank == null) {
                break missingId;
            }

            id = R.id.tv_rate_tip;
            PridalixTextView tvRateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTip == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_total_tip;
            PridalixTextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTip == null) {
                break missingId;
            }

            // This is the last check: if only tv_us_amount is absent, all sixteen earlier lookups
            // succeed and are discarded, and the error names tv_us_amount.
            id = R.id.tv_us_amount;
            PridalixTextView tvUsAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvUsAmount == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Many of the
            // parameters share the type PridalixTextView, so a swap would still compile.
            return new ActivityUnionWithdrawBinding((LinearLayout) rootView, cbBank, cbPridalix,
                    commonActionBar, et, loadingLayout, rlAddBank, rlBankWithdraw,
                    rlPridalixWithdraw, tvAddBank, tvAll, tvBankInfo, tvLeastTip, tvModifyBank,
                    tvRateTip, tvSubmit, tvTotalTip, tvUsAmount);
        }
        // getResourceName turns id into its package:type/name form, so the message names the
        // layout id, for example one ending in id/tv_submit when tv_submit is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
