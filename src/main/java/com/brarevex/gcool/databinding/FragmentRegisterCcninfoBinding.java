/*
 * Inflates the fragment_register_ccninfo layout, or wraps an existing inflation of it, and exposes
 * eleven views through final fields: six TextViews, a Button, an EditText, a DeletableEditText, an
 * AppCompat Toolbar and a nested PercentRelativeLayout. Both inflate overloads finish in bind.
 * bind checks each id in turn and reaches the private constructor only if none is missing.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentRegisterCcninfoBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView cardNumTitle;

  /**
   * Bound as a PercentRelativeLayout, so the view with id ccnInfoImg must be a layout of that
   * class or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final PercentRelativeLayout ccnInfoImg;

  @NonNull
  public final Button ccnNext;

  @NonNull
  public final TextView creditCardHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final DeletableEditText inputCardNum;

  @NonNull
  public final EditText inputValidDate;

  /**
   * The type is androidx.appcompat's Toolbar, so a layout that used android.widget.Toolbar under
   * this id would throw ClassCastException in bind, since neither class extends the other.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validDate;

  @NonNull
  public final TextView validDateTitle;

  private FragmentRegisterCcninfoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView cardNum, @NonNull TextView cardNumTitle,
      @NonNull PercentRelativeLayout ccnInfoImg, @NonNull Button ccnNext,
      @NonNull TextView creditCardHint, @NonNull TextView hint,
      @NonNull DeletableEditText inputCardNum, @NonNull EditText inputValidDate,
      @NonNull Toolbar toolbar, @NonNull TextView validDate, @NonNull TextView validDateTitle) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumTitle = cardNumTitle;
    this.ccnInfoImg = ccnInfoImg;
    this.ccnNext = ccnNext;
    this.creditCardHint = creditCardHint;
    this.hint = hint;
    this.inputCardNum = inputCardNum;
    this.inputValidDate = inputValidDate;
    this.toolbar = toolbar;
    this.validDate = validDate;
    this.validDateTitle = validDateTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCcninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, and the binding comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCcninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater. The addView below
    // does that, so a true flag with a null parent cannot be used.
    View root = inflater.inflate(R.layout.fragment_register_ccninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCcninfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardNum;
      // Each lookup casts to the type of the local it is assigned to. A view found under this id
      // with a different class throws ClassCastException, not the NullPointerException built at
      // the end.
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.cardNumTitle;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.ccnInfoImg;
      PercentRelativeLayout ccnInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ccnInfoImg == null) {
        break missingId;
      }

      id = R.id.ccnNext;
      Button ccnNext = ViewBindings.findChildViewById(rootView, id);
      if (ccnNext == null) {
        break missingId;
      }

      // The id creditCard_hint fills the field creditCardHint. Changing either name means keeping
      // this lookup in step with the layout.
      id = R.id.creditCard_hint;
      TextView creditCardHint = ViewBindings.findChildViewById(rootView, id);
      if (creditCardHint == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.inputCardNum;
      DeletableEditText inputCardNum = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNum == null) {
        break missingId;
      }

      id = R.id.inputValidDate;
      EditText inputValidDate = ViewBindings.findChildViewById(rootView, id);
      if (inputValidDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validDate;
      TextView validDate = ViewBindings.findChildViewById(rootView, id);
      if (validDate == null) {
        break missingId;
      }

      id = R.id.validDateTitle;
      TextView validDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (validDateTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every field is set to a non-null view.
      // The root must itself be a PercentRelativeLayout for this cast.
      return new FragmentRegisterCcninfoBinding((PercentRelativeLayout) rootView, cardNum,
          cardNumTitle, ccnInfoImg, ccnNext, creditCardHint, hint, inputCardNum, inputValidDate,
          toolbar, validDate, validDateTitle);
    }
    // For example, if the first five lookups succeed and the view with id hint is missing, id
    // still holds R.id.hint, so the message names hint rather than creditCard_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
