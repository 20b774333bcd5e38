/*
 * Wraps the charge-ready layout and holds typed references to its three buttons, stop image and
 * three text views, so callers look each one up only once. Both inflate overloads end in bind.
 * bind looks up every required view below the root and either builds the binding or throws an
 * exception naming the first absent id. The root must be a ConstraintLayout, and the fields never
 * change after the private constructor runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentChargeReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppt;

  @NonNull
  public final Button btnApptInquire;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgStop;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final TextView tvApptInfo;

  @NonNull
  public final TextView tvStopMsg;

  @NonNull
  public final TextView tvStopTitle;

  private FragmentChargeReadyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAppt,
      @NonNull Button btnApptInquire, @NonNull Button btnConfirm, @NonNull ImageView imgStop,
      @NonNull ConstraintLayout parkingChargeReadyLayout, @NonNull TextView tvApptInfo,
      @NonNull TextView tvStopMsg, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.btnAppt = btnAppt;
    this.btnApptInquire = btnApptInquire;
    this.btnConfirm = btnConfirm;
    this.imgStop = imgStop;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.tvApptInfo = tvApptInfo;
    this.tvStopMsg = tvStopMsg;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When attaching, the view is added by hand below,
    // so bind gets the layout's own root and not the parent that LayoutInflater returns on attach.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_charge_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeReadyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAppt;
      Button btnAppt = ViewBindings.findChildViewById(rootView, id);
      if (btnAppt == null) {
        break missingId;
      }

      id = R.id.btnApptInquire;
      Button btnApptInquire = ViewBindings.findChildViewById(rootView, id);
      if (btnApptInquire == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly. A root that
      // is not a ConstraintLayout throws ClassCastException here, but only after the four earlier
      // views were found.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

      id = R.id.tvApptInfo;
      TextView tvApptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApptInfo == null) {
        break missingId;
      }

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

      return new FragmentChargeReadyBinding((ConstraintLayout) rootView, btnAppt, btnApptInquire,
          btnConfirm, imgStop, parkingChargeReadyLayout, tvApptInfo, tvStopMsg, tvStopTitle);
    }
    // For example, if tvApptInfo is absent, id still holds R.id.tvApptInfo, and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
