/*
 * Binds the user-service layout to its action bar and a recycler view. inflate builds the tree and
 * passes it to bind, which finds both views by ID and builds an instance only when both exist.
 * Otherwise bind throws a NullPointerException that names whichever ID was missing first.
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
import com.pridalix.widget.MoveCloseKeyBordRecyclerView;

/** A view binding object class for the "activity_user_service" layout. */
public final class ActivityUserServiceBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CommonActionBar actionbar;

  /**
   * List view of the screen; bind finds it under the recyclerView ID.
   */
  @NonNull public final MoveCloseKeyBordRecyclerView recyclerView;

  private ActivityUserServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull MoveCloseKeyBordRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_user_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the view that failed; if actionbar
    // is absent, recyclerView is not looked up at all.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MoveCloseKeyBordRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires a LinearLayout root.
      return new ActivityUserServiceBinding((LinearLayout) rootView, actionbar, recyclerView);
    }
    // getResourceName turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
