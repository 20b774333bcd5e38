/*
 * Gives typed access to a form layout with cancel and confirm image buttons, a card-number field
 * of the DeletableEditText class, a validity-date EditText, two title TextViews and three images,
 * under a PercentRelativeLayout root. Both inflate overloads end in bind. bind finds the nine
 * children by ID in a fixed order and throws, naming the first one absent. Otherwise it builds the
 * holder with every field set once through the private constructor.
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

public final class FragmentNewDiscountCreditCardBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageButton newDiscountCreditCardCancelBtn;

  /**
   * The lookup is generic, so the cast to DeletableEditText happens when the result is assigned in
   * bind. A view of another class under this ID fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final DeletableEditText newDiscountCreditCardCardNum;

  @NonNull
  public final TextView newDiscountCreditCardCardNumTitle;

  @NonNull
  public final ImageButton newDiscountCreditCardConfirmBtn;

  @NonNull
  public final ImageView newDiscountCreditCardHintImg;

  @NonNull
  public final ImageView newDiscountCreditCardStateImg;

  @NonNull
  public final ImageView newDiscountCreditCardStepImg;

  @NonNull
  public final EditText newDiscountCreditCardValidDate;

  @NonNull
  public final TextView newDiscountCreditCardValidDateTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance here. It copies each
   * reference into its final field without further checks.
   */
  private FragmentNewDiscountCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton newDiscountCreditCardCancelBtn,
      @NonNull DeletableEditText newDiscountCreditCardCardNum,
      @NonNull TextView newDiscountCreditCardCardNumTitle,
      @NonNull ImageButton newDiscountCreditCardConfirmBtn,
      @NonNull ImageView newDiscountCreditCardHintImg,
      @NonNull ImageView newDiscountCreditCardStateImg,
      @NonNull ImageView newDiscountCreditCardStepImg,
      @NonNull EditText newDiscountCreditCardValidDate,
      @NonNull TextView newDiscountCreditCardValidDateTitle) {
    this.rootView = rootView;
    this.newDiscountCreditCardCancelBtn = newDiscountCreditCardCancelBtn;
    this.newDiscountCreditCardCardNum = newDiscountCreditCardCardNum;
    this.newDiscountCreditCardCardNumTitle = newDiscountCreditCardCardNumTitle;
    this.newDiscountCreditCardConfirmBtn = newDiscountCreditCardConfirmBtn;
    this.newDiscountCreditCardHintImg = newDiscountCreditCardHintImg;
    this.newDiscountCreditCardStateImg = newDiscountCreditCardStateImg;
    this.newDiscountCreditCardStepImg = newDiscountCreditCardStepImg;
    this.newDiscountCreditCardValidDate = newDiscountCreditCardValidDate;
    this.newDiscountCreditCardValidDateTitle = newDiscountCreditCardValidDateTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. Because
    // attach is false here, attaching happens solely through the addView that follows.
    View root = inflater.inflate(R.layout.fragment_new_discount_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiscountCreditCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the exception can name its ID.
    int id;
    // The cancel button is checked first and the validity-date title last. If only the title is
    // missing, all eight earlier lookups succeed and the message names
    // new_discountCreditCard_validDateTitle.
    missingId: {
      id = R.id.new_discountCreditCard_cancelBtn;
      ImageButton newDiscountCreditCardCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardCancelBtn == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_cardNum;
      // The assignment to a DeletableEditText local is where a view of the wrong class under this
      // ID would fail with ClassCastException.
      DeletableEditText newDiscountCreditCardCardNum = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardCardNum == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_cardNumTitle;
      TextView newDiscountCreditCardCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardCardNumTitle == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_confirmBtn;
      ImageButton newDiscountCreditCardConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardConfirmBtn == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_hint_img;
      ImageView newDiscountCreditCardHintImg = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardHintImg == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_state_img;
      ImageView newDiscountCreditCardStateImg = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardStateImg == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_step_img;
      ImageView newDiscountCreditCardStepImg = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardStepImg == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_validDate;
      EditText newDiscountCreditCardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardValidDate == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_validDateTitle;
      TextView newDiscountCreditCardValidDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardValidDateTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups are non-null. The cast requires the root
      // passed to bind to be a PercentRelativeLayout.
      return new FragmentNewDiscountCreditCardBinding((PercentRelativeLayout) rootView,
          newDiscountCreditCardCancelBtn, newDiscountCreditCardCardNum,
          newDiscountCreditCardCardNumTitle, newDiscountCreditCardConfirmBtn,
          newDiscountCreditCardHintImg, newDiscountCreditCardStateImg, newDiscountCreditCardStepImg,
          newDiscountCreditCardValidDate, newDiscountCreditCardValidDateTitle);
    }
    // The numeric ID is converted to its "package:type/entry" resource name so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
