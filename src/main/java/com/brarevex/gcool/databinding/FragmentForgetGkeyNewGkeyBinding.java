/*
 * Binds the four views of the fragment_forget_gkey_new_gkey layout, two EditText fields each
 * paired with a TextView, under a PercentRelativeLayout root. inflate builds the tree and calls
 * bind. bind finds each view by id in order, throws a NullPointerException naming the first absent
 * id, and otherwise builds the binding.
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

public final class FragmentForgetGkeyNewGkeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText forgetGKeyNewGkey1;

  @NonNull
  public final TextView forgetGKeyNewGkey1Title;

  @NonNull
  public final EditText forgetGKeyNewGkey2;

  @NonNull
  public final TextView forgetGKeyNewGkey2Title;

  /**
   * Private; only bind creates instances, and it passes the four views in field order after
   * checking each for null.
   */
  private FragmentForgetGkeyNewGkeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText forgetGKeyNewGkey1, @NonNull TextView forgetGKeyNewGkey1Title,
      @NonNull EditText forgetGKeyNewGkey2, @NonNull TextView forgetGKeyNewGkey2Title) {
    this.rootView = rootView;
    this.forgetGKeyNewGkey1 = forgetGKeyNewGkey1;
    this.forgetGKeyNewGkey1Title = forgetGKeyNewGkey1Title;
    this.forgetGKeyNewGkey2 = forgetGKeyNewGkey2;
    this.forgetGKeyNewGkey2Title = forgetGKeyNewGkey2Title;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetGkeyNewGkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetGkeyNewGkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds root to parent by hand when asked. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_gkey_new_gkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetGkeyNewGkeyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id set to the failed lookup. For
    // example, if forgetGKey_newGkey2 is absent, the first two lookups succeed, the third breaks,
    // and the message names id/forgetGKey_newGkey2.
    missingId: {
      id = R.id.forgetGKey_newGkey1;
      EditText forgetGKeyNewGkey1 = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyNewGkey1 == null) {
        break missingId;
      }

      id = R.id.forgetGKey_newGkey1_title;
      TextView forgetGKeyNewGkey1Title = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyNewGkey1Title == null) {
        break missingId;
      }

      id = R.id.forgetGKey_newGkey2;
      EditText forgetGKeyNewGkey2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyNewGkey2 == null) {
        break missingId;
      }

      id = R.id.forgetGKey_newGkey2_title;
      TextView forgetGKeyNewGkey2Title = ViewBindings.findChildViewById(rootView, id);
      if (forgetGKeyNewGkey2Title == null) {
        break missingId;
      }

      return new FragmentForgetGkeyNewGkeyBinding((PercentRelativeLayout) rootView,
          forgetGKeyNewGkey1, forgetGKeyNewGkey1Title, forgetGKeyNewGkey2, forgetGKeyNewGkey2Title);
    }
    // getResourceName gives the package-qualified name of the id that failed, which makes the
    // exception message identify the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
