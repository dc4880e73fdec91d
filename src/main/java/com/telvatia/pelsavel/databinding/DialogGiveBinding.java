/*
 * Binds the dialog_give layout to typed fields: a LinearLayout root with a Button, an EditText, an
 * ImageView, a RoundedImageView, four RelativeLayouts, eight numbered PridalixTextViews and two
 * more PridalixTextViews for name and title. The inflate overloads inflate the layout and pass its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up all eighteen children
 * in a fixed order and constructs the instance only when each is found; otherwise it throws naming
 * the first missing id, so no partially bound instance is ever returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final EditText editGiveReason;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivHead is a RoundedImageView from the pridalix widget package, not a plain ImageView, so code
   * holding the binding can call RoundedImageView methods on it directly.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * rl1 to rl4 map to the ids rl_1 to rl_4; the field names drop the underscores of the resource
   * names.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  /**
   * tvXY corresponds to the id tv_X_Y, with X from 1 to 4 and Y either 1 or 2, giving eight views
   * from tv11 to tv42.
   */
  @NonNull
  public final PridalixTextView tv11;

  @NonNull
  public final PridalixTextView tv12;

  @NonNull
  public final PridalixTextView tv21;

  @NonNull
  public final PridalixTextView tv22;

  @NonNull
  public final PridalixTextView tv31;

  @NonNull
  public final PridalixTextView tv32;

  @NonNull
  public final PridalixTextView tv41;

  @NonNull
  public final PridalixTextView tv42;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Parameter order must match the call in bind exactly, since many arguments share the
   * PridalixTextView type and a swap would still compile.
   */
  private DialogGiveBinding(@NonNull LinearLayout rootView, @NonNull Button btnGive,
      @NonNull EditText editGiveReason, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHead, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull PridalixTextView tv11,
      @NonNull PridalixTextView tv12, @NonNull PridalixTextView tv21,
      @NonNull PridalixTextView tv22, @NonNull PridalixTextView tv31, @NonNull PridalixTextView tv32,
      @NonNull PridalixTextView tv41, @NonNull PridalixTextView tv42,
      @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.editGiveReason = editGiveReason;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // own LinearLayout root, which bind requires, and not the parent.
    View root = inflater.inflate(R.layout.dialog_give, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so at any break id names exactly the view that
    // was missing; with eighteen lookups this is the only record of which one failed.
    missingId: {
      id = R.id.btn_give;
      Button btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.edit_give_reason;
      EditText editGiveReason = ViewBindings.findChildViewById(rootView, id);
      if (editGiveReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      // The eight text views are checked in the same order as the constructor's parameters:
      // tv_1_1, tv_1_2, then on through tv_4_2.
      id = R.id.tv_1_1;
      PridalixTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      PridalixTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      PridalixTextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      PridalixTextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      PridalixTextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      PridalixTextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      PridalixTextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_4_2;
      PridalixTextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException rather than a missing-view error.
      return new DialogGiveBinding((LinearLayout) rootView, btnGive, editGiveReason, ivClose, ivHead,
          rl1, rl2, rl3, rl4, tv11, tv12, tv21, tv22, tv31, tv32, tv41, tv42, tvName, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/name form, so a missing rl_3, for
    // example, is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
