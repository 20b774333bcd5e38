/*
 * Inflates the fragment_register_otp layout, or wraps an existing inflation of it, and exposes
 * three Buttons, an ImageView and an EditText through final fields. Both inflate overloads
 * delegate to bind. bind creates the binding only when all five views are found, so none of the
 * fields is ever null. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentRegisterOtpBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button goBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText otp;

  @NonNull
  public final Button otpConfirm;

  @NonNull
  public final Button resend;

  private FragmentRegisterOtpBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button goBack, @NonNull ImageView logo, @NonNull EditText otp,
      @NonNull Button otpConfirm, @NonNull Button resend) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.logo = logo;
    this.otp = otp;
    this.otpConfirm = otpConfirm;
    this.resend = resend;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root's layout params but is attached to only by the addView below,
    // which needs it to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_register_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.goBack;
      // The declared local type drives the generic cast. A view with this id that is not a Button
      // throws ClassCastException instead of the missing-view message.
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpConfirm;
      Button otpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (otpConfirm == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // Reached only after all five checks passed. The root must be a PercentRelativeLayout for
      // the cast to succeed.
      return new FragmentRegisterOtpBinding((PercentRelativeLayout) rootView, goBack, logo, otp,
          otpConfirm, resend);
    }
    // For example, if goBack and logo are found but otp is missing, id holds R.id.otp at the break
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
