/*
 * Binds the unlock-account layout to typed references for its action bar, verify-code input,
 * message container and six text views. Either inflate overload builds the tree and delegates to
 * bind, which resolves the nine views by ID in a fixed order. bind calls the private constructor
 * only once every lookup has succeeded; otherwise it throws a NullPointerException that carries
 * the resource name of the first missing ID. Callers reach the views through the public final
 * fields and reach the top view through getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

/** A view binding object class for the "activity_unlock_account" layout. */
public final class ActivityUnlockAccountBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, returned by getRoot; bind obtains it by casting the view it
   * is given, not by an ID lookup.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CommonActionBar actionBar;

  /**
   * The only editable field in this binding; bind requires the view found under et_verify_code to
   * be an EditText.
   */
  @NonNull public final EditText etVerifyCode;

  @NonNull public final LinearLayout llMsg;

  @NonNull public final PridalixTextView tvCommit;

  @NonNull public final PridalixTextView tvEmail;

  @NonNull public final PridalixTextView tvMsg;

  @NonNull public final PridalixTextView tvSendVerifyCode;

  @NonNull public final PridalixTextView tvTip;

  @NonNull public final PridalixTextView tvVerifyCode;

  private ActivityUnlockAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llMsg, @NonNull PridalixTextView tvCommit,
      @NonNull PridalixTextView tvEmail, @NonNull PridalixTextView tvMsg,
      @NonNull PridalixTextView tvSendVerifyCode, @NonNull PridalixTextView tvTip,
      @NonNull PridalixTextView tvVerifyCode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etVerifyCode = etVerifyCode;
    this.llMsg = llMsg;
    this.tvCommit = tvCommit;
    this.tvEmail = tvEmail;
    this.tvMsg = tvMsg;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTip = tvTip;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent can still supply layout params; addView
    // below attaches it only on request, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unlock_account, parent, false);
    // Attaching by hand, rather than through the inflate call, keeps the returned root the
    // inflated layout itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAccountBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps past the constructor call to the throw, and id still holds
    // the last ID assigned. For example, if tv_email is missing, the lookups for action_bar,
    // et_verify_code, ll_msg and tv_commit succeed, id is left as R.id.tv_email, and the message
    // names that view.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_email;
      PridalixTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      PridalixTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      PridalixTextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      PridalixTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Runs only after all nine lookups are non-null; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityUnlockAccountBinding((LinearLayout) rootView, actionBar, etVerifyCode,
          llMsg, tvCommit, tvEmail, tvMsg, tvSendVerifyCode, tvTip, tvVerifyCode);
    }
    // getResourceName converts the failing ID into its full resource name so the message can
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
