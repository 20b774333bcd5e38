/*
 * Holds typed references to the views of the send-membership-card layout, so callers look each
 * view up once by id instead of searching the tree repeatedly. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated tree
 * straight to bind. bind looks up each required child in a fixed order. It either returns a
 * binding holding all of them or throws an exception naming the first id that was not found. Every
 * field is final and set only by the private constructor, so a binding returned by bind has every
 * view field filled.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivitySendMembershipCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as PercentRelativeLayout because bind casts the passed view
   * to that class; callers reach it only through getRoot.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final DeletableEditText sendMembershipCardAddress;

  @NonNull
  public final TextView sendMembershipCardAddressTitle;

  @NonNull
  public final AutoCompleteTextView sendMembershipCardCity;

  @NonNull
  public final TextView sendMembershipCardCityTitle;

  @NonNull
  public final TextView sendMembershipCardHint;

  @NonNull
  public final TextView sendMembershipCardHint2;

  @NonNull
  public final EditText sendMembershipCardReceiverName;

  @NonNull
  public final TextView sendMembershipCardReceiverNameTitle;

  @NonNull
  public final AutoCompleteTextView sendMembershipCardRegion;

  @NonNull
  public final TextView sendMembershipCardRegionTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller; it stores views that bind has already checked for null,
   * in the same order as bind's argument list.
   */
  private ActivitySendMembershipCardBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull DeletableEditText sendMembershipCardAddress,
      @NonNull TextView sendMembershipCardAddressTitle,
      @NonNull AutoCompleteTextView sendMembershipCardCity,
      @NonNull TextView sendMembershipCardCityTitle, @NonNull TextView sendMembershipCardHint,
      @NonNull TextView sendMembershipCardHint2, @NonNull EditText sendMembershipCardReceiverName,
      @NonNull TextView sendMembershipCardReceiverNameTitle,
      @NonNull AutoCompleteTextView sendMembershipCardRegion,
      @NonNull TextView sendMembershipCardRegionTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.sendMembershipCardAddress = sendMembershipCardAddress;
    this.sendMembershipCardAddressTitle = sendMembershipCardAddressTitle;
    this.sendMembershipCardCity = sendMembershipCardCity;
    this.sendMembershipCardCityTitle = sendMembershipCardCityTitle;
    this.sendMembershipCardHint = sendMembershipCardHint;
    this.sendMembershipCardHint2 = sendMembershipCardHint2;
    this.sendMembershipCardReceiverName = sendMembershipCardReceiverName;
    this.sendMembershipCardReceiverNameTitle = sendMembershipCardReceiverNameTitle;
    this.sendMembershipCardRegion = sendMembershipCardRegion;
    this.sendMembershipCardRegionTitle = sendMembershipCardRegionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root tag's layout params are not applied and the tree is returned
   * detached.
   */
  @NonNull
  public static ActivitySendMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, with the attach flag kept false, so
    // attachment happens only through the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMembershipCardBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so when a lookup breaks out of the block this
    // variable still names the view that failed.
    int id;
    // A break skips the return and lands at the error path after the block. Lookups run in the
    // listed order and stop at the first miss: if both the city and the region views were absent,
    // only the city id is reported, because it is checked before region.
    missingId: {
      id = R.id.sendMembershipCard_address;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view of another class under that id would fail here with a ClassCastException
      // instead.
      DeletableEditText sendMembershipCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardAddress == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_addressTitle;
      TextView sendMembershipCardAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardAddressTitle == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_city;
      AutoCompleteTextView sendMembershipCardCity = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardCity == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_cityTitle;
      TextView sendMembershipCardCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardCityTitle == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_hint;
      TextView sendMembershipCardHint = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardHint == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_hint2;
      TextView sendMembershipCardHint2 = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardHint2 == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_receiverName;
      EditText sendMembershipCardReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardReceiverName == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_receiverName_title;
      TextView sendMembershipCardReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardReceiverNameTitle == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_region;
      AutoCompleteTextView sendMembershipCardRegion = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardRegion == null) {
        break missingId;
      }

      id = R.id.sendMembershipCard_regionTitle;
      TextView sendMembershipCardRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMembershipCardRegionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the passed view is not a
      // PercentRelativeLayout. It is reached only after all eleven lookups succeed.
      return new ActivitySendMembershipCardBinding((PercentRelativeLayout) rootView,
          sendMembershipCardAddress, sendMembershipCardAddressTitle, sendMembershipCardCity,
          sendMembershipCardCityTitle, sendMembershipCardHint, sendMembershipCardHint2,
          sendMembershipCardReceiverName, sendMembershipCardReceiverNameTitle,
          sendMembershipCardRegion, sendMembershipCardRegionTitle, toolbar);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.brarevex.gcool:id/sendMembershipCard_city", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null return of bind, and of both inflate methods, intact; the
    // message carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
