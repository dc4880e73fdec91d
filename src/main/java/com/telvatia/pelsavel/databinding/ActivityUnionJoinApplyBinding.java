/*
 * Binds the union join application layout, rooted at a LinearLayout, to typed fields for three
 * buttons, an error container, a loading layout, two RelativeLayouts and a title text view.
 * Callers create it with inflate, which inflates the layout resource and hands the root to bind,
 * or call bind on an existing root. bind checks the eight views one by one in declaration order.
 * The first missing view stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionJoinApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoBind;

  @NonNull
  public final Button btnUnionGroupJoin;

  @NonNull
  public final Button btnUnionPersonalJoin;

  @NonNull
  public final LinearLayout llCheckError;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; because the fields are final, each one
   * keeps the view it was given.
   */
  private ActivityUnionJoinApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoBind,
      @NonNull Button btnUnionGroupJoin, @NonNull Button btnUnionPersonalJoin,
      @NonNull LinearLayout llCheckError, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlBack,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoBind = btnGoBind;
    this.btnUnionGroupJoin = btnUnionGroupJoin;
    this.btnUnionPersonalJoin = btnUnionPersonalJoin;
    this.llCheckError = llCheckError;
    this.loadingLayout = loadingLayout;
    this.rlAgreement = rlAgreement;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionJoinApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionJoinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while false keeps the returned
    // view the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_union_join_apply, parent, false);
    // This needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionJoinApplyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this block, so reaching the return means all
    // eight views were found.
    missingId: {
      id = R.id.btn_go_bind;
      Button btnGoBind = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBind == null) {
        break missingId;
      }

      id = R.id.btn_union_group_join;
      Button btnUnionGroupJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnUnionGroupJoin == null) {
        break missingId;
      }

      id = R.id.btn_union_personal_join;
      Button btnUnionPersonalJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnUnionPersonalJoin == null) {
        break missingId;
      }

      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // here instead of taking the missing-view path.
      id = R.id.ll_check_error;
      LinearLayout llCheckError = ViewBindings.findChildViewById(rootView, id);
      if (llCheckError == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityUnionJoinApplyBinding((LinearLayout) rootView, btnGoBind,
          btnUnionGroupJoin, btnUnionPersonalJoin, llCheckError, loadingLayout, rlAgreement, rlBack,
          tvTitle);
    }
    // The id still holds the lookup that failed, so for example a missing btn_union_group_join is
    // named in the message even though btn_go_bind was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
