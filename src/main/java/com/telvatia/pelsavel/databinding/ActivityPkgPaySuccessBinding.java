/*
 * Binds the activity_pkg_pay_success layout, whose root must be a RelativeLayout, to one object
 * exposing 34 of its children as public final fields. Inflation always goes through bind, which
 * looks up each child by id in alphabetical order of id name. bind stops at the first absent child
 * and throws NullPointerException naming it; otherwise it builds the binding through the private
 * constructor. Because every field is checked before construction, code holding an instance can
 * use any field without a null test.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.views.CommonBannerView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPkgPaySuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot(); this is the view handed to bind, not a child found by id.
     */
    private final RelativeLayout rootView;

    /**
     * Named actionbar here, while the other two layouts bind the same CommonActionBar type as
     * common_action_bar, so code shared across these screens cannot reach it under one field name.
     */
    public final CommonActionBar actionbar;

    public final ImageView img01;

    public final ImageView img02;

    public final ImageView img03;

    public final ImageView imgAircraft;

    public final ImageView imgShareForGift;

    public final ImageView imgStep;

    public final LinearLayout lin01;

    public final LinearLayout lin02;

    public final LinearLayout lin03;

    public final LinearLayout lin04;

    public final LinearLayout linBg;

    public final LinearLayout linTemp;

    public final LoadingLayout loadingLayout;

    public final CardView packagePaySuccessCardView;

    public final CommonBannerView packageSuccessBanner;

    /**
     * Typed LinearLayout although relStep and its siblings are RelativeLayout; the declared type
     * follows the layout tag, so changing the tag means changing this field, its constructor
     * parameter and its lookup together.
     */
    public final LinearLayout relReturn;

    public final RelativeLayout relStep;

    public final RelativeLayout relStep01;

    public final RelativeLayout relStep02;

    public final RelativeLayout relStep03;

    public final RelativeLayout relStep04;

    /**
     * Only its type is fixed here; the binding attaches no scroll listener, so any observer must
     * be registered by the code that uses this field.
     */
    public final ObservableVerticalScrollView scrollView;

    public final PridalixTextView tvCheckPkg;

    public final PridalixTextView tvDelayTip;

    public final PridalixTextView tvEstimatedFreightTip;

    public final PridalixTextView tvMissTip;

    /**
     * Plain TextView, unlike the PridalixTextView tips around it; the field type must match the
     * layout tag or the lookup returns a view of the wrong class.
     */
    public final TextView tvPkgSendingTip;

    public final PridalixTextView tvPriviousStep;

    public final PridalixTextView tvReturn;

    /**
     * tvStep1 to tvStep4 are plain TextView like tvPkgSendingTip, so the same type-matching rule
     * applies to all five.
     */
    public final TextView tvStep1;

    public final TextView tvStep2;

    public final TextView tvStep3;

    public final TextView tvStep4;

    /**
     * Takes the root plus 34 children in field order; bind's call must match it position by
     * position, and same-typed neighbours such as img01 to img03 or relStep01 to relStep04 would
     * still compile if swapped.
     */
    private ActivityPkgPaySuccessBinding(RelativeLayout rootView, CommonActionBar actionbar,
            ImageView img01, ImageView img02, ImageView img03, ImageView imgAircraft,
            ImageView imgShareForGift, ImageView imgStep, LinearLayout lin01, LinearLayout lin02,
            LinearLayout lin03, LinearLayout lin04, LinearLayout linBg, LinearLayout linTemp,
            LoadingLayout loadingLayout, CardView packagePaySuccessCardView,
            CommonBannerView packageSuccessBanner, LinearLayout relReturn, RelativeLayout relStep,
            RelativeLayout relStep01, RelativeLayout relStep02, RelativeLayout relStep03,
            RelativeLayout relStep04, ObservableVerticalScrollView scrollView,
            PridalixTextView tvCheckPkg, PridalixTextView tvDelayTip,
            PridalixTextView tvEstimatedFreightTip, PridalixTextView tvMissTip,
            TextView tvPkgSendingTip, PridalixTextView tvPriviousStep, PridalixTextView tvReturn,
            TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.img01 = img01;
        this.img02 = img02;
        this.img03 = img03;
        this.imgAircraft = imgAircraft;
        this.imgShareForGift = imgShareForGift;
        this.imgStep = imgStep;
        this.lin01 = lin01;
        this.lin02 = lin02;
        this.lin03 = lin03;
        this.lin04 = lin04;
        this.linBg = linBg;
        this.linTemp = linTemp;
        this.loadingLayout = loadingLayout;
        this.packagePaySuccessCardView = packagePaySuccessCardView;
        this.packageSuccessBanner = packageSuccessBanner;
        this.relReturn = relReturn;
        this.relStep = relStep;
        this.relStep01 = relStep01;
        this.relStep02 = relStep02;
        this.relStep03 = relStep03;
        this.relStep04 = relStep04;
        this.scrollView = scrollView;
        this.tvCheckPkg = tvCheckPkg;
        this.tvDelayTip = tvDelayTip;
        this.tvEstimatedFreightTip = tvEstimatedFreightTip;
        this.tvMissTip = tvMissTip;
        this.tvPkgSendingTip = tvPkgSendingTip;
        this.tvPriviousStep = tvPriviousStep;
        this.tvReturn = tvReturn;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and is attached to
     * nothing.
     */
    public static ActivityPkgPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPkgPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is inflated detached and
        // added by addView, so bind always receives the layout's own root rather than the parent,
        // and a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_pkg_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated layout root; passing a child or an unrelated view makes some
     * lookup fail and throws for that id.
     */
    public static ActivityPkgPaySuccessBinding bind(View rootView) {
        // On a missing child view, the block is left with its id still in "id".
        int id;
        missingId: {
            // actionbar is checked first, so a root without it reports this id even when many
            // later children are also absent; only the first gap is ever reported.
            id = R.id.actionbar;
            // findChildViewById returns whatever view carries the id; assigning it to this typed
            // local checks its class, so a tag of another type throws ClassCastException here
            // instead of the missing-view message below.
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            // None of the views found here is configured; texts, images and visibility stay as the
            // layout file sets them until the caller changes them.
            id = R.id.img_01;
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.img_02;
            ImageView img02 = ViewBindings.findChildViewById(rootView, id);
            if (img02 == null) {
                break missingId;
            }

            id = R.id.img_03;
            ImageView img03 = ViewBindings.findChildViewById(rootView, id);
            if (img03 == null) {
                break missingId;
            }

            id = R.id.img_aircraft;
            ImageView imgAircraft = ViewBindings.findChildViewById(rootView, id);
            if (imgAircraft == null) {
                break missingId;
            }

            id = R.id.img_share_for_gift;
            ImageView imgShareForGift = ViewBindings.findChildViewById(rootView, id);
            if (imgShareForGift == null) {
                break missingId;
            }

            id = R.id.img_step;
            ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
            if (imgStep == null) {
                break missingId;
            }

            id = R.id.lin_01;
            LinearLayout lin01 = ViewBindings.findChildViewById(rootView, id);
            if (lin01 == null) {
                break missingId;
            }

            id = R.id.lin_02;
            LinearLayout lin02 = ViewBindings.findChildViewById(rootView, id);
            if (lin02 == null) {
                break missingId;
            }

            id = R.id.lin_03;
            LinearLayout lin03 = ViewBindings.findChildViewById(rootView, id);
            if (lin03 == null) {
                break missingId;
            }

            id = R.id.lin_04;
            LinearLayout lin04 = ViewBindings.findChildViewById(rootView, id);
            if (lin04 == null) {
                break missingId;
            }

            id = R.id.lin_bg;
            LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
            if (linBg == null) {
                break missingId;
            }

            id = R.id.lin_temp;
            LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
            if (linTemp == null) {
                break missingId;
            }

            // A child kept at visibility gone still passes this check, because lookup by id
            // ignores visibility; bind treats all 34 children as required whether or not the
            // screen shows them.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.package_pay_success_card_view;
            CardView packagePaySuccessCardView = ViewBindings.findChildViewById(rootView, id);
            if (packagePaySuccessCardView == null) {
                break missingId;
            }

            // bind only finds this banner and sets nothing on it; filling or starting it is left
            // to the caller.
            id = R.id.package_success_banner;
            CommonBannerView packageSuccessBanner = ViewBindings.findChildViewById(rootView, id);
            if (packageSuccessBanner == null) {
                break missingId;
            }

            id = R.id.rel_return;
            LinearLayout relReturn = ViewBindings.findChildViewById(rootView, id);
            if (relReturn == null) {
                break missingId;
            }

            id = R.id.rel_step;
            RelativeLayout relStep = ViewBindings.findChildViewById(rootView, id);
            if (relStep == null) {
                break missingId;
            }

            id = R.id.rel_step_01;
            RelativeLayout relStep01 = ViewBindings.findChildViewById(rootView, id);
            if (relStep01 == null) {
                break missingId;
            }

            id = R.id.rel_step_02;
            RelativeLayout relStep02 = ViewBindings.findChildViewById(rootView, id);
            if (relStep02 == null) {
                break missingId;
            }

            id = R.id.rel_step_03;
            RelativeLayout relStep03 = ViewBindings.findChildViewById(rootView, id);
            if (relStep03 == null) {
                break missingId;
            }

            id = R.id.rel_step_04;
            RelativeLayout relStep04 = ViewBindings.findChildViewById(rootView, id);
            if (relStep04 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ObservableVerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_check_pkg;
            PridalixTextView tvCheckPkg = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPkg == null) {
                break missingId;
            }

            id = R.id.tv_delay_tip;
            PridalixTextView tvDelayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayTip == null) {
                break missingId;
            }

            id = R.id.tv_estimated_freight_tip;
            PridalixTextView tvEstimatedFreightTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedFreightTip == null) {
                break missingId;
            }

            id = R.id.tv_miss_tip;
            PridalixTextView tvMissTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMissTip == null) {
                break missingId;
            }

            // Typed TextView, so any TextView subclass used in the layout for this id passes the
            // check.
            id = R.id.tv_pkg_sending_tip;
            TextView tvPkgSendingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPkgSendingTip == null) {
                break missingId;
            }

            id = R.id.tv_privious_step;
            PridalixTextView tvPriviousStep = ViewBindings.findChildViewById(rootView, id);
            if (tvPriviousStep == null) {
                break missingId;
            }

            id = R.id.tv_return;
            PridalixTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes only after all 34 lookups, so a wrong root type
            // surfaces as ClassCastException only when every child exists; the arguments follow
            // the constructor's order exactly.
            return new ActivityPkgPaySuccessBinding((RelativeLayout) rootView, actionbar, img01, img02,
                    img03, imgAircraft, imgShareForGift, imgStep, lin01, lin02, lin03, lin04, linBg,
                    linTemp, loadingLayout, packagePaySuccessCardView, packageSuccessBanner, relReturn,
                    relStep, relStep01, relStep02, relStep03, relStep04, scrollView, tvCheckPkg,
                    tvDelayTip, tvEstimatedFreightTip, tvMissTip, tvPkgSendingTip, tvPriviousStep,
                    tvReturn, tvStep1, tvStep2, tvStep3, tvStep4);
        }
        // id still holds the id whose check broke out; for example, a layout where img_aircraft is
        // absent but actionbar and img_01 to img_03 exist yields the resource name for
        // img_aircraft in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
