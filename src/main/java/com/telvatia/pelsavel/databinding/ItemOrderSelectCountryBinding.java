/*
 * Binds the item_order_select_country layout, exposing six required children of its LinearLayout
 * root as final fields: two ImageViews, three PridalixTextViews and a RelativeLayout. Instances
 * come from the inflate overloads or straight from bind, and bind is the only caller of the
 * private constructor, so an instance exists only after every child lookup has succeeded. The
 * first absent child, in the order the lookups run, is reported by resource name in a
 * NullPointerException.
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

public final class ItemOrderSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView footerDaigouOrderCommitCountry;

  @NonNull
  public final RelativeLayout footerDaigouOrderCommitRel;

  @NonNull
  public final ImageView headerDaigouOrderCommitImg;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final PridalixTextView textTemp;

  @NonNull
  public final PridalixTextView tvConfirmOrderActiveTip;

  /**
   * Stores references that bind has already checked; no lookups or validation happen here.
   */
  private ItemOrderSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView footerDaigouOrderCommitCountry,
      @NonNull RelativeLayout footerDaigouOrderCommitRel,
      @NonNull ImageView headerDaigouOrderCommitImg, @NonNull ImageView imgGoto,
      @NonNull PridalixTextView textTemp, @NonNull PridalixTextView tvConfirmOrderActiveTip) {
    this.rootView = rootView;
    this.footerDaigouOrderCommitCountry = footerDaigouOrderCommitCountry;
    this.footerDaigouOrderCommitRel = footerDaigouOrderCommitRel;
    this.headerDaigouOrderCommitImg = headerDaigouOrderCommitImg;
    this.imgGoto = imgGoto;
    this.textTemp = textTemp;
    this.tvConfirmOrderActiveTip = tvConfirmOrderActiveTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy later.
   */
  @NonNull
  public static ItemOrderSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_order_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSelectCountryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error path after the block knows which child
    // was missing.
    int id;
    missingId: {
      id = R.id.footer_daigou_order_commit_country;
      PridalixTextView footerDaigouOrderCommitCountry = ViewBindings.findChildViewById(rootView, id);
      if (footerDaigouOrderCommitCountry == null) {
        break missingId;
      }

      id = R.id.footer_daigou_order_commit_rel;
      RelativeLayout footerDaigouOrderCommitRel = ViewBindings.findChildViewById(rootView, id);
      if (footerDaigouOrderCommitRel == null) {
        break missingId;
      }

      id = R.id.header_daigou_order_commit_img;
      ImageView headerDaigouOrderCommitImg = ViewBindings.findChildViewById(rootView, id);
      if (headerDaigouOrderCommitImg == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.text_temp;
      PridalixTextView textTemp = ViewBindings.findChildViewById(rootView, id);
      if (textTemp == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order_active_tip;
      PridalixTextView tvConfirmOrderActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderActiveTip == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned views; the cast throws if the layout's
      // root is not a LinearLayout.
      return new ItemOrderSelectCountryBinding((LinearLayout) rootView,
          footerDaigouOrderCommitCountry, footerDaigouOrderCommitRel, headerDaigouOrderCommitImg,
          imgGoto, textTemp, tvConfirmOrderActiveTip);
    }
    // For example, a layout without img_goto passes the first three checks, breaks on the fourth,
    // and the message carries img_goto's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
