/*
 * Binds the fragment_other_gkey_setting layout: a PercentRelativeLayout root holding a Toolbar,
 * two EditText fields that each have a TextView title, one more TextView and a nested
 * PercentRelativeLayout. inflate builds the tree and hands its root to bind. bind checks seven
 * child views in a fixed order and builds an instance only when all of them are found; otherwise
 * it throws on the first missing id. Callers then use the views through the public final fields.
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

public final class FragmentOtherGkeySettingBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final PercentRelativeLayout otherGKeyConfirmLayout;

  @NonNull
  public final TextView otherGKeyForgetGKey;

  /**
   * Found by id under the root and declared as EditText, so the layout must supply an EditText or
   * a subclass at other_gKey_newGKey; any other type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText otherGKeyNewGKey;

  @NonNull
  public final TextView otherGKeyNewGKeyTitle;

  @NonNull
  public final EditText otherGKeyOldGKey;

  @NonNull
  public final TextView otherGKeyOldGKeyTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every child has been found and checked
   * for null.
   */
  private FragmentOtherGkeySettingBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull PercentRelativeLayout otherGKeyConfirmLayout,
      @NonNull TextView otherGKeyForgetGKey, @NonNull EditText otherGKeyNewGKey,
      @NonNull TextView otherGKeyNewGKeyTitle, @NonNull EditText otherGKeyOldGKey,
      @NonNull TextView otherGKeyOldGKeyTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.otherGKeyConfirmLayout = otherGKeyConfirmLayout;
    this.otherGKeyForgetGKey = otherGKeyForgetGKey;
    this.otherGKeyNewGKey = otherGKeyNewGKey;
    this.otherGKeyNewGKeyTitle = otherGKeyNewGKeyTitle;
    this.otherGKeyOldGKey = otherGKeyOldGKey;
    this.otherGKeyOldGKeyTitle = otherGKeyOldGKeyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherGkeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherGkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_gkey_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherGkeySettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing child view.
    int id;
    missingId: {
      // Every view here, this nested layout included, is searched for below the root; only the
      // root itself is taken by cast, in the return below.
      PercentRelativeLayout otherGKeyConfirmLayout = ViewBindings.findChildViewById(rootView,
          R.id.other_gKey_confirmLayout);
      if (otherGKeyConfirmLayout == null) {
        id = R.id.other_gKey_confirmLayout;
        break missingId;
      }
      TextView otherGKeyForgetGKey = ViewBindings.findChildViewById(rootView,
          R.id.other_gKey_forgetGKey);
      if (otherGKeyForgetGKey == null) {
        id = R.id.other_gKey_forgetGKey;
        break missingId;
      }
      EditText otherGKeyNewGKey = ViewBindings.findChildViewById(rootView, R.id.other_gKey_newGKey);
      if (otherGKeyNewGKey == null) {
        id = R.id.other_gKey_newGKey;
        break missingId;
      }
      TextView otherGKeyNewGKeyTitle = ViewBindings.findChildViewById(rootView,
          R.id.other_gKey_newGKeyTitle);
      if (otherGKeyNewGKeyTitle == null) {
        id = R.id.other_gKey_newGKeyTitle;
        break missingId;
      }
      EditText otherGKeyOldGKey = ViewBindings.findChildViewById(rootView, R.id.other_gKey_oldGKey);
      if (otherGKeyOldGKey == null) {
        id = R.id.other_gKey_oldGKey;
        break missingId;
      }
      TextView otherGKeyOldGKeyTitle = ViewBindings.findChildViewById(rootView,
          R.id.other_gKey_oldGKeyTitle);
      if (otherGKeyOldGKeyTitle == null) {
        id = R.id.other_gKey_oldGKeyTitle;
        break missingId;
      }
      // Last in the lookup order. If both the toolbar and other_gKey_oldGKey are missing, the
      // exception names other_gKey_oldGKey, because it is checked first.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a PercentRelativeLayout.
      return new FragmentOtherGkeySettingBinding((PercentRelativeLayout) rootView,
          otherGKeyConfirmLayout, otherGKeyForgetGKey, otherGKeyNewGKey, otherGKeyNewGKeyTitle,
          otherGKeyOldGKey, otherGKeyOldGKeyTitle, toolbar);
    }
    // Reported as package:type/entry, for example com.brarevex.gcool:id/toolbar when the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
