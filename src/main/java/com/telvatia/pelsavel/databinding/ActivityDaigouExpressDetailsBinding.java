/*
 * Binds the activity_daigou_express_details layout to eighteen typed view fields plus its
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind. bind resolves
 * every id below the root in a fixed order and builds the object only after all eighteen views are
 * found. The first id it cannot find ends the search, and its resource name is reported in a
 * NullPointerException. Callers then read the public final fields and getRoot instead of calling
 * findViewById themselves.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDaigouExpressDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, held as LinearLayout after the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The copy-no view and the three express_detail_text views are typed as PridalixTextView, so
   * that class's own methods can be called without a cast.
   */
  @NonNull
  public final PridalixTextView daigouExpressDetailsCopyNo;

  @NonNull
  public final PridalixTextView expressDetailTextAddress;

  @NonNull
  public final PridalixTextView expressDetailTextConsignee;

  @NonNull
  public final PridalixTextView expressDetailTextPhone;

  /**
   * The ids img_back, rel_title and text_title also appear in ActivityDaigouInstructionBinding.
   * Resource ids are shared app-wide, but each lookup is scoped to the root given to bind, so each
   * binding gets the views of its own tree.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDeliveyLogo;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linHkAddress;

  /**
   * bind only finds this ListView and sets no adapter, so it shows no rows until a caller gives it
   * one.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llDaigouExpressDetailName;

  @NonNull
  public final LinearLayout llSpecialHint;

  /**
   * bind only requires this LoadingLayout to exist and sets no state on it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvCompany;

  @NonNull
  public final PridalixTextView tvHkAddress;

  @NonNull
  public final PridalixTextView tvNo;

  @NonNull
  public final PridalixTextView tvSpecialHint;

  /**
   * Private, with nineteen parameters whose order must match the call in bind; it only stores
   * them.
   */
  private ActivityDaigouExpressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView daigouExpressDetailsCopyNo,
      @NonNull PridalixTextView expressDetailTextAddress,
      @NonNull PridalixTextView expressDetailTextConsignee,
      @NonNull PridalixTextView expressDetailTextPhone, @NonNull ImageView imgBack,
      @NonNull ImageView ivDeliveyLogo, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linHkAddress, @NonNull ListView listView,
      @NonNull LinearLayout llDaigouExpressDetailName, @NonNull LinearLayout llSpecialHint,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvCompany,
      @NonNull PridalixTextView tvHkAddress, @NonNull PridalixTextView tvNo,
      @NonNull PridalixTextView tvSpecialHint) {
    this.rootView = rootView;
    this.daigouExpressDetailsCopyNo = daigouExpressDetailsCopyNo;
    this.expressDetailTextAddress = expressDetailTextAddress;
    this.expressDetailTextConsignee = expressDetailTextConsignee;
    this.expressDetailTextPhone = expressDetailTextPhone;
    this.imgBack = imgBack;
    this.ivDeliveyLogo = ivDeliveyLogo;
    this.linAddress = linAddress;
    this.linHkAddress = linHkAddress;
    this.listView = listView;
    this.llDaigouExpressDetailName = llDaigouExpressDetailName;
    this.llSpecialHint = llSpecialHint;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvCompany = tvCompany;
    this.tvHkAddress = tvHkAddress;
    this.tvNo = tvNo;
    this.tvSpecialHint = tvSpecialHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaigouExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaigouExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params, while attaching stays false here.
    // Attaching is done below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daigou_express_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaigouExpressDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run top to bottom. If list_view and tv_no were both absent, the error names
    // list_view, which is checked ninth, ahead of tv_no at seventeenth.
    missingId: {
      id = R.id.daigou_express_details_copy_no;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      PridalixTextView daigouExpressDetailsCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (daigouExpressDetailsCopyNo == null) {
        break missingId;
      }

      id = R.id.express_detail_text_address;
      PridalixTextView expressDetailTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (expressDetailTextAddress == null) {
        break missingId;
      }

      id = R.id.express_detail_text_consignee;
      PridalixTextView expressDetailTextConsignee = ViewBindings.findChildViewById(rootView, id);
      if (expressDetailTextConsignee == null) {
        break missingId;
      }

      id = R.id.express_detail_text_phone;
      PridalixTextView expressDetailTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (expressDetailTextPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_delivey_logo;
      ImageView ivDeliveyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveyLogo == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_hk_address;
      LinearLayout linHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (linHkAddress == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_daigou_express_detail_name;
      LinearLayout llDaigouExpressDetailName = ViewBindings.findChildViewById(rootView, id);
      if (llDaigouExpressDetailName == null) {
        break missingId;
      }

      id = R.id.ll_special_hint;
      LinearLayout llSpecialHint = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialHint == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      PridalixTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_hk_address;
      PridalixTextView tvHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHkAddress == null) {
        break missingId;
      }

      id = R.id.tv_no;
      PridalixTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_special_hint;
      PridalixTextView tvSpecialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialHint == null) {
        break missingId;
      }

      // Arguments follow constructor order. Swapping two of the same type, such as two
      // PridalixTextViews, would still compile but would bind each view to the wrong field.
      return new ActivityDaigouExpressDetailsBinding((LinearLayout) rootView,
          daigouExpressDetailsCopyNo, expressDetailTextAddress, expressDetailTextConsignee,
          expressDetailTextPhone, imgBack, ivDeliveyLogo, linAddress, linHkAddress, listView,
          llDaigouExpressDetailName, llSpecialHint, loadingLayout, relTitle, textTitle, tvCompany,
          tvHkAddress, tvNo, tvSpecialHint);
    }
    // getResourceName gives the name of the id held at the break, so if only tv_special_hint is
    // missing, the message ends in id/tv_special_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
