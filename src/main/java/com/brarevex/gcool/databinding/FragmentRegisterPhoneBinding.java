/*
 * Turns the fragment_register_phone layout into a holder of typed view references. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up nine required
 * descendants by id in a fixed order and stops at the first one that is absent. On success it
 * returns an immutable instance whose public fields point at those views and whose getRoot returns
 * the root. On failure it throws a NullPointerException naming the missing id, so no partly filled
 * binding is ever returned.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

/**
 * The constructor is private, so instances come only from bind, after every field has been checked
 * as non-null.
 */
public final class FragmentRegisterPhoneBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which keeps the PercentRelativeLayout
   * type instead of plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView registerPhoneHint;

  @NonNull
  public final TextView registerPhoneLogin;

  @NonNull
  public final LinearLayout registerPhoneLoginLayout;

  @NonNull
  public final CheckBox registerPhonePolicyCheck;

  @NonNull
  public final LinearLayout registerPhonePolicyLayout;

  @NonNull
  public final TextView registerPhonePolicyLink;

  private FragmentRegisterPhoneBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView logo, @NonNull EditText phoneNumber, @NonNull Button register,
      @NonNull TextView registerPhoneHint, @NonNull TextView registerPhoneLogin,
      @NonNull LinearLayout registerPhoneLoginLayout, @NonNull CheckBox registerPhonePolicyCheck,
      @NonNull LinearLayout registerPhonePolicyLayout, @NonNull TextView registerPhonePolicyLink) {
    this.rootView = rootView;
    this.logo = logo;
    this.phoneNumber = phoneNumber;
    this.register = register;
    this.registerPhoneHint = registerPhoneHint;
    this.registerPhoneLogin = registerPhoneLogin;
    this.registerPhoneLoginLayout = registerPhoneLoginLayout;
    this.registerPhonePolicyCheck = registerPhonePolicyCheck;
    this.registerPhonePolicyLayout = registerPhonePolicyLayout;
    this.registerPhonePolicyLink = registerPhonePolicyLink;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so inflate returns the layout's own root rather than the parent.
    // The parent is still given so layout params suited to it are built.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    // A true value needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if register is the first id not found, logo and phoneNumber pass, id is left at
    // R.id.register, and the break skips the return below.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_phone_hint;
      TextView registerPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneHint == null) {
        break missingId;
      }

      id = R.id.register_phone_login;
      TextView registerPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLogin == null) {
        break missingId;
      }

      id = R.id.register_phone_login_layout;
      LinearLayout registerPhoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.register_phone_policy_check;
      CheckBox registerPhonePolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonePolicyCheck == null) {
        break missingId;
      }

      id = R.id.register_phone_policy_layout;
      LinearLayout registerPhonePolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonePolicyLayout == null) {
        break missingId;
      }

      id = R.id.register_phone_policy_link;
      TextView registerPhonePolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (registerPhonePolicyLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a PercentRelativeLayout, even
      // when all nine children were found.
      return new FragmentRegisterPhoneBinding((PercentRelativeLayout) rootView, logo, phoneNumber,
          register, registerPhoneHint, registerPhoneLogin, registerPhoneLoginLayout,
          registerPhonePolicyCheck, registerPhonePolicyLayout, registerPhonePolicyLink);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
