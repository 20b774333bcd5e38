/*
 * Binds the charge-status layout to typed view references. inflate turns the layout resource into
 * a view tree and hands it to bind, which looks up each required child by resource id, casts it to
 * the declared widget type and passes everything to the private constructor. Callers may also pass
 * an already inflated root straight to bind. A binding is returned only with every field filled:
 * the first child that cannot be found stops the lookups and raises an exception naming that id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeStatusV2Binding implements ViewBinding {
  /**
   * Holds the same object as ParkingChargeStatusLayout, because bind passes the cast root view for
   * both; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final Button btnChargeStop;

  @NonNull
  public final TextView chargeKwhUse;

  @NonNull
  public final TextView chargeKwhUseTitle;

  @NonNull
  public final TextView chargeOneKwh;

  @NonNull
  public final TextView chargeOneKwhTitle;

  @NonNull
  public final TextView chargeOneKwhUnit;

  @NonNull
  public final TextView chargePerTitle;

  @NonNull
  public final TextView chargePerValue;

  @NonNull
  public final TextView chargeStartDate;

  @NonNull
  public final TextView chargeStartTime;

  @NonNull
  public final TextView chargeStateTitle;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under charge_station
   * must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView chargeStation;

  @NonNull
  public final TextView chargeStatusMsg;

  @NonNull
  public final TextView chargeTimeUse;

  @NonNull
  public final TextView chargeTimeUseTitle;

  @NonNull
  public final TextView chargeUpdatetime;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgChrg;

  /**
   * viewCenter and viewVertLine are typed as plain View, so any widget carrying their ids
   * satisfies the lookup and only its presence is checked.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewVertLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * storing the results.
   */
  private FragmentChargeStatusV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull Button btnChargeStop,
      @NonNull TextView chargeKwhUse, @NonNull TextView chargeKwhUseTitle,
      @NonNull TextView chargeOneKwh, @NonNull TextView chargeOneKwhTitle,
      @NonNull TextView chargeOneKwhUnit, @NonNull TextView chargePerTitle,
      @NonNull TextView chargePerValue, @NonNull TextView chargeStartDate,
      @NonNull TextView chargeStartTime, @NonNull TextView chargeStateTitle,
      @NonNull AppCompatTextView chargeStation, @NonNull TextView chargeStatusMsg,
      @NonNull TextView chargeTimeUse, @NonNull TextView chargeTimeUseTitle,
      @NonNull TextView chargeUpdatetime, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgChrg, @NonNull View viewCenter, @NonNull View viewVertLine) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.btnChargeStop = btnChargeStop;
    this.chargeKwhUse = chargeKwhUse;
    this.chargeKwhUseTitle = chargeKwhUseTitle;
    this.chargeOneKwh = chargeOneKwh;
    this.chargeOneKwhTitle = chargeOneKwhTitle;
    this.chargeOneKwhUnit = chargeOneKwhUnit;
    this.chargePerTitle = chargePerTitle;
    this.chargePerValue = chargePerValue;
    this.chargeStartDate = chargeStartDate;
    this.chargeStartTime = chargeStartTime;
    this.chargeStateTitle = chargeStateTitle;
    this.chargeStation = chargeStation;
    this.chargeStatusMsg = chargeStatusMsg;
    this.chargeTimeUse = chargeTimeUse;
    this.chargeTimeUseTitle = chargeTimeUseTitle;
    this.chargeUpdatetime = chargeUpdatetime;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgChrg = imgChrg;
    this.viewCenter = viewCenter;
    this.viewVertLine = viewVertLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because inflate with
    // attaching on returns the parent instead of the inflated layout. The parent only supplies
    // layout parameters here, and the explicit addView below does the attaching, so root is always
    // this layout's own root.
    View root = inflater.inflate(R.layout.fragment_charge_status_v2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeStatusV2Binding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into this variable before the lookup, so
    // after a break it still holds the id of the view that was missing.
    int id;
    // A labeled block serves as the single failure exit. Any null lookup breaks out to the error
    // code after the block, and the normal path returns from inside it, so the lines after the
    // block run only on failure.
    missingId: {
      // The root itself is the ParkingChargeStatusLayout view, so it is cast rather than searched
      // for. A root that is not a ConstraintLayout throws a ClassCastException here, before any
      // child is checked.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      id = R.id.btnChargeStop;
      // ViewBindings.findChildViewById searches below the root and returns null when no view has
      // the id; the result is cast to the type of the local variable.
      Button btnChargeStop = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeStop == null) {
        break missingId;
      }

      id = R.id.charge_kwhUse;
      TextView chargeKwhUse = ViewBindings.findChildViewById(rootView, id);
      if (chargeKwhUse == null) {
        break missingId;
      }

      id = R.id.charge_kwhUse_title;
      TextView chargeKwhUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeKwhUseTitle == null) {
        break missingId;
      }

      id = R.id.charge_one_kwh;
      TextView chargeOneKwh = ViewBindings.findChildViewById(rootView, id);
      if (chargeOneKwh == null) {
        break missingId;
      }

      id = R.id.charge_one_kwh_title;
      TextView chargeOneKwhTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeOneKwhTitle == null) {
        break missingId;
      }

      id = R.id.charge_one_kwh_unit;
      TextView chargeOneKwhUnit = ViewBindings.findChildViewById(rootView, id);
      if (chargeOneKwhUnit == null) {
        break missingId;
      }

      id = R.id.charge_per_title;
      TextView chargePerTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargePerTitle == null) {
        break missingId;
      }

      id = R.id.charge_per_value;
      TextView chargePerValue = ViewBindings.findChildViewById(rootView, id);
      if (chargePerValue == null) {
        break missingId;
      }

      id = R.id.charge_start_date;
      TextView chargeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (chargeStartDate == null) {
        break missingId;
      }

      id = R.id.charge_start_time;
      TextView chargeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeStartTime == null) {
        break missingId;
      }

      id = R.id.charge_state_title;
      TextView chargeStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateTitle == null) {
        break missingId;
      }

      id = R.id.charge_station;
      AppCompatTextView chargeStation = ViewBindings.findChildViewById(rootView, id);
      if (chargeStation == null) {
        break missingId;
      }

      id = R.id.charge_status_msg;
      TextView chargeStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusMsg == null) {
        break missingId;
      }

      id = R.id.charge_timeUse;
      TextView chargeTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimeUse == null) {
        break missingId;
      }

      id = R.id.charge_timeUse_title;
      TextView chargeTimeUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimeUseTitle == null) {
        break missingId;
      }

      id = R.id.charge_updatetime;
      TextView chargeUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (chargeUpdatetime == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_chrg;
      ImageView imgChrg = ViewBindings.findChildViewById(rootView, id);
      if (imgChrg == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_vert_line;
      View viewVertLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVertLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two child lookups returned non-null. The root is cast again
      // for the rootView argument, which is the same object as ParkingChargeStatusLayout.
      return new FragmentChargeStatusV2Binding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, btnChargeStop, chargeKwhUse, chargeKwhUseTitle, chargeOneKwh,
          chargeOneKwhTitle, chargeOneKwhUnit, chargePerTitle, chargePerValue, chargeStartDate,
          chargeStartTime, chargeStateTitle, chargeStation, chargeStatusMsg, chargeTimeUse,
          chargeTimeUseTitle, chargeUpdatetime, constraintLayout, constraintLayout2,
          constraintLayout3, imgChrg, viewCenter, viewVertLine);
    }
    // Converts the failing id into its full resource name in package:type/entry form. For example,
    // if charge_station were absent, every check before it would pass, id would hold
    // R.id.charge_station, and the message would end with id/charge_station.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
