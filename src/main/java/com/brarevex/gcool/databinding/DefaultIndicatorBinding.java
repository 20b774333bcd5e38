/*
 * Gives typed access to the default_indicator layout: a LinearLayout root holding one ImageView
 * found by indicator_icon. Both inflate overloads finish in bind, so every instance holds a
 * non-null icon; otherwise bind throws and no instance is created.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class DefaultIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorIcon;

  private DefaultIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorIcon) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultIndicatorBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.indicator_icon;
      // findChildViewById searches the root's descendants, not the root itself, so the icon must
      // sit below the root rather than be the root view.
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException
      // rather than the missing-view exception.
      return new DefaultIndicatorBinding((LinearLayout) rootView, indicatorIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
