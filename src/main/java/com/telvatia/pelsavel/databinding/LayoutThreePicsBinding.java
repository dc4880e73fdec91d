/*
 * Binds a picture block that holds both a single rounded-image area and a group of three images
 * with a count label and an overlay view. inflate creates the layout and can attach it, then bind
 * resolves all nine child views in a fixed order. Nothing here chooses which area is shown;
 * callers work with the areas through the exposed fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutThreePicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  /**
   * Unlike the other images this field is a RoundedImageView, so bind expects that class at
   * img_single.
   */
  @NonNull
  public final RoundedImageView imgSingle;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LinearLayout linMultiplyImg;

  @NonNull
  public final RelativeLayout relImgThird;

  @NonNull
  public final RelativeLayout relSingleImg;

  @NonNull
  public final PridalixTextView tvPicsNum;

  /**
   * Typed as plain View, so a view of any class at view_transparent satisfies bind.
   */
  @NonNull
  public final View viewTransparent;

  private LayoutThreePicsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond, @NonNull RoundedImageView imgSingle,
      @NonNull ImageView imgThird, @NonNull LinearLayout linMultiplyImg,
      @NonNull RelativeLayout relImgThird, @NonNull RelativeLayout relSingleImg,
      @NonNull PridalixTextView tvPicsNum, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgSingle = imgSingle;
    this.imgThird = imgThird;
    this.linMultiplyImg = linMultiplyImg;
    this.relImgThird = relImgThird;
    this.relSingleImg = relSingleImg;
    this.tvPicsNum = tvPicsNum;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreePicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_three_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreePicsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, leaving one shared
    // error path.
    missingId: {
      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      // The lookup is generic and unchecked, so a view with this ID but another class is not
      // caught by the null test and instead throws ClassCastException at this assignment.
      id = R.id.img_single;
      RoundedImageView imgSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgSingle == null) {
        break missingId;
      }

      id = R.id.img_third;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.lin_multiply_img;
      LinearLayout linMultiplyImg = ViewBindings.findChildViewById(rootView, id);
      if (linMultiplyImg == null) {
        break missingId;
      }

      id = R.id.rel_img_third;
      RelativeLayout relImgThird = ViewBindings.findChildViewById(rootView, id);
      if (relImgThird == null) {
        break missingId;
      }

      id = R.id.rel_single_img;
      RelativeLayout relSingleImg = ViewBindings.findChildViewById(rootView, id);
      if (relSingleImg == null) {
        break missingId;
      }

      id = R.id.tv_pics_num;
      PridalixTextView tvPicsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicsNum == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // All nine children were found; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new LayoutThreePicsBinding((RelativeLayout) rootView, imgFirst, imgSecond, imgSingle,
          imgThird, linMultiplyImg, relImgThird, relSingleImg, tvPicsNum, viewTransparent);
    }
    // Example: if the first six views exist but tv_pics_num does not, id holds R.id.tv_pics_num
    // after the break, view_transparent is never looked up, and the message names tv_pics_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
