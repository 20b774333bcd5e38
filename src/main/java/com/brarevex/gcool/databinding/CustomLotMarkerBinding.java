/*
 * Wraps the custom_lot_marker layout, whose RelativeLayout root contains an icon ImageView and a
 * price TextView. inflate creates the tree and delegates to bind, which checks both children by
 * id, icon before price, and builds the binding only when both exist. The binding holds the three
 * views in final fields and never reassigns them.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class CustomLotMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customLotMarkerIcon;

  @NonNull
  public final TextView customLotMarkerPrice;

  private CustomLotMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customLotMarkerIcon, @NonNull TextView customLotMarkerPrice) {
    this.rootView = rootView;
    this.customLotMarkerIcon = customLotMarkerIcon;
    this.customLotMarkerPrice = customLotMarkerPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLotMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLotMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_lot_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLotMarkerBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      // Order decides which id is reported: if both children are missing, the break happens here
      // and the message names custom_lot_marker_icon, never the price.
      id = R.id.custom_lot_marker_icon;
      ImageView customLotMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (customLotMarkerIcon == null) {
        break missingId;
      }

      // Reusing id means that when only the price text is missing, id holds
      // R.id.custom_lot_marker_price at the break, and the exception names
      // custom_lot_marker_price.
      id = R.id.custom_lot_marker_price;
      TextView customLotMarkerPrice = ViewBindings.findChildViewById(rootView, id);
      if (customLotMarkerPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // RelativeLayout, instead of taking the missing-view path.
      return new CustomLotMarkerBinding((RelativeLayout) rootView, customLotMarkerIcon,
          customLotMarkerPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
