package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * Typed handles to the views of activity_payment_setting: the toolbar and the container the
 * payment-setting steps are added to. The constructor is private and only bind calls it, after
 * every lookup has succeeded, so no field is ever null.
 */
public final class ActivityPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout paymentSettingContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout paymentSettingContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentSettingContainer = paymentSettingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout params and the returned view
   * is the layout's own root. Attaching happens afterwards; a null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.paymentSetting_container;
      FrameLayout paymentSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSettingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example a view from
      // another layout.
      return new ActivityPaymentSettingBinding((RelativeLayout) rootView, paymentSettingContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
