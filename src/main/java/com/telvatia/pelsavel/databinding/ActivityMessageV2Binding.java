/*
 * Gives code typed handles to the nine required child views of the activity_message_v2 layout and
 * to its RelativeLayout root. Either inflate overload loads the layout, attaches it to a parent if
 * asked, and then calls bind; callers that already hold an inflated tree call bind directly. bind
 * resolves each child by id, stops at the first one it cannot find, and only then builds the
 * binding through the private constructor. Every field is final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Built only by bind, because the constructor is private; once built, none of its fields is null.
 */
public final class ActivityMessageV2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to RelativeLayout, so a layout with
     * another top-level type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView activityMessageV2ImgClose;

    @NonNull
    public final RecyclerView activityMessageV2List;

    @NonNull
    public final PridalixTextView activityMessageV2ReadAll;

    @NonNull
    public final SwipeRefreshLayout activityMessageV2RefreshLayout;

    @NonNull
    public final RelativeLayout activityMessageV2RelPush;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView textTitle;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view2;

    private ActivityMessageV2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityMessageV2ImgClose, @NonNull RecyclerView activityMessageV2List,
            @NonNull PridalixTextView activityMessageV2ReadAll,
            @NonNull SwipeRefreshLayout activityMessageV2RefreshLayout,
            @NonNull RelativeLayout activityMessageV2RelPush, @NonNull ImageView imgBack,
            @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.activityMessageV2ImgClose = activityMessageV2ImgClose;
        this.activityMessageV2List = activityMessageV2List;
        this.activityMessageV2ReadAll = activityMessageV2ReadAll;
        this.activityMessageV2RefreshLayout = activityMessageV2RefreshLayout;
        this.activityMessageV2RelPush = activityMessageV2RelPush;
        this.imgBack = imgBack;
        this.relTitle = relTitle;
        this.textTitle = textTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutInflater can build LayoutParams for the root;
        // attachment, if asked for, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageV2Binding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.activity_message_v2_img_close;
            // findChildViewById searches the root's descendants for the id and returns null if
            // none matches, which ends the block.
            ImageView activityMessageV2ImgClose = ViewBindings.findChildViewById(rootView, id);
            if (activityMessageV2ImgClose == null) {
                break missingId;
            }

            id = R.id.activity_message_v2_list;
            RecyclerView activityMessageV2List = ViewBindings.findChildViewById(rootView, id);
            if (activityMessageV2List == null) {
                break missingId;
            }

            id = R.id.activity_message_v2_read_all;
            PridalixTextView activityMessageV2ReadAll = ViewBindings.findChildViewById(rootView, id);
            if (activityMessageV2ReadAll == null) {
                break missingId;
            }

            id = R.id.activity_message_v2_refresh_layout;
            SwipeRefreshLayout activityMessageV2RefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMessageV2RefreshLayout == null) {
                break missingId;
            }

            id = R.id.activity_message_v2_rel_push;
            RelativeLayout activityMessageV2RelPush = ViewBindings.findChildViewById(rootView, id);
            if (activityMessageV2RelPush == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ActivityMessageV2Binding((RelativeLayout) rootView, activityMessageV2ImgClose,
                    activityMessageV2List, activityMessageV2ReadAll, activityMessageV2RefreshLayout,
                    activityMessageV2RelPush, imgBack, relTitle, textTitle, view2);
        }
        // Example: if text_title alone is absent, seven lookups pass, the eighth breaks with id at
        // R.id.text_title, and the message ends in id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
