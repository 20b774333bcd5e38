/*
 * Wraps the view tree of the adapter_search_park layout, a PercentRelativeLayout root with eleven
 * children (seven TextViews, two ImageViews, two ImageButtons), so callers reach each child as a
 * typed field instead of repeating id lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the tree, and bind finds every child by id, throwing a
 * NullPointerException that names the first absent id. An instance exists only after all children
 * were found, and its final fields stay tied to that one tree.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterSearchParkBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the layout's own type rather than
   * plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView queryForCardAddress;

  @NonNull
  public final TextView queryForCardBusinessHour;

  @NonNull
  public final TextView queryForCardEnterBy;

  @NonNull
  public final TextView queryForCardEnterByTitle;

  @NonNull
  public final TextView queryForCardLocation;

  @NonNull
  public final ImageView queryForCardLocationImg;

  @NonNull
  public final ImageButton queryForCardNavigate;

  @NonNull
  public final TextView queryForCardPerHour;

  @NonNull
  public final TextView queryForCardPerHourTitle;

  @NonNull
  public final ImageButton queryForCardTel;

  @NonNull
  public final ImageView queryForCardTimeImg;

  /**
   * Private, so instances come only from bind, which has already found every child and rules out
   * null arguments.
   */
  private AdapterSearchParkBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView queryForCardAddress, @NonNull TextView queryForCardBusinessHour,
      @NonNull TextView queryForCardEnterBy, @NonNull TextView queryForCardEnterByTitle,
      @NonNull TextView queryForCardLocation, @NonNull ImageView queryForCardLocationImg,
      @NonNull ImageButton queryForCardNavigate, @NonNull TextView queryForCardPerHour,
      @NonNull TextView queryForCardPerHourTitle, @NonNull ImageButton queryForCardTel,
      @NonNull ImageView queryForCardTimeImg) {
    this.rootView = rootView;
    this.queryForCardAddress = queryForCardAddress;
    this.queryForCardBusinessHour = queryForCardBusinessHour;
    this.queryForCardEnterBy = queryForCardEnterBy;
    this.queryForCardEnterByTitle = queryForCardEnterByTitle;
    this.queryForCardLocation = queryForCardLocation;
    this.queryForCardLocationImg = queryForCardLocationImg;
    this.queryForCardNavigate = queryForCardNavigate;
    this.queryForCardPerHour = queryForCardPerHour;
    this.queryForCardPerHourTitle = queryForCardPerHourTitle;
    this.queryForCardTel = queryForCardTel;
    this.queryForCardTimeImg = queryForCardTimeImg;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent and bind gets the view it expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_search_park, parent, false);
    // Attaching is a separate addView call, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a PercentRelativeLayout: the cast happens only after every lookup succeeds,
   * so a wrong root type surfaces as a ClassCastException, not a missing-id message.
   */
  @NonNull
  public static AdapterSearchParkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks past the return, and id still holds the id just tried. If
    // queryForCard_navigate is absent, six lookups succeed, the seventh breaks out and only that
    // id is reported, even if later ones are missing too.
    missingId: {
      id = R.id.queryForCard_address;
      TextView queryForCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardAddress == null) {
        break missingId;
      }

      id = R.id.queryForCard_businessHour;
      TextView queryForCardBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardBusinessHour == null) {
        break missingId;
      }

      id = R.id.queryForCard_enterBy;
      TextView queryForCardEnterBy = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardEnterBy == null) {
        break missingId;
      }

      id = R.id.queryForCard_enterBy_title;
      TextView queryForCardEnterByTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardEnterByTitle == null) {
        break missingId;
      }

      id = R.id.queryForCard_location;
      TextView queryForCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardLocation == null) {
        break missingId;
      }

      id = R.id.queryForCard_locationImg;
      ImageView queryForCardLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardLocationImg == null) {
        break missingId;
      }

      id = R.id.queryForCard_navigate;
      ImageButton queryForCardNavigate = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardNavigate == null) {
        break missingId;
      }

      id = R.id.queryForCard_per_hour;
      TextView queryForCardPerHour = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardPerHour == null) {
        break missingId;
      }

      id = R.id.queryForCard_per_hour_title;
      TextView queryForCardPerHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardPerHourTitle == null) {
        break missingId;
      }

      id = R.id.queryForCard_tel;
      ImageButton queryForCardTel = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardTel == null) {
        break missingId;
      }

      id = R.id.queryForCard_timeImg;
      ImageView queryForCardTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (queryForCardTimeImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every argument matches its @NonNull
      // contract.
      return new AdapterSearchParkBinding((PercentRelativeLayout) rootView, queryForCardAddress,
          queryForCardBusinessHour, queryForCardEnterBy, queryForCardEnterByTitle,
          queryForCardLocation, queryForCardLocationImg, queryForCardNavigate, queryForCardPerHour,
          queryForCardPerHourTitle, queryForCardTel, queryForCardTimeImg);
    }
    // getResourceName turns the int id into the readable package:type/entry form, for example
    // ending in id/queryForCard_navigate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
