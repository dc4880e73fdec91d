/*
 * Binds header_advisory_common_question to typed handles for a LinearLayout, a TagFlowLayout and
 * three PridalixTextView children under a LinearLayout root. Both inflate methods inflate the
 * layout and pass the result to bind. Bind checks all five children in order and either builds the
 * binding with every field non-null or throws, naming the first id it could not find.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderAdvisoryCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBlueHeaderBg;

  @NonNull
  public final TagFlowLayout tagFlowLayoutCommonQuestion;

  @NonNull
  public final PridalixTextView tvOnlineCustomerOrPurchaser;

  @NonNull
  public final PridalixTextView tvOrderConsultationActiveTip;

  @NonNull
  public final PridalixTextView tvUserName;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private HeaderAdvisoryCommonQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBlueHeaderBg, @NonNull TagFlowLayout tagFlowLayoutCommonQuestion,
      @NonNull PridalixTextView tvOnlineCustomerOrPurchaser,
      @NonNull PridalixTextView tvOrderConsultationActiveTip,
      @NonNull PridalixTextView tvUserName) {
    this.rootView = rootView;
    this.linBlueHeaderBg = linBlueHeaderBg;
    this.tagFlowLayoutCommonQuestion = tagFlowLayoutCommonQuestion;
    this.tvOnlineCustomerOrPurchaser = tvOnlineCustomerOrPurchaser;
    this.tvOrderConsultationActiveTip = tvOrderConsultationActiveTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdvisoryCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdvisoryCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the call returns the new root. With attachToRoot true
    // the inflater would hand back parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.header_advisory_common_question, parent, false);
    // Needs a non-null parent when true, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdvisoryCommonQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so a break leaves it at the failing id. For example, if
    // tv_order_consultation_active_tip is absent, id holds that id and tv_user_name is never
    // looked up.
    missingId: {
      id = R.id.lin_blue_header_bg;
      LinearLayout linBlueHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (linBlueHeaderBg == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout_common_question;
      TagFlowLayout tagFlowLayoutCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_online_customer_or_purchaser;
      PridalixTextView tvOnlineCustomerOrPurchaser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCustomerOrPurchaser == null) {
        break missingId;
      }

      id = R.id.tv_order_consultation_active_tip;
      PridalixTextView tvOrderConsultationActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConsultationActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      PridalixTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new HeaderAdvisoryCommonQuestionBinding((LinearLayout) rootView, linBlueHeaderBg,
          tagFlowLayoutCommonQuestion, tvOnlineCustomerOrPurchaser, tvOrderConsultationActiveTip,
          tvUserName);
    }
    // Turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
