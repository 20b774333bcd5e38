package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * A ViewBinding for the layout file R.layout.adapter_parking, creating a strongly typed
 * reference from code to the views defined in the layout file
 */
public final class AdapterParkingBinding implements ViewBinding {
  /**
   * The outermost view defined in R.layout.adapter_parking, which is always the inflated
   * layout's getRoot() method. All views can be accessed from this view by using {@code
   * findViewById}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field associated to R.id.guideline_bottom.
   */
  @NonNull
  public final Guideline guidelineBottom;

  /**
   * The binding field associated to R.id.guideline_horizontal_center.
   */
  @NonNull
  public final Guideline guidelineHorizontalCenter;

  /**
   * The binding field associated to R.id.guideline_left.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * The binding field associated to R.id.guideline_right.
   */
  @NonNull
  public final Guideline guidelineRight;

  /**
   * The binding field associated to R.id.guideline_top.
   */
  @NonNull
  public final Guideline guidelineTop;

  /**
   * The binding field associated to R.id.horizontal_divider.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * The binding field associated to R.id.me_currentParking_charge_status.
   */
  @NonNull
  public final TextView meCurrentParkingChargeStatus;

  /**
   * The binding field associated to R.id.me_currentParking_date.
   */
  @NonNull
  public final TextView meCurrentParkingDate;

  /**
   * The binding field associated to R.id.me_currentParking_divider.
   */
  @NonNull
  public final View meCurrentParkingDivider;

  /**
   * The binding field associated to R.id.me_currentParking_enterBy.
   */
  @NonNull
  public final TextView meCurrentParkingEnterBy;

  /**
   * The binding field associated to R.id.me_currentParking_hour.
   */
  @NonNull
  public final TextView meCurrentParkingHour;

  /**
   * The binding field associated to R.id.me_currentParking_hour_title.
   */
  @NonNull
  public final TextView meCurrentParkingHourTitle;

  /**
   * The binding field associated to R.id.me_currentParking_location.
   */
  @NonNull
  public final TextView meCurrentParkingLocation;

  /**
   * The binding field associated to R.id.me_currentParking_location_img.
   */
  @NonNull
  public final ImageView meCurrentParkingLocationImg;

  /**
   * The binding field associated to R.id.me_currentParking_time.
   */
  @NonNull
  public final TextView meCurrentParkingTime;

  /**
   * The binding field associated to R.id.me_discount_msg.
   */
  @NonNull
  public final TextView meDiscountMsg;

  /**
   * The binding field associated to R.id.me_parking_lot.
   */
  @NonNull
  public final View meParkingLot;

  /**
   * The binding field associated to R.id.me_parking_lot_touch_area_bottom_line.
   */
  @NonNull
  public final Guideline meParkingLotTouchAreaBottomLine;

  /**
   * The binding field associated to R.id.me_parking_lot_touch_area_end_line.
   */
  @NonNull
  public final Guideline meParkingLotTouchAreaEndLine;

  /**
   * The binding field associated to R.id.me_parking_lot_touch_area_start_line.
   */
  @NonNull
  public final Guideline meParkingLotTouchAreaStartLine;

  /**
   * The binding field associated to R.id.me_parking_lot_touch_area_top_line.
   */
  @NonNull
  public final Guideline meParkingLotTouchAreaTopLine;

  /**
   * The binding field associated to R.id.ticket_card.
   */
  @NonNull
  public final ConstraintLayout ticketCard;

  /**
   * Twenty-two views plus the root, all required. The constructor is private, so every field is
   * non-null once a binding exists.
   */
  private AdapterParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineHorizontalCenter,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull View horizontalDivider,
      @NonNull TextView meCurrentParkingChargeStatus, @NonNull TextView meCurrentParkingDate,
      @NonNull View meCurrentParkingDivider, @NonNull TextView meCurrentParkingEnterBy,
      @NonNull TextView meCurrentParkingHour, @NonNull TextView meCurrentParkingHourTitle,
      @NonNull TextView meCurrentParkingLocation, @NonNull ImageView meCurrentParkingLocationImg,
      @NonNull TextView meCurrentParkingTime, @NonNull TextView meDiscountMsg,
      @NonNull View meParkingLot, @NonNull Guideline meParkingLotTouchAreaBottomLine,
      @NonNull Guideline meParkingLotTouchAreaEndLine,
      @NonNull Guideline meParkingLotTouchAreaStartLine,
      @NonNull Guideline meParkingLotTouchAreaTopLine, @NonNull ConstraintLayout ticketCard) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.horizontalDivider = horizontalDivider;
    this.meCurrentParkingChargeStatus = meCurrentParkingChargeStatus;
    this.meCurrentParkingDate = meCurrentParkingDate;
    this.meCurrentParkingDivider = meCurrentParkingDivider;
    this.meCurrentParkingEnterBy = meCurrentParkingEnterBy;
    this.meCurrentParkingHour = meCurrentParkingHour;
    this.meCurrentParkingHourTitle = meCurrentParkingHourTitle;
    this.meCurrentParkingLocation = meCurrentParkingLocation;
    this.meCurrentParkingLocationImg = meCurrentParkingLocationImg;
    this.meCurrentParkingTime = meCurrentParkingTime;
    this.meDiscountMsg = meDiscountMsg;
    this.meParkingLot = meParkingLot;
    this.meParkingLotTouchAreaBottomLine = meParkingLotTouchAreaBottomLine;
    this.meParkingLotTouchAreaEndLine = meParkingLotTouchAreaEndLine;
    this.meParkingLotTouchAreaStartLine = meParkingLotTouchAreaStartLine;
    this.meParkingLotTouchAreaTopLine = meParkingLotTouchAreaTopLine;
    this.ticketCard = ticketCard;
  }

  /**
   * Always the view given to bind, cast to ConstraintLayout; it is never looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of AdapterParkingBinding for use in Activity. For
   * fragments, ViewGroups, etc, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of AdapterParkingBinding for use in Fragment, ViewGroup,
   * etc. For use in Activities, use {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent view to be used for providing LayoutParams.
   * @param attachToParent Whether the View should attach to the parent or not. Note: false should
   *     be used in cases where the View would already be attached to the parent.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; attachment, when asked for, is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.adapter_parking, parent, false);
    if (attachToParent) {
      // A NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View with a new instance of AdapterParkingBinding.
   */
  @NonNull
  public static AdapterParkingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the exact missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first absent ID ends the search. With several views
      // missing, only the first in this order is reported.
      id = R.id.guideline_bottom;
      // The Guideline type is enforced by the assignment; another class under this ID throws
      // ClassCastException.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      // Typed as plain View, so the layout may use any widget class under this ID.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.me_currentParking_charge_status;
      // Any TextView subclass, such as a Button, also satisfies this lookup.
      TextView meCurrentParkingChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingChargeStatus == null) {
        break missingId;
      }

      id = R.id.me_currentParking_date;
      TextView meCurrentParkingDate = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingDate == null) {
        break missingId;
      }

      id = R.id.me_currentParking_divider;
      View meCurrentParkingDivider = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingDivider == null) {
        break missingId;
      }

      id = R.id.me_currentParking_enterBy;
      TextView meCurrentParkingEnterBy = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingEnterBy == null) {
        break missingId;
      }

      id = R.id.me_currentParking_hour;
      TextView meCurrentParkingHour = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingHour == null) {
        break missingId;
      }

      id = R.id.me_currentParking_hour_title;
      TextView meCurrentParkingHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingHourTitle == null) {
        break missingId;
      }

      id = R.id.me_currentParking_location;
      TextView meCurrentParkingLocation = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingLocation == null) {
        break missingId;
      }

      id = R.id.me_currentParking_location_img;
      // Must be an ImageView or a subclass of it.
      ImageView meCurrentParkingLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingLocationImg == null) {
        break missingId;
      }

      id = R.id.me_currentParking_time;
      TextView meCurrentParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (meCurrentParkingTime == null) {
        break missingId;
      }

      id = R.id.me_discount_msg;
      TextView meDiscountMsg = ViewBindings.findChildViewById(rootView, id);
      if (meDiscountMsg == null) {
        break missingId;
      }

      id = R.id.me_parking_lot;
      // Plain View like the dividers, so its widget class in the layout is free.
      View meParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (meParkingLot == null) {
        break missingId;
      }

      id = R.id.me_parking_lot_touch_area_bottom_line;
      // The four touch-area guidelines are each required; removing one from the layout makes bind
      // throw.
      Guideline meParkingLotTouchAreaBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (meParkingLotTouchAreaBottomLine == null) {
        break missingId;
      }

      id = R.id.me_parking_lot_touch_area_end_line;
      Guideline meParkingLotTouchAreaEndLine = ViewBindings.findChildViewById(rootView, id);
      if (meParkingLotTouchAreaEndLine == null) {
        break missingId;
      }

      id = R.id.me_parking_lot_touch_area_start_line;
      Guideline meParkingLotTouchAreaStartLine = ViewBindings.findChildViewById(rootView, id);
      if (meParkingLotTouchAreaStartLine == null) {
        break missingId;
      }

      id = R.id.me_parking_lot_touch_area_top_line;
      Guideline meParkingLotTouchAreaTopLine = ViewBindings.findChildViewById(rootView, id);
      if (meParkingLotTouchAreaTopLine == null) {
        break missingId;
      }

      id = R.id.ticket_card;
      // A nested ConstraintLayout, a separate view from the root cast below.
      ConstraintLayout ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }

      // Arguments are positional. Eight are TextViews and nine are Guidelines, so swapping two of
      // the same type compiles and silently binds the wrong view.
      return new AdapterParkingBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineHorizontalCenter, guidelineLeft, guidelineRight, guidelineTop, horizontalDivider,
          meCurrentParkingChargeStatus, meCurrentParkingDate, meCurrentParkingDivider,
          meCurrentParkingEnterBy, meCurrentParkingHour, meCurrentParkingHourTitle,
          meCurrentParkingLocation, meCurrentParkingLocationImg, meCurrentParkingTime,
          meDiscountMsg, meParkingLot, meParkingLotTouchAreaBottomLine,
          meParkingLotTouchAreaEndLine, meParkingLotTouchAreaStartLine, meParkingLotTouchAreaTopLine,
          ticketCard);
    }
    // Reached only by break missingId; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
