/*
 * Binds the views of the activity_cancellation_account layout to typed final fields, so callers
 * can use them without looking each one up. A caller either calls inflate, which builds the tree
 * from that layout and hands it to bind, or calls bind directly on a tree it already has. bind
 * looks up seventeen views by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup fails, no binding is created and a
 * NullPointerException names the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Every field is assigned once in the constructor, so an instance stays tied to the one view tree
 * it was built from; a new tree needs a new binding.
 */
public final class ActivityCancellationAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two password-style inputs are bound separately: this PasswordEditText and
   * etCancellationPassworld, a plain EditText, each from its own id.
   */
  @NonNull
  public final PasswordEditText cancellationEditPassword;

  @NonNull
  public final CheckBox cancellationShowCheckbox;

  /**
   * The ck, ll and tv fields numbered 1 to 4 come from ids ending in _1 to _4; within this class
   * that suffix is the only thing pairing a checkbox with its layout and text, so keep the numbers
   * matched.
   */
  @NonNull
  public final CheckBox ckCancellationReson1;

  @NonNull
  public final CheckBox ckCancellationReson2;

  @NonNull
  public final CheckBox ckCancellationReson3;

  @NonNull
  public final CheckBox ckCancellationReson4;

  @NonNull
  public final EditText etCancellationPassworld;

  @NonNull
  public final PridalixEditText etCancellationResonOther;

  @NonNull
  public final LinearLayout llCancellationReson1;

  @NonNull
  public final LinearLayout llCancellationReson2;

  @NonNull
  public final LinearLayout llCancellationReson3;

  @NonNull
  public final LinearLayout llCancellationReson4;

  @NonNull
  public final PridalixTextView tvCancellationAccount;

  @NonNull
  public final PridalixTextView tvCancellationReson1;

  @NonNull
  public final PridalixTextView tvCancellationReson2;

  @NonNull
  public final PridalixTextView tvCancellationReson3;

  @NonNull
  public final PridalixTextView tvCancellationReson4;

  private ActivityCancellationAccountBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText cancellationEditPassword,
      @NonNull CheckBox cancellationShowCheckbox, @NonNull CheckBox ckCancellationReson1,
      @NonNull CheckBox ckCancellationReson2, @NonNull CheckBox ckCancellationReson3,
      @NonNull CheckBox ckCancellationReson4, @NonNull EditText etCancellationPassworld,
      @NonNull PridalixEditText etCancellationResonOther,
      @NonNull LinearLayout llCancellationReson1, @NonNull LinearLayout llCancellationReson2,
      @NonNull LinearLayout llCancellationReson3, @NonNull LinearLayout llCancellationReson4,
      @NonNull PridalixTextView tvCancellationAccount,
      @NonNull PridalixTextView tvCancellationReson1,
      @NonNull PridalixTextView tvCancellationReson2,
      @NonNull PridalixTextView tvCancellationReson3,
      @NonNull PridalixTextView tvCancellationReson4) {
    this.rootView = rootView;
    this.cancellationEditPassword = cancellationEditPassword;
    this.cancellationShowCheckbox = cancellationShowCheckbox;
    this.ckCancellationReson1 = ckCancellationReson1;
    this.ckCancellationReson2 = ckCancellationReson2;
    this.ckCancellationReson3 = ckCancellationReson3;
    this.ckCancellationReson4 = ckCancellationReson4;
    this.etCancellationPassworld = etCancellationPassworld;
    this.etCancellationResonOther = etCancellationResonOther;
    this.llCancellationReson1 = llCancellationReson1;
    this.llCancellationReson2 = llCancellationReson2;
    this.llCancellationReson3 = llCancellationReson3;
    this.llCancellationReson4 = llCancellationReson4;
    this.tvCancellationAccount = tvCancellationAccount;
    this.tvCancellationReson1 = tvCancellationReson1;
    this.tvCancellationReson2 = tvCancellationReson2;
    this.tvCancellationReson3 = tvCancellationReson3;
    this.tvCancellationReson4 = tvCancellationReson4;
  }

  /**
   * Returns the same root that bind received; it is never replaced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise it is dereferenced by
   * addView.
   */
  @NonNull
  public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout params here, and inflating with attachment would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one from inflate. rootView must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityCancellationAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id; reaching
    // the return means all seventeen were found. Lookups run in field order, so if both
    // ck_cancellation_reson_2 and tv_cancellation_account are absent, ck_cancellation_reson_2 is
    // the one reported.
    missingId: {
      id = R.id.cancellation_edit_password;
      PasswordEditText cancellationEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (cancellationEditPassword == null) {
        break missingId;
      }

      id = R.id.cancellation_show_checkbox;
      CheckBox cancellationShowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cancellationShowCheckbox == null) {
        break missingId;
      }

      id = R.id.ck_cancellation_reson_1;
      CheckBox ckCancellationReson1 = ViewBindings.findChildViewById(rootView, id);
      if (ckCancellationReson1 == null) {
        break missingId;
      }

      id = R.id.ck_cancellation_reson_2;
      CheckBox ckCancellationReson2 = ViewBindings.findChildViewById(rootView, id);
      if (ckCancellationReson2 == null) {
        break missingId;
      }

      id = R.id.ck_cancellation_reson_3;
      CheckBox ckCancellationReson3 = ViewBindings.findChildViewById(rootView, id);
      if (ckCancellationReson3 == null) {
        break missingId;
      }

      id = R.id.ck_cancellation_reson_4;
      CheckBox ckCancellationReson4 = ViewBindings.findChildViewById(rootView, id);
      if (ckCancellationReson4 == null) {
        break missingId;
      }

      id = R.id.et_cancellation_passworld;
      EditText etCancellationPassworld = ViewBindings.findChildViewById(rootView, id);
      if (etCancellationPassworld == null) {
        break missingId;
      }

      id = R.id.et_cancellation_reson_other;
      PridalixEditText etCancellationResonOther = ViewBindings.findChildViewById(rootView, id);
      if (etCancellationResonOther == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_reson_1;
      LinearLayout llCancellationReson1 = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationReson1 == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_reson_2;
      LinearLayout llCancellationReson2 = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationReson2 == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_reson_3;
      LinearLayout llCancellationReson3 = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationReson3 == null) {
        break missingId;
      }

      id = R.id.ll_cancellation_reson_4;
      LinearLayout llCancellationReson4 = ViewBindings.findChildViewById(rootView, id);
      if (llCancellationReson4 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_account;
      PridalixTextView tvCancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reson_1;
      PridalixTextView tvCancellationReson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReson1 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reson_2;
      PridalixTextView tvCancellationReson2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReson2 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reson_3;
      PridalixTextView tvCancellationReson3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReson3 == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reson_4;
      PridalixTextView tvCancellationReson4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReson4 == null) {
        break missingId;
      }

      // The cast is done only after every child is found, so a missing view is reported before a
      // wrong root type is.
      return new ActivityCancellationAccountBinding((LinearLayout) rootView,
          cancellationEditPassword, cancellationShowCheckbox, ckCancellationReson1,
          ckCancellationReson2, ckCancellationReson3, ckCancellationReson4, etCancellationPassworld,
          etCancellationResonOther, llCancellationReson1, llCancellationReson2,
          llCancellationReson3, llCancellationReson4, tvCancellationAccount, tvCancellationReson1,
          tvCancellationReson2, tvCancellationReson3, tvCancellationReson4);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // view's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
