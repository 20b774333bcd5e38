/*
 * Binds fragment_liftboard_parkstatus, a ConstraintLayout root holding two buttons, a slot-code
 * EditText, several label and value TextViews and two nested ConstraintLayouts. inflate builds the
 * view tree and passes its root to bind. bind first takes the root itself as
 * ParkingChargeStatusLayout, then looks up twelve children by id in a fixed order, throwing with
 * the resource name of the first one missing. The constructor is private and takes every view, so
 * a returned binding has all thirteen public fields set.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentLiftboardParkstatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set by casting the root. Unlike the other layout fields,
   * it is not found by id.
   */
  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final Button btnBoardDown;

  @NonNull
  public final Button btnBoardStatus;

  @NonNull
  public final TextView chargeStatusMsg;

  @NonNull
  public final EditText editSlotCode;

  @NonNull
  public final TextView inParkDate;

  @NonNull
  public final TextView inParkDateTitle;

  @NonNull
  public final TextView inParkTimeUse;

  @NonNull
  public final TextView inParkTimeUseTitle;

  @NonNull
  public final TextView liftboardLotname;

  @NonNull
  public final ConstraintLayout parkStatusLayout;

  /**
   * parkStatusLayout and slotCodeLayout are found by id beneath the root, so they are separate
   * views from the root even though they share its type.
   */
  @NonNull
  public final ConstraintLayout slotCodeLayout;

  @NonNull
  public final TextView slotCodeTitle;

  /**
   * Only bind builds this. Most parameters share the TextView type, so their order must stay in
   * step with the call in bind; a swap would still compile.
   */
  private FragmentLiftboardParkstatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull Button btnBoardDown,
      @NonNull Button btnBoardStatus, @NonNull TextView chargeStatusMsg,
      @NonNull EditText editSlotCode, @NonNull TextView inParkDate,
      @NonNull TextView inParkDateTitle, @NonNull TextView inParkTimeUse,
      @NonNull TextView inParkTimeUseTitle, @NonNull TextView liftboardLotname,
      @NonNull ConstraintLayout parkStatusLayout, @NonNull ConstraintLayout slotCodeLayout,
      @NonNull TextView slotCodeTitle) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.btnBoardDown = btnBoardDown;
    this.btnBoardStatus = btnBoardStatus;
    this.chargeStatusMsg = chargeStatusMsg;
    this.editSlotCode = editSlotCode;
    this.inParkDate = inParkDate;
    this.inParkDateTitle = inParkDateTitle;
    this.inParkTimeUse = inParkTimeUse;
    this.inParkTimeUseTitle = inParkTimeUseTitle;
    this.liftboardLotname = liftboardLotname;
    this.parkStatusLayout = parkStatusLayout;
    this.slotCodeLayout = slotCodeLayout;
    this.slotCodeTitle = slotCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftboardParkstatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation with attach false.
   */
  @NonNull
  public static FragmentLiftboardParkstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftboard_parkstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftboardParkstatusBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check runs.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      id = R.id.btnBoardDown;
      Button btnBoardDown = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardDown == null) {
        break missingId;
      }

      id = R.id.btnBoardStatus;
      Button btnBoardStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardStatus == null) {
        break missingId;
      }

      id = R.id.charge_status_msg;
      TextView chargeStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (chargeStatusMsg == null) {
        break missingId;
      }

      id = R.id.editSlotCode;
      EditText editSlotCode = ViewBindings.findChildViewById(rootView, id);
      if (editSlotCode == null) {
        break missingId;
      }

      // Four TextViews are checked in a row from here. Each has its own id, so a missing one
      // reports only that id, even if a neighbouring label is also absent.
      id = R.id.in_park_date;
      TextView inParkDate = ViewBindings.findChildViewById(rootView, id);
      if (inParkDate == null) {
        break missingId;
      }

      id = R.id.in_park_date_title;
      TextView inParkDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (inParkDateTitle == null) {
        break missingId;
      }

      id = R.id.in_park_timeUse;
      TextView inParkTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (inParkTimeUse == null) {
        break missingId;
      }

      id = R.id.in_park_timeUse_title;
      TextView inParkTimeUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (inParkTimeUseTitle == null) {
        break missingId;
      }

      id = R.id.liftboard_lotname;
      TextView liftboardLotname = ViewBindings.findChildViewById(rootView, id);
      if (liftboardLotname == null) {
        break missingId;
      }

      id = R.id.parkStatusLayout;
      ConstraintLayout parkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkStatusLayout == null) {
        break missingId;
      }

      id = R.id.slotCodeLayout;
      ConstraintLayout slotCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotCodeLayout == null) {
        break missingId;
      }

      id = R.id.slotCodeTitle;
      TextView slotCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotCodeTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor. Several neighbouring arguments are TextViews,
      // so swapping two of them would compile but wire views to the wrong fields.
      return new FragmentLiftboardParkstatusBinding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, btnBoardDown, btnBoardStatus, chargeStatusMsg, editSlotCode,
          inParkDate, inParkDateTitle, inParkTimeUse, inParkTimeUseTitle, liftboardLotname,
          parkStatusLayout, slotCodeLayout, slotCodeTitle);
    }
    // For example, if both btnBoardDown and slotCodeTitle are missing, the break happens at
    // btnBoardDown, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
