/*
 * Binds the pop_warehouse_more_list layout, a RelativeLayout root with twenty-four required
 * descendants: eleven RelativeLayouts, two LinearLayouts and eleven text views. Ten of the
 * RelativeLayouts share a name stem with one text view, so a caller can reach a container and its
 * text view separately. inflate builds the tree and hands the root to bind. bind checks each id in
 * the same order as the fields and constructor parameters, and one missing view stops the search
 * and throws, so a partly filled binding never exists.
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

/**
 * Instances come only from bind, so each of the twenty-four public fields has passed a null check
 * against this binding's own root.
 */
public final class PopWarehouseMoreListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Pairs by name with tvDelayMaintainPeriod; despite the lin prefix it is declared a
     * RelativeLayout, like most layout fields here.
     */
    @NonNull
    public final RelativeLayout linDelayMaintainPeriod;

    @NonNull
    public final RelativeLayout llChangePkg;

    /**
     * llContainer and llCopy are the only LinearLayout fields. The ll_container id also appears in
     * other bindings, but the lookup under this root keeps them apart.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final RelativeLayout llElectrifyCheck;

    @NonNull
    public final RelativeLayout llFinePhoto;

    @NonNull
    public final RelativeLayout llGoodsScissors;

    @NonNull
    public final RelativeLayout llIndividualizationService;

    @NonNull
    public final RelativeLayout llPlasticPack;

    @NonNull
    public final RelativeLayout llSecondeInspection;

    @NonNull
    public final RelativeLayout llSplit;

    @NonNull
    public final RelativeLayout llTrimHead;

    /**
     * relCheckOrder has no text view field with a matching name.
     */
    @NonNull
    public final RelativeLayout relCheckOrder;

    /**
     * The only text view without a same-named layout field; its id, tv_canApplySaleAfter, is in
     * mixed case, unlike the others.
     */
    @NonNull
    public final PridalixTextView tvCanApplySaleAfter;

    @NonNull
    public final PridalixTextView tvChangePkg;

    @NonNull
    public final PridalixTextView tvDelayMaintainPeriod;

    @NonNull
    public final PridalixTextView tvElectrifyCheck;

    @NonNull
    public final PridalixTextView tvFinePhoto;

    @NonNull
    public final PridalixTextView tvGoodsScissors;

    @NonNull
    public final PridalixTextView tvIndividualizationService;

    @NonNull
    public final PridalixTextView tvPlasticPack;

    @NonNull
    public final PridalixTextView tvSecondeInspection;

    @NonNull
    public final PridalixTextView tvSplit;

    @NonNull
    public final PridalixTextView tvTrimHead;

    /**
     * Parameter order must match the argument order of the call at the end of bind. Many
     * neighbouring parameters share a type, so swapping two of them would still compile and
     * quietly bind the wrong view to a field.
     */
    private PopWarehouseMoreListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout linDelayMaintainPeriod, @NonNull RelativeLayout llChangePkg,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llCopy,
            @NonNull RelativeLayout llElectrifyCheck, @NonNull RelativeLayout llFinePhoto,
            @NonNull RelativeLayout llGoodsScissors,
            @NonNull RelativeLayout llIndividualizationService, @NonNull RelativeLayout llPlasticPack,
            @NonNull RelativeLayout llSecondeInspection, @NonNull RelativeLayout llSplit,
            @NonNull RelativeLayout llTrimHead, @NonNull RelativeLayout relCheckOrder,
            @NonNull PridalixTextView tvCanApplySaleAfter, @NonNull PridalixTextView tvChangePkg,
            @NonNull PridalixTextView tvDelayMaintainPeriod, @NonNull PridalixTextView tvElectrifyCheck,
            @NonNull PridalixTextView tvFinePhoto, @NonNull PridalixTextView tvGoodsScissors,
            @NonNull PridalixTextView tvIndividualizationService,
            @NonNull PridalixTextView tvPlasticPack, @NonNull PridalixTextView tvSecondeInspection,
            @NonNull PridalixTextView tvSplit, @NonNull PridalixTextView tvTrimHead) {
        this.rootView = rootView;
        this.linDelayMaintainPeriod = linDelayMaintainPeriod;
        this.llChangePkg = llChangePkg;
        this.llContainer = llContainer;
        this.llCopy = llCopy;
        this.llElectrifyCheck = llElectrifyCheck;
        this.llFinePhoto = llFinePhoto;
        this.llGoodsScissors = llGoodsScissors;
        this.llIndividualizationService = llIndividualizationService;
        this.llPlasticPack = llPlasticPack;
        this.llSecondeInspection = llSecondeInspection;
        this.llSplit = llSplit;
        this.llTrimHead = llTrimHead;
        this.relCheckOrder = relCheckOrder;
        this.tvCanApplySaleAfter = tvCanApplySaleAfter;
        this.tvChangePkg = tvChangePkg;
        this.tvDelayMaintainPeriod = tvDelayMaintainPeriod;
        this.tvElectrifyCheck = tvElectrifyCheck;
        this.tvFinePhoto = tvFinePhoto;
        this.tvGoodsScissors = tvGoodsScissors;
        this.tvIndividualizationService = tvIndividualizationService;
        this.tvPlasticPack = tvPlasticPack;
        this.tvSecondeInspection = tvSecondeInspection;
        this.tvSplit = tvSplit;
        this.tvTrimHead = tvTrimHead;
    }

    /**
     * Returns the root as a RelativeLayout, narrowing the View return type of ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWarehouseMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root stands alone until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWarehouseMoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; parent only shapes the root's layout params. The optional
        // attach below comes before bind, and the lookups run under the root either way.
        View root = inflater.inflate(R.layout.pop_warehouse_more_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWarehouseMoreListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; leaving the block keeps it at the first missing id in
        // lookup order.
        int id;
        missingId: {
            id = R.id.lin_delay_maintain_period;
            // The generic result is assigned to the declared type without a check, so a view of
            // another class under this id throws ClassCastException here instead of reaching the
            // null branch.
            RelativeLayout linDelayMaintainPeriod = ViewBindings.findChildViewById(rootView, id);
            if (linDelayMaintainPeriod == null) {
                break missingId;
            }

            id = R.id.ll_change_pkg;
            RelativeLayout llChangePkg = ViewBindings.findChildViewById(rootView, id);
            if (llChangePkg == null) {
                break missingId;
            }

            // ll_container is shared with other bindings' layouts; because the search runs under
            // rootView, only this tree's copy is found.
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // llCopy is a LinearLayout, unlike the RelativeLayouts around it, so changing its type
            // in the layout means changing this declaration and its field too.
            id = R.id.ll_copy;
            LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
            if (llCopy == null) {
                break missingId;
            }

            id = R.id.ll_electrify_check;
            RelativeLayout llElectrifyCheck = ViewBindings.findChildViewById(rootView, id);
            if (llElectrifyCheck == null) {
                break missingId;
            }

            id = R.id.ll_fine_photo;
            RelativeLayout llFinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (llFinePhoto == null) {
                break missingId;
            }

            id = R.id.ll_goods_scissors;
            RelativeLayout llGoodsScissors = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsScissors == null) {
                break missingId;
            }

            id = R.id.ll_individualization_service;
            RelativeLayout llIndividualizationService = ViewBindings.findChildViewById(rootView, id);
            if (llIndividualizationService == null) {
                break missingId;
            }

            id = R.id.ll_plastic_pack;
            RelativeLayout llPlasticPack = ViewBindings.findChildViewById(rootView, id);
            if (llPlasticPack == null) {
                break missingId;
            }

            id = R.id.ll_seconde_inspection;
            RelativeLayout llSecondeInspection = ViewBindings.findChildViewById(rootView, id);
            if (llSecondeInspection == null) {
                break missingId;
            }

            id = R.id.ll_split;
            RelativeLayout llSplit = ViewBindings.findChildViewById(rootView, id);
            if (llSplit == null) {
                break missingId;
            }

            id = R.id.ll_trim_head;
            RelativeLayout llTrimHead = ViewBindings.findChildViewById(rootView, id);
            if (llTrimHead == null) {
                break missingId;
            }

            id = R.id.rel_check_order;
            RelativeLayout relCheckOrder = ViewBindings.findChildViewById(rootView, id);
            if (relCheckOrder == null) {
                break missingId;
            }

            // The lookups switch here from layouts to text views. An earlier missing view hides
            // any later missing ones, since the block exits at the first failure.
            id = R.id.tv_canApplySaleAfter;
            PridalixTextView tvCanApplySaleAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvCanApplySaleAfter == null) {
                break missingId;
            }

            id = R.id.tv_change_pkg;
            PridalixTextView tvChangePkg = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePkg == null) {
                break missingId;
            }

            id = R.id.tv_delay_maintain_period;
            PridalixTextView tvDelayMaintainPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayMaintainPeriod == null) {
                break missingId;
            }

            id = R.id.tv_electrify_check;
            PridalixTextView tvElectrifyCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvElectrifyCheck == null) {
                break missingId;
            }

            id = R.id.tv_fine_photo;
            PridalixTextView tvFinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvFinePhoto == null) {
                break missingId;
            }

            id = R.id.tv_goods_scissors;
            PridalixTextView tvGoodsScissors = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsScissors == null) {
                break missingId;
            }

            id = R.id.tv_individualization_service;
            PridalixTextView tvIndividualizationService = ViewBindings.findChildViewById(rootView, id);
            if (tvIndividualizationService == null) {
                break missingId;
            }

            id = R.id.tv_plastic_pack;
            PridalixTextView tvPlasticPack = ViewBindings.findChildViewById(rootView, id);
            if (tvPlasticPack == null) {
                break missingId;
            }

            id = R.id.tv_seconde_inspection;
            PridalixTextView tvSecondeInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondeInspection == null) {
                break missingId;
            }

            id = R.id.tv_split;
            PridalixTextView tvSplit = ViewBindings.findChildViewById(rootView, id);
            if (tvSplit == null) {
                break missingId;
            }

            id = R.id.tv_trim_head;
            PridalixTextView tvTrimHead = ViewBindings.findChildViewById(rootView, id);
            if (tvTrimHead == null) {
                break missingId;
            }

            // The arguments mirror the constructor's order. The cast needs a RelativeLayout root
            // and runs only after all twenty-four lookups succeed.
            return new PopWarehouseMoreListBinding((RelativeLayout) rootView, linDelayMaintainPeriod,
                    llChangePkg, llContainer, llCopy, llElectrifyCheck, llFinePhoto, llGoodsScissors,
                    llIndividualizationService, llPlasticPack, llSecondeInspection, llSplit, llTrimHead,
                    relCheckOrder, tvCanApplySaleAfter, tvChangePkg, tvDelayMaintainPeriod, tvElectrifyCheck,
                    tvFinePhoto, tvGoodsScissors, tvIndividualizationService, tvPlasticPack,
                    tvSecondeInspection, tvSplit, tvTrimHead);
        }
        // Example: if only ll_split is absent, the ten lookups before it succeed, id holds
        // R.id.ll_split, and the thrown message ends in id/ll_split.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
