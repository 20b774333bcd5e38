/*
 * Binds the adapter_member_recommend layout, rooted in a PercentRelativeLayout, to one ImageView
 * and one TextView found by id. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only when both views were found and the root has the expected
 * class.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AdapterMemberRecommendBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView memberRecommendItemIcon;

  @NonNull
  public final TextView memberRecommendItemTitle;

  private AdapterMemberRecommendBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView memberRecommendItemIcon, @NonNull TextView memberRecommendItemTitle) {
    this.rootView = rootView;
    this.memberRecommendItemIcon = memberRecommendItemIcon;
    this.memberRecommendItemTitle = memberRecommendItemTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; addView attaches afterwards so that bind
    // gets the inflated root, which the inflater would not return if it attached.
    View root = inflater.inflate(R.layout.adapter_member_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked before the title, so when both views are absent the NullPointerException names
      // member_recommend_item_icon.
      id = R.id.member_recommend_item_icon;
      ImageView memberRecommendItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendItemIcon == null) {
        break missingId;
      }

      id = R.id.member_recommend_item_title;
      TextView memberRecommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberRecommendItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a PercentRelativeLayout.
      return new AdapterMemberRecommendBinding((PercentRelativeLayout) rootView,
          memberRecommendItemIcon, memberRecommendItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
