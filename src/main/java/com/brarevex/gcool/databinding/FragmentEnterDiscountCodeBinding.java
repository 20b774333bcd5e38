/*
 * Binds the views of the fragment_enter_discount_code layout, a ConstraintLayout root with eight
 * required descendants, to public final fields. inflate builds the view tree and delegates to
 * bind. bind looks up each descendant by id in field order and stops at the first absent one,
 * naming its resource in a NullPointerException. When all eight are found, it builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public final class FragmentEnterDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeletableEditText enterDiscountCodeEnterCode;

  /**
   * Guidelines draw nothing, yet they are looked up and required like the visible views, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline enterDiscountCodeEnterCodeEndGuideline;

  @NonNull
  public final TextView enterDiscountCodeEnterCodeTitle;

  @NonNull
  public final Guideline enterDiscountCodeEnterCodeTitleStartGuideline;

  @NonNull
  public final ImageButton enterDiscountCodeRedeemBtn;

  @NonNull
  public final TextView enterDiscountCodeWarning;

  @NonNull
  public final Guideline enterDiscountCodeWarningEndGuideline;

  @NonNull
  public final TextView enterDiscountCodeWarningTitle;

  /**
   * Private; instances come only from bind, after each of the eight arguments has been
   * null-checked there.
   */
  private FragmentEnterDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeletableEditText enterDiscountCodeEnterCode,
      @NonNull Guideline enterDiscountCodeEnterCodeEndGuideline,
      @NonNull TextView enterDiscountCodeEnterCodeTitle,
      @NonNull Guideline enterDiscountCodeEnterCodeTitleStartGuideline,
      @NonNull ImageButton enterDiscountCodeRedeemBtn, @NonNull TextView enterDiscountCodeWarning,
      @NonNull Guideline enterDiscountCodeWarningEndGuideline,
      @NonNull TextView enterDiscountCodeWarningTitle) {
    this.rootView = rootView;
    this.enterDiscountCodeEnterCode = enterDiscountCodeEnterCode;
    this.enterDiscountCodeEnterCodeEndGuideline = enterDiscountCodeEnterCodeEndGuideline;
    this.enterDiscountCodeEnterCodeTitle = enterDiscountCodeEnterCodeTitle;
    this.enterDiscountCodeEnterCodeTitleStartGuideline = enterDiscountCodeEnterCodeTitleStartGuideline;
    this.enterDiscountCodeRedeemBtn = enterDiscountCodeRedeemBtn;
    this.enterDiscountCodeWarning = enterDiscountCodeWarning;
    this.enterDiscountCodeWarningEndGuideline = enterDiscountCodeWarningEndGuideline;
    this.enterDiscountCodeWarningTitle = enterDiscountCodeWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate methods: parent is passed so the root gets suitable layout
    // params, and attaching is done by hand. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_enter_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDiscountCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break, id names the first absent view in this
    // order.
    missingId: {
      id = R.id.enterDiscountCode_enterCode;
      // DeletableEditText is this app's own widget type. The lookup only needs the view with this
      // id to be assignable to it, or the assignment throws ClassCastException.
      DeletableEditText enterDiscountCodeEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeEnterCode == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_enterCode_endGuideline;
      Guideline enterDiscountCodeEnterCodeEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeEnterCodeEndGuideline == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_enterCode_title;
      TextView enterDiscountCodeEnterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeEnterCodeTitle == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_enterCode_title_startGuideline;
      Guideline enterDiscountCodeEnterCodeTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeEnterCodeTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_redeemBtn;
      ImageButton enterDiscountCodeRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeRedeemBtn == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_warning;
      TextView enterDiscountCodeWarning = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeWarning == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_warning_endGuideline;
      Guideline enterDiscountCodeWarningEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeWarningEndGuideline == null) {
        break missingId;
      }

      id = R.id.enterDiscountCode_warning_title;
      TextView enterDiscountCodeWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterDiscountCodeWarningTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all eight lookups succeed, so a wrong
      // root type is detected last.
      return new FragmentEnterDiscountCodeBinding((ConstraintLayout) rootView,
          enterDiscountCodeEnterCode, enterDiscountCodeEnterCodeEndGuideline,
          enterDiscountCodeEnterCodeTitle, enterDiscountCodeEnterCodeTitleStartGuideline,
          enterDiscountCodeRedeemBtn, enterDiscountCodeWarning, enterDiscountCodeWarningEndGuideline,
          enterDiscountCodeWarningTitle);
    }
    // For example, if enterDiscountCode_redeemBtn is absent and the four ids before it were found,
    // id holds R.id.enterDiscountCode_redeemBtn and the message ends in
    // id/enterDiscountCode_redeemBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
