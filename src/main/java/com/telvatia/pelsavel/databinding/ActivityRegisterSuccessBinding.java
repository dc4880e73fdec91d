/*
 * Wraps the views of the activity_register_success layout in one object, so callers reach each
 * child through a typed final field instead of repeated id lookups. Either inflate overload
 * creates the layout and hands the new root to bind. bind resolves all six children, fails fast on
 * the first one that is absent, and passes them with the root to the private constructor. The
 * instance holds only references set once in that constructor, so it reflects the view tree it was
 * bound to.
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

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; bind casts the
   * given view to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PridalixTextView registerSuccessBtn;

  @NonNull
  public final PridalixTextView registerSuccessText;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvSuccessTitle;

  private ActivityRegisterSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull PridalixTextView registerSuccessBtn, @NonNull PridalixTextView registerSuccessText,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.registerSuccessBtn = registerSuccessBtn;
    this.registerSuccessText = registerSuccessText;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // defers attaching to the step below; when attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so when a break leaves this block it still names
    // the view that was missing. For example, a layout lacking text_title passes four lookups,
    // stops at the fifth and reports text_title; lookups after the first miss never run.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.register_success_btn;
      PridalixTextView registerSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessBtn == null) {
        break missingId;
      }

      id = R.id.register_success_text;
      PridalixTextView registerSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessText == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      PridalixTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      return new ActivityRegisterSuccessBinding((RelativeLayout) rootView, imgBack,
          registerSuccessBtn, registerSuccessText, relTitle, textTitle, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
