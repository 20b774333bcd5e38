/*
 * Binds the adapter_activity layout: bind resolves a guideline, a divider, a RecyclerView and a
 * title text below a RelativeLayout root and stores them in final public fields. The inflate
 * overloads inflate the layout and pass the root to bind, which alone calls the private
 * constructor. Lookups run in a fixed order and stop at the first absent view, throwing a
 * NullPointerException that names its resource, so a returned binding never carries a null field.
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

public final class AdapterActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final View meActivityDivider;

  @NonNull
  public final RecyclerView meActivityRecyclerView;

  @NonNull
  public final TextView meActivityTitle;

  private AdapterActivityBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline5,
      @NonNull View meActivityDivider, @NonNull RecyclerView meActivityRecyclerView,
      @NonNull TextView meActivityTitle) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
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
  public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; the parent, if any, is used only to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline5;
      // Lookups stop at the first null, so a layout lacking both guideline5 and me_activity_title
      // reports only guideline5.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException after
      // all four lookups have passed.
      return new AdapterActivityBinding((RelativeLayout) rootView, guideline5, meActivityDivider,
          meActivityRecyclerView, meActivityTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
