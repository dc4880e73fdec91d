/*
 * Exposes a LinearLayout-rooted layout and three of its children, llTip1, tvTip and vClose, as
 * typed final fields. inflate builds the tree and hands it to bind, which checks the three ids in
 * order and throws, naming the first one missing. Only after all three are found does bind call
 * the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class StubTaobaoExpressTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Kept as a plain View, so any view class carrying the v_close id satisfies the lookup.
   */
  @NonNull
  public final View vClose;

  private StubTaobaoExpressTip2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip1, @NonNull PridalixTextView tvTip, @NonNull View vClose) {
    this.rootView = rootView;
    this.llTip1 = llTip1;
    this.tvTip = tvTip;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubTaobaoExpressTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubTaobaoExpressTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_taobao_express_tip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubTaobaoExpressTip2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tip_1;
      LinearLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Casts the root last, so a root that is not a LinearLayout throws ClassCastException only
      // after all three children were found.
      return new StubTaobaoExpressTip2Binding((LinearLayout) rootView, llTip1, tvTip, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
