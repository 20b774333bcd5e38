/*
 * Binds the adapter_weather_banner_old layout: a ConstraintLayout root and twenty required
 * children, namely two ImageButtons, eight Guidelines, one ImageView and nine TextViews. Calls
 * flow from inflate to bind to the private constructor. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first one not found. Only a complete set of
 * children produces a binding, and its final fields keep pointing at that tree.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterWeatherBannerOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ImageButtons must really be ImageButtons (or subclasses) in the layout: the typed
   * lookup is assigned without a runtime check, so another widget type would fail with a
   * ClassCastException rather than a missing-id message.
   */
  @NonNull
  public final ImageButton chargeIcon;

  @NonNull
  public final ImageButton gasIcon;

  @NonNull
  public final TextView gasPrice;

  /**
   * Guidelines carry no content but are still required by bind; removing one from the layout makes
   * every bind of this root throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineFrameBottom;

  @NonNull
  public final Guideline guidelineFrameLeft;

  @NonNull
  public final Guideline guidelineFrameRight;

  @NonNull
  public final Guideline guidelineFrameTop;

  @NonNull
  public final TextView meLocation;

  @NonNull
  public final TextView meTemperature;

  @NonNull
  public final ImageView meWeatherBg;

  @NonNull
  public final TextView memberCard;

  @NonNull
  public final TextView memberCardTitle;

  @NonNull
  public final Guideline memberGroupGuideline;

  @NonNull
  public final Guideline memberGroupGuidelineHorizontal;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final TextView memberIdTitle;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvGasName;

  /**
   * Private, so instances are made only inside bind after every child reference has been found and
   * checked against null.
   */
  private AdapterWeatherBannerOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton chargeIcon, @NonNull ImageButton gasIcon, @NonNull TextView gasPrice,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guidelineFrameBottom, @NonNull Guideline guidelineFrameLeft,
      @NonNull Guideline guidelineFrameRight, @NonNull Guideline guidelineFrameTop,
      @NonNull TextView meLocation, @NonNull TextView meTemperature, @NonNull ImageView meWeatherBg,
      @NonNull TextView memberCard, @NonNull TextView memberCardTitle,
      @NonNull Guideline memberGroupGuideline, @NonNull Guideline memberGroupGuidelineHorizontal,
      @NonNull TextView memberId, @NonNull TextView memberIdTitle, @NonNull TextView tvChargeName,
      @NonNull TextView tvGasName) {
    this.rootView = rootView;
    this.chargeIcon = chargeIcon;
    this.gasIcon = gasIcon;
    this.gasPrice = gasPrice;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineFrameBottom = guidelineFrameBottom;
    this.guidelineFrameLeft = guidelineFrameLeft;
    this.guidelineFrameRight = guidelineFrameRight;
    this.guidelineFrameTop = guidelineFrameTop;
    this.meLocation = meLocation;
    this.meTemperature = meTemperature;
    this.meWeatherBg = meWeatherBg;
    this.memberCard = memberCard;
    this.memberCardTitle = memberCardTitle;
    this.memberGroupGuideline = memberGroupGuideline;
    this.memberGroupGuidelineHorizontal = memberGroupGuidelineHorizontal;
    this.memberId = memberId;
    this.memberIdTitle = memberIdTitle;
    this.tvChargeName = tvChargeName;
    this.tvGasName = tvGasName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already cast to ConstraintLayout, so callers get the layout type without a
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static AdapterWeatherBannerOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; root-level layout params are dropped and placing
    // the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeatherBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout root itself; with
    // attach true it would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_weather_banner_old, parent, false);
    if (attachToParent) {
      // Only here is parent dereferenced, so a true attachToParent with a null parent is not a
      // valid call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twenty ids below it. A root of another type
   * fails with a ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static AdapterWeatherBannerOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks to the code after this block with id still set to the id just tried.
    // If tv_charge_name is absent, nineteen lookups succeed, the twentieth breaks out and
    // tv_charge_name is reported.
    missingId: {
      // Order sets which id is named when several are missing: charge_icon, checked first, wins
      // over any later absence.
      id = R.id.charge_icon;
      ImageButton chargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargeIcon == null) {
        break missingId;
      }

      id = R.id.gas_icon;
      ImageButton gasIcon = ViewBindings.findChildViewById(rootView, id);
      if (gasIcon == null) {
        break missingId;
      }

      id = R.id.gas_price;
      TextView gasPrice = ViewBindings.findChildViewById(rootView, id);
      if (gasPrice == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_frame_bottom;
      Guideline guidelineFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameBottom == null) {
        break missingId;
      }

      id = R.id.guideline_frame_left;
      Guideline guidelineFrameLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameLeft == null) {
        break missingId;
      }

      id = R.id.guideline_frame_right;
      Guideline guidelineFrameRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameRight == null) {
        break missingId;
      }

      id = R.id.guideline_frame_top;
      Guideline guidelineFrameTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrameTop == null) {
        break missingId;
      }

      id = R.id.me_location;
      TextView meLocation = ViewBindings.findChildViewById(rootView, id);
      if (meLocation == null) {
        break missingId;
      }

      id = R.id.me_temperature;
      TextView meTemperature = ViewBindings.findChildViewById(rootView, id);
      if (meTemperature == null) {
        break missingId;
      }

      id = R.id.me_weather_bg;
      ImageView meWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (meWeatherBg == null) {
        break missingId;
      }

      id = R.id.member_card;
      TextView memberCard = ViewBindings.findChildViewById(rootView, id);
      if (memberCard == null) {
        break missingId;
      }

      id = R.id.member_card_title;
      TextView memberCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberCardTitle == null) {
        break missingId;
      }

      id = R.id.member_group_guideline;
      Guideline memberGroupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (memberGroupGuideline == null) {
        break missingId;
      }

      id = R.id.member_group_guideline_horizontal;
      Guideline memberGroupGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (memberGroupGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_id_title;
      TextView memberIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_gas_name;
      TextView tvGasName = ViewBindings.findChildViewById(rootView, id);
      if (tvGasName == null) {
        break missingId;
      }

      // Runs only after all twenty children are found. Arguments go in constructor order, which
      // matters because many share a type and would compile if swapped.
      return new AdapterWeatherBannerOldBinding((ConstraintLayout) rootView, chargeIcon, gasIcon,
          gasPrice, guideline2, guideline3, guidelineFrameBottom, guidelineFrameLeft,
          guidelineFrameRight, guidelineFrameTop, meLocation, meTemperature, meWeatherBg, memberCard,
          memberCardTitle, memberGroupGuideline, memberGroupGuidelineHorizontal, memberId,
          memberIdTitle, tvChargeName, tvGasName);
    }
    // The int id becomes its package:type/entry resource name, for example ending in
    // id/tv_charge_name, so the failure names the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
