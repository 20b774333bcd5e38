/*
 * Holds typed references to the views of the fragment_other layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up the one required child and wraps the
 * root and that child in an instance, or throws an exception that names the missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout otherContainer;

  private FragmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout otherContainer) {
    this.rootView = rootView;
    this.otherContainer = otherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // without adding it; attaching is done separately below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing child view.
    int id;
    missingId: {
      FrameLayout otherContainer = ViewBindings.findChildViewById(rootView, R.id.other_container);
      if (otherContainer == null) {
        id = R.id.other_container;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only accepts
      // trees whose root has that type.
      return new FragmentOtherBinding((LinearLayout) rootView, otherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
