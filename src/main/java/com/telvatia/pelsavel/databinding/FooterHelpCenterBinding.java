/*
 * Binds the footer_help_center layout and exposes eleven required child views: four images, a
 * LinearLayout, four RelativeLayout rows and two text views. Callers go through inflate, which
 * passes the new tree to bind. bind searches for each ID in a fixed order and either builds the
 * binding from all eleven or throws a NullPointerException naming the first ID not found. The
 * fields are final and set once, so re-inflating the layout needs a new binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FooterHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerHelpCenterMsg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout linGotoFindCeo;

  @NonNull
  public final RelativeLayout relComplaintEmail;

  @NonNull
  public final RelativeLayout relCustomerEmail;

  @NonNull
  public final RelativeLayout relCustomerPhoneCall;

  @NonNull
  public final RelativeLayout relKnowMore;

  @NonNull
  public final PridalixTextView tv7x24NoFree;

  @NonNull
  public final PridalixTextView tv7x24NoFree1;

  /**
   * Private, so only bind can create a binding, and only after it has found all eleven children.
   */
  private FooterHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView footerHelpCenterMsg, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout linGotoFindCeo,
      @NonNull RelativeLayout relComplaintEmail, @NonNull RelativeLayout relCustomerEmail,
      @NonNull RelativeLayout relCustomerPhoneCall, @NonNull RelativeLayout relKnowMore,
      @NonNull PridalixTextView tv7x24NoFree, @NonNull PridalixTextView tv7x24NoFree1) {
    this.rootView = rootView;
    this.footerHelpCenterMsg = footerHelpCenterMsg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.linGotoFindCeo = linGotoFindCeo;
    this.relComplaintEmail = relComplaintEmail;
    this.relCustomerEmail = relCustomerEmail;
    this.relCustomerPhoneCall = relCustomerPhoneCall;
    this.relKnowMore = relKnowMore;
    this.tv7x24NoFree = tv7x24NoFree;
    this.tv7x24NoFree1 = tv7x24NoFree1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. With attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the failing view. For example,
    // if rel_customer_email is missing, six lookups succeed and the seventh stops the chain. The
    // exception then names rel_customer_email, and the four later views are never searched.
    missingId: {
      id = R.id.footer_help_center_msg;
      ImageView footerHelpCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (footerHelpCenterMsg == null) {
        break missingId;
      }

      id = R.id.img1;
      // img1, img2 and img3 are looked up separately and each is required, so removing any one of
      // them from the layout makes bind throw.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lin_goto_find_ceo;
      LinearLayout linGotoFindCeo = ViewBindings.findChildViewById(rootView, id);
      if (linGotoFindCeo == null) {
        break missingId;
      }

      id = R.id.rel_complaint_email;
      RelativeLayout relComplaintEmail = ViewBindings.findChildViewById(rootView, id);
      if (relComplaintEmail == null) {
        break missingId;
      }

      id = R.id.rel_customer_email;
      RelativeLayout relCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (relCustomerEmail == null) {
        break missingId;
      }

      id = R.id.rel_customer_phone_call;
      RelativeLayout relCustomerPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (relCustomerPhoneCall == null) {
        break missingId;
      }

      id = R.id.rel_know_more;
      RelativeLayout relKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (relKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_7x24_no_free;
      // tv_7x24_no_free and tv_7x24_no_free1 are distinct IDs, and each maps to its own field;
      // both must be present.
      PridalixTextView tv7x24NoFree = ViewBindings.findChildViewById(rootView, id);
      if (tv7x24NoFree == null) {
        break missingId;
      }

      id = R.id.tv_7x24_no_free1;
      PridalixTextView tv7x24NoFree1 = ViewBindings.findChildViewById(rootView, id);
      if (tv7x24NoFree1 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, or it throws ClassCastException.
      return new FooterHelpCenterBinding((LinearLayout) rootView, footerHelpCenterMsg, img1, img2,
          img3, linGotoFindCeo, relComplaintEmail, relCustomerEmail, relCustomerPhoneCall,
          relKnowMore, tv7x24NoFree, tv7x24NoFree1);
    }
    // Reached only by a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
