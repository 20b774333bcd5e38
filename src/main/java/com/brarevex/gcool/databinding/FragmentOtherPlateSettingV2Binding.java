/*
 * Binds the fragment_other_plate_setting_v2 layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind, which resolves four required children by id and then
 * constructs the binding around them. Its root is a ConstraintLayout. The view under
 * other_plateSetting_listView is bound as the project's SlideRecyclerView, while the first
 * plate-setting binding binds the same id as a plain RecyclerView.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.recyclerView.SlideRecyclerView;

public final class FragmentOtherPlateSettingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPlateAdd;

  @NonNull
  public final SlideRecyclerView otherPlateSettingListView;

  @NonNull
  public final TextView plateSettingCarLicenseNoticeHint;

  @NonNull
  public final FrameLayout plateSettingContainer;

  /**
   * Only bind calls this, after each of the four views has been found.
   */
  private FragmentOtherPlateSettingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPlateAdd, @NonNull SlideRecyclerView otherPlateSettingListView,
      @NonNull TextView plateSettingCarLicenseNoticeHint,
      @NonNull FrameLayout plateSettingContainer) {
    this.rootView = rootView;
    this.btnPlateAdd = btnPlateAdd;
    this.otherPlateSettingListView = otherPlateSettingListView;
    this.plateSettingCarLicenseNoticeHint = plateSettingCarLicenseNoticeHint;
    this.plateSettingContainer = plateSettingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPlateSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPlateSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself. When
    // attachToParent is true, addView attaches the root afterwards, and the LayoutParams built for
    // parent still apply.
    View root = inflater.inflate(R.layout.fragment_other_plate_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPlateSettingV2Binding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPlateAdd;
      ImageButton btnPlateAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlateAdd == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_listView;
      SlideRecyclerView otherPlateSettingListView = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingListView == null) {
        break missingId;
      }

      id = R.id.plateSetting_carLicenseNoticeHint;
      TextView plateSettingCarLicenseNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingCarLicenseNoticeHint == null) {
        break missingId;
      }

      id = R.id.plate_setting_container;
      FrameLayout plateSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateSettingContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even though all four children were found.
      return new FragmentOtherPlateSettingV2Binding((ConstraintLayout) rootView, btnPlateAdd,
          otherPlateSettingListView, plateSettingCarLicenseNoticeHint, plateSettingContainer);
    }
    // The message names whichever id stopped the search, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
