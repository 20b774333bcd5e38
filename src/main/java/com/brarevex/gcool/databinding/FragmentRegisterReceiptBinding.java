/*
 * Binds the fragment_register_receipt layout to eighteen typed view references, including two
 * nested PercentRelativeLayout containers and three AutoCompleteTextView fields. The inflate
 * overloads create the tree and defer to bind, which resolves every required view by id in the
 * order written and exits at the first miss. When all lookups succeed, bind builds one immutable
 * instance holding the root and each view. Otherwise it converts the failing id into its resource
 * name and throws NullPointerException. The lookup order affects only which missing id gets
 * reported, since every field must be present for a binding to exist.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Every public field is final and non-null once constructed, so callers may use them without null
 * checks while the instance is held.
 */
public final class FragmentRegisterReceiptBinding implements ViewBinding {
  /**
   * The outer container. It is a separate view from registerReceiptDonateContent and
   * registerReceiptMemberContent, even though all three share the PercentRelativeLayout type.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText registerReceiptAddress;

  @NonNull
  public final TextView registerReceiptAddressTitle;

  @NonNull
  public final AutoCompleteTextView registerReceiptCity;

  @NonNull
  public final TextView registerReceiptCityTitle;

  @NonNull
  public final ImageView registerReceiptDonateCodeWarningImg;

  /**
   * A nested container looked up among the root's descendants, not the root itself.
   */
  @NonNull
  public final PercentRelativeLayout registerReceiptDonateContent;

  @NonNull
  public final RadioButton registerReceiptDonateDefaultRB;

  @NonNull
  public final EditText registerReceiptDonateDonateCode;

  @NonNull
  public final ImageView registerReceiptDonateImg;

  @NonNull
  public final TextView registerReceiptDonateOrganization;

  @NonNull
  public final RadioButton registerReceiptDonateOtherRB;

  @NonNull
  public final TextView registerReceiptHint;

  @NonNull
  public final PercentRelativeLayout registerReceiptMemberContent;

  @NonNull
  public final Button registerReceiptNext;

  @NonNull
  public final AutoCompleteTextView registerReceiptSector;

  @NonNull
  public final TextView registerReceiptSectorTitle;

  @NonNull
  public final AutoCompleteTextView registerReceiptType;

  @NonNull
  public final TextView registerReceiptTypeTitle;

  /**
   * Parameters arrive in the same order as bind's lookups. Two arguments of the same type, such as
   * the two RadioButtons, would compile in either order, so the positions must match the field
   * assignments.
   */
  private FragmentRegisterReceiptBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText registerReceiptAddress,
      @NonNull TextView registerReceiptAddressTitle,
      @NonNull AutoCompleteTextView registerReceiptCity,
      @NonNull TextView registerReceiptCityTitle,
      @NonNull ImageView registerReceiptDonateCodeWarningImg,
      @NonNull PercentRelativeLayout registerReceiptDonateContent,
      @NonNull RadioButton registerReceiptDonateDefaultRB,
      @NonNull EditText registerReceiptDonateDonateCode, @NonNull ImageView registerReceiptDonateImg,
      @NonNull TextView registerReceiptDonateOrganization,
      @NonNull RadioButton registerReceiptDonateOtherRB, @NonNull TextView registerReceiptHint,
      @NonNull PercentRelativeLayout registerReceiptMemberContent,
      @NonNull Button registerReceiptNext, @NonNull AutoCompleteTextView registerReceiptSector,
      @NonNull TextView registerReceiptSectorTitle,
      @NonNull AutoCompleteTextView registerReceiptType,
      @NonNull TextView registerReceiptTypeTitle) {
    this.rootView = rootView;
    this.registerReceiptAddress = registerReceiptAddress;
    this.registerReceiptAddressTitle = registerReceiptAddressTitle;
    this.registerReceiptCity = registerReceiptCity;
    this.registerReceiptCityTitle = registerReceiptCityTitle;
    this.registerReceiptDonateCodeWarningImg = registerReceiptDonateCodeWarningImg;
    this.registerReceiptDonateContent = registerReceiptDonateContent;
    this.registerReceiptDonateDefaultRB = registerReceiptDonateDefaultRB;
    this.registerReceiptDonateDonateCode = registerReceiptDonateDonateCode;
    this.registerReceiptDonateImg = registerReceiptDonateImg;
    this.registerReceiptDonateOrganization = registerReceiptDonateOrganization;
    this.registerReceiptDonateOtherRB = registerReceiptDonateOtherRB;
    this.registerReceiptHint = registerReceiptHint;
    this.registerReceiptMemberContent = registerReceiptMemberContent;
    this.registerReceiptNext = registerReceiptNext;
    this.registerReceiptSector = registerReceiptSector;
    this.registerReceiptSectorTitle = registerReceiptSectorTitle;
    this.registerReceiptType = registerReceiptType;
    this.registerReceiptTypeTitle = registerReceiptTypeTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent, and bind needs that root as its search origin.
    View root = inflater.inflate(R.layout.fragment_register_receipt, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both register_receipt_city and register_receipt_sector are absent, the city
    // check breaks first with id set to the city id. The sector lookup never runs, so only the
    // city is reported.
    missingId: {
      id = R.id.register_receipt_address;
      // findChildViewById searches the root's children and their descendants. Its generic result
      // is cast on assignment, so a view with this id but a class other than DeletableEditText
      // throws ClassCastException here rather than returning null.
      DeletableEditText registerReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptAddress == null) {
        break missingId;
      }

      id = R.id.register_receipt_addressTitle;
      TextView registerReceiptAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptAddressTitle == null) {
        break missingId;
      }

      id = R.id.register_receipt_city;
      // Three lookups return AutoCompleteTextView. A plain EditText with one of those ids would
      // fail the assignment cast rather than the null check.
      AutoCompleteTextView registerReceiptCity = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptCity == null) {
        break missingId;
      }

      id = R.id.register_receipt_cityTitle;
      TextView registerReceiptCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptCityTitle == null) {
        break missingId;
      }

      id = R.id.register_receipt_donateCode_warningImg;
      ImageView registerReceiptDonateCodeWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateCodeWarningImg == null) {
        break missingId;
      }

      id = R.id.register_receipt_donate_content;
      // A ViewGroup match is accepted like any other view. The views inside it are still found by
      // later lookups, because the search reaches all descendants of the root.
      PercentRelativeLayout registerReceiptDonateContent = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateContent == null) {
        break missingId;
      }

      id = R.id.register_receipt_donate_defaultRB;
      RadioButton registerReceiptDonateDefaultRB = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateDefaultRB == null) {
        break missingId;
      }

      id = R.id.register_receipt_donate_donateCode;
      EditText registerReceiptDonateDonateCode = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateDonateCode == null) {
        break missingId;
      }

      id = R.id.register_receipt_donateImg;
      ImageView registerReceiptDonateImg = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateImg == null) {
        break missingId;
      }

      id = R.id.register_receipt_donate_organization;
      TextView registerReceiptDonateOrganization = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateOrganization == null) {
        break missingId;
      }

      id = R.id.register_receipt_donate_otherRB;
      RadioButton registerReceiptDonateOtherRB = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptDonateOtherRB == null) {
        break missingId;
      }

      // The hint sits between the donation and member views in lookup order, so a missing hint is
      // reported only when every earlier donation view exists.
      id = R.id.register_receipt_hint;
      TextView registerReceiptHint = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptHint == null) {
        break missingId;
      }

      id = R.id.register_receipt_member_content;
      PercentRelativeLayout registerReceiptMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptMemberContent == null) {
        break missingId;
      }

      id = R.id.register_receipt_next;
      Button registerReceiptNext = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptNext == null) {
        break missingId;
      }

      id = R.id.register_receipt_sector;
      AutoCompleteTextView registerReceiptSector = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptSector == null) {
        break missingId;
      }

      id = R.id.register_receipt_sectorTitle;
      TextView registerReceiptSectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptSectorTitle == null) {
        break missingId;
      }

      id = R.id.register_receiptType;
      AutoCompleteTextView registerReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptType == null) {
        break missingId;
      }

      id = R.id.register_receiptType_title;
      TextView registerReceiptTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerReceiptTypeTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The root cast fails with ClassCastException
      // if the inflated or supplied root is another ViewGroup type.
      return new FragmentRegisterReceiptBinding((PercentRelativeLayout) rootView,
          registerReceiptAddress, registerReceiptAddressTitle, registerReceiptCity,
          registerReceiptCityTitle, registerReceiptDonateCodeWarningImg,
          registerReceiptDonateContent, registerReceiptDonateDefaultRB,
          registerReceiptDonateDonateCode, registerReceiptDonateImg, registerReceiptDonateOrganization,
          registerReceiptDonateOtherRB, registerReceiptHint, registerReceiptMemberContent,
          registerReceiptNext, registerReceiptSector, registerReceiptSectorTitle, registerReceiptType,
          registerReceiptTypeTitle);
    }
    // Here id holds the first missing id. getResourceName turns it into the package:type/entry
    // text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
