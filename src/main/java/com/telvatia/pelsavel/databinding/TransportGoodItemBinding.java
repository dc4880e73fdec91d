/*
 * Binds the transport_good_item layout, whose root must be a RelativeLayout, to one final field
 * for each required child view. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the twenty-two child ids in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Only when every lookup succeeds does
 * bind call the private constructor, so an instance never holds a null view. Callers read the
 * public fields and getRoot after construction, and the class keeps no other state.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.MyRelativeLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class TransportGoodItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout; getRoot returns it, and it is
   * the view to attach to a parent or show as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountDown;

  @NonNull
  public final ImageView imgYearActivity;

  @NonNull
  public final LinearLayout linBottomLine;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relCountDown;

  @NonNull
  public final RelativeLayout relOverdue;

  @NonNull
  public final TagFlowLayout tagFlowLayoutUndelivery;

  @NonNull
  public final CheckBox transportGoodItemCheckbox;

  @NonNull
  public final PridalixTextView transportGoodItemDi;

  @NonNull
  public final ImageView transportGoodItemImg;

  @NonNull
  public final ImageView transportGoodItemImgMergeshow;

  @NonNull
  public final LinearLayout transportGoodItemLinTemp;

  /**
   * Must be MyRelativeLayout or a subclass at transport_good_item_rel_checkbox; a plain
   * RelativeLayout at that id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout transportGoodItemRelCheckbox;

  @NonNull
  public final PridalixTextView transportGoodItemTextName;

  @NonNull
  public final PridalixTextView transportGoodItemTextNum;

  @NonNull
  public final PridalixTextView transportGoodItemTextType;

  @NonNull
  public final PridalixTextView transportGoodItemTextViewImg;

  @NonNull
  public final PridalixTextView transportGoodItemTextVolume;

  @NonNull
  public final PridalixTextView transportGoodItemTextWeight;

  @NonNull
  public final PridalixTextView tvCountDown;

  @NonNull
  public final PridalixTextView tvGotoDelayMaintain;

  @NonNull
  public final PridalixTextView tvOverdueRemind;

  /**
   * Private so instances come only from bind, after every view has been found; it stores the
   * references in the same order the lookups ran.
   */
  private TransportGoodItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCountDown,
      @NonNull ImageView imgYearActivity, @NonNull LinearLayout linBottomLine,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relCountDown,
      @NonNull RelativeLayout relOverdue, @NonNull TagFlowLayout tagFlowLayoutUndelivery,
      @NonNull CheckBox transportGoodItemCheckbox, @NonNull PridalixTextView transportGoodItemDi,
      @NonNull ImageView transportGoodItemImg, @NonNull ImageView transportGoodItemImgMergeshow,
      @NonNull LinearLayout transportGoodItemLinTemp,
      @NonNull MyRelativeLayout transportGoodItemRelCheckbox,
      @NonNull PridalixTextView transportGoodItemTextName,
      @NonNull PridalixTextView transportGoodItemTextNum,
      @NonNull PridalixTextView transportGoodItemTextType,
      @NonNull PridalixTextView transportGoodItemTextViewImg,
      @NonNull PridalixTextView transportGoodItemTextVolume,
      @NonNull PridalixTextView transportGoodItemTextWeight,
      @NonNull PridalixTextView tvCountDown, @NonNull PridalixTextView tvGotoDelayMaintain,
      @NonNull PridalixTextView tvOverdueRemind) {
    this.rootView = rootView;
    this.imgCountDown = imgCountDown;
    this.imgYearActivity = imgYearActivity;
    this.linBottomLine = linBottomLine;
    this.relContent = relContent;
    this.relCountDown = relCountDown;
    this.relOverdue = relOverdue;
    this.tagFlowLayoutUndelivery = tagFlowLayoutUndelivery;
    this.transportGoodItemCheckbox = transportGoodItemCheckbox;
    this.transportGoodItemDi = transportGoodItemDi;
    this.transportGoodItemImg = transportGoodItemImg;
    this.transportGoodItemImgMergeshow = transportGoodItemImgMergeshow;
    this.transportGoodItemLinTemp = transportGoodItemLinTemp;
    this.transportGoodItemRelCheckbox = transportGoodItemRelCheckbox;
    this.transportGoodItemTextName = transportGoodItemTextName;
    this.transportGoodItemTextNum = transportGoodItemTextNum;
    this.transportGoodItemTextType = transportGoodItemTextType;
    this.transportGoodItemTextViewImg = transportGoodItemTextViewImg;
    this.transportGoodItemTextVolume = transportGoodItemTextVolume;
    this.transportGoodItemTextWeight = transportGoodItemTextWeight;
    this.tvCountDown = tvCountDown;
    this.tvGotoDelayMaintain = tvGotoDelayMaintain;
    this.tvOverdueRemind = tvOverdueRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static TransportGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and not the
    // parent; a given parent only supplies LayoutParams for it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.transport_good_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if an id is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static TransportGoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names the first:
      // with img_count_down present and img_year_activity absent, id is left at
      // R.id.img_year_activity, that name is reported, and the later ids are never looked up.
      id = R.id.img_count_down;
      // findChildViewById returns the view cast to the declared local type; a view of another
      // class at this id throws ClassCastException instead of reaching the null check.
      ImageView imgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountDown == null) {
        break missingId;
      }

      id = R.id.img_year_activity;
      ImageView imgYearActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgYearActivity == null) {
        break missingId;
      }

      id = R.id.lin_bottom_line;
      LinearLayout linBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (linBottomLine == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_count_down;
      RelativeLayout relCountDown = ViewBindings.findChildViewById(rootView, id);
      if (relCountDown == null) {
        break missingId;
      }

      id = R.id.rel_overdue;
      RelativeLayout relOverdue = ViewBindings.findChildViewById(rootView, id);
      if (relOverdue == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_undelivery;
      TagFlowLayout tagFlowLayoutUndelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutUndelivery == null) {
        break missingId;
      }

      id = R.id.transport_good_item_checkbox;
      CheckBox transportGoodItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_di;
      PridalixTextView transportGoodItemDi = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemDi == null) {
        break missingId;
      }

      id = R.id.transport_good_item_img;
      ImageView transportGoodItemImg = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemImg == null) {
        break missingId;
      }

      id = R.id.transport_good_item_img_mergeshow;
      ImageView transportGoodItemImgMergeshow = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemImgMergeshow == null) {
        break missingId;
      }

      id = R.id.transport_good_item_lin_temp;
      LinearLayout transportGoodItemLinTemp = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemLinTemp == null) {
        break missingId;
      }

      id = R.id.transport_good_item_rel_checkbox;
      MyRelativeLayout transportGoodItemRelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemRelCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_name;
      PridalixTextView transportGoodItemTextName = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextName == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_num;
      PridalixTextView transportGoodItemTextNum = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextNum == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_type;
      PridalixTextView transportGoodItemTextType = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextType == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_viewImg;
      PridalixTextView transportGoodItemTextViewImg = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextViewImg == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_volume;
      PridalixTextView transportGoodItemTextVolume = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextVolume == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_weight;
      PridalixTextView transportGoodItemTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextWeight == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      PridalixTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_goto_delay_maintain;
      PridalixTextView tvGotoDelayMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDelayMaintain == null) {
        break missingId;
      }

      id = R.id.tv_overdue_remind;
      PridalixTextView tvOverdueRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueRemind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even after all lookups pass.
      return new TransportGoodItemBinding((RelativeLayout) rootView, imgCountDown, imgYearActivity,
          linBottomLine, relContent, relCountDown, relOverdue, tagFlowLayoutUndelivery,
          transportGoodItemCheckbox, transportGoodItemDi, transportGoodItemImg,
          transportGoodItemImgMergeshow, transportGoodItemLinTemp, transportGoodItemRelCheckbox,
          transportGoodItemTextName, transportGoodItemTextNum, transportGoodItemTextType,
          transportGoodItemTextViewImg, transportGoodItemTextVolume, transportGoodItemTextWeight,
          tvCountDown, tvGotoDelayMaintain, tvOverdueRemind);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, resolved
    // through the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets callers rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
