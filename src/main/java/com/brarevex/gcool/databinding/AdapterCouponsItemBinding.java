/*
 * Turns the adapter_coupons_item layout into a coupon row and keeps its ten child views in public
 * final fields beside the ConstraintLayout root. Both inflate overloads end in bind, which finds
 * every child by id before it builds the object. A caller therefore gets either a complete binding
 * or an exception, never a half-filled one. The fields never change after construction, so the
 * binding can stay with its row and be read again whenever the row is refilled.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterCouponsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponActivityDescription;

  @NonNull
  public final TextView couponActivityName;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final ImageButton couponConfirm;

  @NonNull
  public final Guideline couponContentStartGuideLine;

  @NonNull
  public final Guideline couponEndGuideLine;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final Guideline couponStartGuideLine;

  @NonNull
  public final Guideline couponTopGuideLine;

  @NonNull
  public final ImageView couponTouchArea;

  /**
   * The constructor is private, so bind is the only way in, and bind passes values here only after
   * every lookup has returned a view.
   */
  private AdapterCouponsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponActivityDescription, @NonNull TextView couponActivityName,
      @NonNull ImageView couponArrow, @NonNull ImageButton couponConfirm,
      @NonNull Guideline couponContentStartGuideLine, @NonNull Guideline couponEndGuideLine,
      @NonNull ImageView couponIcon, @NonNull Guideline couponStartGuideLine,
      @NonNull Guideline couponTopGuideLine, @NonNull ImageView couponTouchArea) {
    this.rootView = rootView;
    this.couponActivityDescription = couponActivityDescription;
    this.couponActivityName = couponActivityName;
    this.couponArrow = couponArrow;
    this.couponConfirm = couponConfirm;
    this.couponContentStartGuideLine = couponContentStartGuideLine;
    this.couponEndGuideLine = couponEndGuideLine;
    this.couponIcon = couponIcon;
    this.couponStartGuideLine = couponStartGuideLine;
    this.couponTopGuideLine = couponTopGuideLine;
    this.couponTouchArea = couponTouchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's XML
    // layout attributes are dropped; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent without adding the view, which a container that adds rows itself needs.
    View root = inflater.inflate(R.layout.adapter_coupons_item, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.coupon_activity_description;
      TextView couponActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponActivityDescription == null) {
        break missingId;
      }

      id = R.id.coupon_activity_name;
      TextView couponActivityName = ViewBindings.findChildViewById(rootView, id);
      if (couponActivityName == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported: if coupon_arrow and
      // coupon_icon were both missing, the message would name coupon_arrow.
      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupon_confirm;
      ImageButton couponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (couponConfirm == null) {
        break missingId;
      }

      id = R.id.coupon_content_start_guide_line;
      Guideline couponContentStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (couponContentStartGuideLine == null) {
        break missingId;
      }

      id = R.id.coupon_end_guide_line;
      Guideline couponEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (couponEndGuideLine == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_start_guide_line;
      Guideline couponStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (couponStartGuideLine == null) {
        break missingId;
      }

      id = R.id.coupon_top_guide_line;
      Guideline couponTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (couponTopGuideLine == null) {
        break missingId;
      }

      id = R.id.coupon_touch_area;
      ImageView couponTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (couponTouchArea == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all ten children exist.
      return new AdapterCouponsItemBinding((ConstraintLayout) rootView, couponActivityDescription,
          couponActivityName, couponArrow, couponConfirm, couponContentStartGuideLine,
          couponEndGuideLine, couponIcon, couponStartGuideLine, couponTopGuideLine,
          couponTouchArea);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/coupon_arrow and points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
