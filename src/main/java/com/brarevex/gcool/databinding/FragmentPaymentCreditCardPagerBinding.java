/*
 * Binds the credit card pager layout, whose root is a ConstraintLayout, to final fields for twelve
 * required children of button, text, image, layout and plain view types. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up each child by id beneath the root
 * in a fixed order. It returns a binding only when every lookup succeeds and otherwise throws,
 * naming the first id that was missing. The private constructor is called only from bind, so
 * callers obtain instances through inflate or bind.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentPaymentCreditCardPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemoveCreditCard;

  @NonNull
  public final ImageView creditCardSettingCcImg;

  @NonNull
  public final TextView creditCardSettingCcnDisplay;

  @NonNull
  public final TextView creditCardSettingDistributerBank;

  @NonNull
  public final TextView creditCardSettingDistributerCardType;

  @NonNull
  public final ImageView creditCardSettingDistributerIcon;

  @NonNull
  public final PercentRelativeLayout creditCardSettingDistributerLayout;

  @NonNull
  public final TextView creditCardSettingDistributerTitle;

  @NonNull
  public final View creditCardSettingDivider;

  @NonNull
  public final ImageView creditCardSettingHintImg;

  @NonNull
  public final TextView creditCardSettingValidDateDisplay;

  @NonNull
  public final TextView paymentCreditCardSupportBank;

  private FragmentPaymentCreditCardPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemoveCreditCard, @NonNull ImageView creditCardSettingCcImg,
      @NonNull TextView creditCardSettingCcnDisplay,
      @NonNull TextView creditCardSettingDistributerBank,
      @NonNull TextView creditCardSettingDistributerCardType,
      @NonNull ImageView creditCardSettingDistributerIcon,
      @NonNull PercentRelativeLayout creditCardSettingDistributerLayout,
      @NonNull TextView creditCardSettingDistributerTitle, @NonNull View creditCardSettingDivider,
      @NonNull ImageView creditCardSettingHintImg,
      @NonNull TextView creditCardSettingValidDateDisplay,
      @NonNull TextView paymentCreditCardSupportBank) {
    this.rootView = rootView;
    this.btnRemoveCreditCard = btnRemoveCreditCard;
    this.creditCardSettingCcImg = creditCardSettingCcImg;
    this.creditCardSettingCcnDisplay = creditCardSettingCcnDisplay;
    this.creditCardSettingDistributerBank = creditCardSettingDistributerBank;
    this.creditCardSettingDistributerCardType = creditCardSettingDistributerCardType;
    this.creditCardSettingDistributerIcon = creditCardSettingDistributerIcon;
    this.creditCardSettingDistributerLayout = creditCardSettingDistributerLayout;
    this.creditCardSettingDistributerTitle = creditCardSettingDistributerTitle;
    this.creditCardSettingDivider = creditCardSettingDivider;
    this.creditCardSettingHintImg = creditCardSettingHintImg;
    this.creditCardSettingValidDateDisplay = creditCardSettingValidDateDisplay;
    this.paymentCreditCardSupportBank = paymentCreditCardSupportBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCreditCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCreditCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_payment_credit_card_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is added before bind runs, so attaching does not
      // affect the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCreditCardPagerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error path after the block can name the view that was not
    // found.
    int id;
    // Checks stop at the first null, so one missing view hides any later ones; e.g. a missing
    // btnRemoveCreditCard is reported even if all eleven others are also absent.
    missingId: {
      id = R.id.btnRemoveCreditCard;
      Button btnRemoveCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCreditCard == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_ccImg;
      ImageView creditCardSettingCcImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingCcImg == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_ccnDisplay;
      TextView creditCardSettingCcnDisplay = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingCcnDisplay == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_distributer_bank;
      TextView creditCardSettingDistributerBank = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDistributerBank == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_distributer_cardType;
      TextView creditCardSettingDistributerCardType = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDistributerCardType == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_distributerIcon;
      ImageView creditCardSettingDistributerIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDistributerIcon == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_distributer_layout;
      // The generic lookup is cast to PercentRelativeLayout on assignment, so a view with this id
      // of another class throws ClassCastException here.
      PercentRelativeLayout creditCardSettingDistributerLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDistributerLayout == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_distributer_title;
      TextView creditCardSettingDistributerTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDistributerTitle == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_divider;
      View creditCardSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingDivider == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_hintImg;
      ImageView creditCardSettingHintImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingHintImg == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_validDateDisplay;
      TextView creditCardSettingValidDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingValidDateDisplay == null) {
        break missingId;
      }

      id = R.id.paymentCreditCard_support_bank;
      TextView paymentCreditCardSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardSupportBank == null) {
        break missingId;
      }

      // Cast requires the root to be a ConstraintLayout; reaching this line means all twelve
      // lookups succeeded.
      return new FragmentPaymentCreditCardPagerBinding((ConstraintLayout) rootView,
          btnRemoveCreditCard, creditCardSettingCcImg, creditCardSettingCcnDisplay,
          creditCardSettingDistributerBank, creditCardSettingDistributerCardType,
          creditCardSettingDistributerIcon, creditCardSettingDistributerLayout,
          creditCardSettingDistributerTitle, creditCardSettingDivider, creditCardSettingHintImg,
          creditCardSettingValidDateDisplay, paymentCreditCardSupportBank);
    }
    // Resolves the failing id to its package:type/entry name; e.g. a missing divider gives a
    // message ending in id/creditCardSetting_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
