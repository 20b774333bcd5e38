/*
 * Gives typed access to the credit card entry layout: its root plus thirteen required children,
 * including a custom DeletableEditText alongside plain text, image and button widgets. inflate
 * builds the tree from the layout resource and hands it to bind. bind searches under the root for
 * each child by id and either returns a binding with every field set or throws, naming the first
 * missing id. The constructor is private and reached only from bind, and every field is final, so
 * a binding's references never change after creation.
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
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText paymentCreditCardCardNum;

  @NonNull
  public final TextView paymentCreditCardCardNumTitle;

  @NonNull
  public final TextView paymentCreditCardCcHint;

  @NonNull
  public final ImageView paymentCreditCardCcHintImg;

  @NonNull
  public final ImageView paymentCreditCardCcImg;

  @NonNull
  public final TextView paymentCreditCardCcnDisplay;

  @NonNull
  public final TextView paymentCreditCardHint;

  @NonNull
  public final ImageButton paymentCreditCardNextBtn;

  @NonNull
  public final TextView paymentCreditCardSupportBank;

  @NonNull
  public final EditText paymentCreditCardValidDate;

  @NonNull
  public final TextView paymentCreditCardValidDateDisplay;

  @NonNull
  public final TextView paymentCreditCardValidDateTitle;

  /**
   * Uses the same toolbar id name as the parking record layout; the lookup searches only under
   * this binding's root, so it finds this layout's toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText paymentCreditCardCardNum,
      @NonNull TextView paymentCreditCardCardNumTitle, @NonNull TextView paymentCreditCardCcHint,
      @NonNull ImageView paymentCreditCardCcHintImg, @NonNull ImageView paymentCreditCardCcImg,
      @NonNull TextView paymentCreditCardCcnDisplay, @NonNull TextView paymentCreditCardHint,
      @NonNull ImageButton paymentCreditCardNextBtn, @NonNull TextView paymentCreditCardSupportBank,
      @NonNull EditText paymentCreditCardValidDate,
      @NonNull TextView paymentCreditCardValidDateDisplay,
      @NonNull TextView paymentCreditCardValidDateTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentCreditCardCardNum = paymentCreditCardCardNum;
    this.paymentCreditCardCardNumTitle = paymentCreditCardCardNumTitle;
    this.paymentCreditCardCcHint = paymentCreditCardCcHint;
    this.paymentCreditCardCcHintImg = paymentCreditCardCcHintImg;
    this.paymentCreditCardCcImg = paymentCreditCardCcImg;
    this.paymentCreditCardCcnDisplay = paymentCreditCardCcnDisplay;
    this.paymentCreditCardHint = paymentCreditCardHint;
    this.paymentCreditCardNextBtn = paymentCreditCardNextBtn;
    this.paymentCreditCardSupportBank = paymentCreditCardSupportBank;
    this.paymentCreditCardValidDate = paymentCreditCardValidDate;
    this.paymentCreditCardValidDateDisplay = paymentCreditCardValidDateDisplay;
    this.paymentCreditCardValidDateTitle = paymentCreditCardValidDateTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's layout params here; attaching is left to
    // the step below so it happens once.
    View root = inflater.inflate(R.layout.fragment_payment_credit_card, parent, false);
    // Attachment requires a non-null parent and happens before bind, so the root is already in the
    // parent when its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn; a break leaves the failing id here for the message
    // after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path instead of
    // repeating the throw for each of the thirteen checks.
    missingId: {
      id = R.id.paymentCreditCard_cardNum;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException here rather than producing
      // null.
      DeletableEditText paymentCreditCardCardNum = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCardNum == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_cardNumTitle;
      TextView paymentCreditCardCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCardNumTitle == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_ccHint;
      TextView paymentCreditCardCcHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCcHint == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_ccHintImg;
      ImageView paymentCreditCardCcHintImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCcHintImg == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_ccImg;
      ImageView paymentCreditCardCcImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCcImg == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_ccnDisplay;
      TextView paymentCreditCardCcnDisplay = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardCcnDisplay == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_hint;
      TextView paymentCreditCardHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardHint == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_nextBtn;
      ImageButton paymentCreditCardNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardNextBtn == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_support_bank;
      TextView paymentCreditCardSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardSupportBank == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_validDate;
      EditText paymentCreditCardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardValidDate == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_validDateDisplay;
      TextView paymentCreditCardValidDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardValidDateDisplay == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_validDateTitle;
      TextView paymentCreditCardValidDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardValidDateTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a PercentRelativeLayout; reaching this
      // line means all thirteen lookups returned views.
      return new FragmentPaymentCreditCardBinding((PercentRelativeLayout) rootView,
          paymentCreditCardCardNum, paymentCreditCardCardNumTitle, paymentCreditCardCcHint,
          paymentCreditCardCcHintImg, paymentCreditCardCcImg, paymentCreditCardCcnDisplay,
          paymentCreditCardHint, paymentCreditCardNextBtn, paymentCreditCardSupportBank,
          paymentCreditCardValidDate, paymentCreditCardValidDateDisplay,
          paymentCreditCardValidDateTitle, toolbar);
    }
    // Converts the stored id into its full resource name; e.g. if paymentCreditCard_validDate was
    // missing, the message ends in id/paymentCreditCard_validDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
