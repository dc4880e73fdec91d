/*
 * Binds the views of the layout_index_top_vew layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads build the view tree, optionally attach it, and
 * pass its root to bind; bind can also be called directly on a tree that is already inflated. bind
 * finds each of the twenty-one children by id, casts the root to LinearLayout and calls the
 * private constructor. Every child is required, so bind either returns a binding with no null
 * field or throws.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutIndexTopVewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout indexTopRlSearch;

  @NonNull
  public final ImageView ivIndexSearch;

  @NonNull
  public final ImageView ivIndexTopBack;

  @NonNull
  public final ImageView ivPay1;

  @NonNull
  public final ImageView ivPay2;

  @NonNull
  public final ImageView ivPlatformBg;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivTopTopBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlIndexContent;

  @NonNull
  public final RelativeLayout rlPlatformSupport;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final PridalixTextView tvIndexSearch;

  @NonNull
  public final PridalixTextView tvKnow;

  @NonNull
  public final PridalixTextView tvKnow2;

  /**
   * Declared as plain View, as is vIndexTopTop, so only View methods are reachable through it
   * without a cast.
   */
  @NonNull
  public final View tvKnowGap;

  @NonNull
  public final TextView tvPridalixDesc;

  @NonNull
  public final PridalixTextView tvPridalixGuide;

  @NonNull
  public final View vIndexTopTop;

  @NonNull
  public final MessageEntryView viewMessage;

  /**
   * Takes the root plus one view per field, in field order; bind has already null-checked each
   * one, so nothing is validated here.
   */
  private LayoutIndexTopVewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout indexTopRlSearch, @NonNull ImageView ivIndexSearch,
      @NonNull ImageView ivIndexTopBack, @NonNull ImageView ivPay1, @NonNull ImageView ivPay2,
      @NonNull ImageView ivPlatformBg, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivTopTopBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlIndexContent,
      @NonNull RelativeLayout rlPlatformSupport, @NonNull RelativeLayout rlSetting,
      @NonNull PridalixTextView tvIndexSearch, @NonNull PridalixTextView tvKnow,
      @NonNull PridalixTextView tvKnow2, @NonNull View tvKnowGap,
      @NonNull TextView tvPridalixDesc, @NonNull PridalixTextView tvPridalixGuide,
      @NonNull View vIndexTopTop, @NonNull MessageEntryView viewMessage) {
    this.rootView = rootView;
    this.indexTopRlSearch = indexTopRlSearch;
    this.ivIndexSearch = ivIndexSearch;
    this.ivIndexTopBack = ivIndexTopBack;
    this.ivPay1 = ivPay1;
    this.ivPay2 = ivPay2;
    this.ivPlatformBg = ivPlatformBg;
    this.ivSearchBack = ivSearchBack;
    this.ivTopTopBack = ivTopTopBack;
    this.recyclerView = recyclerView;
    this.rlHelp = rlHelp;
    this.rlIndexContent = rlIndexContent;
    this.rlPlatformSupport = rlPlatformSupport;
    this.rlSetting = rlSetting;
    this.tvIndexSearch = tvIndexSearch;
    this.tvKnow = tvKnow;
    this.tvKnow2 = tvKnow2;
    this.tvKnowGap = tvKnowGap;
    this.tvPridalixDesc = tvPridalixDesc;
    this.tvPridalixGuide = tvPridalixGuide;
    this.vIndexTopTop = vIndexTopTop;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexTopVewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexTopVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent; parent
    // is still used to build the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_index_top_vew, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the root is appended as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutIndexTopVewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out; its id is reported after the block.
    int id;
    // Each step stores its id before the lookup, so after a break, id still names the view that
    // was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if iv_pay_1 and rl_help were both
      // absent, the message names iv_pay_1 and rl_help is never searched.
      id = R.id.index_top_rl_search;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id, which the check below relies on.
      RelativeLayout indexTopRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (indexTopRlSearch == null) {
        break missingId;
      }

      id = R.id.iv_index_search;
      ImageView ivIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexSearch == null) {
        break missingId;
      }

      id = R.id.iv_index_top_back;
      ImageView ivIndexTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexTopBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_1;
      ImageView ivPay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay1 == null) {
        break missingId;
      }

      id = R.id.iv_pay_2;
      ImageView ivPay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay2 == null) {
        break missingId;
      }

      id = R.id.iv_platform_bg;
      ImageView ivPlatformBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformBg == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_top_top_back;
      ImageView ivTopTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTopBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_index_content;
      RelativeLayout rlIndexContent = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexContent == null) {
        break missingId;
      }

      id = R.id.rl_platform_support;
      RelativeLayout rlPlatformSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlPlatformSupport == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_index_search;
      PridalixTextView tvIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexSearch == null) {
        break missingId;
      }

      id = R.id.tv_know;
      PridalixTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_know_2;
      PridalixTextView tvKnow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow2 == null) {
        break missingId;
      }

      id = R.id.tv_know_gap;
      View tvKnowGap = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowGap == null) {
        break missingId;
      }

      id = R.id.tv_pridalix_desc;
      TextView tvPridalixDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPridalixDesc == null) {
        break missingId;
      }

      id = R.id.tv_pridalix_guide;
      PridalixTextView tvPridalixGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPridalixGuide == null) {
        break missingId;
      }

      id = R.id.v_index_top_top;
      View vIndexTopTop = ViewBindings.findChildViewById(rootView, id);
      if (vIndexTopTop == null) {
        break missingId;
      }

      id = R.id.view_message;
      MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutIndexTopVewBinding((LinearLayout) rootView, indexTopRlSearch, ivIndexSearch,
          ivIndexTopBack, ivPay1, ivPay2, ivPlatformBg, ivSearchBack, ivTopTopBack, recyclerView,
          rlHelp, rlIndexContent, rlPlatformSupport, rlSetting, tvIndexSearch, tvKnow, tvKnow2,
          tvKnowGap, tvPridalixDesc, tvPridalixGuide, vIndexTopTop, viewMessage);
    }
    // Converts the numeric id into its full resource name so the message is readable; only a break
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
