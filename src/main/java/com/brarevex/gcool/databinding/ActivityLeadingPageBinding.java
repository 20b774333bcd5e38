/*
 * Binds the activity_leading_page layout: a ConstraintLayout root holding two ImageViews found by
 * logo and logo2 and a ProgressBar found by progressBar. inflate builds the layout and hands its
 * root to bind, which looks the three views up in that order and returns a binding only if all of
 * them exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class ActivityLeadingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  /**
   * Typed as ProgressBar, so the view with ID progressBar must be one; a view of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ActivityLeadingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
                                     @NonNull ImageView logo2, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.logo = logo;
    this.logo2 = logo2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadingPageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_leading_page, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadingPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // A break leaves id at the failing lookup: if logo2 is missing, logo is found first, then id
    // is R.id.logo2 and progressBar is never checked.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three views were found.
      return new ActivityLeadingPageBinding((ConstraintLayout) rootView, logo, logo2, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
