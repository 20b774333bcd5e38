/*
 * Binds the countdown layout: one object exposes its ConstraintLayout root, a Button, five
 * TextViews, two ImageViews and three nested ConstraintLayouts found by ID. Both inflate overloads
 * feed bind. bind first takes the root as an extra field, then requires all eleven looked-up views
 * before the private constructor runs. The first missing view aborts binding with a
 * NullPointerException that names its ID.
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

public final class FragmentOccupyCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout ParkingChargeStatusLayout;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView chargeCountTime;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgLine10;

  @NonNull
  public final TextView tvCountInfo1;

  @NonNull
  public final TextView tvCountInfo2;

  @NonNull
  public final TextView tvCountInfo3;

  @NonNull
  public final TextView tvCountInfo4;

  /**
   * rootView and ParkingChargeStatusLayout arrive as the same reference. The other arguments must
   * stay in bind's order, since five are TextViews and three more are ConstraintLayouts, and a
   * swap would compile silently.
   */
  private FragmentOccupyCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ParkingChargeStatusLayout, @NonNull Button btnPay,
      @NonNull TextView chargeCountTime, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgCount, @NonNull ImageView imgLine10, @NonNull TextView tvCountInfo1,
      @NonNull TextView tvCountInfo2, @NonNull TextView tvCountInfo3,
      @NonNull TextView tvCountInfo4) {
    this.rootView = rootView;
    this.ParkingChargeStatusLayout = ParkingChargeStatusLayout;
    this.btnPay = btnPay;
    this.chargeCountTime = chargeCountTime;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgCount = imgCount;
    this.imgLine10 = imgLine10;
    this.tvCountInfo1 = tvCountInfo1;
    this.tvCountInfo2 = tvCountInfo2;
    this.tvCountInfo3 = tvCountInfo3;
    this.tvCountInfo4 = tvCountInfo4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccupyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccupyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. A non-null
    // parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_occupy_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccupyCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast at the top of this block, before any lookup. A root that is not a
    // ConstraintLayout therefore throws ClassCastException before any child is searched, and the
    // root's own ID is never checked.
    missingId: {
      // The root layout itself is exposed as ParkingChargeStatusLayout.
      ConstraintLayout ParkingChargeStatusLayout = (ConstraintLayout) rootView;

      // Example: if tv_count_info3 is missing, the first eight lookups pass, the break leaves id
      // equal to R.id.tv_count_info3, and tv_count_info4 is never searched.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.charge_count_time;
      TextView chargeCountTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeCountTime == null) {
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

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_line10;
      ImageView imgLine10 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine10 == null) {
        break missingId;
      }

      id = R.id.tv_count_info1;
      TextView tvCountInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_count_info2;
      TextView tvCountInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_count_info3;
      TextView tvCountInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_count_info4;
      TextView tvCountInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo4 == null) {
        break missingId;
      }

      // This repeats the earlier cast of rootView and cannot fail here, because reaching this line
      // means the first cast already succeeded.
      return new FragmentOccupyCountdownBinding((ConstraintLayout) rootView,
          ParkingChargeStatusLayout, btnPay, chargeCountTime, constraintLayout, constraintLayout2,
          constraintLayout3, imgCount, imgLine10, tvCountInfo1, tvCountInfo2, tvCountInfo3,
          tvCountInfo4);
    }
    // The message names the first view that was not found, so only that view is reported even when
    // later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
