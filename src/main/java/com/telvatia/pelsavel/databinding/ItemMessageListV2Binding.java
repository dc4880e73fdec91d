/*
 * Binds the item_message_list_v2 layout, which has the same shape as item_message. Its
 * RelativeLayout root holds content, date and title text views, a forward container, an unread
 * ImageView, a rel_temp container and a top line view. inflate builds the tree, and bind fetches
 * all seven views by id before constructing the binding. Callers therefore get either a complete
 * binding or a NullPointerException naming the first missing id.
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

public final class ItemMessageListV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView itemMessageListV2Content;

  @NonNull
  public final PridalixTextView itemMessageListV2Date;

  @NonNull
  public final RelativeLayout itemMessageListV2RelForward;

  @NonNull
  public final PridalixTextView itemMessageListV2Title;

  @NonNull
  public final ImageView itemMessageListV2Unread;

  /**
   * Looked up by the id rel_temp, which item_message also uses; the search is limited to this
   * binding's rootView, so views from the two layouts never mix.
   */
  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final View viewTopLine;

  private ItemMessageListV2Binding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView itemMessageListV2Content,
      @NonNull PridalixTextView itemMessageListV2Date,
      @NonNull RelativeLayout itemMessageListV2RelForward,
      @NonNull PridalixTextView itemMessageListV2Title, @NonNull ImageView itemMessageListV2Unread,
      @NonNull RelativeLayout relTemp, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.itemMessageListV2Content = itemMessageListV2Content;
    this.itemMessageListV2Date = itemMessageListV2Date;
    this.itemMessageListV2RelForward = itemMessageListV2RelForward;
    this.itemMessageListV2Title = itemMessageListV2Title;
    this.itemMessageListV2Unread = itemMessageListV2Unread;
    this.relTemp = relTemp;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the item root itself rather
    // than parent. attachToParent is honoured by the explicit addView that follows, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before its lookup so that, on a break, id identifies exactly the
    // view that was null. For example, a missing item_message_list_v2_unread leaves id at
    // R.id.item_message_list_v2_unread, and the rel_temp and view_top_line lookups are skipped.
    missingId: {
      id = R.id.item_message_list_v2_content;
      PridalixTextView itemMessageListV2Content = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageListV2Content == null) {
        break missingId;
      }

      id = R.id.item_message_list_v2_date;
      PridalixTextView itemMessageListV2Date = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageListV2Date == null) {
        break missingId;
      }

      id = R.id.item_message_list_v2_rel_forward;
      RelativeLayout itemMessageListV2RelForward = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageListV2RelForward == null) {
        break missingId;
      }

      id = R.id.item_message_list_v2_title;
      PridalixTextView itemMessageListV2Title = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageListV2Title == null) {
        break missingId;
      }

      id = R.id.item_message_list_v2_unread;
      ImageView itemMessageListV2Unread = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageListV2Unread == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new ItemMessageListV2Binding((RelativeLayout) rootView, itemMessageListV2Content,
          itemMessageListV2Date, itemMessageListV2RelForward, itemMessageListV2Title,
          itemMessageListV2Unread, relTemp, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
