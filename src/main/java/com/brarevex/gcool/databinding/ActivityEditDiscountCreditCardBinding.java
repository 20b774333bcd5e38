/*
 * Inflates the activity_edit_discount_credit_card layout and binds four children of its
 * PercentRelativeLayout root: a divider, a hint TextView, a RecyclerView and a Toolbar. Both
 * inflate overloads end in bind, which checks the four ids in order and either builds the binding
 * or throws NullPointerException naming the first missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityEditDiscountCreditCardBinding implements ViewBinding {
  /**
   * Private and typed as PercentRelativeLayout; the cast in bind makes that root class a
   * precondition of the layout.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View editDiscountCreditCardDivider;

  @NonNull
  public final TextView editDiscountCreditCardHint;

  /**
   * Handed out exactly as found: this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView editDiscountCreditCardRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditDiscountCreditCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull View editDiscountCreditCardDivider,
      @NonNull TextView editDiscountCreditCardHint,
      @NonNull RecyclerView editDiscountCreditCardRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editDiscountCreditCardDivider = editDiscountCreditCardDivider;
    this.editDiscountCreditCardHint = editDiscountCreditCardHint;
    this.editDiscountCreditCardRecyclerView = editDiscountCreditCardRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the returned root has no
    // parent and no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDiscountCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent. A true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_discount_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDiscountCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editDiscountCreditCard_divider;
      View editDiscountCreditCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountCreditCardDivider == null) {
        break missingId;
      }

      id = R.id.editDiscountCreditCard_hint;
      TextView editDiscountCreditCardHint = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountCreditCardHint == null) {
        break missingId;
      }

      id = R.id.editDiscountCreditCard_recyclerView;
      RecyclerView editDiscountCreditCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountCreditCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and a root that is not a
      // PercentRelativeLayout fails this cast with ClassCastException.
      return new ActivityEditDiscountCreditCardBinding((PercentRelativeLayout) rootView,
          editDiscountCreditCardDivider, editDiscountCreditCardHint,
          editDiscountCreditCardRecyclerView, toolbar);
    }
    // Example: if the divider is found but the hint is not, id still holds
    // editDiscountCreditCard_hint, the RecyclerView and toolbar are never searched, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
