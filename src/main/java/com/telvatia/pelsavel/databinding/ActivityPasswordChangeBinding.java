/*
 * Binds the activity_password_change layout: an action bar, a button, a checkbox and two edit
 * texts under a LinearLayout root. inflate creates the view tree from the layout and passes it to
 * bind. bind resolves the five child ids one after another and constructs the binding only when
 * every lookup succeeds. On the first missing id it throws a NullPointerException whose message
 * carries that id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final Button passwordBtn;

  @NonNull
  public final CheckBox passwordCheckbox;

  @NonNull
  public final EditText passwordEditNew;

  @NonNull
  public final EditText passwordEditOld;

  /**
   * Reached only from bind after five successful lookups, so none of these fields is ever null.
   */
  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull Button passwordBtn,
      @NonNull CheckBox passwordCheckbox, @NonNull EditText passwordEditNew,
      @NonNull EditText passwordEditOld) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.passwordBtn = passwordBtn;
    this.passwordCheckbox = passwordCheckbox;
    this.passwordEditNew = passwordEditNew;
    this.passwordEditOld = passwordEditOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of the block, leaving id set to the view that was looked up
    // last, which the failure path then reports.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.password_btn;
      Button passwordBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtn == null) {
        break missingId;
      }

      id = R.id.password_checkbox;
      CheckBox passwordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckbox == null) {
        break missingId;
      }

      id = R.id.password_edit_new;
      // Both edit texts are plain EditText; a view of another EditText subclass would still assign
      // here, but an unrelated class under this id throws ClassCastException.
      EditText passwordEditNew = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditNew == null) {
        break missingId;
      }

      id = R.id.password_edit_old;
      EditText passwordEditOld = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditOld == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView, commonActionBar, passwordBtn,
          passwordCheckbox, passwordEditNew, passwordEditOld);
    }
    // Example: if common_action_bar and password_btn are found but password_checkbox is not, id
    // holds R.id.password_checkbox, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
