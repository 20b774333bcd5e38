/*
 * Wraps one inflated adapter_lot_info page in a binding whose fields hold its required child
 * views. Callers use either inflate overload, both of which end in bind, or call bind on a view
 * they already have. bind looks up fourteen children in a fixed order and passes them to the
 * private constructor only once all are found. A missing child surfaces as a NullPointerException
 * naming that view's resource, so no instance ever has a null field.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Typed handles to one page of the lot-info pager under the map (adapter_lot_info). The empty
 * card and the detail card sit side by side; the page shows one of them. The parking and charging
 * halves of the detail card are split by center_pk_line.
 */
public final class AdapterLotInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as RelativeLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline centerPkLine;

  /**
   * Found by its own id, separate from lotInfoRootLayout, so one binding reaches both cards of the
   * page.
   */
  @NonNull
  public final CardView emptyLotInfoRootLayout;

  @NonNull
  public final ImageButton lotBtnChrg;

  @NonNull
  public final ConstraintLayout lotChargeLayout;

  @NonNull
  public final TextView lotChargePower;

  @NonNull
  public final TextView lotChargeSpace;

  @NonNull
  public final TextView lotInfoCostChargeFee;

  @NonNull
  public final TextView lotInfoCostChargeUnit;

  @NonNull
  public final TextView lotInfoCostPerHour;

  @NonNull
  public final LinearLayout lotInfoListLayout;

  @NonNull
  public final TextView lotInfoLotName;

  @NonNull
  public final ImageView lotInfoOperatingImg;

  @NonNull
  public final CardView lotInfoRootLayout;

  @NonNull
  public final ConstraintLayout lotParkingLayout;

  /**
   * Private, so only bind creates instances, and bind passes only views it has already checked for
   * null. Every field is final and set once here.
   */
  private AdapterLotInfoBinding(@NonNull RelativeLayout rootView, @NonNull Guideline centerPkLine,
      @NonNull CardView emptyLotInfoRootLayout, @NonNull ImageButton lotBtnChrg,
      @NonNull ConstraintLayout lotChargeLayout, @NonNull TextView lotChargePower,
      @NonNull TextView lotChargeSpace, @NonNull TextView lotInfoCostChargeFee,
      @NonNull TextView lotInfoCostChargeUnit, @NonNull TextView lotInfoCostPerHour,
      @NonNull LinearLayout lotInfoListLayout, @NonNull TextView lotInfoLotName,
      @NonNull ImageView lotInfoOperatingImg, @NonNull CardView lotInfoRootLayout,
      @NonNull ConstraintLayout lotParkingLayout) {
    this.rootView = rootView;
    this.centerPkLine = centerPkLine;
    this.emptyLotInfoRootLayout = emptyLotInfoRootLayout;
    this.lotBtnChrg = lotBtnChrg;
    this.lotChargeLayout = lotChargeLayout;
    this.lotChargePower = lotChargePower;
    this.lotChargeSpace = lotChargeSpace;
    this.lotInfoCostChargeFee = lotInfoCostChargeFee;
    this.lotInfoCostChargeUnit = lotInfoCostChargeUnit;
    this.lotInfoCostPerHour = lotInfoCostPerHour;
    this.lotInfoListLayout = lotInfoListLayout;
    this.lotInfoLotName = lotInfoLotName;
    this.lotInfoOperatingImg = lotInfoOperatingImg;
    this.lotInfoRootLayout = lotInfoRootLayout;
    this.lotParkingLayout = lotParkingLayout;
  }

  /**
   * Returns the view bind received, already typed, so callers can add it to a parent or change its
   * visibility without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to read the root's layout_ attributes
    // against. Those attributes are dropped, and a caller that adds the view later may need to set
    // LayoutParams itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams of the parent's type.
   * Attaching is a separate step below. Passing attachToParent as true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AdapterLotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_lot_info, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child before bind runs, so if bind throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id and throws if any is absent. rootView must be a
   * RelativeLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static AdapterLotInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id before its null test, so on a break id holds the view that was missing.
    int id;
    // Labelled block: each break missingId skips the return and falls through to the throw below.
    missingId: {
      // The order of the lookups only decides which id is reported when several views are missing.
      // A binding needs all of them.
      id = R.id.center_pk_line;
      // findChildViewById searches the views below rootView, so these children may sit at any
      // depth inside the cards, but rootView itself is never matched.
      Guideline centerPkLine = ViewBindings.findChildViewById(rootView, id);
      if (centerPkLine == null) {
        break missingId;
      }

      id = R.id.empty_lot_info_root_layout;
      CardView emptyLotInfoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLotInfoRootLayout == null) {
        break missingId;
      }

      id = R.id.lot_btn_chrg;
      ImageButton lotBtnChrg = ViewBindings.findChildViewById(rootView, id);
      if (lotBtnChrg == null) {
        break missingId;
      }

      id = R.id.lot_charge_layout;
      ConstraintLayout lotChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotChargeLayout == null) {
        break missingId;
      }

      id = R.id.lot_charge_power;
      TextView lotChargePower = ViewBindings.findChildViewById(rootView, id);
      if (lotChargePower == null) {
        break missingId;
      }

      id = R.id.lot_charge_space;
      TextView lotChargeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lotChargeSpace == null) {
        break missingId;
      }

      id = R.id.lot_info_cost_charge_fee;
      TextView lotInfoCostChargeFee = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoCostChargeFee == null) {
        break missingId;
      }

      id = R.id.lot_info_cost_charge_unit;
      TextView lotInfoCostChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoCostChargeUnit == null) {
        break missingId;
      }

      id = R.id.lot_info_cost_per_hour;
      TextView lotInfoCostPerHour = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoCostPerHour == null) {
        break missingId;
      }

      id = R.id.lot_info_list_layout;
      LinearLayout lotInfoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoListLayout == null) {
        break missingId;
      }

      id = R.id.lot_info_lotName;
      TextView lotInfoLotName = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoLotName == null) {
        break missingId;
      }

      id = R.id.lot_info_operating_img;
      ImageView lotInfoOperatingImg = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoOperatingImg == null) {
        break missingId;
      }

      id = R.id.lot_info_root_layout;
      CardView lotInfoRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotInfoRootLayout == null) {
        break missingId;
      }

      id = R.id.lot_parking_layout;
      ConstraintLayout lotParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotParkingLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new AdapterLotInfoBinding((RelativeLayout) rootView, centerPkLine,
          emptyLotInfoRootLayout, lotBtnChrg, lotChargeLayout, lotChargePower, lotChargeSpace,
          lotInfoCostChargeFee, lotInfoCostChargeUnit, lotInfoCostPerHour, lotInfoListLayout,
          lotInfoLotName, lotInfoOperatingImg, lotInfoRootLayout, lotParkingLayout);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/lot_charge_space.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception also escapes from both inflate overloads, since each of them returns
    // through this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
