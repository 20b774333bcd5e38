/*
 * Binds the login screen's views from the fragment_login layout, including the phone-number and
 * key fields of type KeyPreImeEditText, to typed public fields. inflate creates the tree from the
 * layout resource and passes its root to bind. bind casts the root to PercentRelativeLayout, finds
 * eight children by id in a fixed order, and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id, so every field of a built
 * binding is non-null.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;
import com.brarevex.gcool.widget.custom_view.KeyPreImeEditText;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageButton loginChangePhoneBtn;

  @NonNull
  public final ImageButton loginForgetGKey;

  /**
   * Not a child view: bind fills this with the root itself.
   */
  @NonNull
  public final PercentRelativeLayout loginFragmentContainer;

  @NonNull
  public final KeyPreImeEditText loginGKey;

  @NonNull
  public final Button loginLoginBtn;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final KeyPreImeEditText loginPhoneNumber;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final LinearLayout loginRegisterLayout;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentLoginBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton loginChangePhoneBtn, @NonNull ImageButton loginForgetGKey,
      @NonNull PercentRelativeLayout loginFragmentContainer, @NonNull KeyPreImeEditText loginGKey,
      @NonNull Button loginLoginBtn, @NonNull ImageView loginLogo,
      @NonNull KeyPreImeEditText loginPhoneNumber, @NonNull TextView loginRegister,
      @NonNull LinearLayout loginRegisterLayout) {
    this.rootView = rootView;
    this.loginChangePhoneBtn = loginChangePhoneBtn;
    this.loginForgetGKey = loginForgetGKey;
    this.loginFragmentContainer = loginFragmentContainer;
    this.loginGKey = loginGKey;
    this.loginLoginBtn = loginLoginBtn;
    this.loginLogo = loginLogo;
    this.loginPhoneNumber = loginPhoneNumber;
    this.loginRegister = loginRegister;
    this.loginRegisterLayout = loginRegisterLayout;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method controls attaching. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.login_changePhoneBtn;
      ImageButton loginChangePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginChangePhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_forgetGKey;
      ImageButton loginForgetGKey = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetGKey == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is the container. A root of another type throws
      // ClassCastException here, after the first two lookups have already succeeded.
      PercentRelativeLayout loginFragmentContainer = (PercentRelativeLayout) rootView;

      id = R.id.login_gKey;
      KeyPreImeEditText loginGKey = ViewBindings.findChildViewById(rootView, id);
      if (loginGKey == null) {
        break missingId;
      }

      id = R.id.login_loginBtn;
      Button loginLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_phoneNumber;
      KeyPreImeEditText loginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_registerLayout;
      LinearLayout loginRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterLayout == null) {
        break missingId;
      }

      return new FragmentLoginBinding((PercentRelativeLayout) rootView, loginChangePhoneBtn,
          loginForgetGKey, loginFragmentContainer, loginGKey, loginLoginBtn, loginLogo,
          loginPhoneNumber, loginRegister, loginRegisterLayout);
    }
    // Example: if login_gKey is the first id not found, id still holds it when the block is left.
    // The exception message then carries its resource name, of the form package:id/login_gKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
