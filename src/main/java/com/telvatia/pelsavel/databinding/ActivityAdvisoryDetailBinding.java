/*
 * Binds the advisory detail layout. inflate expands R.layout.activity_advisory_detail and hands
 * the result to bind, which resolves eleven child views by id into public final fields. The root
 * is held twice: privately as root for getRoot, and publicly as rootView. Both point to the same
 * RelativeLayout object. A lookup that finds nothing ends in a NullPointerException naming the id,
 * so a returned instance always has every field filled.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordListView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityAdvisoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CommonActionBar actionbar;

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
   * Same object as root, exposed publicly. It is the bound view cast to RelativeLayout, not a
   * child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvBuyerName;

  @NonNull
  public final PridalixTextView tvComplaint;

  @NonNull
  public final PridalixTextView tvReward;

  private ActivityAdvisoryDetailBinding(@NonNull RelativeLayout root,
      @NonNull CommonActionBar actionbar, @NonNull RoundedImageView imgBuyer,
      @NonNull MoveCloseKeyBordListView listViewConversation, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixRefreshView refreshLayout, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relBuyerMsg, @NonNull ReplyMsgSendBoxView replyMsgSendBoxView,
      @NonNull RelativeLayout rootView, @NonNull PridalixTextView tvBuyerName,
      @NonNull PridalixTextView tvComplaint, @NonNull PridalixTextView tvReward) {
    this.root = root;
    this.actionbar = actionbar;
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
    // Returns the private root, which is identical to the public rootView field.
    return root;
  }

  @NonNull
  public static ActivityAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false lets the parent shape the layout params while the call
    // returns the layout root itself. Attaching happens afterwards, only on request.
    View root = inflater.inflate(R.layout.activity_advisory_detail, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is invoked on it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisoryDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Each lookup searches beneath rootView. id is assigned first so that a break reports this
      // exact view, e.g. a layout without an actionbar yields an error naming R.id.actionbar.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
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

      // The root is cast between lookups. A missing view from actionbar through
      // reply_msg_send_box_view is reported by id first. A root of another type, however, throws
      // ClassCastException before tv_buyer_name and the later views are checked.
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

      // The first argument casts the same root again, so the root and rootView fields hold one
      // object.
      return new ActivityAdvisoryDetailBinding((RelativeLayout) rootView, actionbar, imgBuyer,
          listViewConversation, loadingLayout, refreshLayout, relBottom, relBuyerMsg,
          replyMsgSendBoxView, rootView1, tvBuyerName, tvComplaint, tvReward);
    }
    // The id still holds the first lookup that failed; getResourceName expands it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
