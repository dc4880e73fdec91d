/*
 * Binds the activity_confirm_receipt_success layout's LinearLayout root and four required children
 * to typed fields. The inflate overloads build the tree and call bind, which finds each child by
 * id in order and throws, naming the id, on the first that is absent.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityConfirmReceiptSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvGoPost;

  @NonNull
  public final PridalixTextView tvRemind;

  /**
   * Private; reached only from bind after all four lookups returned non-null views.
   */
  private ActivityConfirmReceiptSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixTextView tvGoPost, @NonNull PridalixTextView tvRemind) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.loadingLayout = loadingLayout;
    this.tvGoPost = tvGoPost;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view the layout root instead of
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_confirm_receipt_success, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmReceiptSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and falls through to the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_post;
      PridalixTextView tvGoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPost == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityConfirmReceiptSuccessBinding((LinearLayout) rootView, commonActionBar,
          loadingLayout, tvGoPost, tvRemind);
    }
    // Only the first missing id is reported; for example, with common_action_bar and tv_go_post
    // both absent, the message names common_action_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
