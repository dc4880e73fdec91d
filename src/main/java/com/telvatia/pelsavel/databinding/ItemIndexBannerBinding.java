/*
 * Binds the four IndexBannerView children of the item_index_banner layout, which sit under a
 * LinearLayout root, to fields. inflate builds the tree and passes its root to bind. bind looks up
 * banner_view_1 through banner_view_4 in that order. It returns a holder only when all four are
 * present and otherwise throws, naming the first missing id.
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
import com.telvatia.pelsavel.ui.widget.IndexBannerView;

public final class ItemIndexBannerBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to LinearLayout, so any other root type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The banners are numbered to match their ids, banner_view_1 to banner_view_4. Each is
     * non-null after a successful bind.
     */
    @NonNull
    public final IndexBannerView bannerView1;

    @NonNull
    public final IndexBannerView bannerView2;

    @NonNull
    public final IndexBannerView bannerView3;

    @NonNull
    public final IndexBannerView bannerView4;

    private ItemIndexBannerBinding(@NonNull LinearLayout rootView, @NonNull IndexBannerView bannerView1, @NonNull IndexBannerView bannerView2, @NonNull IndexBannerView bannerView3, @NonNull IndexBannerView bannerView4) {
        this.rootView = rootView;
        this.bannerView1 = bannerView1;
        this.bannerView2 = bannerView2;
        this.bannerView3 = bannerView3;
        this.bannerView4 = bannerView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexBannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in id order from 1 to 4. If banner_view_3 is absent, the first two succeed
        // and id is left at R.id.banner_view_3. That view is the one reported, even when
        // banner_view_4 is also missing.
        missingId: {
            id = R.id.banner_view_1;
            IndexBannerView bannerView1 = ViewBindings.findChildViewById(rootView, id);
            if (bannerView1 == null) {
                break missingId;
            }

            id = R.id.banner_view_2;
            IndexBannerView bannerView2 = ViewBindings.findChildViewById(rootView, id);
            if (bannerView2 == null) {
                break missingId;
            }

            id = R.id.banner_view_3;
            IndexBannerView bannerView3 = ViewBindings.findChildViewById(rootView, id);
            if (bannerView3 == null) {
                break missingId;
            }

            id = R.id.banner_view_4;
            IndexBannerView bannerView4 = ViewBindings.findChildViewById(rootView, id);
            if (bannerView4 == null) {
                break missingId;
            }

            return new ItemIndexBannerBinding((LinearLayout) rootView, bannerView1, bannerView2, bannerView3,
                    bannerView4);
        }
        // Resolves the failed id to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
