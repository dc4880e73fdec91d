/*
 * Wraps the no-posts layout and exposes its post button, image and text as typed fields. inflate
 * builds the tree from R.layout.layout_no_bbs_person_center_mine_bbs and passes it to bind. bind
 * can also be called on a tree inflated elsewhere; it resolves each required child and throws if
 * any is absent. The root LinearLayout doubles as layoutNoData, so both fields refer to one
 * object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutNoBbsPersonCenterMineBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPostBbs;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final PridalixTextView layoutNoDataText;

  private LayoutNoBbsPersonCenterMineBbsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPostBbs, @NonNull LinearLayout layoutNoData,
      @NonNull ImageView layoutNoDataImg, @NonNull PridalixTextView layoutNoDataText) {
    this.rootView = rootView;
    this.btPostBbs = btPostBbs;
    this.layoutNoData = layoutNoData;
    this.layoutNoDataImg = layoutNoDataImg;
    this.layoutNoDataText = layoutNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoBbsPersonCenterMineBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBbsPersonCenterMineBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater work out layout params, while false keeps the view
    // detached. Attaching happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_bbs_person_center_mine_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBbsPersonCenterMineBbsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_post_bbs;
      Button btPostBbs = ViewBindings.findChildViewById(rootView, id);
      if (btPostBbs == null) {
        break missingId;
      }

      // layoutNoData is the root itself rather than a looked-up child. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutNoData = (LinearLayout) rootView;

      id = R.id.layout_no_data_img;
      ImageView layoutNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      PridalixTextView layoutNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      return new LayoutNoBbsPersonCenterMineBbsBinding((LinearLayout) rootView, btPostBbs,
          layoutNoData, layoutNoDataImg, layoutNoDataText);
    }
    // getResourceName gives the package:type/entry name, so the message names the first view
    // missing in lookup order, with the button checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
