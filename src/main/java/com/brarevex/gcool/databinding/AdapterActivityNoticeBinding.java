/*
 * Binds the adapter_activity_notice layout to an object that holds its three guidelines, divider,
 * RecyclerView and title text. The inflate overloads inflate the layout and forward the root to
 * bind; the private constructor is called only from bind. bind resolves the children one by one,
 * stops at the first missing view with a NullPointerException naming its resource, and on success
 * returns a binding whose public fields are all non-null.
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

public final class AdapterActivityNoticeBinding implements ViewBinding {
  /**
   * The root, returned unchanged by getRoot.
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

  private AdapterActivityNoticeBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, when present, only provides the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.adapter_activity_notice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      // The six lookups run in declaration order; if guideline is absent, id holds R.id.guideline
      // and none of the later views is searched.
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

      // All six children were found when control gets here; a root that is not a RelativeLayout
      // throws ClassCastException on the cast.
      return new AdapterActivityNoticeBinding((RelativeLayout) rootView, guideline, guideline5,
          guideline6, meActivityDivider, meActivityRecyclerView, meActivityTitle);
    }
    // id holds the value from the failed lookup, so the message always names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
