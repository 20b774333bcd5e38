/*
 * Binds the notification-settings layout, exposing its ConstraintLayout root, a RecyclerView and a
 * Guideline through one object. Both inflate overloads inflate the layout and pass the root to
 * bind. bind requires both views by ID, and if either is missing it throws NullPointerException
 * naming that view.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notificationSettingRecyclerView;

  /**
   * A Guideline is a View in the ConstraintLayout hierarchy, so it is looked up and required like
   * any other child even though it draws nothing.
   */
  @NonNull
  public final Guideline notificationSettingRecyclerViewTopGuideline;

  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notificationSettingRecyclerView,
      @NonNull Guideline notificationSettingRecyclerViewTopGuideline) {
    this.rootView = rootView;
    this.notificationSettingRecyclerView = notificationSettingRecyclerView;
    this.notificationSettingRecyclerViewTopGuideline = notificationSettingRecyclerViewTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the Guideline is never searched, and id keeps the
    // RecyclerView's ID for the error message.
    missingId: {
      id = R.id.notificationSetting_recyclerView;
      RecyclerView notificationSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationSetting_recyclerView_topGuideline;
      Guideline notificationSettingRecyclerViewTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingRecyclerViewTopGuideline == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView,
          notificationSettingRecyclerView, notificationSettingRecyclerViewTopGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
