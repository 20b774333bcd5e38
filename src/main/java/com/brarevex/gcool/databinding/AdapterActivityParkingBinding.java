/*
 * Binds the adapter_activity_parking layout, giving direct field access to its three guidelines,
 * divider, RecyclerView and title text under a RelativeLayout root. Both inflate methods inflate
 * that layout and call bind, which is the only way to run the private constructor. bind looks the
 * children up in a fixed sequence and, at the first null, throws a NullPointerException naming
 * that resource, so a returned binding never has a null field.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterActivityParkingBinding implements ViewBinding {
  /**
   * Private root view, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final View meActivityDivider;

  @NonNull
  public final RecyclerView meActivityRecyclerView;

  @NonNull
  public final TextView meActivityTitle;

  private AdapterActivityParkingBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull View meActivityDivider, @NonNull RecyclerView meActivityRecyclerView,
      @NonNull TextView meActivityTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.meActivityDivider = meActivityDivider;
    this.meActivityRecyclerView = meActivityRecyclerView;
    this.meActivityTitle = meActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent is used only to create layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.adapter_activity_parking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      // Example: with me_activity_divider absent, the three guidelines are found, id is set to
      // R.id.me_activity_divider, and the break skips the RecyclerView and title.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.me_activity_divider;
      View meActivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (meActivityDivider == null) {
        break missingId;
      }

      id = R.id.me_activity_recycler_view;
      RecyclerView meActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.me_activity_title;
      TextView meActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (meActivityTitle == null) {
        break missingId;
      }

      // Only reached after all six children are found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AdapterActivityParkingBinding((RelativeLayout) rootView, guideline, guideline5,
          guideline6, meActivityDivider, meActivityRecyclerView, meActivityTitle);
    }
    // The id left by the failed lookup is resolved to its resource name, so the message names only
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
