/*
 * Binds the activity_commit_law_advisory layout, whose LinearLayout root holds an action bar, two
 * edit texts, a form container, a service-type row and four text views, to final fields that
 * callers read directly. Either inflate overload builds the tree and hands its root to bind. bind
 * resolves all nine ids in a fixed order before calling the private constructor. The first id that
 * cannot be found stops the lookups and ends in a NullPointerException naming it, so no partly
 * filled binding is returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityCommitLawAdvisoryBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout linFormContent;

  @NonNull
  public final RelativeLayout relServiceType;

  @NonNull
  public final PridalixTextView tvCommit;

  @NonNull
  public final PridalixTextView tvNumOfWords;

  @NonNull
  public final PridalixTextView tvServiceType;

  @NonNull
  public final PridalixTextView tvServiceTypeRemind;

  private ActivityCommitLawAdvisoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editContent,
      @NonNull EditText editEmail, @NonNull LinearLayout linFormContent,
      @NonNull RelativeLayout relServiceType, @NonNull PridalixTextView tvCommit,
      @NonNull PridalixTextView tvNumOfWords, @NonNull PridalixTextView tvServiceType,
      @NonNull PridalixTextView tvServiceTypeRemind) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.linFormContent = linFormContent;
    this.relServiceType = relServiceType;
    this.tvCommit = tvCommit;
    this.tvNumOfWords = tvNumOfWords;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeRemind = tvServiceTypeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitLawAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root belongs to no hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitLawAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result equal to the layout's root, not parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_commit_law_advisory, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitLawAdvisoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the view that was not found.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.lin_form_content;
      LinearLayout linFormContent = ViewBindings.findChildViewById(rootView, id);
      if (linFormContent == null) {
        break missingId;
      }

      id = R.id.rel_service_type;
      RelativeLayout relServiceType = ViewBindings.findChildViewById(rootView, id);
      if (relServiceType == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num_of_words;
      PridalixTextView tvNumOfWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfWords == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      PridalixTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_remind;
      PridalixTextView tvServiceTypeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCommitLawAdvisoryBinding((LinearLayout) rootView, actionbar, editContent,
          editEmail, linFormContent, relServiceType, tvCommit, tvNumOfWords, tvServiceType,
          tvServiceTypeRemind);
    }
    // Turns the id of the failed lookup into its full resource name, so an absent service-type row
    // yields a message that names rel_service_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
