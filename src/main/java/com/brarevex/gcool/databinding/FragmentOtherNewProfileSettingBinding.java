/*
 * Holds typed references to the views of the fragment_other_new_profile_setting layout, so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id beneath that root and throws a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so every instance has all of its view fields filled and its root cast to
 * ConstraintLayout. The object keeps no state beyond these references and does no work after
 * construction.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Instances are immutable holders. The views they point to stay owned by the inflated hierarchy,
 * and any change made through a field changes what is on screen.
 */
public final class FragmentOtherNewProfileSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class. getRoot
   * is the only way out, and it returns the view a caller attaches or returns as the fragment's
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once an instance exists, because bind leaves its lookup block
   * before reaching the constructor when any lookup returns null. The fields are final, so they
   * keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final TextView otherProfileAccountId;

  @NonNull
  public final TextView otherProfileAccountIdentifier;

  /**
   * Guideline fields are required like every other view with an id in the layout. Removing one of
   * these ids from the layout while the field remains makes bind throw at runtime.
   */
  @NonNull
  public final Guideline otherProfileAccountStartGuideline;

  @NonNull
  public final LinearLayout otherProfileAddressGroup;

  @NonNull
  public final RelativeLayout otherProfileEmailGroup;

  @NonNull
  public final Guideline otherProfileEmailTopGuideline;

  @NonNull
  public final Guideline otherProfileEndGuideline;

  @NonNull
  public final Guideline otherProfileLocationAreaStartGroupGuideline;

  @NonNull
  public final Guideline otherProfileLocationCityEndGroupGuideline;

  @NonNull
  public final Guideline otherProfileLocationTopGroupGuideline;

  @NonNull
  public final Guideline otherProfileMemberCardStartGuideline;

  @NonNull
  public final Guideline otherProfileMemberGroupTopGuideline;

  @NonNull
  public final Guideline otherProfileMemberShipCardEndGuideline;

  @NonNull
  public final Guideline otherProfileMemberShipCardStartGuideline;

  @NonNull
  public final Guideline otherProfileNameStartGuideline;

  @NonNull
  public final Guideline otherProfileNameTopGuideline;

  @NonNull
  public final LinearLayout otherProfilePartnerMember;

  @NonNull
  public final Guideline otherProfileStartGuideline;

  @NonNull
  public final Guideline otherProfileTopGuideline;

  @NonNull
  public final ImageView otherProfileUserIcon;

  /**
   * Lookups are generic, so the view found under profileSetting_address is cast to
   * DeletableEditText when bind assigns it. A layout that declares a different class under this id
   * fails in bind with a ClassCastException, not a null.
   */
  @NonNull
  public final DeletableEditText profileSettingAddress;

  @NonNull
  public final TextView profileSettingAddressTitle;

  @NonNull
  public final LinearLayout profileSettingAreaGroup;

  /**
   * City and sector are AutoCompleteTextView fields, so their suggestion adapters can be set
   * through these references. The layout must declare that class under these ids for the cast in
   * bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView profileSettingCity;

  @NonNull
  public final LinearLayout profileSettingCityGroup;

  @NonNull
  public final TextView profileSettingCityTitle;

  @NonNull
  public final DeletableEditText profileSettingEmail;

  @NonNull
  public final TextView profileSettingEmailTitle;

  @NonNull
  public final TextView profileSettingMemberShipCard;

  @NonNull
  public final TextView profileSettingMemberShipCardTitle;

  @NonNull
  public final TextView profileSettingName;

  @NonNull
  public final DeletableEditText profileSettingPartnerMember;

  @NonNull
  public final TextView profileSettingPartnerMemberTitle;

  @NonNull
  public final AutoCompleteTextView profileSettingSector;

  @NonNull
  public final TextView profileSettingSectorTitle;

  /**
   * This is the only Button in the binding. Click handling is set on it by whoever holds the
   * binding, not here.
   */
  @NonNull
  public final Button profileSettingValidateBtn;

  /**
   * The field is named after the layout id textView as it stands, and bind requires it like the
   * others.
   */
  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this constructor. Many parameters share a type (TextView, Guideline), so
   * swapping two of them in the call at the end of bind would still compile but would wire the
   * wrong views to the fields. The argument order there must match this list.
   */
  private FragmentOtherNewProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView otherProfileAccountId, @NonNull TextView otherProfileAccountIdentifier,
      @NonNull Guideline otherProfileAccountStartGuideline,
      @NonNull LinearLayout otherProfileAddressGroup,
      @NonNull RelativeLayout otherProfileEmailGroup,
      @NonNull Guideline otherProfileEmailTopGuideline, @NonNull Guideline otherProfileEndGuideline,
      @NonNull Guideline otherProfileLocationAreaStartGroupGuideline,
      @NonNull Guideline otherProfileLocationCityEndGroupGuideline,
      @NonNull Guideline otherProfileLocationTopGroupGuideline,
      @NonNull Guideline otherProfileMemberCardStartGuideline,
      @NonNull Guideline otherProfileMemberGroupTopGuideline,
      @NonNull Guideline otherProfileMemberShipCardEndGuideline,
      @NonNull Guideline otherProfileMemberShipCardStartGuideline,
      @NonNull Guideline otherProfileNameStartGuideline,
      @NonNull Guideline otherProfileNameTopGuideline,
      @NonNull LinearLayout otherProfilePartnerMember,
      @NonNull Guideline otherProfileStartGuideline, @NonNull Guideline otherProfileTopGuideline,
      @NonNull ImageView otherProfileUserIcon,
      @NonNull DeletableEditText profileSettingAddress,
      @NonNull TextView profileSettingAddressTitle,
      @NonNull LinearLayout profileSettingAreaGroup,
      @NonNull AutoCompleteTextView profileSettingCity,
      @NonNull LinearLayout profileSettingCityGroup,
      @NonNull TextView profileSettingCityTitle,
      @NonNull DeletableEditText profileSettingEmail,
      @NonNull TextView profileSettingEmailTitle,
      @NonNull TextView profileSettingMemberShipCard,
      @NonNull TextView profileSettingMemberShipCardTitle,
      @NonNull TextView profileSettingName,
      @NonNull DeletableEditText profileSettingPartnerMember,
      @NonNull TextView profileSettingPartnerMemberTitle,
      @NonNull AutoCompleteTextView profileSettingSector,
      @NonNull TextView profileSettingSectorTitle,
      @NonNull Button profileSettingValidateBtn, @NonNull TextView textView) {
    // The constructor only stores references. No lookup or validation happens here, because bind
    // has already done both.
    this.rootView = rootView;
    this.otherProfileAccountId = otherProfileAccountId;
    this.otherProfileAccountIdentifier = otherProfileAccountIdentifier;
    this.otherProfileAccountStartGuideline = otherProfileAccountStartGuideline;
    this.otherProfileAddressGroup = otherProfileAddressGroup;
    this.otherProfileEmailGroup = otherProfileEmailGroup;
    this.otherProfileEmailTopGuideline = otherProfileEmailTopGuideline;
    this.otherProfileEndGuideline = otherProfileEndGuideline;
    this.otherProfileLocationAreaStartGroupGuideline = otherProfileLocationAreaStartGroupGuideline;
    this.otherProfileLocationCityEndGroupGuideline = otherProfileLocationCityEndGroupGuideline;
    this.otherProfileLocationTopGroupGuideline = otherProfileLocationTopGroupGuideline;
    this.otherProfileMemberCardStartGuideline = otherProfileMemberCardStartGuideline;
    this.otherProfileMemberGroupTopGuideline = otherProfileMemberGroupTopGuideline;
    this.otherProfileMemberShipCardEndGuideline = otherProfileMemberShipCardEndGuideline;
    this.otherProfileMemberShipCardStartGuideline = otherProfileMemberShipCardStartGuideline;
    this.otherProfileNameStartGuideline = otherProfileNameStartGuideline;
    this.otherProfileNameTopGuideline = otherProfileNameTopGuideline;
    this.otherProfilePartnerMember = otherProfilePartnerMember;
    this.otherProfileStartGuideline = otherProfileStartGuideline;
    this.otherProfileTopGuideline = otherProfileTopGuideline;
    this.otherProfileUserIcon = otherProfileUserIcon;
    this.profileSettingAddress = profileSettingAddress;
    this.profileSettingAddressTitle = profileSettingAddressTitle;
    this.profileSettingAreaGroup = profileSettingAreaGroup;
    this.profileSettingCity = profileSettingCity;
    this.profileSettingCityGroup = profileSettingCityGroup;
    this.profileSettingCityTitle = profileSettingCityTitle;
    this.profileSettingEmail = profileSettingEmail;
    this.profileSettingEmailTitle = profileSettingEmailTitle;
    this.profileSettingMemberShipCard = profileSettingMemberShipCard;
    this.profileSettingMemberShipCardTitle = profileSettingMemberShipCardTitle;
    this.profileSettingName = profileSettingName;
    this.profileSettingPartnerMember = profileSettingPartnerMember;
    this.profileSettingPartnerMemberTitle = profileSettingPartnerMemberTitle;
    this.profileSettingSector = profileSettingSector;
    this.profileSettingSectorTitle = profileSettingSectorTitle;
    this.profileSettingValidateBtn = profileSettingValidateBtn;
    this.textView = textView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout. It returns the same instance
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore gets no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentOtherNewProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, since addView is then called
   * on it. With false, parent may be null.
   */
  @NonNull
  public static FragmentOtherNewProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to that container for
    // the root. attachToRoot stays false because passing true would make inflate return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_other_new_profile_setting, parent, false);
    // Attaching is done by hand after inflation, so the value handed to bind is the layout's root
    // whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call. Its lookups search beneath root, so they do not depend on
    // whether root is attached.
    return bind(root);
  }

  /**
   * bind can also wrap a view inflated elsewhere, but that view must be the root of this same
   * layout. Otherwise a lookup fails, or the final cast to ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentOtherNewProfileSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and the first null ends the block with id still set to the
    // failed id. If other_profile_account_id is found but other_profile_account_identifier is not,
    // the block exits at the second check with id set to R.id.other_profile_account_identifier,
    // and the message below names that entry. Later ids are never checked.
    missingId: {
      id = R.id.other_profile_account_id;
      TextView otherProfileAccountId = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileAccountId == null) {
        break missingId;
      }

      id = R.id.other_profile_account_identifier;
      TextView otherProfileAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.other_profile_account_start_guideline;
      Guideline otherProfileAccountStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileAccountStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_address_group;
      LinearLayout otherProfileAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileAddressGroup == null) {
        break missingId;
      }

      id = R.id.other_profile_email_group;
      RelativeLayout otherProfileEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileEmailGroup == null) {
        break missingId;
      }

      id = R.id.other_profile_email_top_guideline;
      Guideline otherProfileEmailTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileEmailTopGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_end_guideline;
      Guideline otherProfileEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileEndGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_location_area_start_group_guideline;
      Guideline otherProfileLocationAreaStartGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileLocationAreaStartGroupGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_location_city_end_group_guideline;
      Guideline otherProfileLocationCityEndGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileLocationCityEndGroupGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_location_top_group_guideline;
      Guideline otherProfileLocationTopGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileLocationTopGroupGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_member_card_start_guideline;
      Guideline otherProfileMemberCardStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileMemberCardStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_member_group_top_guideline;
      Guideline otherProfileMemberGroupTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileMemberGroupTopGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_memberShipCard_end_guideline;
      Guideline otherProfileMemberShipCardEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileMemberShipCardEndGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_memberShipCard_start_guideline;
      Guideline otherProfileMemberShipCardStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileMemberShipCardStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_name_start_guideline;
      Guideline otherProfileNameStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileNameStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_name_top_guideline;
      Guideline otherProfileNameTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileNameTopGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_partnerMember;
      LinearLayout otherProfilePartnerMember = ViewBindings.findChildViewById(rootView, id);
      if (otherProfilePartnerMember == null) {
        break missingId;
      }

      id = R.id.other_profile_start_guideline;
      Guideline otherProfileStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileStartGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_top_guideline;
      Guideline otherProfileTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileTopGuideline == null) {
        break missingId;
      }

      id = R.id.other_profile_user_icon;
      ImageView otherProfileUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileUserIcon == null) {
        break missingId;
      }

      id = R.id.profileSetting_address;
      DeletableEditText profileSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingAddress == null) {
        break missingId;
      }

      id = R.id.profileSetting_addressTitle;
      TextView profileSettingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingAddressTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_area_group;
      LinearLayout profileSettingAreaGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingAreaGroup == null) {
        break missingId;
      }

      id = R.id.profileSetting_city;
      AutoCompleteTextView profileSettingCity = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingCity == null) {
        break missingId;
      }

      id = R.id.profileSetting_city_group;
      LinearLayout profileSettingCityGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingCityGroup == null) {
        break missingId;
      }

      id = R.id.profileSetting_cityTitle;
      TextView profileSettingCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingCityTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_email;
      DeletableEditText profileSettingEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingEmail == null) {
        break missingId;
      }

      id = R.id.profileSetting_emailTitle;
      TextView profileSettingEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingEmailTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_memberShipCard;
      TextView profileSettingMemberShipCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingMemberShipCard == null) {
        break missingId;
      }

      id = R.id.profileSetting_memberShipCard_title;
      TextView profileSettingMemberShipCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingMemberShipCardTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_name;
      TextView profileSettingName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingName == null) {
        break missingId;
      }

      id = R.id.profileSetting_partnerMember;
      DeletableEditText profileSettingPartnerMember = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingPartnerMember == null) {
        break missingId;
      }

      id = R.id.profileSetting_partnerMemberTitle;
      TextView profileSettingPartnerMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingPartnerMemberTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_sector;
      AutoCompleteTextView profileSettingSector = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingSector == null) {
        break missingId;
      }

      id = R.id.profileSetting_sectorTitle;
      TextView profileSettingSectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingSectorTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_validateBtn;
      Button profileSettingValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingValidateBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned a view. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentOtherNewProfileSettingBinding((ConstraintLayout) rootView,
          otherProfileAccountId, otherProfileAccountIdentifier, otherProfileAccountStartGuideline,
          otherProfileAddressGroup, otherProfileEmailGroup, otherProfileEmailTopGuideline,
          otherProfileEndGuideline, otherProfileLocationAreaStartGroupGuideline,
          otherProfileLocationCityEndGroupGuideline, otherProfileLocationTopGroupGuideline,
          otherProfileMemberCardStartGuideline, otherProfileMemberGroupTopGuideline,
          otherProfileMemberShipCardEndGuideline, otherProfileMemberShipCardStartGuideline,
          otherProfileNameStartGuideline, otherProfileNameTopGuideline, otherProfilePartnerMember,
          otherProfileStartGuideline, otherProfileTopGuideline, otherProfileUserIcon,
          profileSettingAddress, profileSettingAddressTitle, profileSettingAreaGroup,
          profileSettingCity, profileSettingCityGroup, profileSettingCityTitle,
          profileSettingEmail, profileSettingEmailTitle, profileSettingMemberShipCard,
          profileSettingMemberShipCardTitle, profileSettingName, profileSettingPartnerMember,
          profileSettingPartnerMemberTitle, profileSettingSector, profileSettingSectorTitle,
          profileSettingValidateBtn, textView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name
    // (package:type/entry), so the message names the view instead of showing a number. This local
    // variable shares its name with the block label, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with an
    // unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
