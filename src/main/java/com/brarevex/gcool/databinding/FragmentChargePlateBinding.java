/*
 * Gives typed access to the twenty-eight views of fragment_charge_plate, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind checks twenty-seven
 * children by id in a fixed order and reuses the root as parkingChargeReadyLayout before calling
 * the private constructor. A returned binding therefore never holds a null field, and
 * parkingChargeReadyLayout and getRoot refer to the same view. The first absent child ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton btnPlate1;

  @NonNull
  public final ImageButton btnPlate2;

  @NonNull
  public final ImageButton btnPlate3;

  @NonNull
  public final ImageButton btnUseMacFAQ;

  @NonNull
  public final ImageView chargingPluginOn;

  @NonNull
  public final ImageView chkMacAdrr1;

  @NonNull
  public final ImageView chkMacAdrr2;

  @NonNull
  public final ImageView chkMacAdrr3;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final TextView tvPlate1;

  @NonNull
  public final TextView tvPlate2;

  @NonNull
  public final TextView tvPlate3;

  @NonNull
  public final TextView tvStopMsg;

  @NonNull
  public final TextView tvStopTitle;

  @NonNull
  public final TextView tvUseMacInfo;

  @NonNull
  public final TextView tvUseMacTitle;

  @NonNull
  public final Switch useMacSwitch;

  @NonNull
  public final View viewLinePlate1;

  @NonNull
  public final View viewLinePlate2;

  @NonNull
  public final View viewLinePlate3;

  @NonNull
  public final View viewLineUseMac;

  @NonNull
  public final ConstraintLayout viewPlate1;

  @NonNull
  public final ConstraintLayout viewPlate2;

  @NonNull
  public final ConstraintLayout viewPlate3;

  @NonNull
  public final ConstraintLayout viewUseMac;

  /**
   * Only bind calls this, once all twenty-seven lookups have succeeded. Each argument is stored
   * unchanged in the field of the same name.
   */
  private FragmentChargePlateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageButton btnPlate1, @NonNull ImageButton btnPlate2,
      @NonNull ImageButton btnPlate3, @NonNull ImageButton btnUseMacFAQ,
      @NonNull ImageView chargingPluginOn, @NonNull ImageView chkMacAdrr1,
      @NonNull ImageView chkMacAdrr2, @NonNull ImageView chkMacAdrr3, @NonNull ImageView imgStop,
      @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout parkingChargeReadyLayout, @NonNull TextView tvPlate1,
      @NonNull TextView tvPlate2, @NonNull TextView tvPlate3, @NonNull TextView tvStopMsg,
      @NonNull TextView tvStopTitle, @NonNull TextView tvUseMacInfo,
      @NonNull TextView tvUseMacTitle, @NonNull Switch useMacSwitch,
      @NonNull View viewLinePlate1, @NonNull View viewLinePlate2, @NonNull View viewLinePlate3,
      @NonNull View viewLineUseMac, @NonNull ConstraintLayout viewPlate1,
      @NonNull ConstraintLayout viewPlate2, @NonNull ConstraintLayout viewPlate3,
      @NonNull ConstraintLayout viewUseMac) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPlate1 = btnPlate1;
    this.btnPlate2 = btnPlate2;
    this.btnPlate3 = btnPlate3;
    this.btnUseMacFAQ = btnUseMacFAQ;
    this.chargingPluginOn = chargingPluginOn;
    this.chkMacAdrr1 = chkMacAdrr1;
    this.chkMacAdrr2 = chkMacAdrr2;
    this.chkMacAdrr3 = chkMacAdrr3;
    this.imgStop = imgStop;
    this.linearLayout = linearLayout;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.tvPlate1 = tvPlate1;
    this.tvPlate2 = tvPlate2;
    this.tvPlate3 = tvPlate3;
    this.tvStopMsg = tvStopMsg;
    this.tvStopTitle = tvStopTitle;
    this.tvUseMacInfo = tvUseMacInfo;
    this.tvUseMacTitle = tvUseMacTitle;
    this.useMacSwitch = useMacSwitch;
    this.viewLinePlate1 = viewLinePlate1;
    this.viewLinePlate2 = viewLinePlate2;
    this.viewLinePlate3 = viewLinePlate3;
    this.viewLineUseMac = viewLineUseMac;
    this.viewPlate1 = viewPlate1;
    this.viewPlate2 = viewPlate2;
    this.viewPlate3 = viewPlate3;
    this.viewUseMac = viewUseMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentChargePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be generated from it; inflation itself never
    // attaches. If attachToParent is true, the addView call that follows needs a non-null parent,
    // or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.fragment_charge_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargePlateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. If both btnConfirm and
      // useMac_switch are missing, the message names btnConfirm, the first one checked.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnPlate1;
      ImageButton btnPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate1 == null) {
        break missingId;
      }

      id = R.id.btnPlate2;
      ImageButton btnPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate2 == null) {
        break missingId;
      }

      id = R.id.btnPlate3;
      ImageButton btnPlate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlate3 == null) {
        break missingId;
      }

      id = R.id.btnUseMacFAQ;
      ImageButton btnUseMacFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMacFAQ == null) {
        break missingId;
      }

      id = R.id.charging_plugin_on;
      ImageView chargingPluginOn = ViewBindings.findChildViewById(rootView, id);
      if (chargingPluginOn == null) {
        break missingId;
      }

      id = R.id.chkMacAdrr1;
      ImageView chkMacAdrr1 = ViewBindings.findChildViewById(rootView, id);
      if (chkMacAdrr1 == null) {
        break missingId;
      }

      id = R.id.chkMacAdrr2;
      ImageView chkMacAdrr2 = ViewBindings.findChildViewById(rootView, id);
      if (chkMacAdrr2 == null) {
        break missingId;
      }

      id = R.id.chkMacAdrr3;
      ImageView chkMacAdrr3 = ViewBindings.findChildViewById(rootView, id);
      if (chkMacAdrr3 == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      // This id is resolved beneath the ConstraintLayout root, so the LinearLayout it finds is a
      // separate view inside the tree.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root stands for parkingChargeReadyLayout without a lookup. A root of another type
      // throws a ClassCastException here, but only after the eleven earlier lookups have passed.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

      id = R.id.tvPlate1;
      TextView tvPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate1 == null) {
        break missingId;
      }

      id = R.id.tvPlate2;
      TextView tvPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate2 == null) {
        break missingId;
      }

      id = R.id.tvPlate3;
      TextView tvPlate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate3 == null) {
        break missingId;
      }

      // This lookup and the next use snake_case ids, while those around them use camelCase. Each
      // R.id constant must match the id exactly as it is spelled in the layout.
      id = R.id.tv_stop_msg;
      TextView tvStopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStopMsg == null) {
        break missingId;
      }

      id = R.id.tv_stop_title;
      TextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      id = R.id.tvUseMacInfo;
      TextView tvUseMacInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMacInfo == null) {
        break missingId;
      }

      id = R.id.tvUseMacTitle;
      TextView tvUseMacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMacTitle == null) {
        break missingId;
      }

      id = R.id.useMac_switch;
      // The local is the framework android.widget.Switch. If the layout element with this id is a
      // class not derived from it, this assignment throws a ClassCastException instead of the
      // missing-view error.
      Switch useMacSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useMacSwitch == null) {
        break missingId;
      }

      id = R.id.viewLinePlate1;
      // The declared type is plain View, so this lookup and the other viewLine ones accept any
      // view class carrying the id.
      View viewLinePlate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlate1 == null) {
        break missingId;
      }

      id = R.id.viewLinePlate2;
      View viewLinePlate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlate2 == null) {
        break missingId;
      }

      id = R.id.viewLinePlate3;
      View viewLinePlate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePlate3 == null) {
        break missingId;
      }

      id = R.id.viewLineUseMac;
      View viewLineUseMac = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUseMac == null) {
        break missingId;
      }

      // viewPlate1 through viewPlate3 and viewUseMac must be ConstraintLayouts in the layout.
      // viewUseMac is the last check before construction.
      id = R.id.viewPlate1;
      ConstraintLayout viewPlate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlate1 == null) {
        break missingId;
      }

      id = R.id.viewPlate2;
      ConstraintLayout viewPlate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlate2 == null) {
        break missingId;
      }

      id = R.id.viewPlate3;
      ConstraintLayout viewPlate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlate3 == null) {
        break missingId;
      }

      id = R.id.viewUseMac;
      ConstraintLayout viewUseMac = ViewBindings.findChildViewById(rootView, id);
      if (viewUseMac == null) {
        break missingId;
      }

      // The cast root is passed twice: as rootView, which getRoot returns, and as
      // parkingChargeReadyLayout.
      return new FragmentChargePlateBinding((ConstraintLayout) rootView, btnConfirm, btnPlate1,
          btnPlate2, btnPlate3, btnUseMacFAQ, chargingPluginOn, chkMacAdrr1, chkMacAdrr2,
          chkMacAdrr3, imgStop, linearLayout, parkingChargeReadyLayout, tvPlate1, tvPlate2, tvPlate3,
          tvStopMsg, tvStopTitle, tvUseMacInfo, tvUseMacTitle, useMacSwitch, viewLinePlate1,
          viewLinePlate2, viewLinePlate3, viewLineUseMac, viewPlate1, viewPlate2, viewPlate3,
          viewUseMac);
    }
    // Every id here comes from R, so getResourceName finds it even when the view is absent. For
    // btnPlate2 it gives "com.brarevex.gcool:id/btnPlate2".
    String missingId = rootView.getResources().getResourceName(id);
    // When bind was reached through inflate with attachToParent true, the root has already been
    // added to parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
