/*
 * Binds a dialog layout whose root is a RelativeLayout to ten child views of mixed types: a
 * Button, an ImageView, two LinearLayouts, a ListView, a RelativeLayout and four PridalixTextView
 * labels. Callers obtain an instance only through inflate or bind. inflate builds the tree from
 * the layout resource, optionally attaches it to a parent, then hands it to bind. bind resolves
 * all ten ids in a fixed order and constructs the binding once every view is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogIncrementServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linPrimeAllDiscount;

  @NonNull
  public final LinearLayout linRight;

  /**
   * Exposed as a plain ListView; whatever adapter or items it shows are set by the code that holds
   * this binding.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final PridalixTextView tvIncreaseServiceTip;

  @NonNull
  public final PridalixTextView tvPrimeTopView;

  @NonNull
  public final PridalixTextView tvServicePrimeDiscount;

  @NonNull
  public final PridalixTextView tvTotalMoney;

  /**
   * Private so that all ten child references arrive already checked for null by bind.
   */
  private DialogIncrementServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgDismiss, @NonNull LinearLayout linPrimeAllDiscount,
      @NonNull LinearLayout linRight, @NonNull ListView listView, @NonNull RelativeLayout relBottom,
      @NonNull PridalixTextView tvIncreaseServiceTip, @NonNull PridalixTextView tvPrimeTopView,
      @NonNull PridalixTextView tvServicePrimeDiscount, @NonNull PridalixTextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgDismiss = imgDismiss;
    this.linPrimeAllDiscount = linPrimeAllDiscount;
    this.linRight = linRight;
    this.listView = listView;
    this.relBottom = relBottom;
    this.tvIncreaseServiceTip = tvIncreaseServiceTip;
    this.tvPrimeTopView = tvPrimeTopView;
    this.tvServicePrimeDiscount = tvServicePrimeDiscount;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogIncrementServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncrementServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; passing false keeps the returned view the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_increment_service, parent, false);
    // attachToParent true needs a non-null parent, and the root is added before bind runs, so a
    // failed bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all ten ids; the type is checked only by the cast
   * after the lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static DialogIncrementServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from btn_submit to tv_total_money; the first null breaks out here with id set to
    // that view, so if both list_view's lookup and tv_total_money fail, only listView is named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_prime_all_discount;
      LinearLayout linPrimeAllDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linPrimeAllDiscount == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      // The resource entry for this view is listView, so the error message shows that name.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_increase_service_tip;
      PridalixTextView tvIncreaseServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseServiceTip == null) {
        break missingId;
      }

      // This id's entry is tv_prime_topView, and the thrown message reports it in that form.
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

      id = R.id.tv_total_money;
      PridalixTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; a root of another type throws
      // ClassCastException here.
      return new DialogIncrementServiceBinding((RelativeLayout) rootView, btnSubmit, imgDismiss,
          linPrimeAllDiscount, linRight, listView, relBottom, tvIncreaseServiceTip, tvPrimeTopView,
          tvServicePrimeDiscount, tvTotalMoney);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
