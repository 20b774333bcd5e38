/*
 * Keeps direct references to the views of the fragment_discount_credit_card_pager layout, so
 * callers can use them without their own lookups. Both inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each of the 26 required child views by
 * id in a fixed order. It then passes them, with the root cast to PercentRelativeLayout, to the
 * private constructor. A binding is created only when every lookup has found its view; otherwise
 * bind throws and no binding exists. The fields never change after construction, so each binding
 * stays tied to the one tree it was built from.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Meets the ViewBinding contract by returning from getRoot the same PercentRelativeLayout that
 * bind received. Child views are exposed as public final fields instead of getters.
 */
public final class FragmentDiscountCreditCardPagerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the child views, which callers read
   * directly as fields.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Typed as plain View, like discountCreditCardDivider, so callers get only View methods unless
   * they cast it themselves.
   */
  @NonNull
  public final View discountCreditCardBonusSettingDivider;

  @NonNull
  public final ImageView discountCreditCardBonusSettingIcon;

  @NonNull
  public final PercentRelativeLayout discountCreditCardBonusSettingLayout;

  @NonNull
  public final Switch discountCreditCardBonusSettingSwitch;

  @NonNull
  public final TextView discountCreditCardBonusSettingTitle;

  @NonNull
  public final ImageView discountCreditCardCoopBankIcon;

  @NonNull
  public final TextView discountCreditCardCoopBankTitle;

  @NonNull
  public final ImageView discountCreditCardDiscountIcon;

  @NonNull
  public final TextView discountCreditCardDiscountInfo;

  @NonNull
  public final PercentRelativeLayout discountCreditCardDiscountInfoLayout;

  @NonNull
  public final TextView discountCreditCardDiscountInfoTitle;

  @NonNull
  public final TextView discountCreditCardDistributerBank;

  @NonNull
  public final TextView discountCreditCardDistributerCardType;

  @NonNull
  public final ImageView discountCreditCardDistributerIcon;

  @NonNull
  public final PercentRelativeLayout discountCreditCardDistributerLayout;

  @NonNull
  public final TextView discountCreditCardDistributerTitle;

  @NonNull
  public final View discountCreditCardDivider;

  @NonNull
  public final PercentRelativeLayout discountCreditCardEmptyLayout;

  @NonNull
  public final PercentRelativeLayout discountCreditCardInformationLayout;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library. This class holds it beside
   * discountCreditCardViewPager but never connects the two, so any pairing of indicator and pager
   * is left to the caller.
   */
  @NonNull
  public final CircleIndicator discountCreditCardPagerIndicator;

  @NonNull
  public final TextView discountCreditCardTip;

  @NonNull
  public final ImageView discountCreditCardTipIcon;

  @NonNull
  public final TextView discountCreditCardTipTitle;

  @NonNull
  public final ViewPager discountCreditCardViewPager;

  @NonNull
  public final TextView discountCreditCardWarning;

  @NonNull
  public final WebView discountCreditCardWebView;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. The
   * parameter order matches both the field order and the argument order in bind's return
   * statement, and bind has null-checked every argument before this runs.
   */
  private FragmentDiscountCreditCardPagerBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull View discountCreditCardBonusSettingDivider,
      @NonNull ImageView discountCreditCardBonusSettingIcon,
      @NonNull PercentRelativeLayout discountCreditCardBonusSettingLayout,
      @NonNull Switch discountCreditCardBonusSettingSwitch,
      @NonNull TextView discountCreditCardBonusSettingTitle,
      @NonNull ImageView discountCreditCardCoopBankIcon,
      @NonNull TextView discountCreditCardCoopBankTitle,
      @NonNull ImageView discountCreditCardDiscountIcon,
      @NonNull TextView discountCreditCardDiscountInfo,
      @NonNull PercentRelativeLayout discountCreditCardDiscountInfoLayout,
      @NonNull TextView discountCreditCardDiscountInfoTitle,
      @NonNull TextView discountCreditCardDistributerBank,
      @NonNull TextView discountCreditCardDistributerCardType,
      @NonNull ImageView discountCreditCardDistributerIcon,
      @NonNull PercentRelativeLayout discountCreditCardDistributerLayout,
      @NonNull TextView discountCreditCardDistributerTitle, @NonNull View discountCreditCardDivider,
      @NonNull PercentRelativeLayout discountCreditCardEmptyLayout,
      @NonNull PercentRelativeLayout discountCreditCardInformationLayout,
      @NonNull CircleIndicator discountCreditCardPagerIndicator,
      @NonNull TextView discountCreditCardTip, @NonNull ImageView discountCreditCardTipIcon,
      @NonNull TextView discountCreditCardTipTitle,
      @NonNull ViewPager discountCreditCardViewPager, @NonNull TextView discountCreditCardWarning,
      @NonNull WebView discountCreditCardWebView) {
    this.rootView = rootView;
    this.discountCreditCardBonusSettingDivider = discountCreditCardBonusSettingDivider;
    this.discountCreditCardBonusSettingIcon = discountCreditCardBonusSettingIcon;
    this.discountCreditCardBonusSettingLayout = discountCreditCardBonusSettingLayout;
    this.discountCreditCardBonusSettingSwitch = discountCreditCardBonusSettingSwitch;
    this.discountCreditCardBonusSettingTitle = discountCreditCardBonusSettingTitle;
    this.discountCreditCardCoopBankIcon = discountCreditCardCoopBankIcon;
    this.discountCreditCardCoopBankTitle = discountCreditCardCoopBankTitle;
    this.discountCreditCardDiscountIcon = discountCreditCardDiscountIcon;
    this.discountCreditCardDiscountInfo = discountCreditCardDiscountInfo;
    this.discountCreditCardDiscountInfoLayout = discountCreditCardDiscountInfoLayout;
    this.discountCreditCardDiscountInfoTitle = discountCreditCardDiscountInfoTitle;
    this.discountCreditCardDistributerBank = discountCreditCardDistributerBank;
    this.discountCreditCardDistributerCardType = discountCreditCardDistributerCardType;
    this.discountCreditCardDistributerIcon = discountCreditCardDistributerIcon;
    this.discountCreditCardDistributerLayout = discountCreditCardDistributerLayout;
    this.discountCreditCardDistributerTitle = discountCreditCardDistributerTitle;
    this.discountCreditCardDivider = discountCreditCardDivider;
    this.discountCreditCardEmptyLayout = discountCreditCardEmptyLayout;
    this.discountCreditCardInformationLayout = discountCreditCardInformationLayout;
    this.discountCreditCardPagerIndicator = discountCreditCardPagerIndicator;
    this.discountCreditCardTip = discountCreditCardTip;
    this.discountCreditCardTipIcon = discountCreditCardTipIcon;
    this.discountCreditCardTipTitle = discountCreditCardTipTitle;
    this.discountCreditCardViewPager = discountCreditCardViewPager;
    this.discountCreditCardWarning = discountCreditCardWarning;
    this.discountCreditCardWebView = discountCreditCardWebView;
  }

  /**
   * Narrows ViewBinding's View return type to PercentRelativeLayout. This holds because bind casts
   * the root to that type before calling the constructor.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDiscountCreditCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCreditCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for root that suit parent, and attaching is then
    // done by hand with addView below.
    View root = inflater.inflate(R.layout.fragment_discount_credit_card_pager, parent, false);
    // Requesting attachment with a null parent fails on the addView call with a
    // NullPointerException, so a non-null parent is a precondition whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, root is already inside parent if a lookup then
    // fails and the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 26 ids, including a view inflated elsewhere from
   * the same layout. rootView itself must be a PercentRelativeLayout, or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentDiscountCreditCardPagerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed. The code after the block turns that id into a readable name.
    int id;
    // Any lookup that returns null leaves this block through break. Control reaches the return
    // inside only when all 26 lookups succeed, so the two statements after the block run only on
    // failure.
    missingId: {
      id = R.id.discountCreditCard_bonusSetting_divider;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type on assignment, so a view with this
      // id but an incompatible class throws ClassCastException instead of yielding null.
      View discountCreditCardBonusSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardBonusSettingDivider == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_bonusSetting_icon;
      ImageView discountCreditCardBonusSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardBonusSettingIcon == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_bonusSetting_layout;
      PercentRelativeLayout discountCreditCardBonusSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardBonusSettingLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_bonusSetting_switch;
      Switch discountCreditCardBonusSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardBonusSettingSwitch == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_bonusSetting_title;
      TextView discountCreditCardBonusSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardBonusSettingTitle == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_coopBankIcon;
      ImageView discountCreditCardCoopBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardCoopBankIcon == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_coopBank_title;
      TextView discountCreditCardCoopBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardCoopBankTitle == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_discountIcon;
      ImageView discountCreditCardDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDiscountIcon == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_discountInfo;
      TextView discountCreditCardDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDiscountInfo == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_discountInfo_layout;
      PercentRelativeLayout discountCreditCardDiscountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDiscountInfoLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_discountInfo_title;
      TextView discountCreditCardDiscountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDiscountInfoTitle == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_distributer_bank;
      TextView discountCreditCardDistributerBank = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDistributerBank == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_distributer_cardType;
      TextView discountCreditCardDistributerCardType = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDistributerCardType == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_distributerIcon;
      ImageView discountCreditCardDistributerIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDistributerIcon == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_distributer_layout;
      PercentRelativeLayout discountCreditCardDistributerLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDistributerLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_distributer_title;
      TextView discountCreditCardDistributerTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDistributerTitle == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_divider;
      View discountCreditCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardDivider == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_empty_layout;
      PercentRelativeLayout discountCreditCardEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardEmptyLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_information_layout;
      PercentRelativeLayout discountCreditCardInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardInformationLayout == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_pagerIndicator;
      // As with every lookup here, the order matters only for reporting. If several ids are
      // absent, the first one in this sequence is the one named in the exception.
      CircleIndicator discountCreditCardPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardPagerIndicator == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_tip;
      TextView discountCreditCardTip = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardTip == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_tipIcon;
      ImageView discountCreditCardTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardTipIcon == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_tip_title;
      TextView discountCreditCardTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardTipTitle == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_viewPager;
      ViewPager discountCreditCardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardViewPager == null) {
        break missingId;
      }

      id = R.id.discountCreditCard_warning;
      TextView discountCreditCardWarning = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardWarning == null) {
        break missingId;
      }

      // Last lookup, so an absent webView is reported only when all 25 earlier ids were found.
      id = R.id.discountCreditCard_webView;
      WebView discountCreditCardWebView = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditCardWebView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so a root of the wrong type passes all 26
      // lookups first and then fails here with ClassCastException.
      return new FragmentDiscountCreditCardPagerBinding((PercentRelativeLayout) rootView,
          discountCreditCardBonusSettingDivider, discountCreditCardBonusSettingIcon,
          discountCreditCardBonusSettingLayout, discountCreditCardBonusSettingSwitch,
          discountCreditCardBonusSettingTitle, discountCreditCardCoopBankIcon,
          discountCreditCardCoopBankTitle, discountCreditCardDiscountIcon,
          discountCreditCardDiscountInfo, discountCreditCardDiscountInfoLayout,
          discountCreditCardDiscountInfoTitle, discountCreditCardDistributerBank,
          discountCreditCardDistributerCardType, discountCreditCardDistributerIcon,
          discountCreditCardDistributerLayout, discountCreditCardDistributerTitle,
          discountCreditCardDivider, discountCreditCardEmptyLayout,
          discountCreditCardInformationLayout, discountCreditCardPagerIndicator,
          discountCreditCardTip, discountCreditCardTipIcon, discountCreditCardTipTitle,
          discountCreditCardViewPager, discountCreditCardWarning, discountCreditCardWebView);
    }
    // Resources.getResourceName returns the full package:type/entry form. For example, if
    // discountCreditCard_tip is absent and every earlier id was found, id equals
    // R.id.discountCreditCard_tip and the message ends in id/discountCreditCard_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a handler for that type also catches this. Only the
    // message, with its id name, sets it apart from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
