/*
 * Binds the dialog_red_common_envelopes layout, a RelativeLayout root, to seven required child
 * views: three images, a LoadingView, a RelativeLayout under rl_red_common_result and two text
 * views. The inflate overloads inflate the layout and pass the root to bind, which resolves each
 * id in declaration order. It constructs the binding only once all seven are present. A missing id
 * stops the lookups and raises a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogRedCommonEnvelopesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRedCommonClose;

    @NonNull
    public final ImageView ivRedCommonLottery;

    @NonNull
    public final ImageView ivRedCommonResult;

    /**
     * Nothing in this class changes this view's visibility or state; callers own that.
     */
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout rlRedCommonResult;

    @NonNull
    public final PridalixTextView tvContinueLottery;

    @NonNull
    public final PridalixTextView tvRedCommonResultMsg;

    /**
     * Private and called only from bind, after every argument has passed its null check.
     */
    private DialogRedCommonEnvelopesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRedCommonClose, @NonNull ImageView ivRedCommonLottery,
            @NonNull ImageView ivRedCommonResult, @NonNull LoadingView loadingView,
            @NonNull RelativeLayout rlRedCommonResult, @NonNull PridalixTextView tvContinueLottery,
            @NonNull PridalixTextView tvRedCommonResultMsg) {
        this.rootView = rootView;
        this.ivRedCommonClose = ivRedCommonClose;
        this.ivRedCommonLottery = ivRedCommonLottery;
        this.ivRedCommonResult = ivRedCommonResult;
        this.loadingView = loadingView;
        this.rlRedCommonResult = rlRedCommonResult;
        this.tvContinueLottery = tvContinueLottery;
        this.tvRedCommonResultMsg = tvRedCommonResultMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned with its RelativeLayout type, so callers get layout methods without casting.
        return rootView;
    }

    @NonNull
    public static DialogRedCommonEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedCommonEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from the parent,
        // while the attach step stays explicit below.
        View root = inflater.inflate(R.layout.dialog_red_common_envelopes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedCommonEnvelopesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the constructor straight to the
        // throw: if loading_view is absent, id still equals R.id.loading_view at the break, and
        // rl_red_common_result and the later ids are never searched.
        missingId: {
            id = R.id.iv_red_common_close;
            ImageView ivRedCommonClose = ViewBindings.findChildViewById(rootView, id);
            if (ivRedCommonClose == null) {
                break missingId;
            }

            id = R.id.iv_red_common_lottery;
            ImageView ivRedCommonLottery = ViewBindings.findChildViewById(rootView, id);
            if (ivRedCommonLottery == null) {
                break missingId;
            }

            id = R.id.iv_red_common_result;
            ImageView ivRedCommonResult = ViewBindings.findChildViewById(rootView, id);
            if (ivRedCommonResult == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rl_red_common_result;
            RelativeLayout rlRedCommonResult = ViewBindings.findChildViewById(rootView, id);
            if (rlRedCommonResult == null) {
                break missingId;
            }

            id = R.id.tv_continue_lottery;
            PridalixTextView tvContinueLottery = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueLottery == null) {
                break missingId;
            }

            id = R.id.tv_red_common_result_msg;
            PridalixTextView tvRedCommonResultMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRedCommonResultMsg == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here, even when all
            // seven children exist.
            return new DialogRedCommonEnvelopesBinding((RelativeLayout) rootView, ivRedCommonClose,
                    ivRedCommonLottery, ivRedCommonResult, loadingView, rlRedCommonResult, tvContinueLottery,
                    tvRedCommonResultMsg);
        }
        // getResourceName yields the package:type/entry form, so in the example above the message
        // ends in :id/loading_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
