/*
 * Binds the views of the fragment_liftboard_ready layout to typed public fields. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up each required child by
 * id and passes them all to the private constructor. The root ConstraintLayout is kept twice, as
 * rootView for getRoot and as the public parkingChargeReadyLayout. A missing child stops binding
 * with a NullPointerException naming that id, so any instance that gets built has every field set.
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

public final class FragmentLiftboardReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgParkinglock;

  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final TextView tvStopMsg;

  @NonNull
  public final TextView tvStopTitle;

  private FragmentLiftboardReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgParkinglock,
      @NonNull ConstraintLayout parkingChargeReadyLayout, @NonNull TextView tvStopMsg,
      @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgParkinglock = imgParkinglock;
    this.parkingChargeReadyLayout = parkingChargeReadyLayout;
    this.tvStopMsg = tvStopMsg;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftboardReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes are not turned into
    // LayoutParams, and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftboardReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attaching
    // happens by hand below. So when attachToParent is true, parent must be non-null, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.fragment_liftboard_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftboardReadyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_parkinglock;
      ImageView imgParkinglock = ViewBindings.findChildViewById(rootView, id);
      if (imgParkinglock == null) {
        break missingId;
      }

      // Not looked up: the root itself is this layout. The cast throws ClassCastException if bind
      // is given a view of another type.
      ConstraintLayout parkingChargeReadyLayout = (ConstraintLayout) rootView;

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

      return new FragmentLiftboardReadyBinding((ConstraintLayout) rootView, btnConfirm, imgParkinglock,
          parkingChargeReadyLayout, tvStopMsg, tvStopTitle);
    }
    // Example: if btnConfirm is found but img_parkinglock is not, id still holds
    // R.id.img_parkinglock, and getResourceName turns it into a name of the form
    // package:id/img_parkinglock for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
