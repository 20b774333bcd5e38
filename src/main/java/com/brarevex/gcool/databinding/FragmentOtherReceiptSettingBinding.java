/*
 * Binds the views of the fragment_other_receipt_setting layout to typed, public final fields, so
 * callers can reach the receipt settings form without calling findViewById themselves. Callers use
 * one of the two inflate methods, or call bind directly when the view tree already exists, and
 * both inflate paths end in bind. bind looks up every required ID beneath the given root and, only
 * once all of them are found, passes them to the private constructor, which stores them. If any ID
 * is absent, no binding is built and a NullPointerException naming that ID is thrown instead. An
 * instance holds no other state and is not changed after construction.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

/**
 * There is one instance per inflated layout. Because bind rejects any missing view, every field
 * below is non-null for the life of the instance, and callers can use them without null checks.
 */
public final class FragmentOtherReceiptSettingBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts the view it is given to RelativeLayout,
   * so the layout's root element must be a RelativeLayout or bind fails with ClassCastException
   * before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * DeletableEditText is a custom view class from the widget.custom_view package. It is looked up
   * like any other view, and the binding adds no behavior to it.
   */
  @NonNull
  public final DeletableEditText invoiceSettingAddress;

  @NonNull
  public final TextView invoiceSettingAddressTitle;

  @NonNull
  public final DeletableEditText invoiceSettingCitizenCodeCitizenCode;

  /**
   * The fields ending in Content are PercentRelativeLayout groups from the androidx percentlayout
   * library. bind finds them and the views inside them by ID under the same root, so the nesting
   * in the layout makes no difference to this class.
   */
  @NonNull
  public final PercentRelativeLayout invoiceSettingCitizenCodeContent;

  @NonNull
  public final View invoiceSettingCitizenCodeDivider;

  /**
   * This class does not tie the radio buttons together. It only hands each one out, and any
   * grouping is left to the layout and the calling code.
   */
  @NonNull
  public final RadioButton invoiceSettingCitizenCodeRb;

  @NonNull
  public final TextView invoiceSettingCitizenCodeTitle;

  /**
   * City and region are AutoCompleteTextView fields, so callers can attach a suggestion adapter to
   * them. This binding sets none.
   */
  @NonNull
  public final AutoCompleteTextView invoiceSettingCity;

  @NonNull
  public final TextView invoiceSettingCityTitle;

  @NonNull
  public final View invoiceSettingCreditCardDiscountDivider;

  @NonNull
  public final ImageView invoiceSettingCreditCardDiscountImg;

  /**
   * The three discount rows (credit card, gCoin, hour) each have a divider, an image, a Switch and
   * a title. The binding exposes the Switch but registers no listener on it.
   */
  @NonNull
  public final Switch invoiceSettingCreditCardDiscountSwitch;

  @NonNull
  public final TextView invoiceSettingCreditCardDiscountTitle;

  @NonNull
  public final View invoiceSettingDecideDivider;

  @NonNull
  public final TextView invoiceSettingDecideTitle;

  @NonNull
  public final View invoiceSettingDivider;

  @NonNull
  public final PercentRelativeLayout invoiceSettingDonateContent;

  /**
   * The donate section has three radio buttons: this default one, an other one and the section's
   * own invoiceSettingDonateRB. Each maps to a separate ID.
   */
  @NonNull
  public final RadioButton invoiceSettingDonateDefaultRb;

  @NonNull
  public final View invoiceSettingDonateDivider;

  /**
   * Unlike the other entry fields, the donation code is a plain EditText rather than a
   * DeletableEditText, and bind looks it up with that type.
   */
  @NonNull
  public final EditText invoiceSettingDonateDonateCode;

  @NonNull
  public final View invoiceSettingDonateInnerDivider;

  @NonNull
  public final RadioButton invoiceSettingDonateOtherRb;

  /**
   * The casing differs here: this field ends in RB, while the donate_defaultRb and donate_otherRb
   * fields end in Rb. Each comes from its own ID, invoiceSetting_donateRB.
   */
  @NonNull
  public final RadioButton invoiceSettingDonateRB;

  @NonNull
  public final ImageView invoiceSettingDonateWarnImg;

  /**
   * The finish control is an ImageButton. Any click handling has to be attached by the caller.
   */
  @NonNull
  public final ImageButton invoiceSettingFinish;

  @NonNull
  public final View invoiceSettingGCoinDiscountDivider;

  @NonNull
  public final ImageView invoiceSettingGCoinDiscountImg;

  @NonNull
  public final Switch invoiceSettingGCoinDiscountSwitch;

  @NonNull
  public final TextView invoiceSettingGCoinDiscountTitle;

  @NonNull
  public final TextView invoiceSettingHint;

  @NonNull
  public final View invoiceSettingHourDiscountDivider;

  @NonNull
  public final ImageView invoiceSettingHourDiscountImg;

  @NonNull
  public final Switch invoiceSettingHourDiscountSwitch;

  @NonNull
  public final TextView invoiceSettingHourDiscountTitle;

  @NonNull
  public final PercentRelativeLayout invoiceSettingMemberContent;

  @NonNull
  public final View invoiceSettingMemberDivider;

  @NonNull
  public final DeletableEditText invoiceSettingMemberEmail;

  @NonNull
  public final TextView invoiceSettingMemberEmailTitle;

  @NonNull
  public final RadioButton invoiceSettingMemberRb;

  @NonNull
  public final TextView invoiceSettingMsgTitle;

  @NonNull
  public final PercentRelativeLayout invoiceSettingPhoneCodeContent;

  @NonNull
  public final View invoiceSettingPhoneCodeDivider;

  @NonNull
  public final DeletableEditText invoiceSettingPhoneCodePhoneCode;

  @NonNull
  public final RadioButton invoiceSettingPhoneCodeRb;

  @NonNull
  public final TextView invoiceSettingPhoneCodeTitle;

  @NonNull
  public final AutoCompleteTextView invoiceSettingRegion;

  @NonNull
  public final TextView invoiceSettingRegionTitle;

  @NonNull
  public final TextView invoiceSettingSettingTitle;

  @NonNull
  public final DeletableEditText invoiceSettingVatCompanyName;

  @NonNull
  public final TextView invoiceSettingVatCompanyNameTitle;

  @NonNull
  public final PercentRelativeLayout invoiceSettingVatContent;

  @NonNull
  public final View invoiceSettingVatDivider;

  @NonNull
  public final DeletableEditText invoiceSettingVatEmail;

  @NonNull
  public final TextView invoiceSettingVatEmailTitle;

  @NonNull
  public final RadioButton invoiceSettingVatRB;

  @NonNull
  public final DeletableEditText invoiceSettingVatVat;

  @NonNull
  public final TextView invoiceSettingVatVatTitle;

  /**
   * The ScrollView is required like every other view, even though its position in the hierarchy is
   * not fixed by this class.
   */
  @NonNull
  public final ScrollView otherReceiptSettingScrollView;

  /**
   * This field uses the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with ID
   * toolbar must be of the appcompat class, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Arguments are positional and
   * in the same order as the field list, so adding or reordering a view means changing this
   * parameter list, these assignments and the call in bind together.
   */
  private FragmentOtherReceiptSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull DeletableEditText invoiceSettingAddress,
      @NonNull TextView invoiceSettingAddressTitle,
      @NonNull DeletableEditText invoiceSettingCitizenCodeCitizenCode,
      @NonNull PercentRelativeLayout invoiceSettingCitizenCodeContent,
      @NonNull View invoiceSettingCitizenCodeDivider, @NonNull RadioButton invoiceSettingCitizenCodeRb,
      @NonNull TextView invoiceSettingCitizenCodeTitle, @NonNull AutoCompleteTextView invoiceSettingCity,
      @NonNull TextView invoiceSettingCityTitle,
      @NonNull View invoiceSettingCreditCardDiscountDivider,
      @NonNull ImageView invoiceSettingCreditCardDiscountImg,
      @NonNull Switch invoiceSettingCreditCardDiscountSwitch,
      @NonNull TextView invoiceSettingCreditCardDiscountTitle, @NonNull View invoiceSettingDecideDivider,
      @NonNull TextView invoiceSettingDecideTitle, @NonNull View invoiceSettingDivider,
      @NonNull PercentRelativeLayout invoiceSettingDonateContent,
      @NonNull RadioButton invoiceSettingDonateDefaultRb, @NonNull View invoiceSettingDonateDivider,
      @NonNull EditText invoiceSettingDonateDonateCode, @NonNull View invoiceSettingDonateInnerDivider,
      @NonNull RadioButton invoiceSettingDonateOtherRb, @NonNull RadioButton invoiceSettingDonateRB,
      @NonNull ImageView invoiceSettingDonateWarnImg, @NonNull ImageButton invoiceSettingFinish,
      @NonNull View invoiceSettingGCoinDiscountDivider,
      @NonNull ImageView invoiceSettingGCoinDiscountImg, @NonNull Switch invoiceSettingGCoinDiscountSwitch,
      @NonNull TextView invoiceSettingGCoinDiscountTitle, @NonNull TextView invoiceSettingHint,
      @NonNull View invoiceSettingHourDiscountDivider,
      @NonNull ImageView invoiceSettingHourDiscountImg, @NonNull Switch invoiceSettingHourDiscountSwitch,
      @NonNull TextView invoiceSettingHourDiscountTitle,
      @NonNull PercentRelativeLayout invoiceSettingMemberContent,
      @NonNull View invoiceSettingMemberDivider, @NonNull DeletableEditText invoiceSettingMemberEmail,
      @NonNull TextView invoiceSettingMemberEmailTitle, @NonNull RadioButton invoiceSettingMemberRb,
      @NonNull TextView invoiceSettingMsgTitle,
      @NonNull PercentRelativeLayout invoiceSettingPhoneCodeContent,
      @NonNull View invoiceSettingPhoneCodeDivider,
      @NonNull DeletableEditText invoiceSettingPhoneCodePhoneCode,
      @NonNull RadioButton invoiceSettingPhoneCodeRb, @NonNull TextView invoiceSettingPhoneCodeTitle,
      @NonNull AutoCompleteTextView invoiceSettingRegion, @NonNull TextView invoiceSettingRegionTitle,
      @NonNull TextView invoiceSettingSettingTitle,
      @NonNull DeletableEditText invoiceSettingVatCompanyName,
      @NonNull TextView invoiceSettingVatCompanyNameTitle,
      @NonNull PercentRelativeLayout invoiceSettingVatContent, @NonNull View invoiceSettingVatDivider,
      @NonNull DeletableEditText invoiceSettingVatEmail, @NonNull TextView invoiceSettingVatEmailTitle,
      @NonNull RadioButton invoiceSettingVatRB, @NonNull DeletableEditText invoiceSettingVatVat,
      @NonNull TextView invoiceSettingVatVatTitle, @NonNull ScrollView otherReceiptSettingScrollView,
      @NonNull Toolbar toolbar) {
    // rootView stays private and is reached through getRoot; every other view is public.
    this.rootView = rootView;
    this.invoiceSettingAddress = invoiceSettingAddress;
    this.invoiceSettingAddressTitle = invoiceSettingAddressTitle;
    this.invoiceSettingCitizenCodeCitizenCode = invoiceSettingCitizenCodeCitizenCode;
    this.invoiceSettingCitizenCodeContent = invoiceSettingCitizenCodeContent;
    this.invoiceSettingCitizenCodeDivider = invoiceSettingCitizenCodeDivider;
    this.invoiceSettingCitizenCodeRb = invoiceSettingCitizenCodeRb;
    this.invoiceSettingCitizenCodeTitle = invoiceSettingCitizenCodeTitle;
    this.invoiceSettingCity = invoiceSettingCity;
    this.invoiceSettingCityTitle = invoiceSettingCityTitle;
    this.invoiceSettingCreditCardDiscountDivider = invoiceSettingCreditCardDiscountDivider;
    this.invoiceSettingCreditCardDiscountImg = invoiceSettingCreditCardDiscountImg;
    this.invoiceSettingCreditCardDiscountSwitch = invoiceSettingCreditCardDiscountSwitch;
    this.invoiceSettingCreditCardDiscountTitle = invoiceSettingCreditCardDiscountTitle;
    this.invoiceSettingDecideDivider = invoiceSettingDecideDivider;
    this.invoiceSettingDecideTitle = invoiceSettingDecideTitle;
    this.invoiceSettingDivider = invoiceSettingDivider;
    this.invoiceSettingDonateContent = invoiceSettingDonateContent;
    this.invoiceSettingDonateDefaultRb = invoiceSettingDonateDefaultRb;
    this.invoiceSettingDonateDivider = invoiceSettingDonateDivider;
    this.invoiceSettingDonateDonateCode = invoiceSettingDonateDonateCode;
    this.invoiceSettingDonateInnerDivider = invoiceSettingDonateInnerDivider;
    this.invoiceSettingDonateOtherRb = invoiceSettingDonateOtherRb;
    this.invoiceSettingDonateRB = invoiceSettingDonateRB;
    this.invoiceSettingDonateWarnImg = invoiceSettingDonateWarnImg;
    this.invoiceSettingFinish = invoiceSettingFinish;
    this.invoiceSettingGCoinDiscountDivider = invoiceSettingGCoinDiscountDivider;
    this.invoiceSettingGCoinDiscountImg = invoiceSettingGCoinDiscountImg;
    this.invoiceSettingGCoinDiscountSwitch = invoiceSettingGCoinDiscountSwitch;
    this.invoiceSettingGCoinDiscountTitle = invoiceSettingGCoinDiscountTitle;
    this.invoiceSettingHint = invoiceSettingHint;
    this.invoiceSettingHourDiscountDivider = invoiceSettingHourDiscountDivider;
    this.invoiceSettingHourDiscountImg = invoiceSettingHourDiscountImg;
    this.invoiceSettingHourDiscountSwitch = invoiceSettingHourDiscountSwitch;
    this.invoiceSettingHourDiscountTitle = invoiceSettingHourDiscountTitle;
    this.invoiceSettingMemberContent = invoiceSettingMemberContent;
    this.invoiceSettingMemberDivider = invoiceSettingMemberDivider;
    this.invoiceSettingMemberEmail = invoiceSettingMemberEmail;
    this.invoiceSettingMemberEmailTitle = invoiceSettingMemberEmailTitle;
    this.invoiceSettingMemberRb = invoiceSettingMemberRb;
    this.invoiceSettingMsgTitle = invoiceSettingMsgTitle;
    this.invoiceSettingPhoneCodeContent = invoiceSettingPhoneCodeContent;
    this.invoiceSettingPhoneCodeDivider = invoiceSettingPhoneCodeDivider;
    this.invoiceSettingPhoneCodePhoneCode = invoiceSettingPhoneCodePhoneCode;
    this.invoiceSettingPhoneCodeRb = invoiceSettingPhoneCodeRb;
    this.invoiceSettingPhoneCodeTitle = invoiceSettingPhoneCodeTitle;
    this.invoiceSettingRegion = invoiceSettingRegion;
    this.invoiceSettingRegionTitle = invoiceSettingRegionTitle;
    this.invoiceSettingSettingTitle = invoiceSettingSettingTitle;
    this.invoiceSettingVatCompanyName = invoiceSettingVatCompanyName;
    this.invoiceSettingVatCompanyNameTitle = invoiceSettingVatCompanyNameTitle;
    this.invoiceSettingVatContent = invoiceSettingVatContent;
    this.invoiceSettingVatDivider = invoiceSettingVatDivider;
    this.invoiceSettingVatEmail = invoiceSettingVatEmail;
    this.invoiceSettingVatEmailTitle = invoiceSettingVatEmailTitle;
    this.invoiceSettingVatRB = invoiceSettingVatRB;
    this.invoiceSettingVatVat = invoiceSettingVatVat;
    this.invoiceSettingVatVatTitle = invoiceSettingVatVatTitle;
    this.otherReceiptSettingScrollView = otherReceiptSettingScrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view inflate produced.
   * Declaring RelativeLayout narrows the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not fitted to any parent, and the
   * new tree is left unattached. The caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentOtherReceiptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentOtherReceiptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the call returns the
    // layout's own root rather than parent. bind needs that root, and attaching is done right
    // after with addView instead. Passing parent still lets the inflater build layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_other_receipt_setting, parent, false);
    if (attachToParent) {
      // addView runs before bind. If bind then throws for a missing view, the inflated tree stays
      // attached to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind covers every way of
    // creating a binding through this class.
    return bind(root);
  }

  /**
   * Works on any existing tree, such as one inflated elsewhere. rootView must be a RelativeLayout,
   * and each ID must resolve to a view beneath it of the declared type.
   */
  @NonNull
  public static FragmentOtherReceiptSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup and its ID is reported.
    int id;
    // Each failed check uses the labeled block to jump straight to the code after it. The only
    // normal exit is the return at the block's end, so reaching the code after the block means id
    // holds the ID that was not found.
    missingId: {
      // id is set before each lookup, not after, so that at a break it still names the view being
      // searched for. Each declared type is enforced by a cast the compiler inserts on the generic
      // return, so a view of the wrong class fails with ClassCastException instead of returning
      // null.
      id = R.id.invoiceSetting_address;
      // findChildViewById searches through each child's findViewById, so a view nested at any
      // depth is found while rootView's own ID is not matched. If rootView is not a ViewGroup,
      // every lookup yields null and the first one, this address field, is reported.
      DeletableEditText invoiceSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingAddress == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_addressTitle;
      TextView invoiceSettingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingAddressTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_citizenCode_citizenCode;
      DeletableEditText invoiceSettingCitizenCodeCitizenCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCitizenCodeCitizenCode == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_citizenCode_content;
      PercentRelativeLayout invoiceSettingCitizenCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCitizenCodeContent == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_citizenCode_divider;
      View invoiceSettingCitizenCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCitizenCodeDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_citizenCodeRb;
      RadioButton invoiceSettingCitizenCodeRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCitizenCodeRb == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_citizenCode_title;
      TextView invoiceSettingCitizenCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCitizenCodeTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_city;
      AutoCompleteTextView invoiceSettingCity = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCity == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_cityTitle;
      TextView invoiceSettingCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCityTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_creditCardDiscount_divider;
      View invoiceSettingCreditCardDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCreditCardDiscountDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_creditCardDiscount_img;
      ImageView invoiceSettingCreditCardDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCreditCardDiscountImg == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_creditCardDiscount_switch;
      Switch invoiceSettingCreditCardDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCreditCardDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_creditCardDiscount_title;
      TextView invoiceSettingCreditCardDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingCreditCardDiscountTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_decide_divider;
      View invoiceSettingDecideDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDecideDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_decideTitle;
      TextView invoiceSettingDecideTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDecideTitle == null) {
        break missingId;
      }

      // invoiceSetting_divider is a separate ID from section dividers such as
      // invoiceSetting_donate_divider. Each divider is looked up and required on its own.
      id = R.id.invoiceSetting_divider;
      View invoiceSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_content;
      PercentRelativeLayout invoiceSettingDonateContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateContent == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_defaultRb;
      RadioButton invoiceSettingDonateDefaultRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateDefaultRb == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_divider;
      View invoiceSettingDonateDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_donateCode;
      EditText invoiceSettingDonateDonateCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateDonateCode == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_innerDivider;
      View invoiceSettingDonateInnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateInnerDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_otherRb;
      RadioButton invoiceSettingDonateOtherRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateOtherRb == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donateRB;
      RadioButton invoiceSettingDonateRB = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateRB == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_donate_warnImg;
      ImageView invoiceSettingDonateWarnImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingDonateWarnImg == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_finish;
      ImageButton invoiceSettingFinish = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingFinish == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_gCoinDiscount_divider;
      View invoiceSettingGCoinDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingGCoinDiscountDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_gCoinDiscount_img;
      ImageView invoiceSettingGCoinDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingGCoinDiscountImg == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_gCoinDiscount_switch;
      Switch invoiceSettingGCoinDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingGCoinDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_gCoinDiscount_title;
      TextView invoiceSettingGCoinDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingGCoinDiscountTitle == null) {
        break missingId;
      }

      // The hint text view is required too. Removing any view from the layout, even a purely
      // decorative one, makes bind throw.
      id = R.id.invoiceSetting_hint;
      TextView invoiceSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingHint == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_hourDiscount_divider;
      View invoiceSettingHourDiscountDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingHourDiscountDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_hourDiscount_img;
      ImageView invoiceSettingHourDiscountImg = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingHourDiscountImg == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_hourDiscount_switch;
      Switch invoiceSettingHourDiscountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingHourDiscountSwitch == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_hourDiscount_title;
      TextView invoiceSettingHourDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingHourDiscountTitle == null) {
        break missingId;
      }

      // Each section (citizen code, donate, member, phone code, VAT) repeats a content container,
      // a divider and a radio button, and adds its own text fields. All of them are required, so a
      // section can be hidden by visibility but its views cannot be deleted from the layout.
      id = R.id.invoiceSetting_member_content;
      PercentRelativeLayout invoiceSettingMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMemberContent == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_member_divider;
      View invoiceSettingMemberDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMemberDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_member_email;
      DeletableEditText invoiceSettingMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMemberEmail == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_member_emailTitle;
      TextView invoiceSettingMemberEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMemberEmailTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_memberRb;
      RadioButton invoiceSettingMemberRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMemberRb == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_msgTitle;
      TextView invoiceSettingMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingMsgTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_phoneCode_content;
      PercentRelativeLayout invoiceSettingPhoneCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingPhoneCodeContent == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_phoneCode_divider;
      View invoiceSettingPhoneCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingPhoneCodeDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_phoneCode_phoneCode;
      DeletableEditText invoiceSettingPhoneCodePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingPhoneCodePhoneCode == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_phoneCodeRb;
      RadioButton invoiceSettingPhoneCodeRb = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingPhoneCodeRb == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_phoneCode_title;
      TextView invoiceSettingPhoneCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingPhoneCodeTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_region;
      AutoCompleteTextView invoiceSettingRegion = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingRegion == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_regionTitle;
      TextView invoiceSettingRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingRegionTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_settingTitle;
      TextView invoiceSettingSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingSettingTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_companyName;
      DeletableEditText invoiceSettingVatCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatCompanyName == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_companyNameTitle;
      TextView invoiceSettingVatCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_content;
      PercentRelativeLayout invoiceSettingVatContent = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatContent == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_divider;
      View invoiceSettingVatDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatDivider == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_email;
      DeletableEditText invoiceSettingVatEmail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatEmail == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_emailTitle;
      TextView invoiceSettingVatEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatEmailTitle == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vatRB;
      RadioButton invoiceSettingVatRB = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatRB == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_vat;
      DeletableEditText invoiceSettingVatVat = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatVat == null) {
        break missingId;
      }

      id = R.id.invoiceSetting_vat_vatTitle;
      TextView invoiceSettingVatVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSettingVatVatTitle == null) {
        break missingId;
      }

      id = R.id.other_receiptSetting_scrollView;
      ScrollView otherReceiptSettingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherReceiptSettingScrollView == null) {
        break missingId;
      }

      // This is the last lookup. If the tree lacks only the toolbar, every lookup above succeeds,
      // id ends as R.id.toolbar, and the break skips the constructor call.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 59 lookups succeeded. The cast of rootView to RelativeLayout is
      // checked here, after every lookup, so a wrong root type shows up only once all IDs are
      // present.
      return new FragmentOtherReceiptSettingBinding((RelativeLayout) rootView, invoiceSettingAddress,
          invoiceSettingAddressTitle, invoiceSettingCitizenCodeCitizenCode,
          invoiceSettingCitizenCodeContent, invoiceSettingCitizenCodeDivider,
          invoiceSettingCitizenCodeRb, invoiceSettingCitizenCodeTitle, invoiceSettingCity,
          invoiceSettingCityTitle, invoiceSettingCreditCardDiscountDivider,
          invoiceSettingCreditCardDiscountImg, invoiceSettingCreditCardDiscountSwitch,
          invoiceSettingCreditCardDiscountTitle, invoiceSettingDecideDivider,
          invoiceSettingDecideTitle, invoiceSettingDivider, invoiceSettingDonateContent,
          invoiceSettingDonateDefaultRb, invoiceSettingDonateDivider,
          invoiceSettingDonateDonateCode, invoiceSettingDonateInnerDivider,
          invoiceSettingDonateOtherRb, invoiceSettingDonateRB, invoiceSettingDonateWarnImg,
          invoiceSettingFinish, invoiceSettingGCoinDiscountDivider, invoiceSettingGCoinDiscountImg,
          invoiceSettingGCoinDiscountSwitch, invoiceSettingGCoinDiscountTitle, invoiceSettingHint,
          invoiceSettingHourDiscountDivider, invoiceSettingHourDiscountImg,
          invoiceSettingHourDiscountSwitch, invoiceSettingHourDiscountTitle,
          invoiceSettingMemberContent, invoiceSettingMemberDivider, invoiceSettingMemberEmail,
          invoiceSettingMemberEmailTitle, invoiceSettingMemberRb, invoiceSettingMsgTitle,
          invoiceSettingPhoneCodeContent, invoiceSettingPhoneCodeDivider,
          invoiceSettingPhoneCodePhoneCode, invoiceSettingPhoneCodeRb,
          invoiceSettingPhoneCodeTitle, invoiceSettingRegion, invoiceSettingRegionTitle,
          invoiceSettingSettingTitle, invoiceSettingVatCompanyName,
          invoiceSettingVatCompanyNameTitle, invoiceSettingVatContent, invoiceSettingVatDivider,
          invoiceSettingVatEmail, invoiceSettingVatEmailTitle, invoiceSettingVatRB,
          invoiceSettingVatVat, invoiceSettingVatVatTitle, otherReceiptSettingScrollView, toolbar);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, for
    // example ending in id/toolbar in the case above. It throws Resources.NotFoundException for an
    // ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the @NonNull return, so bind never returns null. A layout missing a
    // view fails at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
