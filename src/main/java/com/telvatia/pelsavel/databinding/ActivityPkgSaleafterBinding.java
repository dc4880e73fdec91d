/*
 * Wraps an inflated layout and holds a typed reference to each required view in it, so callers
 * reach those views through final fields instead of repeated id lookups. The inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up twenty-two
 * child views by id in a fixed order and passes them, with the root, to the private constructor. A
 * binding therefore exists only when every lookup succeeded; the first view that is not found
 * makes bind throw an exception naming its id.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPkgSaleafterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it is given
   * to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none is null for the life of the binding.
   */
  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PridalixEditText etDesc;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final PridalixTextView tv1;

  @NonNull
  public final PridalixTextView tv2;

  @NonNull
  public final PridalixTextView tv3;

  @NonNull
  public final PridalixTextView tvCommit;

  @NonNull
  public final PridalixTextView tvDescNum;

  @NonNull
  public final PridalixTextView tvIntroduction;

  @NonNull
  public final PridalixTextView tvPackageCode;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvTotal;

  @NonNull
  public final PridalixTextView tvTypeSelect;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every view for null
   * first. The argument order at the end of bind must match this parameter list exactly.
   */
  private ActivityPkgSaleafterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixEditText etDesc,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llTypeSelect,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rlInfo, @NonNull PridalixTextView tv1,
      @NonNull PridalixTextView tv2, @NonNull PridalixTextView tv3,
      @NonNull PridalixTextView tvCommit, @NonNull PridalixTextView tvDescNum,
      @NonNull PridalixTextView tvIntroduction, @NonNull PridalixTextView tvPackageCode,
      @NonNull PridalixTextView tvTip, @NonNull PridalixTextView tvTotal,
      @NonNull PridalixTextView tvTypeSelect) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etDesc = etDesc;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llIntroduction = llIntroduction;
    this.llTypeSelect = llTypeSelect;
    this.loadingLayout = loadingLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlInfo = rlInfo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
    this.tvDescNum = tvDescNum;
    this.tvIntroduction = tvIntroduction;
    this.tvPackageCode = tvPackageCode;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTypeSelect = tvTypeSelect;
  }

  /**
   * Returns the same view that was passed to bind, the top of the tree that holds every field's
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container; the caller must place it itself, for example through getRoot.
   */
  @NonNull
  public static ActivityPkgSaleafterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkgSaleafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout parameters are built for that parent's type, and the attach is
    // done separately by addView below.
    View root = inflater.inflate(R.layout.activity_pkg_saleafter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate. rootView is
   * cast to LinearLayout only at the final constructor call, so a root of another type fails with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityPkgSaleafterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Lookups stop at the first miss, so the order of these blocks decides which id is reported.
    // If both et_desc and tv_tip are absent, the message names et_desc, and tv_tip is never
    // searched.
    missingId: {
      id = R.id.common_action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared local type, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_desc;
      PridalixEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      PridalixTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      PridalixTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc_num;
      PridalixTextView tvDescNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNum == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      PridalixTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      PridalixTextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_select;
      PridalixTextView tvTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSelect == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ActivityPkgSaleafterBinding((LinearLayout) rootView, commonActionBar, etDesc, iv1,
          iv2, iv3, llIntroduction, llTypeSelect, loadingLayout, rl1, rl2, rl3, rlInfo, tv1, tv2,
          tv3, tvCommit, tvDescNum, tvIntroduction, tvPackageCode, tvTip, tvTotal, tvTypeSelect);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, if
    // tv_total is the first view missing, the name has the form "<package>:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull contract of both bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
