/*
 * Gives typed access to the views of the activity_new_hand_guide layout: one image view, four
 * LinearLayouts and two PridalixTextViews, each held in a final field beside the private root. A
 * caller gets an instance from an inflate overload, which inflates the layout and hands the root
 * to bind, or by passing an already inflated root straight to bind. bind looks up every id in a
 * fixed order and calls the private constructor only once all are found, so any instance it
 * returns has all fields set.
 */
package com.telvatia.pelsavel.databinding;

import android.annotation.SuppressLint;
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

public final class ActivityNewHandGuideBinding implements ViewBinding {
  /**
   * Root of the bound layout, reached through getRoot; its type is LinearLayout because bind casts
   * the given view to that class, which throws ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final LinearLayout linDaigouGuide;

  @NonNull
  public final LinearLayout linDaigouThree;

  @NonNull
  public final LinearLayout linZyPkgGuide;

  @NonNull
  public final LinearLayout linZyShoppingGuide;

  @NonNull
  public final PridalixTextView tvSbGuideTo;

  @NonNull
  public final PridalixTextView tvShoppingZyGuideTip;

  /**
   * Private, so bind is the only path in; it stores the views exactly as passed and checks nothing
   * itself.
   */
  private ActivityNewHandGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFinish,
      @NonNull LinearLayout linDaigouGuide, @NonNull LinearLayout linDaigouThree,
      @NonNull LinearLayout linZyPkgGuide, @NonNull LinearLayout linZyShoppingGuide,
      @NonNull PridalixTextView tvSbGuideTo, @NonNull PridalixTextView tvShoppingZyGuideTip) {
    this.rootView = rootView;
    this.imgFinish = imgFinish;
    this.linDaigouGuide = linDaigouGuide;
    this.linDaigouThree = linDaigouThree;
    this.linZyPkgGuide = linZyPkgGuide;
    this.linZyShoppingGuide = linZyShoppingGuide;
    this.tvSbGuideTo = tvSbGuideTo;
    this.tvShoppingZyGuideTip = tvShoppingZyGuideTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must put getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityNewHandGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHandGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a given parent only supplies layout params and
    // attaching is done by hand below. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_hand_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHandGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup one exit: a null result breaks straight to the throw
    // below and skips the return, while id still holds the id that failed. Because lookups run in
    // this order, when both img_finish and tv_sb_guide_to are missing only img_finish is named.
    missingId: {
      id = R.id.img_finish;
      @SuppressLint("LocalSuppress") @NonNull ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.lin_daigou_guide;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout linDaigouGuide = ViewBindings.findChildViewById(rootView, id);
      if (linDaigouGuide == null) {
        break missingId;
      }

      id = R.id.lin_daigou_three;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout linDaigouThree = ViewBindings.findChildViewById(rootView, id);
      if (linDaigouThree == null) {
        break missingId;
      }

      id = R.id.lin_zy_pkg_guide;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout linZyPkgGuide = ViewBindings.findChildViewById(rootView, id);
      if (linZyPkgGuide == null) {
        break missingId;
      }

      id = R.id.lin_zy_shopping_guide;
      @SuppressLint("LocalSuppress") @NonNull LinearLayout linZyShoppingGuide = ViewBindings.findChildViewById(rootView, id);
      if (linZyShoppingGuide == null) {
        break missingId;
      }

      id = R.id.tv_sb_guide_to;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvSbGuideTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSbGuideTo == null) {
        break missingId;
      }

      id = R.id.tv_shopping_zy_guide_tip;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView tvShoppingZyGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingZyGuideTip == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ActivityNewHandGuideBinding((LinearLayout) rootView, imgFinish, linDaigouGuide,
          linDaigouThree, linZyPkgGuide, linZyShoppingGuide, tvSbGuideTo, tvShoppingZyGuideTip);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
