/*
 * Binds the business_recycle_resolve layout to a holder of nine child views under a LinearLayout
 * root: three images, three RelativeLayouts and three text views. Both inflate overloads build the
 * tree and end in bind, which can also take a tree inflated elsewhere. bind looks each child up by
 * id in a fixed order. It constructs the holder only when all nine are found, and otherwise throws
 * with the name of the first missing id.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class BusinessRecycleResolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSolutionDetai2;

  @NonNull
  public final ImageView imgSolutionDetai3;

  @NonNull
  public final ImageView imgSolutionDetail;

  @NonNull
  public final RelativeLayout relSolutionMethod1;

  @NonNull
  public final RelativeLayout relSolutionMethod2;

  @NonNull
  public final RelativeLayout relSolutionMethod3;

  @NonNull
  public final PridalixTextView tvContactUsFirst;

  @NonNull
  public final PridalixTextView tvContactUsSecond;

  @NonNull
  public final PridalixTextView tvContactUsThird;

  /**
   * Private, so bind is the only caller. By then every view has been found and the root cast to
   * LinearLayout has succeeded.
   */
  private BusinessRecycleResolveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSolutionDetai2, @NonNull ImageView imgSolutionDetai3,
      @NonNull ImageView imgSolutionDetail, @NonNull RelativeLayout relSolutionMethod1,
      @NonNull RelativeLayout relSolutionMethod2, @NonNull RelativeLayout relSolutionMethod3,
      @NonNull PridalixTextView tvContactUsFirst, @NonNull PridalixTextView tvContactUsSecond,
      @NonNull PridalixTextView tvContactUsThird) {
    this.rootView = rootView;
    this.imgSolutionDetai2 = imgSolutionDetai2;
    this.imgSolutionDetai3 = imgSolutionDetai3;
    this.imgSolutionDetail = imgSolutionDetail;
    this.relSolutionMethod1 = relSolutionMethod1;
    this.relSolutionMethod2 = relSolutionMethod2;
    this.relSolutionMethod3 = relSolutionMethod3;
    this.tvContactUsFirst = tvContactUsFirst;
    this.tvContactUsSecond = tvContactUsSecond;
    this.tvContactUsThird = tvContactUsThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleResolveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so parent only shapes the root's layout params. Attachment, when
    // asked for, is done by addView just below, which throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.business_recycle_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleResolveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null, so if several ids are missing only the first is reported.
    // For example, with img_solution_detai3 and relSolutionMethod2 both absent, id holds
    // R.id.img_solution_detai3 when the block is left.
    missingId: {
      id = R.id.img_solution_detai2;
      ImageView imgSolutionDetai2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetai2 == null) {
        break missingId;
      }

      id = R.id.img_solution_detai3;
      ImageView imgSolutionDetai3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetai3 == null) {
        break missingId;
      }

      id = R.id.img_solution_detail;
      ImageView imgSolutionDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetail == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod1;
      RelativeLayout relSolutionMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod1 == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod2;
      RelativeLayout relSolutionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod2 == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod3;
      RelativeLayout relSolutionMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod3 == null) {
        break missingId;
      }

      id = R.id.tvContactUsFirst;
      PridalixTextView tvContactUsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsFirst == null) {
        break missingId;
      }

      id = R.id.tvContactUsSecond;
      PridalixTextView tvContactUsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsSecond == null) {
        break missingId;
      }

      id = R.id.tvContactUsThird;
      PridalixTextView tvContactUsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsThird == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BusinessRecycleResolveBinding((LinearLayout) rootView, imgSolutionDetai2,
          imgSolutionDetai3, imgSolutionDetail, relSolutionMethod1, relSolutionMethod2,
          relSolutionMethod3, tvContactUsFirst, tvContactUsSecond, tvContactUsThird);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with a name like :id/img_solution_detai3 after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
