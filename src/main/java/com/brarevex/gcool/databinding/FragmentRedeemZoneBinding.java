/*
 * Inflates the fragment_redeem_zone layout, or wraps a view already inflated from it, and exposes
 * its TabLayout, Space and ViewPager through final fields. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. An instance therefore exists only after
 * every view has been found. If any view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarevex.gcool.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRedeemZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout redeemZoneTabLayout;

  @NonNull
  public final Space redeemZoneTabLayoutBottomGuideline;

  @NonNull
  public final ViewPager redeemZoneViewPager;

  private FragmentRedeemZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout redeemZoneTabLayout, @NonNull Space redeemZoneTabLayoutBottomGuideline,
      @NonNull ViewPager redeemZoneViewPager) {
    this.rootView = rootView;
    this.redeemZoneTabLayout = redeemZoneTabLayout;
    this.redeemZoneTabLayoutBottomGuideline = redeemZoneTabLayoutBottomGuideline;
    this.redeemZoneViewPager = redeemZoneViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that suit it, but attaching
    // happens through the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemZoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.redeemZone_tabLayout;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // with this id but another class throws ClassCastException here rather than reaching the
      // missing-view message.
      TabLayout redeemZoneTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemZoneTabLayout == null) {
        break missingId;
      }

      id = R.id.redeemZone_tabLayout_bottomGuideline;
      Space redeemZoneTabLayoutBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (redeemZoneTabLayoutBottomGuideline == null) {
        break missingId;
      }

      id = R.id.redeemZone_viewPager;
      ViewPager redeemZoneViewPager = ViewBindings.findChildViewById(rootView, id);
      if (redeemZoneViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no field is null. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new FragmentRedeemZoneBinding((ConstraintLayout) rootView, redeemZoneTabLayout,
          redeemZoneTabLayoutBottomGuideline, redeemZoneViewPager);
    }
    // After a break, id holds the lookup that failed. For example, if the tab layout is found but
    // the spacer is not, the message names redeemZone_tabLayout_bottomGuideline. The label and
    // this String can share the name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
