/*
 * Holds direct references to the views of the view_package_service_free layout, so callers can
 * reach its four SwitchButton toggles, its LinearLayout and RelativeLayout containers and its
 * PridalixTextView labels without repeated id lookups. Either inflate overload builds the tree
 * from R.layout.view_package_service_free and hands the root to bind. bind looks up every required
 * child id in a fixed order and only then calls the private constructor, so a binding exists only
 * when all sixteen child views were found. getRoot returns the view that bind received, and the
 * public final fields never change after construction.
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
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewPackageServiceFreeBinding implements ViewBinding {
  /**
   * The view bind was called with, under which every field's view was found; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four SwitchButton fields are toggles found by id under the root; each is non-null, because
   * bind throws before construction when any of them is missing.
   */
  @NonNull
  public final SwitchButton checkboxBaozhuang;

  @NonNull
  public final SwitchButton checkboxDiaopai;

  @NonNull
  public final SwitchButton checkboxJijian;

  @NonNull
  public final SwitchButton checkboxSheetCard;

  @NonNull
  public final LinearLayout linJijianTip;

  @NonNull
  public final LinearLayout linRemoveDegree;

  @NonNull
  public final LinearLayout linRemoveTagTip;

  @NonNull
  public final LinearLayout linRemoveWrapTip;

  @NonNull
  public final LinearLayout linSheetCard;

  /**
   * Typed as plain View, so only View methods are reachable without a cast, and bind accepts any
   * view type that carries this id.
   */
  @NonNull
  public final View lineServiceMarginDyna;

  @NonNull
  public final RelativeLayout rlJijianService;

  @NonNull
  public final RelativeLayout rlJijianServieceContent;

  @NonNull
  public final PridalixTextView tvLeftRemoveDegree;

  @NonNull
  public final PridalixTextView tvRemoveDegree;

  @NonNull
  public final PridalixTextView tvRemoveDegreeRemind;

  @NonNull
  public final PridalixTextView tvRemoveWrapTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given with no checks of their own.
   */
  private ViewPackageServiceFreeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton checkboxBaozhuang, @NonNull SwitchButton checkboxDiaopai,
      @NonNull SwitchButton checkboxJijian, @NonNull SwitchButton checkboxSheetCard,
      @NonNull LinearLayout linJijianTip, @NonNull LinearLayout linRemoveDegree,
      @NonNull LinearLayout linRemoveTagTip, @NonNull LinearLayout linRemoveWrapTip,
      @NonNull LinearLayout linSheetCard, @NonNull View lineServiceMarginDyna,
      @NonNull RelativeLayout rlJijianService, @NonNull RelativeLayout rlJijianServieceContent,
      @NonNull PridalixTextView tvLeftRemoveDegree, @NonNull PridalixTextView tvRemoveDegree,
      @NonNull PridalixTextView tvRemoveDegreeRemind, @NonNull PridalixTextView tvRemoveWrapTip) {
    this.rootView = rootView;
    this.checkboxBaozhuang = checkboxBaozhuang;
    this.checkboxDiaopai = checkboxDiaopai;
    this.checkboxJijian = checkboxJijian;
    this.checkboxSheetCard = checkboxSheetCard;
    this.linJijianTip = linJijianTip;
    this.linRemoveDegree = linRemoveDegree;
    this.linRemoveTagTip = linRemoveTagTip;
    this.linRemoveWrapTip = linRemoveWrapTip;
    this.linSheetCard = linSheetCard;
    this.lineServiceMarginDyna = lineServiceMarginDyna;
    this.rlJijianService = rlJijianService;
    this.rlJijianServieceContent = rlJijianServieceContent;
    this.tvLeftRemoveDegree = tvLeftRemoveDegree;
    this.tvRemoveDegree = tvRemoveDegree;
    this.tvRemoveDegreeRemind = tvRemoveDegreeRemind;
    this.tvRemoveWrapTip = tvRemoveWrapTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageServiceFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageServiceFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned View is the
    // layout root itself rather than the parent; parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.view_package_service_free, parent, false);
    // parent is dereferenced only on this path, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are resolved after attaching, so if a lookup fails the exception comes from
    // bind while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewPackageServiceFreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break at any step leaves id holding the id
      // that failed; if checkbox_baozhuang is found but checkbox_diaopai is not, the break in the
      // second check leaves id equal to R.id.checkbox_diaopai.
      id = R.id.checkbox_baozhuang;
      SwitchButton checkboxBaozhuang = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBaozhuang == null) {
        break missingId;
      }

      id = R.id.checkbox_diaopai;
      SwitchButton checkboxDiaopai = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDiaopai == null) {
        break missingId;
      }

      id = R.id.checkbox_jijian;
      SwitchButton checkboxJijian = ViewBindings.findChildViewById(rootView, id);
      if (checkboxJijian == null) {
        break missingId;
      }

      id = R.id.checkbox_sheet_card;
      SwitchButton checkboxSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSheetCard == null) {
        break missingId;
      }

      id = R.id.lin_jijian_tip;
      LinearLayout linJijianTip = ViewBindings.findChildViewById(rootView, id);
      if (linJijianTip == null) {
        break missingId;
      }

      id = R.id.lin_remove_degree;
      LinearLayout linRemoveDegree = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveDegree == null) {
        break missingId;
      }

      id = R.id.lin_remove_tag_tip;
      LinearLayout linRemoveTagTip = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveTagTip == null) {
        break missingId;
      }

      id = R.id.lin_remove_wrap_tip;
      LinearLayout linRemoveWrapTip = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveWrapTip == null) {
        break missingId;
      }

      id = R.id.lin_sheet_card;
      LinearLayout linSheetCard = ViewBindings.findChildViewById(rootView, id);
      if (linSheetCard == null) {
        break missingId;
      }

      id = R.id.line_service_margin_dyna;
      View lineServiceMarginDyna = ViewBindings.findChildViewById(rootView, id);
      if (lineServiceMarginDyna == null) {
        break missingId;
      }

      id = R.id.rl_jijian_service;
      RelativeLayout rlJijianService = ViewBindings.findChildViewById(rootView, id);
      if (rlJijianService == null) {
        break missingId;
      }

      id = R.id.rl_jijian_serviece_content;
      RelativeLayout rlJijianServieceContent = ViewBindings.findChildViewById(rootView, id);
      if (rlJijianServieceContent == null) {
        break missingId;
      }

      id = R.id.tv_left_remove_degree;
      PridalixTextView tvLeftRemoveDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRemoveDegree == null) {
        break missingId;
      }

      id = R.id.tv_remove_degree;
      PridalixTextView tvRemoveDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDegree == null) {
        break missingId;
      }

      id = R.id.tv_remove_degree_remind;
      PridalixTextView tvRemoveDegreeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDegreeRemind == null) {
        break missingId;
      }

      id = R.id.tv_remove_wrap_tip;
      PridalixTextView tvRemoveWrapTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWrapTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires rootView to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ViewPackageServiceFreeBinding((LinearLayout) rootView, checkboxBaozhuang,
          checkboxDiaopai, checkboxJijian, checkboxSheetCard, linJijianTip, linRemoveDegree,
          linRemoveTagTip, linRemoveWrapTip, linSheetCard, lineServiceMarginDyna,
          rlJijianService, rlJijianServieceContent, tvLeftRemoveDegree, tvRemoveDegree,
          tvRemoveDegreeRemind, tvRemoveWrapTip);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned, so callers never receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
