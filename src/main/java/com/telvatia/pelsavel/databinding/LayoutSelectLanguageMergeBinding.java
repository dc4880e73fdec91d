/*
 * Binds layout_select_language_merge: a LinearLayout root containing a CommonActionBar, a
 * RadioGroup, two RadioButtons and a text view. bind resolves the five children in the order
 * commonActionBar, rb_cn, rb_en, rg_language, tv_next and builds the binding only when all are
 * found. The first null result ends the lookups, and its resource name goes into the thrown
 * exception.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutSelectLanguageMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  /**
   * Found by searching the root's children and their descendants, not only within rgLanguage, so
   * the lookup does not depend on the button sitting inside the group.
   */
  @NonNull
  public final RadioButton rbCn;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final PridalixTextView tvNext;

  private LayoutSelectLanguageMergeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull RadioButton rbCn,
      @NonNull RadioButton rbEn, @NonNull RadioGroup rgLanguage,
      @NonNull PridalixTextView tvNext) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.rbCn = rbCn;
    this.rbEn = rbEn;
    this.rgLanguage = rgLanguage;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLanguageMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLanguageMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated tree is added to parent as its last child, and the
    // binding still wraps the inflated root, not parent.
    View root = inflater.inflate(R.layout.layout_select_language_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLanguageMergeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.rb_cn;
      RadioButton rbCn = ViewBindings.findChildViewById(rootView, id);
      if (rbCn == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rg_language;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PridalixTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. rbCn and rbEn share a type, so swapping them
      // here would still compile but would cross the two fields.
      return new LayoutSelectLanguageMergeBinding((LinearLayout) rootView, commonActionBar, rbCn,
          rbEn, rgLanguage, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
