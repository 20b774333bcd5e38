/*
 * Ties the fragment_gbank_setting layout, whose root is a FrameLayout, to typed references for its
 * tab strip and view pager. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order and returns a binding only when all of
 * them are found; otherwise it throws with the resource name of the first id that was missing.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.R;

public final class FragmentGbankSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip gbankPagerSlidingTabStrip;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so the field never differs from getRoot().
   */
  @NonNull
  public final FrameLayout gbankSettingContainer;

  @NonNull
  public final ViewPager gbankViewPager;

  private FragmentGbankSettingBinding(@NonNull FrameLayout rootView,
      @NonNull PagerSlidingTabStrip gbankPagerSlidingTabStrip,
      @NonNull FrameLayout gbankSettingContainer, @NonNull ViewPager gbankViewPager) {
    this.rootView = rootView;
    this.gbankPagerSlidingTabStrip = gbankPagerSlidingTabStrip;
    this.gbankSettingContainer = gbankSettingContainer;
    this.gbankViewPager = gbankViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static FragmentGbankSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGbankSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and a true attachToParent is handled by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gbank_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGbankSettingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.gbank_pagerSlidingTabStrip;
      PagerSlidingTabStrip gbankPagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (gbankPagerSlidingTabStrip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after the
      // tab strip lookup has passed.
      FrameLayout gbankSettingContainer = (FrameLayout) rootView;

      id = R.id.gbank_viewPager;
      ViewPager gbankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (gbankViewPager == null) {
        break missingId;
      }

      return new FragmentGbankSettingBinding((FrameLayout) rootView, gbankPagerSlidingTabStrip,
          gbankSettingContainer, gbankViewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing view pager gives a message
    // ending in id/gbank_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
