/*
 * Binds the activity_liftingboard layout: a LinearLayout root holding a FrameLayout found by
 * liftboardFrameLayout and a Toolbar found by toolbar. inflate builds the layout and passes its
 * root to bind, which checks liftboardFrameLayout before toolbar and returns a binding only when
 * both exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityLiftingboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liftboardFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiftingboardBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout liftboardFrameLayout,
                                      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.liftboardFrameLayout = liftboardFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftingboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftingboardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, and the
    // LinearLayout cast in bind holds for either attachToParent value.
    View root = inflater.inflate(R.layout.activity_liftingboard, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftingboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.liftboardFrameLayout;
      FrameLayout liftboardFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (liftboardFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups pass.
      return new ActivityLiftingboardBinding((LinearLayout) rootView, liftboardFrameLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
