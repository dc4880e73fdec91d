/*
 * Binds the newer advisory detail layout. inflate expands R.layout.activity_advisory_new_detail
 * and bind resolves twelve child views by id, commonTipView among them. The RelativeLayout root is
 * kept both as the private root returned by getRoot and as the public rootView field, and both
 * refer to the same object. bind either returns an instance with all fields set or throws a
 * NullPointerException naming the first id it could not find.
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
import com.telvatia.pelsavel.ui.widget.ReplyMsgSendBoxView;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordListView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityAdvisoryNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final CommonTipView commonTipView;

  @NonNull
  public final RoundedImageView imgBuyer;

  @NonNull
  public final MoveCloseKeyBordListView listViewConversation;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixRefreshView refreshLayout;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relBuyerMsg;

  @NonNull
  public final ReplyMsgSendBoxView replyMsgSendBoxView;

  /**
   * Identical to root, published as a field. bind fills it by casting the root view rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvBuyerName;

  @NonNull
  public final PridalixTextView tvComplaint;

  @NonNull
  public final PridalixTextView tvReward;

  private ActivityAdvisoryNewDetailBinding(@NonNull RelativeLayout root,
      @NonNull CommonActionBar actionbar, @NonNull CommonTipView commonTipView,
      @NonNull RoundedImageView imgBuyer, @NonNull MoveCloseKeyBordListView listViewConversation,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixRefreshView refreshLayout,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relBuyerMsg,
      @NonNull ReplyMsgSendBoxView replyMsgSendBoxView, @NonNull RelativeLayout rootView,
      @NonNull PridalixTextView tvBuyerName, @NonNull PridalixTextView tvComplaint,
      @NonNull PridalixTextView tvReward) {
    this.root = root;
    this.actionbar = actionbar;
    this.commonTipView = commonTipView;
    this.imgBuyer = imgBuyer;
    this.listViewConversation = listViewConversation;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.relBottom = relBottom;
    this.relBuyerMsg = relBuyerMsg;
    this.replyMsgSendBoxView = replyMsgSendBoxView;
    this.rootView = rootView;
    this.tvBuyerName = tvBuyerName;
    this.tvComplaint = tvComplaint;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private root, the same instance as the public rootView field.
    return root;
  }

  @NonNull
  public static ActivityAdvisoryNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisoryNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root and not the parent. The
    // parent, when present, still determines layout params.
    View root = inflater.inflate(R.layout.activity_advisory_new_detail, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because addView is called on it without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisoryNewDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Each id is assigned before its lookup so that, on a break, the label's exit still carries
      // the id that failed. If commonTipView were absent, for instance, the message would name
      // R.id.commonTipView.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.commonTipView;
      CommonTipView commonTipView = ViewBindings.findChildViewById(rootView, id);
      if (commonTipView == null) {
        break missingId;
      }

      id = R.id.img_buyer;
      RoundedImageView imgBuyer = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyer == null) {
        break missingId;
      }

      id = R.id.listView_conversation;
      MoveCloseKeyBordListView listViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (listViewConversation == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_buyer_msg;
      RelativeLayout relBuyerMsg = ViewBindings.findChildViewById(rootView, id);
      if (relBuyerMsg == null) {
        break missingId;
      }

      id = R.id.reply_msg_send_box_view;
      ReplyMsgSendBoxView replyMsgSendBoxView = ViewBindings.findChildViewById(rootView, id);
      if (replyMsgSendBoxView == null) {
        break missingId;
      }

      // This cast sits after the ninth lookup. A root of the wrong type passes the nine checks
      // before it, then throws ClassCastException here before tv_buyer_name, tv_complaint and
      // tv_reward are looked up.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_buyer_name;
      PridalixTextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      PridalixTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      PridalixTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Only reached when all twelve lookups found a view. The first argument is the same root
      // cast again, so root and rootView1 are one object.
      return new ActivityAdvisoryNewDetailBinding((RelativeLayout) rootView, actionbar,
          commonTipView, imgBuyer, listViewConversation, loadingLayout, refreshLayout, relBottom,
          relBuyerMsg, replyMsgSendBoxView, rootView1, tvBuyerName, tvComplaint, tvReward);
    }
    // Converts the failing id into its full resource name. Later views in the sequence are never
    // checked once one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
