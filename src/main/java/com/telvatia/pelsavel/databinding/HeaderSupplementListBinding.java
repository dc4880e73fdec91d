/*
 * Gives typed access to the views of the header_supplement_list layout, whose root is a
 * LinearLayout. The two inflate methods build the tree and pass its root to bind. bind looks up
 * eight required children by id in a fixed order, five text views and three LinearLayouts, and
 * passes them to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, and no binding is built. Once built, the
 * fields and getRoot always return the same views.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderSupplementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView headerSupplementListBtnPostSup;

  @NonNull
  public final LinearLayout headerSupplementListLinPostSupInfo;

  @NonNull
  public final LinearLayout headerSupplementListLinPostSupMoney;

  @NonNull
  public final PridalixTextView headerSupplementListTextDolog;

  @NonNull
  public final PridalixTextView headerSupplementListTextOrderNo;

  @NonNull
  public final PridalixTextView headerSupplementListTextPostSupMoney;

  @NonNull
  public final LinearLayout headerSupplementServiceFreight;

  @NonNull
  public final PridalixTextView headerSupplementTvServiceFreight;

  private HeaderSupplementListBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView headerSupplementListBtnPostSup,
      @NonNull LinearLayout headerSupplementListLinPostSupInfo,
      @NonNull LinearLayout headerSupplementListLinPostSupMoney,
      @NonNull PridalixTextView headerSupplementListTextDolog,
      @NonNull PridalixTextView headerSupplementListTextOrderNo,
      @NonNull PridalixTextView headerSupplementListTextPostSupMoney,
      @NonNull LinearLayout headerSupplementServiceFreight,
      @NonNull PridalixTextView headerSupplementTvServiceFreight) {
    this.rootView = rootView;
    this.headerSupplementListBtnPostSup = headerSupplementListBtnPostSup;
    this.headerSupplementListLinPostSupInfo = headerSupplementListLinPostSupInfo;
    this.headerSupplementListLinPostSupMoney = headerSupplementListLinPostSupMoney;
    this.headerSupplementListTextDolog = headerSupplementListTextDolog;
    this.headerSupplementListTextOrderNo = headerSupplementListTextOrderNo;
    this.headerSupplementListTextPostSupMoney = headerSupplementListTextPostSupMoney;
    this.headerSupplementServiceFreight = headerSupplementServiceFreight;
    this.headerSupplementTvServiceFreight = headerSupplementTvServiceFreight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSupplementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. With true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.header_supplement_list, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, attached or not, so its checks apply equally.
    return bind(root);
  }

  @NonNull
  public static HeaderSupplementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so the value it holds at a break is the one that
      // failed. For example, if header_supplement_list_lin_post_sup_money is missing, the first
      // two lookups succeed, id holds R.id.header_supplement_list_lin_post_sup_money, and the
      // remaining five are never searched.
      id = R.id.header_supplement_list_btn_post_sup;
      PridalixTextView headerSupplementListBtnPostSup = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListBtnPostSup == null) {
        break missingId;
      }

      id = R.id.header_supplement_list_lin_post_sup_info;
      LinearLayout headerSupplementListLinPostSupInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListLinPostSupInfo == null) {
        break missingId;
      }

      id = R.id.header_supplement_list_lin_post_sup_money;
      LinearLayout headerSupplementListLinPostSupMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListLinPostSupMoney == null) {
        break missingId;
      }

      id = R.id.header_supplement_list_text_dolog;
      PridalixTextView headerSupplementListTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListTextDolog == null) {
        break missingId;
      }

      id = R.id.header_supplement_list_text_order_no;
      PridalixTextView headerSupplementListTextOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListTextOrderNo == null) {
        break missingId;
      }

      id = R.id.header_supplement_list_text_post_sup_money;
      PridalixTextView headerSupplementListTextPostSupMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementListTextPostSupMoney == null) {
        break missingId;
      }

      // This LinearLayout and the text view below are looked up last. An older layout lacking them
      // fails here, after the six list views have passed.
      id = R.id.header_supplement_service_freight;
      LinearLayout headerSupplementServiceFreight = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementServiceFreight == null) {
        break missingId;
      }

      id = R.id.header_supplement_tv_service_freight;
      PridalixTextView headerSupplementTvServiceFreight = ViewBindings.findChildViewById(rootView, id);
      if (headerSupplementTvServiceFreight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // eight children were found.
      return new HeaderSupplementListBinding((LinearLayout) rootView,
          headerSupplementListBtnPostSup, headerSupplementListLinPostSupInfo,
          headerSupplementListLinPostSupMoney, headerSupplementListTextDolog,
          headerSupplementListTextOrderNo, headerSupplementListTextPostSupMoney,
          headerSupplementServiceFreight, headerSupplementTvServiceFreight);
    }
    // Only reached through a break. getResourceName turns the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
