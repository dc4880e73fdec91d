/*
 * Holds typed references to the views of the activity_home_daigou layout so callers reach them
 * without their own findViewById calls. Either inflate overload loads the layout and hands the new
 * root to bind. bind looks up 26 child views by id in a fixed order and, only if every one is
 * found, passes them with the root to the private constructor. A single missing id stops the
 * lookups and raises a NullPointerException naming that id, so an instance always has every field
 * set. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 代购入口详情
 */
public final class ActivityHomeDaigouBinding implements ViewBinding {
    /**
     * Root view of the layout, kept private and handed out through getRoot, whose return type is
     * narrowed to RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView daigouHomeBtnAddCart;

    @NonNull
    public final PridalixTextView daigouHomeBtnImmediatelyDaigou;

    /**
     * Declared as a PridalixTextView, so the view with id daigou_home_img_close must be one;
     * otherwise the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final PridalixTextView daigouHomeImgClose;

    @NonNull
    public final ImageView daigouHomeImgFavorites;

    @NonNull
    public final ImageView daigouHomeIvShoppingCart;

    @NonNull
    public final ProgressBar daigouHomeProgressbar;

    @NonNull
    public final RelativeLayout daigouHomeRelTocart;

    @NonNull
    public final PridalixTextView daigouHomeTextCartnum;

    /**
     * Typed ImageView, so the layout's daigou_home_text_more view has to be an ImageView for bind
     * to succeed.
     */
    @NonNull
    public final ImageView daigouHomeTextMore;

    @NonNull
    public final RelativeLayout dgZyEntryOp;

    @NonNull
    public final PridalixTextView entrySelectDg;

    @NonNull
    public final PridalixTextView entrySelectZy;

    @NonNull
    public final LinearLayout linAddView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RelativeLayout relBottomOp;

    @NonNull
    public final RelativeLayout relDaigouChange;

    @NonNull
    public final RelativeLayout relGoZyListing;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RelativeLayout rlWebviewContainer;

    @NonNull
    public final StickyRestUserView stickyRestView;

    @NonNull
    public final PridalixTextView textTitle;

    @NonNull
    public final PridalixTextView tvAddToListing;

    @NonNull
    public final PridalixTextView tvDaigouDetailChangeType;

    @NonNull
    public final PridalixTextView tvGoZyListing;

    @NonNull
    public final PridalixTextView tvListingCount;

    @NonNull
    public final RelativeLayout zyBottomOp;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after all 26
     * lookups returned non-null views. Many parameters share a type, so a swapped pair would still
     * compile; the argument order must match the call in bind exactly.
     */
    private ActivityHomeDaigouBinding(@NonNull RelativeLayout rootView,
            @NonNull PridalixTextView daigouHomeBtnAddCart,
            @NonNull PridalixTextView daigouHomeBtnImmediatelyDaigou,
            @NonNull PridalixTextView daigouHomeImgClose,
            @NonNull ImageView daigouHomeImgFavorites, @NonNull ImageView daigouHomeIvShoppingCart,
            @NonNull ProgressBar daigouHomeProgressbar,
            @NonNull RelativeLayout daigouHomeRelTocart,
            @NonNull PridalixTextView daigouHomeTextCartnum, @NonNull ImageView daigouHomeTextMore,
            @NonNull RelativeLayout dgZyEntryOp, @NonNull PridalixTextView entrySelectDg,
            @NonNull PridalixTextView entrySelectZy, @NonNull LinearLayout linAddView,
            @NonNull LinearLayout llBack, @NonNull RelativeLayout relBottomOp,
            @NonNull RelativeLayout relDaigouChange, @NonNull RelativeLayout relGoZyListing,
            @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlWebviewContainer,
            @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView textTitle,
            @NonNull PridalixTextView tvAddToListing,
            @NonNull PridalixTextView tvDaigouDetailChangeType,
            @NonNull PridalixTextView tvGoZyListing, @NonNull PridalixTextView tvListingCount,
            @NonNull RelativeLayout zyBottomOp) {
        this.rootView = rootView;
        this.daigouHomeBtnAddCart = daigouHomeBtnAddCart;
        this.daigouHomeBtnImmediatelyDaigou = daigouHomeBtnImmediatelyDaigou;
        this.daigouHomeImgClose = daigouHomeImgClose;
        this.daigouHomeImgFavorites = daigouHomeImgFavorites;
        this.daigouHomeIvShoppingCart = daigouHomeIvShoppingCart;
        this.daigouHomeProgressbar = daigouHomeProgressbar;
        this.daigouHomeRelTocart = daigouHomeRelTocart;
        this.daigouHomeTextCartnum = daigouHomeTextCartnum;
        this.daigouHomeTextMore = daigouHomeTextMore;
        this.dgZyEntryOp = dgZyEntryOp;
        this.entrySelectDg = entrySelectDg;
        this.entrySelectZy = entrySelectZy;
        this.linAddView = linAddView;
        this.llBack = llBack;
        this.relBottomOp = relBottomOp;
        this.relDaigouChange = relDaigouChange;
        this.relGoZyListing = relGoZyListing;
        this.relTitle = relTitle;
        this.rlWebviewContainer = rlWebviewContainer;
        this.stickyRestView = stickyRestView;
        this.textTitle = textTitle;
        this.tvAddToListing = tvAddToListing;
        this.tvDaigouDetailChangeType = tvDaigouDetailChangeType;
        this.tvGoZyListing = tvGoZyListing;
        this.tvListingCount = tvListingCount;
        this.zyBottomOp = zyBottomOp;
    }

    /**
     * Returns the same root view bind received; the covariant RelativeLayout return type satisfies
     * ViewBinding.getRoot, which is declared to return View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for the root, so the
     * root's layout_* attributes are dropped and the view is left unattached.
     */
    @NonNull
    public static ActivityHomeDaigouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeDaigouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when the caller asks to attach: the parent, if given,
        // only supplies layout params. Attaching is done below so that the inflated root, not the
        // parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_home_daigou, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the layout lacks any expected id, and by then the root has already
        // been added to the parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Builds the binding from an existing view tree whose root is the RelativeLayout of
     * activity_home_daigou. Each lookup searches beneath rootView for one id; the first that
     * yields null ends the search, and the method throws instead of returning.
     */
    @NonNull
    public static ActivityHomeDaigouBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labelled block used as a forward jump: a break skips straight to the throw below, while
        // the normal path returns from inside the block, so code after the block runs only on
        // failure.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id that
            // failed. Example: if the add-cart button is present but
            // daigou_home_btn_immediately_daigou is not, the second check breaks with id set to
            // that second id and the message names it. The remaining 24 lookups never run.
            id = R.id.daigou_home_btn_add_cart;
            // findChildViewById is generic over the result type, so a view of the wrong class
            // under this id shows up as a ClassCastException here rather than as a missing view.
            PridalixTextView daigouHomeBtnAddCart = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeBtnAddCart == null) {
                break missingId;
            }

            id = R.id.daigou_home_btn_immediately_daigou;
            PridalixTextView daigouHomeBtnImmediatelyDaigou = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeBtnImmediatelyDaigou == null) {
                break missingId;
            }

            id = R.id.daigou_home_img_close;
            PridalixTextView daigouHomeImgClose = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeImgClose == null) {
                break missingId;
            }

            id = R.id.daigou_home_img_favorites;
            ImageView daigouHomeImgFavorites = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeImgFavorites == null) {
                break missingId;
            }

            id = R.id.daigou_home_ivShoppingCart;
            ImageView daigouHomeIvShoppingCart = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeIvShoppingCart == null) {
                break missingId;
            }

            id = R.id.daigou_home_progressbar;
            ProgressBar daigouHomeProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeProgressbar == null) {
                break missingId;
            }

            id = R.id.daigou_home_rel_tocart;
            RelativeLayout daigouHomeRelTocart = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeRelTocart == null) {
                break missingId;
            }

            id = R.id.daigou_home_text_cartnum;
            PridalixTextView daigouHomeTextCartnum = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeTextCartnum == null) {
                break missingId;
            }

            id = R.id.daigou_home_text_more;
            ImageView daigouHomeTextMore = ViewBindings.findChildViewById(rootView, id);
            if (daigouHomeTextMore == null) {
                break missingId;
            }

            id = R.id.dg_zy_entry_op;
            RelativeLayout dgZyEntryOp = ViewBindings.findChildViewById(rootView, id);
            if (dgZyEntryOp == null) {
                break missingId;
            }

            id = R.id.entry_select_dg;
            PridalixTextView entrySelectDg = ViewBindings.findChildViewById(rootView, id);
            if (entrySelectDg == null) {
                break missingId;
            }

            id = R.id.entry_select_zy;
            PridalixTextView entrySelectZy = ViewBindings.findChildViewById(rootView, id);
            if (entrySelectZy == null) {
                break missingId;
            }

            id = R.id.lin_add_view;
            LinearLayout linAddView = ViewBindings.findChildViewById(rootView, id);
            if (linAddView == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rel_bottom_op;
            RelativeLayout relBottomOp = ViewBindings.findChildViewById(rootView, id);
            if (relBottomOp == null) {
                break missingId;
            }

            id = R.id.rel_daigou_change;
            RelativeLayout relDaigouChange = ViewBindings.findChildViewById(rootView, id);
            if (relDaigouChange == null) {
                break missingId;
            }

            id = R.id.rel_go_zy_listing;
            RelativeLayout relGoZyListing = ViewBindings.findChildViewById(rootView, id);
            if (relGoZyListing == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rl_webview_container;
            RelativeLayout rlWebviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlWebviewContainer == null) {
                break missingId;
            }

            id = R.id.sticky_rest_view;
            StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
            if (stickyRestView == null) {
                break missingId;
            }

            id = R.id.text_title;
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_add_to_listing;
            PridalixTextView tvAddToListing = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToListing == null) {
                break missingId;
            }

            id = R.id.tv_daigou_detail_change_type;
            PridalixTextView tvDaigouDetailChangeType = ViewBindings.findChildViewById(rootView, id);
            if (tvDaigouDetailChangeType == null) {
                break missingId;
            }

            id = R.id.tv_go_zy_listing;
            PridalixTextView tvGoZyListing = ViewBindings.findChildViewById(rootView, id);
            if (tvGoZyListing == null) {
                break missingId;
            }

            id = R.id.tv_listing_count;
            PridalixTextView tvListingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvListingCount == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 26 views were found.
            id = R.id.zy_bottom_op;
            RelativeLayout zyBottomOp = ViewBindings.findChildViewById(rootView, id);
            if (zyBottomOp == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; a different root class fails here
            // with a ClassCastException.
            return new ActivityHomeDaigouBinding((RelativeLayout) rootView, daigouHomeBtnAddCart,
                    daigouHomeBtnImmediatelyDaigou, daigouHomeImgClose, daigouHomeImgFavorites,
                    daigouHomeIvShoppingCart, daigouHomeProgressbar, daigouHomeRelTocart,
                    daigouHomeTextCartnum, daigouHomeTextMore, dgZyEntryOp, entrySelectDg,
                    entrySelectZy, linAddView, llBack, relBottomOp, relDaigouChange, relGoZyListing,
                    relTitle, rlWebviewContainer, stickyRestView, textTitle, tvAddToListing,
                    tvDaigouDetailChangeType, tvGoZyListing, tvListingCount, zyBottomOp);
        }
        // Reached only through a break. The String reuses the label's name, which Java allows
        // because labels and variables live in separate namespaces. getResourceName turns the
        // numeric id into a package:type/entry name and throws Resources.NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: for a missing text_title view the message ends in id/text_title, preceded by
        // the resource package name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
