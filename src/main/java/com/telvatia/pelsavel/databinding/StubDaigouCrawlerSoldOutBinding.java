/*
 * Binds the stub_daigou_crawler_sold_out layout: a RelativeLayout root plus an ImageView, a
 * LinearLayout and four PridalixTextView children, each looked up by id. Callers either inflate
 * the layout through an inflate overload or pass an existing tree to bind; both routes build the
 * instance only after all six children are found.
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

public final class StubDaigouCrawlerSoldOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crawlerSoldOutImgClose;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final PridalixTextView tvManualInfo;

  @NonNull
  public final PridalixTextView tvReload;

  @NonNull
  public final PridalixTextView tvSoldOut;

  @NonNull
  public final PridalixTextView tvVisitOriginal;

  /**
   * Private and called only from bind, so a constructed binding never holds a null child; the four
   * PridalixTextView parameters share a type, so their order must match the field order.
   */
  private StubDaigouCrawlerSoldOutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crawlerSoldOutImgClose, @NonNull LinearLayout llFail,
      @NonNull PridalixTextView tvManualInfo, @NonNull PridalixTextView tvReload,
      @NonNull PridalixTextView tvSoldOut, @NonNull PridalixTextView tvVisitOriginal) {
    this.rootView = rootView;
    this.crawlerSoldOutImgClose = crawlerSoldOutImgClose;
    this.llFail = llFail;
    this.tvManualInfo = tvManualInfo;
    this.tvReload = tvReload;
    this.tvSoldOut = tvSoldOut;
    this.tvVisitOriginal = tvVisitOriginal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubDaigouCrawlerSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubDaigouCrawlerSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself; the parent,
    // if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.stub_daigou_crawler_sold_out, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubDaigouCrawlerSoldOutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.crawler_sold_out_img_close;
      ImageView crawlerSoldOutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (crawlerSoldOutImgClose == null) {
        break missingId;
      }

      id = R.id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R.id.tv_manual_info;
      PridalixTextView tvManualInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvManualInfo == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      PridalixTextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      PridalixTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_visit_original;
      PridalixTextView tvVisitOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitOriginal == null) {
        // Example: a tree holding every id except tv_visit_original passes five checks, leaves the
        // block here with id = R.id.tv_visit_original, and throws instead of reaching the return.
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another class fails with
      // ClassCastException even when every child is present.
      return new StubDaigouCrawlerSoldOutBinding((RelativeLayout) rootView, crawlerSoldOutImgClose,
          llFail, tvManualInfo, tvReload, tvSoldOut, tvVisitOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
