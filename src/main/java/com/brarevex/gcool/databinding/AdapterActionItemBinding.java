/*
 * Wraps the inflated adapter_action_item layout in an object whose final fields point at its icon,
 * name text and divider, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. It checks every required
 * child and throws a NullPointerException naming the first absent id, so any instance it returns
 * has all fields filled.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterActionItemBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which returns this same LinearLayout on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout meActionItem;

  @NonNull
  public final ImageView meItemIcon;

  @NonNull
  public final TextView meItemName;

  private AdapterActionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout meActionItem, @NonNull ImageView meItemIcon,
      @NonNull TextView meItemName) {
    this.rootView = rootView;
    this.divider = divider;
    this.meActionItem = meActionItem;
    this.meItemIcon = meItemIcon;
    this.meItemName = meItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater never attaches the view; a given parent only supplies layout
    // parameters for the root, and attaching is done by the next lines.
    View root = inflater.inflate(R.layout.adapter_action_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps its previous value and this step can never
      // lead to the missing-view exception; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout meActionItem = (LinearLayout) rootView;

      id = R.id.me_item_icon;
      ImageView meItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (meItemIcon == null) {
        break missingId;
      }

      id = R.id.me_item_name;
      TextView meItemName = ViewBindings.findChildViewById(rootView, id);
      if (meItemName == null) {
        break missingId;
      }

      return new AdapterActionItemBinding((LinearLayout) rootView, divider, meActionItem,
          meItemIcon, meItemName);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
