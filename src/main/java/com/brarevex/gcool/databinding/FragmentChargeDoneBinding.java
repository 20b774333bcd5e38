/*
 * Holds typed references to the views of the fragment_charge_done layout, all checked once when
 * the binding is built. inflate creates the view tree and hands its root to bind. bind looks up
 * each required child by id in a fixed order and passes them to the private constructor, so a
 * returned binding has every field set. The root view is also ParkingChargeStatusLayout, so that
 * field and getRoot return the same object. If a child is missing, construction stops with a
 * NullPointerException naming the first absent id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgGun;

  @NonNull
  public final TextView tvDoneMsg;

  @NonNull
  public final TextView tvStateInfo1;

  private FragmentChargeDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull ImageView imgCar,
      @NonNull ImageView imgDot, @NonNull ImageView imgGun, @NonNull TextView tvDoneMsg,
      @NonNull TextView tvStateInfo1) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.imgCar = imgCar;
    this.imgDot = imgDot;
    this.imgGun = imgGun;
    this.tvDoneMsg = tvDoneMsg;
    this.tvStateInfo1 = tvStateInfo1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and its layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets LayoutParams be generated from it,
    // and attaching is then done by hand. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_charge_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException before any child is checked.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_gun;
      ImageView imgGun = ViewBindings.findChildViewById(rootView, id);
      if (imgGun == null) {
        break missingId;
      }

      // Because id is set before each lookup, a missing tv_done_msg leaves id at R.id.tv_done_msg.
      // The message then reads "Missing required view with ID: " followed by that resource's full
      // name.
      id = R.id.tv_done_msg;
      TextView tvDoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneMsg == null) {
        break missingId;
      }

      id = R.id.tv_state_info1;
      TextView tvStateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInfo1 == null) {
        break missingId;
      }

      return new FragmentChargeDoneBinding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, imgCar, imgDot, imgGun, tvDoneMsg, tvStateInfo1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
