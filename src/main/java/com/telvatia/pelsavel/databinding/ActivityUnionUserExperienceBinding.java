/*
 * Gives typed access to the LinearLayout root of the activity_union_user_experience layout and to
 * seven views inside it, among them a ViewPager with a CircleIndicator, a ListView and two
 * LoadingLayout widgets. The inflate methods build the tree and pass it to bind. bind resolves the
 * ids in declaration order and throws NullPointerException naming the first absent one, so a
 * returned binding never holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionUserExperienceBinding implements ViewBinding {
    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final ListView listView;

    /**
     * loadingLayout and loadingLayoutInfo share a class but come from distinct ids, loading_layout
     * and loading_layout_info, so swapping the two lookups would still compile yet bind each field
     * to the other widget.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final LoadingLayout loadingLayoutInfo;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * The type is the androidx ViewPager, so the layout must use that class under view_pager or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityUnionUserExperienceBinding(@NonNull LinearLayout rootView,
            @NonNull CircleIndicator circleIndicator, @NonNull ListView listView,
            @NonNull LoadingLayout loadingLayout, @NonNull LoadingLayout loadingLayoutInfo,
            @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tvTitle,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.listView = listView;
        this.loadingLayout = loadingLayout;
        this.loadingLayoutInfo = loadingLayoutInfo;
        this.rlBack = rlBack;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ActivityUnionUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without LayoutParams from a container;
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_union_user_experience, parent, false);
        // When attachToParent is true, parent must be non-null; the add happens before bind, so a
        // missing id leaves the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionUserExperienceBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // On a failed check, break leaves this block with id holding the failing id, so the code
        // after the block runs only on failure.
        missingId: {
            id = R.id.circle_indicator;
            CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout_info;
            LoadingLayout loadingLayoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutInfo == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // all seven lookups have passed.
            return new ActivityUnionUserExperienceBinding((LinearLayout) rootView, circleIndicator,
                    listView, loadingLayout, loadingLayoutInfo, rlBack, tvTitle, viewPager);
        }
        // For a missing list_view, for example, id is R.id.list_view and the message ends in
        // id/list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
