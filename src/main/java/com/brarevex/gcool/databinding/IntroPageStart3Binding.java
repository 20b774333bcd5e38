/*
 * Inflates the intro_page_start3 layout, or wraps an already inflated copy of it, and exposes only
 * its PercentRelativeLayout root, because no child views are bound. Both inflate overloads end in
 * bind, so the null check and the root cast happen in one place.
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

public final class IntroPageStart3Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  private IntroPageStart3Binding(@NonNull PercentRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageStart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageStart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root with its layout params. Attaching happens below
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_page_start3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageStart3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a PercentRelativeLayout, this cast throws ClassCastException.
    return new IntroPageStart3Binding((PercentRelativeLayout) rootView);
  }
}
