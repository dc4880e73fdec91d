/*
 * Binds the item_message layout: inflate creates a RelativeLayout tree, and bind collects seven
 * required descendants by id, from the content text through the top line view, before building the
 * binding. A lookup failure aborts with a NullPointerException naming the first missing id, so a
 * partly filled binding is never returned. The ids rel_temp and view_top_line also appear in
 * item_message_list_v2; each lookup is scoped to the given rootView, so the two layouts do not
 * clash.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView itemMessageContent;

  @NonNull
  public final PridalixTextView itemMessageDate;

  @NonNull
  public final RelativeLayout itemMessageRelForward;

  @NonNull
  public final PridalixTextView itemMessageTitle;

  @NonNull
  public final ImageView itemMessageUnread;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView itemMessageContent, @NonNull PridalixTextView itemMessageDate,
      @NonNull RelativeLayout itemMessageRelForward, @NonNull PridalixTextView itemMessageTitle,
      @NonNull ImageView itemMessageUnread, @NonNull RelativeLayout relTemp,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.itemMessageContent = itemMessageContent;
    this.itemMessageDate = itemMessageDate;
    this.itemMessageRelForward = itemMessageRelForward;
    this.itemMessageTitle = itemMessageTitle;
    this.itemMessageUnread = itemMessageUnread;
    this.relTemp = relTemp;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is optional; when attachToParent is true, the root is appended as the last child
    // of parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order matters only for the error message. If content is found but date is missing, id is
    // R.id.item_message_date when the block breaks, and the message names item_message_date.
    missingId: {
      id = R.id.item_message_content;
      PridalixTextView itemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageContent == null) {
        break missingId;
      }

      id = R.id.item_message_date;
      PridalixTextView itemMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDate == null) {
        break missingId;
      }

      id = R.id.item_message_rel_forward;
      RelativeLayout itemMessageRelForward = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageRelForward == null) {
        break missingId;
      }

      id = R.id.item_message_title;
      PridalixTextView itemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTitle == null) {
        break missingId;
      }

      id = R.id.item_message_unread;
      ImageView itemMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageUnread == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // viewTopLine is typed as plain View, so any view class carrying this id satisfies the
      // lookup.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The seven views are passed in the constructor's parameter order, and rootView is cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new ItemMessageBinding((RelativeLayout) rootView, itemMessageContent, itemMessageDate,
          itemMessageRelForward, itemMessageTitle, itemMessageUnread, relTemp, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
