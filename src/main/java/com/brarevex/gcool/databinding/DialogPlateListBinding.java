/*
 * Binds the dialog_plate_list layout to typed fields for its ConstraintLayout root, a ListView and
 * a RecyclerView. inflate builds the view tree and hands the root to bind. bind casts the root,
 * then looks up the two children by ID and throws a NullPointerException naming the first missing
 * one, so a successful bind gives non-null fields.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class DialogPlateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout dialogPlateListRoot;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogPlateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogPlateListRoot, @NonNull ListView listView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.dialogPlateListRoot = dialogPlateListRoot;
    this.listView = listView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than parent; it is attached
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_plate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type throws ClassCastException before
      // either lookup; the root is not searched for by ID because findChildViewById skips the
      // starting view.
      ConstraintLayout dialogPlateListRoot = (ConstraintLayout) rootView;

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogPlateListBinding((ConstraintLayout) rootView, dialogPlateListRoot, listView,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the RecyclerView produces a message ending in
    // "com.brarevex.gcool:id/recyclerview", since list_view was found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
