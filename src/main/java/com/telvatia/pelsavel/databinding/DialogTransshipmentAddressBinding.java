/*
 * Maps the dialog_transshipment_address layout into typed fields: a RelativeLayout root, a
 * ReboundScrollView, a cancel ImageView, a title RelativeLayout and seven custom text views.
 * inflate creates the tree and calls bind; bind can also wrap a root inflated elsewhere. bind
 * searches for the ten children in declaration order and stops at the first one it cannot find,
 * reporting its resource name in a NullPointerException, so a returned binding always has every
 * field set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ReboundScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogTransshipmentAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ReboundScrollView, so the element with id data in the layout must be that class or a
   * subclass for the generic lookup to assign without a ClassCastException.
   */
  @NonNull
  public final ReboundScrollView data;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView saTvAddress;

  @NonNull
  public final PridalixTextView saTvArea;

  @NonNull
  public final PridalixTextView saTvConsignee;

  @NonNull
  public final PridalixTextView saTvPhonenumber;

  @NonNull
  public final PridalixTextView saTvTelphone;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView zipcode;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null.
   */
  private DialogTransshipmentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ReboundScrollView data, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView saTvAddress,
      @NonNull PridalixTextView saTvArea, @NonNull PridalixTextView saTvConsignee,
      @NonNull PridalixTextView saTvPhonenumber, @NonNull PridalixTextView saTvTelphone,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView zipcode) {
    this.rootView = rootView;
    this.data = data;
    this.imgCancel = imgCancel;
    this.relTitle = relTitle;
    this.saTvAddress = saTvAddress;
    this.saTvArea = saTvArea;
    this.saTvConsignee = saTvConsignee;
    this.saTvPhonenumber = saTvPhonenumber;
    this.saTvTelphone = saTvTelphone;
    this.textTitle = textTitle;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransshipmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransshipmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own RelativeLayout, which
    // the cast in bind depends on; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_transshipment_address, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransshipmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so the reported id is the earliest declared
      // field whose view is missing.
      id = R.id.data;
      ReboundScrollView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.sa_tv_address;
      PridalixTextView saTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (saTvAddress == null) {
        break missingId;
      }

      id = R.id.sa_tv_area;
      PridalixTextView saTvArea = ViewBindings.findChildViewById(rootView, id);
      if (saTvArea == null) {
        break missingId;
      }

      id = R.id.sa_tv_consignee;
      PridalixTextView saTvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (saTvConsignee == null) {
        break missingId;
      }

      id = R.id.sa_tv_phonenumber;
      PridalixTextView saTvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (saTvPhonenumber == null) {
        break missingId;
      }

      id = R.id.sa_tv_telphone;
      PridalixTextView saTvTelphone = ViewBindings.findChildViewById(rootView, id);
      if (saTvTelphone == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.zipcode;
      PridalixTextView zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout. findChildViewById never checks the root, only
      // its descendants, so a root with a matching id would not count.
      return new DialogTransshipmentAddressBinding((RelativeLayout) rootView, data, imgCancel,
          relTitle, saTvAddress, saTvArea, saTvConsignee, saTvPhonenumber, saTvTelphone, textTitle,
          zipcode);
    }
    // getResourceName resolves the int id to text such as package:id/zipcode, which makes the
    // failure readable without looking up generated constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
