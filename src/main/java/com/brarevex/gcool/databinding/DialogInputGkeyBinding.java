/*
 * Binds the dialog_input_gkey layout, whose root is a PercentRelativeLayout holding one required
 * EditText, to typed fields. inflate builds the layout and delegates to bind, which looks up the
 * EditText by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class DialogInputGkeyBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final EditText dialogInput;

  private DialogInputGkeyBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText dialogInput) {
    this.rootView = rootView;
    this.dialogInput = dialogInput;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputGkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputGkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, which bind requires; attaching
    // is done separately below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_input_gkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputGkeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a
      // PercentRelativeLayout, including views passed to bind directly.
      return new DialogInputGkeyBinding((PercentRelativeLayout) rootView, dialogInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
