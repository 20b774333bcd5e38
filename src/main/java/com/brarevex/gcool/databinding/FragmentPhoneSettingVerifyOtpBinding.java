/*
 * Binds the fragment_phone_setting_verify_otp layout: one EditText and two TextViews found by id
 * under a PercentRelativeLayout root. The inflate overloads produce the tree and delegate to bind.
 * bind checks the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * 当你通过布局文件要访问控件时，需要使用findViewById在代码中查找控件，而使用view binding可在xml中使用id来引用控件来实现。
 * 该类就是看你到底选择了哪个布局文件（也就是fragment_phone_setting_verify_otp）生成的。
 */
public final class FragmentPhoneSettingVerifyOtpBinding implements ViewBinding {
  /**
   * getRoot returns this, typed as PercentRelativeLayout instead of a plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText phoneSettingOtp;

  @NonNull
  public final TextView phoneSettingOtpTitle;

  @NonNull
  public final TextView phoneSettingResendOtp;

  private FragmentPhoneSettingVerifyOtpBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText phoneSettingOtp, @NonNull TextView phoneSettingOtpTitle,
      @NonNull TextView phoneSettingResendOtp) {
    this.rootView = rootView;
    this.phoneSettingOtp = phoneSettingOtp;
    this.phoneSettingOtpTitle = phoneSettingOtpTitle;
    this.phoneSettingResendOtp = phoneSettingResendOtp;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneSettingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneSettingVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_phone_setting_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneSettingVerifyOtpBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.phoneSetting_otp;
      EditText phoneSettingOtp = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingOtp == null) {
        break missingId;
      }

      id = R.id.phoneSetting_otpTitle;
      TextView phoneSettingOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingOtpTitle == null) {
        break missingId;
      }

      id = R.id.phoneSetting_resendOtp;
      TextView phoneSettingResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingResendOtp == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // PercentRelativeLayout.
      return new FragmentPhoneSettingVerifyOtpBinding((PercentRelativeLayout) rootView,
          phoneSettingOtp, phoneSettingOtpTitle, phoneSettingResendOtp);
    }
    // Example: if phoneSetting_otp is missing, the block breaks on the first lookup and the
    // message names phoneSetting_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
