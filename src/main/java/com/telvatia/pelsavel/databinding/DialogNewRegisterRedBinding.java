/*
 * Gives typed access to the three ImageViews of the dialog_new_register_red layout, whose root is
 * a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID, then either returns a binding holding all of them or throws naming
 * the first one it could not find.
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

public final class DialogNewRegisterRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewRegisterDialogClose;

  @NonNull
  public final ImageView ivNewRegisterDialogIcon;

  @NonNull
  public final ImageView ivNewRegisterDialogIcon2;

  /**
   * Private, so bind is the only way to build one, and bind passes in only views it has already
   * checked for null.
   */
  private DialogNewRegisterRedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewRegisterDialogClose, @NonNull ImageView ivNewRegisterDialogIcon,
      @NonNull ImageView ivNewRegisterDialogIcon2) {
    this.rootView = rootView;
    this.ivNewRegisterDialogClose = ivNewRegisterDialogClose;
    this.ivNewRegisterDialogIcon = ivNewRegisterDialogIcon;
    this.ivNewRegisterDialogIcon2 = ivNewRegisterDialogIcon2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRegisterRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRegisterRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, and a non-null parent only
    // supplies layout parameters. The addView below does the attaching, and it throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_new_register_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRegisterRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup. On the first null, the break leaves id naming
    // that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_new_register_dialog_close;
      ImageView ivNewRegisterDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRegisterDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_new_register_dialog_icon;
      ImageView ivNewRegisterDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRegisterDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_register_dialog_icon_2;
      ImageView ivNewRegisterDialogIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRegisterDialogIcon2 == null) {
        break missingId;
      }

      return new DialogNewRegisterRedBinding((RelativeLayout) rootView, ivNewRegisterDialogClose,
          ivNewRegisterDialogIcon, ivNewRegisterDialogIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
