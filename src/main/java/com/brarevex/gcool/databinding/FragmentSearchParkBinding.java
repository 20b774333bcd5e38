/*
 * Inflates or wraps the fragment_search_park layout and resolves its nineteen child views into
 * typed final fields, so callers reach them without doing their own lookups. Both inflate
 * overloads lead into bind. bind looks up each id under the given root in a fixed order and builds
 * the object through the private constructor only when every lookup succeeds. The first id that
 * finds nothing ends the search, and its resource name is put into a NullPointerException message.
 * Once built, the object keeps the same view references for its lifetime, and getRoot returns the
 * CoordinatorLayout at the top.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.CustomAutoCompleteTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSearchParkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its CoordinatorLayout type is enforced by the cast
   * in bind, not by a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and is assigned once, from a lookup in bind that was already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout bottomViewParkingLot;

  @NonNull
  public final View gap;

  @NonNull
  public final View gap2;

  @NonNull
  public final ImageView imgFilterCharge;

  @NonNull
  public final ImageView imgFilterParking;

  @NonNull
  public final FloatingActionButton locateFab;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ConstraintLayout mapCountLayout;

  @NonNull
  public final PercentRelativeLayout mapLayout;

  @NonNull
  public final FloatingActionButton navigateFab;

  @NonNull
  public final Button searchAreaBtn;

  @NonNull
  public final ImageButton searchParkCancelBtn;

  @NonNull
  public final PercentRelativeLayout searchParkContainer;

  @NonNull
  public final CustomAutoCompleteTextView searchParkSearchBar;

  @NonNull
  public final PercentRelativeLayout searchParkSearchLayout;

  @NonNull
  public final ViewPager searchParkViewPager;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvOccupyCount;

  @NonNull
  public final TextView tvOccupyInfo;

  /**
   * Private, so bind is the only way to get an instance. Arguments come in the same order as the
   * fields and are stored as given.
   */
  private FragmentSearchParkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomViewParkingLot, @NonNull View gap, @NonNull View gap2,
      @NonNull ImageView imgFilterCharge, @NonNull ImageView imgFilterParking,
      @NonNull FloatingActionButton locateFab, @NonNull FrameLayout mapContainer,
      @NonNull ConstraintLayout mapCountLayout, @NonNull PercentRelativeLayout mapLayout,
      @NonNull FloatingActionButton navigateFab, @NonNull Button searchAreaBtn,
      @NonNull ImageButton searchParkCancelBtn, @NonNull PercentRelativeLayout searchParkContainer,
      @NonNull CustomAutoCompleteTextView searchParkSearchBar,
      @NonNull PercentRelativeLayout searchParkSearchLayout, @NonNull ViewPager searchParkViewPager,
      @NonNull Space space, @NonNull TextView tvOccupyCount, @NonNull TextView tvOccupyInfo) {
    this.rootView = rootView;
    this.bottomViewParkingLot = bottomViewParkingLot;
    this.gap = gap;
    this.gap2 = gap2;
    this.imgFilterCharge = imgFilterCharge;
    this.imgFilterParking = imgFilterParking;
    this.locateFab = locateFab;
    this.mapContainer = mapContainer;
    this.mapCountLayout = mapCountLayout;
    this.mapLayout = mapLayout;
    this.navigateFab = navigateFab;
    this.searchAreaBtn = searchAreaBtn;
    this.searchParkCancelBtn = searchParkCancelBtn;
    this.searchParkContainer = searchParkContainer;
    this.searchParkSearchBar = searchParkSearchBar;
    this.searchParkSearchLayout = searchParkSearchLayout;
    this.searchParkViewPager = searchParkViewPager;
    this.space = space;
    this.tvOccupyCount = tvOccupyCount;
    this.tvOccupyInfo = tvOccupyInfo;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the CoordinatorLayout
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root has no container to build its layout params from, and the
   * view is left detached.
   */
  @NonNull
  public static FragmentSearchParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. The parent then only
    // supplies layout params, and the view is attached by hand below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_park, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for failure: any failed lookup breaks out to the error path
    // after the block, while success returns from inside it.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one reached. For example, with both gap and space missing, it reports the gap id.
      id = R.id.bottom_view_parking_lot;
      RelativeLayout bottomViewParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewParkingLot == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.gap2;
      View gap2 = ViewBindings.findChildViewById(rootView, id);
      if (gap2 == null) {
        break missingId;
      }

      id = R.id.img_filter_charge;
      ImageView imgFilterCharge = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterCharge == null) {
        break missingId;
      }

      id = R.id.img_filter_parking;
      ImageView imgFilterParking = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterParking == null) {
        break missingId;
      }

      id = R.id.locate_fab;
      FloatingActionButton locateFab = ViewBindings.findChildViewById(rootView, id);
      if (locateFab == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_count_layout;
      ConstraintLayout mapCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapCountLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      PercentRelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.navigate_fab;
      FloatingActionButton navigateFab = ViewBindings.findChildViewById(rootView, id);
      if (navigateFab == null) {
        break missingId;
      }

      id = R.id.searchArea_btn;
      Button searchAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaBtn == null) {
        break missingId;
      }

      id = R.id.searchPark_cancelBtn;
      ImageButton searchParkCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchParkCancelBtn == null) {
        break missingId;
      }

      id = R.id.searchPark_container;
      PercentRelativeLayout searchParkContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchParkContainer == null) {
        break missingId;
      }

      id = R.id.searchPark_searchBar;
      CustomAutoCompleteTextView searchParkSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchParkSearchBar == null) {
        break missingId;
      }

      id = R.id.searchPark_search_layout;
      PercentRelativeLayout searchParkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchParkSearchLayout == null) {
        break missingId;
      }

      id = R.id.searchPark_viewPager;
      ViewPager searchParkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchParkViewPager == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_occupy_count;
      TextView tvOccupyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyCount == null) {
        break missingId;
      }

      id = R.id.tv_occupy_info;
      TextView tvOccupyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's top view is not a
      // CoordinatorLayout, this throws ClassCastException, even after all nineteen lookups have
      // passed.
      return new FragmentSearchParkBinding((CoordinatorLayout) rootView, bottomViewParkingLot, gap,
          gap2, imgFilterCharge, imgFilterParking, locateFab, mapContainer, mapCountLayout,
          mapLayout, navigateFab, searchAreaBtn, searchParkCancelBtn, searchParkContainer,
          searchParkSearchBar, searchParkSearchLayout, searchParkViewPager, space, tvOccupyCount,
          tvOccupyInfo);
    }
    // id still holds the failing lookup's value because each step assigns it before searching.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads without being
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
