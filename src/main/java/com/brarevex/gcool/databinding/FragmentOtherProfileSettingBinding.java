/*
 * Binds the fragment_other_profile_setting layout to twenty-six typed view fields plus its
 * PercentRelativeLayout root. The views are mostly input fields paired with title TextViews, along
 * with a hint area, a button and a toolbar. Either inflate overload builds the tree from that
 * layout and hands its root to bind. bind resolves every required view by id in a fixed order and
 * only then calls the private constructor, which copies the references into final fields. Nothing
 * else is held, so each binding reflects exactly one inflated tree, and calling bind on a
 * different root yields a separate object with different views.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentOtherProfileSettingBinding implements ViewBinding {
  /**
   * Private and typed as PercentRelativeLayout. bind casts whatever root it receives to this
   * class, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Bound as the project's DeletableEditText rather than a plain EditText, as is
   * profileSettingEmail. Callers that need that class's own members can use this field without
   * casting.
   */
  @NonNull
  public final DeletableEditText profileSettingAddress;

  @NonNull
  public final TextView profileSettingAddressTitle;

  /**
   * Birthday, idCard, name and nickName are bound as plain EditText, so only the EditText API is
   * available on them without a cast.
   */
  @NonNull
  public final EditText profileSettingBirthday;

  @NonNull
  public final TextView profileSettingBirthdayTitle;

  /**
   * City, sector and sex are bound as AutoCompleteTextView, so AutoCompleteTextView members such
   * as setAdapter can be called on these fields directly.
   */
  @NonNull
  public final AutoCompleteTextView profileSettingCity;

  @NonNull
  public final TextView profileSettingCityTitle;

  @NonNull
  public final DeletableEditText profileSettingEmail;

  @NonNull
  public final TextView profileSettingEmailTitle;

  @NonNull
  public final TextView profileSettingHint;

  @NonNull
  public final ImageView profileSettingHintImg;

  /**
   * A nested PercentRelativeLayout found by its own id. It shares the root's class but is a
   * separate view below the root.
   */
  @NonNull
  public final PercentRelativeLayout profileSettingHintLayout;

  @NonNull
  public final EditText profileSettingIdCard;

  @NonNull
  public final TextView profileSettingIdCardTitle;

  /**
   * The membership-card value and its Lost companion are bound as TextView, not EditText, so the
   * binding exposes no EditText type for them.
   */
  @NonNull
  public final TextView profileSettingMemberShipCard;

  @NonNull
  public final TextView profileSettingMemberShipCardLost;

  @NonNull
  public final TextView profileSettingMemberShipCardTitle;

  @NonNull
  public final EditText profileSettingName;

  @NonNull
  public final TextView profileSettingNameTitle;

  @NonNull
  public final EditText profileSettingNickName;

  @NonNull
  public final TextView profileSettingNickNameTitle;

  @NonNull
  public final AutoCompleteTextView profileSettingSector;

  @NonNull
  public final TextView profileSettingSectorTitle;

  @NonNull
  public final AutoCompleteTextView profileSettingSex;

  @NonNull
  public final TextView profileSettingSexTitle;

  @NonNull
  public final Button profileSettingValidateBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes twenty-six views by position, and many of them share the TextView type, so a swapped
   * pair of arguments would still compile. The parameter order must match both the field
   * assignments below and the constructor call in bind.
   */
  private FragmentOtherProfileSettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText profileSettingAddress,
      @NonNull TextView profileSettingAddressTitle, @NonNull EditText profileSettingBirthday,
      @NonNull TextView profileSettingBirthdayTitle,
      @NonNull AutoCompleteTextView profileSettingCity,
      @NonNull TextView profileSettingCityTitle, @NonNull DeletableEditText profileSettingEmail,
      @NonNull TextView profileSettingEmailTitle, @NonNull TextView profileSettingHint,
      @NonNull ImageView profileSettingHintImg,
      @NonNull PercentRelativeLayout profileSettingHintLayout,
      @NonNull EditText profileSettingIdCard, @NonNull TextView profileSettingIdCardTitle,
      @NonNull TextView profileSettingMemberShipCard,
      @NonNull TextView profileSettingMemberShipCardLost,
      @NonNull TextView profileSettingMemberShipCardTitle, @NonNull EditText profileSettingName,
      @NonNull TextView profileSettingNameTitle, @NonNull EditText profileSettingNickName,
      @NonNull TextView profileSettingNickNameTitle,
      @NonNull AutoCompleteTextView profileSettingSector,
      @NonNull TextView profileSettingSectorTitle, @NonNull AutoCompleteTextView profileSettingSex,
      @NonNull TextView profileSettingSexTitle, @NonNull Button profileSettingValidateBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profileSettingAddress = profileSettingAddress;
    this.profileSettingAddressTitle = profileSettingAddressTitle;
    this.profileSettingBirthday = profileSettingBirthday;
    this.profileSettingBirthdayTitle = profileSettingBirthdayTitle;
    this.profileSettingCity = profileSettingCity;
    this.profileSettingCityTitle = profileSettingCityTitle;
    this.profileSettingEmail = profileSettingEmail;
    this.profileSettingEmailTitle = profileSettingEmailTitle;
    this.profileSettingHint = profileSettingHint;
    this.profileSettingHintImg = profileSettingHintImg;
    this.profileSettingHintLayout = profileSettingHintLayout;
    this.profileSettingIdCard = profileSettingIdCard;
    this.profileSettingIdCardTitle = profileSettingIdCardTitle;
    this.profileSettingMemberShipCard = profileSettingMemberShipCard;
    this.profileSettingMemberShipCardLost = profileSettingMemberShipCardLost;
    this.profileSettingMemberShipCardTitle = profileSettingMemberShipCardTitle;
    this.profileSettingName = profileSettingName;
    this.profileSettingNameTitle = profileSettingNameTitle;
    this.profileSettingNickName = profileSettingNickName;
    this.profileSettingNickNameTitle = profileSettingNickNameTitle;
    this.profileSettingSector = profileSettingSector;
    this.profileSettingSectorTitle = profileSettingSectorTitle;
    this.profileSettingSex = profileSettingSex;
    this.profileSettingSexTitle = profileSettingSexTitle;
    this.profileSettingValidateBtn = profileSettingValidateBtn;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind received, typed so callers can use PercentRelativeLayout members without
   * a cast.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent.
    // When attachToParent is true, the root is attached afterwards with addView, keeping the
    // LayoutParams the inflater built for parent.
    View root = inflater.inflate(R.layout.fragment_other_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProfileSettingBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.profileSetting_birthday;
      EditText profileSettingBirthday = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingBirthday == null) {
        break missingId;
      }

      id = R.id.profileSetting_birthdayTitle;
      TextView profileSettingBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_city;
      AutoCompleteTextView profileSettingCity = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingCity == null) {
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

      id = R.id.profileSetting_hint;
      TextView profileSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingHint == null) {
        break missingId;
      }

      id = R.id.profileSetting_hintImg;
      ImageView profileSettingHintImg = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingHintImg == null) {
        break missingId;
      }

      // The hint layout is looked up separately from its text and image. The lookup searches the
      // whole subtree under the root, not just the hint layout, so these views are found
      // regardless of which of them contains the others.
      id = R.id.profileSetting_hint_layout;
      PercentRelativeLayout profileSettingHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingHintLayout == null) {
        break missingId;
      }

      id = R.id.profileSetting_idCard;
      EditText profileSettingIdCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIdCard == null) {
        break missingId;
      }

      id = R.id.profileSetting_idCardTitle;
      TextView profileSettingIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIdCardTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_memberShipCard;
      TextView profileSettingMemberShipCard = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingMemberShipCard == null) {
        break missingId;
      }

      id = R.id.profileSetting_memberShipCardLost;
      TextView profileSettingMemberShipCardLost = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingMemberShipCardLost == null) {
        break missingId;
      }

      id = R.id.profileSetting_memberShipCard_title;
      TextView profileSettingMemberShipCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingMemberShipCardTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_name;
      EditText profileSettingName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingName == null) {
        break missingId;
      }

      id = R.id.profileSetting_nameTitle;
      TextView profileSettingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingNameTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_nickName;
      EditText profileSettingNickName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingNickName == null) {
        break missingId;
      }

      id = R.id.profileSetting_nickName_title;
      TextView profileSettingNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingNickNameTitle == null) {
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

      id = R.id.profileSetting_sex;
      AutoCompleteTextView profileSettingSex = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingSex == null) {
        break missingId;
      }

      id = R.id.profileSetting_sexTitle;
      TextView profileSettingSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingSexTitle == null) {
        break missingId;
      }

      id = R.id.profileSetting_validateBtn;
      Button profileSettingValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingValidateBtn == null) {
        break missingId;
      }

      // R.id.toolbar is also the id the plate-setting binding looks up. Each binding searches only
      // below its own root, so each finds the toolbar inside its own layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The argument order mirrors the
      // constructor parameters one for one.
      return new FragmentOtherProfileSettingBinding((PercentRelativeLayout) rootView,
          profileSettingAddress, profileSettingAddressTitle, profileSettingBirthday,
          profileSettingBirthdayTitle, profileSettingCity, profileSettingCityTitle,
          profileSettingEmail, profileSettingEmailTitle, profileSettingHint, profileSettingHintImg,
          profileSettingHintLayout, profileSettingIdCard, profileSettingIdCardTitle,
          profileSettingMemberShipCard, profileSettingMemberShipCardLost,
          profileSettingMemberShipCardTitle, profileSettingName, profileSettingNameTitle,
          profileSettingNickName, profileSettingNickNameTitle, profileSettingSector,
          profileSettingSectorTitle, profileSettingSex, profileSettingSexTitle,
          profileSettingValidateBtn, toolbar);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the example above
    // yields a message ending in id/profileSetting_memberShipCard. Every id here comes from R, so
    // the lookup has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
