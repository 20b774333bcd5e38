/*
 * Gives typed access to the views of one adapter_plate_item row: a delete ImageButton, a Switch,
 * two ImageViews and a TextView, all inside a LinearLayout root. inflate builds the layout and
 * defers to bind, and bind is the single place where children are located and checked. A
 * successful bind returns an object whose five public fields are all set; a failed one throws and
 * returns nothing.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterPlateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and cannot be reassigned by callers,
   * though the views themselves stay mutable.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Switch plateActive;

  @NonNull
  public final ImageView plateSettingChkMacAdrr;

  @NonNull
  public final TextView plateSettingPlate;

  @NonNull
  public final ImageView plateSettingPlateImg;

  private AdapterPlateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull Switch plateActive, @NonNull ImageView plateSettingChkMacAdrr,
      @NonNull TextView plateSettingPlate, @NonNull ImageView plateSettingPlateImg) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.plateActive = plateActive;
    this.plateSettingChkMacAdrr = plateSettingChkMacAdrr;
    this.plateSettingPlate = plateSettingPlate;
    this.plateSettingPlateImg = plateSettingPlateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_plate_item, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in a fixed order, btnDelete first and plateSetting_plateImg last, and the first
    // miss decides which id is reported.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.plate_active;
      Switch plateActive = ViewBindings.findChildViewById(rootView, id);
      if (plateActive == null) {
        break missingId;
      }

      id = R.id.plateSetting_chkMacAdrr;
      ImageView plateSettingChkMacAdrr = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingChkMacAdrr == null) {
        break missingId;
      }

      id = R.id.plateSetting_plate;
      TextView plateSettingPlate = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingPlate == null) {
        break missingId;
      }

      id = R.id.plateSetting_plateImg;
      ImageView plateSettingPlateImg = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingPlateImg == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all five children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new AdapterPlateItemBinding((LinearLayout) rootView, btnDelete, plateActive,
          plateSettingChkMacAdrr, plateSettingPlate, plateSettingPlateImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
