/*
 * Binds the activity_union_open_success layout to one object: its LinearLayout root and three
 * required children, rl_back, tv_go_home and tv_title. The inflate overloads create the tree and
 * delegate to bind, which resolves each child by ID in that order. bind returns an instance only
 * if all three are found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionOpenSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvGoHome;

  @NonNull
  public final PridalixTextView tvTitle;

  private ActivityUnionOpenSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tvGoHome,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the container without returning the container itself. bind needs the layout root, not
    // parent, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_union_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionOpenSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. For example, if tv_go_home is
    // absent, id still equals R.id.tv_go_home at the break, and tv_title is never searched.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      PridalixTextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and two share the PridalixTextView type, so swapping
      // tvGoHome and tvTitle would still compile but wire the wrong views.
      return new ActivityUnionOpenSuccessBinding((LinearLayout) rootView, rlBack, tvGoHome,
          tvTitle);
    }
    // This code runs only after a break. getResourceName converts the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
