/*
 * Binds a LinearLayout-rooted header layout to three child views: an ImageView, a RelativeLayout
 * and a PridalixTextView. inflate builds the tree and passes its root to bind, which checks the
 * ids in order and throws naming the first absent one.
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

public final class ItemTransportCommitHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Despite its name, this is a child RelativeLayout found by the id rel_rootView, not the root.
   * The root is the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvTip;

  private ItemTransportCommitHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout relRootView, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.img = img;
    this.relRootView = relRootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportCommitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportCommitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's own root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_transport_commit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportCommitHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first null. A missing img therefore makes the exception name img even
      // if rel_rootView and tv_tip are also missing.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rel_rootView;
      RelativeLayout relRootView = ViewBindings.findChildViewById(rootView, id);
      if (relRootView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemTransportCommitHeaderBinding((LinearLayout) rootView, img, relRootView, tvTip);
    }
    // Uses the view's Resources to turn the stored id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
