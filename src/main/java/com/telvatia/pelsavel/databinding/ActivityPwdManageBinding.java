/*
 * Wraps the activity_pwd_manage layout so its seven required children are typed final fields: an
 * action bar, five RelativeLayout rows and a tip text view. The inflate overloads inflate the
 * layout without letting the inflater attach it, optionally add it to a parent, and then call
 * bind. bind can also take a tree built elsewhere. It looks up the seven IDs in a fixed order and
 * returns a complete instance only if all are found; otherwise it throws, naming the first missing
 * one. The root must be a LinearLayout, and getRoot returns it.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPwdManageBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. It is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final RelativeLayout rlForgetPayPwd;

    @NonNull
    public final RelativeLayout rlModifyLoginForget;

    @NonNull
    public final RelativeLayout rlModifyLoginPwd;

    @NonNull
    public final RelativeLayout rlModifyPayPwd;

    @NonNull
    public final RelativeLayout rlSettingPayPwd;

    @NonNull
    public final PridalixTextView tvSettingPayPwdTip;

    /**
     * Private so construction goes through bind, which ensures that none of the seven views is
     * null.
     */
    private ActivityPwdManageBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar commonActionBar, @NonNull RelativeLayout rlForgetPayPwd,
            @NonNull RelativeLayout rlModifyLoginForget, @NonNull RelativeLayout rlModifyLoginPwd,
            @NonNull RelativeLayout rlModifyPayPwd, @NonNull RelativeLayout rlSettingPayPwd,
            @NonNull PridalixTextView tvSettingPayPwdTip) {
        this.rootView = rootView;
        this.commonActionBar = commonActionBar;
        this.rlForgetPayPwd = rlForgetPayPwd;
        this.rlModifyLoginForget = rlModifyLoginForget;
        this.rlModifyLoginPwd = rlModifyLoginPwd;
        this.rlModifyPayPwd = rlModifyPayPwd;
        this.rlSettingPayPwd = rlSettingPayPwd;
        this.tvSettingPayPwdTip = tvSettingPayPwdTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent to supply layout params, and nothing is added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. parent, if given, only provides layout params, and
        // the addView below performs any attaching.
        @NonNull View root = inflater.inflate(R.layout.activity_pwd_manage, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPwdManageBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each step stores its ID in id before looking it up, so a break leaves the failing ID
        // there. For example, if the action bar and rl_forget_pay_pwd are found but
        // rl_modify_login_forget is not, the message names rl_modify_login_forget, and the four
        // lookups after it are skipped.
        missingId: {
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.rl_forget_pay_pwd;
            RelativeLayout rlForgetPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlForgetPayPwd == null) {
                break missingId;
            }

            id = R.id.rl_modify_login_forget;
            RelativeLayout rlModifyLoginForget = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyLoginForget == null) {
                break missingId;
            }

            id = R.id.rl_modify_login_pwd;
            RelativeLayout rlModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyLoginPwd == null) {
                break missingId;
            }

            id = R.id.rl_modify_pay_pwd;
            RelativeLayout rlModifyPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyPayPwd == null) {
                break missingId;
            }

            id = R.id.rl_setting_pay_pwd;
            RelativeLayout rlSettingPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlSettingPayPwd == null) {
                break missingId;
            }

            id = R.id.tv_setting_pay_pwd_tip;
            PridalixTextView tvSettingPayPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingPayPwdTip == null) {
                break missingId;
            }

            // Runs only once all seven views are found. The root cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityPwdManageBinding((LinearLayout) rootView, commonActionBar,
                    rlForgetPayPwd, rlModifyLoginForget, rlModifyLoginPwd, rlModifyPayPwd,
                    rlSettingPayPwd, tvSettingPayPwdTip);
        }
        // getResourceName gives the package:type/entry form of the failing ID, so the message
        // identifies the layout entry directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
