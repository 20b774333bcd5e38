/*
 * Inflates the my_dialog_title layout, or wraps an existing copy of it, and exposes only its
 * LinearLayout root, because no child views are bound. Both inflate overloads end in bind, which
 * rejects a null view and casts the root.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarevex.gcool.R;

public final class MyDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyDialogTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. addView below does the attach, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new MyDialogTitleBinding((LinearLayout) rootView);
  }
}
