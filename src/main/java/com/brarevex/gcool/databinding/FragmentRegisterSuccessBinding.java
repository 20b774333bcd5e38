/*
 * Binds the fragment_register_success layout, whose only required child is one ImageView,
 * returning a holder for it and the PercentRelativeLayout root, or throwing NullPointerException
 * when that child is absent.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView signUpSuccess;

  private FragmentRegisterSuccessBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView signUpSuccess) {
    this.rootView = rootView;
    this.signUpSuccess = signUpSuccess;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the code after the labeled block can name it. With one lookup,
    // it can only be R.id.signUp_success.
    int id;
    missingId: {
      id = R.id.signUp_success;
      ImageView signUpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (signUpSuccess == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the supplied view is not a
      // PercentRelativeLayout.
      return new FragmentRegisterSuccessBinding((PercentRelativeLayout) rootView, signUpSuccess);
    }
    // Reached only when the single lookup returned null. The message then ends with the
    // id/signUp_success entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
