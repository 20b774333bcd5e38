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
 * Binds the second step of the forgotten G-key flow (fragment_forget_gkey_temp_key): the
 * temporary key field and the resend link, a TextView used as a button. Both are required, so an
 * instance always has every field set.
 */
public final class FragmentForgetGkeyTempKeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView forgetGKeyTempKeyResendBtn;

  @NonNull
  public final EditText forgetGkeyTempKey;

  private FragmentForgetGkeyTempKeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView forgetGKeyTempKeyResendBtn, @NonNull EditText forgetGkeyTempKey) {
    this.rootView = rootView;
    this.forgetGKeyTempKeyResendBtn = forgetGKeyTempKeyResendBtn;
    this.forgetGkeyTempKey = forgetGkeyTempKey;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetGkeyTempKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetGkeyTempKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so the returned view stays the
    // layout's PercentRelativeLayout root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forget_gkey_temp_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetGkeyTempKeyBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to it. Only a full pass
    // reaches the return.
    missingId: {
      id = R.id.forgetGKey_tempKey_resendBtn;
      TextView forgetGKeyTempKeyResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyTempKeyResendBtn == null) {
        break missingId;
      }

      id = R.id.forgetGkey_tempKey;
      EditText forgetGkeyTempKey = ViewBindings.findChildViewById(rootView, id);
      if (forgetGkeyTempKey == null) {
        break missingId;
      }

      return new FragmentForgetGkeyTempKeyBinding((PercentRelativeLayout) rootView,
          forgetGKeyTempKeyResendBtn, forgetGkeyTempKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
