/*
 * Binds the activity_gkey_setting layout: a RelativeLayout root holding a FrameLayout found by
 * gkeySetting_container and a Toolbar found by toolbar. inflate builds the layout and passes its
 * root to bind, which checks gkeySetting_container before toolbar and returns a binding only when
 * both exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityGkeySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout gkeySettingContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGkeySettingBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FrameLayout gkeySettingContainer,
                                     @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gkeySettingContainer = gkeySettingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGkeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGkeySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, and the
    // RelativeLayout cast in bind holds for either attachToParent value.
    View root = inflater.inflate(R.layout.activity_gkey_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGkeySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.gkeySetting_container;
      FrameLayout gkeySettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after both lookups have passed.
      return new ActivityGkeySettingBinding((RelativeLayout) rootView, gkeySettingContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
