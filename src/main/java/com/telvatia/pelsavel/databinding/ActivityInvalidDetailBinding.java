/*
 * Gives the invalid-detail screen a holder of fifteen required views under a RelativeLayout root.
 * inflate creates the layout and passes its root to bind, and bind can also wrap a root that is
 * already inflated. bind looks up the fifteen ids one after another, in the order the fields are
 * declared, and builds the holder only when every lookup returns a view. If any is absent, bind
 * throws a NullPointerException carrying the resource name of the first absent id, so a holder
 * that exists always has all fields set.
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

public final class ActivityInvalidDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot and never looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView invalidDetailImg;

  /**
   * A LinearLayout, not a text or image view; bind looks it up with this type, so the field and
   * the layout must agree.
   */
  @NonNull
  public final LinearLayout invalidDetailLinClick;

  /**
   * A RelativeLayout, unlike invalidDetailTextDolog, which is a PridalixTextView; the two share a
   * stem but differ in type.
   */
  @NonNull
  public final RelativeLayout invalidDetailRelDolog;

  @NonNull
  public final PridalixTextView invalidDetailTextBarcode;

  @NonNull
  public final PridalixTextView invalidDetailTextDolog;

  @NonNull
  public final PridalixTextView invalidDetailTextName;

  @NonNull
  public final PridalixTextView invalidDetailTextNum;

  @NonNull
  public final PridalixTextView invalidDetailTextPrice;

  @NonNull
  public final PridalixTextView invalidDetailTextStatus;

  @NonNull
  public final PridalixTextView invalidDetailTextType;

  /**
   * linTemp and relTemp are required like every other field here; bind fails if either id is
   * missing from the layout.
   */
  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Reached only from bind after all fifteen lookups succeed, so no parameter can be null when it
   * runs.
   */
  private ActivityInvalidDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView invalidDetailImg,
      @NonNull LinearLayout invalidDetailLinClick, @NonNull RelativeLayout invalidDetailRelDolog,
      @NonNull PridalixTextView invalidDetailTextBarcode,
      @NonNull PridalixTextView invalidDetailTextDolog,
      @NonNull PridalixTextView invalidDetailTextName, @NonNull PridalixTextView invalidDetailTextNum,
      @NonNull PridalixTextView invalidDetailTextPrice,
      @NonNull PridalixTextView invalidDetailTextStatus,
      @NonNull PridalixTextView invalidDetailTextType, @NonNull LinearLayout linTemp,
      @NonNull RelativeLayout relTemp, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.invalidDetailImg = invalidDetailImg;
    this.invalidDetailLinClick = invalidDetailLinClick;
    this.invalidDetailRelDolog = invalidDetailRelDolog;
    this.invalidDetailTextBarcode = invalidDetailTextBarcode;
    this.invalidDetailTextDolog = invalidDetailTextDolog;
    this.invalidDetailTextName = invalidDetailTextName;
    this.invalidDetailTextNum = invalidDetailTextNum;
    this.invalidDetailTextPrice = invalidDetailTextPrice;
    this.invalidDetailTextStatus = invalidDetailTextStatus;
    this.invalidDetailTextType = invalidDetailTextType;
    this.linTemp = linTemp;
    this.relTemp = relTemp;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached;
    // the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that LayoutInflater returns the inflated root, which bind
    // needs, rather than the parent; the parent is still passed so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_invalid_detail, parent, false);
    // Passing true with a null parent fails at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if img_back, invalid_detail_img and invalid_detail_lin_click are found but
    // invalid_detail_rel_dolog is not, the message names invalid_detail_rel_dolog and the other
    // eleven ids are never searched. Only that first miss is reported, even if several views are
    // absent.
    missingId: {
      id = R.id.img_back;
      // findChildViewById looks among the descendants of rootView, so the root's own id cannot
      // satisfy any lookup.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.invalid_detail_img;
      ImageView invalidDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailImg == null) {
        break missingId;
      }

      id = R.id.invalid_detail_lin_click;
      LinearLayout invalidDetailLinClick = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailLinClick == null) {
        break missingId;
      }

      id = R.id.invalid_detail_rel_dolog;
      RelativeLayout invalidDetailRelDolog = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailRelDolog == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_barcode;
      PridalixTextView invalidDetailTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextBarcode == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_dolog;
      PridalixTextView invalidDetailTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextDolog == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_name;
      PridalixTextView invalidDetailTextName = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextName == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_num;
      PridalixTextView invalidDetailTextNum = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextNum == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_price;
      PridalixTextView invalidDetailTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextPrice == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_status;
      PridalixTextView invalidDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextStatus == null) {
        break missingId;
      }

      id = R.id.invalid_detail_text_type;
      PridalixTextView invalidDetailTextType = ViewBindings.findChildViewById(rootView, id);
      if (invalidDetailTextType == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // The last required lookup; passing it is what lets control reach the constructor.
      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityInvalidDetailBinding((RelativeLayout) rootView, imgBack, invalidDetailImg,
          invalidDetailLinClick, invalidDetailRelDolog, invalidDetailTextBarcode,
          invalidDetailTextDolog, invalidDetailTextName, invalidDetailTextNum,
          invalidDetailTextPrice, invalidDetailTextStatus, invalidDetailTextType, linTemp, relTemp,
          relTitle, textTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
