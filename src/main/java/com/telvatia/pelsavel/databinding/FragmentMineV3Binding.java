/*
 * Gives typed access to the views of the fragment_mine_v3 layout. inflate builds the view tree and
 * passes its root to bind. bind looks up eleven required descendants by id in a fixed order and,
 * only when every one is found, stores them with the RelativeLayout root in final fields. The
 * first absent id stops bind with a NullPointerException naming it, so a returned binding never
 * holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;
import com.pridalix.widget.touch.TouchMoveView;

/**
 * Objects come only from bind, because the constructor is private, and none of their fields change
 * afterward.
 */
public final class FragmentMineV3Binding implements ViewBinding {
    /**
     * The layout root; bind casts the view it receives to RelativeLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgPending;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ImageView mineImgSetting;

    @NonNull
    public final PridalixRefreshView mineRefreshLayout;

    @NonNull
    public final RelativeLayout mineV2RelTopGradient;

    /**
     * findChildViewById is generic, so a view with this id that is not a TouchMoveView fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final TouchMoveView pointMallEnterView;

    @NonNull
    public final RelativeLayout relPending;

    @NonNull
    public final RelativeLayout rlInnerTop;

    @NonNull
    public final PridalixTextView tvPendingCount;

    @NonNull
    public final PridalixTextView tvUserName;

    @NonNull
    public final MessageEntryView viewMessage;

    private FragmentMineV3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPending,
            @NonNull ListView listView, @NonNull ImageView mineImgSetting,
            @NonNull PridalixRefreshView mineRefreshLayout,
            @NonNull RelativeLayout mineV2RelTopGradient, @NonNull TouchMoveView pointMallEnterView,
            @NonNull RelativeLayout relPending, @NonNull RelativeLayout rlInnerTop,
            @NonNull PridalixTextView tvPendingCount, @NonNull PridalixTextView tvUserName,
            @NonNull MessageEntryView viewMessage) {
        this.rootView = rootView;
        this.imgPending = imgPending;
        this.listView = listView;
        this.mineImgSetting = mineImgSetting;
        this.mineRefreshLayout = mineRefreshLayout;
        this.mineV2RelTopGradient = mineV2RelTopGradient;
        this.pointMallEnterView = pointMallEnterView;
        this.relPending = relPending;
        this.rlInnerTop = rlInnerTop;
        this.tvPendingCount = tvPendingCount;
        this.tvUserName = tvUserName;
        this.viewMessage = viewMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view bind received, the top of the tree that contains every field.
        return rootView;
    }

    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML layout_ attributes and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, not parent, which is
        // what bind needs; a non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_mine_v3, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineV3Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // Each id is set before its lookup, so at a break it holds the one that failed; with both
        // tv_user_name and view_message absent, the error names tv_user_name, which is checked
        // first.
        missingId: {
            id = R.id.img_pending;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has the id.
            ImageView imgPending = ViewBindings.findChildViewById(rootView, id);
            if (imgPending == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.mine_img_setting;
            ImageView mineImgSetting = ViewBindings.findChildViewById(rootView, id);
            if (mineImgSetting == null) {
                break missingId;
            }

            id = R.id.mine_refresh_layout;
            PridalixRefreshView mineRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mine_v2_rel_top_gradient;
            RelativeLayout mineV2RelTopGradient = ViewBindings.findChildViewById(rootView, id);
            if (mineV2RelTopGradient == null) {
                break missingId;
            }

            id = R.id.point_mall_enter_view;
            TouchMoveView pointMallEnterView = ViewBindings.findChildViewById(rootView, id);
            if (pointMallEnterView == null) {
                break missingId;
            }

            id = R.id.rel_pending;
            RelativeLayout relPending = ViewBindings.findChildViewById(rootView, id);
            if (relPending == null) {
                break missingId;
            }

            id = R.id.rl_inner_top;
            RelativeLayout rlInnerTop = ViewBindings.findChildViewById(rootView, id);
            if (rlInnerTop == null) {
                break missingId;
            }

            id = R.id.tv_pending_count;
            PridalixTextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingCount == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            PridalixTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_message;
            MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewMessage == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new FragmentMineV3Binding((RelativeLayout) rootView, imgPending, listView,
                    mineImgSetting, mineRefreshLayout, mineV2RelTopGradient, pointMallEnterView,
                    relPending, rlInnerTop, tvPendingCount, tvUserName, viewMessage);
        }
        // getResourceName gives the full package:type/entry name, ending in id/img_pending when
        // the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
