/*
 * Gives typed access to the goods detail title bar layout. inflate builds the view tree from
 * layout_goods_detail_title_bar and passes its root to bind, which finds the back, share, title
 * and message views by ID. bind either returns a binding with every view found or throws naming
 * the first missing ID, so no caller gets a partly filled binding. The root RelativeLayout is
 * stored in both rootView_ and rootView, and the two hold the same instance.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutGoodsDetailTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final MessageEntryView viewMessage;

  /**
   * bind passes its arguments in exactly this order. Three parameters share the RelativeLayout
   * type, so a swap would still compile but bind the wrong views.
   */
  private LayoutGoodsDetailTitleBarBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout relBack, @NonNull RelativeLayout relShare,
      @NonNull RelativeLayout rootView, @NonNull PridalixTextView textTitle,
      @NonNull MessageEntryView viewMessage) {
    this.rootView_ = rootView_;
    this.relBack = relBack;
    this.relShare = relShare;
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutGoodsDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params without adding the
    // view. Attaching is done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_detail_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view, which skips the
    // constructor. Only the first missing ID is reported.
    missingId: {
      id = R.id.rel_back;
      RelativeLayout relBack = ViewBindings.findChildViewById(rootView, id);
      if (relBack == null) {
        break missingId;
      }

      id = R.id.rel_share;
      RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
      if (relShare == null) {
        break missingId;
      }

      // No ID is set for this cast, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_message;
      MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      return new LayoutGoodsDetailTitleBarBinding((RelativeLayout) rootView, relBack, relShare,
          rootView1, textTitle, viewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
