/*
 * Binds the views of R.layout.activity_prime_calculator to 35 typed public fields. Control runs
 * one way. Either inflate overload inflates the layout and passes the new root to bind. bind then
 * looks up each id below that root in a fixed order and only then calls the private constructor.
 * The constructor is reachable only from bind, and bind returns only after every lookup succeeds,
 * so every field of a returned instance is non-null and, being final, never changes. If any id is
 * absent, bind throws a NullPointerException naming the first missing id, and no instance is
 * created.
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
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MarqueeTextView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPrimeCalculatorBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, returned by getRoot. bind casts whatever root it is given
   * to LinearLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PasswordEditText rather than a text view. It is bound from
   * R.id.et_prime_calculator_pakagenumber.
   */
  @NonNull
  public final PasswordEditText etPrimeCalculatorPakagenumber;

  @NonNull
  public final PridalixTextView grViewAverage;

  @NonNull
  public final RoundedImageView ivHeadPrimeCalculator;

  @NonNull
  public final LinearLayout llPrime1EconomizeMa;

  @NonNull
  public final LinearLayout llPrimeCalculatorCalculation;

  /**
   * Bound from R.id.longding_layout_prime_calculator. The field name follows that id's spelling,
   * so search for the id as written when tracing it in layouts.
   */
  @NonNull
  public final LoadingLayout longdingLayoutPrimeCalculator;

  @NonNull
  public final RelativeLayout rlPrime1Economize;

  @NonNull
  public final RelativeLayout rlPrimeCalculatorCalculationNumber;

  @NonNull
  public final RelativeLayout rlPrimeCalculatorCountry;

  @NonNull
  public final RelativeLayout rlPrimeCalculatorImmediatelyCalculaotr;

  @NonNull
  public final RelativeLayout rlPrimeCalculatorPrime1Economize;

  @NonNull
  public final RelativeLayout rlPrimeCalculatorPrime2Economize;

  /**
   * Despite its name, this is not the binding's root. It is a RelativeLayout found by id somewhere
   * below the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPrimeCalculatorRoot;

  /**
   * Declared as LinearLayout even though its id carries the rl_ prefix used by the RelativeLayout
   * fields, so a cast based on the prefix would fail here.
   */
  @NonNull
  public final LinearLayout rlPrimePackageNumber;

  @NonNull
  public final PridalixTextView tvPrime2CalculatorEconomize;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorAddUp;

  /**
   * The only ColorGradientTextView2 in the binding. The other tv-prefixed fields are
   * PridalixTextView, MarqueeTextView or PasswordEditText.
   */
  @NonNull
  public final ColorGradientTextView2 tvPrimeCalculatorAvarage;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorCalcula;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorCalculaotrAvarage;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorCostTip;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorCountry;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorEconomize;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorImmediatelyCalculaotr;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorImmediatelyOpen;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorName;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorNumberCurrency;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorNumberLine;

  /**
   * Although tv-prefixed, this is a PasswordEditText like etPrimeCalculatorPakagenumber. Code that
   * treats every tv field as the same text view class must allow for it.
   */
  @NonNull
  public final PasswordEditText tvPrimeCalculatorNumberToal;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorPakage;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorPrime1;

  /**
   * Bound from R.id.tv_prime_calculator_prime1_88. The underscore before 88 is dropped in the
   * field name, which otherwise reads like the number 188.
   */
  @NonNull
  public final PridalixTextView tvPrimeCalculatorPrime188;

  /**
   * This view and tvPrimeCalculatorPrime2Economize are MarqueeTextView, unlike the neighbouring
   * PridalixTextView fields. Code that casts or styles these views by prefix must allow for the
   * different class.
   */
  @NonNull
  public final MarqueeTextView tvPrimeCalculatorPrime1Economize;

  @NonNull
  public final PridalixTextView tvPrimeCalculatorPrime2;

  /**
   * Bound from R.id.tv_prime_calculator_prime2_88, following the same naming pattern as
   * tvPrimeCalculatorPrime188.
   */
  @NonNull
  public final PridalixTextView tvPrimeCalculatorPrime288;

  @NonNull
  public final MarqueeTextView tvPrimeCalculatorPrime2Economize;

  /**
   * Private, so bind is the only way to build an instance. Parameters come in field order, and two
   * views of the same type passed in swapped positions would still compile but wire them to the
   * wrong fields.
   */
  private ActivityPrimeCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText etPrimeCalculatorPakagenumber,
      @NonNull PridalixTextView grViewAverage, @NonNull RoundedImageView ivHeadPrimeCalculator,
      @NonNull LinearLayout llPrime1EconomizeMa, @NonNull LinearLayout llPrimeCalculatorCalculation,
      @NonNull LoadingLayout longdingLayoutPrimeCalculator,
      @NonNull RelativeLayout rlPrime1Economize,
      @NonNull RelativeLayout rlPrimeCalculatorCalculationNumber,
      @NonNull RelativeLayout rlPrimeCalculatorCountry,
      @NonNull RelativeLayout rlPrimeCalculatorImmediatelyCalculaotr,
      @NonNull RelativeLayout rlPrimeCalculatorPrime1Economize,
      @NonNull RelativeLayout rlPrimeCalculatorPrime2Economize,
      @NonNull RelativeLayout rlPrimeCalculatorRoot, @NonNull LinearLayout rlPrimePackageNumber,
      @NonNull PridalixTextView tvPrime2CalculatorEconomize,
      @NonNull PridalixTextView tvPrimeCalculatorAddUp,
      @NonNull ColorGradientTextView2 tvPrimeCalculatorAvarage,
      @NonNull PridalixTextView tvPrimeCalculatorCalcula,
      @NonNull PridalixTextView tvPrimeCalculatorCalculaotrAvarage,
      @NonNull PridalixTextView tvPrimeCalculatorCostTip,
      @NonNull PridalixTextView tvPrimeCalculatorCountry,
      @NonNull PridalixTextView tvPrimeCalculatorEconomize,
      @NonNull PridalixTextView tvPrimeCalculatorImmediatelyCalculaotr,
      @NonNull PridalixTextView tvPrimeCalculatorImmediatelyOpen,
      @NonNull PridalixTextView tvPrimeCalculatorName,
      @NonNull PridalixTextView tvPrimeCalculatorNumberCurrency,
      @NonNull PridalixTextView tvPrimeCalculatorNumberLine,
      @NonNull PasswordEditText tvPrimeCalculatorNumberToal,
      @NonNull PridalixTextView tvPrimeCalculatorPakage,
      @NonNull PridalixTextView tvPrimeCalculatorPrime1,
      @NonNull PridalixTextView tvPrimeCalculatorPrime188,
      @NonNull MarqueeTextView tvPrimeCalculatorPrime1Economize,
      @NonNull PridalixTextView tvPrimeCalculatorPrime2,
      @NonNull PridalixTextView tvPrimeCalculatorPrime288,
      @NonNull MarqueeTextView tvPrimeCalculatorPrime2Economize) {
    // Plain field copies with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.etPrimeCalculatorPakagenumber = etPrimeCalculatorPakagenumber;
    this.grViewAverage = grViewAverage;
    this.ivHeadPrimeCalculator = ivHeadPrimeCalculator;
    this.llPrime1EconomizeMa = llPrime1EconomizeMa;
    this.llPrimeCalculatorCalculation = llPrimeCalculatorCalculation;
    this.longdingLayoutPrimeCalculator = longdingLayoutPrimeCalculator;
    this.rlPrime1Economize = rlPrime1Economize;
    this.rlPrimeCalculatorCalculationNumber = rlPrimeCalculatorCalculationNumber;
    this.rlPrimeCalculatorCountry = rlPrimeCalculatorCountry;
    this.rlPrimeCalculatorImmediatelyCalculaotr = rlPrimeCalculatorImmediatelyCalculaotr;
    this.rlPrimeCalculatorPrime1Economize = rlPrimeCalculatorPrime1Economize;
    this.rlPrimeCalculatorPrime2Economize = rlPrimeCalculatorPrime2Economize;
    this.rlPrimeCalculatorRoot = rlPrimeCalculatorRoot;
    this.rlPrimePackageNumber = rlPrimePackageNumber;
    this.tvPrime2CalculatorEconomize = tvPrime2CalculatorEconomize;
    this.tvPrimeCalculatorAddUp = tvPrimeCalculatorAddUp;
    this.tvPrimeCalculatorAvarage = tvPrimeCalculatorAvarage;
    this.tvPrimeCalculatorCalcula = tvPrimeCalculatorCalcula;
    this.tvPrimeCalculatorCalculaotrAvarage = tvPrimeCalculatorCalculaotrAvarage;
    this.tvPrimeCalculatorCostTip = tvPrimeCalculatorCostTip;
    this.tvPrimeCalculatorCountry = tvPrimeCalculatorCountry;
    this.tvPrimeCalculatorEconomize = tvPrimeCalculatorEconomize;
    this.tvPrimeCalculatorImmediatelyCalculaotr = tvPrimeCalculatorImmediatelyCalculaotr;
    this.tvPrimeCalculatorImmediatelyOpen = tvPrimeCalculatorImmediatelyOpen;
    this.tvPrimeCalculatorName = tvPrimeCalculatorName;
    this.tvPrimeCalculatorNumberCurrency = tvPrimeCalculatorNumberCurrency;
    this.tvPrimeCalculatorNumberLine = tvPrimeCalculatorNumberLine;
    this.tvPrimeCalculatorNumberToal = tvPrimeCalculatorNumberToal;
    this.tvPrimeCalculatorPakage = tvPrimeCalculatorPakage;
    this.tvPrimeCalculatorPrime1 = tvPrimeCalculatorPrime1;
    this.tvPrimeCalculatorPrime188 = tvPrimeCalculatorPrime188;
    this.tvPrimeCalculatorPrime1Economize = tvPrimeCalculatorPrime1Economize;
    this.tvPrimeCalculatorPrime2 = tvPrimeCalculatorPrime2;
    this.tvPrimeCalculatorPrime288 = tvPrimeCalculatorPrime288;
    this.tvPrimeCalculatorPrime2Economize = tvPrimeCalculatorPrime2Economize;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, with the narrower return type, so
   * callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams generated from a
   * parent container.
   */
  @NonNull
  public static ActivityPrimeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the new view is added to it
   * with addView.
   */
  @NonNull
  public static ActivityPrimeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is still passed
    // so the inflater can build matching LayoutParams for the root. Attaching is done separately
    // below so that this call returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_prime_calculator, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated tree has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks live in bind, so both inflate overloads fail the same way when the layout
    // lacks a required view.
    return bind(root);
  }

  /**
   * Checks that rootView contains every required id and returns a binding over it. It accepts any
   * view tree, for example one inflated elsewhere, provided the root is a LinearLayout and all 35
   * ids are present below it.
   */
  @NonNull
  public static ActivityPrimeCalculatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as a jump target. Each failed lookup breaks out with id still holding
    // the id that failed, and only a full pass reaches the return inside. The code after the block
    // therefore runs only on failure.
    missingId: {
      id = R.id.et_prime_calculator_pakagenumber;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the variable's type at this assignment, so a view with the right id but
      // a different class throws ClassCastException here instead of producing the missing-view
      // message.
      PasswordEditText etPrimeCalculatorPakagenumber = ViewBindings.findChildViewById(rootView, id);
      if (etPrimeCalculatorPakagenumber == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both gr_view_average and
      // tv_prime_calculator_name were absent, only gr_view_average would be reported, because the
      // break happens at the first null.
      id = R.id.gr_view_average;
      PridalixTextView grViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (grViewAverage == null) {
        break missingId;
      }

      id = R.id.iv_head_prime_calculator;
      RoundedImageView ivHeadPrimeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPrimeCalculator == null) {
        break missingId;
      }

      id = R.id.ll_prime1_economize_ma;
      LinearLayout llPrime1EconomizeMa = ViewBindings.findChildViewById(rootView, id);
      if (llPrime1EconomizeMa == null) {
        break missingId;
      }

      id = R.id.ll_prime_calculator_calculation;
      LinearLayout llPrimeCalculatorCalculation = ViewBindings.findChildViewById(rootView, id);
      if (llPrimeCalculatorCalculation == null) {
        break missingId;
      }

      id = R.id.longding_layout_prime_calculator;
      LoadingLayout longdingLayoutPrimeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (longdingLayoutPrimeCalculator == null) {
        break missingId;
      }

      id = R.id.rl_prime1_economize;
      RelativeLayout rlPrime1Economize = ViewBindings.findChildViewById(rootView, id);
      if (rlPrime1Economize == null) {
        break missingId;
      }

      id = R.id.rl_prime_calculator_calculation_number;
      RelativeLayout rlPrimeCalculatorCalculationNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorCalculationNumber == null) {
        break missingId;
      }

      id = R.id.rl_prime_calculator_country;
      RelativeLayout rlPrimeCalculatorCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorCountry == null) {
        break missingId;
      }

      id = R.id.rl_prime_calculator_immediately_calculaotr;
      RelativeLayout rlPrimeCalculatorImmediatelyCalculaotr = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorImmediatelyCalculaotr == null) {
        break missingId;
      }

      id = R.id.rl_prime_calculator_prime1_economize;
      RelativeLayout rlPrimeCalculatorPrime1Economize = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorPrime1Economize == null) {
        break missingId;
      }

      id = R.id.rl_prime_calculator_prime2_economize;
      RelativeLayout rlPrimeCalculatorPrime2Economize = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorPrime2Economize == null) {
        break missingId;
      }

      // Like every other lookup, this one searches below rootView and not rootView itself, so this
      // id must sit on a descendant and not on the outer LinearLayout.
      id = R.id.rl_prime_calculator_root;
      RelativeLayout rlPrimeCalculatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimeCalculatorRoot == null) {
        break missingId;
      }

      id = R.id.rl_prime_package_number;
      LinearLayout rlPrimePackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimePackageNumber == null) {
        break missingId;
      }

      id = R.id.tv_prime2_calculator_economize;
      PridalixTextView tvPrime2CalculatorEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime2CalculatorEconomize == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_add_up;
      PridalixTextView tvPrimeCalculatorAddUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorAddUp == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_avarage;
      ColorGradientTextView2 tvPrimeCalculatorAvarage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorAvarage == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_calcula;
      PridalixTextView tvPrimeCalculatorCalcula = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorCalcula == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_calculaotr_avarage;
      PridalixTextView tvPrimeCalculatorCalculaotrAvarage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorCalculaotrAvarage == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_cost_tip;
      PridalixTextView tvPrimeCalculatorCostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorCostTip == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_country;
      PridalixTextView tvPrimeCalculatorCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorCountry == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_economize;
      PridalixTextView tvPrimeCalculatorEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorEconomize == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_immediately_calculaotr;
      PridalixTextView tvPrimeCalculatorImmediatelyCalculaotr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorImmediatelyCalculaotr == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_immediately_open;
      PridalixTextView tvPrimeCalculatorImmediatelyOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorImmediatelyOpen == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_name;
      PridalixTextView tvPrimeCalculatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorName == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_number_currency;
      PridalixTextView tvPrimeCalculatorNumberCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorNumberCurrency == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_number_line;
      PridalixTextView tvPrimeCalculatorNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorNumberLine == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_number_toal;
      PasswordEditText tvPrimeCalculatorNumberToal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorNumberToal == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_pakage;
      PridalixTextView tvPrimeCalculatorPakage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPakage == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime1;
      PridalixTextView tvPrimeCalculatorPrime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime1 == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime1_88;
      PridalixTextView tvPrimeCalculatorPrime188 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime188 == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime1_economize;
      // Bound as MarqueeTextView. If the layout declares this id on another class, the assignment
      // fails with ClassCastException.
      MarqueeTextView tvPrimeCalculatorPrime1Economize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime1Economize == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime2;
      PridalixTextView tvPrimeCalculatorPrime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime2 == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime2_88;
      PridalixTextView tvPrimeCalculatorPrime288 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime288 == null) {
        break missingId;
      }

      id = R.id.tv_prime_calculator_prime2_economize;
      MarqueeTextView tvPrimeCalculatorPrime2Economize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeCalculatorPrime2Economize == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed. The cast to LinearLayout still throws
      // ClassCastException if the given root is another view type, even when every child id was
      // found.
      return new ActivityPrimeCalculatorBinding((LinearLayout) rootView,
          etPrimeCalculatorPakagenumber, grViewAverage, ivHeadPrimeCalculator,
          llPrime1EconomizeMa, llPrimeCalculatorCalculation, longdingLayoutPrimeCalculator,
          rlPrime1Economize, rlPrimeCalculatorCalculationNumber, rlPrimeCalculatorCountry,
          rlPrimeCalculatorImmediatelyCalculaotr, rlPrimeCalculatorPrime1Economize,
          rlPrimeCalculatorPrime2Economize, rlPrimeCalculatorRoot, rlPrimePackageNumber,
          tvPrime2CalculatorEconomize, tvPrimeCalculatorAddUp, tvPrimeCalculatorAvarage,
          tvPrimeCalculatorCalcula, tvPrimeCalculatorCalculaotrAvarage, tvPrimeCalculatorCostTip,
          tvPrimeCalculatorCountry, tvPrimeCalculatorEconomize,
          tvPrimeCalculatorImmediatelyCalculaotr, tvPrimeCalculatorImmediatelyOpen,
          tvPrimeCalculatorName, tvPrimeCalculatorNumberCurrency, tvPrimeCalculatorNumberLine,
          tvPrimeCalculatorNumberToal, tvPrimeCalculatorPakage, tvPrimeCalculatorPrime1,
          tvPrimeCalculatorPrime188, tvPrimeCalculatorPrime1Economize, tvPrimeCalculatorPrime2,
          tvPrimeCalculatorPrime288, tvPrimeCalculatorPrime2Economize);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example one ending in :id/gr_view_average when that view is
    // missing. If the id is unknown to rootView's resources, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so it propagates out of both
    // inflate overloads without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
