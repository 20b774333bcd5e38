/*
 * Binds the coupon_tab_layout layout to a typed object holding its ConstraintLayout root and the
 * couponTabTitle TextView. Both inflate overloads end in bind, which resolves the title by id and
 * throws when it is absent, so a returned binding never holds a null view.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class CouponTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponTabTitle;

  private CouponTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponTabTitle) {
    this.rootView = rootView;
    this.couponTabTitle = couponTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params for that
    // container. The addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.coupon_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.coupon_tab_title;
      TextView couponTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTabTitle == null) {
        break missingId;
      }

      return new CouponTabLayoutBinding((ConstraintLayout) rootView, couponTabTitle);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName gives its package:type/entry name for the message, for example one ending in
    // coupon_tab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
