/*
 * Binds the acitivity_order_confirm_speed_tip layout, the same layout that OrderSpeedResDialog
 * uses as its content. It holds the LinearLayout root, the dismiss image, the title container and
 * five PridalixTextViews. inflate optionally adds the root to the parent and then calls bind. bind
 * looks up the seven children one by one and either builds the binding from all of them or throws,
 * naming the first id not found.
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

public final class AcitivityOrderConfirmSpeedTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close control; OrderSpeedResDialog attaches its cancel handler to a view with this id.
   */
  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * The title whose text size OrderSpeedResDialog changes for English.
   */
  @NonNull
  public final PridalixTextView tvOrderSpeedAgreeDialogTitle;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * The second tip's title and body, which OrderSpeedResDialog fills through ActiveCopyWritingTip.
   */
  @NonNull
  public final PridalixTextView tvTip2;

  @NonNull
  public final PridalixTextView tvTip2Content;

  @NonNull
  public final PridalixTextView tvTip3;

  private AcitivityOrderConfirmSpeedTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView tvOrderSpeedAgreeDialogTitle, @NonNull PridalixTextView tvTip1,
      @NonNull PridalixTextView tvTip2, @NonNull PridalixTextView tvTip2Content,
      @NonNull PridalixTextView tvTip3) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.relTitle = relTitle;
    this.tvOrderSpeedAgreeDialogTitle = tvOrderSpeedAgreeDialogTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip2Content = tvTip2Content;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityOrderConfirmSpeedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityOrderConfirmSpeedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.acitivity_order_confirm_speed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityOrderConfirmSpeedTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails leaves this block at once with id holding that view's id. Later views
    // are not searched, so only the first missing one is reported.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Adding a view means adding a
      // step here and a matching argument below.
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_speed_agree_dialog_title;
      PridalixTextView tvOrderSpeedAgreeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSpeedAgreeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      PridalixTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip2_content;
      PridalixTextView tvTip2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2Content == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException.
      return new AcitivityOrderConfirmSpeedTipBinding((LinearLayout) rootView, imgDismiss, relTitle,
          tvOrderSpeedAgreeDialogTitle, tvTip1, tvTip2, tvTip2Content, tvTip3);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
