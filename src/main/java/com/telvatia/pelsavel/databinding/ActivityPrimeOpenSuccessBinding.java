/*
 * Wraps the activity_prime_open_success layout so callers get its views as typed fields instead of
 * looking them up again. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated tree straight to bind. bind looks up
 * eight child views by ID in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first ID it could not find. The root must be a LinearLayout, and
 * getRoot returns that same view.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPrimeOpenSuccessBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the very view handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final PridalixTextView tv1;

    @NonNull
    public final PridalixTextView tv2;

    @NonNull
    public final PridalixTextView tvBack1;

    @NonNull
    public final PridalixTextView tvGoMemberCenter;

    @NonNull
    public final View vCenter;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against the tree before calling here.
     */
    private ActivityPrimeOpenSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivIcon,
            @NonNull LoadingLayout loadingLayout, @NonNull PridalixTextView tv1,
            @NonNull PridalixTextView tv2, @NonNull PridalixTextView tvBack1,
            @NonNull PridalixTextView tvGoMemberCenter, @NonNull View vCenter) {
        this.rootView = rootView;
        this.commonActionBar = commonActionBar;
        this.ivIcon = ivIcon;
        this.loadingLayout = loadingLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBack1 = tvBack1;
        this.tvGoMemberCenter = tvGoMemberCenter;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrimeOpenSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // parent and is left detached, so the caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrimeOpenSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because false is fixed here. parent only supplies
        // layout params, and attaching happens in a separate step below so that bind receives the
        // same root in both cases.
        @NonNull View root = inflater.inflate(R.layout.activity_prime_open_success, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrimeOpenSuccessBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id always holds the ID currently being checked, so after a break it names the missing
        // view. For example, if the action bar is found but iv_icon is not, id equals R.id.iv_icon
        // when control reaches the throw, and the six lookups after it are never run.
        missingId: {
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.tv_1;
            PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            PridalixTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_back_1;
            PridalixTextView tvBack1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBack1 == null) {
                break missingId;
            }

            id = R.id.tv_go_member_center;
            PridalixTextView tvGoMemberCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvGoMemberCenter == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view. The cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityPrimeOpenSuccessBinding((LinearLayout) rootView, commonActionBar,
                    ivIcon, loadingLayout, tv1, tv2, tvBack1, tvGoMemberCenter, vCenter);
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // missing entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
