/*
 * Binds the activity_delivery_limit_search_result layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up seven required child
 * views by id. The private constructor then stores those views together with the LinearLayout
 * root. Callers go through inflate or bind, and the object holds view references only.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances are created only through bind, so every public field is non-null once one is returned.
 */
public final class ActivityDeliveryLimitSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TagFlowLayout tagSearchKeyWord;

    @NonNull
    public final TagFlowLayout tagUnUsableRouter;

    @NonNull
    public final TagFlowLayout tagUsableRouter;

    @NonNull
    public final PridalixTextView tvRemind;

    @NonNull
    public final PridalixTextView tvUnusableRouterEmpty;

    @NonNull
    public final PridalixTextView tvUsableRouterEmpty;

    /**
     * Only bind calls this, after each lookup has succeeded; the arguments are stored unchanged.
     */
    private ActivityDeliveryLimitSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout loadingLayout, @NonNull TagFlowLayout tagSearchKeyWord,
            @NonNull TagFlowLayout tagUnUsableRouter, @NonNull TagFlowLayout tagUsableRouter,
            @NonNull PridalixTextView tvRemind, @NonNull PridalixTextView tvUnusableRouterEmpty,
            @NonNull PridalixTextView tvUsableRouterEmpty) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.tagSearchKeyWord = tagSearchKeyWord;
        this.tagUnUsableRouter = tagUnUsableRouter;
        this.tagUsableRouter = tagUsableRouter;
        this.tvRemind = tvRemind;
        this.tvUnusableRouterEmpty = tvUnusableRouterEmpty;
        this.tvUsableRouterEmpty = tvUsableRouterEmpty;
    }

    /**
     * Returns the view bind was given, cast to LinearLayout; it is the top of the inflated tree,
     * not one of the looked-up children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryLimitSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated from a parent for the root, and the
        // result is not attached anywhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryLimitSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params generated from it, but attachment is
        // false here; when attachToParent is true the code adds the root itself, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_delivery_limit_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryLimitSearchResultBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so when a break leaves the block, id still
            // holds the id that failed. Example: if loading_layout is found but
            // tag_search_key_word is not, the block breaks at the second check and the message
            // names tag_search_key_word.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.tag_search_key_word;
            TagFlowLayout tagSearchKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (tagSearchKeyWord == null) {
                break missingId;
            }

            id = R.id.tag_un_usable_router;
            TagFlowLayout tagUnUsableRouter = ViewBindings.findChildViewById(rootView, id);
            if (tagUnUsableRouter == null) {
                break missingId;
            }

            id = R.id.tag_usable_router;
            TagFlowLayout tagUsableRouter = ViewBindings.findChildViewById(rootView, id);
            if (tagUsableRouter == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            id = R.id.tv_unusable_router_empty;
            PridalixTextView tvUnusableRouterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvUnusableRouterEmpty == null) {
                break missingId;
            }

            id = R.id.tv_usable_router_empty;
            PridalixTextView tvUsableRouterEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvUsableRouterEmpty == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException, and only after all seven lookups succeed.
            return new ActivityDeliveryLimitSearchResultBinding((LinearLayout) rootView, loadingLayout,
                    tagSearchKeyWord, tagUnUsableRouter, tagUsableRouter, tvRemind, tvUnusableRouterEmpty,
                    tvUsableRouterEmpty);
        }
        // Reached only by a break; getResourceName turns the numeric id back into its full
        // package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
