/*
 * Binds the fragment_charge_status layout into an object of typed, non-null fields: one stop
 * button, ten text views, three ConstraintLayouts found inside the root, and the root itself,
 * which is also exposed as ParkingChargeStatusLayout. The two inflate methods build the view tree
 * and pass its root to bind. bind looks up the fourteen children by id in a fixed order and calls
 * the private constructor only when every lookup returned a view. The first missing id ends the
 * lookups with a NullPointerException that names that resource.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeStatusBinding implements ViewBinding {
  /**
   * This is the same object as ParkingChargeStatusLayout, because bind passes the one cast root
   * for both fields; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child; bind assigns it from a cast instead of an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final Button btnChargeStop;

  @NonNull
  public final TextView chargeKwhUse;

  @NonNull
  public final TextView chargeKwhUseTitle;

  @NonNull
  public final TextView chargePerTitle;

  @NonNull
  public final TextView chargePerValue;

  @NonNull
  public final TextView chargeStartDate;

  @NonNull
  public final TextView chargeStartTime;

  @NonNull
  public final TextView chargeStatusMsg;

  @NonNull
  public final TextView chargeTimeUse;

  @NonNull
  public final TextView chargeTimeUseTitle;

  @NonNull
  public final TextView chargeUpdatetime;

  /**
   * These three layouts are descendants found by id under the root, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Only bind calls this, after all fourteen lookups returned non-null views, so every field is
   * set.
   */
  private FragmentChargeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull Button btnChargeStop,
      @NonNull TextView chargeKwhUse, @NonNull TextView chargeKwhUseTitle,
      @NonNull TextView chargePerTitle, @NonNull TextView chargePerValue,
      @NonNull TextView chargeStartDate, @NonNull TextView chargeStartTime,
      @NonNull TextView chargeStatusMsg, @NonNull TextView chargeTimeUse,
      @NonNull TextView chargeTimeUseTitle, @NonNull TextView chargeUpdatetime,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.btnChargeStop = btnChargeStop;
    this.chargeKwhUse = chargeKwhUse;
    this.chargeKwhUseTitle = chargeKwhUseTitle;
    this.chargePerTitle = chargePerTitle;
    this.chargePerValue = chargePerValue;
    this.chargeStartDate = chargeStartDate;
    this.chargeStartTime = chargeStartTime;
    this.chargeStatusMsg = chargeStatusMsg;
    this.chargeTimeUse = chargeTimeUse;
    this.chargeTimeUseTitle = chargeTimeUseTitle;
    this.chargeUpdatetime = chargeUpdatetime;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent builds layout params for the
    // layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind needs rather than the
    // parent. A given parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_charge_status, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException
      // straight away.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      id = R.id.btnChargeStop;
      // findChildViewById searches only the root's descendants. The result is cast on assignment,
      // so a view of another class under this id throws ClassCastException rather than breaking
      // out.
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

      // If this view is missing, the six lookups above have already succeeded and their results
      // are discarded. id keeps R.id.charge_start_time, which the exception then reports.
      id = R.id.charge_start_time;
      TextView chargeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeStartTime == null) {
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
      // Found the same way as the text views: the search descends through nested views, so depth
      // under the root does not matter.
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

      // The cast root is passed twice, once as rootView and once as ParkingChargeStatusLayout.
      return new FragmentChargeStatusBinding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, btnChargeStop, chargeKwhUse, chargeKwhUseTitle,
          chargePerTitle, chargePerValue, chargeStartDate, chargeStartTime, chargeStatusMsg,
          chargeTimeUse, chargeTimeUseTitle, chargeUpdatetime, constraintLayout, constraintLayout2,
          constraintLayout3);
    }
    // getResourceName gives the package:type/entry name of the id that caused the break, and that
    // name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
