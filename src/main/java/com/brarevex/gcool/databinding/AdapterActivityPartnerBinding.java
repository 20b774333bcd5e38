/*
 * Binds the adapter_activity_partner layout, resolving three guidelines, a divider, a RecyclerView
 * and a title text under a RelativeLayout root into final public fields. The inflate overloads
 * inflate the layout and hand the root to bind, the sole caller of the private constructor. bind
 * checks the children in order and stops at the first absent one with a NullPointerException
 * naming its resource; on success every field of the returned binding is set.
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

public final class AdapterActivityPartnerBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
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

  private AdapterActivityPartnerBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the inflater never attaches; the parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.adapter_activity_partner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      // Lookups stop at the first null: if both guideline and me_activity_title are absent, id
      // holds R.id.guideline and only that view is reported.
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

      // Runs only when all six children were found; a root that is not a RelativeLayout throws
      // ClassCastException on the cast.
      return new AdapterActivityPartnerBinding((RelativeLayout) rootView, guideline, guideline5,
          guideline6, meActivityDivider, meActivityRecyclerView, meActivityTitle);
    }
    // Resolves the id of the failed lookup to its resource name so the exception message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
