/*
 * Binds one page of the discount credit-card pager: a ConstraintLayout root containing a card
 * layout, card-number and valid-date text views, and a ViewStub. inflate inflates the layout and
 * delegates to bind, which resolves the four children in order and stops with an exception at the
 * first missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentDiscountCreditCardInnerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PercentRelativeLayout discountCreditCardPagerCardLayout;

  @NonNull
  public final TextView discountCreditCardPagerCardNumber;

  /**
   * Refers to the stub, not to whatever it inflates. ViewStub.inflate replaces the stub in its
   * parent, so callers must use the view that inflate returns to reach the new content, and after
   * that this field points to a detached stub.
   */
  @NonNull
  public final ViewStub discountCreditCardPagerNoCardImgViewStub;

  @NonNull
  public final TextView discountCreditCardPagerValidDate;

  private FragmentDiscountCreditCardInnerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentRelativeLayout discountCreditCardPagerCardLayout,
      @NonNull TextView discountCreditCardPagerCardNumber,
      @NonNull ViewStub discountCreditCardPagerNoCardImgViewStub,
      @NonNull TextView discountCreditCardPagerValidDate) {
    this.rootView = rootView;
    this.discountCreditCardPagerCardLayout = discountCreditCardPagerCardLayout;
    this.discountCreditCardPagerCardNumber = discountCreditCardPagerCardNumber;
    this.discountCreditCardPagerNoCardImgViewStub = discountCreditCardPagerNoCardImgViewStub;
    this.discountCreditCardPagerValidDate = discountCreditCardPagerValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCreditCardInnerPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCreditCardInnerPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the page layout itself. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discount_credit_card_inner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCreditCardInnerPagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after the block can name whichever child was
    // not found.
    int id;
    missingId: {
      id = R.id.discountCreditCard_pager_card_layout;
      PercentRelativeLayout discountCreditCardPagerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardPagerCardLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_pager_cardNumber;
      TextView discountCreditCardPagerCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardPagerCardNumber == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_pager_noCardImg_viewStub;
      // Found only while the stub is still in the tree. Once inflated, the stub leaves its parent,
      // so binding a root whose stub was already inflated cannot succeed.
      ViewStub discountCreditCardPagerNoCardImgViewStub = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardPagerNoCardImgViewStub == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_pager_validDate;
      TextView discountCreditCardPagerValidDate = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardPagerValidDate == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; the root has no named field
      // besides rootView.
      return new FragmentDiscountCreditCardInnerPagerBinding((ConstraintLayout) rootView,
          discountCreditCardPagerCardLayout, discountCreditCardPagerCardNumber,
          discountCreditCardPagerNoCardImgViewStub, discountCreditCardPagerValidDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
