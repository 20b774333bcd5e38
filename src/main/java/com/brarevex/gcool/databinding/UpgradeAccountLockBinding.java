/*
 * Binds the upgrade_account_lock layout and gives access to nothing but its PercentRelativeLayout
 * root. The inflate overloads create the view and hand it to bind, which checks for null and then
 * casts.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.R;

public final class UpgradeAccountLockBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  private UpgradeAccountLockBinding(@NonNull PercentRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeAccountLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAccountLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens next and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_account_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAccountLockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PercentRelativeLayout makes this cast throw ClassCastException.
    return new UpgradeAccountLockBinding((PercentRelativeLayout) rootView);
  }
}
