/*
 * Gives typed access to the fragment_gkey_setting_rescue_key layout, a PercentRelativeLayout root
 * with two TextViews and one EditText. The static inflate overloads produce the view tree, and
 * bind turns it into a binding. bind checks the contact view, the last-4-number title and the
 * rescue-key field in that order. A missing child stops bind with a NullPointerException carrying
 * that id's resource name, so a partly filled binding is never returned.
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

public final class FragmentGkeySettingRescueKeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView gkeySettingContactWithService;

  @NonNull
  public final TextView gkeySettingLast4NumberTitle;

  /**
   * This is the only editable view here, and bind checks it last, so it is reported as missing
   * only when both TextViews were found.
   */
  @NonNull
  public final EditText gkeySettingRescueKey;

  private FragmentGkeySettingRescueKeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView gkeySettingContactWithService,
      @NonNull TextView gkeySettingLast4NumberTitle, @NonNull EditText gkeySettingRescueKey) {
    this.rootView = rootView;
    this.gkeySettingContactWithService = gkeySettingContactWithService;
    this.gkeySettingLast4NumberTitle = gkeySettingLast4NumberTitle;
    this.gkeySettingRescueKey = gkeySettingRescueKey;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, which leaves the caller
   * to place getRoot() in a container.
   */
  @NonNull
  public static FragmentGkeySettingRescueKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGkeySettingRescueKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gkey_setting_rescue_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGkeySettingRescueKeyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.gkeySetting_contactWithService;
      TextView gkeySettingContactWithService = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingContactWithService == null) {
        break missingId;
      }

      id = R.id.gkeySetting_last4Number_title;
      TextView gkeySettingLast4NumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingLast4NumberTitle == null) {
        break missingId;
      }

      id = R.id.gkeySetting_rescueKey;
      EditText gkeySettingRescueKey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingRescueKey == null) {
        break missingId;
      }

      // This is reached only if all three lookups succeed, and the root is then cast, which throws
      // ClassCastException if the layout root is not a PercentRelativeLayout.
      return new FragmentGkeySettingRescueKeyBinding((PercentRelativeLayout) rootView,
          gkeySettingContactWithService, gkeySettingLast4NumberTitle, gkeySettingRescueKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
