/*
 * Inflates the pagerslidingtab_layout layout, or wraps an existing copy of it, under a
 * RelativeLayout root and exposes two children: a warning ImageView and a title TextView. Both
 * inflate overloads end in bind, which looks up the icon first and then the title. It creates the
 * object only if both are found, so the two public fields are never null afterwards. The first ID
 * that is missing is reported by resource name in a NullPointerException.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class PagerslidingtabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Warning icon for the tab. This class never changes its visibility, so showing or hiding it is
   * up to the caller.
   */
  @NonNull
  public final ImageView pagerSlidingTabWarningIcon;

  @NonNull
  public final TextView pstsTabTitle;

  private PagerslidingtabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagerSlidingTabWarningIcon, @NonNull TextView pstsTabTitle) {
    this.rootView = rootView;
    this.pagerSlidingTabWarningIcon = pagerSlidingTabWarningIcon;
    this.pstsTabTitle = pstsTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerslidingtabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerslidingtabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pagerslidingtab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerslidingtabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: either failed lookup breaks out to the error path and skips the constructor.
    // Because the icon is looked up first, a layout missing both children reports
    // pagerSlidingTab_warningIcon.
    missingId: {
      id = R.id.pagerSlidingTab_warningIcon;
      ImageView pagerSlidingTabWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTabWarningIcon == null) {
        break missingId;
      }

      id = R.id.psts_tab_title;
      TextView pstsTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (pstsTabTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new PagerslidingtabLayoutBinding((RelativeLayout) rootView,
          pagerSlidingTabWarningIcon, pstsTabTitle);
    }
    // id holds whichever of the two IDs failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
