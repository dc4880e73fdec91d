/*
 * Binds the guidance platform detail item layout, a LinearLayout root with one ImageView and two
 * PridalixTextView children. inflate builds R.layout.item_guidance_platform_detail and hands the
 * root to bind. bind looks up all three children before the private constructor stores them, so a
 * binding never holds a null view.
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

public final class ItemGuidancePlatformDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is spelled like the id R.id.iv_paltform_pictrue that bind looks up.
   */
  @NonNull
  public final ImageView ivPaltformPictrue;

  @NonNull
  public final PridalixTextView tvPaltformDec;

  @NonNull
  public final PridalixTextView tvPaltformTitle;

  private ItemGuidancePlatformDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaltformPictrue, @NonNull PridalixTextView tvPaltformDec,
      @NonNull PridalixTextView tvPaltformTitle) {
    this.rootView = rootView;
    this.ivPaltformPictrue = ivPaltformPictrue;
    this.tvPaltformDec = tvPaltformDec;
    this.tvPaltformTitle = tvPaltformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidancePlatformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidancePlatformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent, if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.item_guidance_platform_detail, parent, false);
    if (attachToParent) {
      // parent.addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidancePlatformDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The image is looked up first, then the description, then the title. The first null breaks
    // out with id at that view, so if the image is absent, neither text view is looked up.
    missingId: {
      id = R.id.iv_paltform_pictrue;
      ImageView ivPaltformPictrue = ViewBindings.findChildViewById(rootView, id);
      if (ivPaltformPictrue == null) {
        break missingId;
      }

      id = R.id.tv_paltform_dec;
      PridalixTextView tvPaltformDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPaltformDec == null) {
        break missingId;
      }

      id = R.id.tv_paltform_title;
      PridalixTextView tvPaltformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaltformTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new ItemGuidancePlatformDetailBinding((LinearLayout) rootView, ivPaltformPictrue,
          tvPaltformDec, tvPaltformTitle);
    }
    // The failing id's resource name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
