/*
 * Inflates the fragment_register_gkey layout, or wraps an existing inflation of it, and exposes
 * eight views through final fields: an ImageButton, three EditTexts, three TextViews and an
 * ImageView. The inflate overloads end in bind, which is the only route to the private
 * constructor. Because bind returns an instance only after every lookup succeeds, none of the
 * fields can be null. The first missing id is reported in a NullPointerException.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentRegisterGkeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Bound from the id register_gkeyConfirm, which, unlike the other ids here, has no underscore
   * before its last part. The view must be an ImageButton.
   */
  @NonNull
  public final ImageButton registerGkeyConfirm;

  @NonNull
  public final EditText registerGkeyFirstGkey;

  @NonNull
  public final TextView registerGkeyHint;

  @NonNull
  public final ImageView registerGkeyLogo;

  @NonNull
  public final EditText registerGkeyRescueKey;

  @NonNull
  public final EditText registerGkeySecondGkey;

  @NonNull
  public final TextView registerGkeySetGkeyTitle;

  @NonNull
  public final TextView registerGkeySetRescueKeyTitle;

  private FragmentRegisterGkeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton registerGkeyConfirm, @NonNull EditText registerGkeyFirstGkey,
      @NonNull TextView registerGkeyHint, @NonNull ImageView registerGkeyLogo,
      @NonNull EditText registerGkeyRescueKey, @NonNull EditText registerGkeySecondGkey,
      @NonNull TextView registerGkeySetGkeyTitle, @NonNull TextView registerGkeySetRescueKeyTitle) {
    this.rootView = rootView;
    this.registerGkeyConfirm = registerGkeyConfirm;
    this.registerGkeyFirstGkey = registerGkeyFirstGkey;
    this.registerGkeyHint = registerGkeyHint;
    this.registerGkeyLogo = registerGkeyLogo;
    this.registerGkeyRescueKey = registerGkeyRescueKey;
    this.registerGkeySecondGkey = registerGkeySecondGkey;
    this.registerGkeySetGkeyTitle = registerGkeySetGkeyTitle;
    this.registerGkeySetRescueKeyTitle = registerGkeySetRescueKeyTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterGkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterGkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done by addView below,
    // which calls parent directly, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_gkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterGkeyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.register_gkeyConfirm;
      // The generic lookup casts to ImageButton through this assignment. A plain Button with this
      // id throws ClassCastException, because Button does not extend ImageButton.
      ImageButton registerGkeyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeyConfirm == null) {
        break missingId;
      }

      id = R.id.register_gkey_firstGkey;
      EditText registerGkeyFirstGkey = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeyFirstGkey == null) {
        break missingId;
      }

      id = R.id.register_gkey_hint;
      TextView registerGkeyHint = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeyHint == null) {
        break missingId;
      }

      id = R.id.register_gkey_logo;
      ImageView registerGkeyLogo = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeyLogo == null) {
        break missingId;
      }

      id = R.id.register_gkey_rescueKey;
      EditText registerGkeyRescueKey = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeyRescueKey == null) {
        break missingId;
      }

      // The second key field is looked up after the rescue key field, following the alphabetical
      // order of the ids rather than their order on screen. That order decides which id is
      // reported when several are missing.
      id = R.id.register_gkey_secondGkey;
      EditText registerGkeySecondGkey = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeySecondGkey == null) {
        break missingId;
      }

      id = R.id.register_gkey_setGkey_title;
      TextView registerGkeySetGkeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeySetGkeyTitle == null) {
        break missingId;
      }

      id = R.id.register_gkey_setRescueKey_title;
      TextView registerGkeySetRescueKeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerGkeySetRescueKeyTitle == null) {
        break missingId;
      }

      // Every one of the eight lookups has succeeded by this point, so the constructor receives
      // only non-null views. The root must be a PercentRelativeLayout or this cast throws.
      return new FragmentRegisterGkeyBinding((PercentRelativeLayout) rootView, registerGkeyConfirm,
          registerGkeyFirstGkey, registerGkeyHint, registerGkeyLogo, registerGkeyRescueKey,
          registerGkeySecondGkey, registerGkeySetGkeyTitle, registerGkeySetRescueKeyTitle);
    }
    // For example, if only register_gkey_logo is missing, the first three checks pass, the fourth
    // breaks with id equal to R.id.register_gkey_logo, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
