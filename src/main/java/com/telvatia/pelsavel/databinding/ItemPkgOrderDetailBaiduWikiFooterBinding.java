/*
 * Binds the item_pkg_order_detail_baidu_wiki_footer layout, exposing a CheckBox, two LinearLayouts
 * and three custom text views under a LinearLayout root. Callers either inflate it, which creates
 * the tree and binds it, or pass an existing root straight to bind. All six children must be
 * present. The binding keeps only final references and attaches no listeners or state of its own,
 * so the checkbox state lives in the view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPkgOrderDetailBaiduWikiFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a container when inflating detached.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckWikiSwitcher;

  @NonNull
  public final LinearLayout linBaiduWiki;

  @NonNull
  public final LinearLayout linGotoKnowMore;

  @NonNull
  public final PridalixTextView tvSubTitleCn;

  @NonNull
  public final PridalixTextView tvSubTitleEn;

  @NonNull
  public final PridalixTextView tvTransportTip;

  private ItemPkgOrderDetailBaiduWikiFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckWikiSwitcher, @NonNull LinearLayout linBaiduWiki,
      @NonNull LinearLayout linGotoKnowMore, @NonNull PridalixTextView tvSubTitleCn,
      @NonNull PridalixTextView tvSubTitleEn, @NonNull PridalixTextView tvTransportTip) {
    this.rootView = rootView;
    this.ckWikiSwitcher = ckWikiSwitcher;
    this.linBaiduWiki = linBaiduWiki;
    this.linGotoKnowMore = linGotoKnowMore;
    this.tvSubTitleCn = tvSubTitleCn;
    this.tvSubTitleEn = tvSubTitleEn;
    this.tvTransportTip = tvTransportTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgOrderDetailBaiduWikiFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgOrderDetailBaiduWikiFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pkg_order_detail_baidu_wiki_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgOrderDetailBaiduWikiFooterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ck_wiki_switcher;
      // The lookup result is assigned straight to CheckBox, so a different widget class under this
      // id throws ClassCastException rather than breaking out.
      CheckBox ckWikiSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ckWikiSwitcher == null) {
        break missingId;
      }

      id = R.id.lin_baidu_wiki;
      LinearLayout linBaiduWiki = ViewBindings.findChildViewById(rootView, id);
      if (linBaiduWiki == null) {
        break missingId;
      }

      id = R.id.lin_goto_know_more;
      LinearLayout linGotoKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (linGotoKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_cn;
      PridalixTextView tvSubTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleCn == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_en;
      PridalixTextView tvSubTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_transport_tip;
      PridalixTextView tvTransportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTip == null) {
        break missingId;
      }

      return new ItemPkgOrderDetailBaiduWikiFooterBinding((LinearLayout) rootView, ckWikiSwitcher,
          linBaiduWiki, linGotoKnowMore, tvSubTitleCn, tvSubTitleEn, tvTransportTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended. For example, when the last
    // lookup fails, the message ends in id/tv_transport_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
