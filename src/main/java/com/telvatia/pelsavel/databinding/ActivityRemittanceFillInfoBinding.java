/*
 * Binds the activity_remittance_fill_info layout, a RelativeLayout holding step images and labels,
 * two radio buttons, a commit button, a scroll view and three view stubs, to typed references.
 * inflate creates the tree and passes it to bind. bind looks up twenty-five children in a fixed
 * order, wraps the layout_check_info child in its own nested binding, and builds the object only
 * if every lookup succeeds. A failure stops at the first missing id and throws a
 * NullPointerException naming it. Fields are final and set once, so later changes to the tree,
 * such as stub inflation, are not reflected here.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRemittanceFillInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgInnerStep2;

  @NonNull
  public final ImageView imgInnerStep3;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  /**
   * Holds a nested binding rather than a view: bind finds the child with id layout_check_info and
   * passes it as the root to LayoutRemittanceConfirmInfoFooterBinding.bind, so callers use that
   * binding's members to reach it.
   */
  @NonNull
  public final LayoutRemittanceConfirmInfoFooterBinding layoutCheckInfo;

  @NonNull
  public final LinearLayout linChooseMethod;

  @NonNull
  public final RadioButton radioBtnFillInManually;

  @NonNull
  public final RadioButton radioBtnUploadPhoto;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relStep1;

  @NonNull
  public final RelativeLayout relUploadPic;

  @NonNull
  public final ObservableVerticalScrollView scrollView;

  @NonNull
  public final PridalixTextView tvStep1;

  @NonNull
  public final PridalixTextView tvStep2;

  @NonNull
  public final PridalixTextView tvStep3;

  @NonNull
  public final PridalixTextView tvTransferAccountTip;

  /**
   * Typed as a plain View, like viewLine2, so any view class with these ids is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Each of the three stubs is held as a ViewStub. Calling inflate on one replaces it in the
   * hierarchy with the inflated layout, so the field keeps the detached stub, and the inflated
   * views must be taken from inflate's return value or looked up again.
   */
  @NonNull
  public final ViewStub viewStubChineseBanckRemittance;

  @NonNull
  public final ViewStub viewStubOverseasRemittance;

  @NonNull
  public final ViewStub viewStubSuccess;

  private ActivityRemittanceFillInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnCommit, @NonNull ImageView imgDefault,
      @NonNull ImageView imgInnerStep2, @NonNull ImageView imgInnerStep3,
      @NonNull ImageView imgPic, @NonNull ImageView imgStep2, @NonNull ImageView imgStep3,
      @NonNull LayoutRemittanceConfirmInfoFooterBinding layoutCheckInfo,
      @NonNull LinearLayout linChooseMethod, @NonNull RadioButton radioBtnFillInManually,
      @NonNull RadioButton radioBtnUploadPhoto, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relStep1, @NonNull RelativeLayout relUploadPic,
      @NonNull ObservableVerticalScrollView scrollView, @NonNull PridalixTextView tvStep1,
      @NonNull PridalixTextView tvStep2, @NonNull PridalixTextView tvStep3,
      @NonNull PridalixTextView tvTransferAccountTip, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull ViewStub viewStubChineseBanckRemittance,
      @NonNull ViewStub viewStubOverseasRemittance, @NonNull ViewStub viewStubSuccess) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnCommit = btnCommit;
    this.imgDefault = imgDefault;
    this.imgInnerStep2 = imgInnerStep2;
    this.imgInnerStep3 = imgInnerStep3;
    this.imgPic = imgPic;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.layoutCheckInfo = layoutCheckInfo;
    this.linChooseMethod = linChooseMethod;
    this.radioBtnFillInManually = radioBtnFillInManually;
    this.radioBtnUploadPhoto = radioBtnUploadPhoto;
    this.radioGroup = radioGroup;
    this.relStep1 = relStep1;
    this.relUploadPic = relUploadPic;
    this.scrollView = scrollView;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTransferAccountTip = tvTransferAccountTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewStubChineseBanckRemittance = viewStubChineseBanckRemittance;
    this.viewStubOverseasRemittance = viewStubOverseasRemittance;
    this.viewStubSuccess = viewStubSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemittanceFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemittanceFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; adding happens below, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remittance_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemittanceFillInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still set to
    // that view, so later views are never sought. For example, a layout lacking both btn_commit
    // and scroll_view reports only btn_commit.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_inner_step2;
      ImageView imgInnerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerStep2 == null) {
        break missingId;
      }

      id = R.id.img_inner_step3;
      ImageView imgInnerStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerStep3 == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_step2;
      ImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step3;
      ImageView imgStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.layout_check_info;
      // Looked up as a plain View, because the nested binding's bind takes a View argument.
      View layoutCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of later missing ids here; id still holds layout_check_info during this call.
      LayoutRemittanceConfirmInfoFooterBinding binding_layoutCheckInfo = LayoutRemittanceConfirmInfoFooterBinding.bind(layoutCheckInfo);

      id = R.id.lin_choose_method;
      LinearLayout linChooseMethod = ViewBindings.findChildViewById(rootView, id);
      if (linChooseMethod == null) {
        break missingId;
      }

      id = R.id.radio_btn_fill_in_manually;
      RadioButton radioBtnFillInManually = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFillInManually == null) {
        break missingId;
      }

      id = R.id.radio_btn_upload_photo;
      RadioButton radioBtnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Found separately from the two radio buttons; bind does not check that they are children of
      // this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rel_step1;
      RelativeLayout relStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relStep1 == null) {
        break missingId;
      }

      id = R.id.rel_upload_pic;
      RelativeLayout relUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (relUploadPic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Must be an ObservableVerticalScrollView; a plain ScrollView carrying scroll_view fails
      // with a ClassCastException at this assignment instead of being reported as a missing id.
      ObservableVerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      PridalixTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      PridalixTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      PridalixTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account_tip;
      PridalixTextView tvTransferAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccountTip == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_stub_chinese_banck_remittance;
      // bind expects the stub to still be in the tree. Once a stub has been inflated it is removed
      // from its parent, and this lookup returns null unless another view carries the same id.
      ViewStub viewStubChineseBanckRemittance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubChineseBanckRemittance == null) {
        break missingId;
      }

      id = R.id.view_stub_overseas_remittance;
      ViewStub viewStubOverseasRemittance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubOverseasRemittance == null) {
        break missingId;
      }

      id = R.id.view_stub_success;
      ViewStub viewStubSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSuccess == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a wrong root type shows
      // up as a ClassCastException, not as a missing-id error.
      return new ActivityRemittanceFillInfoBinding((RelativeLayout) rootView, actionbar, btnCommit,
          imgDefault, imgInnerStep2, imgInnerStep3, imgPic, imgStep2, imgStep3,
          binding_layoutCheckInfo, linChooseMethod, radioBtnFillInManually, radioBtnUploadPhoto,
          radioGroup, relStep1, relUploadPic, scrollView, tvStep1, tvStep2, tvStep3,
          tvTransferAccountTip, viewLine1, viewLine2, viewStubChineseBanckRemittance,
          viewStubOverseasRemittance, viewStubSuccess);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
