/*
 * Binds the activity_remind_delivery_detail layout to typed references for its title bar, back
 * image, refresh container, scroll view, chat LinearLayout and tip text. inflate creates the tree
 * and passes it to bind. bind checks seven looked-up children in order and stops at the first
 * missing one with a NullPointerException naming its id. The root RelativeLayout is exposed twice,
 * through getRoot and through the public rootView field, and both hold the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRemindDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout activityConsultDetailLinChat;

  @NonNull
  public final SwipeRefreshLayout activityConsultRefreshLayout;

  @NonNull
  public final ScrollView activityConsultScrollview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Same object as rootLayout: bind assigns the root cast to both, because findChildViewById only
   * searches below the root and could not find a view carrying the root's own id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvOrinotDelivryActiveTip;

  private ActivityRemindDeliveryDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout activityConsultDetailLinChat,
      @NonNull SwipeRefreshLayout activityConsultRefreshLayout,
      @NonNull ScrollView activityConsultScrollview, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rootView,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvOrinotDelivryActiveTip) {
    this.rootLayout = rootLayout;
    this.activityConsultDetailLinChat = activityConsultDetailLinChat;
    this.activityConsultRefreshLayout = activityConsultRefreshLayout;
    this.activityConsultScrollview = activityConsultScrollview;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvOrinotDelivryActiveTip = tvOrinotDelivryActiveTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRemindDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_remind_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindDeliveryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so the message after the block names the view that
    // caused the break. For example, if img_back is absent, the three lookups before it succeed
    // and the error names img_back.
    missingId: {
      id = R.id.activity_consult_detail_lin_chat;
      LinearLayout activityConsultDetailLinChat = ViewBindings.findChildViewById(rootView, id);
      if (activityConsultDetailLinChat == null) {
        break missingId;
      }

      id = R.id.activity_consult_refresh_layout;
      SwipeRefreshLayout activityConsultRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityConsultRefreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_consult_scrollview;
      ScrollView activityConsultScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityConsultScrollview == null) {
        break missingId;
      }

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

      // The layout root itself carries the root_view id
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      // The root is not looked up, so root_view can never cause a break; a root of another class
      // fails at the cast above instead.
      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_orinot_delivry_active_tip;
      PridalixTextView tvOrinotDelivryActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrinotDelivryActiveTip == null) {
        break missingId;
      }

      // rootView is passed as the first argument and again, as rootViewLayout, in seventh place,
      // so both fields point at the layout root.
      return new ActivityRemindDeliveryDetailBinding((RelativeLayout) rootView,
          activityConsultDetailLinChat, activityConsultRefreshLayout, activityConsultScrollview,
          imgBack, relTitle, rootViewLayout, textTitle, tvOrinotDelivryActiveTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
