/*
 * Binds the seven child views of the activity_search layout to final fields: a search EditText, a
 * RecyclerView, two ImageViews, a LinearLayout container, a TagFlowLayout and a PridalixTextView.
 * The flow is the same as in the other binding: inflate always ends in bind, and bind checks each
 * id in turn and throws on the first one missing. The root must be a LinearLayout, which bind
 * casts only after every lookup succeeds.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Only bind creates instances, and all fields are final, so each inflation of the layout needs a
 * fresh binding.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final RecyclerView rvKeywordsList;

    @NonNull
    public final ImageView searchImgClear;

    @NonNull
    public final ImageView searchImgClearAll;

    @NonNull
    public final LinearLayout searchLlContainer;

    @NonNull
    public final TagFlowLayout tagFlowLayoutHistory;

    @NonNull
    public final PridalixTextView tvTextSearch;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
            @NonNull RecyclerView rvKeywordsList, @NonNull ImageView searchImgClear,
            @NonNull ImageView searchImgClearAll, @NonNull LinearLayout searchLlContainer,
            @NonNull TagFlowLayout tagFlowLayoutHistory, @NonNull PridalixTextView tvTextSearch) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.rvKeywordsList = rvKeywordsList;
        this.searchImgClear = searchImgClear;
        this.searchImgClearAll = searchImgClearAll;
        this.searchLlContainer = searchLlContainer;
        this.tagFlowLayoutHistory = tagFlowLayoutHistory;
        this.tvTextSearch = tvTextSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the root detached and without parent layout
        // params, so the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root rather than parent. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // If rv_keywords_list is absent, for example, only edit_search has been looked up before
        // the break, id holds rv_keywords_list's value, and the exception names that view.
        missingId: {
            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.rv_keywords_list;
            RecyclerView rvKeywordsList = ViewBindings.findChildViewById(rootView, id);
            if (rvKeywordsList == null) {
                break missingId;
            }

            id = R.id.search_img_clear;
            ImageView searchImgClear = ViewBindings.findChildViewById(rootView, id);
            if (searchImgClear == null) {
                break missingId;
            }

            id = R.id.search_img_clear_all;
            ImageView searchImgClearAll = ViewBindings.findChildViewById(rootView, id);
            if (searchImgClearAll == null) {
                break missingId;
            }

            id = R.id.search_ll_container;
            LinearLayout searchLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchLlContainer == null) {
                break missingId;
            }

            id = R.id.tagFlowLayout_history;
            TagFlowLayout tagFlowLayoutHistory = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayoutHistory == null) {
                break missingId;
            }

            id = R.id.tv_text_search;
            PridalixTextView tvTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSearch == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all seven lookups succeed, so a root of
            // another type fails with ClassCastException instead.
            return new ActivitySearchBinding((LinearLayout) rootView, editSearch, rvKeywordsList,
                    searchImgClear, searchImgClearAll, searchLlContainer, tagFlowLayoutHistory,
                    tvTextSearch);
        }
        // Reached only after a break; the message names the missing view by its package-qualified
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
