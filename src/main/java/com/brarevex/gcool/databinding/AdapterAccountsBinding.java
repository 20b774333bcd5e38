/*
 * Holds typed references to every view in the accounts item layout: three dividers, eight
 * guidelines, the text and image views of one ticket entry, and the ConstraintLayout root. Views
 * come either from inflating the layout, with optional attachment to a parent, or from passing an
 * existing tree to bind. bind looks up twenty-nine children in a fixed order, and each of them
 * must exist. It stops at the first missing one by throwing an exception that names its id. All
 * fields are final, so the references a binding holds stay fixed for its lifetime.
 */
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

public final class AdapterAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
   * View methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Guidelines are required like every other child: a tree lacking any one of the eight makes bind
   * throw, even though the field is only stored.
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

  @NonNull
  public final TextView ticketDate;

  /**
   * Not found by id; bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout ticketLayout;

  @NonNull
  public final TextView ticketLocation;

  @NonNull
  public final TextView ticketNTTitle1;

  @NonNull
  public final TextView ticketNTTitle2;

  @NonNull
  public final TextView ticketPlate;

  @NonNull
  public final TextView ticketPlateTitle;

  @NonNull
  public final TextView ticketPrompt;

  @NonNull
  public final TextView ticketRealPayAmount;

  @NonNull
  public final TextView ticketRealPayTitle;

  /**
   * One of two ImageView fields; a view of another class under its id fails in bind with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ImageView ticketReportIcon;

  @NonNull
  public final TextView ticketShouldPaymentAmount;

  @NonNull
  public final TextView ticketShouldPaymentTitle;

  @NonNull
  public final ImageView ticketTicketImg;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketToDate;

  @NonNull
  public final TextView ticketToTime;

  /**
   * bind is the only caller and passes arguments in declaration order. Adding a view means
   * changing the field list, this parameter list and the call in bind together.
   */
  private AdapterAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull TextView ticketDate,
      @NonNull ConstraintLayout ticketLayout, @NonNull TextView ticketLocation,
      @NonNull TextView ticketNTTitle1, @NonNull TextView ticketNTTitle2,
      @NonNull TextView ticketPlate, @NonNull TextView ticketPlateTitle,
      @NonNull TextView ticketPrompt, @NonNull TextView ticketRealPayAmount,
      @NonNull TextView ticketRealPayTitle, @NonNull ImageView ticketReportIcon,
      @NonNull TextView ticketShouldPaymentAmount, @NonNull TextView ticketShouldPaymentTitle,
      @NonNull ImageView ticketTicketImg, @NonNull TextView ticketTime,
      @NonNull TextView ticketTitle, @NonNull TextView ticketToDate,
      @NonNull TextView ticketToTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ticketDate = ticketDate;
    this.ticketLayout = ticketLayout;
    this.ticketLocation = ticketLocation;
    this.ticketNTTitle1 = ticketNTTitle1;
    this.ticketNTTitle2 = ticketNTTitle2;
    this.ticketPlate = ticketPlate;
    this.ticketPlateTitle = ticketPlateTitle;
    this.ticketPrompt = ticketPrompt;
    this.ticketRealPayAmount = ticketRealPayAmount;
    this.ticketRealPayTitle = ticketRealPayTitle;
    this.ticketReportIcon = ticketReportIcon;
    this.ticketShouldPaymentAmount = ticketShouldPaymentAmount;
    this.ticketShouldPaymentTitle = ticketShouldPaymentTitle;
    this.ticketTicketImg = ticketTicketImg;
    this.ticketTime = ticketTime;
    this.ticketTitle = ticketTitle;
    this.ticketToDate = ticketToDate;
    this.ticketToTime = ticketToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root tag's layout params are not applied and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountsBinding bind(@NonNull View rootView) {
    // Each step assigns this before its search, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // A break jumps past the return to the error path. Order decides which id is reported: if
    // guideline3 and ticket_title were both absent, the message names guideline3, because it is
    // searched earlier.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The result is cast to Guideline on assignment; a view of another class under this id
      // throws ClassCastException rather than reaching the missing-view path.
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

      id = R.id.ticket_date;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      // The root cast sits between the ticket_date and ticket_location lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException only after the first twelve lookups
      // succeed, and a view missing among those twelve is reported first.
      ConstraintLayout ticketLayout = (ConstraintLayout) rootView;

      id = R.id.ticket_location;
      TextView ticketLocation = ViewBindings.findChildViewById(rootView, id);
      if (ticketLocation == null) {
        break missingId;
      }

      id = R.id.ticket_NT_title1;
      TextView ticketNTTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNTTitle1 == null) {
        break missingId;
      }

      id = R.id.ticket_NT_title2;
      TextView ticketNTTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNTTitle2 == null) {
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

      id = R.id.ticket_realPayAmount;
      TextView ticketRealPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketRealPayAmount == null) {
        break missingId;
      }

      id = R.id.ticket_realPayTitle;
      TextView ticketRealPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketRealPayTitle == null) {
        break missingId;
      }

      id = R.id.ticket_reportIcon;
      // Checked like the text views; a null here ends the search, and the remaining views are
      // never looked up.
      ImageView ticketReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketReportIcon == null) {
        break missingId;
      }

      id = R.id.ticket_shouldPaymentAmount;
      TextView ticketShouldPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (ticketShouldPaymentAmount == null) {
        break missingId;
      }

      id = R.id.ticket_shouldPaymentTitle;
      TextView ticketShouldPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketShouldPaymentTitle == null) {
        break missingId;
      }

      id = R.id.ticket_ticketImg;
      ImageView ticketTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (ticketTicketImg == null) {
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

      id = R.id.ticket_toTime;
      TextView ticketToTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketToTime == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups found a view. The first argument and
      // ticketLayout are the same root object.
      return new AdapterAccountsBinding((ConstraintLayout) rootView, divider, divider2, divider3,
          guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
          guideline8, ticketDate, ticketLayout, ticketLocation, ticketNTTitle1, ticketNTTitle2,
          ticketPlate, ticketPlateTitle, ticketPrompt, ticketRealPayAmount, ticketRealPayTitle,
          ticketReportIcon, ticketShouldPaymentAmount, ticketShouldPaymentTitle, ticketTicketImg,
          ticketTime, ticketTitle, ticketToDate, ticketToTime);
    }
    // Resolves the id left by the failed step into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that bind never returns a partly filled binding. The
    // message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
