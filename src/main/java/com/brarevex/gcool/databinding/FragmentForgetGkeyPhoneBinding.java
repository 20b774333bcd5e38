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
 * Binds the first step of the forgotten G-key flow (fragment_forget_gkey_phone): the phone number
 * and rescue key fields, the phone title and the contact-with-service link. All four are
 * required, so an instance always has every field set.
 */
public final class FragmentForgetGkeyPhoneBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText forgetGKeyPhoneNumber;

  @NonNull
  public final TextView forgetGKeyPhoneNumberTitle;

  @NonNull
  public final EditText forgetGKeyRescueKey;

  @NonNull
  public final TextView forgetGkeyContactWithService;

  private FragmentForgetGkeyPhoneBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText forgetGKeyPhoneNumber, @NonNull TextView forgetGKeyPhoneNumberTitle,
      @NonNull EditText forgetGKeyRescueKey, @NonNull TextView forgetGkeyContactWithService) {
    this.rootView = rootView;
    this.forgetGKeyPhoneNumber = forgetGKeyPhoneNumber;
    this.forgetGKeyPhoneNumberTitle = forgetGKeyPhoneNumberTitle;
    this.forgetGKeyRescueKey = forgetGKeyRescueKey;
    this.forgetGkeyContactWithService = forgetGkeyContactWithService;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetGkeyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetGkeyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so the returned view stays the
    // layout's PercentRelativeLayout root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forget_gkey_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetGkeyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The first of the four lookups that returns null breaks out with id still set to it. Only a
    // full pass reaches the return.
    missingId: {
      id = R.id.forgetGKey_phoneNumber;
      EditText forgetGKeyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.forgetGKey_phoneNumber_title;
      TextView forgetGKeyPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.forgetGKey_rescueKey;
      EditText forgetGKeyRescueKey = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyRescueKey == null) {
        break missingId;
      }

      id = R.id.forgetGkey_contactWithService;
      TextView forgetGkeyContactWithService = ViewBindings.findChildViewById(rootView, id);
      if (forgetGkeyContactWithService == null) {
        break missingId;
      }

      return new FragmentForgetGkeyPhoneBinding((PercentRelativeLayout) rootView,
          forgetGKeyPhoneNumber, forgetGKeyPhoneNumberTitle, forgetGKeyRescueKey,
          forgetGkeyContactWithService);
    }
    // Reports the missing view by resource name, for example one ending in
    // id/forgetGKey_rescueKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
