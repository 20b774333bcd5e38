/*
 * Holds typed references to the views of the fragment_other_phone_setting layout, whose root is a
 * PercentRelativeLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up six ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent. It constructs the binding only when every lookup succeeds.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentOtherPhoneSettingBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout because bind casts the root to that class. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText otherPhoneSettingNewPhone;

  @NonNull
  public final TextView otherPhoneSettingNewPhoneTitle;

  @NonNull
  public final TextView otherPhoneSettingOldPhone;

  @NonNull
  public final TextView otherPhoneSettingOldPhoneTitle;

  @NonNull
  public final TextView otherPhoneSettingResendOTP;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the call in bind. Four of the parameters are TextView, so a swap
   * between them would compile but bind the wrong views.
   */
  private FragmentOtherPhoneSettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText otherPhoneSettingNewPhone,
      @NonNull TextView otherPhoneSettingNewPhoneTitle,
      @NonNull TextView otherPhoneSettingOldPhone,
      @NonNull TextView otherPhoneSettingOldPhoneTitle,
      @NonNull TextView otherPhoneSettingResendOTP, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.otherPhoneSettingNewPhone = otherPhoneSettingNewPhone;
    this.otherPhoneSettingNewPhoneTitle = otherPhoneSettingNewPhoneTitle;
    this.otherPhoneSettingOldPhone = otherPhoneSettingOldPhone;
    this.otherPhoneSettingOldPhoneTitle = otherPhoneSettingOldPhoneTitle;
    this.otherPhoneSettingResendOTP = otherPhoneSettingResendOTP;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_other_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPhoneSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last attempted id when the block is left early. If every lookup up to
    // other_phoneSetting_resendOTP succeeds but toolbar is absent, id holds R.id.toolbar and the
    // message names it.
    missingId: {
      id = R.id.other_phoneSetting_newPhone;
      EditText otherPhoneSettingNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneSettingNewPhone == null) {
        break missingId;
      }

      id = R.id.other_phoneSetting_newPhoneTitle;
      TextView otherPhoneSettingNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneSettingNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.other_phoneSetting_oldPhone;
      TextView otherPhoneSettingOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneSettingOldPhone == null) {
        break missingId;
      }

      id = R.id.other_phoneSetting_oldPhoneTitle;
      TextView otherPhoneSettingOldPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneSettingOldPhoneTitle == null) {
        break missingId;
      }

      id = R.id.other_phoneSetting_resendOTP;
      TextView otherPhoneSettingResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneSettingResendOTP == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a PercentRelativeLayout.
      return new FragmentOtherPhoneSettingBinding((PercentRelativeLayout) rootView,
          otherPhoneSettingNewPhone, otherPhoneSettingNewPhoneTitle, otherPhoneSettingOldPhone,
          otherPhoneSettingOldPhoneTitle, otherPhoneSettingResendOTP, toolbar);
    }
    // getResourceName converts the failed numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
