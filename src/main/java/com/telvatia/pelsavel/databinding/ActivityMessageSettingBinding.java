/*
 * Binds the message-setting screen's layout and keeps non-null references to three views: two
 * RelativeLayout rows and one status text view. inflate builds the layout and passes its root to
 * bind. bind finds all three views or throws, naming the first one it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relSbMessageSetting;

  @NonNull
  public final RelativeLayout rlSettingPush;

  @NonNull
  public final PridalixTextView settingTextPushOpenStatus;

  /**
   * Private, so bind is the only way to create an instance. The two RelativeLayout parameters
   * share a type, so swapping them would compile without error.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relSbMessageSetting, @NonNull RelativeLayout rlSettingPush,
      @NonNull PridalixTextView settingTextPushOpenStatus) {
    this.rootView = rootView;
    this.relSbMessageSetting = relSbMessageSetting;
    this.rlSettingPush = rlSettingPush;
    this.settingTextPushOpenStatus = settingTextPushOpenStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Each break skips the return below and leaves id holding the id whose lookup failed.
    missingId: {
      id = R.id.rel_sb_message_setting;
      RelativeLayout relSbMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (relSbMessageSetting == null) {
        break missingId;
      }

      id = R.id.rl_setting_push;
      RelativeLayout rlSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPush == null) {
        break missingId;
      }

      id = R.id.setting_text_push_open_status;
      PridalixTextView settingTextPushOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingTextPushOpenStatus == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, relSbMessageSetting,
          rlSettingPush, settingTextPushOpenStatus);
    }
    // getResourceName turns the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
