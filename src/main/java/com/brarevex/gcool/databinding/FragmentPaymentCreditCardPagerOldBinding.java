/*
 * Holds typed references to the views of the fragment_payment_credit_card_pager_old layout, so
 * callers read fields instead of searching the view tree. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each of the eleven child views by id, in a fixed
 * order, before it calls the private constructor. A binding therefore exists only when every
 * lookup succeeded; the first id that is not found ends the search and is named in a
 * NullPointerException. The root must be a PercentRelativeLayout, because bind casts it.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_payment_credit_card_pager_old）生成的。
 */
public final class FragmentPaymentCreditCardPagerOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to PercentRelativeLayout.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button btnConfirm2;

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

  /**
   * A nested PercentRelativeLayout found by its own id. It is a different view from the root.
   */
  @NonNull
  public final PercentRelativeLayout creditCardSettingDistributerLayout;

  @NonNull
  public final TextView creditCardSettingDistributerTitle;

  /**
   * Typed as a plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View creditCardSettingDivider;

  @NonNull
  public final ImageView creditCardSettingHintImg;

  @NonNull
  public final TextView creditCardSettingValidDateDisplay;

  private FragmentPaymentCreditCardPagerOldBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button btnConfirm2, @NonNull ImageView creditCardSettingCcImg,
      @NonNull TextView creditCardSettingCcnDisplay,
      @NonNull TextView creditCardSettingDistributerBank,
      @NonNull TextView creditCardSettingDistributerCardType,
      @NonNull ImageView creditCardSettingDistributerIcon,
      @NonNull PercentRelativeLayout creditCardSettingDistributerLayout,
      @NonNull TextView creditCardSettingDistributerTitle,
      @NonNull View creditCardSettingDivider, @NonNull ImageView creditCardSettingHintImg,
      @NonNull TextView creditCardSettingValidDateDisplay) {
    this.rootView = rootView;
    this.btnConfirm2 = btnConfirm2;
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
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPaymentCreditCardPagerOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCreditCardPagerOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, parent must be non-null:
    // the inflater uses it here for layout params, and the root is then added to it by hand before
    // binding.
    View root = inflater.inflate(R.layout.fragment_payment_credit_card_pager_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCreditCardPagerOldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path below, which skips the
    // constructor call.
    missingId: {
      id = R.id.btnConfirm2;
      Button btnConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm2 == null) {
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

      // Reached only when all eleven lookups returned a view. A root that is not a
      // PercentRelativeLayout fails here with ClassCastException.
      return new FragmentPaymentCreditCardPagerOldBinding((PercentRelativeLayout) rootView, btnConfirm2,
          creditCardSettingCcImg, creditCardSettingCcnDisplay, creditCardSettingDistributerBank,
          creditCardSettingDistributerCardType, creditCardSettingDistributerIcon,
          creditCardSettingDistributerLayout, creditCardSettingDistributerTitle,
          creditCardSettingDivider, creditCardSettingHintImg, creditCardSettingValidDateDisplay);
    }
    // Example: if btnConfirm2 and creditCardSetting_ccImg are found but
    // creditCardSetting_ccnDisplay is not, id still holds R.id.creditCardSetting_ccnDisplay. The
    // message then ends with that id's full resource name in package:type/entry form, and the
    // remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
