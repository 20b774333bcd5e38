/*
 * Binds the fragment_other_coupons_page layout, whose root is a SwipeRefreshLayout, together with
 * the RecyclerView inside it. inflate builds the tree and passes its root to bind, which takes the
 * root by cast and looks up the list, throwing if the list is absent.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class FragmentOtherCouponsPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final SwipeRefreshLayout couponsContainer;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  private FragmentOtherCouponsPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout couponsContainer, @NonNull RecyclerView couponsRecyclerView) {
    this.rootView = rootView;
    this.couponsContainer = couponsContainer;
    this.couponsRecyclerView = couponsRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCouponsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCouponsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it; addView below attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_coupons_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCouponsPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing child view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so only the RecyclerView can be reported
      // missing. A root of another type fails here with ClassCastException.
      SwipeRefreshLayout couponsContainer = (SwipeRefreshLayout) rootView;

      RecyclerView couponsRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.coupons_recyclerView);
      if (couponsRecyclerView == null) {
        id = R.id.coupons_recyclerView;
        break missingId;
      }
      return new FragmentOtherCouponsPageBinding((SwipeRefreshLayout) rootView, couponsContainer,
          couponsRecyclerView);
    }
    // The exception names the id, for example com.brarevex.gcool:id/coupons_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
