/*
 * Binds the activity_post_attribute_select layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind fetches eleven child views by id in a fixed order and passes them, with the root, to the
 * private constructor. Every field is final and set once there, so a binding never changes after
 * it is created. A layout that lacks any of the eleven ids makes bind throw instead of returning a
 * partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPostAttributeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAtrributeUncertainCn;

  @NonNull
  public final LinearLayout llAtrributeUncertainEn;

  @NonNull
  public final LinearLayout llPostSelectedAttribute;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView ryAttributeGoods;

  @NonNull
  public final PridalixTextView tvAtrributeOnline;

  @NonNull
  public final PridalixTextView tvAtrributeOnlineEn;

  @NonNull
  public final PridalixTextView tvAtrributeUncertain;

  @NonNull
  public final PridalixTextView tvAtrributeUncertainEn;

  @NonNull
  public final PridalixTextView tvOk;

  @NonNull
  public final PridalixTextView tvSelectTip;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityPostAttributeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAtrributeUncertainCn, @NonNull LinearLayout llAtrributeUncertainEn,
      @NonNull LinearLayout llPostSelectedAttribute, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView ryAttributeGoods, @NonNull PridalixTextView tvAtrributeOnline,
      @NonNull PridalixTextView tvAtrributeOnlineEn,
      @NonNull PridalixTextView tvAtrributeUncertain,
      @NonNull PridalixTextView tvAtrributeUncertainEn, @NonNull PridalixTextView tvOk,
      @NonNull PridalixTextView tvSelectTip) {
    this.rootView = rootView;
    this.llAtrributeUncertainCn = llAtrributeUncertainCn;
    this.llAtrributeUncertainEn = llAtrributeUncertainEn;
    this.llPostSelectedAttribute = llPostSelectedAttribute;
    this.loadingLayout = loadingLayout;
    this.ryAttributeGoods = ryAttributeGoods;
    this.tvAtrributeOnline = tvAtrributeOnline;
    this.tvAtrributeOnlineEn = tvAtrributeOnlineEn;
    this.tvAtrributeUncertain = tvAtrributeUncertain;
    this.tvAtrributeUncertainEn = tvAtrributeUncertainEn;
    this.tvOk = tvOk;
    this.tvSelectTip = tvSelectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAttributeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAttributeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while false
    // keeps the root detached until the next lines attach it. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_attribute_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAttributeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent id is reported. For example, if tv_ok
      // alone is missing, nine lookups succeed, id holds R.id.tv_ok at the break, and the error
      // names that resource.
      id = R.id.ll_atrribute_uncertain_cn;
      LinearLayout llAtrributeUncertainCn = ViewBindings.findChildViewById(rootView, id);
      if (llAtrributeUncertainCn == null) {
        break missingId;
      }

      id = R.id.ll_atrribute_uncertain_en;
      LinearLayout llAtrributeUncertainEn = ViewBindings.findChildViewById(rootView, id);
      if (llAtrributeUncertainEn == null) {
        break missingId;
      }

      id = R.id.ll_post_selected_attribute;
      LinearLayout llPostSelectedAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llPostSelectedAttribute == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ry_attribute_goods;
      RecyclerView ryAttributeGoods = ViewBindings.findChildViewById(rootView, id);
      if (ryAttributeGoods == null) {
        break missingId;
      }

      id = R.id.tv_atrribute_online;
      PridalixTextView tvAtrributeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvAtrributeOnline == null) {
        break missingId;
      }

      id = R.id.tv_atrribute_online_en;
      PridalixTextView tvAtrributeOnlineEn = ViewBindings.findChildViewById(rootView, id);
      if (tvAtrributeOnlineEn == null) {
        break missingId;
      }

      id = R.id.tv_atrribute_uncertain;
      PridalixTextView tvAtrributeUncertain = ViewBindings.findChildViewById(rootView, id);
      if (tvAtrributeUncertain == null) {
        break missingId;
      }

      id = R.id.tv_atrribute_uncertain_en;
      PridalixTextView tvAtrributeUncertainEn = ViewBindings.findChildViewById(rootView, id);
      if (tvAtrributeUncertainEn == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PridalixTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      PridalixTextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPostAttributeSelectBinding((LinearLayout) rootView,
          llAtrributeUncertainCn, llAtrributeUncertainEn, llPostSelectedAttribute, loadingLayout,
          ryAttributeGoods, tvAtrributeOnline, tvAtrributeOnlineEn, tvAtrributeUncertain,
          tvAtrributeUncertainEn, tvOk, tvSelectTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no binding at all in this case, only the exception naming the first view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
