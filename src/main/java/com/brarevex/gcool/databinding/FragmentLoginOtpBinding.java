/*
 * Binds the views of the fragment_login_otp layout, a code field with confirm, resend and back
 * buttons and a logo, to typed public fields. inflate creates the tree and passes its root to
 * bind, which looks up the five children in order and builds the binding through the private
 * constructor only when all are found. The root PercentRelativeLayout is reachable only through
 * getRoot, because no field other than rootView refers to it.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentLoginOtpBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final EditText loginOtp;

  @NonNull
  public final Button loginOtpConfirm;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button resend;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private FragmentLoginOtpBinding(@NonNull PercentRelativeLayout rootView, @NonNull Button goBack,
      @NonNull EditText loginOtp, @NonNull Button loginOtpConfirm, @NonNull ImageView logo,
      @NonNull Button resend) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.loginOtp = loginOtp;
    this.loginOtpConfirm = loginOtpConfirm;
    this.logo = logo;
    this.resend = resend;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is manual, so attachToParent true with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Order matters only for reporting: the first id that comes back null is the one named in
      // the exception.
      id = R.id.goBack;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.login_otp;
      EditText loginOtp = ViewBindings.findChildViewById(rootView, id);
      if (loginOtp == null) {
        break missingId;
      }

      id = R.id.login_otpConfirm;
      Button loginOtpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpConfirm == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a
      // PercentRelativeLayout fails with ClassCastException only once all five children are found.
      return new FragmentLoginOtpBinding((PercentRelativeLayout) rootView, goBack, loginOtp,
          loginOtpConfirm, logo, resend);
    }
    // Example: with goBack and login_otp found but login_otpConfirm missing, id holds
    // R.id.login_otpConfirm. The message then reads Missing required view with ID: followed by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
