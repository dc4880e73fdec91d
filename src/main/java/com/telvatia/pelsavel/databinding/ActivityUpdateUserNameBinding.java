/*
 * Binds the update-user-name layout, exposing its action bar, the name input field and the confirm
 * text view. inflate creates the tree and forwards it to bind, which looks up the three views by
 * ID in order and builds an instance only if all of them exist. A missing view ends the bind with
 * a NullPointerException that names the first absent ID.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/** A view binding object class for the "activity_update_user_name" layout. */
public final class ActivityUpdateUserNameBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; bind gets it by casting its argument to
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CommonActionBar actionbar;

  /**
   * Input for the new user name; its type has to match the view found under edit_user_name.
   */
  @NonNull public final ClearEditText editUserName;

  @NonNull public final PridalixTextView tvConfirm;

  private ActivityUpdateUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ClearEditText editUserName,
      @NonNull PridalixTextView tvConfirm) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editUserName = editUserName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a non-null parent supplies only layout params; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; e.g. if
    // edit_user_name is missing, id holds R.id.edit_user_name and tv_confirm is never looked up.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      ClearEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached once actionbar, editUserName and tvConfirm have all been found.
      return new ActivityUpdateUserNameBinding((LinearLayout) rootView, actionbar, editUserName,
          tvConfirm);
    }
    // getResourceName resolves the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
