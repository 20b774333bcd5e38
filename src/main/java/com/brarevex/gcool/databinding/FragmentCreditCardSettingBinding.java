/*
 * Binds the credit-card settings layout, whose root is a PercentRelativeLayout holding a
 * PagerSlidingTabStrip and a NonSwipeViewPager. bind casts the root, looks up the two children by
 * id and stores all three in the binding. inflate inflates the layout resource and then delegates
 * to bind.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.NonSwipeViewPager;

public final class FragmentCreditCardSettingBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * The root view itself, held alongside rootView as the same object.
   */
  @NonNull
  public final PercentRelativeLayout creditCardSettingContainer;

  @NonNull
  public final PagerSlidingTabStrip creditCardSettingPagerSlidingTabStrip;

  @NonNull
  public final NonSwipeViewPager creditCardSettingViewPager;

  private FragmentCreditCardSettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout creditCardSettingContainer,
      @NonNull PagerSlidingTabStrip creditCardSettingPagerSlidingTabStrip,
      @NonNull NonSwipeViewPager creditCardSettingViewPager) {
    this.rootView = rootView;
    this.creditCardSettingContainer = creditCardSettingContainer;
    this.creditCardSettingPagerSlidingTabStrip = creditCardSettingPagerSlidingTabStrip;
    this.creditCardSettingViewPager = creditCardSettingViewPager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
    // own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a PercentRelativeLayout throws a
      // ClassCastException even when both children are present.
      PercentRelativeLayout creditCardSettingContainer = (PercentRelativeLayout) rootView;

      // The tab strip is checked before the pager, so if both are absent the error names
      // creditCardSetting_pagerSlidingTabStrip.
      id = R.id.creditCardSetting_pagerSlidingTabStrip;
      PagerSlidingTabStrip creditCardSettingPagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingPagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.creditCardSetting_viewPager;
      NonSwipeViewPager creditCardSettingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSettingViewPager == null) {
        break missingId;
      }

      return new FragmentCreditCardSettingBinding((PercentRelativeLayout) rootView,
          creditCardSettingContainer, creditCardSettingPagerSlidingTabStrip,
          creditCardSettingViewPager);
    }
    // Turns the id recorded by the last attempted lookup into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
