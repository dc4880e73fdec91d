/*
 * Binds the views of the activity_wallet_record_list layout to four typed final fields under a
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by ID in order and returns a binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshListView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityWalletRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * The list view class comes from this app's own package rather than the platform.
   */
  @NonNull
  public final PullToRefreshListView walletList;

  private ActivityWalletRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle, @NonNull PullToRefreshListView walletList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.walletList = walletList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than the parent;
    // the parent, if given, only shapes the layout parameters and is attached on the next lines.
    View root = inflater.inflate(R.layout.activity_wallet_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletRecordListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below; id then holds the ID that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wallet_list;
      PullToRefreshListView walletList = ViewBindings.findChildViewById(rootView, id);
      if (walletList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityWalletRecordListBinding((RelativeLayout) rootView, imgBack, relTitle,
          textTitle, walletList);
    }
    // The resource name makes the message readable, for example naming wallet_list if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
