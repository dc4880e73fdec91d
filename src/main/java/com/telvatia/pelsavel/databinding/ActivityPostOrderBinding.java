/*
 * Binds the activity_post_order layout to typed fields: two EditText fields, a CheckBox, a Button,
 * a CommonActionBar, a LoadingLayout and several text views. inflate creates the view tree, and
 * bind collects ten child views by id in declaration order. bind then hands them, with the
 * RelativeLayout root, to the private constructor. Fields are final, so a binding reflects the
 * tree as it was found at bind time. Any missing id makes bind throw rather than return.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPostOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbPackageInfo;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llPackageInfo;

  /**
   * Looked up by id as a descendant of the root, so it is a view separate from rootView.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvContentLength;

  @NonNull
  public final PridalixTextView tvOrderInfo;

  @NonNull
  public final PridalixTextView tvShowAllPackage;

  /**
   * Private: only bind calls it, after confirming that all ten views exist.
   */
  private ActivityPostOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbPackageInfo, @NonNull CommonActionBar commonActionBar,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull LinearLayout llPackageInfo,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixTextView tvContentLength,
      @NonNull PridalixTextView tvOrderInfo, @NonNull PridalixTextView tvShowAllPackage) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbPackageInfo = cbPackageInfo;
    this.commonActionBar = commonActionBar;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llPackageInfo = llPackageInfo;
    this.loadingLayout = loadingLayout;
    this.tvContentLength = tvContentLength;
    this.tvOrderInfo = tvOrderInfo;
    this.tvShowAllPackage = tvShowAllPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root; attachment happens manually
    // below, and only then does a null parent matter.
    View root = inflater.inflate(R.layout.activity_post_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The first absent id ends the search. For example, if et_title and tv_order_info were both
      // missing, the break after et_title's lookup leaves id at R.id.et_title, and tv_order_info
      // is never checked.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_package_info;
      CheckBox cbPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbPackageInfo == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_package_info;
      LinearLayout llPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      PridalixTextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      PridalixTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_all_package;
      PridalixTextView tvShowAllPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllPackage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; every other
      // argument is non-null because of the checks above.
      return new ActivityPostOrderBinding((RelativeLayout) rootView, btnCommit, cbPackageInfo,
          commonActionBar, etContent, etTitle, llPackageInfo, loadingLayout, tvContentLength,
          tvOrderInfo, tvShowAllPackage);
    }
    // Only the single id where the search stopped appears in the message, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
