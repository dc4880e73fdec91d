/*
 * Binds the user-side consult detail row, with five required children under a LinearLayout root:
 * an image container, a message text, a date text, a rounded header image and a loading view. Both
 * inflate overloads create the view from its layout and pass the root to bind. bind checks each
 * child by ID in turn and constructs the binding only after all five are found. The fields are
 * final public references, so callers reach the views directly once binding succeeds.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemConsultDetailUserBinding implements ViewBinding {
    public final LinearLayout itemConsultDetailUserLinImg;
    public final PridalixTextView itemConsultDetailUserText;
    public final PridalixTextView itemConsultDetailUserTextDate;
    public final RoundedImageView itemConsultUserImgHeader;
    public final LoadingView layoutLoadingImg;
    private final LinearLayout rootView;

    private ItemConsultDetailUserBinding(LinearLayout rootView, LinearLayout itemConsultDetailUserLinImg, PridalixTextView itemConsultDetailUserText, PridalixTextView itemConsultDetailUserTextDate, RoundedImageView itemConsultUserImgHeader, LoadingView layoutLoadingImg) {
        this.rootView = rootView;
        this.itemConsultDetailUserLinImg = itemConsultDetailUserLinImg;
        this.itemConsultDetailUserText = itemConsultDetailUserText;
        this.itemConsultDetailUserTextDate = itemConsultDetailUserTextDate;
        this.itemConsultUserImgHeader = itemConsultUserImgHeader;
        this.layoutLoadingImg = layoutLoadingImg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemConsultDetailUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but not attached by the inflater. It is added here only
     * when attachToParent is true, and parent must then be non-null, otherwise addView throws
     * NullPointerException.
     */
    public static ItemConsultDetailUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_consult_detail_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsultDetailUserBinding bind(View rootView) {
        // Each lookup first stores its ID in id, and the nested ifs stop at the first null, so id
        // always names the view that failed. For example, if the first four views are present but
        // layout_loading_img is not, id is R.id.layout_loading_img when control falls through to
        // the throw.
        int id = R.id.item_consult_detail_user_lin_img;
        LinearLayout itemConsultDetailUserLinImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (itemConsultDetailUserLinImg != null) {
            id = R.id.item_consult_detail_user_text;
            PridalixTextView itemConsultDetailUserText = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemConsultDetailUserText != null) {
                id = R.id.item_consult_detail_user_text_date;
                PridalixTextView itemConsultDetailUserTextDate = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (itemConsultDetailUserTextDate != null) {
                    id = R.id.item_consult_user_img_header;
                    RoundedImageView itemConsultUserImgHeader = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                    if (itemConsultUserImgHeader != null) {
                        id = R.id.layout_loading_img;
                        LoadingView layoutLoadingImg = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                        if (layoutLoadingImg != null) {
                            // All five children exist at this point. The cast of the root to
                            // LinearLayout throws ClassCastException if the layout's root is
                            // another type.
                            return new ItemConsultDetailUserBinding((LinearLayout) rootView, itemConsultDetailUserLinImg, itemConsultDetailUserText, itemConsultDetailUserTextDate, itemConsultUserImgHeader, layoutLoadingImg);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName converts id into a readable resource
        // name for the message, so a broken layout reports which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
