/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, to four required views: a
 * CommonActionBar, a TextView and two EditTexts. inflate creates the tree and passes the root to
 * bind. bind looks each id up and stops at the first absent one, throwing with its resource name.
 * Otherwise all four views go with the root to the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match this layout's top element, so getRoot and the cast in bind
   * depend on that element staying a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView feedbackBtnCommit;

  @NonNull
  public final EditText feedbackEditContact;

  @NonNull
  public final EditText feedbackEditContent;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull TextView feedbackBtnCommit,
      @NonNull EditText feedbackEditContact, @NonNull EditText feedbackEditContent) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.feedbackBtnCommit = feedbackBtnCommit;
    this.feedbackEditContact = feedbackEditContact;
    this.feedbackEditContent = feedbackEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root rather than the
    // parent; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // If feedback_edit_content is absent, the first three lookups succeed and the fourth breaks
    // out with id set to feedback_edit_content. That name then appears in the exception.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.feedback_btn_commit;
      TextView feedbackBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtnCommit == null) {
        break missingId;
      }

      id = R.id.feedback_edit_contact;
      EditText feedbackEditContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditContact == null) {
        break missingId;
      }

      id = R.id.feedback_edit_content;
      EditText feedbackEditContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which keeps the @NonNull
      // fields non-null.
      return new ActivityFeedbackBinding((LinearLayout) rootView, commonActionBar,
          feedbackBtnCommit, feedbackEditContact, feedbackEditContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
