/*
 * Binds the update-nickname layout to typed fields for its action bar, the nickname input and the
 * confirm text view. inflate produces the view tree and passes it to bind, which resolves the
 * three views by ID in a fixed order. The private constructor runs only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first ID it could not find.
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

/** A view binding object class for the "activity_update_user_nickname" layout. */
public final class ActivityUpdateUserNicknameBinding implements ViewBinding {
  /**
   * Outer view, handed back by getRoot; bind obtains it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CommonActionBar actionbar;

  /**
   * Nickname input; bind finds it under edit_nick_name and assigns it to this type.
   */
  @NonNull public final ClearEditText editNickName;

  @NonNull public final PridalixTextView tvConfirm;

  private ActivityUpdateUserNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ClearEditText editNickName,
      @NonNull PridalixTextView tvConfirm) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editNickName = editNickName;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; with
    // attachToParent true, the step below calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_user_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the failing view; e.g. if
    // the action bar is absent, id stays R.id.actionbar and neither later lookup runs.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_nick_name;
      ClearEditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only after all three views were found; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityUpdateUserNicknameBinding((LinearLayout) rootView, actionbar, editNickName,
          tvConfirm);
    }
    // getResourceName gives the readable name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
