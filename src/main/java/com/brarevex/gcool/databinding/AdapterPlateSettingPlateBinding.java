/*
 * Binds the adapter_plate_setting_plate layout, a PercentRelativeLayout holding an action
 * ImageButton, two ImageViews and a TextView, to typed fields. Control runs from either inflate
 * overload into bind, which finds the four children in order and constructs the binding only when
 * all exist. If one is absent, bind throws naming that id, so no instance with a missing view is
 * ever created.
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

public final class AdapterPlateSettingPlateBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it already typed as PercentRelativeLayout.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageButton otherPlateSettingAction;

  @NonNull
  public final ImageView otherPlateSettingChkMacAdrr;

  @NonNull
  public final TextView otherPlateSettingPlate;

  @NonNull
  public final ImageView otherPlateSettingPlateImg;

  /**
   * Only bind calls this, and it merely stores the already checked references.
   */
  private AdapterPlateSettingPlateBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton otherPlateSettingAction,
      @NonNull ImageView otherPlateSettingChkMacAdrr, @NonNull TextView otherPlateSettingPlate,
      @NonNull ImageView otherPlateSettingPlateImg) {
    this.rootView = rootView;
    this.otherPlateSettingAction = otherPlateSettingAction;
    this.otherPlateSettingChkMacAdrr = otherPlateSettingChkMacAdrr;
    this.otherPlateSettingPlate = otherPlateSettingPlate;
    this.otherPlateSettingPlateImg = otherPlateSettingPlateImg;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateSettingPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateSettingPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters when present, but with false the inflater neither attaches
    // the view nor returns parent in its place.
    View root = inflater.inflate(R.layout.adapter_plate_setting_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateSettingPlateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, and id at that moment identifies the child that
    // was absent.
    missingId: {
      id = R.id.other_plateSetting_action;
      ImageButton otherPlateSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingAction == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_chkMacAdrr;
      ImageView otherPlateSettingChkMacAdrr = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingChkMacAdrr == null) {
        break missingId;
      }

      id = R.id.other_plateSetting_plate;
      TextView otherPlateSettingPlate = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingPlate == null) {
        break missingId;
      }

      // Example: when the plate image is the only absent child, three lookups succeed and the
      // exception text ends with id/other_plateSetting_plateImg.
      id = R.id.other_plateSetting_plateImg;
      ImageView otherPlateSettingPlateImg = ViewBindings.findChildViewById(rootView, id);
      if (otherPlateSettingPlateImg == null) {
        break missingId;
      }

      return new AdapterPlateSettingPlateBinding((PercentRelativeLayout) rootView,
          otherPlateSettingAction, otherPlateSettingChkMacAdrr, otherPlateSettingPlate,
          otherPlateSettingPlateImg);
    }
    // getResourceName yields a readable package:id/entry string instead of the raw integer, so the
    // message points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
