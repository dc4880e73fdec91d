/*
 * Wraps the activity_customized_logistics_services layout in an object that holds a typed
 * reference to each of 43 named child views plus the RelativeLayout root. Instances come only from
 * the static factories. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up every required child by id under that root, then either
 * hands all of them in a fixed order to the private constructor or stops at the first absent id
 * and throws a NullPointerException naming its resource. Callers then read views straight from the
 * public fields and the root from getRoot instead of searching by id again.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Final, and its only constructor is private, so every instance is created through bind.
 * Implementing ViewBinding is what requires getRoot. Beyond that, the class only holds references
 * to views in a tree that the caller places and keeps.
 */
public final class ActivityCustomizedLogisticsServicesBinding implements ViewBinding {

    /**
     * This is the same view that bind received, cast to RelativeLayout. The layout's top element
     * must therefore be a RelativeLayout or a subclass. Otherwise bind throws ClassCastException,
     * but only after all 43 child lookups have succeeded.
     */
    private final RelativeLayout rootView;
    /**
     * Each public field is set once in the constructor and cannot be reassigned. That constructor
     * runs only after bind has null-checked every argument, so no field on any instance is null.
     * Fields, constructor parameters and bind's lookups all follow the same alphabetical order of
     * names, which keeps the three lists aligned when a view is added or removed.
     */
    public final CheckBox ckTextSwitcher;
    /**
     * Seven EditText fields, filled from the consecutive parameters editText to editText7. The
     * binding only stores them and never reads or changes their text.
     */
    public final EditText editAddress;
    public final EditText editCity;
    public final EditText editEmail;
    public final EditText editOtherRemark;
    public final EditText editPostal;
    public final EditText editTel;
    public final EditText editUserName;
    /**
     * Typed as RoundedImageView, so the element with id img_delivery_company_logo must be that
     * class or a subclass. Any other class makes the assignment in bind throw ClassCastException,
     * because the generic lookup casts to the type of the variable it is assigned to.
     */
    public final RoundedImageView imgDeliveryCompanyLogo;
    public final ImageView imgGoto;
    /**
     * Nine LinearLayout fields, fed from the parameters linearLayout to linearLayout9 in the same
     * order as their ids are looked up in bind, from lin_add_new_goods to lin_route_risk_tip.
     */
    public final LinearLayout linAddNewGoods;
    public final LinearLayout linChooseCountry;
    public final LinearLayout linChooseProvince;
    public final LinearLayout linDeliveryCompany;
    public final LinearLayout linFeature;
    public final LinearLayout linFillAddress;
    public final LinearLayout linMiddle;
    public final LinearLayout linRoute;
    public final LinearLayout linRouteRiskTip;
    /**
     * Four RelativeLayout fields that share rootView's type but are separate children. The
     * constructor tells them apart only by position, relativeLayout2 to relativeLayout5, while
     * relativeLayout itself is the root.
     */
    public final RelativeLayout relCheck;
    public final RelativeLayout relDefaultAddress;
    public final RelativeLayout relRouterCharacteristic;
    public final RelativeLayout relSelectGoods;
    /**
     * The binding only holds this widget and calls none of its methods. Whatever state it shows
     * comes from the layout attributes and from code that uses the field.
     */
    public final SwitchButton switchCheckIsPridalixMail;
    /**
     * Two fields of the same type, fed from tag_flow_layout and tag_flow_layout_goods. As with the
     * other same-typed groups, only argument position keeps them apart.
     */
    public final TagFlowLayout tagFlowLayout;
    public final TagFlowLayout tagFlowLayoutGoods;
    /**
     * Sixteen fields share the PridalixTextView type. A swap of any two of them in the constructor
     * call or parameter list still compiles but quietly wires a field to the wrong view, so their
     * order must match the bind lookups exactly.
     */
    public final PridalixTextView tvAddress;
    public final PridalixTextView tvCalByVolumeWeightTip;
    public final PridalixTextView tvConsignee;
    public final PridalixTextView tvCountry;
    public final PridalixTextView tvDeliveryCompany;
    public final PridalixTextView tvDeliveryCycle;
    public final PridalixTextView tvFillNewGoods;
    public final PridalixTextView tvGoodsRemind;
    public final PridalixTextView tvOffSiteDelivery;
    public final PridalixTextView tvOtherRemarkTextCount;
    public final PridalixTextView tvPhone;
    public final PridalixTextView tvProvince;
    public final PridalixTextView tvRouteCharacteristic;
    /**
     * The only tv field typed as plain TextView. The tv_route_risk element may be any TextView
     * subclass, while the neighbouring tv ids must be PridalixTextView or a subclass.
     */
    public final TextView tvRouteRisk;
    public final PridalixTextView tvSelectGoodsCount;
    public final PridalixTextView tvSendPrescription;
    public final PridalixTextView tvSubmit;

    /**
     * Takes 44 views in the same order as the fields are declared, with the root first. Only bind
     * calls it, and only after every argument has passed a null check, which is what makes the
     * non-null guarantee on the fields hold. Because many parameters share a type, the mapping
     * rests purely on position. For example, the third EditText argument becomes editEmail. Adding
     * a view means inserting it at the matching spot here, in the field list and in the bind call.
     */
    private ActivityCustomizedLogisticsServicesBinding(RelativeLayout relativeLayout, CheckBox checkBox, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, RoundedImageView roundedImageView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, SwitchButton switchButton, TagFlowLayout tagFlowLayout, TagFlowLayout tagFlowLayout2, PridalixTextView pridalixTextView, PridalixTextView pridalixTextView2, PridalixTextView pridalixTextView3, PridalixTextView pridalixTextView4, PridalixTextView pridalixTextView5, PridalixTextView pridalixTextView6, PridalixTextView pridalixTextView7, PridalixTextView pridalixTextView8, PridalixTextView pridalixTextView9, PridalixTextView pridalixTextView10, PridalixTextView pridalixTextView11, PridalixTextView pridalixTextView12, PridalixTextView pridalixTextView13, TextView textView, PridalixTextView pridalixTextView14, PridalixTextView pridalixTextView15, PridalixTextView pridalixTextView16) {
        // No check happens here. The argument is bind's rootView after its RelativeLayout cast.
        this.rootView = relativeLayout;
        this.ckTextSwitcher = checkBox;
        this.editAddress = editText;
        this.editCity = editText2;
        this.editEmail = editText3;
        this.editOtherRemark = editText4;
        this.editPostal = editText5;
        this.editTel = editText6;
        this.editUserName = editText7;
        this.imgDeliveryCompanyLogo = roundedImageView;
        this.imgGoto = imageView;
        this.linAddNewGoods = linearLayout;
        this.linChooseCountry = linearLayout2;
        this.linChooseProvince = linearLayout3;
        this.linDeliveryCompany = linearLayout4;
        this.linFeature = linearLayout5;
        this.linFillAddress = linearLayout6;
        this.linMiddle = linearLayout7;
        this.linRoute = linearLayout8;
        this.linRouteRiskTip = linearLayout9;
        this.relCheck = relativeLayout2;
        this.relDefaultAddress = relativeLayout3;
        this.relRouterCharacteristic = relativeLayout4;
        this.relSelectGoods = relativeLayout5;
        this.switchCheckIsPridalixMail = switchButton;
        this.tagFlowLayout = tagFlowLayout;
        this.tagFlowLayoutGoods = tagFlowLayout2;
        this.tvAddress = pridalixTextView;
        this.tvCalByVolumeWeightTip = pridalixTextView2;
        this.tvConsignee = pridalixTextView3;
        this.tvCountry = pridalixTextView4;
        this.tvDeliveryCompany = pridalixTextView5;
        this.tvDeliveryCycle = pridalixTextView6;
        this.tvFillNewGoods = pridalixTextView7;
        this.tvGoodsRemind = pridalixTextView8;
        this.tvOffSiteDelivery = pridalixTextView9;
        this.tvOtherRemarkTextCount = pridalixTextView10;
        this.tvPhone = pridalixTextView11;
        this.tvProvince = pridalixTextView12;
        this.tvRouteCharacteristic = pridalixTextView13;
        // textView is the lone TextView parameter. It sits between pridalixTextView13 and
        // pridalixTextView14 to keep the alphabetical order, so the PridalixTextView numbering
        // continues unbroken across it.
        this.tvRouteRisk = textView;
        this.tvSelectGoodsCount = pridalixTextView14;
        this.tvSendPrescription = pridalixTextView15;
        this.tvSubmit = pridalixTextView16;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so a caller gets the concrete root
     * without casting. It returns the same object on every call, for example when passed to
     * Activity.setContentView.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent. LayoutInflater then has nothing to build LayoutParams from, so
     * the layout_ attributes on the root element are not applied. The root picks up params only
     * when some parent later adds it.
     */
    public static ActivityCustomizedLogisticsServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false as attachToRoot to the inflater, because with true LayoutInflater
     * returns the parent instead of the inflated root. bind would then search from the parent and
     * cast it to RelativeLayout. A non-null parent still supplies LayoutParams for the root even
     * when attachToParent is false.
     */
    public static ActivityCustomizedLogisticsServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_customized_logistics_services, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so when bind throws, the
        // incomplete tree is already a child of parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Returns the binding for the freshly inflated root, never for parent.
        return bind(inflate);
    }

    /**
     * Looks up each required child in alphabetical order of field names, with one nested null
     * check per view, so the first missing id ends the search. For example, if both edit_city and
     * tv_submit are absent, the search stops at edit_city, id becomes R.id.edit_city, and the
     * exception names only that resource. It accepts a view tree from any source, not only
     * inflate, as long as every id is present with a compatible class.
     */
    public static ActivityCustomizedLogisticsServicesBinding bind(View rootView) {
        // Has no initial value. Each else branch below sets it to the id whose lookup failed.
        // Java's definite-assignment check then proves that every path reaching the throw has set
        // it exactly once, since the only other exit is the return.
        int id;
        // findChildViewById searches only the views under rootView, not rootView itself, and
        // returns null when no id matches. Its generic return type takes the class of the
        // receiving variable, so a class mismatch surfaces as ClassCastException on this line
        // rather than as null.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.ck_text_switcher);
        if (checkBox != null) {
            // The EditText lookups start here, in the order editAddress to editUserName that the
            // constructor expects.
            EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_address);
            if (editText != null) {
                EditText editText2 = ViewBindings.findChildViewById(rootView, R.id.edit_city);
                if (editText2 != null) {
                    EditText editText3 = ViewBindings.findChildViewById(rootView, R.id.edit_email);
                    if (editText3 != null) {
                        EditText editText4 = ViewBindings.findChildViewById(rootView, R.id.edit_other_remark);
                        if (editText4 != null) {
                            EditText editText5 = ViewBindings.findChildViewById(rootView, R.id.edit_postal);
                            if (editText5 != null) {
                                EditText editText6 = ViewBindings.findChildViewById(rootView, R.id.edit_tel);
                                if (editText6 != null) {
                                    EditText editText7 = ViewBindings.findChildViewById(rootView, R.id.edit_user_name);
                                    if (editText7 != null) {
                                        // Like every other lookup, a null here records
                                        // img_delivery_company_logo and skips all later lookups.
                                        RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, R.id.img_delivery_company_logo);
                                        if (roundedImageView != null) {
                                            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img_goto);
                                            if (imageView != null) {
                                                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.lin_add_new_goods);
                                                if (linearLayout != null) {
                                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.lin_choose_country);
                                                    if (linearLayout2 != null) {
                                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.lin_choose_province);
                                                        if (linearLayout3 != null) {
                                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.lin_delivery_company);
                                                            if (linearLayout4 != null) {
                                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.lin_feature);
                                                                if (linearLayout5 != null) {
                                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.lin_fill_address);
                                                                    if (linearLayout6 != null) {
                                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.lin_middle);
                                                                        if (linearLayout7 != null) {
                                                                            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.lin_route);
                                                                            if (linearLayout8 != null) {
                                                                                LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, R.id.lin_route_risk_tip);
                                                                                if (linearLayout9 != null) {
                                                                                    // The first of four RelativeLayout lookups. Because
                                                                                    // the search skips rootView, these ids must belong
                                                                                    // to children, not to the root.
                                                                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rel_check);
                                                                                    if (relativeLayout != null) {
                                                                                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.rel_default_address);
                                                                                        if (relativeLayout2 != null) {
                                                                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, R.id.rel_router_characteristic);
                                                                                            if (relativeLayout3 != null) {
                                                                                                RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, R.id.rel_select_goods);
                                                                                                if (relativeLayout4 != null) {
                                                                                                    SwitchButton switchButton = ViewBindings.findChildViewById(rootView, R.id.switch_check_is_pridalix_mail);
                                                                                                    if (switchButton != null) {
                                                                                                        TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, R.id.tag_flow_layout);
                                                                                                        if (tagFlowLayout != null) {
                                                                                                            TagFlowLayout tagFlowLayout2 = ViewBindings.findChildViewById(rootView, R.id.tag_flow_layout_goods);
                                                                                                            if (tagFlowLayout2 != null) {
                                                                                                                // The PridalixTextView lookups start here. There are
                                                                                                                // sixteen of them, interrupted only by the TextView
                                                                                                                // lookup for tv_route_risk.
                                                                                                                PridalixTextView pridalixTextView = ViewBindings.findChildViewById(rootView, R.id.tv_address);
                                                                                                                if (pridalixTextView != null) {
                                                                                                                    PridalixTextView pridalixTextView2 = ViewBindings.findChildViewById(rootView, R.id.tv_cal_by_volume_weight_tip);
                                                                                                                    if (pridalixTextView2 != null) {
                                                                                                                        PridalixTextView pridalixTextView3 = ViewBindings.findChildViewById(rootView, R.id.tv_consignee);
                                                                                                                        if (pridalixTextView3 != null) {
                                                                                                                            PridalixTextView pridalixTextView4 = ViewBindings.findChildViewById(rootView, R.id.tv_country);
                                                                                                                            if (pridalixTextView4 != null) {
                                                                                                                                PridalixTextView pridalixTextView5 = ViewBindings.findChildViewById(rootView, R.id.tv_delivery_company);
                                                                                                                                if (pridalixTextView5 != null) {
                                                                                                                                    PridalixTextView pridalixTextView6 = ViewBindings.findChildViewById(rootView, R.id.tv_delivery_cycle);
                                                                                                                                    if (pridalixTextView6 != null) {
                                                                                                                                        PridalixTextView pridalixTextView7 = ViewBindings.findChildViewById(rootView, R.id.tv_fill_new_goods);
                                                                                                                                        if (pridalixTextView7 != null) {
                                                                                                                                            PridalixTextView pridalixTextView8 = ViewBindings.findChildViewById(rootView, R.id.tv_goods_remind);
                                                                                                                                            if (pridalixTextView8 != null) {
                                                                                                                                                PridalixTextView pridalixTextView9 = ViewBindings.findChildViewById(rootView, R.id.tv_off_site_delivery);
                                                                                                                                                if (pridalixTextView9 != null) {
                                                                                                                                                    PridalixTextView pridalixTextView10 = ViewBindings.findChildViewById(rootView, R.id.tv_other_remark_text_count);
                                                                                                                                                    if (pridalixTextView10 != null) {
                                                                                                                                                        PridalixTextView pridalixTextView11 = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
                                                                                                                                                        if (pridalixTextView11 != null) {
                                                                                                                                                            PridalixTextView pridalixTextView12 = ViewBindings.findChildViewById(rootView, R.id.tv_province);
                                                                                                                                                            if (pridalixTextView12 != null) {
                                                                                                                                                                PridalixTextView pridalixTextView13 = ViewBindings.findChildViewById(rootView, R.id.tv_route_characteristic);
                                                                                                                                                                if (pridalixTextView13 != null) {
                                                                                                                                                                    // Fetched as TextView, so unlike the
                                                                                                                                                                    // PridalixTextView lookups around it, any TextView
                                                                                                                                                                    // subclass satisfies it.
                                                                                                                                                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_route_risk);
                                                                                                                                                                    if (textView != null) {
                                                                                                                                                                        PridalixTextView pridalixTextView14 = ViewBindings.findChildViewById(rootView, R.id.tv_select_goods_count);
                                                                                                                                                                        if (pridalixTextView14 != null) {
                                                                                                                                                                            PridalixTextView pridalixTextView15 = ViewBindings.findChildViewById(rootView, R.id.tv_send_prescription);
                                                                                                                                                                            if (pridalixTextView15 != null) {
                                                                                                                                                                                // The last lookup. Only when it succeeds has every
                                                                                                                                                                                // one of the 43 children been found.
                                                                                                                                                                                PridalixTextView pridalixTextView16 = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                                                                                                                                                                                if (pridalixTextView16 != null) {
                                                                                                                                                                                    // The argument order mirrors the constructor's
                                                                                                                                                                                    // parameters. The cast of rootView is evaluated
                                                                                                                                                                                    // first among the arguments but only after all
                                                                                                                                                                                    // lookups, so a root of another class throws
                                                                                                                                                                                    // ClassCastException here rather than the
                                                                                                                                                                                    // NullPointerException below.
                                                                                                                                                                                    return new ActivityCustomizedLogisticsServicesBinding((RelativeLayout) rootView, checkBox, editText, editText2, editText3, editText4, editText5, editText6, editText7, roundedImageView, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, switchButton, tagFlowLayout, tagFlowLayout2, pridalixTextView, pridalixTextView2, pridalixTextView3, pridalixTextView4, pridalixTextView5, pridalixTextView6, pridalixTextView7, pridalixTextView8, pridalixTextView9, pridalixTextView10, pridalixTextView11, pridalixTextView12, pridalixTextView13, textView, pridalixTextView14, pridalixTextView15, pridalixTextView16);
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Each else branch records the id whose lookup just
                                                                                                                                                                                    // returned null. The branches unwind from innermost
                                                                                                                                                                                    // to outermost, but only the one matching the first
                                                                                                                                                                                    // failure runs, and control then falls through to
                                                                                                                                                                                    // the throw.
                                                                                                                                                                                    id = R.id.tv_submit;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.tv_send_prescription;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.tv_select_goods_count;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Reached when tv_route_risk is missing or the
                                                                                                                                                                        // earlier tv lookups found everything but it.
                                                                                                                                                                        id = R.id.tv_route_risk;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.tv_route_characteristic;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.tv_province;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.tv_phone;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.tv_other_remark_text_count;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.tv_off_site_delivery;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.tv_goods_remind;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.tv_fill_new_goods;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.tv_delivery_cycle;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.tv_delivery_company;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.tv_country;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.tv_consignee;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.tv_cal_by_volume_weight_tip;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.tv_address;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.tag_flow_layout_goods;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.tag_flow_layout;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.switch_check_is_pridalix_mail;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.rel_select_goods;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.rel_router_characteristic;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.rel_default_address;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.rel_check;
                                                                                    }
                                                                                } else {
                                                                                    // Reports lin_route_risk_tip, the last of the nine
                                                                                    // LinearLayout lookups.
                                                                                    id = R.id.lin_route_risk_tip;
                                                                                }
                                                                            } else {
                                                                                id = R.id.lin_route;
                                                                            }
                                                                        } else {
                                                                            id = R.id.lin_middle;
                                                                        }
                                                                    } else {
                                                                        id = R.id.lin_fill_address;
                                                                    }
                                                                } else {
                                                                    id = R.id.lin_feature;
                                                                }
                                                            } else {
                                                                id = R.id.lin_delivery_company;
                                                            }
                                                        } else {
                                                            id = R.id.lin_choose_province;
                                                        }
                                                    } else {
                                                        id = R.id.lin_choose_country;
                                                    }
                                                } else {
                                                    id = R.id.lin_add_new_goods;
                                                }
                                            } else {
                                                id = R.id.img_goto;
                                            }
                                        } else {
                                            id = R.id.img_delivery_company_logo;
                                        }
                                    } else {
                                        id = R.id.edit_user_name;
                                    }
                                } else {
                                    id = R.id.edit_tel;
                                }
                            } else {
                                id = R.id.edit_postal;
                            }
                        } else {
                            id = R.id.edit_other_remark;
                        }
                    } else {
                        id = R.id.edit_email;
                    }
                } else {
                    id = R.id.edit_city;
                }
            } else {
                id = R.id.edit_address;
            }
        } else {
            // The outermost branch. ck_text_switcher is looked up first, so its absence is
            // reported ahead of any other missing view.
            id = R.id.ck_text_switcher;
        }
        // getResourceName returns the full package:type/entry form. A missing tv_submit, for
        // example, gives a message ending in ":id/tv_submit". This line is reached only after a
        // failed lookup, since success returns from inside the nesting.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so inflate and its
        // callers need no throws clause. Nothing in this class catches it, so it passes straight
        // out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
