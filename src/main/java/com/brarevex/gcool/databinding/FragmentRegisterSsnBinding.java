/*
 * Binds the fragment_register_ssn layout to eight required descendant views plus its
 * PercentRelativeLayout root. The inflate overloads produce the tree and hand the root to bind.
 * bind checks each id in turn and aborts at the first absent one, throwing NullPointerException
 * with that id's resource name. A successful bind yields an immutable holder whose public fields
 * and getRoot expose the views directly.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Only bind constructs this class, so any instance has every field set to a view from one tree.
 */
public final class FragmentRegisterSsnBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final KeyPreImeEditText registerSsn;

  @NonNull
  public final TextView registerSsnLogin;

  @NonNull
  public final LinearLayout registerSsnLoginLayout;

  @NonNull
  public final CheckBox registerSsnPolicyCheck;

  @NonNull
  public final LinearLayout registerSsnPolicyLayout;

  @NonNull
  public final TextView registerSsnPolicyLink;

  @NonNull
  public final Button registerSsnRegisterBtn;

  private FragmentRegisterSsnBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView logo, @NonNull KeyPreImeEditText registerSsn,
      @NonNull TextView registerSsnLogin, @NonNull LinearLayout registerSsnLoginLayout,
      @NonNull CheckBox registerSsnPolicyCheck, @NonNull LinearLayout registerSsnPolicyLayout,
      @NonNull TextView registerSsnPolicyLink, @NonNull Button registerSsnRegisterBtn) {
    this.rootView = rootView;
    this.logo = logo;
    this.registerSsn = registerSsn;
    this.registerSsnLogin = registerSsnLogin;
    this.registerSsnLoginLayout = registerSsnLoginLayout;
    this.registerSsnPolicyCheck = registerSsnPolicyCheck;
    this.registerSsnPolicyLayout = registerSsnPolicyLayout;
    this.registerSsnPolicyLink = registerSsnPolicyLink;
    this.registerSsnRegisterBtn = registerSsnRegisterBtn;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSsnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root. The parent, when
    // given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_register_ssn, parent, false);
    // Needs a non-null parent whenever this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSsnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with logo and registerSsn present but register_ssn_login missing, id equals
    // R.id.register_ssn_login at the break, and that name appears in the thrown message.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.register_ssn;
      // The generic result is cast to KeyPreImeEditText on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      KeyPreImeEditText registerSsn = ViewBindings.findChildViewById(rootView, id);
      if (registerSsn == null) {
        break missingId;
      }

      id = R.id.register_ssn_login;
      TextView registerSsnLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnLogin == null) {
        break missingId;
      }

      id = R.id.register_ssn_login_layout;
      LinearLayout registerSsnLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnLoginLayout == null) {
        break missingId;
      }

      id = R.id.register_ssn_policy_check;
      CheckBox registerSsnPolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnPolicyCheck == null) {
        break missingId;
      }

      id = R.id.register_ssn_policy_layout;
      LinearLayout registerSsnPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnPolicyLayout == null) {
        break missingId;
      }

      id = R.id.register_ssn_policy_link;
      TextView registerSsnPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnPolicyLink == null) {
        break missingId;
      }

      id = R.id.register_ssn_registerBtn;
      Button registerSsnRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerSsnRegisterBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root itself must be a
      // PercentRelativeLayout or the cast throws.
      return new FragmentRegisterSsnBinding((PercentRelativeLayout) rootView, logo, registerSsn,
          registerSsnLogin, registerSsnLoginLayout, registerSsnPolicyCheck, registerSsnPolicyLayout,
          registerSsnPolicyLink, registerSsnRegisterBtn);
    }
    // Callers see a NullPointerException rather than an inflation or resource exception for a
    // missing view, so code that handles this failure has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
