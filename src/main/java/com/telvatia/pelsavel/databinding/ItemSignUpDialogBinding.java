/*
 * Binds the four required children of the item_sign_up_dialog layout, an icon and three
 * PridalixTextView labels, under a RelativeLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind checks each id in turn and returns a complete binding or throws for
 * the first one it cannot find. getRoot returns the same root, which callers add to a container or
 * hand to whatever displays it.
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

public final class ItemSignUpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final PridalixTextView tvAddPoint;

  @NonNull
  public final PridalixTextView tvGotoGetPoint;

  @NonNull
  public final PridalixTextView tvSignName;

  /**
   * Private, so instances come only from bind, after every child has been found, which makes each
   * public field non-null.
   */
  private ItemSignUpDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull PridalixTextView tvAddPoint, @NonNull PridalixTextView tvGotoGetPoint,
      @NonNull PridalixTextView tvSignName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAddPoint = tvAddPoint;
    this.tvGotoGetPoint = tvGotoGetPoint;
    this.tvSignName = tvSignName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lets inflation produce layout parameters for the root.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go img_icon, tv_add_point, tv_goto_get_point, tv_sign_name. The first missing one
      // ends the search, and id keeps its value for the message.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_point;
      PridalixTextView tvAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPoint == null) {
        break missingId;
      }

      id = R.id.tv_goto_get_point;
      PridalixTextView tvGotoGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      PridalixTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      // All four children exist at this point. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemSignUpDialogBinding((RelativeLayout) rootView, imgIcon, tvAddPoint,
          tvGotoGetPoint, tvSignName);
    }
    // getResourceName gives the failing id's resource name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
