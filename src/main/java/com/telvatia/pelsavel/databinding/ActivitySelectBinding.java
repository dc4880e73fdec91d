/*
 * Binds the activity_select layout, a RelativeLayout root holding an ImageView, a RelativeLayout,
 * a LinearLayout, a FrameLayout and two text views. inflate produces the root view and passes it
 * to bind. bind resolves six children by id in a fixed order and returns a binding only if all are
 * found, so no public field of a returned binding is null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linCategoryNotice;

  /**
   * Shares the root's RelativeLayout type; the constructor keeps rootView first and relTitle
   * third, and swapping them would still compile.
   */
  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final FrameLayout selectContainer;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvCategoryNotice;

  /**
   * Takes each view already checked non-null by bind; the constructor is private, so bind is the
   * only way to create a binding.
   */
  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linCategoryNotice, @NonNull RelativeLayout relTitle,
      @NonNull FrameLayout selectContainer, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvCategoryNotice) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linCategoryNotice = linCategoryNotice;
    this.relTitle = relTitle;
    this.selectContainer = selectContainer;
    this.textTitle = textTitle;
    this.tvCategoryNotice = tvCategoryNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the caller to attach the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in the order of the fields; the first one that returns null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_categoryNotice;
      LinearLayout linCategoryNotice = ViewBindings.findChildViewById(rootView, id);
      if (linCategoryNotice == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.select_container;
      FrameLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_categoryNotice;
      PridalixTextView tvCategoryNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNotice == null) {
        break missingId;
      }

      return new ActivitySelectBinding((RelativeLayout) rootView, imgBack, linCategoryNotice,
          relTitle, selectContainer, textTitle, tvCategoryNotice);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // reads like a resource reference rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
