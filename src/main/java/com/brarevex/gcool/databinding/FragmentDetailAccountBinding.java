/*
 * Gives typed access to the views of the fragment_detail_account layout, whose root must be a
 * NestedScrollView. Both inflate overloads build the view tree from
 * R.layout.fragment_detail_account and hand its root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Three included sub-layouts are wrapped in their own AccountOrderHintBinding
 * rather than exposed as plain views. Every field is final and set once by the private
 * constructor, so a binding exists only when every lookup succeeded.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout. Instances can only be made by bind, directly or through inflate, because the constructor
 * is private. A binding holds references into one live view tree, and views are tied to the
 * Context they were inflated with. Keeping a binding longer than that tree is shown keeps the
 * whole tree reachable.
 */
public final class FragmentDetailAccountBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to NestedScrollView, and getRoot returns it. The cast
   * means bind throws ClassCastException if a caller passes a root of any other type, unless an
   * earlier lookup has already failed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.abnormal_sys. Every lookup in bind starts from the root view, not from this
   * container, so a view whose name starts with abnormalSys is only known to lie somewhere under
   * the root. Whether it lies inside this ConstraintLayout is never checked.
   */
  @NonNull
  public final ConstraintLayout abnormalSys;

  @NonNull
  public final ImageButton abnormalSysCcSettingBtn;

  @NonNull
  public final ImageButton abnormalSysCommonFAQBtn;

  @NonNull
  public final TextView abnormalSysPhone;

  /**
   * Declared as Button while the two abnormalSys buttons above are ImageButton. ImageButton
   * extends ImageView, not Button, so code that handles these views together can only treat them
   * as View.
   */
  @NonNull
  public final Button abnormalSysReChargeBtn;

  /**
   * Typed as plain View, so it carries no Button or TextView methods. Anything beyond the common
   * View API (visibility, background, layout params) needs a cast, which fails at run time if the
   * layout changes the element type.
   */
  @NonNull
  public final View abnormalSysRechargeDivider;

  /**
   * Guideline is the ConstraintLayout anchor view that takes no space and draws nothing. Code
   * normally only reads it or moves it with the Guideline setters, and these setters only have an
   * effect while its parent is a ConstraintLayout.
   */
  @NonNull
  public final Guideline abnormalSysRechargeDividerStartGuideline;

  @NonNull
  public final TextView abnormalSysWarning;

  @NonNull
  public final Guideline abnormalSysWarningEndGuideline;

  @NonNull
  public final ImageView abnormalSysWarningImg;

  @NonNull
  public final Guideline abnormalSysWarningImgStartGuideline;

  /**
   * Typed as android.widget.Space, not Guideline, even though the name ends in Guideline.
   * Guideline setters are not available on it, and casting it to Guideline would throw
   * ClassCastException.
   */
  @NonNull
  public final Space abnormalSysWarningStartGuideline;

  /**
   * A second ConstraintLayout section, found under R.id.abnormal_user. Its report button below is
   * a separate field, bound by its own id.
   */
  @NonNull
  public final ConstraintLayout abnormalUser;

  @NonNull
  public final Button abnormalUserReportBtn;

  /**
   * Declared as View, not Guideline, and so are accountTicketBottomGuideline,
   * accountTicketTopGuideline and commonBottomGuideline. Only the View API applies to them unless
   * they are cast, and the cast holds only while the layout keeps the matching element type.
   */
  @NonNull
  public final View accountPriceGuideline;

  /**
   * Points to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup. Scrolling through this field or through getRoot acts on the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView accountScrollView;

  @NonNull
  public final ConstraintLayout accountTicket;

  @NonNull
  public final View accountTicketBottomGuideline;

  @NonNull
  public final Guideline accountTicketEndGuideline;

  @NonNull
  public final Guideline accountTicketStartGuideline;

  @NonNull
  public final View accountTicketTopGuideline;

  /**
   * TextView fields such as this one refer to views in the live hierarchy. Setting their text or
   * visibility changes the screen immediately, and like all Android views they must only be
   * touched on the main thread.
   */
  @NonNull
  public final TextView chargeKwhTime;

  @NonNull
  public final TextView chargeKwhUse;

  @NonNull
  public final TextView chargeKwhUseTitle;

  @NonNull
  public final TextView chargeTimeUseTitle;

  @NonNull
  public final View commonBottomGuideline;

  @NonNull
  public final ConstraintLayout consumerPrice;

  @NonNull
  public final Guideline consumerPriceGCoolDiscountTitleStartGuideline;

  @NonNull
  public final Guideline consumerPriceShouldPaymentNTEndGuideline;

  @NonNull
  public final ConstraintLayout detailAcc;

  /**
   * The only LinearLayout field in this binding. Any children it holds that are not bound here can
   * only be reached through its child list or by another lookup.
   */
  @NonNull
  public final LinearLayout detailAccPaymentDetail;

  @NonNull
  public final TextView detailAccRealPayAmount;

  @NonNull
  public final TextView detailAccRealPayTitle;

  @NonNull
  public final TextView detailAccShouldPayment;

  @NonNull
  public final TextView detailAccShouldPaymentNT;

  @NonNull
  public final TextView detailAccShouldPaymentTitle;

  @NonNull
  public final ConstraintLayout detailCharge;

  @NonNull
  public final TextView detailOcccupyMin;

  @NonNull
  public final TextView detailOcccupyTitle;

  @NonNull
  public final TextView detailOcccupyUnit;

  @NonNull
  public final ConstraintLayout detailOccupy;

  @NonNull
  public final ConstraintLayout detailOrderCommonLayout;

  /**
   * A RelativeLayout found under R.id.detailOrder_container. Its children are bound as separate
   * fields, each looked up from the root rather than from this container.
   */
  @NonNull
  public final RelativeLayout detailOrderContainer;

  @NonNull
  public final Guideline detailOrderGCoolDiscountTitleStartGuideline;

  @NonNull
  public final Guideline detailOrderShouldPaymentNTEndGuideline;

  @NonNull
  public final Guideline detailOrderShouldPaymentTitleStartGuideline;

  /**
   * Both dividers are plain Views found under R.id.divider and R.id.divider3. No view with an id
   * between those two is bound here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  /**
   * guideline through guideline8 are eight Guideline views bound by the ids guideline, guideline2
   * … guideline8. bind looks them up in that order, so if several are missing, the lowest-numbered
   * one is the one reported.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * A nested binding rather than a view. bind first finds the view under R.id.normaVAT_hint as a
   * plain View and then passes it to AccountOrderHintBinding.bind. The views inside this included
   * layout are reached through this object.
   */
  @NonNull
  public final AccountOrderHintBinding normaVATHint;

  @NonNull
  public final ImageButton normaVATReportBtn;

  @NonNull
  public final RelativeLayout normaVATVatHint;

  /**
   * Plain View spacers, like normalDonateHintSpace and normalReceiptHintSpace, are bound with only
   * the common View API available.
   */
  @NonNull
  public final View normaVATVatHintSpace;

  @NonNull
  public final RelativeLayout normalDonate;

  @NonNull
  public final RelativeLayout normalDonateDonateHint;

  /**
   * The second of the three AccountOrderHintBinding fields, built from the view under
   * R.id.normalDonate_hint in the same way as normaVATHint.
   */
  @NonNull
  public final AccountOrderHintBinding normalDonateHint;

  @NonNull
  public final View normalDonateHintSpace;

  @NonNull
  public final TextView normalDonateReceipt;

  @NonNull
  public final Guideline normalDonateReceiptDividerEndGuideline;

  @NonNull
  public final ConstraintLayout normalDonateReceiptGroup;

  @NonNull
  public final TextView normalDonateReceiptTitle;

  @NonNull
  public final Guideline normalDonateReceiptTitleStartGuideline;

  @NonNull
  public final Button normalDonateReportBtn;

  /**
   * The third nested binding, built from the view under R.id.normal_hint. All three share the type
   * AccountOrderHintBinding, so code written against one can serve all three sections.
   */
  @NonNull
  public final AccountOrderHintBinding normalHint;

  @NonNull
  public final RelativeLayout normalReceipt;

  @NonNull
  public final RelativeLayout normalReceiptHint;

  @NonNull
  public final View normalReceiptHintSpace;

  @NonNull
  public final ConstraintLayout normalReceiptInvoice;

  @NonNull
  public final TextView normalReceiptReceipt;

  @NonNull
  public final Guideline normalReceiptReceiptDividerEndGuideline;

  @NonNull
  public final TextView normalReceiptReceiptTitle;

  @NonNull
  public final Button normalReceiptReportBtn;

  @NonNull
  public final Guideline normalReceiptTitleStartGuideline;

  @NonNull
  public final RelativeLayout normalVAT;

  @NonNull
  public final TextView normalVATCompany;

  @NonNull
  public final TextView normalVATCompanyTitle;

  @NonNull
  public final TextView normalVATReceipt;

  @NonNull
  public final Guideline normalVATReceiptDividerEndGuideline;

  @NonNull
  public final ConstraintLayout normalVATReceiptGroup;

  @NonNull
  public final TextView normalVATReceiptTitle;

  @NonNull
  public final Guideline normalVATReceiptTitleStartGuideline;

  @NonNull
  public final TextView normalVATVat;

  @NonNull
  public final Guideline normalVATVatEndGuideline;

  @NonNull
  public final ConstraintLayout normalVATVatGroup;

  /**
   * An ImageButton under R.id.normalVAT_vatResend. It is bound like every other view; this class
   * attaches no listeners, so any click handling has to be set by the caller.
   */
  @NonNull
  public final ImageButton normalVATVatResend;

  @NonNull
  public final Guideline normalVATVatStartGuideline;

  @NonNull
  public final TextView normalVATVatTitle;

  @NonNull
  public final TextView realPayNT;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final TextView ticketLocation;

  @NonNull
  public final TextView ticketLotName;

  @NonNull
  public final TextView ticketPlate;

  @NonNull
  public final TextView ticketPlateTitle;

  @NonNull
  public final TextView ticketPrompt;

  /**
   * An ImageView, not a button. It becomes clickable only if it is made so in the layout or by the
   * caller.
   */
  @NonNull
  public final ImageView ticketReportIcon;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketToDate;

  /**
   * The last field, and the last view bind looks up before building the binding.
   */
  @NonNull
  public final TextView ticketToTime;

  /**
   * Private, so within this class only bind calls it, with views that have already passed their
   * null checks. Many parameters share a type, mostly TextView and Guideline. Reordering
   * parameters here without reordering the arguments in bind still compiles but silently binds
   * fields to the wrong views.
   */
  private FragmentDetailAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout abnormalSys, @NonNull ImageButton abnormalSysCcSettingBtn,
      @NonNull ImageButton abnormalSysCommonFAQBtn, @NonNull TextView abnormalSysPhone,
      @NonNull Button abnormalSysReChargeBtn, @NonNull View abnormalSysRechargeDivider,
      @NonNull Guideline abnormalSysRechargeDividerStartGuideline,
      @NonNull TextView abnormalSysWarning, @NonNull Guideline abnormalSysWarningEndGuideline,
      @NonNull ImageView abnormalSysWarningImg,
      @NonNull Guideline abnormalSysWarningImgStartGuideline,
      @NonNull Space abnormalSysWarningStartGuideline, @NonNull ConstraintLayout abnormalUser,
      @NonNull Button abnormalUserReportBtn, @NonNull View accountPriceGuideline,
      @NonNull NestedScrollView accountScrollView, @NonNull ConstraintLayout accountTicket,
      @NonNull View accountTicketBottomGuideline, @NonNull Guideline accountTicketEndGuideline,
      @NonNull Guideline accountTicketStartGuideline, @NonNull View accountTicketTopGuideline,
      @NonNull TextView chargeKwhTime, @NonNull TextView chargeKwhUse,
      @NonNull TextView chargeKwhUseTitle, @NonNull TextView chargeTimeUseTitle,
      @NonNull View commonBottomGuideline, @NonNull ConstraintLayout consumerPrice,
      @NonNull Guideline consumerPriceGCoolDiscountTitleStartGuideline,
      @NonNull Guideline consumerPriceShouldPaymentNTEndGuideline,
      @NonNull ConstraintLayout detailAcc, @NonNull LinearLayout detailAccPaymentDetail,
      @NonNull TextView detailAccRealPayAmount, @NonNull TextView detailAccRealPayTitle,
      @NonNull TextView detailAccShouldPayment, @NonNull TextView detailAccShouldPaymentNT,
      @NonNull TextView detailAccShouldPaymentTitle, @NonNull ConstraintLayout detailCharge,
      @NonNull TextView detailOcccupyMin, @NonNull TextView detailOcccupyTitle,
      @NonNull TextView detailOcccupyUnit, @NonNull ConstraintLayout detailOccupy,
      @NonNull ConstraintLayout detailOrderCommonLayout,
      @NonNull RelativeLayout detailOrderContainer,
      @NonNull Guideline detailOrderGCoolDiscountTitleStartGuideline,
      @NonNull Guideline detailOrderShouldPaymentNTEndGuideline,
      @NonNull Guideline detailOrderShouldPaymentTitleStartGuideline, @NonNull View divider,
      @NonNull View divider3, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull AccountOrderHintBinding normaVATHint, @NonNull ImageButton normaVATReportBtn,
      @NonNull RelativeLayout normaVATVatHint, @NonNull View normaVATVatHintSpace,
      @NonNull RelativeLayout normalDonate, @NonNull RelativeLayout normalDonateDonateHint,
      @NonNull AccountOrderHintBinding normalDonateHint, @NonNull View normalDonateHintSpace,
      @NonNull TextView normalDonateReceipt,
      @NonNull Guideline normalDonateReceiptDividerEndGuideline,
      @NonNull ConstraintLayout normalDonateReceiptGroup,
      @NonNull TextView normalDonateReceiptTitle,
      @NonNull Guideline normalDonateReceiptTitleStartGuideline,
      @NonNull Button normalDonateReportBtn, @NonNull AccountOrderHintBinding normalHint,
      @NonNull RelativeLayout normalReceipt, @NonNull RelativeLayout normalReceiptHint,
      @NonNull View normalReceiptHintSpace, @NonNull ConstraintLayout normalReceiptInvoice,
      @NonNull TextView normalReceiptReceipt,
      @NonNull Guideline normalReceiptReceiptDividerEndGuideline,
      @NonNull TextView normalReceiptReceiptTitle, @NonNull Button normalReceiptReportBtn,
      @NonNull Guideline normalReceiptTitleStartGuideline, @NonNull RelativeLayout normalVAT,
      @NonNull TextView normalVATCompany, @NonNull TextView normalVATCompanyTitle,
      @NonNull TextView normalVATReceipt,
      @NonNull Guideline normalVATReceiptDividerEndGuideline,
      @NonNull ConstraintLayout normalVATReceiptGroup, @NonNull TextView normalVATReceiptTitle,
      @NonNull Guideline normalVATReceiptTitleStartGuideline, @NonNull TextView normalVATVat,
      @NonNull Guideline normalVATVatEndGuideline, @NonNull ConstraintLayout normalVATVatGroup,
      @NonNull ImageButton normalVATVatResend, @NonNull Guideline normalVATVatStartGuideline,
      @NonNull TextView normalVATVatTitle, @NonNull TextView realPayNT, @NonNull TextView ticketDate,
      @NonNull TextView ticketLocation, @NonNull TextView ticketLotName,
      @NonNull TextView ticketPlate, @NonNull TextView ticketPlateTitle,
      @NonNull TextView ticketPrompt, @NonNull ImageView ticketReportIcon,
      @NonNull TextView ticketTime, @NonNull TextView ticketTitle, @NonNull TextView ticketToDate,
      @NonNull TextView ticketToTime) {
    // No argument is checked again here. Non-null fields depend on bind having broken out on every
    // null lookup before this constructor runs.
    this.rootView = rootView;
    this.abnormalSys = abnormalSys;
    this.abnormalSysCcSettingBtn = abnormalSysCcSettingBtn;
    this.abnormalSysCommonFAQBtn = abnormalSysCommonFAQBtn;
    this.abnormalSysPhone = abnormalSysPhone;
    this.abnormalSysReChargeBtn = abnormalSysReChargeBtn;
    this.abnormalSysRechargeDivider = abnormalSysRechargeDivider;
    this.abnormalSysRechargeDividerStartGuideline = abnormalSysRechargeDividerStartGuideline;
    this.abnormalSysWarning = abnormalSysWarning;
    this.abnormalSysWarningEndGuideline = abnormalSysWarningEndGuideline;
    this.abnormalSysWarningImg = abnormalSysWarningImg;
    this.abnormalSysWarningImgStartGuideline = abnormalSysWarningImgStartGuideline;
    this.abnormalSysWarningStartGuideline = abnormalSysWarningStartGuideline;
    this.abnormalUser = abnormalUser;
    this.abnormalUserReportBtn = abnormalUserReportBtn;
    this.accountPriceGuideline = accountPriceGuideline;
    // Assigned the same object as rootView, because bind passes the casted root for both
    // parameters.
    this.accountScrollView = accountScrollView;
    this.accountTicket = accountTicket;
    this.accountTicketBottomGuideline = accountTicketBottomGuideline;
    this.accountTicketEndGuideline = accountTicketEndGuideline;
    this.accountTicketStartGuideline = accountTicketStartGuideline;
    this.accountTicketTopGuideline = accountTicketTopGuideline;
    this.chargeKwhTime = chargeKwhTime;
    this.chargeKwhUse = chargeKwhUse;
    this.chargeKwhUseTitle = chargeKwhUseTitle;
    this.chargeTimeUseTitle = chargeTimeUseTitle;
    this.commonBottomGuideline = commonBottomGuideline;
    this.consumerPrice = consumerPrice;
    this.consumerPriceGCoolDiscountTitleStartGuideline = consumerPriceGCoolDiscountTitleStartGuideline;
    this.consumerPriceShouldPaymentNTEndGuideline = consumerPriceShouldPaymentNTEndGuideline;
    this.detailAcc = detailAcc;
    this.detailAccPaymentDetail = detailAccPaymentDetail;
    this.detailAccRealPayAmount = detailAccRealPayAmount;
    this.detailAccRealPayTitle = detailAccRealPayTitle;
    this.detailAccShouldPayment = detailAccShouldPayment;
    this.detailAccShouldPaymentNT = detailAccShouldPaymentNT;
    this.detailAccShouldPaymentTitle = detailAccShouldPaymentTitle;
    this.detailCharge = detailCharge;
    this.detailOcccupyMin = detailOcccupyMin;
    this.detailOcccupyTitle = detailOcccupyTitle;
    this.detailOcccupyUnit = detailOcccupyUnit;
    this.detailOccupy = detailOccupy;
    this.detailOrderCommonLayout = detailOrderCommonLayout;
    this.detailOrderContainer = detailOrderContainer;
    this.detailOrderGCoolDiscountTitleStartGuideline = detailOrderGCoolDiscountTitleStartGuideline;
    this.detailOrderShouldPaymentNTEndGuideline = detailOrderShouldPaymentNTEndGuideline;
    this.detailOrderShouldPaymentTitleStartGuideline = detailOrderShouldPaymentTitleStartGuideline;
    this.divider = divider;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    // The three nested bindings are stored as built by bind. Their own views were resolved inside
    // AccountOrderHintBinding.bind, not by the lookups in this class.
    this.normaVATHint = normaVATHint;
    this.normaVATReportBtn = normaVATReportBtn;
    this.normaVATVatHint = normaVATVatHint;
    this.normaVATVatHintSpace = normaVATVatHintSpace;
    this.normalDonate = normalDonate;
    this.normalDonateDonateHint = normalDonateDonateHint;
    this.normalDonateHint = normalDonateHint;
    this.normalDonateHintSpace = normalDonateHintSpace;
    this.normalDonateReceipt = normalDonateReceipt;
    this.normalDonateReceiptDividerEndGuideline = normalDonateReceiptDividerEndGuideline;
    this.normalDonateReceiptGroup = normalDonateReceiptGroup;
    this.normalDonateReceiptTitle = normalDonateReceiptTitle;
    this.normalDonateReceiptTitleStartGuideline = normalDonateReceiptTitleStartGuideline;
    this.normalDonateReportBtn = normalDonateReportBtn;
    this.normalHint = normalHint;
    this.normalReceipt = normalReceipt;
    this.normalReceiptHint = normalReceiptHint;
    this.normalReceiptHintSpace = normalReceiptHintSpace;
    this.normalReceiptInvoice = normalReceiptInvoice;
    this.normalReceiptReceipt = normalReceiptReceipt;
    this.normalReceiptReceiptDividerEndGuideline = normalReceiptReceiptDividerEndGuideline;
    this.normalReceiptReceiptTitle = normalReceiptReceiptTitle;
    this.normalReceiptReportBtn = normalReceiptReportBtn;
    this.normalReceiptTitleStartGuideline = normalReceiptTitleStartGuideline;
    this.normalVAT = normalVAT;
    this.normalVATCompany = normalVATCompany;
    this.normalVATCompanyTitle = normalVATCompanyTitle;
    this.normalVATReceipt = normalVATReceipt;
    this.normalVATReceiptDividerEndGuideline = normalVATReceiptDividerEndGuideline;
    this.normalVATReceiptGroup = normalVATReceiptGroup;
    this.normalVATReceiptTitle = normalVATReceiptTitle;
    this.normalVATReceiptTitleStartGuideline = normalVATReceiptTitleStartGuideline;
    this.normalVATVat = normalVATVat;
    this.normalVATVatEndGuideline = normalVATVatEndGuideline;
    this.normalVATVatGroup = normalVATVatGroup;
    this.normalVATVatResend = normalVATVatResend;
    this.normalVATVatStartGuideline = normalVATVatStartGuideline;
    this.normalVATVatTitle = normalVATVatTitle;
    this.realPayNT = realPayNT;
    this.ticketDate = ticketDate;
    this.ticketLocation = ticketLocation;
    this.ticketLotName = ticketLotName;
    this.ticketPlate = ticketPlate;
    this.ticketPlateTitle = ticketPlateTitle;
    this.ticketPrompt = ticketPrompt;
    this.ticketReportIcon = ticketReportIcon;
    this.ticketTime = ticketTime;
    this.ticketTitle = ticketTitle;
    this.ticketToDate = ticketToDate;
    this.ticketToTime = ticketToTime;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the NestedScrollView
   * without a cast. It returns the stored root, never null, and the same object each time.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater only creates LayoutParams for a root when a parent is
   * given, so the layout_* attributes on the root element take no effect until the caller attaches
   * the view to a container.
   */
  @NonNull
  public static FragmentDetailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the null parent is never dereferenced in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_detail_account and binds it. If attachToParent is true, parent must
   * not be null, because parent.addView would then throw a NullPointerException.
   */
  @NonNull
  public static FragmentDetailAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The given parent
    // still lets LayoutInflater build LayoutParams of the parent's type for the root, and the
    // returned View is then the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_detail_account, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at this layout's
    // NestedScrollView. With attachToRoot true, inflate would return the parent, and bind would
    // then fail on that parent.
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children. This happens
      // before bind, so if bind throws, the root is already attached to the parent.
      parent.addView(root);
    }
    // Any failure in bind, either a missing id or a root that is not a NestedScrollView,
    // propagates to the caller of inflate, and no binding is returned.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_detail_account tree. The return value is never
   * null: it either returns a full binding or throws. Lookups use ViewBindings.findChildViewById,
   * which returns null when no matching view is found, and each null check below relies on that.
   */
  @NonNull
  public static FragmentDetailAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and is reported by its resource name.
    int id;
    // A labelled block, not a loop. break missingId leaves the block, skips the return at its end
    // and falls through to the throw below, so the only ways out of bind are a complete binding or
    // an exception.
    missingId: {
      // id is written just before each lookup. When a lookup fails, the break leaves id holding
      // exactly the id that failed, and the error message is built from it.
      id = R.id.abnormal_sys;
      // findChildViewById is generic, and the result is cast to the type of the variable it is
      // assigned to. If the layout has a view under this id but of a different class, the
      // assignment throws ClassCastException rather than taking the null path.
      ConstraintLayout abnormalSys = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSys == null) {
        // The first missing view ends all lookups. If abnormal_sys and ticket_date are both
        // absent, only abnormal_sys is reported, and the later ids are never checked.
        break missingId;
      }

      id = R.id.abnormalSys_ccSettingBtn;
      ImageButton abnormalSysCcSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysCcSettingBtn == null) {
        break missingId;
      }

      id = R.id.abnormalSys_commonFAQ_btn;
      ImageButton abnormalSysCommonFAQBtn = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysCommonFAQBtn == null) {
        break missingId;
      }

      id = R.id.abnormalSysPhone;
      TextView abnormalSysPhone = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysPhone == null) {
        break missingId;
      }

      id = R.id.abnormalSys_reChargeBtn;
      Button abnormalSysReChargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysReChargeBtn == null) {
        break missingId;
      }

      id = R.id.abnormalSys_rechargeDivider;
      View abnormalSysRechargeDivider = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysRechargeDivider == null) {
        break missingId;
      }

      id = R.id.abnormalSys_rechargeDivider_startGuideline;
      Guideline abnormalSysRechargeDividerStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysRechargeDividerStartGuideline == null) {
        break missingId;
      }

      id = R.id.abnormalSys_warning;
      TextView abnormalSysWarning = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysWarning == null) {
        break missingId;
      }

      id = R.id.abnormalSys_warning_endGuideline;
      Guideline abnormalSysWarningEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysWarningEndGuideline == null) {
        break missingId;
      }

      id = R.id.abnormalSys_warningImg;
      ImageView abnormalSysWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysWarningImg == null) {
        break missingId;
      }

      id = R.id.abnormalSys_warningImg_startGuideline;
      Guideline abnormalSysWarningImgStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysWarningImgStartGuideline == null) {
        break missingId;
      }

      id = R.id.abnormalSys_warning_startGuideline;
      Space abnormalSysWarningStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (abnormalSysWarningStartGuideline == null) {
        break missingId;
      }

      id = R.id.abnormal_user;
      ConstraintLayout abnormalUser = ViewBindings.findChildViewById(rootView, id);
      if (abnormalUser == null) {
        break missingId;
      }

      id = R.id.abnormal_user_reportBtn;
      Button abnormalUserReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (abnormalUserReportBtn == null) {
        break missingId;
      }

      id = R.id.account_price_Guideline;
      View accountPriceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountPriceGuideline == null) {
        break missingId;
      }

      // The root itself is used here, with no id lookup and no null check. A root that is not a
      // NestedScrollView throws ClassCastException at this point, after the fifteen lookups above
      // have passed.
      NestedScrollView accountScrollView = (NestedScrollView) rootView;

      // Lookups go on after the root cast in the same one-by-one pattern. id is reassigned here,
      // so any later failure reports account_ticket or a later id, never a stale one.
      id = R.id.account_ticket;
      ConstraintLayout accountTicket = ViewBindings.findChildViewById(rootView, id);
      if (accountTicket == null) {
        break missingId;
      }

      id = R.id.account_ticket_bottomGuideline;
      View accountTicketBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountTicketBottomGuideline == null) {
        break missingId;
      }

      id = R.id.account_ticket_endGuideline;
      Guideline accountTicketEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountTicketEndGuideline == null) {
        break missingId;
      }

      id = R.id.account_ticket_startGuideline;
      Guideline accountTicketStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountTicketStartGuideline == null) {
        break missingId;
      }

      id = R.id.account_ticket_topGuideline;
      View accountTicketTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountTicketTopGuideline == null) {
        break missingId;
      }

      id = R.id.charge_kwhTime;
      TextView chargeKwhTime = ViewBindings.findChildViewById(rootView, id);
      if (chargeKwhTime == null) {
        break missingId;
      }

      id = R.id.charge_kwhUse;
      TextView chargeKwhUse = ViewBindings.findChildViewById(rootView, id);
      if (chargeKwhUse == null) {
        break missingId;
      }

      id = R.id.charge_kwhUseTitle;
      TextView chargeKwhUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeKwhUseTitle == null) {
        break missingId;
      }

      id = R.id.charge_timeUseTitle;
      TextView chargeTimeUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTimeUseTitle == null) {
        break missingId;
      }

      id = R.id.common_bottomGuideline;
      View commonBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomGuideline == null) {
        break missingId;
      }

      id = R.id.consumerPrice;
      ConstraintLayout consumerPrice = ViewBindings.findChildViewById(rootView, id);
      if (consumerPrice == null) {
        break missingId;
      }

      id = R.id.consumerPrice_gCoolDiscountTitle_startGuideline;
      Guideline consumerPriceGCoolDiscountTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (consumerPriceGCoolDiscountTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.consumerPrice_shouldPaymentNT_endGuideline;
      Guideline consumerPriceShouldPaymentNTEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (consumerPriceShouldPaymentNTEndGuideline == null) {
        break missingId;
      }

      id = R.id.detailAcc;
      ConstraintLayout detailAcc = ViewBindings.findChildViewById(rootView, id);
      if (detailAcc == null) {
        break missingId;
      }

      id = R.id.detailAcc_paymentDetail;
      LinearLayout detailAccPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (detailAccPaymentDetail == null) {
        break missingId;
      }

      id = R.id.detailAcc_realPayAmount;
      TextView detailAccRealPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailAccRealPayAmount == null) {
        break missingId;
      }

      id = R.id.detailAcc_realPayTitle;
      TextView detailAccRealPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccRealPayTitle == null) {
        break missingId;
      }

      id = R.id.detailAcc_shouldPayment;
      TextView detailAccShouldPayment = ViewBindings.findChildViewById(rootView, id);
      if (detailAccShouldPayment == null) {
        break missingId;
      }

      id = R.id.detailAcc_shouldPayment_NT;
      TextView detailAccShouldPaymentNT = ViewBindings.findChildViewById(rootView, id);
      if (detailAccShouldPaymentNT == null) {
        break missingId;
      }

      id = R.id.detailAcc_shouldPaymentTitle;
      TextView detailAccShouldPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccShouldPaymentTitle == null) {
        break missingId;
      }

      id = R.id.detailCharge;
      ConstraintLayout detailCharge = ViewBindings.findChildViewById(rootView, id);
      if (detailCharge == null) {
        break missingId;
      }

      id = R.id.detailOcccupy_min;
      TextView detailOcccupyMin = ViewBindings.findChildViewById(rootView, id);
      if (detailOcccupyMin == null) {
        break missingId;
      }

      id = R.id.detailOcccupy_Title;
      TextView detailOcccupyTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailOcccupyTitle == null) {
        break missingId;
      }

      id = R.id.detailOcccupy_unit;
      TextView detailOcccupyUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailOcccupyUnit == null) {
        break missingId;
      }

      id = R.id.detailOccupy;
      ConstraintLayout detailOccupy = ViewBindings.findChildViewById(rootView, id);
      if (detailOccupy == null) {
        break missingId;
      }

      id = R.id.detailOrder_commonLayout;
      ConstraintLayout detailOrderCommonLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderCommonLayout == null) {
        break missingId;
      }

      id = R.id.detailOrder_container;
      RelativeLayout detailOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderContainer == null) {
        break missingId;
      }

      id = R.id.detailOrder_gCoolDiscountTitle_startGuideline;
      Guideline detailOrderGCoolDiscountTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderGCoolDiscountTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.detailOrder_shouldPaymentNT_endGuideline;
      Guideline detailOrderShouldPaymentNTEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderShouldPaymentNTEndGuideline == null) {
        break missingId;
      }

      id = R.id.detailOrder_shouldPaymentTitle_startGuideline;
      Guideline detailOrderShouldPaymentTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderShouldPaymentTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The numbered guidelines are looked up from guideline to guideline8. Renaming any of these
      // ids in the layout changes R.id and breaks compilation here, not at run time.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // The included layout is found as a plain View because AccountOrderHintBinding.bind takes
      // the root of that sub-layout, whatever its concrete class.
      id = R.id.normaVAT_hint;
      View normaVATHint = ViewBindings.findChildViewById(rootView, id);
      if (normaVATHint == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root passes the null check, before
      // normaVAT_reportBtn and the later ids are looked up. If this call throws, none of the later
      // views are checked.
      AccountOrderHintBinding binding_normaVATHint = AccountOrderHintBinding.bind(normaVATHint);

      id = R.id.normaVAT_reportBtn;
      ImageButton normaVATReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (normaVATReportBtn == null) {
        break missingId;
      }

      id = R.id.normaVAT_vat_hint;
      RelativeLayout normaVATVatHint = ViewBindings.findChildViewById(rootView, id);
      if (normaVATVatHint == null) {
        break missingId;
      }

      id = R.id.normaVAT_vat_hint_space;
      View normaVATVatHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (normaVATVatHintSpace == null) {
        break missingId;
      }

      id = R.id.normalDonate;
      RelativeLayout normalDonate = ViewBindings.findChildViewById(rootView, id);
      if (normalDonate == null) {
        break missingId;
      }

      id = R.id.normalDonate_donate_hint;
      RelativeLayout normalDonateDonateHint = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateDonateHint == null) {
        break missingId;
      }

      id = R.id.normalDonate_hint;
      View normalDonateHint = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateHint == null) {
        break missingId;
      }
      // Same pattern for the donate section: the nested bind runs right after
      // R.id.normalDonate_hint is found and before normalDonate_hint_space is looked up.
      AccountOrderHintBinding binding_normalDonateHint = AccountOrderHintBinding.bind(normalDonateHint);

      id = R.id.normalDonate_hint_space;
      View normalDonateHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateHintSpace == null) {
        break missingId;
      }

      id = R.id.normalDonate_receipt;
      TextView normalDonateReceipt = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReceipt == null) {
        break missingId;
      }

      id = R.id.normalDonate_receipt_divider_endGuideline;
      Guideline normalDonateReceiptDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReceiptDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.normalDonate_receipt_group;
      ConstraintLayout normalDonateReceiptGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReceiptGroup == null) {
        break missingId;
      }

      id = R.id.normalDonate_receiptTitle;
      TextView normalDonateReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReceiptTitle == null) {
        break missingId;
      }

      id = R.id.normalDonate_receiptTitle_startGuideline;
      Guideline normalDonateReceiptTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReceiptTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.normalDonate_reportBtn;
      Button normalDonateReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalDonateReportBtn == null) {
        break missingId;
      }

      id = R.id.normal_hint;
      View normalHint = ViewBindings.findChildViewById(rootView, id);
      if (normalHint == null) {
        break missingId;
      }
      // Third nested binding, from R.id.normal_hint. Like the other two, its result is a separate
      // local passed to the constructor in place of the raw view.
      AccountOrderHintBinding binding_normalHint = AccountOrderHintBinding.bind(normalHint);

      id = R.id.normal_receipt;
      RelativeLayout normalReceipt = ViewBindings.findChildViewById(rootView, id);
      if (normalReceipt == null) {
        break missingId;
      }

      id = R.id.normal_receipt_hint;
      RelativeLayout normalReceiptHint = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptHint == null) {
        break missingId;
      }

      id = R.id.normal_receipt_hint_space;
      View normalReceiptHintSpace = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptHintSpace == null) {
        break missingId;
      }

      id = R.id.normal_receipt_invoice;
      ConstraintLayout normalReceiptInvoice = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptInvoice == null) {
        break missingId;
      }

      id = R.id.normal_receipt_receipt;
      TextView normalReceiptReceipt = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptReceipt == null) {
        break missingId;
      }

      id = R.id.normal_receipt_receipt_divider_endGuideline;
      Guideline normalReceiptReceiptDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptReceiptDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.normal_receipt_receiptTitle;
      TextView normalReceiptReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptReceiptTitle == null) {
        break missingId;
      }

      id = R.id.normal_receipt_reportBtn;
      Button normalReceiptReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptReportBtn == null) {
        break missingId;
      }

      id = R.id.normal_receiptTitle_startGuideline;
      Guideline normalReceiptTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalReceiptTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.normal_VAT;
      RelativeLayout normalVAT = ViewBindings.findChildViewById(rootView, id);
      if (normalVAT == null) {
        break missingId;
      }

      id = R.id.normalVAT_company;
      TextView normalVATCompany = ViewBindings.findChildViewById(rootView, id);
      if (normalVATCompany == null) {
        break missingId;
      }

      id = R.id.normalVAT_companyTitle;
      TextView normalVATCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalVATCompanyTitle == null) {
        break missingId;
      }

      id = R.id.normalVAT_receipt;
      TextView normalVATReceipt = ViewBindings.findChildViewById(rootView, id);
      if (normalVATReceipt == null) {
        break missingId;
      }

      id = R.id.normalVAT_receiptDivider_endGuideline;
      Guideline normalVATReceiptDividerEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalVATReceiptDividerEndGuideline == null) {
        break missingId;
      }

      id = R.id.normalVAT_receipt_group;
      ConstraintLayout normalVATReceiptGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalVATReceiptGroup == null) {
        break missingId;
      }

      id = R.id.normalVAT_receiptTitle;
      TextView normalVATReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalVATReceiptTitle == null) {
        break missingId;
      }

      id = R.id.normalVAT_receiptTitle_startGuideline;
      Guideline normalVATReceiptTitleStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalVATReceiptTitleStartGuideline == null) {
        break missingId;
      }

      id = R.id.normalVAT_vat;
      TextView normalVATVat = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVat == null) {
        break missingId;
      }

      id = R.id.normalVAT_vat_endGuideline;
      Guideline normalVATVatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVatEndGuideline == null) {
        break missingId;
      }

      id = R.id.normalVAT_vat_group;
      ConstraintLayout normalVATVatGroup = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVatGroup == null) {
        break missingId;
      }

      id = R.id.normalVAT_vatResend;
      ImageButton normalVATVatResend = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVatResend == null) {
        break missingId;
      }

      id = R.id.normalVAT_vat_startGuideline;
      Guideline normalVATVatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVatStartGuideline == null) {
        break missingId;
      }

      id = R.id.normalVAT_vatTitle;
      TextView normalVATVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalVATVatTitle == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern: assign id, look up the view from the root,
      // break on null. Adding a view means adding a field, a constructor parameter and assignment,
      // a block like this one, and a matching argument in the constructor call.
      id = R.id.realPay_NT;
      TextView realPayNT = ViewBindings.findChildViewById(rootView, id);
      if (realPayNT == null) {
        break missingId;
      }

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_location;
      TextView ticketLocation = ViewBindings.findChildViewById(rootView, id);
      if (ticketLocation == null) {
        break missingId;
      }

      id = R.id.ticket_lotName;
      TextView ticketLotName = ViewBindings.findChildViewById(rootView, id);
      if (ticketLotName == null) {
        break missingId;
      }

      id = R.id.ticket_plate;
      TextView ticketPlate = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlate == null) {
        break missingId;
      }

      id = R.id.ticket_plateTitle;
      TextView ticketPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketPlateTitle == null) {
        break missingId;
      }

      id = R.id.ticket_prompt;
      TextView ticketPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrompt == null) {
        break missingId;
      }

      id = R.id.ticket_reportIcon;
      ImageView ticketReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketReportIcon == null) {
        break missingId;
      }

      id = R.id.ticket_time;
      TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticket_toDate;
      TextView ticketToDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketToDate == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id from abnormal_sys through
      // ticket_toTime resolved to a non-null view of the expected type.
      id = R.id.ticket_toTime;
      TextView ticketToTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketToTime == null) {
        break missingId;
      }

      // Casts the root again rather than reusing accountScrollView, so both constructor arguments
      // refer to the same object. Arguments follow the parameter order exactly, and the binding_
      // locals stand in for the three included layouts.
      return new FragmentDetailAccountBinding((NestedScrollView) rootView, abnormalSys,
          abnormalSysCcSettingBtn, abnormalSysCommonFAQBtn, abnormalSysPhone, abnormalSysReChargeBtn,
          abnormalSysRechargeDivider, abnormalSysRechargeDividerStartGuideline,
          abnormalSysWarning, abnormalSysWarningEndGuideline, abnormalSysWarningImg,
          abnormalSysWarningImgStartGuideline, abnormalSysWarningStartGuideline, abnormalUser,
          abnormalUserReportBtn, accountPriceGuideline, accountScrollView, accountTicket,
          accountTicketBottomGuideline, accountTicketEndGuideline, accountTicketStartGuideline,
          accountTicketTopGuideline, chargeKwhTime, chargeKwhUse, chargeKwhUseTitle,
          chargeTimeUseTitle, commonBottomGuideline, consumerPrice,
          consumerPriceGCoolDiscountTitleStartGuideline, consumerPriceShouldPaymentNTEndGuideline,
          detailAcc, detailAccPaymentDetail, detailAccRealPayAmount, detailAccRealPayTitle,
          detailAccShouldPayment, detailAccShouldPaymentNT, detailAccShouldPaymentTitle,
          detailCharge, detailOcccupyMin, detailOcccupyTitle, detailOcccupyUnit, detailOccupy,
          detailOrderCommonLayout, detailOrderContainer,
          detailOrderGCoolDiscountTitleStartGuideline, detailOrderShouldPaymentNTEndGuideline,
          detailOrderShouldPaymentTitleStartGuideline, divider, divider3, guideline, guideline2,
          guideline3, guideline4, guideline5, guideline6, guideline7, guideline8,
          binding_normaVATHint, normaVATReportBtn, normaVATVatHint, normaVATVatHintSpace,
          normalDonate, normalDonateDonateHint, binding_normalDonateHint, normalDonateHintSpace,
          normalDonateReceipt, normalDonateReceiptDividerEndGuideline, normalDonateReceiptGroup,
          normalDonateReceiptTitle, normalDonateReceiptTitleStartGuideline, normalDonateReportBtn,
          binding_normalHint, normalReceipt, normalReceiptHint, normalReceiptHintSpace,
          normalReceiptInvoice, normalReceiptReceipt, normalReceiptReceiptDividerEndGuideline,
          normalReceiptReceiptTitle, normalReceiptReportBtn, normalReceiptTitleStartGuideline,
          normalVAT, normalVATCompany, normalVATCompanyTitle, normalVATReceipt,
          normalVATReceiptDividerEndGuideline, normalVATReceiptGroup, normalVATReceiptTitle,
          normalVATReceiptTitleStartGuideline, normalVATVat, normalVATVatEndGuideline,
          normalVATVatGroup, normalVATVatResend, normalVATVatStartGuideline, normalVATVatTitle,
          realPayNT, ticketDate, ticketLocation, ticketLotName, ticketPlate, ticketPlateTitle,
          ticketPrompt, ticketReportIcon, ticketTime, ticketTitle, ticketToDate, ticketToTime);
    }
    // Reached only through a break out of the block above. id still holds the last id assigned,
    // which is the one whose lookup returned null. getResourceName gives "package:type/entry"; for
    // example, a missing ticket_toTime is reported as "com.brarevex.gcool:id/ticket_toTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name, for example "Missing required view with
    // ID: com.brarevex.gcool:id/ticket_date". Callers that need to recover from a missing view
    // must catch this type, and bind never returns null instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
