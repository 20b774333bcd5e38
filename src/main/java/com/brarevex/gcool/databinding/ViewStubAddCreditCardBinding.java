/*
 * Binds the view_stub_add_credit_card layout, whose root is a single ImageButton. The inflate
 * overloads build that button and pass it to bind. bind casts it once and stores it under two
 * names: as the root returned by getRoot and as the public button field.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.R;

public final class ViewStubAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * This is always the same object as rootView, because bind assigns both from one cast of the
   * root.
   */
  @NonNull
  public final ImageButton discountCreditCardPagerNoCardImg;

  private ViewStubAddCreditCardBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton discountCreditCardPagerNoCardImg) {
    this.rootView = rootView;
    this.discountCreditCardPagerNoCardImg = discountCreditCardPagerNoCardImg;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the button is added to parent in the next step, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.view_stub_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubAddCreditCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImageButton, this cast throws ClassCastException.
    ImageButton discountCreditCardPagerNoCardImg = (ImageButton) rootView;

    return new ViewStubAddCreditCardBinding((ImageButton) rootView,
        discountCreditCardPagerNoCardImg);
  }
}
