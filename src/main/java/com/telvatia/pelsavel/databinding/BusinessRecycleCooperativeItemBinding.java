/*
 * Binds the business_recycle_cooperative_item layout: a LinearLayout root with a background image,
 * three arrow images and four PridalixTextView labels. The two inflate overloads build the view
 * tree and pass it to bind. bind looks up the eight children in a fixed order and returns a holder
 * only when all are present. A missing child ends the lookup at once with a NullPointerException
 * whose message carries the resource name of that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

@SuppressWarnings("unused")
public final class BusinessRecycleCooperativeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the snake case id img_bg, while the other seven ids in this layout are camel
   * case, so a search for the id must use that spelling.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgFirstArrow;

  @NonNull
  public final ImageView imgSecondArrow;

  @NonNull
  public final ImageView imgThirdArrow;

  @NonNull
  public final PridalixTextView tvBusinessType;

  @NonNull
  public final PridalixTextView tvCommerceSeller;

  @NonNull
  public final PridalixTextView tvCooperativeObj;

  @NonNull
  public final PridalixTextView tvTransport;

  /**
   * The four ImageView and four PridalixTextView parameters share types, so a swapped argument
   * would compile but bind the wrong view.
   */
  private BusinessRecycleCooperativeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgFirstArrow, @NonNull ImageView imgSecondArrow,
      @NonNull ImageView imgThirdArrow, @NonNull PridalixTextView tvBusinessType,
      @NonNull PridalixTextView tvCommerceSeller, @NonNull PridalixTextView tvCooperativeObj,
      @NonNull PridalixTextView tvTransport) {
    // Each parameter is assigned to the field of the same name; bind relies on this when it passes
    // the views in lookup order.
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgFirstArrow = imgFirstArrow;
    this.imgSecondArrow = imgSecondArrow;
    this.imgThirdArrow = imgThirdArrow;
    this.tvBusinessType = tvBusinessType;
    this.tvCommerceSeller = tvCommerceSeller;
    this.tvCooperativeObj = tvCooperativeObj;
    this.tvTransport = tvTransport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleCooperativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleCooperativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because attaching is done once by addView; inflating with true
    // and then calling addView would try to give the root a second parent.
    View root = inflater.inflate(R.layout.business_recycle_cooperative_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleCooperativeItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // With eight sequential checks, a layout missing imgSecondArrow and tvTransport fails at
    // imgSecondArrow. id is set to it, the lookup returns null, and the break skips the remaining
    // five lookups.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgFirstArrow;
      ImageView imgFirstArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstArrow == null) {
        break missingId;
      }

      id = R.id.imgSecondArrow;
      ImageView imgSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondArrow == null) {
        break missingId;
      }

      id = R.id.imgThirdArrow;
      ImageView imgThirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdArrow == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      // From here the lookups expect PridalixTextView, so these four ids must be declared with
      // that class in the layout or the assignment throws ClassCastException.
      PridalixTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      id = R.id.tvCommerceSeller;
      PridalixTextView tvCommerceSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvCommerceSeller == null) {
        break missingId;
      }

      id = R.id.tvCooperativeObj;
      PridalixTextView tvCooperativeObj = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperativeObj == null) {
        break missingId;
      }

      id = R.id.tvTransport;
      PridalixTextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      return new BusinessRecycleCooperativeItemBinding((LinearLayout) rootView, imgBg,
          imgFirstArrow, imgSecondArrow, imgThirdArrow, tvBusinessType, tvCommerceSeller,
          tvCooperativeObj, tvTransport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
