/*
 * Maps the fragment_gkey_setting_gkey layout, a PercentRelativeLayout root with two TextViews and
 * an EditText, to typed fields. Either inflate overload builds the tree and delegates to bind.
 * bind finds the three children in order and throws with the resource name of the first one that
 * is absent. The constructor is private, so every instance comes from bind with all of its fields
 * non-null.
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

public final class FragmentGkeySettingGkeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView gkeySettingForgetGkey;

  @NonNull
  public final EditText gkeySettingGkey;

  @NonNull
  public final TextView gkeySettingGkeyTitle;

  /**
   * Only bind can call this, and only after each of its lookups has returned a view.
   */
  private FragmentGkeySettingGkeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView gkeySettingForgetGkey, @NonNull EditText gkeySettingGkey,
      @NonNull TextView gkeySettingGkeyTitle) {
    this.rootView = rootView;
    this.gkeySettingForgetGkey = gkeySettingForgetGkey;
    this.gkeySettingGkey = gkeySettingGkey;
    this.gkeySettingGkeyTitle = gkeySettingGkeyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGkeySettingGkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGkeySettingGkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets the parent supply layout params, and
    // adding the view to the parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_gkey_setting_gkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGkeySettingGkeyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.gkeySetting_forgetGkey;
      TextView gkeySettingForgetGkey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingForgetGkey == null) {
        break missingId;
      }

      // This is reached only once the forget-key TextView was found, and id now moves on, so a
      // failure here reports gkeySetting_gkey.
      id = R.id.gkeySetting_gkey;
      EditText gkeySettingGkey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingGkey == null) {
        break missingId;
      }

      id = R.id.gkeySetting_gkeyTitle;
      TextView gkeySettingGkeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingGkeyTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is another type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentGkeySettingGkeyBinding((PercentRelativeLayout) rootView,
          gkeySettingForgetGkey, gkeySettingGkey, gkeySettingGkeyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
