/*
 * Gives typed access to the view tree of the layout_warehouse resource: a RelativeLayout root plus
 * eighteen child views found by ID. Either inflate overload builds the tree from the layout and
 * hands its root to bind, and callers that already hold an inflated root may call bind directly.
 * bind resolves every child and then calls the private constructor, which only stores references,
 * so a binding exists only when every child was found. Instances share no state; each holds the
 * views of the single tree it was bound to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutWarehouseBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed RelativeLayout because bind casts the
     * inflated root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View layoutNoData;

    @NonNull
    public final LinearLayout linMoreServiceTip;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout llPullLoadGoods;

    @NonNull
    public final RelativeLayout relSupplementRemind;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final CheckBox transportCheckbox;

    @NonNull
    public final PridalixTextView transportNoAlongPkgDescribe;

    @NonNull
    public final PridalixTextView transportSubmit;

    @NonNull
    public final PridalixTextView transportTextAll;

    @NonNull
    public final PridalixTextView tvExpertSubmit;

    @NonNull
    public final PridalixTextView tvGotoSupplement;

    @NonNull
    public final PridalixTextView tvMoreService;

    @NonNull
    public final PridalixTextView tvRoute;

    @NonNull
    public final PridalixTextView tvSupplementRemind;

    @NonNull
    public final PridalixTextView tvTipDismiss;

    @NonNull
    public final View viewBottomLine;

    /**
     * Stores views that bind has already found non-null, without checking them again; the
     * parameter order must match the argument list in bind, since many parameters share a type and
     * a swap would still compile.
     */
    private LayoutWarehouseBinding(@NonNull RelativeLayout rootView, @NonNull View layoutNoData,
            @NonNull LinearLayout linMoreServiceTip, @NonNull ListView listView,
            @NonNull RelativeLayout llPullLoadGoods, @NonNull RelativeLayout relSupplementRemind,
            @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlTop,
            @NonNull CheckBox transportCheckbox,
            @NonNull PridalixTextView transportNoAlongPkgDescribe,
            @NonNull PridalixTextView transportSubmit,
            @NonNull PridalixTextView transportTextAll,
            @NonNull PridalixTextView tvExpertSubmit,
            @NonNull PridalixTextView tvGotoSupplement,
            @NonNull PridalixTextView tvMoreService,
            @NonNull PridalixTextView tvRoute,
            @NonNull PridalixTextView tvSupplementRemind,
            @NonNull PridalixTextView tvTipDismiss,
            @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.linMoreServiceTip = linMoreServiceTip;
        this.listView = listView;
        this.llPullLoadGoods = llPullLoadGoods;
        this.relSupplementRemind = relSupplementRemind;
        this.rlBottom = rlBottom;
        this.rlTop = rlTop;
        this.transportCheckbox = transportCheckbox;
        this.transportNoAlongPkgDescribe = transportNoAlongPkgDescribe;
        this.transportSubmit = transportSubmit;
        this.transportTextAll = transportTextAll;
        this.tvExpertSubmit = tvExpertSubmit;
        this.tvGotoSupplement = tvGotoSupplement;
        this.tvMoreService = tvMoreService;
        this.tvRoute = tvRoute;
        this.tvSupplementRemind = tvSupplementRemind;
        this.tvTipDismiss = tvTipDismiss;
        this.viewBottomLine = viewBottomLine;
    }

    /**
     * Covariant override of the ViewBinding method, so callers get the RelativeLayout root without
     * a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout params from the XML are not applied, and the caller
     * must add getRoot() to a view tree itself.
     */
    @NonNull
    public static LayoutWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static LayoutWarehouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater build layout params
        // for the root while still returning the root itself; inflating with attach set would
        // return the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.layout_warehouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if a child is missing the exception is thrown while the root
        // already sits inside parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry these IDs, not only one from inflate. Example: if
     * layout_no_data is found but lin_more_service_tip is not, id still holds
     * R.id.lin_more_service_tip at the break, so the exception names that resource and the sixteen
     * later IDs are never looked up.
     */
    @NonNull
    public static LayoutWarehouseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        // id is set before every lookup so that, after a break, it names the view that failed; the
        // label takes the place of a success flag.
        missingId: {
            id = R.id.layout_no_data;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // no descendant has the ID; its generic result is cast to the local's type, so a view
            // of another class throws ClassCastException here instead of returning null.
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.lin_more_service_tip;
            LinearLayout linMoreServiceTip = ViewBindings.findChildViewById(rootView, id);
            if (linMoreServiceTip == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_pull_load_goods;
            RelativeLayout llPullLoadGoods = ViewBindings.findChildViewById(rootView, id);
            if (llPullLoadGoods == null) {
                break missingId;
            }

            id = R.id.rel_supplement_remind;
            RelativeLayout relSupplementRemind = ViewBindings.findChildViewById(rootView, id);
            if (relSupplementRemind == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.transport_checkbox;
            CheckBox transportCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (transportCheckbox == null) {
                break missingId;
            }

            id = R.id.transport_no_along_pkg_describe;
            PridalixTextView transportNoAlongPkgDescribe = ViewBindings.findChildViewById(rootView, id);
            if (transportNoAlongPkgDescribe == null) {
                break missingId;
            }

            id = R.id.transport_submit;
            PridalixTextView transportSubmit = ViewBindings.findChildViewById(rootView, id);
            if (transportSubmit == null) {
                break missingId;
            }

            id = R.id.transport_text_all;
            PridalixTextView transportTextAll = ViewBindings.findChildViewById(rootView, id);
            if (transportTextAll == null) {
                break missingId;
            }

            id = R.id.tv_expert_submit;
            PridalixTextView tvExpertSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertSubmit == null) {
                break missingId;
            }

            id = R.id.tv_goto_supplement;
            PridalixTextView tvGotoSupplement = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoSupplement == null) {
                break missingId;
            }

            id = R.id.tv_more_service;
            PridalixTextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreService == null) {
                break missingId;
            }

            id = R.id.tv_route;
            PridalixTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            id = R.id.tv_supplement_remind;
            PridalixTextView tvSupplementRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementRemind == null) {
                break missingId;
            }

            id = R.id.tv_tip_dismiss;
            PridalixTextView tvTipDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDismiss == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the root cast comes last, so a
            // missing child is reported before a root of the wrong class.
            return new LayoutWarehouseBinding((RelativeLayout) rootView, layoutNoData, linMoreServiceTip,
                    listView, llPullLoadGoods, relSupplementRemind, rlBottom, rlTop, transportCheckbox,
                    transportNoAlongPkgDescribe, transportSubmit, transportTextAll, tvExpertSubmit,
                    tvGotoSupplement, tvMoreService, tvRoute, tvSupplementRemind, tvTipDismiss,
                    viewBottomLine);
        }
        // Turns the numeric ID into its full resource name so the message is readable; this line
        // runs only when a break left the block.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and both inflate overloads
        // never get a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
