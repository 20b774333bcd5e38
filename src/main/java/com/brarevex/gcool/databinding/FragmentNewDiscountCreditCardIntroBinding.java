/*
 * Binds an intro layout that holds a WebView, add and skip image buttons, an icon, a title and
 * hint text, and state and step images, all under a PercentRelativeLayout root. Both inflate
 * overloads hand the inflated view to bind. bind stores the root itself as the container field,
 * looks up the eight other children by ID, and throws an exception naming the first one that is
 * absent. All references are fixed at construction and read from public final fields.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentNewDiscountCreditCardIntroBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final PercentRelativeLayout newDiscountCreditCardContainer;

  /**
   * The binding only holds this reference; nothing in this class loads content into the WebView.
   */
  @NonNull
  public final WebView newDiscountCreditCardCoopBankWebView;

  @NonNull
  public final ImageButton newDiscountCreditCardIntroAddBtn;

  @NonNull
  public final ImageView newDiscountCreditCardIntroCoopBankIcon;

  @NonNull
  public final TextView newDiscountCreditCardIntroCoopBankTitle;

  @NonNull
  public final TextView newDiscountCreditCardIntroHint;

  @NonNull
  public final ImageButton newDiscountCreditCardIntroSkipBtn;

  @NonNull
  public final ImageView newDiscountCreditCardIntroStateImg;

  @NonNull
  public final ImageView newDiscountCreditCardIntroStepImg;

  /**
   * The constructor is private and bind is its only caller here. It receives the root twice, as
   * rootView and as newDiscountCreditCardContainer, and stores both unchanged.
   */
  private FragmentNewDiscountCreditCardIntroBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout newDiscountCreditCardContainer,
      @NonNull WebView newDiscountCreditCardCoopBankWebView,
      @NonNull ImageButton newDiscountCreditCardIntroAddBtn,
      @NonNull ImageView newDiscountCreditCardIntroCoopBankIcon,
      @NonNull TextView newDiscountCreditCardIntroCoopBankTitle,
      @NonNull TextView newDiscountCreditCardIntroHint,
      @NonNull ImageButton newDiscountCreditCardIntroSkipBtn,
      @NonNull ImageView newDiscountCreditCardIntroStateImg,
      @NonNull ImageView newDiscountCreditCardIntroStepImg) {
    this.rootView = rootView;
    this.newDiscountCreditCardContainer = newDiscountCreditCardContainer;
    this.newDiscountCreditCardCoopBankWebView = newDiscountCreditCardCoopBankWebView;
    this.newDiscountCreditCardIntroAddBtn = newDiscountCreditCardIntroAddBtn;
    this.newDiscountCreditCardIntroCoopBankIcon = newDiscountCreditCardIntroCoopBankIcon;
    this.newDiscountCreditCardIntroCoopBankTitle = newDiscountCreditCardIntroCoopBankTitle;
    this.newDiscountCreditCardIntroHint = newDiscountCreditCardIntroHint;
    this.newDiscountCreditCardIntroSkipBtn = newDiscountCreditCardIntroSkipBtn;
    this.newDiscountCreditCardIntroStateImg = newDiscountCreditCardIntroStateImg;
    this.newDiscountCreditCardIntroStepImg = newDiscountCreditCardIntroStepImg;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiscountCreditCardIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiscountCreditCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for it, while attach stays false so that
    // adding the view is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_new_discount_credit_card_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiscountCreditCardIntroBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the exception can name its ID.
    int id;
    // The lookups start with the WebView and end with the step image. If the hint and the skip
    // button are both absent, the loop stops at the hint and the message names
    // new_discountCreditCard_intro_hint.
    missingId: {
      // The cast comes before any lookup, so a root that is not a PercentRelativeLayout throws
      // ClassCastException right away, ahead of any missing-view check.
      PercentRelativeLayout newDiscountCreditCardContainer = (PercentRelativeLayout) rootView;

      id = R.id.new_discountCreditCard_coopBank_webView;
      WebView newDiscountCreditCardCoopBankWebView = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardCoopBankWebView == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_addBtn;
      ImageButton newDiscountCreditCardIntroAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroAddBtn == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_coopBank_icon;
      ImageView newDiscountCreditCardIntroCoopBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroCoopBankIcon == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_coopBank_title;
      TextView newDiscountCreditCardIntroCoopBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroCoopBankTitle == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_hint;
      TextView newDiscountCreditCardIntroHint = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroHint == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_skipBtn;
      ImageButton newDiscountCreditCardIntroSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroSkipBtn == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_state_img;
      ImageView newDiscountCreditCardIntroStateImg = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroStateImg == null) {
        break missingId;
      }

      id = R.id.new_discountCreditCard_intro_step_img;
      ImageView newDiscountCreditCardIntroStepImg = ViewBindings.findChildViewById(rootView, id);
      if (newDiscountCreditCardIntroStepImg == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root is cast a second time
      // for the rootView parameter, so rootView and the container field refer to the same view.
      return new FragmentNewDiscountCreditCardIntroBinding((PercentRelativeLayout) rootView,
          newDiscountCreditCardContainer, newDiscountCreditCardCoopBankWebView,
          newDiscountCreditCardIntroAddBtn, newDiscountCreditCardIntroCoopBankIcon,
          newDiscountCreditCardIntroCoopBankTitle, newDiscountCreditCardIntroHint,
          newDiscountCreditCardIntroSkipBtn, newDiscountCreditCardIntroStateImg,
          newDiscountCreditCardIntroStepImg);
    }
    // The numeric ID becomes its "package:type/entry" resource name, for example one ending in
    // ":id/new_discountCreditCard_intro_step_img", so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
