/*
 * Binds the dialog_forecast_deposit_detail layout to 29 typed fields: one CheckBox, one ImageView,
 * four LinearLayouts, three RelativeLayouts and twenty text views. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up every id beneath that root in a fixed
 * order and builds the binding through the private constructor only after all of them are found.
 * The fields are final and assigned once, so a binding holds the same view objects for its
 * lifetime. A single missing id instead ends bind with a NullPointerException naming that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogForecastDepositDetailBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot(). bind casts it to LinearLayout, so a
     * layout whose top element is another class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields, the constructor parameters and the lookups in bind all follow the same
     * alphabetical order of field names. Keeping a new view in that order in all three places
     * keeps the argument list easy to check against the parameters.
     */
    @NonNull
    public final CheckBox ckTextSwitcher;

    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final LinearLayout linContainer;

    @NonNull
    public final LinearLayout linPrice;

    @NonNull
    public final LinearLayout linWeightDetail;

    @NonNull
    public final LinearLayout llDialogFeeDetail;

    @NonNull
    public final RelativeLayout relSwitcher;

    @NonNull
    public final RelativeLayout rlChinaOperateFee;

    @NonNull
    public final RelativeLayout rlInsuranceFreight;

    /**
     * The twenty text views share one type, so the compiler cannot catch two of them exchanged
     * between the bind call and the constructor. Only the name-for-name order ties each view to
     * its field.
     */
    @NonNull
    public final PridalixTextView tvCalByVolumeWeight;

    @NonNull
    public final PridalixTextView tvChinaOperateFee;

    @NonNull
    public final PridalixTextView tvContinueWeight;

    @NonNull
    public final PridalixTextView tvCustomsCost;

    @NonNull
    public final PridalixTextView tvDepositForShipping;

    @NonNull
    public final PridalixTextView tvDiscount;

    @NonNull
    public final PridalixTextView tvFirstWeight;

    @NonNull
    public final PridalixTextView tvForecastCash;

    @NonNull
    public final PridalixTextView tvForecastWeight;

    @NonNull
    public final PridalixTextView tvFreightDiscount;

    @NonNull
    public final PridalixTextView tvFuelSurchargeCost;

    @NonNull
    public final PridalixTextView tvInsuranceFreight;

    @NonNull
    public final PridalixTextView tvInsuranceName;

    @NonNull
    public final PridalixTextView tvOperateCost;

    @NonNull
    public final PridalixTextView tvPriceChange;

    @NonNull
    public final PridalixTextView tvPriceUpdateTime;

    @NonNull
    public final PridalixTextView tvSendRouteFreightTip;

    @NonNull
    public final PridalixTextView tvTotal;

    @NonNull
    public final PridalixTextView tvVipSave;

    @NonNull
    public final PridalixTextView tvVolumeWeight;

    /**
     * This takes the root plus all 29 views by position and only stores them. bind is its only
     * caller, so it never receives a null view.
     */
    private DialogForecastDepositDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ckTextSwitcher, @NonNull ImageView imgDismiss,
            @NonNull LinearLayout linContainer, @NonNull LinearLayout linPrice,
            @NonNull LinearLayout linWeightDetail, @NonNull LinearLayout llDialogFeeDetail,
            @NonNull RelativeLayout relSwitcher, @NonNull RelativeLayout rlChinaOperateFee,
            @NonNull RelativeLayout rlInsuranceFreight,
            @NonNull PridalixTextView tvCalByVolumeWeight,
            @NonNull PridalixTextView tvChinaOperateFee,
            @NonNull PridalixTextView tvContinueWeight, @NonNull PridalixTextView tvCustomsCost,
            @NonNull PridalixTextView tvDepositForShipping, @NonNull PridalixTextView tvDiscount,
            @NonNull PridalixTextView tvFirstWeight, @NonNull PridalixTextView tvForecastCash,
            @NonNull PridalixTextView tvForecastWeight,
            @NonNull PridalixTextView tvFreightDiscount,
            @NonNull PridalixTextView tvFuelSurchargeCost,
            @NonNull PridalixTextView tvInsuranceFreight,
            @NonNull PridalixTextView tvInsuranceName, @NonNull PridalixTextView tvOperateCost,
            @NonNull PridalixTextView tvPriceChange,
            @NonNull PridalixTextView tvPriceUpdateTime,
            @NonNull PridalixTextView tvSendRouteFreightTip, @NonNull PridalixTextView tvTotal,
            @NonNull PridalixTextView tvVipSave, @NonNull PridalixTextView tvVolumeWeight) {
        this.rootView = rootView;
        this.ckTextSwitcher = ckTextSwitcher;
        this.imgDismiss = imgDismiss;
        this.linContainer = linContainer;
        this.linPrice = linPrice;
        this.linWeightDetail = linWeightDetail;
        this.llDialogFeeDetail = llDialogFeeDetail;
        this.relSwitcher = relSwitcher;
        this.rlChinaOperateFee = rlChinaOperateFee;
        this.rlInsuranceFreight = rlInsuranceFreight;
        this.tvCalByVolumeWeight = tvCalByVolumeWeight;
        this.tvChinaOperateFee = tvChinaOperateFee;
        this.tvContinueWeight = tvContinueWeight;
        this.tvCustomsCost = tvCustomsCost;
        this.tvDepositForShipping = tvDepositForShipping;
        this.tvDiscount = tvDiscount;
        this.tvFirstWeight = tvFirstWeight;
        this.tvForecastCash = tvForecastCash;
        this.tvForecastWeight = tvForecastWeight;
        this.tvFreightDiscount = tvFreightDiscount;
        this.tvFuelSurchargeCost = tvFuelSurchargeCost;
        this.tvInsuranceFreight = tvInsuranceFreight;
        this.tvInsuranceName = tvInsuranceName;
        this.tvOperateCost = tvOperateCost;
        this.tvPriceChange = tvPriceChange;
        this.tvPriceUpdateTime = tvPriceUpdateTime;
        this.tvSendRouteFreightTip = tvSendRouteFreightTip;
        this.tvTotal = tvTotal;
        this.tvVipSave = tvVipSave;
        this.tvVolumeWeight = tvVolumeWeight;
    }

    /**
     * Returns the same LinearLayout the binding was built from, typed narrower than View so
     * callers can use layout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForecastDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's own layout_* attributes
        // produce no layout params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForecastDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself. The
        // parent, when given, only supplies layout params, and the real attach happens on the next
        // lines.
        View root = inflater.inflate(R.layout.dialog_forecast_deposit_detail, parent, false);
        if (attachToParent) {
            // This needs a non-null parent: asking to attach with parent null throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForecastDepositDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each of the 29 lookups stores its id before searching and leaves the block at the first
        // null. The views after it are never searched, and only that one id reaches the error
        // below. For example, a layout missing both tv_discount and tv_total reports tv_discount,
        // since it is looked up earlier.
        missingId: {
            id = R.id.ck_text_switcher;
            CheckBox ckTextSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (ckTextSwitcher == null) {
                break missingId;
            }

            // Other bindings look up the same id name, but this search stays under the root given
            // here, so it finds this layout's own img_dismiss view.
            id = R.id.img_dismiss;
            ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            // Container views are looked up the same way as leaf views: any descendant of the root
            // carrying the id passes the check, however deeply it is nested.
            id = R.id.lin_container;
            LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
            if (linContainer == null) {
                break missingId;
            }

            id = R.id.lin_price;
            LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
            if (linPrice == null) {
                break missingId;
            }

            id = R.id.lin_weight_detail;
            LinearLayout linWeightDetail = ViewBindings.findChildViewById(rootView, id);
            if (linWeightDetail == null) {
                break missingId;
            }

            id = R.id.ll_dialog_fee_detail;
            LinearLayout llDialogFeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDialogFeeDetail == null) {
                break missingId;
            }

            id = R.id.rel_switcher;
            RelativeLayout relSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (relSwitcher == null) {
                break missingId;
            }

            id = R.id.rl_china_operate_fee;
            RelativeLayout rlChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
            if (rlChinaOperateFee == null) {
                break missingId;
            }

            id = R.id.rl_insurance_freight;
            RelativeLayout rlInsuranceFreight = ViewBindings.findChildViewById(rootView, id);
            if (rlInsuranceFreight == null) {
                break missingId;
            }

            // All twenty lookups from here on are text views. The declared type is checked only by
            // the assignment, so a view with a matching id but another class fails with a
            // ClassCastException rather than the missing-view error.
            id = R.id.tv_cal_by_volume_weight;
            PridalixTextView tvCalByVolumeWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCalByVolumeWeight == null) {
                break missingId;
            }

            id = R.id.tv_china_operate_fee;
            PridalixTextView tvChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
            if (tvChinaOperateFee == null) {
                break missingId;
            }

            id = R.id.tv_continue_weight;
            PridalixTextView tvContinueWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWeight == null) {
                break missingId;
            }

            // The ids tv_customsCost and tv_fuelSurchargeCost use camel case, unlike the rest. The
            // R field must match the layout id exactly, so renaming either on one side only breaks
            // this lookup at build time.
            id = R.id.tv_customsCost;
            PridalixTextView tvCustomsCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomsCost == null) {
                break missingId;
            }

            id = R.id.tv_deposit_for_shipping;
            PridalixTextView tvDepositForShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositForShipping == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_first_weight;
            PridalixTextView tvFirstWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstWeight == null) {
                break missingId;
            }

            id = R.id.tv_forecast_cash;
            PridalixTextView tvForecastCash = ViewBindings.findChildViewById(rootView, id);
            if (tvForecastCash == null) {
                break missingId;
            }

            id = R.id.tv_forecast_weight;
            PridalixTextView tvForecastWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvForecastWeight == null) {
                break missingId;
            }

            id = R.id.tv_freight_discount;
            PridalixTextView tvFreightDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreightDiscount == null) {
                break missingId;
            }

            id = R.id.tv_fuelSurchargeCost;
            PridalixTextView tvFuelSurchargeCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelSurchargeCost == null) {
                break missingId;
            }

            id = R.id.tv_insurance_freight;
            PridalixTextView tvInsuranceFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceFreight == null) {
                break missingId;
            }

            id = R.id.tv_insurance_name;
            PridalixTextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceName == null) {
                break missingId;
            }

            id = R.id.tv_operate_cost;
            PridalixTextView tvOperateCost = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateCost == null) {
                break missingId;
            }

            id = R.id.tv_price_change;
            PridalixTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_price_update_time;
            PridalixTextView tvPriceUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_send_route_freight_tip;
            PridalixTextView tvSendRouteFreightTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRouteFreightTip == null) {
                break missingId;
            }

            id = R.id.tv_total;
            PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_vip_save;
            PridalixTextView tvVipSave = ViewBindings.findChildViewById(rootView, id);
            if (tvVipSave == null) {
                break missingId;
            }

            id = R.id.tv_volume_weight;
            PridalixTextView tvVolumeWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumeWeight == null) {
                break missingId;
            }

            // This is reached only after all 29 lookups returned non-null views. The arguments
            // must line up with the constructor's parameter order, and the cast of rootView is the
            // last step that can still fail.
            return new DialogForecastDepositDetailBinding((LinearLayout) rootView, ckTextSwitcher,
                    imgDismiss, linContainer, linPrice, linWeightDetail, llDialogFeeDetail,
                    relSwitcher, rlChinaOperateFee, rlInsuranceFreight, tvCalByVolumeWeight,
                    tvChinaOperateFee, tvContinueWeight, tvCustomsCost, tvDepositForShipping,
                    tvDiscount, tvFirstWeight, tvForecastCash, tvForecastWeight, tvFreightDiscount,
                    tvFuelSurchargeCost, tvInsuranceFreight, tvInsuranceName, tvOperateCost,
                    tvPriceChange, tvPriceUpdateTime, tvSendRouteFreightTip, tvTotal, tvVipSave,
                    tvVolumeWeight);
        }
        // This is reached only by a break. getResourceName gives the full package:type/entry name
        // of the stored id, so the message ends in id/tv_total when that view was the first one
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
