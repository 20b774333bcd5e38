/*
 * Wraps the view tree built from the activity_add_discount_credit_card layout and exposes its
 * required children as typed final fields. Callers use inflate, which builds the tree and passes
 * it to bind, or call bind on a tree they already hold. bind resolves each of the ten child ids in
 * a fixed order and builds the holder only when all are present. The first absent id ends the bind
 * with a NullPointerException that names it. After construction no field changes, and getRoot
 * returns the top PercentRelativeLayout.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityAddDiscountCreditCardBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given rather than by an id lookup, so the root can
   * never be reported as missing.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText addDiscountCreditCardCardNum;

  @NonNull
  public final TextView addDiscountCreditCardCardNumTitle;

  @NonNull
  public final TextView addDiscountCreditCardCcHint;

  @NonNull
  public final ImageView addDiscountCreditCardCcImg;

  @NonNull
  public final TextView addDiscountCreditCardCcnDisplay;

  @NonNull
  public final TextView addDiscountCreditCardHint;

  @NonNull
  public final EditText addDiscountCreditCardValidDate;

  @NonNull
  public final TextView addDiscountCreditCardValidDateDisplay;

  @NonNull
  public final TextView addDiscountCreditCardValidDateTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller and every field refers to a view that bind actually found.
   */
  private ActivityAddDiscountCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText addDiscountCreditCardCardNum,
      @NonNull TextView addDiscountCreditCardCardNumTitle,
      @NonNull TextView addDiscountCreditCardCcHint, @NonNull ImageView addDiscountCreditCardCcImg,
      @NonNull TextView addDiscountCreditCardCcnDisplay,
      @NonNull TextView addDiscountCreditCardHint,
      @NonNull EditText addDiscountCreditCardValidDate,
      @NonNull TextView addDiscountCreditCardValidDateDisplay,
      @NonNull TextView addDiscountCreditCardValidDateTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addDiscountCreditCardCardNum = addDiscountCreditCardCardNum;
    this.addDiscountCreditCardCardNumTitle = addDiscountCreditCardCardNumTitle;
    this.addDiscountCreditCardCcHint = addDiscountCreditCardCcHint;
    this.addDiscountCreditCardCcImg = addDiscountCreditCardCcImg;
    this.addDiscountCreditCardCcnDisplay = addDiscountCreditCardCcnDisplay;
    this.addDiscountCreditCardHint = addDiscountCreditCardHint;
    this.addDiscountCreditCardValidDate = addDiscountCreditCardValidDate;
    this.addDiscountCreditCardValidDateDisplay = addDiscountCreditCardValidDateDisplay;
    this.addDiscountCreditCardValidDateTitle = addDiscountCreditCardValidDateTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent; the caller attaches it itself, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params for the root. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_discount_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDiscountCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup's id and skips the
    // return. Only a pass in which all ten lookups succeed reaches the constructor.
    missingId: {
      id = R.id.addDiscountCreditCard_cardNum;
      // findChildViewById is generic, so the assignment casts the result to DeletableEditText. A
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      DeletableEditText addDiscountCreditCardCardNum = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardCardNum == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_cardNumTitle;
      TextView addDiscountCreditCardCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardCardNumTitle == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_ccHint;
      TextView addDiscountCreditCardCcHint = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardCcHint == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_ccImg;
      ImageView addDiscountCreditCardCcImg = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardCcImg == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_ccnDisplay;
      TextView addDiscountCreditCardCcnDisplay = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardCcnDisplay == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_hint;
      TextView addDiscountCreditCardHint = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardHint == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_validDate;
      EditText addDiscountCreditCardValidDate = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardValidDate == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_validDateDisplay;
      TextView addDiscountCreditCardValidDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardValidDateDisplay == null) {
        break missingId;
      }

      id = R.id.addDiscountCreditCard_validDateTitle;
      TextView addDiscountCreditCardValidDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCreditCardValidDateTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A rootView that is not a PercentRelativeLayout throws ClassCastException here, even after
      // every lookup succeeded.
      return new ActivityAddDiscountCreditCardBinding((PercentRelativeLayout) rootView,
          addDiscountCreditCardCardNum, addDiscountCreditCardCardNumTitle,
          addDiscountCreditCardCcHint, addDiscountCreditCardCcImg, addDiscountCreditCardCcnDisplay,
          addDiscountCreditCardHint, addDiscountCreditCardValidDate,
          addDiscountCreditCardValidDateDisplay, addDiscountCreditCardValidDateTitle, toolbar);
    }
    // Turns the numeric id into its resource name in the form package:id/name. For example, a
    // missing image view gives a message ending in id/addDiscountCreditCard_ccImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
