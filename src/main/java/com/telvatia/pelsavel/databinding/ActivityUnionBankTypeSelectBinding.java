/*
 * Wraps the view tree of the activity_union_bank_type_select layout and keeps a typed reference to
 * each of its eleven required views. Either inflate overload builds the tree and hands it to bind.
 * bind looks up each id in a fixed order and stops at the first absent one. Otherwise it passes
 * all the views to the private constructor, which stores them.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionBankTypeSelectBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final PridalixTextView tvChinese;

  @NonNull
  public final PridalixTextView tvNext;

  @NonNull
  public final PridalixTextView tvOtherCountry;

  @NonNull
  public final PridalixTextView tvTip1;

  @NonNull
  public final PridalixTextView tvTip3;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Typed only as View, so the lookups for v_chinese and v_other accept a view of any class, while
   * the other fields require their declared type or a subclass.
   */
  @NonNull
  public final View vChinese;

  @NonNull
  public final View vOther;

  private ActivityUnionBankTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChinese,
      @NonNull RelativeLayout rlOther, @NonNull PridalixTextView tvChinese,
      @NonNull PridalixTextView tvNext, @NonNull PridalixTextView tvOtherCountry,
      @NonNull PridalixTextView tvTip1, @NonNull PridalixTextView tvTip3,
      @NonNull PridalixTextView tvTitle, @NonNull View vChinese, @NonNull View vOther) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlChinese = rlChinese;
    this.rlOther = rlOther;
    this.tvChinese = tvChinese;
    this.tvNext = tvNext;
    this.tvOtherCountry = tvOtherCountry;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.vChinese = vChinese;
    this.vOther = vOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionBankTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionBankTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attachToRoot stays false so the
    // returned view is the layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_union_bank_type_select, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionBankTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_back;
      // The result is cast to RelativeLayout at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Order matters for the message: if rl_other and tv_title are both absent, id stops at
      // R.id.rl_other, tv_title is never checked, and only rl_other is reported.
      id = R.id.rl_chinese;
      RelativeLayout rlChinese = ViewBindings.findChildViewById(rootView, id);
      if (rlChinese == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      PridalixTextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PridalixTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_other_country;
      PridalixTextView tvOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCountry == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_chinese;
      View vChinese = ViewBindings.findChildViewById(rootView, id);
      if (vChinese == null) {
        break missingId;
      }

      id = R.id.v_other;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all eleven
      // lookups succeed.
      return new ActivityUnionBankTypeSelectBinding((LinearLayout) rootView, rlBack, rlChinese,
          rlOther, tvChinese, tvNext, tvOtherCountry, tvTip1, tvTip3, tvTitle, vChinese, vOther);
    }
    // Reached only through a break; the resource name of the first absent id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
