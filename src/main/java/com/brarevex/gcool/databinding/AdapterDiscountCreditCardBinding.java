/*
 * Binds one row of the credit-card list from the adapter_discount_credit_card layout, keeping its
 * PercentRelativeLayout root and five children: two text views, one image and two image buttons.
 * inflate builds the view tree and hands it to bind. bind resolves each child by id before it
 * constructs the binding, so a binding exists only when all five were found. The public final
 * fields let callers read and update those views directly without any further lookup.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterDiscountCreditCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView adapterDiscountCreditCardBank;

  @NonNull
  public final ImageButton adapterDiscountCreditCardDeleteBtn;

  @NonNull
  public final ImageView adapterDiscountCreditCardImg;

  @NonNull
  public final TextView adapterDiscountCreditCardLast8Number;

  @NonNull
  public final ImageButton adapterDiscountCreditCardOrderBtn;

  /**
   * Only bind calls this, after each of the five lookups has returned a view of the declared type.
   */
  private AdapterDiscountCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView adapterDiscountCreditCardBank,
      @NonNull ImageButton adapterDiscountCreditCardDeleteBtn,
      @NonNull ImageView adapterDiscountCreditCardImg,
      @NonNull TextView adapterDiscountCreditCardLast8Number,
      @NonNull ImageButton adapterDiscountCreditCardOrderBtn) {
    this.rootView = rootView;
    this.adapterDiscountCreditCardBank = adapterDiscountCreditCardBank;
    this.adapterDiscountCreditCardDeleteBtn = adapterDiscountCreditCardDeleteBtn;
    this.adapterDiscountCreditCardImg = adapterDiscountCreditCardImg;
    this.adapterDiscountCreditCardLast8Number = adapterDiscountCreditCardLast8Number;
    this.adapterDiscountCreditCardOrderBtn = adapterDiscountCreditCardOrderBtn;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the row is added to it is decided by
    // attachToParent on the next line.
    View root = inflater.inflate(R.layout.adapter_discount_credit_card, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw with id set to that view's id.
    missingId: {
      id = R.id.adapter_discountCreditCard_bank;
      TextView adapterDiscountCreditCardBank = ViewBindings.findChildViewById(rootView, id);
      if (adapterDiscountCreditCardBank == null) {
        break missingId;
      }

      id = R.id.adapter_discountCreditCard_deleteBtn;
      ImageButton adapterDiscountCreditCardDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterDiscountCreditCardDeleteBtn == null) {
        break missingId;
      }

      id = R.id.adapter_discountCreditCard_img;
      ImageView adapterDiscountCreditCardImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterDiscountCreditCardImg == null) {
        break missingId;
      }

      // The same null check guards every child, so a layout that renames or removes
      // adapter_discountCreditCard_last8Number fails here rather than later, when the field is
      // first used.
      id = R.id.adapter_discountCreditCard_last8Number;
      TextView adapterDiscountCreditCardLast8Number = ViewBindings.findChildViewById(rootView, id);
      if (adapterDiscountCreditCardLast8Number == null) {
        break missingId;
      }

      id = R.id.adapter_discountCreditCard_orderBtn;
      ImageButton adapterDiscountCreditCardOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (adapterDiscountCreditCardOrderBtn == null) {
        break missingId;
      }

      // The cast requires a PercentRelativeLayout root; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new AdapterDiscountCreditCardBinding((PercentRelativeLayout) rootView,
          adapterDiscountCreditCardBank, adapterDiscountCreditCardDeleteBtn,
          adapterDiscountCreditCardImg, adapterDiscountCreditCardLast8Number,
          adapterDiscountCreditCardOrderBtn);
    }
    // Only reached from a break, so id names the first missing view in lookup order, giving a
    // message like Missing required view with ID: package:id/adapter_discountCreditCard_deleteBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
