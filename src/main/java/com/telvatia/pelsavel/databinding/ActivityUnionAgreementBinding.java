/*
 * Binds the activity_union_agreement layout: bind looks up btn_agree, rl_back and tv_title in that
 * order and throws on the first one absent. Otherwise it stores them, together with the
 * RelativeLayout root, in final fields; the inflate overloads only build the view tree and
 * delegate to bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView btnAgree;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvTitle;

  private ActivityUnionAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView btnAgree, @NonNull RelativeLayout rlBack,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned; attaching, if requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_union_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With three lookups, a layout missing both rl_back and tv_title reports rl_back, since it is
    // checked first.
    missingId: {
      id = R.id.btn_agree;
      PridalixTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityUnionAgreementBinding((RelativeLayout) rootView, btnAgree, rlBack,
          tvTitle);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
