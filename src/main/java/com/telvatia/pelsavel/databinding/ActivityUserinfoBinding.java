/*
 * Binds the user-info layout, whose outer element is a RelativeLayout, to typed references for its
 * title bar, header images, a loading layout, the username tip and the rows and text views for
 * nickname, username, living place, birthday and gender. inflate builds the tree and passes it to
 * bind, which resolves nineteen views by ID in a fixed order and also casts the root itself. The
 * root object is stored in two fields: the private root field, which getRoot returns, and the
 * public rootView field. Any lookup that returns null stops the bind with a NullPointerException
 * naming that ID, so an instance is created only when all the lookups succeed.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/** A view binding object class for the "activity_userinfo" layout. */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as the public rootView field below.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageView imgBack;

  @NonNull public final ImageView imgHeader;

  @NonNull public final LinearLayout linUsernameTip;

  @NonNull public final LoadingLayout loadingLayout;

  @NonNull public final RoundedImageView mineImgHeader;

  @NonNull public final RelativeLayout relTitle;

  @NonNull public final RelativeLayout relUserLivingPlace;

  @NonNull public final RelativeLayout relUsername;

  /**
   * Exposes the root layout as a public field; bind fills it by casting the root, not by an ID
   * lookup, so it is the same object getRoot returns.
   */
  @NonNull public final RelativeLayout rootView;

  @NonNull public final PridalixTextView textTitle;

  @NonNull public final PridalixTextView tvNickname;

  @NonNull public final PridalixTextView tvTipDismiss;

  @NonNull public final PridalixTextView tvUserLivingPlace;

  @NonNull public final PridalixTextView tvUsername;

  @NonNull public final RelativeLayout userinfoLinNickname;

  @NonNull public final RelativeLayout userinfoRelBirthday;

  @NonNull public final RelativeLayout userinfoRelGender;

  @NonNull public final RelativeLayout userinfoRelHeader;

  @NonNull public final PridalixTextView userinfoTextBirthday;

  @NonNull public final PridalixTextView userinfoTextGender;

  /**
   * Receives the root twice, as root and as rootView; bind passes the same RelativeLayout for both
   * parameters, and the other nineteen arguments are views it found by ID.
   */
  private ActivityUserinfoBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBack,
      @NonNull ImageView imgHeader, @NonNull LinearLayout linUsernameTip,
      @NonNull LoadingLayout loadingLayout, @NonNull RoundedImageView mineImgHeader,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout relUserLivingPlace,
      @NonNull RelativeLayout relUsername, @NonNull RelativeLayout rootView,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvNickname,
      @NonNull PridalixTextView tvTipDismiss, @NonNull PridalixTextView tvUserLivingPlace,
      @NonNull PridalixTextView tvUsername, @NonNull RelativeLayout userinfoLinNickname,
      @NonNull RelativeLayout userinfoRelBirthday, @NonNull RelativeLayout userinfoRelGender,
      @NonNull RelativeLayout userinfoRelHeader, @NonNull PridalixTextView userinfoTextBirthday,
      @NonNull PridalixTextView userinfoTextGender) {
    this.root = root;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.linUsernameTip = linUsernameTip;
    this.loadingLayout = loadingLayout;
    this.mineImgHeader = mineImgHeader;
    this.relTitle = relTitle;
    this.relUserLivingPlace = relUserLivingPlace;
    this.relUsername = relUsername;
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.tvNickname = tvNickname;
    this.tvTipDismiss = tvTipDismiss;
    this.tvUserLivingPlace = tvUserLivingPlace;
    this.tvUsername = tvUsername;
    this.userinfoLinNickname = userinfoLinNickname;
    this.userinfoRelBirthday = userinfoRelBirthday;
    this.userinfoRelGender = userinfoRelGender;
    this.userinfoRelHeader = userinfoRelHeader;
    this.userinfoTextBirthday = userinfoTextBirthday;
    this.userinfoTextGender = userinfoTextGender;
  }

  /**
   * Returns the root field, which is the same object as the public rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID before the lookup, so a break leaves id naming the
    // first missing view. For example, if lin_username_tip is absent, img_back and img_header are
    // found, id stays R.id.lin_username_tip, and none of the later lookups or the root cast runs.
    // The order of the steps decides which ID is reported when several views are missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.lin_username_tip;
      LinearLayout linUsernameTip = ViewBindings.findChildViewById(rootView, id);
      if (linUsernameTip == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mine_img_header;
      RoundedImageView mineImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineImgHeader == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_user_living_place;
      RelativeLayout relUserLivingPlace = ViewBindings.findChildViewById(rootView, id);
      if (relUserLivingPlace == null) {
        break missingId;
      }

      id = R.id.rel_username;
      RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
      if (relUsername == null) {
        break missingId;
      }

      // The root is cast here, between the rel_username and text_title lookups, so a root that is
      // not a RelativeLayout throws a ClassCastException once the first eight lookups have
      // succeeded, before any later missing ID can be reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      PridalixTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip_dismiss;
      PridalixTextView tvTipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDismiss == null) {
        break missingId;
      }

      id = R.id.tv_user_living_place;
      PridalixTextView tvUserLivingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLivingPlace == null) {
        break missingId;
      }

      id = R.id.tv_username;
      PridalixTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.userinfo_lin_nickname;
      RelativeLayout userinfoLinNickname = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLinNickname == null) {
        break missingId;
      }

      id = R.id.userinfo_rel_birthday;
      RelativeLayout userinfoRelBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRelBirthday == null) {
        break missingId;
      }

      id = R.id.userinfo_rel_gender;
      RelativeLayout userinfoRelGender = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRelGender == null) {
        break missingId;
      }

      id = R.id.userinfo_rel_header;
      RelativeLayout userinfoRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRelHeader == null) {
        break missingId;
      }

      id = R.id.userinfo_text_birthday;
      PridalixTextView userinfoTextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTextBirthday == null) {
        break missingId;
      }

      id = R.id.userinfo_text_gender;
      PridalixTextView userinfoTextGender = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTextGender == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; rootView is cast again
      // for the root parameter, and rootView_ fills the public rootView field with the same
      // object.
      return new ActivityUserinfoBinding((RelativeLayout) rootView, imgBack, imgHeader, linUsernameTip,
          loadingLayout, mineImgHeader, relTitle, relUserLivingPlace, relUsername, rootView_,
          textTitle, tvNickname, tvTipDismiss, tvUserLivingPlace, tvUsername, userinfoLinNickname,
          userinfoRelBirthday, userinfoRelGender, userinfoRelHeader, userinfoTextBirthday,
          userinfoTextGender);
    }
    // getResourceName converts the failing numeric ID into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
