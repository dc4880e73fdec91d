/*
 * Binds the six required child views of R.layout.activity_warehouse_list to typed final fields.
 * inflate inflates that layout and passes the result to bind. bind looks up each id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityWarehouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout linTopTip;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadioGroup rgWarehouse;

  @NonNull
  public final PridalixTextView tvTip;

  private ActivityWarehouseListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ScrollView content,
      @NonNull LinearLayout linTopTip, @NonNull LoadingLayout loadingLayout,
      @NonNull RadioGroup rgWarehouse, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.linTopTip = linTopTip;
    this.loadingLayout = loadingLayout;
    this.rgWarehouse = rgWarehouse;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.activity_warehouse_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id that failed. For example, if lin_top_tip is absent,
    // action_bar and content resolve, the third lookup returns null, and the exception names
    // lin_top_tip.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content;
      // The declared type sets the cast applied to the found view, so a view with this id that is
      // not a ScrollView throws ClassCastException.
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lin_top_tip;
      LinearLayout linTopTip = ViewBindings.findChildViewById(rootView, id);
      if (linTopTip == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rg_warehouse;
      RadioGroup rgWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rgWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, and the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityWarehouseListBinding((LinearLayout) rootView, actionBar, content,
          linTopTip, loadingLayout, rgWarehouse, tvTip);
    }
    // getResourceName gives the full resource name for the message, or throws
    // Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
