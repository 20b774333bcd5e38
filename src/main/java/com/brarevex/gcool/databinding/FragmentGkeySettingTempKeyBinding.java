/*
 * Binds fragment_gkey_setting_temp_key, a PercentRelativeLayout holding a resend TextView, a
 * temporary key EditText and its title. inflate builds the views, attaches the root to the given
 * parent when asked, and calls bind. bind looks up each child by id in that order. It either
 * returns a binding with all three set or throws, naming the first id it did not find.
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

public final class FragmentGkeySettingTempKeyBinding implements ViewBinding {
  /**
   * getRoot() returns this as the outermost view of the layout, and every bound field lies beneath
   * it.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView gkeySettingResendTempKey;

  @NonNull
  public final EditText gkeySettingTempKey;

  @NonNull
  public final TextView gkeySettingTempKeyTitle;

  private FragmentGkeySettingTempKeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView gkeySettingResendTempKey, @NonNull EditText gkeySettingTempKey,
      @NonNull TextView gkeySettingTempKeyTitle) {
    this.rootView = rootView;
    this.gkeySettingResendTempKey = gkeySettingResendTempKey;
    this.gkeySettingTempKey = gkeySettingTempKey;
    this.gkeySettingTempKeyTitle = gkeySettingTempKeyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGkeySettingTempKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added at the end of the parent's children by addView;
   * with false it is returned detached.
   */
  @NonNull
  public static FragmentGkeySettingTempKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gkey_setting_temp_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGkeySettingTempKeyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // This is the first check, so a layout without the resend view fails here and reports
      // gkeySetting_resendTempKey whatever the later ids hold.
      id = R.id.gkeySetting_resendTempKey;
      TextView gkeySettingResendTempKey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingResendTempKey == null) {
        break missingId;
      }

      id = R.id.gkeySetting_tempKey;
      EditText gkeySettingTempKey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingTempKey == null) {
        break missingId;
      }

      id = R.id.gkeySetting_tempKey_title;
      TextView gkeySettingTempKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingTempKeyTitle == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-view message.
      return new FragmentGkeySettingTempKeyBinding((PercentRelativeLayout) rootView,
          gkeySettingResendTempKey, gkeySettingTempKey, gkeySettingTempKeyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
