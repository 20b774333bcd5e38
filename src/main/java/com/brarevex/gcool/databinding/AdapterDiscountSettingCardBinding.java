/*
 * Binds the discount-setting card row from the adapter_discount_setting_card layout, exposing its
 * card image, card-number text and two image buttons. The PercentRelativeLayout root is exposed
 * through getRoot. inflate and bind form a single path: inflate creates the views, and bind checks
 * that all four children exist before it builds the object. A missing child ends the call with an
 * exception that names it, so no caller ever sees a binding with a null field.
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

public final class AdapterDiscountSettingCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView otherMemberDiscountCardImg;

  @NonNull
  public final TextView otherMemberDiscountCardNumber;

  @NonNull
  public final ImageButton otherMemberDiscountDelete;

  @NonNull
  public final ImageButton otherMemberDiscountHandler;

  /**
   * Private, so instances come only from bind, which has already checked all four views against
   * null.
   */
  private AdapterDiscountSettingCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView otherMemberDiscountCardImg,
      @NonNull TextView otherMemberDiscountCardNumber,
      @NonNull ImageButton otherMemberDiscountDelete,
      @NonNull ImageButton otherMemberDiscountHandler) {
    this.rootView = rootView;
    this.otherMemberDiscountCardImg = otherMemberDiscountCardImg;
    this.otherMemberDiscountCardNumber = otherMemberDiscountCardNumber;
    this.otherMemberDiscountDelete = otherMemberDiscountDelete;
    this.otherMemberDiscountHandler = otherMemberDiscountHandler;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while leaving the add optional.
    View root = inflater.inflate(R.layout.adapter_discount_setting_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountSettingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.other_memberDiscount_cardImg;
      ImageView otherMemberDiscountCardImg = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberDiscountCardImg == null) {
        break missingId;
      }

      id = R.id.other_memberDiscount_cardNumber;
      TextView otherMemberDiscountCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberDiscountCardNumber == null) {
        break missingId;
      }

      id = R.id.other_memberDiscount_delete;
      ImageButton otherMemberDiscountDelete = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberDiscountDelete == null) {
        break missingId;
      }

      // The two image buttons are looked up separately by id, so swapping their ids in the layout
      // would swap the delete and handler fields without any error.
      id = R.id.other_memberDiscount_handler;
      ImageButton otherMemberDiscountHandler = ViewBindings.findChildViewById(rootView, id);
      if (otherMemberDiscountHandler == null) {
        break missingId;
      }

      // The cast requires a PercentRelativeLayout as the layout root, or bind throws
      // ClassCastException.
      return new AdapterDiscountSettingCardBinding((PercentRelativeLayout) rootView,
          otherMemberDiscountCardImg, otherMemberDiscountCardNumber, otherMemberDiscountDelete,
          otherMemberDiscountHandler);
    }
    // id still holds the failed lookup; with other_memberDiscount_delete absent, for example, the
    // message ends in id/other_memberDiscount_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
