/*
 * Gives typed access to the views of the activity_home_search layout, whose root is a
 * LinearLayout. The inflate overloads load the layout and pass the root to bind. bind resolves ten
 * child views by id, one after another, and builds an instance only when all are present;
 * otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 首页搜索
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
    /**
     * Root LinearLayout, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ClearEditText from the widget library; bind fails with a ClassCastException if the layout
     * puts another view class under home_search_edit.
     */
    @NonNull
    public final ClearEditText homeSearchEdit;

    @NonNull
    public final LinearLayout homeSearchLinHistory;

    @NonNull
    public final LinearLayout homeSearchLinHistoryContainer;

    @NonNull
    public final LinearLayout homeSearchLinPlatformContainer;

    @NonNull
    public final LinearLayout homeSearchLlContainer;

    @NonNull
    public final RelativeLayout homeSearchRelToExpert;

    @NonNull
    public final PridalixTextView homeSearchTextClearAll;

    @NonNull
    public final PridalixTextView homeSearchTextSearch;

    @NonNull
    public final PridalixTextView homeSearchTextToIntro;

    /**
     * AndroidX RecyclerView; the binding only holds the reference and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Only bind constructs this, after every lookup succeeded. The four LinearLayout parameters
     * and the three PridalixTextView parameters can be swapped without a compile error, so their
     * order must track the call in bind.
     */
    private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditText homeSearchEdit, @NonNull LinearLayout homeSearchLinHistory,
            @NonNull LinearLayout homeSearchLinHistoryContainer,
            @NonNull LinearLayout homeSearchLinPlatformContainer,
            @NonNull LinearLayout homeSearchLlContainer,
            @NonNull RelativeLayout homeSearchRelToExpert,
            @NonNull PridalixTextView homeSearchTextClearAll,
            @NonNull PridalixTextView homeSearchTextSearch,
            @NonNull PridalixTextView homeSearchTextToIntro, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.homeSearchEdit = homeSearchEdit;
        this.homeSearchLinHistory = homeSearchLinHistory;
        this.homeSearchLinHistoryContainer = homeSearchLinHistoryContainer;
        this.homeSearchLinPlatformContainer = homeSearchLinPlatformContainer;
        this.homeSearchLlContainer = homeSearchLlContainer;
        this.homeSearchRelToExpert = homeSearchRelToExpert;
        this.homeSearchTextClearAll = homeSearchTextClearAll;
        this.homeSearchTextSearch = homeSearchTextSearch;
        this.homeSearchTextToIntro = homeSearchTextToIntro;
        this.rvList = rvList;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the root are dropped and the view is left
     * unattached.
     */
    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root. When attaching, the root
        // is added afterwards, which needs a non-null parent and happens before bind can throw.
        View root = inflater.inflate(R.layout.activity_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the LinearLayout root of activity_home_search. Children are looked
     * up beneath it in the order below, and the first absent one decides which id the exception
     * names.
     */
    @NonNull
    public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this block leads to the throw, while success returns from inside it.
        missingId: {
            // Set before the lookup so that a failed check leaves this id in place for the error
            // message.
            id = R.id.home_search_edit;
            ClearEditText homeSearchEdit = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchEdit == null) {
                break missingId;
            }

            id = R.id.home_search_lin_history;
            LinearLayout homeSearchLinHistory = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchLinHistory == null) {
                break missingId;
            }

            id = R.id.home_search_lin_history_container;
            LinearLayout homeSearchLinHistoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchLinHistoryContainer == null) {
                break missingId;
            }

            id = R.id.home_search_lin_platform_container;
            LinearLayout homeSearchLinPlatformContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchLinPlatformContainer == null) {
                break missingId;
            }

            id = R.id.home_search_ll_container;
            LinearLayout homeSearchLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchLlContainer == null) {
                break missingId;
            }

            id = R.id.home_search_rel_to_expert;
            RelativeLayout homeSearchRelToExpert = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchRelToExpert == null) {
                break missingId;
            }

            id = R.id.home_search_text_clear_all;
            PridalixTextView homeSearchTextClearAll = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchTextClearAll == null) {
                break missingId;
            }

            id = R.id.home_search_text_search;
            PridalixTextView homeSearchTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchTextSearch == null) {
                break missingId;
            }

            id = R.id.home_search_text_to_intro;
            PridalixTextView homeSearchTextToIntro = ViewBindings.findChildViewById(rootView, id);
            if (homeSearchTextToIntro == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The LinearLayout cast fails with a ClassCastException if a root of another class is
            // bound.
            return new ActivityHomeSearchBinding((LinearLayout) rootView, homeSearchEdit,
                    homeSearchLinHistory, homeSearchLinHistoryContainer, homeSearchLinPlatformContainer,
                    homeSearchLlContainer, homeSearchRelToExpert, homeSearchTextClearAll,
                    homeSearchTextSearch, homeSearchTextToIntro, rvList);
        }
        // getResourceName gives a package:type/entry string. A layout missing only rv_list, with
        // all earlier ids present, yields a message ending in id/rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
