/*
 * Binds the stop-confirmation layout. inflate produces the view tree and hands it to bind, which
 * collects the confirm button, the image and the two text views by id and wraps them, together
 * with the root, in a FragmentChargeStopBinding. Any missing child aborts bind with an exception
 * naming that id.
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

public final class FragmentChargeStopBinding implements ViewBinding {
  /**
   * Same object as parkingChargeReadyLayout; bind casts the root once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ConstraintLayout parkingChargeReadyLayout;

  @NonNull
  public final TextView tvStopMsg;

  @NonNull
  public final TextView tvStopTitle;

  private FragmentChargeStopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgStop, @NonNull ConstraintLayout parkingChargeReadyLayout,
      @NonNull TextView tvStopMsg, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgStop = imgStop;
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
  public static FragmentChargeStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout itself. Attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charge_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is taken as parkingChargeReadyLayout at this point in the sequence, after
      // btnConfirm and img_stop are checked. A missing one of those is therefore reported by id
      // before a root of the wrong type would raise a ClassCastException.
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

      return new FragmentChargeStopBinding((ConstraintLayout) rootView, btnConfirm, imgStop,
          parkingChargeReadyLayout, tvStopMsg, tvStopTitle);
    }
    // Only reached after a break. id names the first missing view in lookup order, so with both
    // text views absent the message names tv_stop_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
