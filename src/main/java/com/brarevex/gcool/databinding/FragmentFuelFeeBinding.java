/*
 * Holds typed references to the views of the fragment_fuel_fee layout, so callers can reach its
 * input fields, checkboxes, titles, guidelines and pay button without their own id lookups.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or hand an already inflated root to bind directly. bind looks up each required id under
 * the root in a fixed order. It stops at the first id it cannot find and throws; otherwise it
 * passes every found view to the private constructor. An instance only stores these references and
 * keeps no other state.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

/**
 * A binding is only built by bind after every lookup has succeeded, so once an instance exists
 * each public field refers to a real view in the inflated tree. The fields are final and never
 * reassigned.
 */
public final class FragmentFuelFeeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox fuelFeeAgreementCheckbox;

  @NonNull
  public final TextView fuelFeeAgreementTitle;

  /**
   * Looked up as a plain EditText, unlike the bank account, charging code, expiry, fee and
   * identification code inputs, which are typed DeletableEditText. Changing this view's class in
   * the layout means changing both this field type and the matching variable type in bind.
   */
  @NonNull
  public final EditText fuelFeeBank;

  @NonNull
  public final DeletableEditText fuelFeeBankAccount;

  @NonNull
  public final TextView fuelFeeBankAccountTitle;

  @NonNull
  public final TextView fuelFeeBankTitle;

  @NonNull
  public final DeletableEditText fuelFeeChargingCode;

  @NonNull
  public final Guideline fuelFeeChargingCodeEndGuideline;

  @NonNull
  public final TextView fuelFeeChargingCodeTitle;

  @NonNull
  public final TextView fuelFeeChargingTitle;

  @NonNull
  public final View fuelFeeChargingTitleDivider;

  @NonNull
  public final Guideline fuelFeeChargingTitleDividerEndGuideline;

  @NonNull
  public final Guideline fuelFeeChargingTitleDividerStartGuideline;

  @NonNull
  public final Guideline fuelFeeChargingTitleStartGuideline;

  @NonNull
  public final ConstraintLayout fuelFeeConfirmBtnLayout;

  @NonNull
  public final View fuelFeeConfirmBtnLayoutDivider;

  @NonNull
  public final Guideline fuelFeeConfirmBtnLayoutTopGuideline;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and as what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fuelFeeContainer;

  @NonNull
  public final ScrollView fuelFeeContentScrollView;

  @NonNull
  public final DeletableEditText fuelFeeExpiry;

  @NonNull
  public final Guideline fuelFeeExpiryEndGuideline;

  @NonNull
  public final TextView fuelFeeExpiryTitle;

  @NonNull
  public final DeletableEditText fuelFeeFee;

  @NonNull
  public final TextView fuelFeeFeeTitle;

  @NonNull
  public final TextView fuelFeeHint;

  @NonNull
  public final View fuelFeeHintBg;

  @NonNull
  public final Guideline fuelFeeHintBgEndGuideline;

  @NonNull
  public final Guideline fuelFeeHintBgStartGuideline;

  @NonNull
  public final DeletableEditText fuelFeeIdentificationCode;

  @NonNull
  public final TextView fuelFeeIdentificationCodeTitle;

  @NonNull
  public final ConstraintLayout fuelFeeLayout;

  @NonNull
  public final Guideline fuelFeeLayoutBottomGuideline;

  @NonNull
  public final View fuelFeeLicenseLayoutDivider;

  @NonNull
  public final TextView fuelFeeLicenseNumber;

  @NonNull
  public final ImageButton fuelFeePayFeeBtn;

  @NonNull
  public final CheckBox fuelFeeSaveInfoCheckbox;

  @NonNull
  public final TextView fuelFeeWarning;

  @NonNull
  public final TextView fuelFeeWarningTitle;

  @NonNull
  public final View fuelFeeWarningTitleDivider;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into the field
   * of the same name without checks, relying on bind to have rejected any null lookup first. The
   * argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type, such as runs of Guideline, TextView and DeletableEditText, and a swapped pair would
   * still compile.
   */
  private FragmentFuelFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox fuelFeeAgreementCheckbox, @NonNull TextView fuelFeeAgreementTitle,
      @NonNull EditText fuelFeeBank, @NonNull DeletableEditText fuelFeeBankAccount,
      @NonNull TextView fuelFeeBankAccountTitle, @NonNull TextView fuelFeeBankTitle,
      @NonNull DeletableEditText fuelFeeChargingCode,
      @NonNull Guideline fuelFeeChargingCodeEndGuideline,
      @NonNull TextView fuelFeeChargingCodeTitle, @NonNull TextView fuelFeeChargingTitle,
      @NonNull View fuelFeeChargingTitleDivider,
      @NonNull Guideline fuelFeeChargingTitleDividerEndGuideline,
      @NonNull Guideline fuelFeeChargingTitleDividerStartGuideline,
      @NonNull Guideline fuelFeeChargingTitleStartGuideline,
      @NonNull ConstraintLayout fuelFeeConfirmBtnLayout,
      @NonNull View fuelFeeConfirmBtnLayoutDivider,
      @NonNull Guideline fuelFeeConfirmBtnLayoutTopGuideline,
      @NonNull ConstraintLayout fuelFeeContainer, @NonNull ScrollView fuelFeeContentScrollView,
      @NonNull DeletableEditText fuelFeeExpiry, @NonNull Guideline fuelFeeExpiryEndGuideline,
      @NonNull TextView fuelFeeExpiryTitle, @NonNull DeletableEditText fuelFeeFee,
      @NonNull TextView fuelFeeFeeTitle, @NonNull TextView fuelFeeHint, @NonNull View fuelFeeHintBg,
      @NonNull Guideline fuelFeeHintBgEndGuideline,
      @NonNull Guideline fuelFeeHintBgStartGuideline,
      @NonNull DeletableEditText fuelFeeIdentificationCode,
      @NonNull TextView fuelFeeIdentificationCodeTitle, @NonNull ConstraintLayout fuelFeeLayout,
      @NonNull Guideline fuelFeeLayoutBottomGuideline, @NonNull View fuelFeeLicenseLayoutDivider,
      @NonNull TextView fuelFeeLicenseNumber, @NonNull ImageButton fuelFeePayFeeBtn,
      @NonNull CheckBox fuelFeeSaveInfoCheckbox, @NonNull TextView fuelFeeWarning,
      @NonNull TextView fuelFeeWarningTitle, @NonNull View fuelFeeWarningTitleDivider) {
    // The assignments follow the parameter list one for one; rootView and fuelFeeContainer receive
    // the same object.
    this.rootView = rootView;
    this.fuelFeeAgreementCheckbox = fuelFeeAgreementCheckbox;
    this.fuelFeeAgreementTitle = fuelFeeAgreementTitle;
    this.fuelFeeBank = fuelFeeBank;
    this.fuelFeeBankAccount = fuelFeeBankAccount;
    this.fuelFeeBankAccountTitle = fuelFeeBankAccountTitle;
    this.fuelFeeBankTitle = fuelFeeBankTitle;
    this.fuelFeeChargingCode = fuelFeeChargingCode;
    this.fuelFeeChargingCodeEndGuideline = fuelFeeChargingCodeEndGuideline;
    this.fuelFeeChargingCodeTitle = fuelFeeChargingCodeTitle;
    this.fuelFeeChargingTitle = fuelFeeChargingTitle;
    this.fuelFeeChargingTitleDivider = fuelFeeChargingTitleDivider;
    this.fuelFeeChargingTitleDividerEndGuideline = fuelFeeChargingTitleDividerEndGuideline;
    this.fuelFeeChargingTitleDividerStartGuideline = fuelFeeChargingTitleDividerStartGuideline;
    this.fuelFeeChargingTitleStartGuideline = fuelFeeChargingTitleStartGuideline;
    this.fuelFeeConfirmBtnLayout = fuelFeeConfirmBtnLayout;
    this.fuelFeeConfirmBtnLayoutDivider = fuelFeeConfirmBtnLayoutDivider;
    this.fuelFeeConfirmBtnLayoutTopGuideline = fuelFeeConfirmBtnLayoutTopGuideline;
    this.fuelFeeContainer = fuelFeeContainer;
    this.fuelFeeContentScrollView = fuelFeeContentScrollView;
    this.fuelFeeExpiry = fuelFeeExpiry;
    this.fuelFeeExpiryEndGuideline = fuelFeeExpiryEndGuideline;
    this.fuelFeeExpiryTitle = fuelFeeExpiryTitle;
    this.fuelFeeFee = fuelFeeFee;
    this.fuelFeeFeeTitle = fuelFeeFeeTitle;
    this.fuelFeeHint = fuelFeeHint;
    this.fuelFeeHintBg = fuelFeeHintBg;
    this.fuelFeeHintBgEndGuideline = fuelFeeHintBgEndGuideline;
    this.fuelFeeHintBgStartGuideline = fuelFeeHintBgStartGuideline;
    this.fuelFeeIdentificationCode = fuelFeeIdentificationCode;
    this.fuelFeeIdentificationCodeTitle = fuelFeeIdentificationCodeTitle;
    this.fuelFeeLayout = fuelFeeLayout;
    this.fuelFeeLayoutBottomGuideline = fuelFeeLayoutBottomGuideline;
    this.fuelFeeLicenseLayoutDivider = fuelFeeLicenseLayoutDivider;
    this.fuelFeeLicenseNumber = fuelFeeLicenseNumber;
    this.fuelFeePayFeeBtn = fuelFeePayFeeBtn;
    this.fuelFeeSaveInfoCheckbox = fuelFeeSaveInfoCheckbox;
    this.fuelFeeWarning = fuelFeeWarning;
    this.fuelFeeWarningTitle = fuelFeeWarningTitle;
    this.fuelFeeWarningTitleDivider = fuelFeeWarningTitleDivider;
  }

  /**
   * Returns the top view of the inflated layout; the same object is also exposed as
   * fuelFeeContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * generated from any parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentFuelFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. Attaching is done by hand below because an inflater that attaches returns the
    // parent rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_fuel_fee, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one produced by inflate. It
   * neither inflates nor changes anything; it only finds views and builds the binding.
   */
  @NonNull
  public static FragmentFuelFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out with that id.
    int id;
    // The labelled block has two exits: the return at its end when every view is found, or a break
    // to the error path after it. For example, if the agreement checkbox and title are found but
    // fuelFee_bank is absent, id was last set to R.id.fuelFee_bank and the break fires. Later ids
    // such as fuelFee_bankAccount are never checked, so only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.fuelFee_agreement_checkbox;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a CheckBox fails here with a ClassCastException rather than the missing-view error.
      CheckBox fuelFeeAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.fuelFee_agreement_title;
      TextView fuelFeeAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeAgreementTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_bank;
      // Typed as EditText, so any EditText subclass placed under this id is also accepted.
      EditText fuelFeeBank = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeBank == null) {
        break missingId;
      }

      id = R.id.fuelFee_bankAccount;
      DeletableEditText fuelFeeBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeBankAccount == null) {
        break missingId;
      }

      id = R.id.fuelFee_bankAccount_title;
      TextView fuelFeeBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_bank_title;
      TextView fuelFeeBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeBankTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_chargingCode;
      DeletableEditText fuelFeeChargingCode = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingCode == null) {
        break missingId;
      }

      id = R.id.fuelFee_chargingCode_endGuideline;
      // Guidelines are checked like any visible view, so removing one from the layout makes bind
      // fail, even though a guideline only positions other views.
      Guideline fuelFeeChargingCodeEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingCodeEndGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_chargingCode_title;
      TextView fuelFeeChargingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingCodeTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_charging_title;
      TextView fuelFeeChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_charging_title_divider;
      View fuelFeeChargingTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingTitleDivider == null) {
        break missingId;
      }

      id = R.id.fuelFee_charging_title_divider_endGuideline;
      Guideline fuelFeeChargingTitleDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingTitleDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_charging_title_divider_startGuideline;
      Guideline fuelFeeChargingTitleDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingTitleDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_charging_title_startGuideline;
      Guideline fuelFeeChargingTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeChargingTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_confirmBtn_layout;
      // A nested ConstraintLayout, separate from the root. Every lookup, including its divider and
      // top guideline below, searches from rootView. If an id appears twice in the tree, it
      // resolves to whichever match is found first, not necessarily the one inside this layout.
      ConstraintLayout fuelFeeConfirmBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeConfirmBtnLayout == null) {
        break missingId;
      }

      id = R.id.fuelFee_confirmBtn_layout_divider;
      View fuelFeeConfirmBtnLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeConfirmBtnLayoutDivider == null) {
        break missingId;
      }

      id = R.id.fuelFee_confirmBtn_layout_topGuideline;
      Guideline fuelFeeConfirmBtnLayoutTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeConfirmBtnLayoutTopGuideline == null) {
        break missingId;
      }

      // Not looked up: the root itself is the container, so no missing-id check applies. A root
      // that is not a ConstraintLayout throws a ClassCastException here, but only after the
      // lookups above have succeeded.
      ConstraintLayout fuelFeeContainer = (ConstraintLayout) rootView;

      id = R.id.fuelFee_content_scrollView;
      // Views that sit inside this scroll view are still found from rootView, because the search
      // covers the root's whole subtree below it.
      ScrollView fuelFeeContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeContentScrollView == null) {
        break missingId;
      }

      id = R.id.fuelFee_expiry;
      DeletableEditText fuelFeeExpiry = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeExpiry == null) {
        break missingId;
      }

      id = R.id.fuelFee_expiry_endGuideline;
      Guideline fuelFeeExpiryEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeExpiryEndGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_expiry_title;
      TextView fuelFeeExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeExpiryTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_fee;
      DeletableEditText fuelFeeFee = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeFee == null) {
        break missingId;
      }

      id = R.id.fuelFee_fee_title;
      TextView fuelFeeFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeFeeTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_hint;
      TextView fuelFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeHint == null) {
        break missingId;
      }

      id = R.id.fuelFee_hint_bg;
      View fuelFeeHintBg = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeHintBg == null) {
        break missingId;
      }

      id = R.id.fuelFee_hint_bg_endGuideline;
      Guideline fuelFeeHintBgEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeHintBgEndGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_hint_bg_startGuideline;
      Guideline fuelFeeHintBgStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeHintBgStartGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_identificationCode;
      DeletableEditText fuelFeeIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeIdentificationCode == null) {
        break missingId;
      }

      id = R.id.fuelFee_identificationCode_title;
      TextView fuelFeeIdentificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeIdentificationCodeTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_layout;
      ConstraintLayout fuelFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeLayout == null) {
        break missingId;
      }

      id = R.id.fuelFee_layout_bottomGuideline;
      Guideline fuelFeeLayoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeLayoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.fuelFee_license_layout_divider;
      View fuelFeeLicenseLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeLicenseLayoutDivider == null) {
        break missingId;
      }

      id = R.id.fuelFee_licenseNumber;
      TextView fuelFeeLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeLicenseNumber == null) {
        break missingId;
      }

      id = R.id.fuelFee_payFeeBtn;
      // The pay button must be an ImageButton; a plain Button under this id would fail the
      // assignment with a ClassCastException.
      ImageButton fuelFeePayFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeePayFeeBtn == null) {
        break missingId;
      }

      id = R.id.fuelFee_saveInfo_checkbox;
      CheckBox fuelFeeSaveInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeSaveInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.fuelFee_warning;
      TextView fuelFeeWarning = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeWarning == null) {
        break missingId;
      }

      id = R.id.fuelFee_warning_title;
      TextView fuelFeeWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeWarningTitle == null) {
        break missingId;
      }

      id = R.id.fuelFee_warning_title_divider;
      // The last required view; reaching the return below means every lookup in this block
      // succeeded.
      View fuelFeeWarningTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (fuelFeeWarningTitleDivider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with fuelFeeContainer placed
      // between the confirm-button views and the scroll view, and the root cast once more for
      // rootView.
      return new FragmentFuelFeeBinding((ConstraintLayout) rootView, fuelFeeAgreementCheckbox,
          fuelFeeAgreementTitle, fuelFeeBank, fuelFeeBankAccount, fuelFeeBankAccountTitle,
          fuelFeeBankTitle, fuelFeeChargingCode, fuelFeeChargingCodeEndGuideline,
          fuelFeeChargingCodeTitle, fuelFeeChargingTitle, fuelFeeChargingTitleDivider,
          fuelFeeChargingTitleDividerEndGuideline, fuelFeeChargingTitleDividerStartGuideline,
          fuelFeeChargingTitleStartGuideline, fuelFeeConfirmBtnLayout,
          fuelFeeConfirmBtnLayoutDivider, fuelFeeConfirmBtnLayoutTopGuideline, fuelFeeContainer,
          fuelFeeContentScrollView, fuelFeeExpiry, fuelFeeExpiryEndGuideline, fuelFeeExpiryTitle,
          fuelFeeFee, fuelFeeFeeTitle, fuelFeeHint, fuelFeeHintBg, fuelFeeHintBgEndGuideline,
          fuelFeeHintBgStartGuideline, fuelFeeIdentificationCode, fuelFeeIdentificationCodeTitle,
          fuelFeeLayout, fuelFeeLayoutBottomGuideline, fuelFeeLicenseLayoutDivider,
          fuelFeeLicenseNumber, fuelFeePayFeeBtn, fuelFeeSaveInfoCheckbox, fuelFeeWarning,
          fuelFeeWarningTitle, fuelFeeWarningTitleDivider);
    }
    // Reached only through a break, so id holds the first required id that was not found. Throwing
    // here instead of returning null means callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form com.brarevex.gcool:id/fuelFee_bank,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
