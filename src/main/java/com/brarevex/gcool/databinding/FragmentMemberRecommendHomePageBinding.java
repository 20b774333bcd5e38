/*
 * Wraps an inflated member-recommendation layout and gives typed references to its eight child
 * views and its ScrollView root. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind looks up each child by ID, stops at the first one that is absent, and
 * otherwise builds the holder through the private constructor. Every reference is set once at
 * construction, so callers read the public final fields after a single inflate or bind call.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentMemberRecommendHomePageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView memberRecommendBanner;

  @NonNull
  public final TextView memberRecommendGasPrice;

  @NonNull
  public final ImageView memberRecommendGasPriceImg;

  @NonNull
  public final PercentRelativeLayout memberRecommendInfoLayout;

  @NonNull
  public final TextView memberRecommendLocation;

  @NonNull
  public final RecyclerView memberRecommendRecyclerView;

  @NonNull
  public final PercentRelativeLayout memberRecommendRootView;

  @NonNull
  public final TextView memberRecommendTemp;

  /**
   * The constructor is private, so inside this class only bind creates instances. It stores each
   * argument as given and relies on bind having already rejected nulls.
   */
  private FragmentMemberRecommendHomePageBinding(@NonNull ScrollView rootView,
      @NonNull TextView memberRecommendBanner, @NonNull TextView memberRecommendGasPrice,
      @NonNull ImageView memberRecommendGasPriceImg,
      @NonNull PercentRelativeLayout memberRecommendInfoLayout,
      @NonNull TextView memberRecommendLocation, @NonNull RecyclerView memberRecommendRecyclerView,
      @NonNull PercentRelativeLayout memberRecommendRootView, @NonNull TextView memberRecommendTemp) {
    this.rootView = rootView;
    this.memberRecommendBanner = memberRecommendBanner;
    this.memberRecommendGasPrice = memberRecommendGasPrice;
    this.memberRecommendGasPriceImg = memberRecommendGasPriceImg;
    this.memberRecommendInfoLayout = memberRecommendInfoLayout;
    this.memberRecommendLocation = memberRecommendLocation;
    this.memberRecommendRecyclerView = memberRecommendRecyclerView;
    this.memberRecommendRootView = memberRecommendRootView;
    this.memberRecommendTemp = memberRecommendTemp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberRecommendHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberRecommendHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent. The view is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_member_recommend_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberRecommendHomePageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the exception can name its ID.
    int id;
    // Lookups run in a fixed order and the first null ends the block. If both the banner and the
    // temp view are absent, id still holds the banner ID, so the message names the banner.
    missingId: {
      id = R.id.memberRecommend_banner;
      TextView memberRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendBanner == null) {
        break missingId;
      }

      id = R.id.memberRecommend_gas_price;
      TextView memberRecommendGasPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendGasPrice == null) {
        break missingId;
      }

      id = R.id.memberRecommend_gas_price_img;
      ImageView memberRecommendGasPriceImg = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendGasPriceImg == null) {
        break missingId;
      }

      id = R.id.member_recommend_info_layout;
      PercentRelativeLayout memberRecommendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendInfoLayout == null) {
        break missingId;
      }

      id = R.id.member_recommend_location;
      TextView memberRecommendLocation = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendLocation == null) {
        break missingId;
      }

      id = R.id.memberRecommend_recyclerView;
      RecyclerView memberRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_recommend_rootView;
      PercentRelativeLayout memberRecommendRootView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendRootView == null) {
        break missingId;
      }

      id = R.id.member_recommend_temp;
      TextView memberRecommendTemp = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendTemp == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast throws
      // ClassCastException unless the given root is a ScrollView.
      return new FragmentMemberRecommendHomePageBinding((ScrollView) rootView, memberRecommendBanner,
          memberRecommendGasPrice, memberRecommendGasPriceImg, memberRecommendInfoLayout,
          memberRecommendLocation, memberRecommendRecyclerView, memberRecommendRootView,
          memberRecommendTemp);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" string, for example
    // one ending in ":id/member_recommend_temp" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
