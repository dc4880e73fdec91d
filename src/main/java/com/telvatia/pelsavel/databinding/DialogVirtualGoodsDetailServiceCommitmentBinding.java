/*
 * Binds the dialog_virtual_goods_detail_service_commitment layout, whose root is a RelativeLayout
 * holding a RecyclerView and two PridalixTextView children. inflate turns the layout into views
 * and hands the root to bind, which looks up recycler_view, service_commitment_confirm and
 * service_commitment_title in that order. The first missing one ends the lookups and produces a
 * NullPointerException carrying its resource name. When all three are found, the binding is built
 * around them and the root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 商品详情服务承诺
 */
public final class DialogVirtualGoodsDetailServiceCommitmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is bound here; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PridalixTextView serviceCommitmentConfirm;

    @NonNull
    public final PridalixTextView serviceCommitmentTitle;

    private DialogVirtualGoodsDetailServiceCommitmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull PridalixTextView serviceCommitmentConfirm,
            @NonNull PridalixTextView serviceCommitmentTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.serviceCommitmentConfirm = serviceCommitmentConfirm;
        this.serviceCommitmentTitle = serviceCommitmentTitle;
    }

    /**
     * Covariant override: it returns RelativeLayout instead of View, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVirtualGoodsDetailServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVirtualGoodsDetailServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the RelativeLayout root itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_virtual_goods_detail_service_commitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVirtualGoodsDetailServiceCommitmentBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.service_commitment_confirm;
            // The cast requires service_commitment_confirm to be a PridalixTextView or subclass in
            // the layout.
            PridalixTextView serviceCommitmentConfirm = (PridalixTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (serviceCommitmentConfirm == null) {
                break missingId;
            }

            id = R.id.service_commitment_title;
            PridalixTextView serviceCommitmentTitle = (PridalixTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (serviceCommitmentTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout or a subclass
            // of it.
            return new DialogVirtualGoodsDetailServiceCommitmentBinding((RelativeLayout) rootView, recyclerView,
                    serviceCommitmentConfirm, serviceCommitmentTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
