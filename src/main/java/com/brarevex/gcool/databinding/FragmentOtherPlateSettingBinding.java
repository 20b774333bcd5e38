/*
 * Binds the views of the fragment_other_plate_setting layout to typed fields, so callers avoid
 * repeated id lookups and casts. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind resolves eight required child views by id in a fixed order and
 * passes them, with the root, to the private constructor. The binding keeps nothing beyond these
 * final references, and bind either returns with every view found or throws.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentOtherPlateSettingBinding implements ViewBinding {
  /**
   * Private and typed as the layout's outer PercentRelativeLayout. bind casts the inflated root to
   * this class, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final View otherPlateSettingDivider;

  @NonNull
  public final TextView otherPlateSettingLimitHint;

  @NonNull
  public final RecyclerView otherPlateSettingListView;

  /**
   * This group is found by its own id among the root's descendants. It shares the root's class but
   * is a separate view below it.
   */
  @NonNull
  public final PercentRelativeLayout otherPlateSettingNoPlates;

  @NonNull
  public final Button otherPlateSettingNoPlatesImg;

  @NonNull
  public final TextView plateSettingCarLicenseNoticeHint;

  @NonNull
  public final TextView plateSettingCarLicenseRecognizingHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only route in, and bind calls it only after confirming each argument
   * is non-null.
   */
  private FragmentOtherPlateSettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull View otherPlateSettingDivider, @NonNull TextView otherPlateSettingLimitHint,
      @NonNull RecyclerView otherPlateSettingListView,
      @NonNull PercentRelativeLayout otherPlateSettingNoPlates,
      @NonNull Button otherPlateSettingNoPlatesImg,
      @NonNull TextView plateSettingCarLicenseNoticeHint,
      @NonNull TextView plateSettingCarLicenseRecognizingHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.otherPlateSettingDivider = otherPlateSettingDivider;
    this.otherPlateSettingLimitHint = otherPlateSettingLimitHint;
    this.otherPlateSettingListView = otherPlateSettingListView;
    this.otherPlateSettingNoPlates = otherPlateSettingNoPlates;
    this.otherPlateSettingNoPlatesImg = otherPlateSettingNoPlatesImg;
    this.plateSettingCarLicenseNoticeHint = plateSettingCarLicenseNoticeHint;
    this.plateSettingCarLicenseRecognizingHint = plateSettingCarLicenseRecognizingHint;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received. The narrowed return type lets callers use
   * PercentRelativeLayout members without casting.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPlateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container at inflation time. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPlateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would make inflate return
    // the parent instead of the layout root. Passing parent still lets the inflater build
    // LayoutParams that suit it, and addView then attaches the root by hand so bind receives it.
    View root = inflater.inflate(R.layout.fragment_other_plate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPlateSettingBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.other_plateSetting_divider;
      View otherPlateSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingDivider == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_limitHint;
      TextView otherPlateSettingLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingLimitHint == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_listView;
      RecyclerView otherPlateSettingListView = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingListView == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_noPlates;
      PercentRelativeLayout otherPlateSettingNoPlates = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingNoPlates == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_noPlates_img;
      Button otherPlateSettingNoPlatesImg = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingNoPlatesImg == null) {
        break missingId;
      }

      id = R.id.plateSetting_carLicenseNoticeHint;
      TextView plateSettingCarLicenseNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingCarLicenseNoticeHint == null) {
        break missingId;
      }

      id = R.id.plateSetting_carLicenseRecognizingHint;
      TextView plateSettingCarLicenseRecognizingHint = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingCarLicenseRecognizingHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentOtherPlateSettingBinding((PercentRelativeLayout) rootView,
          otherPlateSettingDivider, otherPlateSettingLimitHint, otherPlateSettingListView,
          otherPlateSettingNoPlates, otherPlateSettingNoPlatesImg,
          plateSettingCarLicenseNoticeHint, plateSettingCarLicenseRecognizingHint, toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in
    // something like id/other_plateSetting_limitHint. Only the first missing view is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
