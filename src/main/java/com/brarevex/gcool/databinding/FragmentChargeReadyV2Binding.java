/*
 * Wraps the second charge-ready layout and holds typed references to thirty views: a switch, a
 * start button, a checkbox, arrow and receipt images, nested ConstraintLayouts and many text
 * views, including six numbered state lines. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind looks up 29
 * views by id in a fixed order and takes the root itself as the thirtieth. It builds the binding
 * only when all of them are present; otherwise it throws an exception naming the first missing id.
 * All fields are final and set once, so one binding describes one inflated tree.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeReadyV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the platform android.widget.Switch. The view under active_switch must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch activeSwitch;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView chargeBindTv;

  @NonNull
  public final TextView chargeCost;

  @NonNull
  public final TextView chargeCostUnit;

  @NonNull
  public final TextView chargeLicenseTv;

  @NonNull
  public final TextView chargeOccupyEdate;

  @NonNull
  public final TextView chargeOccupyTv;

  @NonNull
  public final TextView chargeRate;

  @NonNull
  public final TextView chargeSn;

  @NonNull
  public final TextView chargeSnNum;

  /**
   * The six chargeStateInfo fields come from ids charge_state_info1 to charge_state_info6. Each
   * one is required, so the layout cannot drop a line without bind throwing.
   */
  @NonNull
  public final TextView chargeStateInfo1;

  @NonNull
  public final TextView chargeStateInfo2;

  @NonNull
  public final TextView chargeStateInfo3;

  @NonNull
  public final TextView chargeStateInfo4;

  @NonNull
  public final TextView chargeStateInfo5;

  @NonNull
  public final TextView chargeStateInfo6;

  @NonNull
  public final TextView chargeTaxId;

  @NonNull
  public final TextView chargeTaxTitle;

  @NonNull
  public final CheckBox chkboxOccupy;

  @NonNull
  public final ImageView chrgArrow;

  @NonNull
  public final ImageView chrgImgReceipt;

  /**
   * Nested ConstraintLayouts are found by id anywhere below the root and are distinct from the
   * root layout.
   */
  @NonNull
  public final ConstraintLayout consLayout1;

  @NonNull
  public final ConstraintLayout consLayout2;

  @NonNull
  public final ConstraintLayout consOccupyLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  /**
   * Never looked up by id: bind stores the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final TextView tvReadyLotName;

  /**
   * Parameters are positional and many share the type TextView. If bind's call and this list fall
   * out of step, the code still compiles but the fields hold the wrong views.
   */
  private FragmentChargeReadyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Switch activeSwitch, @NonNull Button btnStart, @NonNull TextView chargeBindTv,
      @NonNull TextView chargeCost, @NonNull TextView chargeCostUnit,
      @NonNull TextView chargeLicenseTv, @NonNull TextView chargeOccupyEdate,
      @NonNull TextView chargeOccupyTv, @NonNull TextView chargeRate, @NonNull TextView chargeSn,
      @NonNull TextView chargeSnNum, @NonNull TextView chargeStateInfo1,
      @NonNull TextView chargeStateInfo2, @NonNull TextView chargeStateInfo3,
      @NonNull TextView chargeStateInfo4, @NonNull TextView chargeStateInfo5,
      @NonNull TextView chargeStateInfo6, @NonNull TextView chargeTaxId,
      @NonNull TextView chargeTaxTitle, @NonNull CheckBox chkboxOccupy, @NonNull ImageView chrgArrow,
      @NonNull ImageView chrgImgReceipt, @NonNull ConstraintLayout consLayout1,
      @NonNull ConstraintLayout consLayout2, @NonNull ConstraintLayout consOccupyLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imgArrow,
      @NonNull ConstraintLayout invoiceLayout, @NonNull ConstraintLayout parkingChargeReadyLayout,
      @NonNull TextView tvReadyLotName) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.btnStart = btnStart;
    this.chargeBindTv = chargeBindTv;
    this.chargeCost = chargeCost;
    this.chargeCostUnit = chargeCostUnit;
    this.chargeLicenseTv = chargeLicenseTv;
    this.chargeOccupyEdate = chargeOccupyEdate;
    this.chargeOccupyTv = chargeOccupyTv;
    this.chargeRate = chargeRate;
    this.chargeSn = chargeSn;
    this.chargeSnNum = chargeSnNum;
    this.chargeStateInfo1 = chargeStateInfo1;
    this.chargeStateInfo2 = chargeStateInfo2;
    this.chargeStateInfo3 = chargeStateInfo3;
    this.chargeStateInfo4 = chargeStateInfo4;
    this.chargeStateInfo5 = chargeStateInfo5;
    this.chargeStateInfo6 = chargeStateInfo6;
    this.chargeTaxId = chargeTaxId;
    this.chargeTaxTitle = chargeTaxTitle;
    this.chkboxOccupy = chkboxOccupy;
    this.chrgArrow = chrgArrow;
    this.chrgImgReceipt = chrgImgReceipt;
    this.consLayout1 = consLayout1;
    this.consLayout2 = consLayout2;
    this.consOccupyLayout = consOccupyLayout;
    this.imageView3 = imageView3;
    this.imgArrow = imgArrow;
    this.invoiceLayout = invoiceLayout;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.tvReadyLotName = tvReadyLotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The binding does not track detachment. The returned view stays valid for as long as the
    // caller keeps it.
    return rootView;
  }

  @NonNull
  public static FragmentChargeReadyV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeReadyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding it by hand below keeps bind working on
    // the layout root, because LayoutInflater would return the parent if it attached.
    View root = inflater.inflate(R.layout.fragment_charge_ready_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeReadyV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if charge_cost and invoice_layout are both absent, only charge_cost is named.
    missingId: {
      id = R.id.active_switch;
      // findChildViewById is generic, so the cast happens on assignment. A view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      Switch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.charge_bind_tv;
      TextView chargeBindTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeBindTv == null) {
        break missingId;
      }

      id = R.id.charge_cost;
      TextView chargeCost = ViewBindings.findChildViewById(rootView, id);
      if (chargeCost == null) {
        break missingId;
      }

      id = R.id.charge_cost_unit;
      TextView chargeCostUnit = ViewBindings.findChildViewById(rootView, id);
      if (chargeCostUnit == null) {
        break missingId;
      }

      id = R.id.charge_license_tv;
      TextView chargeLicenseTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeLicenseTv == null) {
        break missingId;
      }

      id = R.id.charge_occupy_edate;
      TextView chargeOccupyEdate = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyEdate == null) {
        break missingId;
      }

      id = R.id.charge_occupy_tv;
      TextView chargeOccupyTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeOccupyTv == null) {
        break missingId;
      }

      id = R.id.charge_rate;
      TextView chargeRate = ViewBindings.findChildViewById(rootView, id);
      if (chargeRate == null) {
        break missingId;
      }

      id = R.id.charge_sn;
      TextView chargeSn = ViewBindings.findChildViewById(rootView, id);
      if (chargeSn == null) {
        break missingId;
      }

      id = R.id.charge_sn_num;
      TextView chargeSnNum = ViewBindings.findChildViewById(rootView, id);
      if (chargeSnNum == null) {
        break missingId;
      }

      // The search runs through each child of the root and that child's descendants, so these text
      // views may sit inside the nested layouts.
      id = R.id.charge_state_info1;
      TextView chargeStateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo1 == null) {
        break missingId;
      }

      id = R.id.charge_state_info2;
      TextView chargeStateInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo2 == null) {
        break missingId;
      }

      id = R.id.charge_state_info3;
      TextView chargeStateInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo3 == null) {
        break missingId;
      }

      id = R.id.charge_state_info4;
      TextView chargeStateInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo4 == null) {
        break missingId;
      }

      id = R.id.charge_state_info5;
      TextView chargeStateInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo5 == null) {
        break missingId;
      }

      id = R.id.charge_state_info6;
      TextView chargeStateInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (chargeStateInfo6 == null) {
        break missingId;
      }

      id = R.id.charge_tax_id;
      TextView chargeTaxId = ViewBindings.findChildViewById(rootView, id);
      if (chargeTaxId == null) {
        break missingId;
      }

      id = R.id.charge_tax_title;
      TextView chargeTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTaxTitle == null) {
        break missingId;
      }

      id = R.id.chkbox_occupy;
      CheckBox chkboxOccupy = ViewBindings.findChildViewById(rootView, id);
      if (chkboxOccupy == null) {
        break missingId;
      }

      id = R.id.chrg_arrow;
      ImageView chrgArrow = ViewBindings.findChildViewById(rootView, id);
      if (chrgArrow == null) {
        break missingId;
      }

      id = R.id.chrg_img_receipt;
      ImageView chrgImgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (chrgImgReceipt == null) {
        break missingId;
      }

      // The nested layout lookups use the same typed assignment: a non-ConstraintLayout under
      // cons_layout1 fails with ClassCastException.
      id = R.id.cons_layout1;
      ConstraintLayout consLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (consLayout1 == null) {
        break missingId;
      }

      id = R.id.cons_layout2;
      ConstraintLayout consLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (consLayout2 == null) {
        break missingId;
      }

      id = R.id.cons_occupy_layout;
      ConstraintLayout consOccupyLayout = ViewBindings.findChildViewById(rootView, id);
      if (consOccupyLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      // The root is cast only after 28 lookups have succeeded. A root of the wrong type is
      // reported only when none of those ids is missing.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

      id = R.id.tv_ready_lotName;
      TextView tvReadyLotName = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyLotName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with the root passed
      // twice: once as rootView and once as parkingChargeReadyLayout.
      return new FragmentChargeReadyV2Binding((ConstraintLayout) rootView, activeSwitch, btnStart,
          chargeBindTv, chargeCost, chargeCostUnit, chargeLicenseTv, chargeOccupyEdate,
          chargeOccupyTv, chargeRate, chargeSn, chargeSnNum, chargeStateInfo1, chargeStateInfo2,
          chargeStateInfo3, chargeStateInfo4, chargeStateInfo5, chargeStateInfo6, chargeTaxId,
          chargeTaxTitle, chkboxOccupy, chrgArrow, chrgImgReceipt, consLayout1, consLayout2,
          consOccupyLayout, imageView3, imgArrow, invoiceLayout, parkingChargeReadyLayout,
          tvReadyLotName);
    }
    // Reached only by break, with id holding the failed lookup's value. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so callers catching it
    // see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
