/*
 * Turns the views of R.layout.activity_login_manage into a typed holder with one final field per
 * required view. The inflate methods create the view tree and pass its root to bind. bind looks up
 * each id in a fixed order and builds the holder only when every lookup succeeds. If any id is
 * absent it throws a NullPointerException naming the first missing id, so a returned instance
 * never holds a null view. The holder keeps no state beyond these references, and its fields never
 * change after construction.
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

/**
 * Instances come only from bind, because the constructor is private, so the non-null guarantee on
 * every public field holds for every object callers can obtain.
 */
public final class ActivityLoginManageBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the passed root to RelativeLayout, so
     * a layout whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.img_back, the first id bind checks; if this one is absent the error
     * message names it even when later ids are also missing.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivCancellationOpen;

    @NonNull
    public final ImageView ivCreditCardManage;

    /**
     * First of eight ImageView fields named loginManageImgGoto*, each resolved from the matching
     * login_manage_img_goto_* id in the same order as they are declared.
     */
    @NonNull
    public final ImageView loginManageImgGotoEmail;

    @NonNull
    public final ImageView loginManageImgGotoFacebook;

    @NonNull
    public final ImageView loginManageImgGotoGoogle;

    @NonNull
    public final ImageView loginManageImgGotoPaypal;

    @NonNull
    public final ImageView loginManageImgGotoPhone;

    @NonNull
    public final ImageView loginManageImgGotoQq;

    @NonNull
    public final ImageView loginManageImgGotoWeibo;

    @NonNull
    public final ImageView loginManageImgGotoWeixin;

    /**
     * Declared as LinearLayout, so the view carrying R.id.login_manage_lin_data must be that type
     * or a subclass, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout loginManageLinData;

    /**
     * Eight RelativeLayout fields named loginManageRel* follow, each bound from its
     * login_manage_rel_* id and checked in declaration order.
     */
    @NonNull
    public final RelativeLayout loginManageRelEmail;

    @NonNull
    public final RelativeLayout loginManageRelFacebook;

    @NonNull
    public final RelativeLayout loginManageRelGoogle;

    @NonNull
    public final RelativeLayout loginManageRelPaypal;

    @NonNull
    public final RelativeLayout loginManageRelPhone;

    @NonNull
    public final RelativeLayout loginManageRelQq;

    @NonNull
    public final RelativeLayout loginManageRelWeibo;

    @NonNull
    public final RelativeLayout loginManageRelWeixin;

    /**
     * Eight PridalixTextView fields named loginManageText* follow, bound from the
     * login_manage_text_* ids in the same order.
     */
    @NonNull
    public final PridalixTextView loginManageTextEmail;

    @NonNull
    public final PridalixTextView loginManageTextFacebook;

    @NonNull
    public final PridalixTextView loginManageTextGoogle;

    @NonNull
    public final PridalixTextView loginManageTextPaypal;

    @NonNull
    public final PridalixTextView loginManageTextPhone;

    @NonNull
    public final PridalixTextView loginManageTextQq;

    @NonNull
    public final PridalixTextView loginManageTextWeibo;

    @NonNull
    public final PridalixTextView loginManageTextWeixin;

    /**
     * relTitle, rlAccountCancellation and rlAccountCreditCardManage are all RelativeLayout and are
     * looked up after the twenty-four per-channel views.
     */
    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RelativeLayout rlAccountCancellation;

    @NonNull
    public final RelativeLayout rlAccountCreditCardManage;

    /**
     * The last four fields are PridalixTextView; tvCancellationName is the final id bind checks
     * before building the holder.
     */
    @NonNull
    public final PridalixTextView textPhone;

    @NonNull
    public final PridalixTextView textTemp;

    @NonNull
    public final PridalixTextView textTitle;

    @NonNull
    public final PridalixTextView tvCancellationName;

    /**
     * Takes the thirty-five already-checked views in bind's lookup order; because arguments are
     * positional and many share a type, reordering parameters here without matching bind would
     * silently swap fields without any compile error.
     */
    private ActivityLoginManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView ivCancellationOpen, @NonNull ImageView ivCreditCardManage,
            @NonNull ImageView loginManageImgGotoEmail, @NonNull ImageView loginManageImgGotoFacebook,
            @NonNull ImageView loginManageImgGotoGoogle, @NonNull ImageView loginManageImgGotoPaypal,
            @NonNull ImageView loginManageImgGotoPhone, @NonNull ImageView loginManageImgGotoQq,
            @NonNull ImageView loginManageImgGotoWeibo, @NonNull ImageView loginManageImgGotoWeixin,
            @NonNull LinearLayout loginManageLinData, @NonNull RelativeLayout loginManageRelEmail,
            @NonNull RelativeLayout loginManageRelFacebook, @NonNull RelativeLayout loginManageRelGoogle,
            @NonNull RelativeLayout loginManageRelPaypal, @NonNull RelativeLayout loginManageRelPhone,
            @NonNull RelativeLayout loginManageRelQq, @NonNull RelativeLayout loginManageRelWeibo,
            @NonNull RelativeLayout loginManageRelWeixin, @NonNull PridalixTextView loginManageTextEmail,
            @NonNull PridalixTextView loginManageTextFacebook, @NonNull PridalixTextView loginManageTextGoogle,
            @NonNull PridalixTextView loginManageTextPaypal, @NonNull PridalixTextView loginManageTextPhone,
            @NonNull PridalixTextView loginManageTextQq, @NonNull PridalixTextView loginManageTextWeibo,
            @NonNull PridalixTextView loginManageTextWeixin, @NonNull RelativeLayout relTitle,
            @NonNull RelativeLayout rlAccountCancellation, @NonNull RelativeLayout rlAccountCreditCardManage,
            @NonNull PridalixTextView textPhone, @NonNull PridalixTextView textTemp,
            @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvCancellationName) {
        // Plain stores with no copying or checks, relying on bind having rejected every null
        // beforehand.
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.ivCancellationOpen = ivCancellationOpen;
        this.ivCreditCardManage = ivCreditCardManage;
        this.loginManageImgGotoEmail = loginManageImgGotoEmail;
        this.loginManageImgGotoFacebook = loginManageImgGotoFacebook;
        this.loginManageImgGotoGoogle = loginManageImgGotoGoogle;
        this.loginManageImgGotoPaypal = loginManageImgGotoPaypal;
        this.loginManageImgGotoPhone = loginManageImgGotoPhone;
        this.loginManageImgGotoQq = loginManageImgGotoQq;
        this.loginManageImgGotoWeibo = loginManageImgGotoWeibo;
        this.loginManageImgGotoWeixin = loginManageImgGotoWeixin;
        this.loginManageLinData = loginManageLinData;
        this.loginManageRelEmail = loginManageRelEmail;
        this.loginManageRelFacebook = loginManageRelFacebook;
        this.loginManageRelGoogle = loginManageRelGoogle;
        this.loginManageRelPaypal = loginManageRelPaypal;
        this.loginManageRelPhone = loginManageRelPhone;
        this.loginManageRelQq = loginManageRelQq;
        this.loginManageRelWeibo = loginManageRelWeibo;
        this.loginManageRelWeixin = loginManageRelWeixin;
        this.loginManageTextEmail = loginManageTextEmail;
        this.loginManageTextFacebook = loginManageTextFacebook;
        this.loginManageTextGoogle = loginManageTextGoogle;
        this.loginManageTextPaypal = loginManageTextPaypal;
        this.loginManageTextPhone = loginManageTextPhone;
        this.loginManageTextQq = loginManageTextQq;
        this.loginManageTextWeibo = loginManageTextWeibo;
        this.loginManageTextWeixin = loginManageTextWeixin;
        this.relTitle = relTitle;
        this.rlAccountCancellation = rlAccountCancellation;
        this.rlAccountCreditCardManage = rlAccountCreditCardManage;
        this.textPhone = textPhone;
        this.textTemp = textTemp;
        this.textTitle = textTitle;
        this.tvCancellationName = tvCancellationName;
    }

    /**
     * Satisfies ViewBinding; the result is the same view passed to bind, so callers can hand it to
     * setContentView or add it to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, giving a root without parent-supplied
     * layout params.
     */
    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater while still giving it parent lets LayoutInflater build
        // layout params from parent without attaching, so the add below stays under this method's
        // control.
        View root = inflater.inflate(R.layout.activity_login_manage, parent, false);
        // Adding the root here, before bind, means a missing id throws only after the view is
        // already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and the null check happen in bind, so both inflate paths and direct bind
        // calls share one validation path.
        return bind(root);
    }

    /**
     * Accepts any view, but the root must be a RelativeLayout and must contain every required id
     * beneath it.
     */
    @NonNull
    public static ActivityLoginManageBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // A labelled block is used so any failed lookup can jump past the return straight to the
        // error code below without nested ifs.
        missingId: {
            id = R.id.img_back;
            // ViewBindings.findChildViewById searches only the root's children and their
            // descendants, never the root itself, and returns null when rootView is not a
            // ViewGroup or the id is absent.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                // Leaving the block skips all remaining lookups; with ids A and B both missing,
                // only A appears in the thrown message.
                break missingId;
            }

            id = R.id.iv_cancellation_open;
            ImageView ivCancellationOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCancellationOpen == null) {
                break missingId;
            }

            id = R.id.iv_credit_card_manage;
            ImageView ivCreditCardManage = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditCardManage == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_email;
            ImageView loginManageImgGotoEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_facebook;
            ImageView loginManageImgGotoFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_google;
            ImageView loginManageImgGotoGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoGoogle == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_paypal;
            ImageView loginManageImgGotoPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_phone;
            ImageView loginManageImgGotoPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoPhone == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_qq;
            ImageView loginManageImgGotoQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoQq == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_weibo;
            ImageView loginManageImgGotoWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_img_goto_weixin;
            ImageView loginManageImgGotoWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageImgGotoWeixin == null) {
                break missingId;
            }

            // The generic return is checked against LinearLayout at this assignment, so a view of
            // another type with this id raises ClassCastException instead of breaking to the
            // missing-id path.
            id = R.id.login_manage_lin_data;
            LinearLayout loginManageLinData = ViewBindings.findChildViewById(rootView, id);
            if (loginManageLinData == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_email;
            RelativeLayout loginManageRelEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_facebook;
            RelativeLayout loginManageRelFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_google;
            RelativeLayout loginManageRelGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelGoogle == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_paypal;
            RelativeLayout loginManageRelPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_phone;
            RelativeLayout loginManageRelPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelPhone == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_qq;
            RelativeLayout loginManageRelQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelQq == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_weibo;
            RelativeLayout loginManageRelWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_rel_weixin;
            RelativeLayout loginManageRelWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageRelWeixin == null) {
                break missingId;
            }

            // The same pattern repeats for the PridalixTextView lookups; a missing view takes the
            // break, a view of the wrong type fails at the assignment.
            id = R.id.login_manage_text_email;
            PridalixTextView loginManageTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextEmail == null) {
                break missingId;
            }

            id = R.id.login_manage_text_facebook;
            PridalixTextView loginManageTextFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextFacebook == null) {
                break missingId;
            }

            id = R.id.login_manage_text_google;
            PridalixTextView loginManageTextGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextGoogle == null) {
                break missingId;
            }

            id = R.id.login_manage_text_paypal;
            PridalixTextView loginManageTextPaypal = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextPaypal == null) {
                break missingId;
            }

            id = R.id.login_manage_text_phone;
            PridalixTextView loginManageTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextPhone == null) {
                break missingId;
            }

            id = R.id.login_manage_text_qq;
            PridalixTextView loginManageTextQq = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextQq == null) {
                break missingId;
            }

            id = R.id.login_manage_text_weibo;
            PridalixTextView loginManageTextWeibo = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextWeibo == null) {
                break missingId;
            }

            id = R.id.login_manage_text_weixin;
            PridalixTextView loginManageTextWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginManageTextWeixin == null) {
                break missingId;
            }

            // relTitle is found by lookup, unlike ActivityMainBinding's mainRoot, so it must be a
            // descendant of the root rather than the root itself.
            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rl_account_cancellation;
            RelativeLayout rlAccountCancellation = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountCancellation == null) {
                break missingId;
            }

            id = R.id.rl_account_credit_card_manage;
            RelativeLayout rlAccountCreditCardManage = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountCreditCardManage == null) {
                break missingId;
            }

            id = R.id.text_phone;
            PridalixTextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            id = R.id.text_temp;
            PridalixTextView textTemp = ViewBindings.findChildViewById(rootView, id);
            if (textTemp == null) {
                break missingId;
            }

            id = R.id.text_title;
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Last check; reaching the next statement means all thirty-five lookups returned
            // non-null.
            id = R.id.tv_cancellation_name;
            PridalixTextView tvCancellationName = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellationName == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup succeeds, so a wrong root type
            // with a missing id reports the missing id first.
            return new ActivityLoginManageBinding((RelativeLayout) rootView, imgBack, ivCancellationOpen,
                    ivCreditCardManage, loginManageImgGotoEmail, loginManageImgGotoFacebook, loginManageImgGotoGoogle,
                    loginManageImgGotoPaypal, loginManageImgGotoPhone, loginManageImgGotoQq, loginManageImgGotoWeibo,
                    loginManageImgGotoWeixin, loginManageLinData, loginManageRelEmail, loginManageRelFacebook,
                    loginManageRelGoogle, loginManageRelPaypal, loginManageRelPhone, loginManageRelQq,
                    loginManageRelWeibo, loginManageRelWeixin, loginManageTextEmail, loginManageTextFacebook,
                    loginManageTextGoogle, loginManageTextPaypal, loginManageTextPhone, loginManageTextQq,
                    loginManageTextWeibo, loginManageTextWeixin, relTitle, rlAccountCancellation,
                    rlAccountCreditCardManage, textPhone, textTemp, textTitle, tvCancellationName);
        }
        // Turns the numeric id into its resource name for the message; this runs only when a break
        // left the block.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a layout that lacks a required view, and it reaches callers
        // of both inflate and bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
