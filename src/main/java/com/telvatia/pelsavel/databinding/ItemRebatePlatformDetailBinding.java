/*
 * Gives typed access to the item_rebate_platform_detail layout: a RelativeLayout root holding an
 * icon, a name text and four line views. Both inflate overloads inflate the layout and then call
 * bind. bind finds the six children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. The private constructor only stores the references, so every field
 * is set once and never null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRebatePlatformDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRebatePlatformIcon;

  @NonNull
  public final PridalixTextView tvRebtePlatformName;

  /**
   * The four line fields are typed as plain View, so any view class under these ids passes bind's
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineTop;

  private ItemRebatePlatformDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRebatePlatformIcon, @NonNull PridalixTextView tvRebtePlatformName,
      @NonNull View viewLineBottom, @NonNull View viewLineLeft, @NonNull View viewLineRight,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivRebatePlatformIcon = ivRebatePlatformIcon;
    this.tvRebtePlatformName = tvRebtePlatformName;
    this.viewLineBottom = viewLineBottom;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebatePlatformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebatePlatformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by LayoutInflater, so the return value is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_rebate_platform_detail, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebatePlatformDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Ids are checked icon first and top line last. For example, if both view_line_left and
    // view_line_top are missing, the error names view_line_left.
    missingId: {
      id = R.id.iv_rebate_platform_icon;
      ImageView ivRebatePlatformIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRebatePlatformIcon == null) {
        break missingId;
      }

      id = R.id.tv_rebte_platform_name;
      PridalixTextView tvRebtePlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvRebtePlatformName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a RelativeLayout, or the cast
      // throws a ClassCastException.
      return new ItemRebatePlatformDetailBinding((RelativeLayout) rootView, ivRebatePlatformIcon,
          tvRebtePlatformName, viewLineBottom, viewLineLeft, viewLineRight, viewLineTop);
    }
    // The failing id is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
