package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * A ViewBinding for the layout file R.layout.adapter_parking_group, creating a strongly typed
 * reference from code to the views defined in the layout file
 */
public final class AdapterParkingGroupBinding implements ViewBinding {
  /**
   * The outermost view defined in R.layout.adapter_parking_group, which is always the inflated
   * layout's getRoot() method. All views can be accessed from this view by using {@code
   * findViewById}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field associated to R.id.guideline6.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * The binding field associated to R.id.me_activity_recycler_view.
   */
  @NonNull
  public final RecyclerView meActivityRecyclerView;

  /**
   * Both views are required. Only bind calls this, after both lookups succeed.
   */
  private AdapterParkingGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull RecyclerView meActivityRecyclerView) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.meActivityRecyclerView = meActivityRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds a new instance of AdapterParkingGroupBinding for use in Activity. For
   * fragments, ViewGroups, etc, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterParkingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds a new instance of AdapterParkingGroupBinding for use in Fragment,
   * ViewGroup, etc. For use in Activities, use {@link #inflate(LayoutInflater)} instead.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent The parent view to be used for providing LayoutParams.
   * @param attachToParent Whether the View should attach to the parent or not. Note: false should
   *     be used in cases where the View would already be attached to the parent.
   * @return A new instance of the binding.
   */
  @NonNull
  public static AdapterParkingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.adapter_parking_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View with a new instance of AdapterParkingGroupBinding.
   */
  @NonNull
  public static AdapterParkingGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup so a miss reports that view's ID.
    int id;
    missingId: {
      id = R.id.guideline6;
      // Required like any other view: a layout without this guideline makes bind throw.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.me_activity_recycler_view;
      // Must be a RecyclerView or a subclass of it, or the assignment throws ClassCastException.
      RecyclerView meActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meActivityRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with both children
      // present.
      return new AdapterParkingGroupBinding((ConstraintLayout) rootView, guideline6,
          meActivityRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
