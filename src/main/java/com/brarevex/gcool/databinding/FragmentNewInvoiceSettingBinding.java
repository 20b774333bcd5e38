/*
 * Turns the inflated invoice-settings layout into one object that holds typed references to its
 * PercentRelativeLayout root and 19 descendant views, so callers reach each view without repeated
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * every required view by resource ID and only then calls the private constructor. Because bind is
 * the only caller of that constructor and returns only after every lookup succeeded, every public
 * field of a returned instance refers to a found view. A missing view stops binding with a
 * NullPointerException naming the absent ID, so no partly filled object is ever produced.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentNewInvoiceSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to PercentRelativeLayout,
   * so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText newInvoiceSettingAddress;

  @NonNull
  public final TextView newInvoiceSettingAddressTitle;

  @NonNull
  public final AutoCompleteTextView newInvoiceSettingCity;

  @NonNull
  public final TextView newInvoiceSettingCityTitle;

  @NonNull
  public final ImageView newInvoiceSettingDonateCodeWarningImg;

  @NonNull
  public final PercentRelativeLayout newInvoiceSettingDonateContent;

  @NonNull
  public final RadioButton newInvoiceSettingDonateDefaultRb;

  @NonNull
  public final EditText newInvoiceSettingDonateDonateCode;

  @NonNull
  public final TextView newInvoiceSettingDonateOrganization;

  @NonNull
  public final RadioButton newInvoiceSettingDonateOtherRb;

  @NonNull
  public final ImageButton newInvoiceSettingDoneBtn;

  @NonNull
  public final AutoCompleteTextView newInvoiceSettingInvoiceType;

  @NonNull
  public final TextView newInvoiceSettingInvoiceTypeTitle;

  @NonNull
  public final PercentRelativeLayout newInvoiceSettingMemberContent;

  @NonNull
  public final AutoCompleteTextView newInvoiceSettingRegion;

  @NonNull
  public final TextView newInvoiceSettingRegionTitle;

  @NonNull
  public final ImageView newInvoiceSettingStateImg;

  @NonNull
  public final ImageView newInvoiceSettingStepImg;

  @NonNull
  public final TextView registerReceiptHint;

  /**
   * Private, so instances come only from bind. The parameter order must match the order bind
   * passes its locals in, because many parameters share a type (six TextViews, three
   * AutoCompleteTextViews and three ImageViews), and swapping two of them would compile without
   * error.
   */
  private FragmentNewInvoiceSettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText newInvoiceSettingAddress,
      @NonNull TextView newInvoiceSettingAddressTitle,
      @NonNull AutoCompleteTextView newInvoiceSettingCity,
      @NonNull TextView newInvoiceSettingCityTitle,
      @NonNull ImageView newInvoiceSettingDonateCodeWarningImg,
      @NonNull PercentRelativeLayout newInvoiceSettingDonateContent,
      @NonNull RadioButton newInvoiceSettingDonateDefaultRb,
      @NonNull EditText newInvoiceSettingDonateDonateCode,
      @NonNull TextView newInvoiceSettingDonateOrganization,
      @NonNull RadioButton newInvoiceSettingDonateOtherRb,
      @NonNull ImageButton newInvoiceSettingDoneBtn,
      @NonNull AutoCompleteTextView newInvoiceSettingInvoiceType,
      @NonNull TextView newInvoiceSettingInvoiceTypeTitle,
      @NonNull PercentRelativeLayout newInvoiceSettingMemberContent,
      @NonNull AutoCompleteTextView newInvoiceSettingRegion,
      @NonNull TextView newInvoiceSettingRegionTitle, @NonNull ImageView newInvoiceSettingStateImg,
      @NonNull ImageView newInvoiceSettingStepImg, @NonNull TextView registerReceiptHint) {
    this.rootView = rootView;
    this.newInvoiceSettingAddress = newInvoiceSettingAddress;
    this.newInvoiceSettingAddressTitle = newInvoiceSettingAddressTitle;
    this.newInvoiceSettingCity = newInvoiceSettingCity;
    this.newInvoiceSettingCityTitle = newInvoiceSettingCityTitle;
    this.newInvoiceSettingDonateCodeWarningImg = newInvoiceSettingDonateCodeWarningImg;
    this.newInvoiceSettingDonateContent = newInvoiceSettingDonateContent;
    this.newInvoiceSettingDonateDefaultRb = newInvoiceSettingDonateDefaultRb;
    this.newInvoiceSettingDonateDonateCode = newInvoiceSettingDonateDonateCode;
    this.newInvoiceSettingDonateOrganization = newInvoiceSettingDonateOrganization;
    this.newInvoiceSettingDonateOtherRb = newInvoiceSettingDonateOtherRb;
    this.newInvoiceSettingDoneBtn = newInvoiceSettingDoneBtn;
    this.newInvoiceSettingInvoiceType = newInvoiceSettingInvoiceType;
    this.newInvoiceSettingInvoiceTypeTitle = newInvoiceSettingInvoiceTypeTitle;
    this.newInvoiceSettingMemberContent = newInvoiceSettingMemberContent;
    this.newInvoiceSettingRegion = newInvoiceSettingRegion;
    this.newInvoiceSettingRegionTitle = newInvoiceSettingRegionTitle;
    this.newInvoiceSettingStateImg = newInvoiceSettingStateImg;
    this.newInvoiceSettingStepImg = newInvoiceSettingStepImg;
    this.registerReceiptHint = registerReceiptHint;
  }

  /**
   * Narrows ViewBinding's View return type to PercentRelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent, and the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentNewInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout root rather than
    // the parent. A non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_invoice_setting, parent, false);
    // Attaching is done here by hand after inflation. The parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentNewInvoiceSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID of the view that was not found.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it, so the
    // code after the block runs only when a view is missing. Lookups run in a fixed order and stop
    // at the first absent view, so only that view is reported even when several are missing.
    missingId: {
      id = R.id.new_invoiceSetting_address;
      // findChildViewById infers its return type from this variable. A view with this ID but of
      // another class therefore fails here with ClassCastException rather than returning null.
      DeletableEditText newInvoiceSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingAddress == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_address_title;
      TextView newInvoiceSettingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingAddressTitle == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_city;
      AutoCompleteTextView newInvoiceSettingCity = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingCity == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_city_title;
      TextView newInvoiceSettingCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingCityTitle == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donateCode_warningImg;
      ImageView newInvoiceSettingDonateCodeWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateCodeWarningImg == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donate_content;
      PercentRelativeLayout newInvoiceSettingDonateContent = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateContent == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donate_defaultRb;
      RadioButton newInvoiceSettingDonateDefaultRb = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateDefaultRb == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donate_donateCode;
      EditText newInvoiceSettingDonateDonateCode = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateDonateCode == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donate_organization;
      TextView newInvoiceSettingDonateOrganization = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateOrganization == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_donate_otherRb;
      RadioButton newInvoiceSettingDonateOtherRb = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDonateOtherRb == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_doneBtn;
      ImageButton newInvoiceSettingDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingDoneBtn == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_invoiceType;
      AutoCompleteTextView newInvoiceSettingInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingInvoiceType == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_invoiceType_title;
      TextView newInvoiceSettingInvoiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingInvoiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_member_content;
      PercentRelativeLayout newInvoiceSettingMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingMemberContent == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_region;
      AutoCompleteTextView newInvoiceSettingRegion = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingRegion == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_region_title;
      TextView newInvoiceSettingRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingRegionTitle == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_state_img;
      ImageView newInvoiceSettingStateImg = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingStateImg == null) {
        break missingId;
      }

      id = R.id.new_invoiceSetting_step_img;
      ImageView newInvoiceSettingStepImg = ViewBindings.findChildViewById(rootView, id);
      if (newInvoiceSettingStepImg == null) {
        break missingId;
      }

      id = R.id.register_receipt_hint;
      TextView registerReceiptHint = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptHint == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeeded. The root cast is the last check made.
      return new FragmentNewInvoiceSettingBinding((PercentRelativeLayout) rootView,
          newInvoiceSettingAddress, newInvoiceSettingAddressTitle, newInvoiceSettingCity,
          newInvoiceSettingCityTitle, newInvoiceSettingDonateCodeWarningImg,
          newInvoiceSettingDonateContent, newInvoiceSettingDonateDefaultRb,
          newInvoiceSettingDonateDonateCode, newInvoiceSettingDonateOrganization,
          newInvoiceSettingDonateOtherRb, newInvoiceSettingDoneBtn, newInvoiceSettingInvoiceType,
          newInvoiceSettingInvoiceTypeTitle, newInvoiceSettingMemberContent,
          newInvoiceSettingRegion, newInvoiceSettingRegionTitle, newInvoiceSettingStateImg,
          newInvoiceSettingStepImg, registerReceiptHint);
    }
    // Example: if the address field and its title are found but new_invoiceSetting_city is absent,
    // id still equals R.id.new_invoiceSetting_city. getResourceName turns it into a name of the
    // form package:id/new_invoiceSetting_city, which is appended to the message. The local String
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try/catch, and the failure appears at bind
    // time rather than on the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
