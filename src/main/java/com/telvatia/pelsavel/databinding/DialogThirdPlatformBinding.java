/*
 * Gives typed access to the views of the dialog_third_platform layout: a LinearLayout root, a
 * cancel Button, eight RelativeLayout rows and eight custom text labels that share the rows'
 * suffixes. Both inflate methods end in bind, and bind can also be called directly on a root that
 * was inflated elsewhere. bind looks up all sixteen children by id in a fixed order and builds the
 * holder only when every one is found; otherwise it throws, naming the first missing id. Once
 * built, the instance only holds final references and does no work of its own.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogThirdPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RelativeLayout rlAmazon;

  @NonNull
  public final RelativeLayout rlDangdang;

  @NonNull
  public final RelativeLayout rlJd;

  @NonNull
  public final RelativeLayout rlJhs;

  @NonNull
  public final RelativeLayout rlTaobao;

  @NonNull
  public final RelativeLayout rlTmall;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlYhd;

  @NonNull
  public final PridalixTextView tvAmazon;

  @NonNull
  public final PridalixTextView tvDangdang;

  @NonNull
  public final PridalixTextView tvJd;

  @NonNull
  public final PridalixTextView tvJhs;

  @NonNull
  public final PridalixTextView tvTaobao;

  @NonNull
  public final PridalixTextView tvTmall;

  @NonNull
  public final PridalixTextView tvVip;

  @NonNull
  public final PridalixTextView tvYhd;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null and found under the same root.
   */
  private DialogThirdPlatformBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull RelativeLayout rlAmazon, @NonNull RelativeLayout rlDangdang,
      @NonNull RelativeLayout rlJd, @NonNull RelativeLayout rlJhs,
      @NonNull RelativeLayout rlTaobao, @NonNull RelativeLayout rlTmall,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlYhd,
      @NonNull PridalixTextView tvAmazon, @NonNull PridalixTextView tvDangdang,
      @NonNull PridalixTextView tvJd, @NonNull PridalixTextView tvJhs,
      @NonNull PridalixTextView tvTaobao, @NonNull PridalixTextView tvTmall,
      @NonNull PridalixTextView tvVip, @NonNull PridalixTextView tvYhd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rlAmazon = rlAmazon;
    this.rlDangdang = rlDangdang;
    this.rlJd = rlJd;
    this.rlJhs = rlJhs;
    this.rlTaobao = rlTaobao;
    this.rlTmall = rlTmall;
    this.rlVip = rlVip;
    this.rlYhd = rlYhd;
    this.tvAmazon = tvAmazon;
    this.tvDangdang = tvDangdang;
    this.tvJd = tvJd;
    this.tvJhs = tvJhs;
    this.tvTaobao = tvTaobao;
    this.tvTmall = tvTmall;
    this.tvVip = tvVip;
    this.tvYhd = tvYhd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent and no layout params
    // derived from one; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent still supplies layout params, while
    // attaching here would make inflate return the parent instead of the layout's own top view,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_third_platform, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rl_amazon;
      RelativeLayout rlAmazon = ViewBindings.findChildViewById(rootView, id);
      if (rlAmazon == null) {
        break missingId;
      }

      id = R.id.rl_dangdang;
      RelativeLayout rlDangdang = ViewBindings.findChildViewById(rootView, id);
      if (rlDangdang == null) {
        break missingId;
      }

      id = R.id.rl_jd;
      RelativeLayout rlJd = ViewBindings.findChildViewById(rootView, id);
      if (rlJd == null) {
        break missingId;
      }

      id = R.id.rl_jhs;
      RelativeLayout rlJhs = ViewBindings.findChildViewById(rootView, id);
      if (rlJhs == null) {
        break missingId;
      }

      id = R.id.rl_taobao;
      RelativeLayout rlTaobao = ViewBindings.findChildViewById(rootView, id);
      if (rlTaobao == null) {
        break missingId;
      }

      id = R.id.rl_tmall;
      RelativeLayout rlTmall = ViewBindings.findChildViewById(rootView, id);
      if (rlTmall == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_yhd;
      RelativeLayout rlYhd = ViewBindings.findChildViewById(rootView, id);
      if (rlYhd == null) {
        break missingId;
      }

      id = R.id.tv_amazon;
      PridalixTextView tvAmazon = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazon == null) {
        break missingId;
      }

      id = R.id.tv_dangdang;
      PridalixTextView tvDangdang = ViewBindings.findChildViewById(rootView, id);
      if (tvDangdang == null) {
        break missingId;
      }

      id = R.id.tv_jd;
      PridalixTextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_jhs;
      PridalixTextView tvJhs = ViewBindings.findChildViewById(rootView, id);
      if (tvJhs == null) {
        break missingId;
      }

      id = R.id.tv_taobao;
      PridalixTextView tvTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvTaobao == null) {
        break missingId;
      }

      id = R.id.tv_tmall;
      PridalixTextView tvTmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTmall == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      PridalixTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_yhd;
      PridalixTextView tvYhd = ViewBindings.findChildViewById(rootView, id);
      if (tvYhd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with ClassCastException, after all lookups have passed.
      return new DialogThirdPlatformBinding((LinearLayout) rootView, btnCancel, rlAmazon, rlDangdang,
          rlJd, rlJhs, rlTaobao, rlTmall, rlVip, rlYhd, tvAmazon, tvDangdang, tvJd, tvJhs,
          tvTaobao, tvTmall, tvVip, tvYhd);
    }
    // Only the first missing id in lookup order is reported. If rl_vip and tv_vip were both
    // absent, the rl lookups run first, so the message names rl_vip, which getResourceName gives
    // in the form package:id/rl_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
