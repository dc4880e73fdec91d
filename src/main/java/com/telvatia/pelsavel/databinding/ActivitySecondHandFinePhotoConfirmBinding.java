/*
 * Binds R.layout.activity_second_hand_fine_photo_confirm to typed fields: a RecyclerView, a bottom
 * RelativeLayout, and the PridalixTextViews tvSubmit and tvTotalPrice. inflate builds the tree and
 * delegates to bind, which resolves the four children in declaration order and fails on the first
 * that is absent. The LinearLayout root is held privately and returned by getRoot.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * @noinspection ALL
 */
public final class ActivitySecondHandFinePhotoConfirmBinding implements ViewBinding {
     private final LinearLayout rootView;
 
     public final RecyclerView recyclerView;
 
     public final RelativeLayout relBottom;
 
     public final PridalixTextView tvSubmit;
 
     public final PridalixTextView tvTotalPrice;
 
     private ActivitySecondHandFinePhotoConfirmBinding(LinearLayout rootView,
       RecyclerView recyclerView, RelativeLayout relBottom, PridalixTextView tvSubmit,
       PridalixTextView tvTotalPrice) {
     this.rootView = rootView;
     this.recyclerView = recyclerView;
     this.relBottom = relBottom;
     this.tvSubmit = tvSubmit;
     this.tvTotalPrice = tvTotalPrice;
   }

   @Override
   @NonNull
  public LinearLayout getRoot() {
     return rootView;
   }
 
   @NonNull
  public static ActivitySecondHandFinePhotoConfirmBinding inflate(@NonNull LayoutInflater inflater
      ) {
     // A null parent means the root is inflated without container layout params and is never
     // attached.
     return inflate(inflater, null, false);
   }
 
   @NonNull
  public static ActivitySecondHandFinePhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation never attaches: the parent only supplies layout params, and addView below
     // attaches when attachToParent is true, which then needs a non-null parent.
     View root = inflater.inflate(R.layout.activity_second_hand_fine_photo_confirm, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
  public static ActivitySecondHandFinePhotoConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup so the thrown message names the first missing view; if recycler_view
    // exists but rel_bottom does not, id holds R.id.rel_bottom when the break runs.
    int id;
    missingId: {
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.rel_bottom;
    RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
    if (relBottom == null) {
      break missingId;
    }

    id = R.id.tv_submit;
    PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      break missingId;
    }

    id = R.id.tv_total_price;
    PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalPrice == null) {
      break missingId;
    }

    // Reached only when all four lookups found a view; the root must be a LinearLayout or the cast
    // throws ClassCastException.
    return new ActivitySecondHandFinePhotoConfirmBinding((LinearLayout) rootView, recyclerView,
        relBottom, tvSubmit, tvTotalPrice);
    }
    // Only a break from the block above reaches here, and getResourceName maps the saved id to
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
