/*
 * Binds the fragment_gkey_setting_new_gkey layout: two EditText fields, each paired with a
 * TextView title, under a PercentRelativeLayout root. inflate creates the views and passes the
 * root to bind. bind resolves the four children in the order confirm field, confirm title, new
 * field, new title, and stops at the first one that is missing. Instances exist only through bind,
 * so callers can rely on all four references being set.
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

public final class FragmentGkeySettingNewGkeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * bind checks this view first, so if the layout lacks it the exception names
   * gkeySetting_confirmNewGkey even when other views are also absent.
   */
  @NonNull
  public final EditText gkeySettingConfirmNewGkey;

  @NonNull
  public final TextView gkeySettingConfirmNewGkeyTitle;

  @NonNull
  public final EditText gkeySettingNewGkey;

  @NonNull
  public final TextView gkeySettingNewGkeyTitle;

  private FragmentGkeySettingNewGkeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText gkeySettingConfirmNewGkey, @NonNull TextView gkeySettingConfirmNewGkeyTitle,
      @NonNull EditText gkeySettingNewGkey, @NonNull TextView gkeySettingNewGkeyTitle) {
    this.rootView = rootView;
    this.gkeySettingConfirmNewGkey = gkeySettingConfirmNewGkey;
    this.gkeySettingConfirmNewGkeyTitle = gkeySettingConfirmNewGkeyTitle;
    this.gkeySettingNewGkey = gkeySettingNewGkey;
    this.gkeySettingNewGkeyTitle = gkeySettingNewGkeyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGkeySettingNewGkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater with attach false makes the layout params fit the parent
   * without yet making the view its child, and a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentGkeySettingNewGkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gkey_setting_new_gkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGkeySettingNewGkeyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.gkeySetting_confirmNewGkey;
      EditText gkeySettingConfirmNewGkey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingConfirmNewGkey == null) {
        break missingId;
      }

      id = R.id.gkeySetting_confirmNewGkey_title;
      TextView gkeySettingConfirmNewGkeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingConfirmNewGkeyTitle == null) {
        break missingId;
      }

      id = R.id.gkeySetting_newGkey;
      EditText gkeySettingNewGkey = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingNewGkey == null) {
        break missingId;
      }

      id = R.id.gkeySetting_newGkey_title;
      TextView gkeySettingNewGkeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (gkeySettingNewGkeyTitle == null) {
        break missingId;
      }

      return new FragmentGkeySettingNewGkeyBinding((PercentRelativeLayout) rootView,
          gkeySettingConfirmNewGkey, gkeySettingConfirmNewGkeyTitle, gkeySettingNewGkey,
          gkeySettingNewGkeyTitle);
    }
    // For example, if only the new-key title is missing, the first three lookups succeed, id is
    // left at gkeySetting_newGkey_title, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
