/*
 * Binds item_increase_service: a LinearLayout root with a CheckBox, four nested layouts and six
 * text views, five PridalixTextViews and one plain TextView. inflate creates the tree and passes
 * it to bind. bind checks eleven ids in field order and builds the binding only when every one
 * resolves; the first missing id is named in a NullPointerException. relRootView is not looked up
 * but set to the root itself, so it and getRoot return the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIncreaseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout linIncreaseTip;

  /**
   * Typed RelativeLayout; the view under lin_serviceOriginalCost must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout linServiceOriginalCost;

  @NonNull
  public final LinearLayout linShowHide;

  @NonNull
  public final RelativeLayout relPrimeDiscount;

  /**
   * Assigned from the root cast in bind, never from an id, so it is always the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout relRootView;

  @NonNull
  public final PridalixTextView tvAddServiceTip;

  @NonNull
  public final PridalixTextView tvIncreaseName;

  /**
   * The only text field typed as a plain TextView. Any TextView subclass under
   * tv_packages_add_service_tip satisfies the assignment in bind.
   */
  @NonNull
  public final TextView tvPackagesAddServiceTip;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvPrimeTopView;

  @NonNull
  public final PridalixTextView tvServicePrimeDiscount;

  private ItemIncreaseServiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linIncreaseTip, @NonNull RelativeLayout linServiceOriginalCost,
      @NonNull LinearLayout linShowHide, @NonNull RelativeLayout relPrimeDiscount,
      @NonNull LinearLayout relRootView, @NonNull PridalixTextView tvAddServiceTip,
      @NonNull PridalixTextView tvIncreaseName, @NonNull TextView tvPackagesAddServiceTip,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvPrimeTopView,
      @NonNull PridalixTextView tvServicePrimeDiscount) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linIncreaseTip = linIncreaseTip;
    this.linServiceOriginalCost = linServiceOriginalCost;
    this.linShowHide = linShowHide;
    this.relPrimeDiscount = relPrimeDiscount;
    this.relRootView = relRootView;
    this.tvAddServiceTip = tvAddServiceTip;
    this.tvIncreaseName = tvIncreaseName;
    this.tvPackagesAddServiceTip = tvPackagesAddServiceTip;
    this.tvPrice = tvPrice;
    this.tvPrimeTopView = tvPrimeTopView;
    this.tvServicePrimeDiscount = tvServicePrimeDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncreaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncreaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without attaching. The explicit addView
    // attaches only on request, and a true flag with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_increase_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncreaseServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup. For example, if only tv_price is missing, the break
    // leaves id set to R.id.tv_price, and that name appears in the message.
    missingId: {
      id = R.id.checkBox;
      // The generic return type is inferred from the variable, so a view of the wrong class under
      // an id throws ClassCastException rather than reaching the null check.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.lin_increase_tip;
      LinearLayout linIncreaseTip = ViewBindings.findChildViewById(rootView, id);
      if (linIncreaseTip == null) {
        break missingId;
      }

      id = R.id.lin_serviceOriginalCost;
      RelativeLayout linServiceOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (linServiceOriginalCost == null) {
        break missingId;
      }

      id = R.id.lin_show_hide;
      LinearLayout linShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linShowHide == null) {
        break missingId;
      }

      id = R.id.rel_prime_discount;
      RelativeLayout relPrimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relPrimeDiscount == null) {
        break missingId;
      }

      // No id is assigned for this cast. A later failure still reports the lookup that failed, not
      // the root.
      LinearLayout relRootView = (LinearLayout) rootView;

      id = R.id.tv_add_service_tip;
      PridalixTextView tvAddServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_increase_name;
      PridalixTextView tvIncreaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseName == null) {
        break missingId;
      }

      id = R.id.tv_packages_add_service_tip;
      TextView tvPackagesAddServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagesAddServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_prime_topView and tv_service_prime_discount are checked last. A layout missing them
      // together with an earlier view reports the earlier id.
      id = R.id.tv_prime_topView;
      PridalixTextView tvPrimeTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTopView == null) {
        break missingId;
      }

      id = R.id.tv_service_prime_discount;
      PridalixTextView tvServicePrimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrimeDiscount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here. This matches the earlier cast for
      // relRootView, which would already have thrown on a mismatch.
      return new ItemIncreaseServiceBinding((LinearLayout) rootView, checkBox, linIncreaseTip,
          linServiceOriginalCost, linShowHide, relPrimeDiscount, relRootView, tvAddServiceTip,
          tvIncreaseName, tvPackagesAddServiceTip, tvPrice, tvPrimeTopView, tvServicePrimeDiscount);
    }
    // Only the eleven looked-up ids can reach this line, each through its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
