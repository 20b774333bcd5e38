/*
 * Wraps the adapter_google_logo layout, whose RelativeLayout root is the only view the binding
 * exposes. There are no child lookups, so bind can fail only on a null root or a root of the wrong
 * type.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.R;

public final class AdapterGoogleLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdapterGoogleLogoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoogleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoogleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the add happens below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_google_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoogleLogoBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root, naming
    // rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root; any other view type throws ClassCastException.
    return new AdapterGoogleLogoBinding((RelativeLayout) rootView);
  }
}
