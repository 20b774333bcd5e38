/*
 * Binds the credit-card payment layout: one object gives typed access to its PercentRelativeLayout
 * root and seven descendant views, two text-entry fields with their title TextViews, two
 * ImageViews and an ImageButton. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up every view by ID before calling the private constructor, so a returned
 * instance never holds a null field. A missing view raises NullPointerException naming the first
 * absent ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentNewPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText newPaymentCreditCardCardNum;

  @NonNull
  public final TextView newPaymentCreditCardCardNumTitle;

  @NonNull
  public final ImageView newPaymentCreditCardHintImg;

  @NonNull
  public final ImageButton newPaymentCreditCardNextBtn;

  @NonNull
  public final ImageView newPaymentCreditCardStateImg;

  @NonNull
  public final EditText newPaymentCreditCardValidDate;

  @NonNull
  public final TextView newPaymentCreditCardValidDateTitle;

  /**
   * The parameter order must match the call in bind. The two TextViews and the two ImageViews
   * share types, so swapping either pair would compile without error.
   */
  private FragmentNewPaymentCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText newPaymentCreditCardCardNum,
      @NonNull TextView newPaymentCreditCardCardNumTitle,
      @NonNull ImageView newPaymentCreditCardHintImg,
      @NonNull ImageButton newPaymentCreditCardNextBtn,
      @NonNull ImageView newPaymentCreditCardStateImg,
      @NonNull EditText newPaymentCreditCardValidDate,
      @NonNull TextView newPaymentCreditCardValidDateTitle) {
    this.rootView = rootView;
    this.newPaymentCreditCardCardNum = newPaymentCreditCardCardNum;
    this.newPaymentCreditCardCardNumTitle = newPaymentCreditCardCardNumTitle;
    this.newPaymentCreditCardHintImg = newPaymentCreditCardHintImg;
    this.newPaymentCreditCardNextBtn = newPaymentCreditCardNextBtn;
    this.newPaymentCreditCardStateImg = newPaymentCreditCardStateImg;
    this.newPaymentCreditCardValidDate = newPaymentCreditCardValidDate;
    this.newPaymentCreditCardValidDateTitle = newPaymentCreditCardValidDateTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_payment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPaymentCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view.
    // Example: if new_paymentCreditCard_hint_img is absent, the card number field and its title
    // pass, the third check breaks, and the last four IDs are never searched.
    missingId: {
      id = R.id.new_paymentCreditCard_cardNum;
      DeletableEditText newPaymentCreditCardCardNum = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardCardNum == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_cardNumTitle;
      TextView newPaymentCreditCardCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardCardNumTitle == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_hint_img;
      ImageView newPaymentCreditCardHintImg = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardHintImg == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_nextBtn;
      ImageButton newPaymentCreditCardNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardNextBtn == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_state_img;
      ImageView newPaymentCreditCardStateImg = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardStateImg == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_validDate;
      EditText newPaymentCreditCardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardValidDate == null) {
        break missingId;
      }

      id = R.id.new_paymentCreditCard_validDateTitle;
      TextView newPaymentCreditCardValidDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentCreditCardValidDateTitle == null) {
        break missingId;
      }

      // Runs only after all seven checks pass. Casting the root throws ClassCastException if the
      // layout root is not a PercentRelativeLayout.
      return new FragmentNewPaymentCreditCardBinding((PercentRelativeLayout) rootView,
          newPaymentCreditCardCardNum, newPaymentCreditCardCardNumTitle,
          newPaymentCreditCardHintImg, newPaymentCreditCardNextBtn, newPaymentCreditCardStateImg,
          newPaymentCreditCardValidDate, newPaymentCreditCardValidDateTitle);
    }
    // Converts the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
