/*
 * Gives typed access to the views of the base_recycler_view layout. inflate turns the layout
 * resource into a view tree, attaches it to parent only when asked, and passes the root to bind.
 * bind finds the single RecyclerView child by id and, through the private constructor, stores it
 * with the root in final fields. bind can also wrap a tree inflated elsewhere, provided its root
 * is a ConstraintLayout.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class BaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private BaseRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baseRecyclerView) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.base_recycler_view;
      RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      return new BaseRecyclerViewBinding((ConstraintLayout) rootView, baseRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
