/*
 * Wraps the activity_change_pkg_edit layout so callers get typed references to its views instead
 * of calling findViewById themselves. Both inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind looks up every required child by resource ID in one fixed order and
 * builds the binding only when all of them are found. If any lookup comes back null it stops at
 * once and throws, naming that ID. After construction the object only holds final references, so
 * it keeps no state beyond the views it was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.pelsavel.view.PrimeEntryView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordScrollView;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * An instance can only come from bind, or from inflate through bind, because the constructor is
 * private; it owns no views, it only points into a tree that the inflater or the caller created.
 */
public final class ActivityChangePkgEditBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to LinearLayout; it is kept private and
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null in any instance, because bind throws before it reaches
     * the constructor if a lookup fails; code that uses the binding can read these fields without
     * null checks.
     */
    @NonNull
    public final CheckBox ckAddServiceAgree;

    @NonNull
    public final CommonActionBar commonActionBar;

    @NonNull
    public final RelativeLayout commonServiceFreigt;

    @NonNull
    public final CommonTipView commonTipView;

    @NonNull
    public final RelativeLayout epeSpeciclaBase;

    @NonNull
    public final RelativeLayout epeSpeciclaSur;

    @NonNull
    public final PridalixEditText etRemark;

    /**
     * Declared as a plain EditText, while etRemark uses PridalixEditText; the field type must
     * match the view class in the layout, because bind's lookup is cast to this type.
     */
    @NonNull
    public final EditText etServiceMunCount;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivIconServiceBase;

    @NonNull
    public final ImageView ivIconServiceSur;

    @NonNull
    public final RelativeLayout linTopVip;

    @NonNull
    public final LinearLayout llAddServiceJisu;

    @NonNull
    public final LinearLayout llWarehourseServiceNum;

    @NonNull
    public final LinearLayout llWarehourseServiceRemark;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final PrimeEntryView primeEntryView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final MoveCloseKeyBordScrollView scAddServiceContent;

    @NonNull
    public final PridalixTextView tvAddServiceAgree;

    @NonNull
    public final PridalixTextView tvAddServiceJisuAgree;

    @NonNull
    public final PridalixTextView tvAddServiceJisuKown;

    @NonNull
    public final PridalixTextView tvAddServiceJisuTime1;

    @NonNull
    public final PridalixTextView tvAddServiceJisuTime2;

    @NonNull
    public final PridalixTextView tvBottomTip;

    @NonNull
    public final PridalixTextView tvDiscount;

    @NonNull
    public final PridalixTextView tvName;

    @NonNull
    public final PridalixTextView tvNum;

    @NonNull
    public final PridalixTextView tvPrice;

    @NonNull
    public final PridalixTextView tvPriceBase;

    @NonNull
    public final PridalixTextView tvPriceSurplus;

    @NonNull
    public final ColorGradientTextView tvPrimeTopVip;

    @NonNull
    public final PridalixTextView tvRemarkNum;

    @NonNull
    public final PridalixTextView tvServiceAdd;

    @NonNull
    public final PridalixTextView tvServiceMinus;

    @NonNull
    public final PridalixTextView tvServiceNum;

    @NonNull
    public final PridalixTextView tvSku;

    @NonNull
    public final PridalixTextView tvSubmit;

    @NonNull
    public final PridalixTextView tvTitleServiceBase;

    @NonNull
    public final PridalixTextView tvTitleServiceSur;

    @NonNull
    public final PridalixTextView tvTotalPrice;

    @NonNull
    public final PridalixTextView tvWarehourseServiceNum;

    @NonNull
    public final PridalixTextView tvWarehouseServiceCozyTip;

    /**
     * Only copies each argument into its field, with no lookup or checks; bind is what guarantees
     * the arguments are present, so the order of these parameters must match the argument list in
     * bind exactly.
     */
    private ActivityChangePkgEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckAddServiceAgree,
            @NonNull CommonActionBar commonActionBar, @NonNull RelativeLayout commonServiceFreigt,
            @NonNull CommonTipView commonTipView, @NonNull RelativeLayout epeSpeciclaBase,
            @NonNull RelativeLayout epeSpeciclaSur, @NonNull PridalixEditText etRemark,
            @NonNull EditText etServiceMunCount, @NonNull ImageView ivGoods, @NonNull ImageView ivIconServiceBase,
            @NonNull ImageView ivIconServiceSur, @NonNull RelativeLayout linTopVip,
            @NonNull LinearLayout llAddServiceJisu, @NonNull LinearLayout llWarehourseServiceNum,
            @NonNull LinearLayout llWarehourseServiceRemark, @NonNull LoadingLayout loadingLayout,
            @NonNull PrimeEntryView primeEntryView, @NonNull RelativeLayout rlBottom,
            @NonNull MoveCloseKeyBordScrollView scAddServiceContent, @NonNull PridalixTextView tvAddServiceAgree,
            @NonNull PridalixTextView tvAddServiceJisuAgree, @NonNull PridalixTextView tvAddServiceJisuKown,
            @NonNull PridalixTextView tvAddServiceJisuTime1, @NonNull PridalixTextView tvAddServiceJisuTime2,
            @NonNull PridalixTextView tvBottomTip, @NonNull PridalixTextView tvDiscount,
            @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvNum, @NonNull PridalixTextView tvPrice,
            @NonNull PridalixTextView tvPriceBase, @NonNull PridalixTextView tvPriceSurplus,
            @NonNull ColorGradientTextView tvPrimeTopVip, @NonNull PridalixTextView tvRemarkNum,
            @NonNull PridalixTextView tvServiceAdd, @NonNull PridalixTextView tvServiceMinus,
            @NonNull PridalixTextView tvServiceNum, @NonNull PridalixTextView tvSku,
            @NonNull PridalixTextView tvSubmit, @NonNull PridalixTextView tvTitleServiceBase,
            @NonNull PridalixTextView tvTitleServiceSur, @NonNull PridalixTextView tvTotalPrice,
            @NonNull PridalixTextView tvWarehourseServiceNum,
            @NonNull PridalixTextView tvWarehouseServiceCozyTip) {
        this.rootView = rootView;
        this.ckAddServiceAgree = ckAddServiceAgree;
        this.commonActionBar = commonActionBar;
        this.commonServiceFreigt = commonServiceFreigt;
        this.commonTipView = commonTipView;
        this.epeSpeciclaBase = epeSpeciclaBase;
        this.epeSpeciclaSur = epeSpeciclaSur;
        this.etRemark = etRemark;
        this.etServiceMunCount = etServiceMunCount;
        this.ivGoods = ivGoods;
        this.ivIconServiceBase = ivIconServiceBase;
        this.ivIconServiceSur = ivIconServiceSur;
        this.linTopVip = linTopVip;
        this.llAddServiceJisu = llAddServiceJisu;
        this.llWarehourseServiceNum = llWarehourseServiceNum;
        this.llWarehourseServiceRemark = llWarehourseServiceRemark;
        this.loadingLayout = loadingLayout;
        this.primeEntryView = primeEntryView;
        this.rlBottom = rlBottom;
        this.scAddServiceContent = scAddServiceContent;
        this.tvAddServiceAgree = tvAddServiceAgree;
        this.tvAddServiceJisuAgree = tvAddServiceJisuAgree;
        this.tvAddServiceJisuKown = tvAddServiceJisuKown;
        this.tvAddServiceJisuTime1 = tvAddServiceJisuTime1;
        this.tvAddServiceJisuTime2 = tvAddServiceJisuTime2;
        this.tvBottomTip = tvBottomTip;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPriceBase = tvPriceBase;
        this.tvPriceSurplus = tvPriceSurplus;
        this.tvPrimeTopVip = tvPrimeTopVip;
        this.tvRemarkNum = tvRemarkNum;
        this.tvServiceAdd = tvServiceAdd;
        this.tvServiceMinus = tvServiceMinus;
        this.tvServiceNum = tvServiceNum;
        this.tvSku = tvSku;
        this.tvSubmit = tvSubmit;
        this.tvTitleServiceBase = tvTitleServiceBase;
        this.tvTitleServiceSur = tvTitleServiceSur;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWarehourseServiceNum = tvWarehourseServiceNum;
        this.tvWarehouseServiceCozyTip = tvWarehouseServiceCozyTip;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers such as an activity's
     * setContentView get the concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and attachToParent false, so the
     * returned root is detached and nothing in this method can throw for a missing parent.
     */
    @NonNull
    public static ActivityChangePkgEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePkgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. It still uses a non-null parent to build
        // layout params for the root, and it returns the inflated root itself rather than the
        // parent. Attaching is then done separately below.
        View root = inflater.inflate(R.layout.activity_change_pkg_edit, parent, false);
        // When attachToParent is true, parent must be non-null, or parent.addView throws a
        // NullPointerException; the one-argument overload never reaches this branch because it
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup throws even though the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Expects the root of this layout, or a view with the same structure, as produced by inflate
     * or by a view tree an activity already set up. Throws NullPointerException at the first
     * required ID it cannot find, and ClassCastException if a found view or the root has the wrong
     * class.
     */
    @NonNull
    public static ActivityChangePkgEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed; the message after the block reads it.
        int id;
        // Each break leaves the block and skips the return inside it, so the code after the block
        // runs only on failure. A full success returns from within the block and never reaches the
        // throw.
        missingId: {
            id = R.id.ck_add_service_agree;
            // The generic return type is inferred from the local variable, so a view with this ID
            // but another class fails with a ClassCastException at this assignment, not with a
            // null.
            CheckBox ckAddServiceAgree = ViewBindings.findChildViewById(rootView, id);
            if (ckAddServiceAgree == null) {
                break missingId;
            }

            // Lookups run in a fixed order, and only the first missing one is reported. If both
            // common_action_bar and tv_sku are absent, the message names common_action_bar, and
            // fixing it can reveal the next missing ID.
            id = R.id.common_action_bar;
            CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
            if (commonActionBar == null) {
                break missingId;
            }

            id = R.id.common_service_freigt;
            RelativeLayout commonServiceFreigt = ViewBindings.findChildViewById(rootView, id);
            if (commonServiceFreigt == null) {
                break missingId;
            }

            id = R.id.commonTipView;
            CommonTipView commonTipView = ViewBindings.findChildViewById(rootView, id);
            if (commonTipView == null) {
                break missingId;
            }

            id = R.id.epe_specicla_base;
            RelativeLayout epeSpeciclaBase = ViewBindings.findChildViewById(rootView, id);
            if (epeSpeciclaBase == null) {
                break missingId;
            }

            id = R.id.epe_specicla_sur;
            RelativeLayout epeSpeciclaSur = ViewBindings.findChildViewById(rootView, id);
            if (epeSpeciclaSur == null) {
                break missingId;
            }

            id = R.id.et_remark;
            PridalixEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_service_mun_count;
            EditText etServiceMunCount = ViewBindings.findChildViewById(rootView, id);
            if (etServiceMunCount == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_icon_service_base;
            ImageView ivIconServiceBase = ViewBindings.findChildViewById(rootView, id);
            if (ivIconServiceBase == null) {
                break missingId;
            }

            id = R.id.iv_icon_service_sur;
            ImageView ivIconServiceSur = ViewBindings.findChildViewById(rootView, id);
            if (ivIconServiceSur == null) {
                break missingId;
            }

            // The ID resource is used with its mixed-case name exactly as declared; renaming the
            // ID in the layout without changing it here breaks compilation of this reference.
            id = R.id.lin_topVip;
            RelativeLayout linTopVip = ViewBindings.findChildViewById(rootView, id);
            if (linTopVip == null) {
                break missingId;
            }

            id = R.id.ll_add_service_jisu;
            LinearLayout llAddServiceJisu = ViewBindings.findChildViewById(rootView, id);
            if (llAddServiceJisu == null) {
                break missingId;
            }

            id = R.id.ll_warehourse_service_num;
            LinearLayout llWarehourseServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (llWarehourseServiceNum == null) {
                break missingId;
            }

            id = R.id.ll_warehourse_service_remark;
            LinearLayout llWarehourseServiceRemark = ViewBindings.findChildViewById(rootView, id);
            if (llWarehourseServiceRemark == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.prime_entry_view;
            PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
            if (primeEntryView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The lookups do not depend on nesting, so a view found here may sit inside this
            // scroll view or elsewhere under rootView; moving views between containers in the
            // layout needs no change here.
            id = R.id.sc_add_service_content;
            MoveCloseKeyBordScrollView scAddServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (scAddServiceContent == null) {
                break missingId;
            }

            id = R.id.tv_add_service_agree;
            PridalixTextView tvAddServiceAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceAgree == null) {
                break missingId;
            }

            id = R.id.tv_add_service_jisu_agree;
            PridalixTextView tvAddServiceJisuAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceJisuAgree == null) {
                break missingId;
            }

            id = R.id.tv_add_service_jisu_kown;
            PridalixTextView tvAddServiceJisuKown = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceJisuKown == null) {
                break missingId;
            }

            id = R.id.tv_add_service_jisu_time_1;
            PridalixTextView tvAddServiceJisuTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceJisuTime1 == null) {
                break missingId;
            }

            id = R.id.tv_add_service_jisu_time_2;
            PridalixTextView tvAddServiceJisuTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddServiceJisuTime2 == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tip;
            PridalixTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_base;
            PridalixTextView tvPriceBase = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceBase == null) {
                break missingId;
            }

            id = R.id.tv_price_surplus;
            PridalixTextView tvPriceSurplus = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSurplus == null) {
                break missingId;
            }

            // Looked up as a ColorGradientTextView, unlike the PridalixTextView text fields around
            // it.
            id = R.id.tv_prime_topVip;
            // If the layout declares this ID with another TextView class, this cast fails even
            // though the view exists, so the binding can still fail.
            ColorGradientTextView tvPrimeTopVip = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimeTopVip == null) {
                break missingId;
            }

            id = R.id.tv_remark_num;
            PridalixTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkNum == null) {
                break missingId;
            }

            id = R.id.tv_service_add;
            PridalixTextView tvServiceAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceAdd == null) {
                break missingId;
            }

            id = R.id.tv_service_minus;
            PridalixTextView tvServiceMinus = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceMinus == null) {
                break missingId;
            }

            id = R.id.tv_service_num;
            PridalixTextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNum == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            PridalixTextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title_service_base;
            PridalixTextView tvTitleServiceBase = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleServiceBase == null) {
                break missingId;
            }

            id = R.id.tv_title_service_sur;
            PridalixTextView tvTitleServiceSur = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleServiceSur == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_warehourse_service_num;
            PridalixTextView tvWarehourseServiceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehourseServiceNum == null) {
                break missingId;
            }

            // This is the last lookup. Only after it succeeds does control reach the constructor
            // call, so a partially filled binding is never built.
            id = R.id.tv_warehouse_service_cozy_tip;
            PridalixTextView tvWarehouseServiceCozyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseServiceCozyTip == null) {
                break missingId;
            }

            // The root cast happens only after all child lookups succeed. If rootView is not a
            // LinearLayout, every child may be found and a ClassCastException is still thrown here
            // instead of the missing-ID exception.
            return new ActivityChangePkgEditBinding((LinearLayout) rootView, ckAddServiceAgree, commonActionBar,
                    commonServiceFreigt, commonTipView, epeSpeciclaBase, epeSpeciclaSur, etRemark, etServiceMunCount,
                    ivGoods, ivIconServiceBase, ivIconServiceSur, linTopVip, llAddServiceJisu, llWarehourseServiceNum,
                    llWarehourseServiceRemark, loadingLayout, primeEntryView, rlBottom, scAddServiceContent,
                    tvAddServiceAgree, tvAddServiceJisuAgree, tvAddServiceJisuKown, tvAddServiceJisuTime1,
                    tvAddServiceJisuTime2, tvBottomTip, tvDiscount, tvName, tvNum, tvPrice, tvPriceBase,
                    tvPriceSurplus, tvPrimeTopVip, tvRemarkNum, tvServiceAdd, tvServiceMinus, tvServiceNum, tvSku,
                    tvSubmit, tvTitleServiceBase, tvTitleServiceSur, tvTotalPrice, tvWarehourseServiceNum,
                    tvWarehouseServiceCozyTip);
        }
        // Resolves the numeric ID back to its full resource name, in the form package:id/entry,
        // for the message. For example, a failed tv_sku lookup leaves id equal to R.id.tv_sku, and
        // the message ends with the resource name for tv_sku in this app's package.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so neither bind nor the inflate overloads declare it. Callers
        // that want to recover from an incomplete layout have to catch NullPointerException
        // explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
