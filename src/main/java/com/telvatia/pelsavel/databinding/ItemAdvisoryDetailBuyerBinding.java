/*
 * Holds the inflated item_advisory_detail_buyer layout together with direct references to four of
 * its child views, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id and builds the object
 * only when all four are present. bind can also be called by itself on a view that was inflated
 * elsewhere.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.ShowThreePicsView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemAdvisoryDetailBuyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgBuyer;

  @NonNull
  public final ShowThreePicsView picturesView;

  @NonNull
  public final PridalixTextView tvBuyerMsg;

  @NonNull
  public final PridalixTextView tvDateAndBuyer;

  private ItemAdvisoryDetailBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgBuyer, @NonNull ShowThreePicsView picturesView,
      @NonNull PridalixTextView tvBuyerMsg, @NonNull PridalixTextView tvDateAndBuyer) {
    this.rootView = rootView;
    this.imgBuyer = imgBuyer;
    this.picturesView = picturesView;
    this.tvBuyerMsg = tvBuyerMsg;
    this.tvDateAndBuyer = tvDateAndBuyer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvisoryDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvisoryDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without adding the view. The add happens on the next lines instead, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advisory_detail_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvisoryDetailBuyerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view in
    // this order. For example, if img_buyer is found but pictures_view is not, the message names
    // pictures_view.
    missingId: {
      id = R.id.img_buyer;
      RoundedImageView imgBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyer == null) {
        break missingId;
      }

      id = R.id.pictures_view;
      ShowThreePicsView picturesView = ViewBindings.findChildViewById(rootView, id);
      if (picturesView == null) {
        break missingId;
      }

      id = R.id.tv_buyer_msg;
      PridalixTextView tvBuyerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerMsg == null) {
        break missingId;
      }

      id = R.id.tv_date_and_buyer;
      PridalixTextView tvDateAndBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndBuyer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemAdvisoryDetailBuyerBinding((RelativeLayout) rootView, imgBuyer, picturesView,
          tvBuyerMsg, tvDateAndBuyer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
