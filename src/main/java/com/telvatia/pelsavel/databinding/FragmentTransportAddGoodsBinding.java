/*
 * Gives typed access to the fragment_transport_add_goods layout. Its LinearLayout root has
 * nineteen required descendants, among them four LinearLayouts, two ImageViews, a RecyclerView, a
 * LoadingLayout and ten PridalixTextViews. inflate builds the tree and passes its root to bind.
 * bind finds each descendant by id in a fixed order and fills the final public fields only when
 * every lookup succeeds. The first absent id ends bind with a NullPointerException carrying that
 * id's resource name, so callers never get a partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentTransportAddGoodsBinding implements ViewBinding {
    /**
     * The layout root; bind casts the received view to LinearLayout, so any other root class fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view with this id that is not a FrameLayout fails with ClassCastException when bind
     * assigns it, as does any field whose view has the wrong class.
     */
    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView ivTransportFinish;

    /**
     * This and the next three LinearLayout fields are each found by their own id, and every one is
     * required.
     */
    @NonNull
    public final LinearLayout llPlatformFunction;

    @NonNull
    public final LinearLayout llTransportAddTaobao;

    @NonNull
    public final LinearLayout llTransportGoods;

    @NonNull
    public final LinearLayout llTransportPackage;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * bind only stores this reference and configures nothing on it.
     */
    @NonNull
    public final RecyclerView recyclerViewClassification;

    /**
     * This and the nine PridalixTextView fields after it are all required; bind stores the
     * references without setting any text.
     */
    @NonNull
    public final PridalixTextView tvGotoGuide;

    @NonNull
    public final PridalixTextView tvTransportAddTaobaoGoods;

    @NonNull
    public final PridalixTextView tvTransportAddTaobaoWander;

    @NonNull
    public final PridalixTextView tvTransportNeedKnow;

    @NonNull
    public final PridalixTextView tvTransportPackageWander;

    @NonNull
    public final PridalixTextView tvTransportPackageWanderEdit;

    @NonNull
    public final PridalixTextView tvTransportPridalixHelp;

    @NonNull
    public final PridalixTextView tvTransportWanderTaobao;

    @NonNull
    public final PridalixTextView tvTransportWanderTianmao;

    @NonNull
    public final PridalixTextView tvTransportWarehouse;

    private FragmentTransportAddGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSearch, @NonNull ImageView imgMore,
            @NonNull ImageView ivTransportFinish, @NonNull LinearLayout llPlatformFunction,
            @NonNull LinearLayout llTransportAddTaobao, @NonNull LinearLayout llTransportGoods,
            @NonNull LinearLayout llTransportPackage, @NonNull LoadingLayout loadingLayout,
            @NonNull RecyclerView recyclerViewClassification,
            @NonNull PridalixTextView tvGotoGuide,
            @NonNull PridalixTextView tvTransportAddTaobaoGoods,
            @NonNull PridalixTextView tvTransportAddTaobaoWander,
            @NonNull PridalixTextView tvTransportNeedKnow,
            @NonNull PridalixTextView tvTransportPackageWander,
            @NonNull PridalixTextView tvTransportPackageWanderEdit,
            @NonNull PridalixTextView tvTransportPridalixHelp,
            @NonNull PridalixTextView tvTransportWanderTaobao,
            @NonNull PridalixTextView tvTransportWanderTianmao,
            @NonNull PridalixTextView tvTransportWarehouse) {
        this.rootView = rootView;
        this.flSearch = flSearch;
        this.imgMore = imgMore;
        this.ivTransportFinish = ivTransportFinish;
        this.llPlatformFunction = llPlatformFunction;
        this.llTransportAddTaobao = llTransportAddTaobao;
        this.llTransportGoods = llTransportGoods;
        this.llTransportPackage = llTransportPackage;
        this.loadingLayout = loadingLayout;
        this.recyclerViewClassification = recyclerViewClassification;
        this.tvGotoGuide = tvGotoGuide;
        this.tvTransportAddTaobaoGoods = tvTransportAddTaobaoGoods;
        this.tvTransportAddTaobaoWander = tvTransportAddTaobaoWander;
        this.tvTransportNeedKnow = tvTransportNeedKnow;
        this.tvTransportPackageWander = tvTransportPackageWander;
        this.tvTransportPackageWanderEdit = tvTransportPackageWanderEdit;
        this.tvTransportPridalixHelp = tvTransportPridalixHelp;
        this.tvTransportWanderTaobao = tvTransportWanderTaobao;
        this.tvTransportWanderTianmao = tvTransportWanderTianmao;
        this.tvTransportWarehouse = tvTransportWarehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout bind received, the top of the tree holding all nineteen fields.
        return rootView;
    }

    @NonNull
    public static FragmentTransportAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from its XML layout_ attributes and is
        // left unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransportAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than parent, which bind
        // must receive; a non-null parent still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_transport_add_goods, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it; bind runs
        // after attaching, so a lookup failure leaves root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransportAddGoodsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // id is set before each lookup and the lookups follow field order, so at a break id holds
        // the first absent view; with img_more and tv_goto_guide both missing, the error names
        // img_more.
        missingId: {
            id = R.id.fl_search;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, returning null when none has the id.
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.iv_transport_finish;
            ImageView ivTransportFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivTransportFinish == null) {
                break missingId;
            }

            id = R.id.ll_platform_function;
            LinearLayout llPlatformFunction = ViewBindings.findChildViewById(rootView, id);
            if (llPlatformFunction == null) {
                break missingId;
            }

            id = R.id.ll_transport_add_taobao;
            LinearLayout llTransportAddTaobao = ViewBindings.findChildViewById(rootView, id);
            if (llTransportAddTaobao == null) {
                break missingId;
            }

            id = R.id.ll_transport_goods;
            LinearLayout llTransportGoods = ViewBindings.findChildViewById(rootView, id);
            if (llTransportGoods == null) {
                break missingId;
            }

            id = R.id.ll_transport_package;
            LinearLayout llTransportPackage = ViewBindings.findChildViewById(rootView, id);
            if (llTransportPackage == null) {
                break missingId;
            }

            // loading_layout is also looked up by the pending delivery binding; since only this
            // root's descendants are searched, a view with that id in another tree cannot be
            // returned here.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_classification;
            RecyclerView recyclerViewClassification = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewClassification == null) {
                break missingId;
            }

            // The ten PridalixTextView lookups start here and run in field order like the rest.
            id = R.id.tv_goto_guide;
            PridalixTextView tvGotoGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoGuide == null) {
                break missingId;
            }

            id = R.id.tv_transport_add_taobao_goods;
            PridalixTextView tvTransportAddTaobaoGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportAddTaobaoGoods == null) {
                break missingId;
            }

            id = R.id.tv_transport_add_taobao_wander;
            PridalixTextView tvTransportAddTaobaoWander = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportAddTaobaoWander == null) {
                break missingId;
            }

            id = R.id.tv_transport_need_know;
            PridalixTextView tvTransportNeedKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportNeedKnow == null) {
                break missingId;
            }

            id = R.id.tv_transport_package_wander;
            PridalixTextView tvTransportPackageWander = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportPackageWander == null) {
                break missingId;
            }

            id = R.id.tv_transport_package_wander_edit;
            PridalixTextView tvTransportPackageWanderEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportPackageWanderEdit == null) {
                break missingId;
            }

            id = R.id.tv_transport_pridalix_help;
            PridalixTextView tvTransportPridalixHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportPridalixHelp == null) {
                break missingId;
            }

            id = R.id.tv_transport_wander_taobao;
            PridalixTextView tvTransportWanderTaobao = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportWanderTaobao == null) {
                break missingId;
            }

            id = R.id.tv_transport_wander_tianmao;
            PridalixTextView tvTransportWanderTianmao = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportWanderTianmao == null) {
                break missingId;
            }

            id = R.id.tv_transport_warehouse;
            PridalixTextView tvTransportWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportWarehouse == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast to LinearLayout throws
            // ClassCastException if the root has another class.
            return new FragmentTransportAddGoodsBinding((LinearLayout) rootView, flSearch, imgMore,
                    ivTransportFinish, llPlatformFunction, llTransportAddTaobao, llTransportGoods,
                    llTransportPackage, loadingLayout, recyclerViewClassification, tvGotoGuide,
                    tvTransportAddTaobaoGoods, tvTransportAddTaobaoWander, tvTransportNeedKnow,
                    tvTransportPackageWander, tvTransportPackageWanderEdit, tvTransportPridalixHelp,
                    tvTransportWanderTaobao, tvTransportWanderTianmao, tvTransportWarehouse);
        }
        // getResourceName turns the int id into a package:type/entry name, ending in id/fl_search
        // when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
