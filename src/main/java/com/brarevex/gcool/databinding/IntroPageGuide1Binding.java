/*
 * Wraps the intro_page_guide1 layout, whose only bound view is its PercentRelativeLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which checks only for null and
 * for the root's type.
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

public final class IntroPageGuide1Binding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  private IntroPageGuide1Binding(@NonNull PercentRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPageGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPageGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching, when requested, needs
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.intro_page_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPageGuide1Binding bind(@NonNull View rootView) {
    // The only validation: no child ids are checked, so any view of the right class is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PercentRelativeLayout.
    return new IntroPageGuide1Binding((PercentRelativeLayout) rootView);
  }
}
