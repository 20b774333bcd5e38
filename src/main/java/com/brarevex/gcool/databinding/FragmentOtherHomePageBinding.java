/*
 * Gives a fragment layout's root and 42 of its child views to callers as typed, final, non-null
 * fields, so screen code can use them without looking each one up itself. The path runs from
 * either inflate overload, which builds the view tree from R.layout.fragment_other_home_page, into
 * bind. bind looks up every child by id in a fixed order and calls the private constructor only
 * once all lookups have succeeded. Once built, the binding only holds references: it adds no
 * listeners and its fields never change. A layout without one of the ids, or whose root is not a
 * LinearLayout, throws from bind, and no binding is returned.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the root through getRoot
 * without knowing this class. The class is final and its constructor private, so bind is the only
 * place an instance can come from.
 */
public final class FragmentOtherHomePageBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout. That type holds only because bind casts the view it was given before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field typed as PercentRelativeLayout. If the view under R.id.hot_key is some
   * other class, the generic lookup in bind fails with ClassCastException when it assigns the
   * result, rather than returning null.
   */
  @NonNull
  public final PercentRelativeLayout hotKey;

  /**
   * Like every public field here, this is set exactly once by the constructor from a lookup that
   * bind has already checked for null, so readers never need a null check.
   */
  @NonNull
  public final ImageView otImgChrg;

  @NonNull
  public final ImageView otImgOccupy;

  @NonNull
  public final ConstraintLayout otherAboutGCool;

  @NonNull
  public final ImageView otherAboutGCoolImg;

  @NonNull
  public final ImageView otherChangePhoneImg;

  @NonNull
  public final ConstraintLayout otherChangePhoneNumber;

  @NonNull
  public final ConstraintLayout otherCommonProblem;

  @NonNull
  public final ImageView otherCommonProblemImg;

  @NonNull
  public final ConstraintLayout otherContactDoDoHouse;

  @NonNull
  public final ImageView otherContactDoDoHouseImg;

  /**
   * The ImageButton fields rely on the same typed-lookup rule. A view with the right id but a
   * class that is not ImageButton (or a subclass) makes bind throw ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final ImageButton otherCreditCardSetting;

  @NonNull
  public final ImageButton otherDiscountSetting;

  @NonNull
  public final ConstraintLayout otherFansPage;

  @NonNull
  public final ImageView otherFansPageImg;

  /**
   * The dividers and titles are declared as plain View. Any view class found under their ids is
   * accepted, and only the View API is available through these fields.
   */
  @NonNull
  public final View otherFirstRowDivider;

  @NonNull
  public final ImageButton otherGbank;

  @NonNull
  public final ImageButton otherGitfSetting;

  @NonNull
  public final ConstraintLayout otherGkeySetting;

  /**
   * Only this field is typed as ScrollView. Scroll position and other state live in the view
   * itself, not in this binding.
   */
  @NonNull
  public final ScrollView otherHomePageScrollView;

  @NonNull
  public final ConstraintLayout otherIChargingHelp;

  @NonNull
  public final ImageView otherIChargingHelpImg;

  @NonNull
  public final View otherLinksTitle;

  @NonNull
  public final View otherMobilePaymentBtnDivider;

  @NonNull
  public final ConstraintLayout otherMygooddiesSetting;

  @NonNull
  public final ConstraintLayout otherNotifiSetting;

  @NonNull
  public final ImageView otherNotifiSettingImg;

  @NonNull
  public final ConstraintLayout otherNotificationSetting;

  @NonNull
  public final ImageView otherNotificationSettingImg;

  @NonNull
  public final ConstraintLayout otherOfficial;

  @NonNull
  public final ImageView otherOfficialImg;

  @NonNull
  public final ImageButton otherPlateSetting;

  @NonNull
  public final View otherProfileBtnDivider;

  @NonNull
  public final ImageButton otherProfileSetting;

  @NonNull
  public final ImageButton otherReceiptSetting;

  @NonNull
  public final View otherSecondRowDivider;

  @NonNull
  public final ConstraintLayout otherSendFeedback;

  @NonNull
  public final ImageView otherSendFeedbackImg;

  @NonNull
  public final View otherServiceTitle;

  @NonNull
  public final View otherSettingBtnsBottomDivider;

  @NonNull
  public final ConstraintLayout otherShareSetting;

  @NonNull
  public final ImageView otherShareSettingImg;

  /**
   * Private and called only from bind after all 42 lookups have returned non-null. Argument order
   * must match the order in the call at the end of bind, and several neighbouring parameters share
   * a type, so swapping two of them would still compile.
   */
  private FragmentOtherHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull PercentRelativeLayout hotKey, @NonNull ImageView otImgChrg,
      @NonNull ImageView otImgOccupy, @NonNull ConstraintLayout otherAboutGCool,
      @NonNull ImageView otherAboutGCoolImg, @NonNull ImageView otherChangePhoneImg,
      @NonNull ConstraintLayout otherChangePhoneNumber,
      @NonNull ConstraintLayout otherCommonProblem, @NonNull ImageView otherCommonProblemImg,
      @NonNull ConstraintLayout otherContactDoDoHouse,
      @NonNull ImageView otherContactDoDoHouseImg, @NonNull ImageButton otherCreditCardSetting,
      @NonNull ImageButton otherDiscountSetting, @NonNull ConstraintLayout otherFansPage,
      @NonNull ImageView otherFansPageImg, @NonNull View otherFirstRowDivider,
      @NonNull ImageButton otherGbank, @NonNull ImageButton otherGitfSetting,
      @NonNull ConstraintLayout otherGkeySetting, @NonNull ScrollView otherHomePageScrollView,
      @NonNull ConstraintLayout otherIChargingHelp, @NonNull ImageView otherIChargingHelpImg,
      @NonNull View otherLinksTitle, @NonNull View otherMobilePaymentBtnDivider,
      @NonNull ConstraintLayout otherMygooddiesSetting,
      @NonNull ConstraintLayout otherNotifiSetting, @NonNull ImageView otherNotifiSettingImg,
      @NonNull ConstraintLayout otherNotificationSetting,
      @NonNull ImageView otherNotificationSettingImg, @NonNull ConstraintLayout otherOfficial,
      @NonNull ImageView otherOfficialImg, @NonNull ImageButton otherPlateSetting,
      @NonNull View otherProfileBtnDivider, @NonNull ImageButton otherProfileSetting,
      @NonNull ImageButton otherReceiptSetting, @NonNull View otherSecondRowDivider,
      @NonNull ConstraintLayout otherSendFeedback, @NonNull ImageView otherSendFeedbackImg,
      @NonNull View otherServiceTitle, @NonNull View otherSettingBtnsBottomDivider,
      @NonNull ConstraintLayout otherShareSetting, @NonNull ImageView otherShareSettingImg) {
    // All fields are final and assigned here once. Holding a binding therefore keeps the whole
    // view tree reachable for as long as the binding itself is reachable.
    this.rootView = rootView;
    this.hotKey = hotKey;
    this.otImgChrg = otImgChrg;
    this.otImgOccupy = otImgOccupy;
    this.otherAboutGCool = otherAboutGCool;
    this.otherAboutGCoolImg = otherAboutGCoolImg;
    this.otherChangePhoneImg = otherChangePhoneImg;
    this.otherChangePhoneNumber = otherChangePhoneNumber;
    this.otherCommonProblem = otherCommonProblem;
    this.otherCommonProblemImg = otherCommonProblemImg;
    this.otherContactDoDoHouse = otherContactDoDoHouse;
    this.otherContactDoDoHouseImg = otherContactDoDoHouseImg;
    this.otherCreditCardSetting = otherCreditCardSetting;
    this.otherDiscountSetting = otherDiscountSetting;
    this.otherFansPage = otherFansPage;
    this.otherFansPageImg = otherFansPageImg;
    this.otherFirstRowDivider = otherFirstRowDivider;
    this.otherGbank = otherGbank;
    this.otherGitfSetting = otherGitfSetting;
    this.otherGkeySetting = otherGkeySetting;
    this.otherHomePageScrollView = otherHomePageScrollView;
    this.otherIChargingHelp = otherIChargingHelp;
    this.otherIChargingHelpImg = otherIChargingHelpImg;
    this.otherLinksTitle = otherLinksTitle;
    this.otherMobilePaymentBtnDivider = otherMobilePaymentBtnDivider;
    this.otherMygooddiesSetting = otherMygooddiesSetting;
    this.otherNotifiSetting = otherNotifiSetting;
    this.otherNotifiSettingImg = otherNotifiSettingImg;
    this.otherNotificationSetting = otherNotificationSetting;
    this.otherNotificationSettingImg = otherNotificationSettingImg;
    this.otherOfficial = otherOfficial;
    this.otherOfficialImg = otherOfficialImg;
    this.otherPlateSetting = otherPlateSetting;
    this.otherProfileBtnDivider = otherProfileBtnDivider;
    this.otherProfileSetting = otherProfileSetting;
    this.otherReceiptSetting = otherReceiptSetting;
    this.otherSecondRowDivider = otherSecondRowDivider;
    this.otherSendFeedback = otherSendFeedback;
    this.otherSendFeedbackImg = otherSendFeedbackImg;
    this.otherServiceTitle = otherServiceTitle;
    this.otherSettingBtnsBottomDivider = otherSettingBtnsBottomDivider;
    this.otherShareSetting = otherShareSetting;
    this.otherShareSettingImg = otherShareSettingImg;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null root, LayoutInflater does not build
   * LayoutParams for the inflated root, so its layout_ attributes take effect only when a
   * container later adds it.
   */
  @NonNull
  public static FragmentOtherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is used while inflating even if attachToParent is false. Passing a
   * parent with false is the usual form when a container such as a fragment manager adds the root
   * itself.
   */
  @NonNull
  public static FragmentOtherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever the caller asked for, means the inflater always returns the
    // layout's own root instead of the parent. bind needs exactly that root.
    View root = inflater.inflate(R.layout.fragment_other_home_page, parent, false);
    // The precondition is that attachToParent true requires a non-null parent, or addView throws
    // NullPointerException before any binding is made. The view is added before bind runs, so if
    // bind then throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view bound later with bind, so
    // both paths report missing ids the same way.
    return bind(root);
  }

  /**
   * bind takes an already inflated root, for example the view a fragment receives in
   * onViewCreated. It either returns a binding with every field set or throws, and it never
   * returns a partial result or null.
   */
  @NonNull
  public static FragmentOtherHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for all failed lookups. Normal completion leaves
    // through the return, so the code after the block runs only after a break.
    missingId: {
      // Lookups run top to bottom, and each one assigns id before searching. Reordering these
      // steps changes which id is reported when several are missing, but it does not change the
      // result when all are present.
      id = R.id.hot_key;
      PercentRelativeLayout hotKey = ViewBindings.findChildViewById(rootView, id);
      if (hotKey == null) {
        break missingId;
      }

      id = R.id.ot_img_chrg;
      ImageView otImgChrg = ViewBindings.findChildViewById(rootView, id);
      if (otImgChrg == null) {
        break missingId;
      }

      id = R.id.ot_img_occupy;
      ImageView otImgOccupy = ViewBindings.findChildViewById(rootView, id);
      if (otImgOccupy == null) {
        break missingId;
      }

      // Every lookup is independent: each searches from rootView, not from a previously found
      // view, so nesting changes in the layout do not affect the code as long as the ids stay
      // under the root.
      id = R.id.other_aboutGCool;
      ConstraintLayout otherAboutGCool = ViewBindings.findChildViewById(rootView, id);
      if (otherAboutGCool == null) {
        break missingId;
      }

      id = R.id.other_aboutGCool_img;
      ImageView otherAboutGCoolImg = ViewBindings.findChildViewById(rootView, id);
      if (otherAboutGCoolImg == null) {
        break missingId;
      }

      id = R.id.other_changePhone_img;
      ImageView otherChangePhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (otherChangePhoneImg == null) {
        break missingId;
      }

      id = R.id.other_changePhoneNumber;
      ConstraintLayout otherChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.other_commonProblem;
      ConstraintLayout otherCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (otherCommonProblem == null) {
        break missingId;
      }

      id = R.id.other_commonProblem_img;
      ImageView otherCommonProblemImg = ViewBindings.findChildViewById(rootView, id);
      if (otherCommonProblemImg == null) {
        break missingId;
      }

      id = R.id.other_contactDoDoHouse;
      ConstraintLayout otherContactDoDoHouse = ViewBindings.findChildViewById(rootView, id);
      if (otherContactDoDoHouse == null) {
        break missingId;
      }

      id = R.id.other_contactDoDoHouseImg;
      ImageView otherContactDoDoHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (otherContactDoDoHouseImg == null) {
        break missingId;
      }

      id = R.id.other_creditCardSetting;
      ImageButton otherCreditCardSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherCreditCardSetting == null) {
        break missingId;
      }

      id = R.id.other_discountSetting;
      ImageButton otherDiscountSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherDiscountSetting == null) {
        break missingId;
      }

      id = R.id.other_fansPage;
      ConstraintLayout otherFansPage = ViewBindings.findChildViewById(rootView, id);
      if (otherFansPage == null) {
        break missingId;
      }

      id = R.id.other_fansPage_img;
      ImageView otherFansPageImg = ViewBindings.findChildViewById(rootView, id);
      if (otherFansPageImg == null) {
        break missingId;
      }

      // Declaring the local as View matches whatever class the layout uses under this id. A null
      // result still means the id was not found, not that the class was wrong.
      id = R.id.other_firstRow_divider;
      View otherFirstRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherFirstRowDivider == null) {
        break missingId;
      }

      id = R.id.other_gbank;
      ImageButton otherGbank = ViewBindings.findChildViewById(rootView, id);
      if (otherGbank == null) {
        break missingId;
      }

      // Ids are referenced exactly as the layout spells them, so renaming an id in the XML
      // requires the matching R.id reference here and the field name to change together.
      id = R.id.other_gitfSetting;
      ImageButton otherGitfSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherGitfSetting == null) {
        break missingId;
      }

      id = R.id.other_gkeySetting;
      ConstraintLayout otherGkeySetting = ViewBindings.findChildViewById(rootView, id);
      if (otherGkeySetting == null) {
        break missingId;
      }

      // Each local is declared inside the block, so it is out of scope once the block ends. Only
      // the return statement below can use the found views, and it runs only when none was null.
      id = R.id.other_homePage_scrollView;
      ScrollView otherHomePageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (otherHomePageScrollView == null) {
        break missingId;
      }

      id = R.id.other_iChargingHelp;
      ConstraintLayout otherIChargingHelp = ViewBindings.findChildViewById(rootView, id);
      if (otherIChargingHelp == null) {
        break missingId;
      }

      id = R.id.other_iChargingHelpImg;
      ImageView otherIChargingHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (otherIChargingHelpImg == null) {
        break missingId;
      }

      // These title and divider views are looked up and null-checked like the interactive ones. A
      // layout that removes a purely decorative view still makes bind throw.
      id = R.id.other_links_title;
      View otherLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherLinksTitle == null) {
        break missingId;
      }

      id = R.id.other_mobilePaymentBtn_divider;
      View otherMobilePaymentBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherMobilePaymentBtnDivider == null) {
        break missingId;
      }

      id = R.id.other_mygooddiesSetting;
      ConstraintLayout otherMygooddiesSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherMygooddiesSetting == null) {
        break missingId;
      }

      id = R.id.other_notifiSetting;
      ConstraintLayout otherNotifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherNotifiSetting == null) {
        break missingId;
      }

      id = R.id.other_notifiSetting_img;
      ImageView otherNotifiSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (otherNotifiSettingImg == null) {
        break missingId;
      }

      id = R.id.other_notificationSetting;
      ConstraintLayout otherNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationSetting == null) {
        break missingId;
      }

      id = R.id.other_notificationSetting_img;
      ImageView otherNotificationSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationSettingImg == null) {
        break missingId;
      }

      id = R.id.other_official;
      ConstraintLayout otherOfficial = ViewBindings.findChildViewById(rootView, id);
      if (otherOfficial == null) {
        break missingId;
      }

      id = R.id.other_official_img;
      ImageView otherOfficialImg = ViewBindings.findChildViewById(rootView, id);
      if (otherOfficialImg == null) {
        break missingId;
      }

      id = R.id.other_plateSetting;
      ImageButton otherPlateSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSetting == null) {
        break missingId;
      }

      id = R.id.other_profileBtn_divider;
      View otherProfileBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileBtnDivider == null) {
        break missingId;
      }

      id = R.id.other_profileSetting;
      ImageButton otherProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherProfileSetting == null) {
        break missingId;
      }

      id = R.id.other_receiptSetting;
      ImageButton otherReceiptSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherReceiptSetting == null) {
        break missingId;
      }

      id = R.id.other_secondRow_divider;
      View otherSecondRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherSecondRowDivider == null) {
        break missingId;
      }

      id = R.id.other_sendFeedback;
      ConstraintLayout otherSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (otherSendFeedback == null) {
        break missingId;
      }

      id = R.id.other_sendFeedback_img;
      ImageView otherSendFeedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (otherSendFeedbackImg == null) {
        break missingId;
      }

      id = R.id.other_serviceTitle;
      View otherServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherServiceTitle == null) {
        break missingId;
      }

      id = R.id.other_settingBtns_bottomDivider;
      View otherSettingBtnsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingBtnsBottomDivider == null) {
        break missingId;
      }

      id = R.id.other_shareSetting;
      ConstraintLayout otherShareSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherShareSetting == null) {
        break missingId;
      }

      // This is the last lookup, so a layout lacking only R.id.other_shareSettingImg fails here,
      // after 41 successful lookups, and the message names that id.
      id = R.id.other_shareSettingImg;
      ImageView otherShareSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (otherShareSettingImg == null) {
        break missingId;
      }

      // The cast is not checked in advance: if rootView is not a LinearLayout, bind throws
      // ClassCastException here, even though all the child lookups succeeded.
      return new FragmentOtherHomePageBinding((LinearLayout) rootView, hotKey, otImgChrg,
          otImgOccupy, otherAboutGCool, otherAboutGCoolImg, otherChangePhoneImg,
          otherChangePhoneNumber, otherCommonProblem, otherCommonProblemImg, otherContactDoDoHouse,
          otherContactDoDoHouseImg, otherCreditCardSetting, otherDiscountSetting, otherFansPage,
          otherFansPageImg, otherFirstRowDivider, otherGbank, otherGitfSetting, otherGkeySetting,
          otherHomePageScrollView, otherIChargingHelp, otherIChargingHelpImg, otherLinksTitle,
          otherMobilePaymentBtnDivider, otherMygooddiesSetting, otherNotifiSetting,
          otherNotifiSettingImg, otherNotificationSetting, otherNotificationSettingImg,
          otherOfficial, otherOfficialImg, otherPlateSetting, otherProfileBtnDivider,
          otherProfileSetting, otherReceiptSetting, otherSecondRowDivider, otherSendFeedback,
          otherSendFeedbackImg, otherServiceTitle, otherSettingBtnsBottomDivider, otherShareSetting,
          otherShareSettingImg);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // If several views are missing, only the earliest in lookup order is named. getResourceName
    // returns the full name, for example "com.brarevex.gcool:id/hot_key" when hot_key is absent. It
    // throws Resources.NotFoundException instead if the id has no name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported by throwing NullPointerException, and there is no null return or
    // fallback. A caller that wants to tolerate a mismatched layout has to catch this exception
    // (or ClassCastException) around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
