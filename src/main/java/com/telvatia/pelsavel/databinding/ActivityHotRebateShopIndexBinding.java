/*
 * Binds the six named child views of the activity_hot_rebate_shop_index layout, whose root is a
 * RelativeLayout. inflate loads the layout and calls bind, which looks each id up in turn. It
 * either builds the binding with all of them or throws a NullPointerException for the first id
 * missing.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 返利店铺页
 */
public final class ActivityHotRebateShopIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class under empty_layout satisfies bind; callers must cast
     * if they need a specific type.
     */
    @NonNull
    public final View emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Held as a PridaLixRefreshListView despite the recyclerView name, so the view under
     * recycler_view must be of that class.
     */
    @NonNull
    public final PridaLixRefreshListView recyclerView;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView tvShopName;

    /**
     * Private; bind is its only caller and passes views already checked for null.
     */
    private ActivityHotRebateShopIndexBinding(@NonNull RelativeLayout rootView,
            @NonNull View emptyLayout, @NonNull ImageView ivBack,
            @NonNull LoadingLayout loadingLayout, @NonNull PridaLixRefreshListView recyclerView,
            @NonNull RelativeLayout relTitle, @NonNull PridalixTextView tvShopName) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.relTitle = relTitle;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotRebateShopIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotRebateShopIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false keeps the layout root as the returned view and
        // still lets parent supply its layout params. An attachToParent of true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_hot_rebate_shop_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first id to come back null, in the order below, is the one reported; for example, an
     * empty_layout miss is reported before any other.
     */
    @NonNull
    public static ActivityHotRebateShopIndexBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Assigned ahead of each lookup so the failing id survives the break.
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            PridaLixRefreshListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a root of another class throws a
            // ClassCastException.
            return new ActivityHotRebateShopIndexBinding((RelativeLayout) rootView, emptyLayout,
                    ivBack, loadingLayout, recyclerView, relTitle, tvShopName);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
