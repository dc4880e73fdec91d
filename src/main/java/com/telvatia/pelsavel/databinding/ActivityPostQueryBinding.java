/*
 * Wraps the activity_post_query layout. The inflate overloads load that layout and pass its root
 * to bind, which finds thirty required child views by resource id and only then calls the private
 * constructor. The result holds those views as final fields, plus the root LinearLayout. An
 * instance therefore exists only when every lookup succeeded. If any view is absent, bind throws
 * instead of returning a partial object, and the message names the first missing id in lookup
 * order.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.MoveCloseKeyBordScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

@SuppressWarnings("all")
public final class ActivityPostQueryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. Because bind throws before
   * constructing when any lookup returns null, none of them is null on an instance.
   */
  @NonNull
  public final CommonActionBar commonActionBar;

  /**
   * etHeight, etLength, etWeight and etWidth are the four EditText fields. The binding only holds
   * them and reads or checks none of their text.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final LinearLayout llWarehourse;

  @NonNull
  public final RelativeLayout rlChooseCountry;

  @NonNull
  public final RelativeLayout rlGoodsType;

  @NonNull
  public final RelativeLayout rlLimitMail;

  @NonNull
  public final RelativeLayout rlWarehourse;

  @NonNull
  public final RecyclerView ryHotCountryList;

  @NonNull
  public final MoveCloseKeyBordScrollView scrollView;

  @NonNull
  public final PridalixTextView tvAreaMust;

  @NonNull
  public final PridalixTextView tvAreaTitle;

  @NonNull
  public final PridalixTextView tvClassTitle;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvGoodsSelected;

  @NonNull
  public final PridalixTextView tvGoodsType;

  @NonNull
  public final PridalixTextView tvGoodsTypeTips;

  @NonNull
  public final PridalixTextView tvLimitMailTips;

  @NonNull
  public final PridalixTextView tvLimitMailTitle;

  @NonNull
  public final PridalixTextView tvLimitMailType;

  @NonNull
  public final PridalixTextView tvLimitSelected;

  @NonNull
  public final PridalixTextView tvOk;

  @NonNull
  public final PridalixTextView tvPostQueryProgrammeBut;

  @NonNull
  public final PridalixTextView tvTypMust;

  @NonNull
  public final PridalixTextView tvWarehourse;

  @NonNull
  public final PridalixTextView tvWeightMust;

  @NonNull
  public final PridalixTextView tvWeightTitle;

  /**
   * Declared as plain View, so its lookup accepts whatever view class the layout uses for that id.
   * The typed fields above fail with ClassCastException at their assignment in bind when the
   * layout's view has a different class.
   */
  @NonNull
  public final View viewWarehouseTip;

  /**
   * Private, so bind is the only way to create an instance. Each parameter is stored unchanged in
   * the field of the same name, and nothing here checks for null; the non-null guarantee comes
   * from bind.
   */
  private ActivityPostQueryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etHeight,
      @NonNull EditText etLength, @NonNull EditText etWeight, @NonNull EditText etWidth,
      @NonNull LinearLayout llWarehourse, @NonNull RelativeLayout rlChooseCountry,
      @NonNull RelativeLayout rlGoodsType, @NonNull RelativeLayout rlLimitMail,
      @NonNull RelativeLayout rlWarehourse, @NonNull RecyclerView ryHotCountryList,
      @NonNull MoveCloseKeyBordScrollView scrollView, @NonNull PridalixTextView tvAreaMust,
      @NonNull PridalixTextView tvAreaTitle, @NonNull PridalixTextView tvClassTitle,
      @NonNull PridalixTextView tvCountry, @NonNull PridalixTextView tvGoodsSelected,
      @NonNull PridalixTextView tvGoodsType, @NonNull PridalixTextView tvGoodsTypeTips,
      @NonNull PridalixTextView tvLimitMailTips, @NonNull PridalixTextView tvLimitMailTitle,
      @NonNull PridalixTextView tvLimitMailType, @NonNull PridalixTextView tvLimitSelected,
      @NonNull PridalixTextView tvOk, @NonNull PridalixTextView tvPostQueryProgrammeBut,
      @NonNull PridalixTextView tvTypMust, @NonNull PridalixTextView tvWarehourse,
      @NonNull PridalixTextView tvWeightMust, @NonNull PridalixTextView tvWeightTitle,
      @NonNull View viewWarehouseTip) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etHeight = etHeight;
    this.etLength = etLength;
    this.etWeight = etWeight;
    this.etWidth = etWidth;
    this.llWarehourse = llWarehourse;
    this.rlChooseCountry = rlChooseCountry;
    this.rlGoodsType = rlGoodsType;
    this.rlLimitMail = rlLimitMail;
    this.rlWarehourse = rlWarehourse;
    this.ryHotCountryList = ryHotCountryList;
    this.scrollView = scrollView;
    this.tvAreaMust = tvAreaMust;
    this.tvAreaTitle = tvAreaTitle;
    this.tvClassTitle = tvClassTitle;
    this.tvCountry = tvCountry;
    this.tvGoodsSelected = tvGoodsSelected;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeTips = tvGoodsTypeTips;
    this.tvLimitMailTips = tvLimitMailTips;
    this.tvLimitMailTitle = tvLimitMailTitle;
    this.tvLimitMailType = tvLimitMailType;
    this.tvLimitSelected = tvLimitSelected;
    this.tvOk = tvOk;
    this.tvPostQueryProgrammeBut = tvPostQueryProgrammeBut;
    this.tvTypMust = tvTypMust;
    this.tvWarehourse = tvWarehourse;
    this.tvWeightMust = tvWeightMust;
    this.tvWeightTitle = tvWeightTitle;
    this.viewWarehouseTip = viewWarehouseTip;
  }

  /**
   * Implements ViewBinding with a covariant LinearLayout return, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not turn the root's layout_* attributes into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only lets LayoutInflater build
    // LayoutParams for the root from the layout's layout_* attributes; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_post_query, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing it still throws, but by then the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The root must be a LinearLayout, because the final
   * cast would otherwise throw ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPostQueryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside this labelled block, so the code after the block runs
    // only after a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.common_action_bar;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. The result is cast to the declared type at this assignment.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, and only the first missing id
      // is reported. For example, if et_height and et_width are both absent, the block breaks at
      // et_height and et_width is never looked up.
      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.ll_warehourse;
      LinearLayout llWarehourse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehourse == null) {
        break missingId;
      }

      id = R.id.rl_choose_country;
      RelativeLayout rlChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseCountry == null) {
        break missingId;
      }

      id = R.id.rl_goods_type;
      RelativeLayout rlGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsType == null) {
        break missingId;
      }

      id = R.id.rl_limit_mail;
      RelativeLayout rlLimitMail = ViewBindings.findChildViewById(rootView, id);
      if (rlLimitMail == null) {
        break missingId;
      }

      id = R.id.rl_warehourse;
      RelativeLayout rlWarehourse = ViewBindings.findChildViewById(rootView, id);
      if (rlWarehourse == null) {
        break missingId;
      }

      id = R.id.ry_hot_country_list;
      RecyclerView ryHotCountryList = ViewBindings.findChildViewById(rootView, id);
      if (ryHotCountryList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MoveCloseKeyBordScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_area_must;
      PridalixTextView tvAreaMust = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMust == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      PridalixTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      PridalixTextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = R.id.tv_country;
      PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_goods_selected;
      PridalixTextView tvGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSelected == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      PridalixTextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_tips;
      PridalixTextView tvGoodsTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_mail_tips;
      PridalixTextView tvLimitMailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMailTips == null) {
        break missingId;
      }

      id = R.id.tv_limit_mail_title;
      PridalixTextView tvLimitMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_mail_type;
      PridalixTextView tvLimitMailType = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMailType == null) {
        break missingId;
      }

      id = R.id.tv_limit_selected;
      PridalixTextView tvLimitSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSelected == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PridalixTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_post_query_programme_but;
      PridalixTextView tvPostQueryProgrammeBut = ViewBindings.findChildViewById(rootView, id);
      if (tvPostQueryProgrammeBut == null) {
        break missingId;
      }

      id = R.id.tv_typ_must;
      PridalixTextView tvTypMust = ViewBindings.findChildViewById(rootView, id);
      if (tvTypMust == null) {
        break missingId;
      }

      id = R.id.tv_warehourse;
      PridalixTextView tvWarehourse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehourse == null) {
        break missingId;
      }

      id = R.id.tv_weight_must;
      PridalixTextView tvWeightMust = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMust == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      PridalixTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The resource name mixes case (view_warehouseTip) and must be matched exactly as written.
      id = R.id.view_warehouseTip;
      View viewWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (viewWarehouseTip == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast to LinearLayout is the
      // only check made on the root itself.
      return new ActivityPostQueryBinding((LinearLayout) rootView, commonActionBar, etHeight,
          etLength, etWeight, etWidth, llWarehourse, rlChooseCountry, rlGoodsType, rlLimitMail,
          rlWarehourse, ryHotCountryList, scrollView, tvAreaMust, tvAreaTitle, tvClassTitle,
          tvCountry, tvGoodsSelected, tvGoodsType, tvGoodsTypeTips, tvLimitMailTips,
          tvLimitMailTitle, tvLimitMailType, tvLimitSelected, tvOk, tvPostQueryProgrammeBut,
          tvTypMust, tvWarehourse, tvWeightMust, tvWeightTitle, viewWarehouseTip);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // et_width yields a name ending in :id/et_width.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, giving "Missing required view with ID: "
    // followed by the package, then :id/et_width. No partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
